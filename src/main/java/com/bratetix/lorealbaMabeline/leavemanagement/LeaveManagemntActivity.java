/*
 * Builds the leave screen from local database queries only. onCreate binds the views and wires the
 * clicks, and every onResume reopens the database and redraws the ledger, the calendar marks and
 * the table, so a leave applied in ApplyForLeaveActivity appears on return. The ledger view and
 * the status view (history) share the screen, and showStatus swaps them. Inside the status view,
 * the calendar and the table share rlLeaveDetailItem, and showTable swaps those. The holidays list
 * loaded by showCalendar is reused by showDay.
 */
package com.bratetix.lorealbaMabeline.leavemanagement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.ApprovedLeaveAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentCalenderviewLeaveBinding;
import com.bratetix.lorealbaMabeline.databinding.ContentLeaveMangemntBinding;
import com.bratetix.lorealbaMabeline.databinding.ContentTabularviewLeaveBinding;
import com.bratetix.lorealbaMabeline.databinding.DetailsLeaveMangementBinding;
import com.bratetix.lorealbaMabeline.databinding.LeaveStatusDetailsBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TLeaveLedger;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveLedgerSummary;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveRequestDetail;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Leave ledger of the logged-in user: earned / taken / balance per leave type and in total
 * (T_LeaveLedgerSummary), the user's requests, the Apply card (ApplyForLeaveActivity; hidden when
 * opened with FROM "TBA/ME", who apply from the dashboard's leave dialog) and the Status card: the
 * T_LeaveLedger balance and the leaves (T_LeaveRequestDetail) and government holidays
 * (Master_HolidayList) on a calendar or in a table.
 */
public class LeaveManagemntActivity extends AppCompatActivity {
    /**
     * Both are passed as the type argument to getHolidaysOrLeaves and ApprovedLeaveAdapter, and
     * HOLIDAYS also picks the table header.
     */
    private static final String HOLIDAYS = "GovtHolidays", LEAVES = "Leaves";
    /** Request statuses a calendar day is looked up under; the first two are marked on it. */
    private static final String[] STATUSES = {"Pending", "Approved", "Reject"};
    /**
     * Holiday dates are parsed from this zero-padded MM/dd/yyyy form, and tapped days are
     * formatted into it. Parsing accepts unpadded numbers, but showDay compares strings, so a
     * holiday stored unpadded gets a calendar mark but no detail when tapped.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

    Context context;
    Lorealba_Database db;
    String username, visit_date, counterId;
    ContentLeaveMangemntBinding ledger;
    ContentCalenderviewLeaveBinding calender;
    ContentTabularviewLeaveBinding tabular;
    LeaveStatusDetailsBinding balance;
    View history;
    Button btnCalendarView;
    ArrayList<TLeaveRequestDetail> holidays = new ArrayList<>();
    String tableType = LEAVES;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_managemnt);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        SharedPreferences preferences = PrefHelper.getPrefs(context);
        // Missing preferences default to "", and the queries below then run with those empty
        // values.
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        counterId = preferences.getString("COUNTER_ID", "");
        // Only the exact extra "TBA/ME" hides the Apply card. A missing extra just compares false,
        // because the literal is the receiver of equals.
        boolean ledgerOnly = "TBA/ME".equals(getIntent().getStringExtra("FROM"));
        setTitle(ledgerOnly ? R.string.leave_ledger_title : R.string.leave_management_title);

        ledger = ContentLeaveMangemntBinding.bind(findViewById(R.id.contentLeave));
        history = findViewById(R.id.rlLeaveHistory);
        ViewGroup views = findViewById(R.id.rlLeaveDetailItem);
        // Calendar and table attach to the same parent (the third argument is true), and showTable
        // then keeps exactly one of them visible.
        calender = ContentCalenderviewLeaveBinding.inflate(getLayoutInflater(), views, true);
        tabular = ContentTabularviewLeaveBinding.inflate(getLayoutInflater(), views, true);
        // Inflated without a parent and then inserted at index 0, so the balance block sits above
        // the rest of the status view.
        balance = LeaveStatusDetailsBinding.inflate(getLayoutInflater());
        ((ViewGroup) history).addView(balance.getRoot(), 0);
        btnCalendarView = findViewById(R.id.btnCalendarView);

        ledger.tvHeader.setText(getString(R.string.leave_ledger_of, username));
        ledger.cardApplyLeave.setVisibility(ledgerOnly ? View.GONE : View.VISIBLE);
        ledger.cardApplyLeave.setOnClickListener(v -> startActivity(new Intent(context, ApplyForLeaveActivity.class)));
        ledger.cardLeaveStatus.setOnClickListener(v -> showStatus(true));
        // Acts as a toggle: while the table is hidden this opens the leave table, otherwise it
        // returns to the calendar. Either way, tableType becomes LEAVES.
        btnCalendarView.setOnClickListener(v -> showTable(tabular.getRoot().getVisibility() != View.VISIBLE, LEAVES));
        // Always opens the table and switches its content to holidays, even when the leave table
        // is already showing.
        findViewById(R.id.btnGovHoliday).setOnClickListener(v -> showTable(true, HOLIDAYS));
        calender.calendarView.setOnDateChangedListener((widget, date, selected) -> showDay(date));
        calender.rlLeaveDetail.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        db.open();
        showLedger();
        showCalendar();
        // Keeps whichever of table or calendar is on screen, and the last table type, while
        // reloading the rows.
        showTable(tabular.getRoot().getVisibility() == View.VISIBLE, tableType);
    }

    private void showLedger() {
        TLeaveLedgerSummary personal = db.getLeaveLedger(username, true);
        TLeaveLedgerSummary other = db.getLeaveLedger(username, false);
        ledgerRow(ledger.rlPersonalLeave, ledger.tvPersonalLeave, personal, ledger.earnedleaveTV,
                ledger.takenmonthleaveTV, ledger.totleavetakenTV, ledger.balanceleaveTV);
        ledgerRow(ledger.rlEmrLeave, ledger.tvEmrLeave, other, ledger.earnedleaveSLTV,
                ledger.takenmonthleaveSLTV, ledger.totleavetakenSLTV, ledger.balanceleaveSLTV);
        // The total is queried only when at least one type row exists, so with both null the total
        // row is hidden too. Its title view is null, so the layout's own label stays.
        ledgerRow(ledger.rlTotalLeave, null, personal == null && other == null ? null : db.getLeaveLedgerTotal(username),
                ledger.earnedleaveTotalTV, ledger.takenmonthleaveTotTV, ledger.totleavetakentot, ledger.balanceleaveTotTV);

        // The same rule as ApplyForLeaveActivity's list: today's own requests join the server's.
        boolean noneToday = db.getinserted_leave_requestList(counterId, username, visit_date, null).isEmpty();
        // noneToday is true when getinserted_leave_requestList finds nothing for this counter,
        // user and visit_date, and it is handed to get_leave_List as its flag.
        ArrayList<T_LeaveRequest> requests = db.get_leave_List(username, visit_date, noneToday);
        ledger.tvNodata.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are set on each call, so every resume replaces the list
        // wholesale.
        ledger.recyclLeave.setLayoutManager(new LinearLayoutManager(context));
        ledger.recyclLeave.setAdapter(new RequestAdapter(requests));

        List<TLeaveLedger> status = db.getleave_balance_status(username);
        // Only the first TLeaveLedger row is shown, and with no rows the whole balance block is
        // hidden.
        balance.getRoot().setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);
        if (!status.isEmpty()) {
            balance.txtTotalLeave.setText(getString(R.string.leave_total, days(status.get(0).getTotalLeave())));
            balance.txtLeaveTaken.setText(getString(R.string.leave_taken, days(status.get(0).getLeaveTaken())));
            balance.txtLeaveBalance.setText(getString(R.string.leave_balance, days(status.get(0).getBalanceLeave())));
        }
    }

    private void ledgerRow(View row, TextView title, TLeaveLedgerSummary s, TextView earned, TextView month,
                           TextView taken, TextView left) {
        // Visibility is set before the null return, so a row shown on an earlier resume hides once
        // its data is gone.
        row.setVisibility(s == null ? View.GONE : View.VISIBLE);
        if (s == null) return;
        if (title != null) title.setText(s.getLeaveType());
        earned.setText(getString(R.string.leave_earned, days(s.getEarned())));
        month.setText(getString(R.string.leave_taken_month, days(s.getTakenThisMonth())));
        taken.setText(getString(R.string.leave_taken_total, days(s.getTotalLeavesTaken())));
        left.setText(getString(R.string.leave_balance, days(s.getBalance())));
    }

    /** A count of days: whole numbers without ".0", half days as 1.5. */
    private static String days(Double d) {
        if (d == null) return "0";
        // d % 1 is 0 only for whole numbers: 3.0 prints "3" through longValue, 1.5 stays "1.5",
        // and null prints "0".
        return d % 1 == 0 ? String.valueOf(d.longValue()) : String.valueOf(d);
    }

    /** Marks pending and approved leaves and the government holidays on the calendar. */
    private void showCalendar() {
        // Clears the previous resume's decorators first. Without this, marks would pile up and
        // days removed from the database would stay marked.
        calender.calendarView.removeDecorators();
        // Only Pending and Approved days get marks; Reject days are found by showDay but drawn
        // plain.
        calender.calendarView.addDecorator(new Mark(db.getLeaveDetails(username, STATUSES[0]), R.drawable.ic_circle_applied_leave));
        calender.calendarView.addDecorator(new Mark(db.getLeaveDetails(username, STATUSES[1]), R.drawable.ic_circle_approved_leave));
        // Holidays come back with their date held in getLeaveType, and the list is kept for
        // showDay.
        holidays = db.getHolidaysOrLeaves(username, HOLIDAYS);
        List<CalendarDay> days = new ArrayList<>();
        for (TLeaveRequestDetail h : holidays) {
            try {
                // DAY.parse(null) throws NullPointerException, which the catch below also takes,
                // so a holiday with no date is skipped here.
                days.add(CalendarDay.from(DAY.parse(h.getLeaveType())));
            } catch (ParseException | NullPointerException ignore) {
                // a holiday without a readable date is listed in the table only
            }
        }
        calender.calendarView.addDecorator(new Mark(days, R.drawable.ic_circle_gov_leave));
    }

    /** The holiday or the user's leave on a tapped day. */
    private void showDay(CalendarDay date) {
        // Turns the tapped day into the same MM/dd/yyyy text the holidays are stored in, so a
        // plain string compare can find it.
        String day = DAY.format(date.getDate());
        calender.tvLeaveDate.setText(CommonFunctions.formatDate(day));
        calender.rlLeaveDetail.setVisibility(View.VISIBLE);
        // Holidays are checked first, so on a day that is both a holiday and a leave, the holiday
        // detail wins and no leave query runs.
        for (TLeaveRequestDetail h : holidays) {
            if (day.equals(h.getLeaveType())) {
                calender.tvLeaveType.setText(R.string.leave_gov_holiday);
                calender.tvLeaveDetail.setText("");
                calender.tvLeaveReason.setText(h.getReason());
                return;
            }
        }
        db.open();
        for (String status : STATUSES) {
            // CalendarDay months are zero-based here, hence the +1: a tap in January queries month
            // 1. The first status in STATUSES order that has a leave on that day is the one shown.
            TLeaveRequestDetail d = db.getLeaveDetails(username, status, date.getYear(), date.getMonth() + 1, date.getDay());
            if (d != null) {
                String sub = d.getLeaveSubType();
                calender.tvLeaveType.setText(sub == null || sub.isEmpty() ? d.getLeaveType() : d.getLeaveType() + " - " + sub);
                calender.tvLeaveDetail.setText(d.getApprovedStatus());
                calender.tvLeaveReason.setText(d.getReason());
                return;
            }
        }
        calender.rlLeaveDetail.setVisibility(View.GONE);
    }

    /** The table of the user's leaves or of the holidays in place of the calendar, or the calendar. */
    private void showTable(boolean table, String type) {
        // Stored first, so onResume redraws this type even when table is false and the calendar is
        // showing.
        tableType = type;
        calender.getRoot().setVisibility(table ? View.GONE : View.VISIBLE);
        tabular.getRoot().setVisibility(table ? View.VISIBLE : View.GONE);
        // The button names the view it switches to, not the one on screen.
        btnCalendarView.setText(table ? R.string.leave_calendar_view : R.string.leave_tabular_view);
        db.open();
        // Rows are loaded and bound whether or not the table ends up visible.
        ArrayList<TLeaveRequestDetail> rows = db.getHolidaysOrLeaves(username, type);
        tabular.tvHeader.setText(HOLIDAYS.equals(type) ? R.string.leave_gov_holidays : R.string.leave_my_leaves);
        tabular.tvNodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        tabular.leveRecyl.setLayoutManager(new LinearLayoutManager(context));
        tabular.leveRecyl.setAdapter(new ApprovedLeaveAdapter(context, type, rows));
    }

    private void showStatus(boolean show) {
        history.setVisibility(show ? View.VISIBLE : View.GONE);
        ledger.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it also closes the status view
            // first.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the status view is open, back returns to the ledger instead of leaving the
        // activity.
        if (history.getVisibility() == View.VISIBLE) {
            showStatus(false);
        } else {
            super.onBackPressed();
            // Set right after super.onBackPressed, replacing the default exit transition.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    private class Mark implements DayViewDecorator {
        final HashSet<CalendarDay> days;
        final int circle;

        Mark(Collection<CalendarDay> days, int circle) {
            // Copied into a HashSet so that shouldDecorate, called for each visible day, is a hash
            // lookup relying on CalendarDay's equals and hashCode.
            this.days = new HashSet<>(days);
            this.circle = circle;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return days.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // requireNonNull throws if the drawable resource cannot be resolved.
            view.setBackgroundDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, circle)));
        }
    }

    /** The user's leave requests: applied on, from, to, type and status. */
    private static class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.Row> {
        final List<T_LeaveRequest> data;

        RequestAdapter(List<T_LeaveRequest> data) {
            // The list is held, not copied, so any change to it must be followed by an adapter
            // notification.
            this.data = data;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(DetailsLeaveMangementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            // Every text is set on each bind, so a recycled row never keeps text from an earlier
            // request.
            T_LeaveRequest r = data.get(position);
            holder.b.txtDateOfAppliedLeave.setText(r.getRequestDate());
            holder.b.txtFromDate.setText(r.getFromDate());
            holder.b.txtToDate.setText(r.getToDate());
            holder.b.txtLeavetype.setText(r.getStr_leaveType());
            holder.b.txtLeaveStatus.setText(r.getLeaveStatus());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class Row extends RecyclerView.ViewHolder {
            final DetailsLeaveMangementBinding b;

            Row(DetailsLeaveMangementBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }
    }
}
