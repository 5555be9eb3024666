package com.bratetix.lorealbaMabeline.upload;

import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.count;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.dailyactivity.SurveyTest;
import com.bratetix.lorealbaMabeline.dailyactivity.VisibilityElimentsActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J39: pending data and images sent from the drawer's Manual Upload. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule public final AppHarness app = new AppHarness();
    static final long T = 30_000;
    static final String PENDING = "SELECT * FROM DR_TABLE_TRANSACTION_WISE_MASTER WHERE STATUS<>'Y'";

    /** A visibility audit saved with its photo; the upload the save starts never ran (the network was gone). */
    static void savedVisibility() {
        VisibilityElimentsActivity screen = launch(SurveyTest.tapIcon(R.mipmap.visibility, VisibilityElimentsActivity.class));
        RecyclerView posms = screen.findViewById(R.id.drawer_layout_recycle_store);
        awaitMain(() -> posms.findViewHolderForAdapterPosition(0) != null, T);
        posms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_exists).performClick();
        posms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_window).performClick();
        AppHarness.takePhoto(screen);
        screen.findViewById(R.id.save_fab).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitStarted(UploadKeyData.class, T);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's Manual Upload item. */
    private static UploadKeyData manualUpload() {
        return launch(new Intent(AppHarness.context(), UploadKeyData.class));
    }

    @Test
    public void manualUploadSendsPendingDataThenImagesIntoTheirFolders() {
        app.loggedIn("BA");
        savedVisibility();
        assertEquals(1, count(PENDING));
        UploadKeyData screen = manualUpload();
        screen.findViewById(R.id.img_manual_dataupload).performClick();
        awaitMain(() -> "Data Upload Successfully".equals(ShadowToast.getTextOfLatestToast()), T);
        assertEquals(1, app.server().store().uploaded("VisibiliElementData").size());
        assertEquals(0, count(PENDING));
        assertEquals(1, count("SELECT * FROM VISIBILITY_TABLE WHERE STATUS='Y'"));

        ShadowAlertDialog.reset();
        screen.findViewById(R.id.img_manual_imageupload).performClick();
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), T);
        assertEquals("All images upload successfully", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(app.server().store().images.stream().anyMatch(i -> i.get("FolderName").getAsString().equals("VisibilityImages")
                && i.get("FileName").getAsString().contains("_visibility_img_")));
        assertTrue(app.server().store().images.stream().anyMatch(i -> i.get("FolderName").getAsString().equals("BACoverageImages")));
        screen.findViewById(R.id.img_manual_dataupload).performClick();
        assertEquals("No data for upload", ShadowToast.getTextOfLatestToast());
    }

    /** Without the server the data stays pending for the next run. */
    @Test
    public void failedUploadLeavesTheDataPending() {
        app.loggedIn("BA");
        savedVisibility();
        app.server().stop();
        manualUpload().findViewById(R.id.img_manual_dataupload).performClick();
        awaitMain(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("No Internet"), T);
        assertEquals(1, count(PENDING));
        assertEquals(0, count("SELECT * FROM VISIBILITY_TABLE WHERE STATUS='Y'"));
    }
}
