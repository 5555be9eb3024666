/*
 * Drives the makeup-expert makeover flow under Robolectric. A consumer is captured on
 * MakeoverDetailsActivity and then reopened from MakeoverActivity's list to be finished. The
 * queued upload is run against the harness server, and the server store and local table are
 * checked afterwards. The static helpers here (confirm, tapMeMenu, meMenuTile, iconOf) are also
 * called by MeQuizTest and MeSalesTest, so changing how they find views or answer dialogs affects
 * those tests too. Each test starts with QueuedWork.WORK emptied, so work queued by one test never
 * runs in another.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.fragements.MakeupExpertMenuFragment;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * ME makeover capture from the ME menu's Makeover Capturing tile: a consumer with OTP and
 * before photo is captured, finished with after photo and feedback, and uploaded as
 * ME_Makeover_Capture. Also holds the ME menu and background-work helpers the ME tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeoverTest {
    /**
     * The rule supplies login, the in-process server with its store, and the launch and wait
     * helpers; every test reaches the app through it.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Runs before each test because WORK is a static queue shared by every test class that queues
     * uploads.
     */
    @Before
    public void noQueuedWork() {
        // Left-over work from an earlier test would otherwise also run inside runDownloader here.
        QueuedWork.WORK.clear();
    }

    @Test
    public void makeoverIsCapturedFinishedAndUploaded() {
        // Every step below assumes an ME session, so login comes before the menu is built.
        app.loggedIn("ME");
        // The intent the Makeover Capturing tile starts is passed to buildActivity, so the list
        // gets the same extras the menu passes.
        Intent open = tapMeMenu("Makeover Capturing");
        // Kept as a controller rather than launched once, so the list can be paused and resumed
        // later to reload its count and rows.
        ActivityController<MakeoverActivity> list = Robolectric.buildActivity(MakeoverActivity.class, open).setup();
        // The add button starts a fresh capture screen; awaitStarted below waits up to 5000 ms for
        // that start.
        list.get().findViewById(R.id.btn_saletra_add_performa).performClick();

        // awaitStarted returns the started intent and launch runs it, so the screen receives
        // whatever extras the add button set.
        MakeoverDetailsActivity capture = AppHarness.launch(AppHarness.awaitStarted(MakeoverDetailsActivity.class, 5_000));
        // Typing the consumer and accepting the terms sends the OTP, which is then read from the
        // server store.
        fillConsumer(capture, "9123456780");
        ((EditText) capture.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get("9123456780"));
        // The before photo is required; the second test shows the fab refusing without it.
        capture.findViewById(R.id.img_before_makeover).performClick();
        // takePhoto supplies the camera result the before-image tap asked for.
        AppHarness.takePhoto(capture);
        // The fab validates and then asks for confirmation; confirm answers it and idles the
        // looper so the save completes first.
        capture.findViewById(R.id.fab).performClick();
        confirm();

        // Pausing and resuming makes the list reread its rows, so the count shows the capture just
        // saved.
        list.pause().resume();
        assertEquals("1", ((TextView) list.get().findViewById(R.id.count_cst)).getText().toString());
        RecyclerView rows = list.get().findViewById(R.id.sale_tracking_recycle);
        // A RecyclerView creates no child views until measured and laid out, so getChildAt(0)
        // would be null without these calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Tapping the only row reopens the capture screen for finishing.
        rows.getChildAt(0).findViewById(R.id.sale_card).performClick();

        // The screen opened from an existing row, unlike the one from the add button, is expected
        // to carry Consumer_Update "1".
        Intent finishIntent = AppHarness.awaitStarted(MakeoverDetailsActivity.class, 5_000);
        assertEquals("1", finishIntent.getStringExtra("Consumer_Update"));
        MakeoverDetailsActivity finish = AppHarness.launch(finishIntent);
        // The after photo is taken on the reopened screen before the fab is used.
        finish.findViewById(R.id.img_after_makeover).performClick();
        AppHarness.takePhoto(finish);
        // With the after photo present, the first fab tap shows the feedback dialog rather than
        // the confirmation.
        finish.findViewById(R.id.fab).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.excellent).performClick();
        // Choosing Excellent and OK records the feedback; the second fab tap below then reaches
        // the confirmation.
        feedback.findViewById(R.id.ok).performClick();
        finish.findViewById(R.id.fab).performClick();
        confirm();
        // Runs the upload work the save queued; without it nothing reaches the server store.
        QueuedWork.runDownloader();

        // The upload may complete off the main thread, so this waits up to 10000 ms for an
        // ME_Makeover_Capture batch.
        AppHarness.awaitMain(() -> !app.server().store().uploaded("ME_Makeover_Capture").isEmpty(), 10_000);
        // Each upload is a JSON array of records; the first record of the first upload is this
        // consumer.
        JsonObject sent = app.server().store().uploaded("ME_Makeover_Capture").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("9123456780", sent.get("MobileNumber").getAsString());
        assertEquals("Excellent", sent.get("Feedback").getAsString());
        // Exactly one local row must be marked UPLOAD_STATUS 'Y' once the server has the record.
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE UPLOAD_STATUS='Y'") == 1, 10_000);
    }

    @Test
    public void wrongOtpAndMissingBeforePhotoAreRefused() {
        // The capture screen is opened directly, without menu or list, since only its validation
        // is under test.
        app.loggedIn("ME");
        MakeoverDetailsActivity capture = AppHarness.launch(new Intent(AppHarness.context(), MakeoverDetailsActivity.class));
        fillConsumer(capture, "9123456781");
        ((EditText) capture.findViewById(R.id.edt_otp)).setText("0000");
        // With a wrong OTP the OTP check fails first, before the photo is looked at.
        capture.findViewById(R.id.fab).performClick();
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());

        ((EditText) capture.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get("9123456781"));
        // With the right OTP but no before photo, the next check refuses.
        capture.findViewById(R.id.fab).performClick();
        assertEquals("Please Capture Before Makeover Image", ShadowToast.getTextOfLatestToast());
        // Neither refusal writes anything to the table.
        assertEquals(0, AppHarness.count("SELECT * FROM MAKEOVER_CAPTURE_TABLE"));
    }

    /** Answers the confirmation dialog shown last with its positive button. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the positive button runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Name, mobile, gender, age, skin type and look typed in; terms accepted, which sends the OTP. */
    private static void fillConsumer(MakeoverDetailsActivity a, String mobile) {
        ((EditText) a.findViewById(R.id.edt_customer)).setText("Riya Sen");
        ((EditText) a.findViewById(R.id.edt_mobile_no)).setText(mobile);
        ((RadioGroup) a.findViewById(R.id.radioGrp)).check(R.id.radioF);
        ((Spinner) a.findViewById(R.id.spin_age)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spin_skin_type)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spin_look_created)).setSelection(1);
        // A wait whose condition is already true, with no timeout, only lets the main thread catch
        // up on the spinner selections before the terms dialog opens.
        AppHarness.awaitMain(() -> true, 0);
        // Tapping the terms row shows a dialog; ticking its accept box starts sending the OTP
        // behind a progress dialog.
        a.findViewById(R.id.rl_term_condition).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_accept).performClick();
        ProgressDialog sending = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Waits up to 10000 ms for that progress dialog to close, so the OTP is in the server
        // store when the caller reads it.
        AppHarness.awaitMain(() -> !sending.isShowing(), 10_000);
    }

    /**
     * The ME menu as the ME dashboard shows it (fragements.MakeupExpertMenuFragment): taps the tile
     * with this title and returns the intent it starts, or null when it starts nothing.
     */
    public static Intent tapMeMenu(String title) {
        // meMenuTile builds the menu in a fresh host on every call, so tiles are seen as the
        // current data makes them.
        View tile = meMenuTile(title);
        tile.performClick();
        // Idles so any startActivity the click posts has run.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, and returns null when the tile
        // started nothing.
        return shadowOf(AppHarness.context()).getNextStartedActivity();
    }

    /** The card of the ME menu tile with this title, bound by the menu's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View meMenuTile(String title) {
        // A plain AppCompatActivity hosts the fragment, so the menu is built without the rest of
        // the dashboard.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MakeupExpertMenuFragment menu = MakeupExpertMenuFragment.newInstance(1);
        // commitNow attaches synchronously, so getView returns the built view on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        // The fragment's root view is the RecyclerView itself.
        RecyclerView icons = (RecyclerView) menu.getView();
        RecyclerView.Adapter adapter = icons.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound directly through the adapter rather than through
            // layout, so tiles outside the visible area are found too; view type 0 is used for
            // every position.
            RecyclerView.ViewHolder row = adapter.createViewHolder(icons, 0);
            adapter.bindViewHolder(row, i);
            // The card is the row's first child, and the title is the second child of the card's
            // first child; a change to this layout breaks the lookup.
            ViewGroup card = (ViewGroup) ((ViewGroup) row.itemView).getChildAt(0);
            if (((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(1)).getText().toString().equals(title)) return card;
        }
        // Fails loudly instead of returning null, so a renamed or missing tile is named in the
        // failure.
        throw new AssertionError("No ME menu tile " + title);
    }

    /** The icon a tile shows (its mipmap id). */
    static int iconOf(View tile) {
        // The icon is the first child of the card's first child; getCreatedFromResId gives the
        // resource the drawable was loaded from, so callers compare it with R.mipmap ids.
        return shadowOf(((ImageView) ((ViewGroup) ((ViewGroup) tile).getChildAt(0)).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }
}
