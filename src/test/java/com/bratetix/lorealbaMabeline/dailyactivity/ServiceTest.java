package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J42: the database backup from the drawer's Services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Rule public final AppHarness app = new AppHarness();

    @Test
    public void exportCopiesTheDatabaseAndUploadsItAsDbBackup() throws Exception {
        app.loggedIn("BA");
        ServiceActivity screen = AppHarness.launch(new Intent(AppHarness.context(), ServiceActivity.class));
        screen.findViewById(R.id.btn_is_present).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        System.out.println("DBG data=" + android.os.Environment.getDataDirectory() + " db=" + AppHarness.context().getDatabasePath("LorealBaMaybeDb") + " backup=" + CommonString.getBackupFolder(screen) + " ext=" + screen.getExternalFilesDir(""));
        AppHarness.awaitMain(() -> "Database Exported And Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        JsonObject sent = app.server().store().images.get(0);
        assertEquals("DBBackup", sent.get("FolderName").getAsString());
        assertEquals("1111111", sent.get("Path").getAsString());
        assertTrue(sent.get("FileName").getAsString().startsWith("ba1LorealBaMNY_Backup"));
        File db = AppHarness.context().getDatabasePath("LorealBaMaybeDb");
        assertEquals(db.length(), new File(sent.get("File").getAsString()).length());
        assertEquals(0, new File(CommonString.getBackupFolder(screen)).list().length);
    }
}
