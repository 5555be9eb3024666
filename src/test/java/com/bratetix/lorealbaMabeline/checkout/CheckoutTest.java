/*
 * Drives the counter checkout screen from the drawer under Robolectric, with an AppHarness rule
 * that supplies the logged-in user and the server whose store the assertions read. Each test opens
 * the screen, takes the selfie through the harness camera, answers the first questionnaire row and
 * presses the floating save button. It then checks the recorded getCheckoutDetail call, the local
 * journey plan, the preference flag and the image upload. The main looper is idled after steps
 * that post work, and awaitMain polls for results that arrive from background calls, within the
 * timeout T.
 */
package com.bratetix.lorealbaMabeline.checkout;

import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.CounterLoginActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.bratetix.lorealbaMabeline.upload.UploadTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The counter checkout from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The rule gives each test its own app state and server store, so the first recorded call in a
     * test belongs to that test.
     */
    @Rule public final AppHarness app = new AppHarness();
    /**
     * Upper bound in milliseconds, 30 seconds, for every awaitMain and awaitStarted wait in this
     * class.
     */
    static final long T = 30_000;

    /** The drawer's Counter Checkout item. */
    private static BaCheckoutActivity open() {
        BaCheckoutActivity screen = UploadTest.fromDrawer(R.id.nav_counter_checkout);
        // Idling lets the screen run the work it posted while starting, such as filling its
        // question list, before a test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Chooses answer i of the first question as a finger does: touch, then pick. */
    private static void answer(BaCheckoutActivity screen, int i) {
        RecyclerView rv = screen.findViewById(R.id.recycl_questionire);
        // A RecyclerView creates no rows until it is measured and laid out; a 1000 by 2000 layout
        // makes the first question's row exist as child 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        Spinner spinner = find(rv.getChildAt(0), Spinner.class);
        // The down event reaches the spinner before the selection, in the order a finger gives
        // them.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(i);
        // Spinner selection callbacks are posted, so the idle delivers them before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself before its children in index order and
     * returns the first match, or null when none exists.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void checkoutWithSelfieAndAnswersIsUploadedAndClosesTheDay() {
        app.loggedIn("BA");
        BaCheckoutActivity screen = open();
        // The selfie click starts the camera request that takePhoto answers, so the checkout holds
        // an image before save.
        screen.findViewById(R.id.img_cam_selfie).performClick();
        AppHarness.takePhoto(screen);
        answer(screen, 1);
        screen.findViewById(R.id.fab).performClick();
        // The fab only asks for confirmation; the positive button is what sends the checkout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success message appears only after the server call returns, so the test polls the
        // latest dialog's message instead of reading it at once.
        awaitMain(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
                .equals("You have successfully checked out."), T);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // JsonQuestion holds the answers as a JSON string inside the request, so it is parsed a
        // second time to reach the first answer.
        JsonObject sent = app.server().store().calls("getCheckoutDetail").get(0);
        assertEquals("9101", sent.get("BID").getAsString());
        String selfie = sent.get("CheckoutImage").getAsString();
        // Only the prefix is checked; the whole name is kept in selfie to find the matching image
        // upload later.
        assertTrue(selfie, selfie.startsWith("101-Checkout_Selfie_img_ba1_"));
        JsonObject q = JsonParser.parseString(sent.get("JsonQuestion").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        // Spinner position 1, chosen by answer(screen, 1), must be sent as AnswerId 1.
        assertEquals(1, q.get("AnswerId").getAsInt());
        assertEquals(1, AppHarness.count("SELECT * FROM Mapping_JourneyPlan WHERE UserId='ba1' AND Checkout='Y'"));
        String date = app.server().store().visitDate;
        // The flag's key joins "is_checkout_done", the user id and the server's visit date, so it
        // marks checkout for that one day only.
        assertTrue(PrefHelper.getPrefs(screen).getBoolean("is_checkout_done" + "ba1" + date, false));
        assertTrue(screen.isFinishing());

        // The image goes up as queued background work; the wait runs until the server holds a file
        // with the selfie's exact name.
        QueuedWork.runDownloader();
        awaitMain(() -> app.server().store().images.stream().anyMatch(i -> i.get("FileName").getAsString().equals(selfie)), T);
        assertEquals("CheckoutImages", app.server().store().images.stream()
                .filter(i -> i.get("FileName").getAsString().equals(selfie)).findFirst().get().get("FolderName").getAsString());

        // The stand-in now has the plan row checked out: ba1's next login today is refused.
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        ((EditText) counter.findViewById(R.id.counter_id)).setText(AppHarness.COUNTER_CODE);
        counter.findViewById(R.id.btncontinue).performClick();
        Activity userLogin = AppHarness.launch(AppHarness.awaitStarted(UserLoginActivity.class, T));
        userLogin.findViewById(R.id.lay_ba).performClick();
        // The second login is refused with this text; the wait reads the message view of whichever
        // dialog is showing last.
        String refusal = "You have already checked-out in Store/Counter.You can't login again for today.";
        awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && refusal.equals(String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())), T);
    }

    /** A Text question answered while its field still has focus: save takes the typed answer to the server. */
    @Test
    public void typedAnswerInTheFocusedFieldIsSaved() {
        app.loggedIn("BA");
        // Turning every checkout question into type Text before the screen opens makes the first
        // row hold an EditText instead of a Spinner.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase()
                .execSQL("UPDATE Master_CheckoutQuestion SET QuestionType='Text'");
        BaCheckoutActivity screen = open();
        screen.findViewById(R.id.img_cam_selfie).performClick();
        AppHarness.takePhoto(screen);
        RecyclerView rv = screen.findViewById(R.id.recycl_questionire);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        EditText field = find(rv.getChildAt(0), EditText.class);
        // The field keeps focus while save runs, so the typed text has not been committed by a
        // focus change.
        assertTrue(field.requestFocus());
        shadowOf(screen).setCurrentFocus(field); // Robolectric's getCurrentFocus reports only what a test sets
        field.setText("Shelves dusted");
        // Clearing earlier dialogs means getLatestAlertDialog can only return one shown by this
        // save press.
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.fab).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // If save refuses, no dialog appears and the latest toast text becomes the failure
        // message.
        assertNotNull(ShadowToast.getTextOfLatestToast(), confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitMain(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
                .equals("You have successfully checked out."), T);
        JsonObject sent = app.server().store().calls("getCheckoutDetail").get(0);
        JsonObject q = JsonParser.parseString(sent.get("JsonQuestion").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Shelves dusted", q.get("Answer").getAsString());
    }

    @Test
    public void checkoutIsRefusedWithoutSelfieOrAnswers() {
        app.loggedIn("BA");
        BaCheckoutActivity screen = open();
        // With neither selfie nor answer, the selfie is checked first.
        screen.findViewById(R.id.fab).performClick();
        assertEquals("Please click Selfie in front of counter at Checkout", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.img_cam_selfie).performClick();
        AppHarness.takePhoto(screen);
        screen.findViewById(R.id.fab).performClick();
        // After the selfie, the missing answer is reported by the question's own text.
        assertEquals("Please Select an answer for the Counter cleaned? - Closing", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertTrue(app.server().store().calls("getCheckoutDetail").isEmpty());
    }
}
