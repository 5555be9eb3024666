/*
 * Tests the database backup on the Services screen opened from the drawer. Clicking btn_is_present
 * and confirming copies the app database and uploads it through the image upload as folder
 * DBBackup. The file name begins with the user id, and the upload must be the same size as the
 * live database. Afterwards the local backup folder holds no files.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The database backup from the drawer's Services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Rule public final AppHarness app = new AppHarness();

    @Test
    public void exportCopiesTheDatabaseAndUploadsItAsDbBackup() {
        app.loggedIn("BA");
        ServiceActivity screen = UploadTest.fromDrawer(R.id.nav_services);
        screen.findViewById(R.id.btn_is_present).performClick();
        CounterSupport.confirm();
        // Waits up to 30 s for the success toast, which appears only after both the export and the
        // upload have finished.
        AppHarness.awaitMain(() -> "Database Exported And Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        JsonObject sent = app.server().store().images.get(0);
        assertEquals("DBBackup", sent.get("FolderName").getAsString());
        assertEquals("1111111", sent.get("Path").getAsString());
        assertTrue(sent.get("FileName").getAsString().startsWith("ba1LorealBaMNY_Backup"));
        // Equal length between the uploaded file and the database file shows that the whole
        // database was copied.
        assertEquals(AppHarness.context().getDatabasePath(CommonString.KEY_DB_NAME).length(), new File(sent.get("File").getAsString()).length());
        // No copy is left behind in the backup folder once the upload is done.
        assertEquals(0, new File(CommonString.getBackupFolder(screen)).list().length);
    }
}
