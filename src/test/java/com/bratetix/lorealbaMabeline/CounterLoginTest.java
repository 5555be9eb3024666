/*
 * Robolectric tests of the counter login screen: its refusals, a login on a Wi-Fi-only device,
 * leave requests filed through the leave spinner's dialogs, and the upload of data left from an
 * earlier visit before login. The helpers pick a spinner entry and wait for its dialog, look up an
 * employee by typing a code and pressing Done, and set dates through the date picker. applyLeave
 * chains these in the order the form needs, with the lookup first. Results are read from the
 * server's recorded calls, shared preferences, toasts and alerts.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.ManualUploadActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.Store;

/** Counter login refusals, leave by employee code from the counter screen, the earlier visit's flush. */
@RunWith(RobolectricTestRunner.class)
public class CounterLoginTest {
    private static final long T = UserLoginTest.T;
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Alerts are reset before the click, so awaitAlert reads only this submission's reply.
     */
    private static void submit(Activity counter, String code) {
        ((EditText) counter.findViewById(R.id.counter_id)).setText(code);
        ShadowAlertDialog.reset();
        counter.findViewById(R.id.btncontinue).performClick();
    }

    /** Rules: an unknown code and a counter bound to another device are refused; nothing is kept. */
    @Test
    public void unknownCodeAndOtherDevicesCounterAreRefused() {
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        submit(counter, "CTR999");
        assertEquals("This counter not exist", UserLoginTest.awaitAlert());
        // Binds the counter on the server to another device id, which turns the same code into the
        // second refusal.
        app.server().store().counterByCode(AppHarness.COUNTER_CODE).addProperty("DeviceId", "0a1b2c3d4e5f6071");
        submit(counter, AppHarness.COUNTER_CODE);
        assertEquals("This counter code is already mapped to different device.please contact your supervisor.", UserLoginTest.awaitAlert());
        // Neither refusal may store a counter id or start another screen.
        assertEquals("", PrefHelper.getPrefs(counter).getString("COUNTER_ID", ""));
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    /** Mark Leave by employee code from the spinner (half day), then the leave in Leave History. */
    @Test
    public void leaveMarkedByEmployeeCodeShowsInHistory() {
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        // Position 1 opens the Mark Leave form.
        Dialog form = pick(counter, 1);
        LocalDate day = LocalDate.now().plusDays(1);
        applyLeave(form, day, null);
        assertEquals("Leave request applied successfully.", UserLoginTest.awaitAlert());
        JsonObject sent = app.server().store().calls("LeaveRequest").get(0);
        String date = day.format(Store.DATE);
        // applyLeave picks no To date for a half day, yet the request must carry that day as both
        // From and To. EmpId is the server's 1003, not the looked-up code E1003.
        assertEquals("1003|Half Day|" + date + "|" + date, sent.get("EmpId").getAsString() + "|" + sent.get("LeaveType").getAsString()
                + "|" + sent.get("FromDate").getAsString() + "|" + sent.get("ToDate").getAsString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The form must close once the success alert is accepted and the looper has idled.
        assertFalse(form.isShowing());

        Dialog history = pick(counter, 2);
        // The history dialog has its own code field, which is looked up the same way.
        lookUp(history.findViewById(R.id.etEmployeeCodeforHistory));
        RecyclerView leaves = history.findViewById(R.id.recyclerLeaveDetail);
        // The adapter is set once the lookup completes, so the test waits for it.
        AppHarness.awaitMain(() -> leaves.getAdapter() != null, T);
        assertEquals(View.VISIBLE, history.findViewById(R.id.rlLeaveDetailItem).getVisibility());
        assertEquals("Tara Iyer", ((TextView) history.findViewById(R.id.tvEmpNameHistory)).getText().toString());
        assertEquals(1, leaves.getAdapter().getItemCount());
    }

    /** On a Wi-Fi-only device: no mobile NetworkInfo at all, Wi-Fi connected; the counter code still logs in. */
    @Test
    public void wifiOnlyDeviceLogsInToTheCounter() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) AppHarness.context().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Null mobile info mimics a device without that radio, so any code reading the mobile
        // state must cope with its absence.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The active network is Wi-Fi, and it is connected.
        cm.setActiveNetworkInfo(wifi);
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        submit(counter, AppHarness.COUNTER_CODE);
        AppHarness.awaitStarted(UserLoginActivity.class, T);
        assertEquals(AppHarness.COUNTER_ID, PrefHelper.getPrefs(counter).getString("COUNTER_ID", ""));
    }

    /** After one leave applied with a lookup, a second Mark Leave form submitted without a lookup is refused, not filed under E1003. */
    @Test
    public void secondLeaveWithoutLookupIsRefused() {
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        LocalDate day = LocalDate.now().plusDays(1);
        applyLeave(pick(counter, 1), day, null);
        assertEquals("Leave request applied successfully.", UserLoginTest.awaitAlert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The same spinner position is chosen again for a fresh form.
        Dialog second = pick(counter, 1);
        second.findViewById(R.id.radio_half_day).performClick();
        pickDate(second.findViewById(R.id.rlFromDateInfo), day.plusDays(1));
        ((EditText) second.findViewById(R.id.edtapply_forleaveReason)).setText("Doctor visit");
        second.findViewById(R.id.btn_submit).performClick();
        // Refused on the device with a toast, instead of reusing the employee looked up in the
        // previous form.
        assertEquals("Please Enter Employee/Legacy Code", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Only the first request has reached the server.
        assertEquals(1, app.server().store().calls("LeaveRequest").size());
    }

    /** Employee E1003 looked up, Half Day (to null) or Full Day with its dates picked, a reason, Submit. */
    static void applyLeave(Dialog form, LocalDate from, LocalDate to) {
        lookUp(form.findViewById(R.id.etEmployeeCode));
        // The form is used only after tvEmpCode shows the code that was found.
        AppHarness.awaitMain(() -> "E1003".contentEquals(((TextView) form.findViewById(R.id.tvEmpCode)).getText()), T);
        form.findViewById(to == null ? R.id.radio_half_day : R.id.radioBFullday).performClick();
        pickDate(form.findViewById(R.id.rlFromDateInfo), from);
        // A To date is picked only for a full day.
        if (to != null) pickDate(form.findViewById(R.id.rlToDateInfo), to);
        ((EditText) form.findViewById(R.id.edtapply_forleaveReason)).setText("Family function");
        // Reset so the caller's awaitAlert reads the reply to this submission.
        ShadowAlertDialog.reset();
        form.findViewById(R.id.btn_submit).performClick();
    }

    private static void pickDate(View row, LocalDate day) {
        row.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: a March date gives a getMonthValue of 3 and is set as
        // 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the picked date is applied to the form before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static Dialog pick(Activity counter, int position) {
        ((Spinner) counter.findViewById(R.id.leaveSpin)).setSelection(position);
        // The condition requires a view with the id etEmployeeCode, so for position 2 the history
        // dialog must also contain one.
        AppHarness.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.etEmployeeCode) != null, T);
        return ShadowDialog.getLatestDialog();
    }

    private static void lookUp(EditText code) {
        code.setText("E1003");
        // Sends Done as the keyboard would, which is what starts the lookup.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** A grooming capture left pending on the last visit goes up through ManualUploadActivity before the next day's login. */
    @Test
    public void earlierVisitsPendingDataIsFlushedBeforeLogin() {
        app.loggedIn("BA");
        Store store = app.server().store();
        String visit = store.visitDate;
        GroomingGetterSetter groomed = new GroomingGetterSetter();
        groomed.setMorning_groom_img_str("101_Groomed_ba1.jpg");
        groomed.setMorning_groom_time_str("10:05");
        // Upload status N marks the capture as not yet sent.
        groomed.setUpload_status("N");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        db.inseetgroomingdata(AppHarness.COUNTER_ID, "ba1", visit, groomed);
        // Moving the server's visit date one day forward turns the stored capture into an earlier
        // visit's data.
        store.visitDate = LocalDate.parse(visit, Store.DATE).plusDays(1).format(Store.DATE);

        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        submit(counter, AppHarness.COUNTER_CODE);
        Intent upload = AppHarness.awaitStarted(ManualUploadActivity.class, T);
        // A default of -1 makes a missing OBJECT extra fail the check.
        assertEquals(101, upload.getIntExtra("OBJECT", -1));
        AppHarness.launch(upload);
        // After the upload screen runs, the login must continue to UserLoginActivity.
        AppHarness.awaitStarted(UserLoginActivity.class, T);
        JsonObject sent = store.uploaded("Groomed_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(visit + "|ba1|101_Groomed_ba1.jpg", sent.get("VisiteDate").getAsString() + "|"
                + sent.get("UserId").getAsString() + "|" + sent.get("Groomed_Morng_Img").getAsString());
        // The uploaded capture must be gone from the local table.
        assertEquals(0, AppHarness.count("SELECT * FROM Table_Groomed_Image"));
    }
}
