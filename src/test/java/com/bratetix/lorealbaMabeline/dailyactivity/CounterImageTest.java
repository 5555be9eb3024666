/*
 * Drives the counter image screen under Robolectric for the two roles the harness can log in: a BA
 * takes two counter photos, and an ME takes a pre-setup pair and then a post-setup pair. Each test
 * opens the real dashboard through CounterSupport, taps the icon, answers the camera and the
 * confirmation dialog, and then checks the saved row in Table_Counter_Image by its file-name
 * prefixes. The upload is started with QueuedWork.runDownloader and read back from the fake
 * server's store, so the local save must happen before the upload check. The BA test also reads
 * dashboard icon mipmaps before and after the upload.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.confirm;
import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The counter images of the day, from the dashboard's Counter Image icon. */
@RunWith(RobolectricTestRunner.class)
public class CounterImageTest {
    /**
     * Gives each test fresh app state and the fake server that app.server() exposes; loggedIn must
     * run before any screen opens.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void baCounterImagesAreSavedSentAndUnlockTheMenu() {
        app.loggedIn("BA");
        Activity dash = CounterSupport.dashboard();
        // Before any counter image exists, Grooming shows its grey mipmap, the state the end of
        // this test compares against.
        assertEquals(R.mipmap.groomed_grey, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Grooming"));

        Activity a = CounterSupport.tapIcon(dash, R.id.badviser_fragment, "Counter Image");
        photo(a, R.id.counter_img_one);
        photo(a, R.id.counter_img_two);
        a.findViewById(R.id.fab).performClick();
        confirm();
        // The LIKE patterns fix only the prefix (counter, slot, user) and let % match whatever the
        // screen appends to the file name.
        assertEquals(1, AppHarness.count("SELECT * FROM Table_Counter_Image WHERE Counter_Img_One LIKE '101_counter_img_one_ba1_%' AND Counter_Img_Two LIKE '101_counter_img_two_ba1_%'"));

        QueuedWork.runDownloader();
        // The upload finishes off the calling thread, so the test polls up to 10 seconds for
        // UPLOAD_STATUS to become 'Y' instead of asserting at once.
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM Table_Counter_Image WHERE UPLOAD_STATUS='Y'") == 1, 10_000);
        // The store keeps one entry per request for a key; each entry is a JSON array, and its
        // first object is the row that was sent.
        JsonObject sent = app.server().store().uploaded("Counter_Image_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("ba1", sent.get("UserId").getAsString());
        assertTrue(sent.get("Counter_Img_Two").getAsString().startsWith("101_counter_img_two_ba1_"));

        // A fresh dashboard rereads the state, so the icons reflect the saved and uploaded images.
        dash = CounterSupport.dashboard();
        assertEquals(R.mipmap.counter_img_tick, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Counter Image"));
        assertEquals(R.mipmap.grooming, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Grooming"));
    }

    @Test
    public void baCannotSaveWithOneCounterImage() {
        app.loggedIn("BA");
        Activity a = CounterSupport.tapIcon(CounterSupport.dashboard(), R.id.badviser_fragment, "Counter Image");
        photo(a, R.id.counter_img_one);
        a.findViewById(R.id.fab).performClick();
        assertEquals("Please click both Counter Images", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any confirmation dialog, so no row is written.
        assertEquals(0, AppHarness.count("SELECT * FROM Table_Counter_Image"));
    }

    @Test
    public void meSavesPreSetupImagesThenAddsPostSetupImages() {
        app.loggedIn("ME");
        Activity a = CounterSupport.tapIcon(CounterSupport.dashboard(), R.id.me_fragment, "Counter Image");
        photo(a, R.id.presetup_img_one);
        photo(a, R.id.presetup_img_two);
        a.findViewById(R.id.fab).performClick();
        confirm();

        // Reopening after the pre-setup save shows the post-setup step, so saving with nothing
        // taken is refused with a toast.
        Activity again = CounterSupport.tapIcon(CounterSupport.dashboard(), R.id.me_fragment, "Counter Image");
        again.findViewById(R.id.fab).performClick();
        assertEquals("Please click both Post Setup Images", ShadowToast.getTextOfLatestToast());
        photo(again, R.id.post_setup_img_one);
        photo(again, R.id.post_setup_img_two);
        again.findViewById(R.id.fab).performClick();
        confirm();
        // Both passes end in one row: the pre-setup and post-setup columns of the same record.
        assertEquals(1, AppHarness.count("SELECT * FROM Table_Counter_Image WHERE Pre_Setup_Img_One LIKE '101_counter_img_one_pre_me1_%' AND Post_Setup_Img_Two LIKE '101_counter_img_two_post_me1_%'"));

        QueuedWork.runDownloader();
        // Each save is uploaded as its own request, so the test waits for two and reads the
        // second, which carries the post-setup names and the earlier pre-setup names.
        AppHarness.awaitMain(() -> app.server().store().uploaded("ME_Counter_Image_Data").size() == 2, 10_000);
        JsonObject last = app.server().store().uploaded("ME_Counter_Image_Data").get(1).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(last.get("PostSetUpImgOne").getAsString().startsWith("101_counter_img_one_post_me1_"));
        assertTrue(last.get("PreSetUpImgOne").getAsString().startsWith("101_counter_img_one_pre_me1_"));
    }
}
