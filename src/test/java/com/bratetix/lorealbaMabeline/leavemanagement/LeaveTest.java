/*
 * Covers leave from request to ledger under Robolectric. A BA reaches LeaveManagemntActivity
 * through the dashboard icon and applies through ApplyForLeaveActivity, with pick driving the real
 * date pickers. The test then uploads the request, sets it to Accept in the fake server's
 * T_LeaveRequest table and runs a download, so the ledger shows the new status. status and text
 * read values back from ledger rows and summary views, and dayView walks the calendar's view tree
 * by reflection to find a given day's cell. Other tests check the form's validation order, the ME
 * ledger totals and the calendar marks.
 */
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
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.dailyactivity.SurveyTest;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Leave management from the BA's dashboard icon, and the leave ledger from the TBA/ME drawer. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Each call taps the icon again and launches a new ledger, so a status read after the upload
     * or download sees freshly loaded data.
     */
    private static Activity openLedger() {
        return AppHarness.launch(SurveyTest.tapIcon(R.mipmap.leave_management, LeaveManagemntActivity.class));
    }

    /**
     * Counts from the device clock, so the dates move with the day the test runs; inDays(0) is
     * today.
     */
    private static Calendar inDays(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return c;
    }

    private static String mdy(Calendar c) {
        // This is the format the ledger shows and the upload sends; the ENGLISH locale keeps the
        // digits the same whatever the device locale.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** Opens the date picker of a calendar icon and sets the day, as the user does. */
    private static void pick(Activity a, int icon, Calendar day) {
        a.findViewById(icon).performClick();
        // The icon's click shows the picker, so the latest dialog is taken to be that picker.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming fires the app's date listener, which may answer with a toast, for example for
        // an end day before the start day.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes either an Activity or a row view, since both are searched by id.
     */
    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The status of the ledger's request for a leave from `from`. */
    private static String status(Activity ledger, String from) {
        RecyclerView rv = ledger.findViewById(R.id.recycl_leave);
        // Measuring and laying out the RecyclerView makes it create child views for its rows;
        // without this getChildCount would stay 0.
        rv.measure(0, 0);
        // Only rows inside the 4000-pixel height get child views, so a row below it would not be
        // found.
        rv.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.txt_from_date).equals(from)) return text(rv.getChildAt(i), R.id.txt_leave_status);
        }
        // Returns null when no row starts on that date.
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
        // The apply button asks for confirmation, and the positive button saves the request
        // locally.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Saved but not yet uploaded, the request shows as Pending.
        assertEquals("Pending", status(openLedger(), mdy(from)));

        // call_upload only queues UploadKeyData; launching it is what runs the upload.
        CommonFunctions.call_upload(apply);
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5_000));
        AppHarness.awaitMain(() -> !app.server().store().uploaded("RequestFor_Leave_Approval").isEmpty(), 15_000);
        JsonObject sent = app.server().store().uploaded("RequestFor_Leave_Approval").get(0).getAsJsonArray().get(0).getAsJsonObject();
        // The reason "Fever (viral)" arrives as "Fever  viral ", each parenthesis turned into a
        // space, so the expected text has two spaces and a trailing one.
        assertEquals(mdy(from) + " " + mdy(to) + " 1 Fever  viral ", sent.get("From_Date").getAsString() + " "
                + sent.get("End_Date").getAsString() + " " + sent.get("Leave_TypeId").getAsString() + " " + sent.get("Reason").getAsString());

        // The manager accepts it; the next download brings the status to the ledger.
        for (JsonObject r : app.server().store().table("T_LeaveRequest")) {
            // The server row is matched by its FromDate, and its LeaveStatus is what the next
            // download brings back.
            if (mdy(from).equals(r.get("FromDate").getAsString())) r.addProperty("LeaveStatus", "Accept");
        }
        AppHarness.launch(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0));
        // As in DownloadTest, a ProgressDialog also counts as an AlertDialog, so it is excluded
        // from the wait.
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 60_000);
        // The closing alert is dismissed before the ledger is opened again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Accept", status(openLedger(), mdy(from)));
    }

    @Test
    public void leaveNeedsDatesInOrderAndAType() {
        app.loggedIn("BA");
        Activity apply = AppHarness.launch(new Intent(AppHarness.context(), ApplyForLeaveActivity.class));
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select Start Date Of Leave ", ShadowToast.getTextOfLatestToast());
        int k = 1; // the end day is checked against the start day within one month
        while (inDays(k).get(Calendar.MONTH) != inDays(k + 1).get(Calendar.MONTH)) k++;
        pick(apply, R.id.img_cal_start_date, inDays(k + 1));
        // An earlier end day is refused with a toast and not kept, so the next apply reports the
        // end date as missing.
        pick(apply, R.id.img_cal_end_date, inDays(k));
        assertEquals("End Date Should be greater than Start Date", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select End Date Of Leave ", ShadowToast.getTextOfLatestToast());
        // An end day equal to the start day is accepted, so the next error is about the leave
        // type.
        pick(apply, R.id.img_cal_end_date, inDays(k + 1));
        apply.findViewById(R.id.btn_apply_leave).performClick();
        assertEquals("Please Select Leave Type", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts stored a row.
        assertEquals(0, AppHarness.count("SELECT * FROM LEAVE_MANAGEMENT_TABLE"));
    }

    @Test
    public void meSeesOwnLedgerFromTheDrawer() {
        app.loggedIn("ME");
        DealarBoardActivity dash = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        Menu drawer = ((NavigationView) dash.findViewById(R.id.nav_view)).getMenu();
        // Calling the handler directly runs the drawer action without opening the drawer.
        dash.onNavigationItemSelected(drawer.findItem(R.id.nav_leave_ledger));
        Activity ledger = AppHarness.launch(AppHarness.awaitStarted(LeaveManagemntActivity.class, 5_000));
        // The apply card is hidden for an ME.
        assertEquals(View.GONE, ledger.findViewById(R.id.card_apply_leave).getVisibility());
        // Labels and values are joined in view order; the totals agree, since 3.5 balance plus 7
        // SL balance gives 10.5.
        assertEquals("Personal Leave Earned: 6 Balance: 3.5 SL Balance: 7 Total taken: 3.5 Balance: 10.5",
                text(ledger, R.id.tvPersonalLeave) + " " + text(ledger, R.id.earnedleaveTV) + " " + text(ledger, R.id.balanceleaveTV)
                        + " " + text(ledger, R.id.tvEmrLeave) + " " + text(ledger, R.id.balanceleaveSL_TV) + " "
                        + text(ledger, R.id.totleavetakentot) + " " + text(ledger, R.id.balanceleave_tot_TV));
        ledger.findViewById(R.id.card_leave_status).performClick();
        // 14 is the 3.5 taken plus the 10.5 balance shown above.
        assertEquals("Total leave: 14 Balance: 10.5", text(ledger, R.id.txt_total_leave) + " " + text(ledger, R.id.txt_leave_balance));
    }

    @Test
    public void holidaysAndLeavesAreMarkedOnTheCalendar() throws Exception {
        app.loggedIn("BA");
        Activity ledger = openLedger();
        ledger.findViewById(R.id.card_leave_status).performClick();
        MaterialCalendarView calendar = ledger.findViewById(R.id.calendarView);
        // Jumps to January 2026, where the harness's holidays and leaves fall; false skips the
        // animation.
        calendar.setCurrentDate(CalendarDay.from(2026, Calendar.JANUARY, 1), false);
        // An exact 700-pixel spec lays out the month so the day cells exist and are visible before
        // dayView searches them.
        int size = View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY);
        calendar.measure(size, size);
        calendar.layout(0, 0, 700, 700);
        // dayView also asserts the cell carries a mark, so an unmarked day fails here.
        dayView(calendar, CalendarDay.from(2026, Calendar.JANUARY, 26)).performClick();
        assertEquals("Government Holiday Republic Day", text(ledger, R.id.tvLeaveType) + " " + text(ledger, R.id.tvLeaveReason));
        dayView(calendar, CalendarDay.from(2026, Calendar.JANUARY, 5)).performClick();
        assertEquals("CL - Full Day Approved", text(ledger, R.id.tvLeaveType) + " " + text(ledger, R.id.tvLeaveDetail));
        ledger.findViewById(R.id.btnGovHoliday).performClick();
        // After the button, the holiday list shows two entries.
        assertEquals(2, ((RecyclerView) ledger.findViewById(R.id.leveRecyl)).getAdapter().getItemCount());
    }

    /** The calendar's cell of a day, checked to carry a decorator's mark. */
    private static View dayView(View v, CalendarDay day) throws ReflectiveOperationException {
        // DayView is matched by simple class name, and hidden cells are skipped.
        if (v.getClass().getSimpleName().equals("DayView") && v.getVisibility() == View.VISIBLE) {
            // Reflection reads the private date and customBackground fields of the cell.
            Field date = v.getClass().getDeclaredField("date"), mark = v.getClass().getDeclaredField("customBackground");
            date.setAccessible(true);
            mark.setAccessible(true);
            if (day.equals(date.get(v))) {
                // A null customBackground means no decorator marked the day.
                assertNotNull("no mark on " + day, mark.get(v));
                return v;
            }
        }
        // Searches child groups depth first and returns the first visible matching cell, or null
        // if none matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = dayView(((ViewGroup) v).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }
}
