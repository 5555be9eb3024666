/*
 * Robolectric tests of the drawer's Manual Upload and Logout paths against AppHarness's fake
 * server. Three helpers drive the real UI: fromDrawer opens the dashboard and taps a menu item, ok
 * confirms the latest alert, and savedVisibility records one visibility audit with a photo so that
 * there is pending data. Each test then checks both what reached the server (uploaded rows, image
 * folders, logout calls) and what the local database keeps: rows marked sent with STATUS 'Y',
 * still pending, or deleted. T, in milliseconds, bounds every wait here.
 */
package com.bratetix.lorealbaMabeline.upload;

import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.count;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.CounterLoginActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.SurveyTest;
import com.bratetix.lorealbaMabeline.dailyactivity.VisibilityElimentsActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Manual Upload and Logout, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule public final AppHarness app = new AppHarness();
    /**
     * Thirty seconds, the timeout passed to every awaitMain and awaitStarted in these tests.
     */
    static final long T = 30_000;
    /**
     * Transaction rows not yet marked sent; a count of zero means nothing is left to upload.
     */
    static final String PENDING = "SELECT * FROM DR_TABLE_TRANSACTION_WISE_MASTER WHERE STATUS<>'Y'";

    /** Opens the dashboard, picks a drawer item and returns the screen it starts (null if none). */
    public static <A extends Activity> A fromDrawer(int item) {
        DealarBoardActivity dash = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        // Idling lets the dashboard's posted work finish before its menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears activities started during setup, so getNextStartedActivity can only return the
        // one the drawer item starts.
        shadowOf(AppHarness.context()).clearNextStartedActivities();
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().findItem(item));
        // The item may start its screen from posted work, so the looper is idled again before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(AppHarness.context()).getNextStartedActivity();
        // Launching the intent hands callers a live activity; null means the item started nothing
        // directly, as with Logout, which shows a confirmation first.
        return next == null ? null : launch(next);
    }

    private static void ok() {
        // Clicks the positive button of the most recent alert; if no alert has been shown,
        // getLatestAlertDialog gives null and this throws a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A visibility audit saved with its photo; the upload the save starts (call_upload) never ran. */
    static void savedVisibility() {
        VisibilityElimentsActivity screen = launch(SurveyTest.tapIcon(R.mipmap.visibility, VisibilityElimentsActivity.class));
        RecyclerView posms = screen.findViewById(R.id.drawer_layout_recycle_store);
        // The list fills asynchronously, so the first row's holder is awaited before it is tapped.
        awaitMain(() -> posms.findViewHolderForAdapterPosition(0) != null, T);
        // Marks the first item as present, then taps its image so that takePhoto can supply the
        // picture.
        posms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_exists).performClick();
        posms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_window).performClick();
        AppHarness.takePhoto(screen);
        screen.findViewById(R.id.save_fab).performClick();
        // Confirms the save dialog; UploadKeyData is then awaited as a started intent but never
        // launched, which is why no automatic upload runs.
        ok();
        AppHarness.awaitStarted(UploadKeyData.class, T);
    }

    @Test
    public void manualUploadSendsPendingDataThenImagesIntoTheirFolders() {
        app.loggedIn("BA");
        savedVisibility();
        UploadKeyData screen = fromDrawer(R.id.nav_manual_upload);
        screen.findViewById(R.id.img_manual_dataupload).performClick();
        // Only the success toast is awaited; the checks below rely on the upload having finished
        // by then.
        awaitMain(() -> "Data Upload Successfully".equals(ShadowToast.getTextOfLatestToast()), T);
        // One visibility row reached the server, nothing stays pending locally, and the audit row
        // is marked sent.
        assertEquals(1, app.server().store().uploaded("VisibiliElementData").size());
        assertEquals(0, count(PENDING));
        assertEquals(1, count("SELECT * FROM VISIBILITY_TABLE WHERE STATUS='Y'"));
        // A second tap with nothing pending answers with a toast that is read at once, without
        // waiting.
        screen.findViewById(R.id.img_manual_dataupload).performClick();
        assertEquals("No data for upload", ShadowToast.getTextOfLatestToast());

        // Clears earlier dialogs, so the wait below cannot match a stale alert.
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.img_manual_imageupload).performClick();
        // ProgressDialog is itself an AlertDialog, so it is excluded in order to wait for the
        // final result message.
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), T);
        assertEquals("All images upload successfully", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Visibility photos must land in VisibilityImages with _visibility_img_ in their names; an
        // upload into BACoverageImages is expected in the same run.
        assertTrue(app.server().store().images.stream().anyMatch(i -> i.get("FolderName").getAsString().equals("VisibilityImages")
                && i.get("FileName").getAsString().contains("_visibility_img_")));
        assertTrue(app.server().store().images.stream().anyMatch(i -> i.get("FolderName").getAsString().equals("BACoverageImages")));
    }

    /** Without the server the data stays pending for the next run. */
    @Test
    public void failedUploadLeavesTheDataPending() {
        app.loggedIn("BA");
        savedVisibility();
        // Stopping the server after the save but before the drawer step makes every upload request
        // fail.
        app.server().stop();
        UploadKeyData screen = fromDrawer(R.id.nav_manual_upload);
        screen.findViewById(R.id.img_manual_dataupload).performClick();
        // Only the start of the error message is pinned, not its full text.
        awaitMain(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("No Internet"), T);
        // Nothing was marked sent: the transaction row stays pending and the audit keeps a status
        // other than Y.
        assertEquals(1, count(PENDING));
        assertEquals(0, count("SELECT * FROM VISIBILITY_TABLE WHERE STATUS='Y'"));
    }

    /** Logout sends the pending counter images first, then releases the device: another one can bind the counter. */
    @Test
    public void logoutUploadsPendingDataReleasesTheDeviceAndDeletesTheDatabase() {
        app.loggedIn("BA");
        // The server's visit date makes the inserted counter row belong to the current day.
        String date = app.server().store().visitDate;
        // Two counter image names give the logout pending Counter_Image_Data to send.
        JourneyPlan images = new JourneyPlan();
        images.setCounter_img_onefor_ba("101_counter_img_one_ba1.jpg");
        images.setCounter_img_two_for_ba("101_counter_img_two_ba1.jpg");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        db.insertcounteruserdata("101", "ba1", date, images, "BA");
        // Logout starts no screen directly; it shows a confirmation, which ok accepts.
        assertNull(fromDrawer(R.id.nav_logout));
        ok();
        // The counter login screen is launched so the test can try a new device binding through
        // it.
        Activity counter = launch(AppHarness.awaitStarted(CounterLoginActivity.class, T));
        // One Counter_Image_Data upload and a getLogoutResetImei call for user ba1 show that both
        // the upload step and the release step ran.
        assertEquals(1, app.server().store().uploaded("Counter_Image_Data").size());
        JsonObject released = app.server().store().calls("getLogoutResetImei").get(0);
        assertEquals("ba1", released.get("UserId").getAsString());
        // The login and journey-plan tables are empty afterwards.
        assertEquals(0, count("SELECT * FROM User_login"));
        assertEquals(0, count("SELECT * FROM Mapping_JourneyPlan"));

        // A different ANDROID_ID makes the next counter login come from another device; reaching
        // UserLoginActivity shows the counter accepted it.
        Settings.Secure.putString(counter.getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
        ((EditText) counter.findViewById(R.id.counter_id)).setText(AppHarness.COUNTER_CODE);
        counter.findViewById(R.id.btncontinue).performClick();
        AppHarness.awaitStarted(UserLoginActivity.class, T);
    }

    /** A logout the server answers with 503 closes the progress dialog, says so and keeps the data. */
    @Test
    public void logoutAnsweredWithAServerErrorAsksToLogOutAgainAndKeepsTheData() throws IOException {
        app.loggedIn("BA");
        // Loopback server on a free port (0) that answers every request with 503 and no body
        // (length -1).
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        down.start();
        try {
            assertNull(fromDrawer(R.id.nav_logout));
            // Setting the static URL only after the drawer step leaves the dashboard on the usual
            // fake server, and sends the logout confirmed next to the 503 server.
            CommonString.URL = "http://127.0.0.1:" + down.getAddress().getPort() + "/";
            ok();
            awaitMain(() -> "Failure Please LogOut Again".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), T);
        } finally {
            // The finally block stops the 503 server even when the wait times out.
            down.stop(0);
        }
        // No ProgressDialog may still be showing after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // User_login still holds its row, so logout deleted nothing.
        assertEquals(1, count("SELECT * FROM User_login"));
    }
}
