/*
 * Exercises the ME quiz. The list opened from the menu's Quiz tile starts MEQuizActivity, whose
 * ExpandableListView rows are found through their ViewHolder tags and answered by spinner,
 * multi-select dialog and camera. Saving queues an upload that runDownloader sends, and the server
 * store and ME_QUIZ_TABLE are then checked. Another test seeds the server's upload-status table
 * and runs a full download, and the quiz must then show as done and refuse to reopen. A third test
 * saves, reopens and unticks a shade, and checks that the change survives a rebind.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.dailyactivity.MeQuizListActivity;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * ME quiz from the ME menu's Quiz tile: answers (single choice with photo, multi-select
 * spinner) are saved and uploaded as ME_Quiz_Data; a quiz the server has as uploaded shows done.
 */
@RunWith(RobolectricTestRunner.class)
public class MeQuizTest {
    /**
     * Supplies login, the server store, and the launch and wait helpers used throughout.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Before
    public void noQueuedWork() {
        // WORK is static, so it is emptied to keep earlier tests' uploads out of runDownloader
        // here.
        QueuedWork.WORK.clear();
    }

    @Test
    public void quizAnswersWithShadesAndPhotoAreUploaded() {
        app.loggedIn("ME");
        // The Quiz tile's intent opens the quiz list, whose first row starts MEQuizActivity.
        MeQuizListActivity list = AppHarness.launch(MakeoverTest.tapMeMenu("Quiz"));
        quizRow(list).performClick();
        MEQuizActivity quiz = AppHarness.launch(AppHarness.awaitStarted(MEQuizActivity.class, 5_000));
        ExpandableListView questions = quiz.findViewById(R.id.list);

        // Questions 1 and 3 are answered first, and only then is question 2's shade spinner
        // checked as shown.
        choose(question(questions, 1).sp_auditAnswer, 1);
        choose(question(questions, 3).sp_auditAnswer, 1);
        assertTrue(question(questions, 2).searchSpinner.isShown());
        question(questions, 2).searchSpinner.performClick();
        // Ticking the first two shades and pressing OK is what later arrives as "Coral" then
        // "Peach".
        ShadowAlertDialog shades = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        shades.clickOnItem(0);
        shades.clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the OK handler's posted work updates the answer before the save.
        shadowOf(Looper.getMainLooper()).idle();

        quiz.findViewById(R.id.fab).performClick();
        // With question 3 answered but no photo, the fab refuses with the pls_click_image toast
        // and saves nothing.
        assertEquals(quiz.getString(R.string.pls_click_image), ShadowToast.getTextOfLatestToast());
        // The camera tap sits on question 3's row, so the photo belongs to that answer.
        question(questions, 3).img_cam.performClick();
        AppHarness.takePhoto(quiz);
        // Re-lays the list after the camera result so the rows are bound again before the save.
        layout(questions);
        quiz.findViewById(R.id.fab).performClick();
        MakeoverTest.confirm();
        // Sends the queued quiz upload to the server store.
        QueuedWork.runDownloader();

        AppHarness.awaitMain(() -> !app.server().store().uploaded("ME_Quiz_Data").isEmpty(), 10_000);
        // The first upload batch is an array of question objects, each with Question_Id and an
        // AnsList.
        JsonArray sent = app.server().store().uploaded("ME_Quiz_Data").get(0).getAsJsonArray();
        StringBuilder shadesSent = new StringBuilder();
        String photo = "";
        // Collects question 2's answers in order, each followed by ';', and the image name of
        // question 3's answer.
        for (JsonElement e : sent) {
            JsonObject q = e.getAsJsonObject();
            for (JsonElement a : q.getAsJsonArray("AnsList")) {
                if (q.get("Question_Id").getAsInt() == 2) shadesSent.append(a.getAsJsonObject().get("Answer").getAsString()).append(';');
                if (q.get("Question_Id").getAsInt() == 3) photo = a.getAsJsonObject().get("Answer_Image").getAsString();
            }
        }
        // Two ticked shades give "Coral;Peach;", with the separator also after the last one.
        assertEquals("Coral;Peach;", shadesSent.toString());
        // The photo name is the failure message, so a wrong name is shown in the report.
        assertTrue(photo, photo.contains("_QuizPic-"));
        // Three answered questions mean three local rows, all expected to be marked uploaded.
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM ME_QUIZ_TABLE WHERE UPLOAD_STATUS='Y'") == 3, 10_000);
    }

    @Test
    public void quizTheServerHasAsUploadedShowsDone() {
        app.loggedIn("ME");
        // Builds a server record saying quiz 1 is uploaded for this user's EmpId at counter 101;
        // the app learns of it only through the download below.
        JsonObject status = new JsonObject();
        status.addProperty("QuizId", 1);
        status.addProperty("EmpId", app.server().store().user("me1").get("EmpId").getAsInt());
        status.addProperty("UploadStatus", "Y");
        status.addProperty("CounterId", 101);
        app.server().store().table("ME_MEAuditQuestion_UploadStatus").add(status);
        MeQuizListActivity before = AppHarness.launch(MakeoverTest.tapMeMenu("Quiz"));
        // Before any download, the done icon on the quiz card is hidden.
        assertEquals(View.GONE, completeIcon(quizRow(before)).getVisibility());

        // Clears the shadow's record so the wait below sees only dialogs the download shows.
        ShadowAlertDialog.reset();
        // Waits up to 60000 ms for the first alert that is not a ProgressDialog, which is the
        // prompt shown when the download ends.
        AppHarness.launch(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0));
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog), 60_000);
        // Answers that prompt, so the download flow completes.
        MakeoverTest.confirm();
        // The download may start activities; clearing them keeps tapMeMenu's
        // getNextStartedActivity returning the Quiz intent.
        shadowOf(AppHarness.context()).clearNextStartedActivities();

        MeQuizListActivity after = AppHarness.launch(MakeoverTest.tapMeMenu("Quiz"));
        // After the download the card shows the done icon.
        assertEquals(View.VISIBLE, completeIcon(quizRow(after)).getVisibility());
        // A done quiz only toasts, and a null next started activity proves nothing opened.
        quizRow(after).performClick();
        assertEquals("ME Quiz Already Done", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    /** Reopening a saved quiz, a shade the user unticks stays unticked when the rows are bound again. */
    @Test
    public void shadeUntickedOnASavedQuizStaysUntickedWhenTheRowsAreRebound() {
        app.loggedIn("ME");
        quizRow(AppHarness.launch(MakeoverTest.tapMeMenu("Quiz"))).performClick();
        // The intent is kept so the same quiz can be reopened after saving.
        Intent opened = AppHarness.awaitStarted(MEQuizActivity.class, 5_000);
        MEQuizActivity quiz = AppHarness.launch(opened);
        ExpandableListView questions = quiz.findViewById(R.id.list);
        choose(question(questions, 1).sp_auditAnswer, 1);
        choose(question(questions, 3).sp_auditAnswer, 2);
        // Ticks shades 0 and 1, which are later read back as "Coral, Peach".
        tick(question(questions, 2).searchSpinner, 0, 1);
        quiz.findViewById(R.id.fab).performClick();
        MakeoverTest.confirm();
        // A confirmed save closes the quiz screen.
        assertTrue(quiz.isFinishing());

        // Relaunching with the same intent loads the saved answers.
        ExpandableListView again = AppHarness.<MEQuizActivity>launch(opened).findViewById(R.id.list);
        // The multi-select spinner shows the saved shades joined by ", ".
        assertEquals("Coral, Peach", question(again, 2).searchSpinner.getSelectedItem());
        // Clicking shade 0 again unticks it, leaving only Peach.
        tick(question(again, 2).searchSpinner, 0);
        // invalidateViews and layout force the rows to be bound again, which is the case the test
        // guards; the unticked shade must not come back from the saved answer.
        again.invalidateViews();
        layout(again);
        assertEquals("Peach", question(again, 2).searchSpinner.getSelectedItem());
    }

    /** Ticks or unticks these answers in a multi-select spinner's list, then OK. */
    private static void tick(View spinner, int... answers) {
        spinner.performClick();
        // Idles so the spinner's choice dialog is shown before its items are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Each click flips that item, so an index that is already ticked becomes unticked.
        for (int i : answers) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the OK handler's work has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card of the first quiz in the list. */
    private static View quizRow(MeQuizListActivity list) {
        RecyclerView quizzes = list.findViewById(R.id.me_quiz_list);
        // Lays out the list so its first child exists; survey_view inside it is the clickable
        // card.
        layout(quizzes);
        return quizzes.getChildAt(0).findViewById(R.id.survey_view);
    }

    private static View completeIcon(View card) {
        // The done icon is the second child of the card's first child.
        return ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(1);
    }

    /** The row of a question, as the quiz list shows it now. */
    private static MEQuizActivity.ExpandableListAdapter.ViewHolder question(ExpandableListView list, int questionId) {
        // Only rows created by layout can be searched, so a question that falls outside the
        // 4000-pixel height is reported as missing.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the ViewHolder tag the adapter sets and by its data's question
            // id, so a question is found wherever it sits in the list.
            Object tag = list.getChildAt(i).getTag();
            if (tag instanceof MEQuizActivity.ExpandableListAdapter.ViewHolder
                    && ((MEQuizActivity.ExpandableListAdapter.ViewHolder) tag).data.getQuestionId() == questionId) {
                return (MEQuizActivity.ExpandableListAdapter.ViewHolder) tag;
            }
        }
        // Fails with the id when no laid-out row holds that question.
        throw new AssertionError("No question " + questionId);
    }

    /** A person's pick in a spinner: a touch, then the answer at this position. */
    private static void choose(Spinner spinner, int position) {
        // A hidden spinner fails here, so a question that should not be shown cannot be answered
        // silently.
        assertTrue(spinner.isShown());
        // A touch-down is sent before setSelection, so the pick comes with a touch as a person's
        // would, not as a selection alone.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(position);
        // AdapterView delivers a changed selection around its layout pass, so the spinner is
        // measured and laid out at 800×100 and the looper idled for the selection callback to run.
        spinner.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 800, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View v) {
        // Exact 1000×4000 specs give every list these tests read room to create views for all of
        // its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 4000);
    }
}
