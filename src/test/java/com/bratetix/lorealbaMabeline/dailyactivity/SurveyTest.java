/*
 * Tests the BA and counter surveys reached from dashboard icons. The tapIcon helper hosts one
 * MyAdaperForIcon item in a plain activity, so tapping it starts the survey list chosen by the
 * icon image. The row and question helpers force a layout so list rows exist, and openSurvey
 * chains icon, first list row and survey screen. The tests check the answer and photo rules before
 * saving, the uploaded CounterSurveyData, the done tick with its "already done" refusal, and that
 * an upload status received by the download marks a survey done.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.fragements.MyAdaperForIcon;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** BA and counter surveys from their dashboard icons, their answer rules and done marks. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Public JUnit rule giving each test a fresh harness, logged-in user and fake server.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** Taps one dashboard icon (MyAdaperForIcon, mode "0") and returns the screen it starts. */
    public static Intent tapIcon(int icon, Class<? extends Activity> expected) {
        // A bare activity hosts the adapter, so the icon's tap is tested without the real
        // dashboard; the icon image alone decides which survey type starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavMenuItemGetterSetter item = new NavMenuItemGetterSetter();
        item.setIconImg(icon);
        item.setIconName("icon");
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host));
        grid.setAdapter(new MyAdaperForIcon(host, Collections.singletonList(item), "0"));
        host.setContentView(grid);
        // Idles so the RecyclerView lays out and binds its single row before that row's first
        // child is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        // Returns the started intent without launching it, so callers can check its extras first.
        return AppHarness.awaitStarted(expected, 5_000);
    }

    /** The list row of position i: its tick and its card. */
    private static View row(Activity list, int i) {
        RecyclerView rv = list.findViewById(R.id.ba_survey_list);
        // Fixed 1000 × 2000 bounds make the RecyclerView bind its rows, which it does not do while
        // unlaid.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(i);
    }

    /** Question row `child` of the first survey, laid out as on screen. */
    private static View question(ExpandableListView list, int child) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Index 1 + child skips the first survey's group row at position 0, so question 0 is list
        // child 1.
        return list.getChildAt(1 + child);
    }

    /** The first survey of an icon's list, opened as a person does: icon, list row. */
    private static Activity openSurvey(int icon) {
        Activity list = AppHarness.launch(tapIcon(icon, BASurveyListActivity.class));
        // Tapping survey_view on the first list row starts the survey screen, which is then
        // launched.
        row(list, 0).findViewById(R.id.survey_view).performClick();
        return AppHarness.launch(AppHarness.awaitStarted(BASurveyActivity.class, 5_000));
    }

    @Test
    public void counterSurveyWithPhotoUploadsAndThenShowsDone() {
        app.loggedIn("BA");
        Intent open = tapIcon(R.mipmap.survey, BASurveyListActivity.class);
        // The survey icon opens the counter survey list, whose first survey is id "2".
        assertEquals("Counter", open.getStringExtra("SurveyType"));
        Activity list = AppHarness.launch(open);
        // The done tick is hidden before the survey is answered.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.complete_img).getVisibility());
        row(list, 0).findViewById(R.id.survey_view).performClick();
        Intent survey = AppHarness.awaitStarted(BASurveyActivity.class, 5_000);
        assertEquals("2", survey.getStringExtra("SurveyId"));

        Activity s = AppHarness.launch(survey);
        ExpandableListView questions = s.findViewById(R.id.list);
        answer(questions, 0);
        answer(questions, 1);
        // The adapter renumbers img_cam with its row position, so it is reached through its frame.
        ((ViewGroup) question(questions, 1).findViewById(R.id.parent_cam_layout)).getChildAt(0).performClick();
        AppHarness.takePhoto(s);
        question(questions, 1); // the row is bound again and takes the photo
        s.findViewById(R.id.fab).performClick();
        // Saving raises one dialog; its positive button stores and uploads the answers, then
        // closes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppHarness.awaitMain(s::isFinishing, 10_000);
        // Element 1 of the upload is the second question: question 3 with chosen answer 4 and an
        // image name containing _CounterSurveyPic-.
        JsonObject answer = app.server().store().uploaded("CounterSurveyData").get(0).getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("3", answer.get("SurveyQuestionId").getAsString());
        assertEquals("4", answer.get("Survey_Correct_Answer_Id").getAsString());
        assertTrue(answer.get("Survey_Image").getAsString().contains("_CounterSurveyPic-"));

        Activity again = AppHarness.launch(tapIcon(R.mipmap.survey, BASurveyListActivity.class));
        // After upload the tick shows, and tapping the row only toasts "Survey Already Done"
        // without starting any screen.
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.complete_img).getVisibility());
        row(again, 0).findViewById(R.id.survey_view).performClick();
        assertEquals("Survey Already Done", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    @Test
    public void surveyIsNotSavedWithoutEveryAnswerAndItsPhoto() {
        app.loggedIn("BA");
        Activity ba = openSurvey(R.mipmap.ba_survey);
        // The BA survey's first question is laid out but left unanswered, so the save stops at
        // pls_answer_all_qns.
        question(ba.findViewById(R.id.list), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Clears earlier dialogs so the null check after the counter survey's save sees only that
        // save.
        ShadowAlertDialog.reset();
        ba.findViewById(R.id.fab).performClick();
        assertEquals(ba.getString(R.string.pls_answer_all_qns), ShadowToast.getTextOfLatestToast());

        Activity counter = openSurvey(R.mipmap.survey);
        ExpandableListView questions = counter.findViewById(R.id.list);
        answer(questions, 0);
        answer(questions, 1);
        // Both questions answered but no photo taken: the save stops at the click_image toast and
        // opens no dialog.
        counter.findViewById(R.id.fab).performClick();
        assertEquals(counter.getString(R.string.click_image), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void surveyTheServerHasAsUploadedShowsDoneAfterTheDownload() {
        app.loggedIn("BA");
        // Builds a server upload-status row marking BA survey 1 of counter 101 as uploaded ("Y")
        // for this user's EmpId.
        JsonObject status = new JsonObject();
        status.addProperty("CounterId", 101);
        status.addProperty("EmpId", app.server().store().user("ba1").get("EmpId").getAsInt());
        status.addProperty("SurveyId", 1);
        status.addProperty("SurveyType", "BA");
        status.addProperty("BASurveyUpload", "Y");
        app.server().store().table("Master_Survey_UploadStatus").add(status);

        // Starts the download with FROM 0 so the app fetches the masters, including the added
        // status row.
        Activity download = AppHarness.launch(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0));
        // ProgressDialog is an AlertDialog, so the wait skips it and waits up to 60 s for the
        // dialog shown at the end of the download.
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 60_000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        download.finish();

        Activity list = AppHarness.launch(tapIcon(R.mipmap.ba_survey, BASurveyListActivity.class));
        // The status row from the download alone marks the BA survey done in its list.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.complete_img).getVisibility());
    }

    /** Chooses the first real answer (the spinner's item 1) of question row `child`. */
    private static void answer(ExpandableListView list, int child) {
        ((Spinner) question(list, child).findViewById(R.id.sp_auditAnswer)).setSelection(1);
        // Idles so the spinner's listener stores the answer before the next question or the save.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
