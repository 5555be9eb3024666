/*
 * Drives the visibility audit end to end under Robolectric: a logged-in BA taps the dashboard
 * icon, the audit screen lists the mapped posms in a RecyclerView, and each test switches on,
 * photographs or gives a reason for the first posm before saving. open, posm and saveAndUpload
 * must run in that order within a test, because posm reads the row that open waited for, and
 * saveAndUpload confirms the save dialog and then waits for the upload screen to push
 * "VisibiliElementData" to the harness server. The assertions then read the first uploaded record
 * and the local VISIBILITY_TABLE.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.DamagedStockTest.tapIcon;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitStarted;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.count;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The visibility audit of the counter's posms, from the visibility icon. */
@RunWith(RobolectricTestRunner.class)
public class VisibilityTest {
    /**
     * The rule gives each test a fresh app state and a fake server; app.server().store() is where
     * uploads and served tables live.
     */
    @Rule public final AppHarness app = new AppHarness();
    /**
     * The wait limit in milliseconds for every awaitStarted and awaitMain poll here, that is 30
     * seconds.
     */
    static final long T = 30_000;

    private VisibilityElimentsActivity open() {
        tapIcon(R.mipmap.visibility);
        VisibilityElimentsActivity screen = launch(awaitStarted(VisibilityElimentsActivity.class, T));
        RecyclerView posms = screen.findViewById(R.id.drawer_layout_recycle_store);
        // The list binds its rows after the screen starts; waiting for the holder at position 0
        // means posm() never sees a null holder.
        awaitMain(() -> posms.findViewHolderForAdapterPosition(0) != null, T);
        return screen;
    }

    private View posm(VisibilityElimentsActivity screen) {
        RecyclerView posms = screen.findViewById(R.id.drawer_layout_recycle_store);
        // Idling the main looper first lets any pending rebind after a switch or spinner change
        // land, so the returned itemView shows the current state; the row is looked up again on
        // every call rather than cached.
        shadowOf(Looper.getMainLooper()).idle();
        return posms.findViewHolderForAdapterPosition(0).itemView;
    }

    private JsonObject saveAndUpload(VisibilityElimentsActivity screen) {
        screen.findViewById(R.id.save_fab).performClick();
        // Save asks for confirmation first; clicking the positive button is what starts
        // UploadKeyData.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        launch(awaitStarted(UploadKeyData.class, T));
        // Uploads reach the server off the main thread, so this polls until the store holds at
        // least one VisibiliElementData batch.
        awaitMain(() -> !app.server().store().uploaded("VisibiliElementData").isEmpty(), T);
        // Each upload is a JSON array of rows; the first row of the first batch is the single posm
        // saved here.
        return app.server().store().uploaded("VisibiliElementData").get(0).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void posmPresentNeedsAPhotoAndIsUploaded() {
        app.loggedIn("BA");
        VisibilityElimentsActivity screen = open();
        assertEquals("Shelf Strip", ((TextView) posm(screen).findViewById(R.id.txt_header)).getText().toString());
        // Turning the existence switch on makes a photo mandatory, which the next save checks.
        posm(screen).findViewById(R.id.switch_exists).performClick();

        screen.findViewById(R.id.save_fab).performClick();
        // Save is refused with a toast that names the posm, and nothing is uploaded until the
        // image exists.
        assertEquals("Please click an image of Shelf Strip", ShadowToast.getTextOfLatestToast());

        posm(screen).findViewById(R.id.image_window).performClick();
        // takePhoto hands a camera result to the screen, so the posm gets an image file whose name
        // the upload then carries.
        AppHarness.takePhoto(screen);
        JsonObject sent = saveAndUpload(screen);
        assertEquals(1, sent.get("PosmId").getAsInt());
        // Existence is sent as the string "1", while the local row keeps 'Yes'.
        assertEquals("1", sent.get("Promotion_Exists").getAsString());
        assertTrue(sent.get("Promo_Img").getAsString().contains("_visibility_img_"));
        // The row is marked sent when the server's answer is back, a moment after the server stores it.
        awaitMain(() -> count("SELECT * FROM VISIBILITY_TABLE WHERE PosmId=1 AND VISIBILITY_EXIST='Yes' AND STATUS='Y'") == 1, T);
    }

    @Test
    public void posmAbsentNeedsAReason() {
        app.loggedIn("BA");
        VisibilityElimentsActivity screen = open();
        // With the switch left off the posm counts as absent, and saving without a reason shows
        // the error_reason text with " for " and the posm name appended.
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals(screen.getString(R.string.error_reason) + " for Shelf Strip", ShadowToast.getTextOfLatestToast());

        Spinner reason = posm(screen).findViewById(R.id.reason_spinner);
        // Position 1 is the first choice after position 0; the upload is expected to carry reason
        // id 1.
        reason.setSelection(1);
        // Idling lets the selection listener store the reason before save reads the row.
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = saveAndUpload(screen);
        // Absence is sent as "0" together with the chosen reason id.
        assertEquals("0", sent.get("Promotion_Exists").getAsString());
        assertEquals("1", sent.get("PReason_Id").getAsString());
    }

    @Test
    public void iconOpensNothingWithoutMappedPosms() {
        app.loggedIn("BA");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        // Emptying the mapping table leaves the counter with no posms to audit.
        db.delete_table_data("Mapping_Visibility");
        tapIcon(R.mipmap.visibility);
        assertEquals("Visibility Data Not Found", ShadowToast.getTextOfLatestToast());
        // No activity was queued, so the icon stops at the toast instead of opening an empty
        // screen.
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
    }
}
