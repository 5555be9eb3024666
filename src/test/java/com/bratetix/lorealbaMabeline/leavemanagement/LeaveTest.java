package com.bratetix.lorealbaMabeline.leavemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.dailyactivity.SurveyTest;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** J33: leave management from the BA's dashboard icon: apply, upload, ledger, calendar. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private static Activity openLedger() {
        return AppHarness.launch(SurveyTest.tapIcon(R.mipmap.leave_management, LeaveManagemntActivity.class));
    }

    private static Calendar inDays(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return c;
    }

    private static String mdy(Calendar c) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** Opens the date picker of a calendar icon and sets the day, as the user does. */
    private static void pick(Activity a, int icon, Calendar day) {
        a.findViewById(icon).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The request row of the ledger whose leave starts on `from`, or null. */
    private static View request(Activity ledger, String from) {
        RecyclerView rv = ledger.findViewById(R.id.recycl_leave);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.txt_from_date).equals(from)) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void appliedLeaveIsUploadedAndShownInTheLedger() {
        app.loggedIn("BA");
        openLedger().findViewById(R.id.card_apply_leave).performClick();
        Activity apply = AppHarness.launch(AppHarness.awaitStarted(ApplyForLeaveActivity.class, 5_000));
        Calendar from = inDays(1), to = inDays(2);
        pick(apply, R.id.img_cal_start_date, from);
        pick(apply, R.id.img_cal_end_date, to);
        ((Spinner) apply.findViewById(R.id.leaveTypeSpin)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) apply.findViewById(R.id.apply_forleave_reason_edt)).setText("Fever (viral)");
        apply.findViewById(R.id.btn_apply_leave).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        View row = request(openLedger(), mdy(from));
        assertNotNull(row);
        assertEquals("Pending", text(row, R.id.txt_leave_status));

        // The day's pending transactions go up through the upload screen (drawer's manual upload).
        CommonFunctions.call_upload(apply);
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5_000));
        AppHarness.awaitMain(() -> !app.server().store().uploaded("RequestFor_Leave_Approval").isEmpty(), 15_000);
        JsonObject sent = app.server().store().uploaded("RequestFor_Leave_Approval").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(mdy(from), sent.get("From_Date").getAsString());
        assertEquals(mdy(to), sent.get("End_Date").getAsString());
        assertEquals("1", sent.get("Leave_TypeId").getAsString());
        assertEquals("Fever  viral ", sent.get("Reason").getAsString());

        // The manager accepts it; the next download brings the status back to the ledger.
        for (JsonObject r : app.server().store().table("T_LeaveRequest")) {
            if (mdy(from).equals(r.get("FromDate").getAsString())) r.addProperty("LeaveStatus", "Accept");
        }
        AppHarness.launch(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0));
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 60_000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Accept", text(request(openLedger(), mdy(from)), R.id.txt_leave_status));
    }

    @Test
    public void leaveNeedsDatesInOrderAndAType() {
        app.loggedIn("BA");
        Activity apply = AppHarness.launch(new Intent(AppHarness.context(), ApplyForLeaveActivity.class));
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select Start Date Of Leave ", ShadowToast.getTextOfLatestToast());
        int k = 1;
        while (inDays(k).get(Calendar.MONTH) != inDays(k + 1).get(Calendar.MONTH)) k++;
        pick(apply, R.id.img_cal_start_date, inDays(k + 1));
        pick(apply, R.id.img_cal_end_date, inDays(k));
        assertEquals("End Date Should be greater than Start Date", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(apply.getWindow().getDecorView(), R.id.txt_end_date));
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select End Date Of Leave ", ShadowToast.getTextOfLatestToast());

        pick(apply, R.id.img_cal_end_date, inDays(k + 1));
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select Leave Type", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHarness.count("SELECT * FROM LEAVE_MANAGEMENT_TABLE"));
    }

    @Test
    public void ledgerShowsTheSeededBalances() {
        app.loggedIn("BA");
        Activity ledger = openLedger();
        View v = ledger.getWindow().getDecorView();
        assertEquals("Earned: 6", text(v, R.id.earnedleaveTV));
        assertEquals("Balance: 3.5", text(v, R.id.balanceleaveTV));
        assertEquals("CL", text(v, R.id.tvEmrLeave));
        assertEquals("Balance: 11", text(v, R.id.balanceleaveSL_TV));
        assertEquals("Total taken: 3.5", text(v, R.id.totleavetakentot));
        assertEquals("Balance: 14.5", text(v, R.id.balanceleave_tot_TV));
        ledger.findViewById(R.id.card_leave_status).performClick();
        assertEquals("Total leave: 12", text(v, R.id.txt_total_leave));
        assertEquals("Balance: 11", text(v, R.id.txt_leave_balance));
    }

    @Test
    public void holidaysAndLeavesAreMarkedOnTheCalendar() throws Exception {
        app.loggedIn("BA");
        Activity ledger = openLedger();
        ledger.findViewById(R.id.card_leave_status).performClick();
        MaterialCalendarView calendar = ledger.findViewById(R.id.calendarView);
        calendar.setCurrentDate(CalendarDay.from(2026, Calendar.JANUARY, 1), false);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 700);

        dayView(calendar, CalendarDay.from(2026, Calendar.JANUARY, 26)).performClick();
        View v = ledger.getWindow().getDecorView();
        assertEquals("Government Holiday", text(v, R.id.tvLeaveType));
        assertEquals("Republic Day", text(v, R.id.tvLeaveReason));
        dayView(calendar, CalendarDay.from(2026, Calendar.JANUARY, 5)).performClick();
        assertEquals("CL - Full Day", text(v, R.id.tvLeaveType));
        assertEquals("Approved", text(v, R.id.tvLeaveDetail));

        ledger.findViewById(R.id.btnGovHoliday).performClick();
        RecyclerView table = ledger.findViewById(R.id.leveRecyl);
        assertEquals(2, table.getAdapter().getItemCount());
    }

    /** The calendar's cell of a day, checked to carry a decorator's mark. */
    private static View dayView(View root, CalendarDay day) throws ReflectiveOperationException {
        if (root.getClass().getSimpleName().equals("DayView") && root.getVisibility() == View.VISIBLE) {
            Field date = root.getClass().getDeclaredField("date");
            date.setAccessible(true);
            if (day.equals(date.get(root))) {
                Field mark = root.getClass().getDeclaredField("customBackground");
                mark.setAccessible(true);
                assertNotNull("no mark on " + day, mark.get(root));
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = dayView(((ViewGroup) root).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }
}
