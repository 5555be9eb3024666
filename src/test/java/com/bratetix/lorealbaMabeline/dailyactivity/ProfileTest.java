/*
 * Robolectric tests drive the BA profile, opened from the dashboard toolbar, and the counter
 * profile, opened from the drawer. They fill fields and take photos with CounterSupport.photo,
 * then check the rows the app stores locally and the JSON the fake server receives. Each test logs
 * in as a BA through the harness rule, opens the screen, clicks the fab and runs the confirm step
 * before any database check. It then runs QueuedWork.runDownloader and waits on the main looper
 * for the upload, because the sending only starts once the downloader has run.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.confirm;
import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The BA profile from the toolbar's Profile item and the counter profile from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit applies only public rule fields; each test gets a fresh harness whose loggedIn and
     * server() state the assertions read.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void baProfileNeedsAPhotoThenSavesItsAnswersAndIsSent() {
        app.loggedIn("BA");
        DealarBoardActivity dash = CounterSupport.dashboard();
        // Selects item 10 of the dashboard's options menu; the screen it starts is taken from the
        // shadow application's started intents and launched on the next line.
        dash.onOptionsItemSelected(shadowOf(dash).getOptionsMenu().findItem(10));
        Activity a = AppHarness.launch(shadowOf(AppHarness.context()).getNextStartedActivity());
        // The full-name field arrives already filled from the seeded user, so the test only edits
        // the landmark.
        assertEquals("Asha Rao", ((EditText) a.findViewById(R.id.edt_full_name)).getText().toString());
        ((EditText) a.findViewById(R.id.edt_landmark)).setText("Gate 2");
        // A save before any profile image exists must be refused with a toast that names the
        // image.
        a.findViewById(R.id.fab).performClick();
        assertEquals("Please click Profile Image", ShadowToast.getTextOfLatestToast());

        photo(a, R.id.round_img_pic);
        // The answers list is laid out so its rows are bound before the second save reads them.
        CounterSupport.laidOut(a.findViewById(R.id.list));
        a.findViewById(R.id.fab).performClick();
        confirm();
        // LIKE matches only the fixed prefix up to the user id, since the image file name ends in
        // a part that varies per run.
        assertEquals(1, AppHarness.count("SELECT * FROM BA_PROFILE_DATA WHERE User_Id='ba1' AND PROFILE_IMAGE LIKE '101_ba_profile_img_ba1_%' AND LANDMARK='Gate 2' AND MOBILE_NO='9876500001'"));
        // No answer was chosen in the test, so question 1 is stored with the answer it shows by
        // default, Yes.
        assertEquals(1, AppHarness.count("SELECT * FROM AUDIT_BA_PROFILE WHERE User_Id='ba1' AND QUESTION_ID=1 AND ANSWER='Yes'"));

        QueuedWork.runDownloader();
        // Waits up to 10 s on the main looper until the server store holds an upload under
        // BaProfileData; each upload is an array whose first object is the profile.
        AppHarness.awaitMain(() -> !app.server().store().uploaded("BaProfileData").isEmpty(), 10_000);
        JsonObject sent = app.server().store().uploaded("BaProfileData").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(sent.get("Profile_pic").getAsString().startsWith("101_ba_profile_img_ba1_"));
        // The answers travel nested inside the profile object under BA_PROFILE_DATA, not as
        // separate top-level rows.
        assertEquals("Yes", sent.getAsJsonArray("BA_PROFILE_DATA").get(0).getAsJsonObject().get("Answer").getAsString());
    }

    /** The counter profile from the drawer, with both photos taken. */
    private static Activity counterProfileWithItsPhotos() {
        // Shared by both counter tests: it opens the counter profile through the drawer's
        // nav_counter_menu item and takes both photos, so only the height decides whether a save
        // goes through.
        DealarBoardActivity dash = CounterSupport.dashboard();
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_counter_menu));
        Activity a = AppHarness.launch(shadowOf(AppHarness.context()).getNextStartedActivity());
        photo(a, R.id.image1);
        photo(a, R.id.image2);
        return a;
    }

    @Test
    public void counterProfileFromTheDrawerIsSavedAndSent() {
        app.loggedIn("BA");
        Activity a = counterProfileWithItsPhotos();
        ((EditText) a.findViewById(R.id.edt_hight)).setText("3");
        // Height 3 is typed; width, setup date and ageing are whatever the form already holds from
        // seeded data.
        a.findViewById(R.id.fab).performClick();
        confirm();
        // COUNTER_AGEING is matched only on its " Days" suffix because the number of days depends
        // on the day the test runs.
        assertEquals(1, AppHarness.count("SELECT * FROM COUNTER_PROFILE_DATA WHERE IMAGE1 LIKE '101_cp_img_one_ba1_%' AND IMAGE2 LIKE '101_cp_img_two_ba1_%' AND HIGHT=3 AND WIDTH=1.2 AND SETUP_DATE='01/15/2023' AND COUNTER_AGEING LIKE '% Days'"));

        QueuedWork.runDownloader();
        AppHarness.awaitMain(() -> !app.server().store().uploaded("ConterProfileData").isEmpty(), 10_000);
        JsonObject sent = app.server().store().uploaded("ConterProfileData").get(0).getAsJsonArray().get(0).getAsJsonObject();
        // The height is sent under Counterlength, so the typed 3 arrives as 3.0.
        assertEquals(3.0, sent.get("Counterlength").getAsDouble(), 0);
        assertTrue(sent.get("ProfileImage2").getAsString().startsWith("101_cp_img_two_ba1_"));
    }

    @Test
    public void counterProfileWithOnlyADotForHeightAsksForTheHeight() {
        app.loggedIn("BA");
        Activity a = counterProfileWithItsPhotos();
        ((EditText) a.findViewById(R.id.edt_hight)).setText(".");
        // A lone dot is not accepted as a height: the save must stop at the height toast and write
        // no row.
        a.findViewById(R.id.fab).performClick();
        assertEquals("Please enter Height", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHarness.count("SELECT * FROM COUNTER_PROFILE_DATA"));
    }
}
