/*
 * Lets the signed-in user apply for leave from one screen: two date pickers fill the start and end
 * dates, a spinner picks the leave type, and a radio group appears only for a single-day leave.
 * The end-date picker compares both dates and the visit date to choose which leave-type list to
 * load and whether to accept the end date. On save, the start date is checked against earlier
 * requests, then a T_LeaveRequest is stored, queued to Downloader and the form reset. leaveDetails
 * reloads the history shown through ValueAdapter.
 */
package com.bratetix.lorealbaMabeline.leavemanagement;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterProfileActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterLeaveType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the click listener for both calendar icons and the save button and as the spinner's
 * selection listener, so onClick and onItemSelected branch on the view id.
 */
public class ApplyForLeaveActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    Context context;
    Lorealba_Database db;
    LinearLayout onedayRl;
    LinearLayout rl_leave_status;
    EditText apply_forleave_reason_edt;
    ImageView img_cal_start_date;
    ImageView img_cal_end_date;
    TextView txt_start_date;
    TextView txt_end_date;
    Spinner leaveTypeSpin;
    CardView card_applyLeave;
    Button btn_save;
    RecyclerView recycl_leave_status;
    /**
     * Start date as MM/dd/yyyy, built by the start picker; empty until a start date is picked.
     */
    String dob_start_date = "";
    /**
     * Set by the end picker before its checks run, so it holds the last picked end date even when
     * the shown end text was cleared as invalid.
     */
    String End_date_str = "";
    String username;
    String counterId;
    String visit_date;
    /**
     * Generated once in iduserinterface and attached to every request saved while this activity
     * instance lives.
     */
    String TransId = "";
    private RadioGroup radioSexGroup;
    /**
     * Text of the checked radio button for a one-day leave, empty for a multi-day leave.
     */
    String str_onedayLeave = "";
    private RadioButton radioSexButton;
    TextView tvHeader;
    Calendar calendar;
    DatePickerDialog dpd;
    int mYear, mMonth, mDay;
    /**
     * Two-digit day of the start date; the end picker compares it as an integer with the end day
     * when getDateDiff returns 0.
     */
    String start_day_Of_Month = "";
    String leaveType = "";
    /**
     * Id of the chosen leave type as text; "0" while the placeholder entry is selected.
     */
    String leaveTypeId = "0";
    ArrayAdapter<CharSequence> leaveTypeAdapter;
    ArrayList<MasterLeaveType> leaveTypeList = new ArrayList<>();
    ArrayList<T_LeaveRequest> leaveRequestList = new ArrayList<>();

    T_LeaveRequest object = new T_LeaveRequest();
    /**
     * Set once either date picker is opened and cleared after a save; while set, back and home ask
     * before closing.
     */
    boolean clicked_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_leave);
        context = this;
        db = new Lorealba_Database(context);
        // The database is opened here, and later methods call open again before each query.
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws at once if the theme supplies no action bar, rather than failing at the next
        // call.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Phones get a smaller toolbar title style; tablets keep the default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        // Runs after setContentView, because the findViewById calls inside need the inflated
        // layout.
        iduserinterface();
    }

    /**
     * Binds views, reads the counter, user and visit date from shared preferences, then loads the
     * request history and the leave-type list.
     */
    private void iduserinterface() {
        ((ApplyForLeaveActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        SharedPreferences preferences =
                PrefHelper
                        .getPrefs(context);
        // Missing keys give empty strings. visit_date is later compared as plain text with picked
        // dates, so a one-day match needs DATE stored in the same MM/dd/yyyy form.
        counterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        apply_forleave_reason_edt = findViewById(R.id.apply_forleave_reason_edt);
        img_cal_start_date = findViewById(R.id.img_cal_start_date);
        img_cal_end_date = findViewById(R.id.img_cal_end_date);
        txt_start_date = findViewById(R.id.txt_start_date);
        txt_end_date = findViewById(R.id.txt_end_date);
        btn_save = findViewById(R.id.btn_apply_leave);
        card_applyLeave = findViewById(R.id.card_applyLeave);
        rl_leave_status = findViewById(R.id.rl_leave_status);
        onedayRl = findViewById(R.id.onedayRl);
        recycl_leave_status = findViewById(R.id.recycl_leave_status);
        tvHeader = findViewById(R.id.tvHeader);
        radioSexGroup = findViewById(R.id.radioGrp_leave);
        leaveTypeSpin = findViewById(R.id.leaveTypeSpin);

        img_cal_start_date.setOnClickListener(this);
        img_cal_end_date.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        TransId = CommonFunctions
                .getUUID(context);
        setTitle("Apply For Leave -" + username);

        card_applyLeave.setVisibility(View.VISIBLE);

        // History must be loaded before any save, because checksameapplyeidDate reads
        // leaveRequestList.
        leaveDetails();
        db.open();
        // The first list uses the true flag, the same flag used everywhere except a one-day leave
        // on the visit date.
        leaveTypeList = db.getmasterLeaveType(true);
        validate_spin(leaveTypeList);

    }

    /**
     * Rebuilds the spinner adapter with a placeholder at position 0, so list index i appears at
     * spinner position i + 1; setting a new adapter resets the spinner to the placeholder.
     */
    private void validate_spin(ArrayList<MasterLeaveType> leaveTypeList) {
        leaveTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);

        leaveTypeAdapter.add("- Select Leave Type -");

        for (int j = 0; j < leaveTypeList.size(); j++) {
            leaveTypeAdapter.add(leaveTypeList.get(j).getLeaveType());
        }
        leaveTypeSpin.setAdapter(leaveTypeAdapter);
        leaveTypeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        // onItemSelected indexes the leaveTypeList field, so callers must assign that field to the
        // same list they pass here, or positions will not line up.
        leaveTypeSpin.setOnItemSelectedListener(this);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_cal_start_date) { //Startdate
            clicked_flag = true;
            calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            // date picker dialog
            dpd = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                String mon;
                monthOfYear = monthOfYear + 1;
                if (monthOfYear < 10) {
                    mon = "0" + monthOfYear;
                } else {
                    mon = String.valueOf(monthOfYear);
                }
                if (dayOfMonth < 10) {
                    start_day_Of_Month = "0" + dayOfMonth;
                } else {
                    start_day_Of_Month = String.valueOf(dayOfMonth);
                }
                dob_start_date = mon + "/" + start_day_Of_Month + "/" + year;
                txt_start_date.setText(dob_start_date);
                // A new start date clears the end date, so the end must be picked again and pass
                // its checks against the new start.
                txt_end_date.setText("");
            }, mYear, mMonth, mDay);

            Calendar calendar = Calendar.getInstance();
            // Dates before the current moment cannot be picked.
            dpd.getDatePicker().setMinDate(calendar.getTimeInMillis());

            dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - -2134967296L);
            dpd.show();

            //Endate
        } else if (v.getId() == R.id.img_cal_end_date) {
            clicked_flag = true;
            calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            // date picker dialog
            dpd = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                try {
                    String mon;
                    monthOfYear = monthOfYear + 1;
                    if (monthOfYear < 10) {
                        mon = "0" + monthOfYear;
                    } else {
                        mon = String.valueOf(monthOfYear);
                    }
                    String day;
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    } else {
                        day = String.valueOf(dayOfMonth);
                    }
                    // Built in the same MM/dd/yyyy form as the start, so the two strings can be
                    // compared directly.
                    End_date_str = mon + "/" + day + "/" + year;

                    // The integer from getDateDiff picks the branch below: equal dates are handled
                    // first, then a result of 0, then any other value.
                    int months = (int) CounterProfileActivity.getDateDiff(new SimpleDateFormat("MM"), dob_start_date, End_date_str);

                    // The same start and end means a one-day leave, so its radio group is shown
                    // and the end date is accepted with no further check.
                    if (dob_start_date.equalsIgnoreCase(End_date_str)) {
                        //One Day Leave
                        if (dob_start_date.equalsIgnoreCase(visit_date) && End_date_str.equalsIgnoreCase(visit_date)) { //is only for current Date
                            db.open();
                            leaveTypeList = db.getmasterLeaveType(false);
                            validate_spin(leaveTypeList);
                        } else {
                            db.open();
                            leaveTypeList = db.getmasterLeaveType(true);
                            validate_spin(leaveTypeList);
                        }
                        txt_end_date.setText(End_date_str);
                        onedayRl.setVisibility(View.VISIBLE);
                        leaveTypeSpin.setVisibility(View.VISIBLE);

                    } else if (months == 0) {
                        // A multi-day leave has no one-day choice, so the radio group is hidden
                        // and its text cleared.
                        str_onedayLeave = "";
                        onedayRl.setVisibility(View.GONE);
                        leaveTypeSpin.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(start_day_Of_Month) > Integer.parseInt(day)) {
                            txt_end_date.setText("");
                            AlertandMessages.showToastMsg(context,
                                    "End Date Should be greater than Start Date");
                        } else {
                            txt_end_date.setText(End_date_str);
                        }
                        db.open();
                        leaveTypeList = db.getmasterLeaveType(true);
                        validate_spin(leaveTypeList);

                    } else {
                        if (months != 0) {
                            str_onedayLeave = "";
                            onedayRl.setVisibility(View.GONE);
                            // Here the full dates are parsed and compared, so an end date earlier
                            // than the start is refused.
                            if (new SimpleDateFormat("MM/dd/yyyy").parse(End_date_str)
                                    .before(new SimpleDateFormat("MM/dd/yyyy").parse(dob_start_date))) {
                                txt_end_date.setText("");
                                AlertandMessages.showToastMsg(context,
                                        "End Date Should be greater than Start Date");
                            } else {
                                txt_end_date.setText(End_date_str);
                            }
                            leaveTypeSpin.setVisibility(View.VISIBLE);
                            leaveTypeList = db.getmasterLeaveType(true);
                            validate_spin(leaveTypeList);

                        } else {
                            str_onedayLeave = "";
                            db.open();
                            leaveTypeList = db.getmasterLeaveType(true);
                            validate_spin(leaveTypeList);
                            onedayRl.setVisibility(View.GONE);
                            txt_end_date.setText(End_date_str);
                            leaveTypeSpin.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (Exception e) {
                    // Any exception in the block above, such as a failed parse, is swallowed, and
                    // the shown end date keeps whatever the block last set.
                    e.fillInStackTrace();
                }
            }, mYear, mMonth, mDay);

            Calendar calendar = Calendar.getInstance();
            // Same lower bound as the start picker: no date before the current moment.
            dpd.getDatePicker().setMinDate(calendar.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - -2134967296L);
            dpd.show();

        } else if (v.getId() == R.id.btn_apply_leave) {
            // Checks run in order: start date, end date, leave type, then an earlier request on
            // the same date. The first failure shows a toast and nothing is saved.
            if (txt_start_date.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Start Date Of Leave ");

            } else if (txt_end_date.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select End Date Of Leave ");
            } else if (leaveTypeSpin.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg
                        (context, "Please Select Leave Type");
            } else {
                // Only the chosen start date is compared with earlier requests; see
                // checksameapplyeidDate.
                if (checksameapplyeidDate()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context).
                            setTitle(R.string.parinaam)
                            .setMessage(R.string.alertsaveData_approval);
                    builder.setPositiveButton(android.R.string.yes,
                            (dialog, which) -> {
                                try {
                                    object = new T_LeaveRequest();
                                    // Found from the group's checked id; its text is read only
                                    // when the leave is for one day.
                                    radioSexButton = findViewById(radioSexGroup.getCheckedRadioButtonId());

                                    object.setUserId(username);
                                    object.setRequestDate(visit_date);
                                    // The display dates come from the text views and the upload
                                    // dates from the picker strings. They match here, because the
                                    // end text is cleared whenever End_date_str is refused, and an
                                    // empty end text blocks the save.
                                    String start_date = txt_start_date.getText().toString();
                                    object.setFromDate(start_date);
                                    object.setUpload_start_date_str(dob_start_date);

                                    String end_date = txt_end_date.getText().toString();
                                    object.setToDate(end_date);

                                    object.setUpload_end_date_str(End_date_str);

                                    // After trimming, each listed symbol and each double quote
                                    // becomes a space; for example "fever!" becomes "fever ".
                                    String leave_reason = apply_forleave_reason_edt.getText().toString().trim()
                                            .replaceAll("[(!@#$%^&*?)\"]", " ");
                                    object.setLeave_reason(leave_reason);
                                    // Every new request starts as Pending, which ValueAdapter
                                    // shows in red.
                                    object.setLeaveStatus("Pending");
                                    object.setTransId(TransId);

                                    // For a one-day leave the checked radio button's text is
                                    // stored; for a longer leave the value is empty.
                                    if (dob_start_date.equalsIgnoreCase(End_date_str)) {
                                        str_onedayLeave = radioSexButton.getText().toString();
                                    } else {
                                        str_onedayLeave = "";
                                    }
                                    object.setStr_leaveType(leaveType);
                                    object.setStr_leaveTypeId(leaveTypeId);
                                    object.setOne_day_leave_str(str_onedayLeave);

                                    object.setTransId(TransId);


                                    db.open();
                                    // The request is stored locally first, then the same object is
                                    // passed as an extra to the Downloader work queue.
                                    db.insert_leave_management_data(username, visit_date, counterId, object);

                                    Intent intent = new Intent(context, Downloader.class);
                                    intent.putExtra("Leave_Management", object);
                                    Downloader.enqueueWork(context, intent);

                                    AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    // Resets the form: reason cleared, radioM checked again as the
                                    // default, spinner back to the placeholder, dates and flag
                                    // cleared, then the history reloaded from the database.
                                    apply_forleave_reason_edt.setText("");
                                    apply_forleave_reason_edt.setHint("Please Fill Reason");
                                    radioSexGroup.clearCheck();
                                    RadioButton radioButton = findViewById(R.id.radioM);
                                    radioButton.setChecked(true);

                                    leaveTypeSpin.setSelection(0);
                                    txt_start_date.setText("");
                                    txt_end_date.setText("");
                                    clicked_flag = false;
                                    leaveDetails();
                                } catch (Exception e) {
                                    // A failure part-way skips the remaining steps, including the
                                    // form reset, and no message is shown.
                                    e.fillInStackTrace();
                                }

                            });
                    // Cancel closes the dialog and leaves the form as it was.
                    builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
                    builder.show();
                } else {
                    AlertandMessages.showToastMsg(context,
                            "You have already applied for a leave on the specified date");
                }
            }
        }
    }

    //Leave Request
    private boolean checksameapplyeidDate() {
        // Returns false when any earlier request's from or to date equals the chosen start date
        // text (ignoring case), and true otherwise, including when the history is empty.
        if (!leaveRequestList.isEmpty()) {
            for (int i = 0; i < leaveRequestList.size(); i++) {
                if (leaveRequestList.get(i).getFromDate()
                        .equalsIgnoreCase(txt_start_date.getText().toString())
                        || leaveRequestList.get(i).getToDate()
                        .equalsIgnoreCase(txt_start_date.getText().toString())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so position p maps to leaveTypeList index p - 1; for
        // example position 2 picks the second leave type.
        if (parent.getId() == R.id.leaveTypeSpin) {
            if (position != 0) {
                leaveType = leaveTypeList.get(position - 1).getLeaveType();
                leaveTypeId = leaveTypeList.get(position - 1).getLeaveTypeId().toString();

            } else {
                // The placeholder restores the empty type and the id "0".
                leaveType = "";
                leaveTypeId = "0";
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home asks for confirmation only after a date picker was opened, and otherwise closes at
        // once; the call still reaches super, which gives the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (clicked_flag) {
                    new AlertDialog.Builder(context)
                            .setMessage("Unsaved data will be lost - Do you want to continue?")
                            .setCancelable(false)
                            .setPositiveButton("Ok",
                                    (dialog, id) -> {
                                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                        ApplyForLeaveActivity.this.finish();
                                    })
                            .setNegativeButton("Cancel",
                                    (dialog, id) -> dialog.cancel()).create().show();
                } else {
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    ApplyForLeaveActivity.this.finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the home button; super.onBackPressed is not called here, so finish is what
        // closes the screen.
        if (clicked_flag) {
            new AlertDialog.Builder(context)
                    .setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            (dialog, id) -> {
                                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                ApplyForLeaveActivity.this.finish();
                            })
                    .setNegativeButton("Cancel",
                            (dialog, id) -> dialog.cancel()).create().show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            ApplyForLeaveActivity.this.finish();
        }
    }

    // Request of Leave Data Bind
    private void leaveDetails() {
        // Picks the flag for get_leave_List by whether getinserted_leave_requestList finds rows
        // for this counter, user and visit date: false when some exist, true when none do.
        db.open();
        if (!db.getinserted_leave_requestList(counterId, username, visit_date, null).isEmpty()) {
            db.open();
            leaveRequestList = db.get_leave_List(username, visit_date, false);
        } else {
            db.open();
            leaveRequestList = db.get_leave_List(username, visit_date, true);
        }

        // An empty history hides the header and the list; otherwise a new ValueAdapter and layout
        // manager are set each time this runs.
        if (!leaveRequestList.isEmpty()) {
            tvHeader.setVisibility(View.VISIBLE);
            recycl_leave_status.setVisibility(View.VISIBLE);
            ValueAdapter adapterr = new ValueAdapter(ApplyForLeaveActivity.this,
                    leaveRequestList);
            recycl_leave_status.setAdapter(adapterr);
            recycl_leave_status.setLayoutManager(new LinearLayoutManager(context));
        } else {
            tvHeader.setVisibility(View.GONE);
            recycl_leave_status.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one row per earlier request with its request date, date range, leave type and status;
     * it keeps a reference to the given list rather than copying it.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        LayoutInflater inflator;
        List<T_LeaveRequest> data;

        public ValueAdapter(Context context, List<T_LeaveRequest> wrappers) {
            inflator = LayoutInflater.from(context);
            this.data = wrappers;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.details_leave_mangement, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            @SuppressLint("SetTextI18n")
            T_LeaveRequest current = data.get(position);
            holder.txt_date_of_applied_leave.setText(current.getRequestDate());
            holder.txt_date_of_applied_leave.setId(position);
            holder.txt_from_date.setText(current.getFromDate());
            holder.txt_from_date.setId(position);
            holder.txt_to_date.setText(current.getToDate());
            holder.txt_to_date.setId(position);
            holder.txt_leavetype.setText(current.getStr_leaveType());
            holder.txt_leavetype.setId(position);

            // Status colour, matched ignoring case: Pending red, Accept green, Reject the sticky
            // colour, anything else black. Each status is shown with a leading space.
            if (current.getLeaveStatus().equalsIgnoreCase("Pending")) {
                holder.txt_leave_status.setText(" " + current.getLeaveStatus());
                holder.txt_leave_status.setTextColor(getResources().getColor(R.color.red));
                holder.txt_leave_status.setId(position);
            } else if (current.getLeaveStatus().equalsIgnoreCase("Accept")) {
                holder.txt_leave_status.setText(" " + current.getLeaveStatus());
                holder.txt_leave_status.setTextColor(getResources().getColor(R.color.green));
                holder.txt_leave_status.setId(position);
            } else if (current.getLeaveStatus().equalsIgnoreCase("Reject")) {
                holder.txt_leave_status.setText(" " + current.getLeaveStatus());
                holder.txt_leave_status.setTextColor(getResources().getColor(R.color.sticky));
                holder.txt_leave_status.setId(position);
            } else {
                holder.txt_leave_status.setText(" " + current.getLeaveStatus());
                holder.txt_leave_status.setId(position);
                holder.txt_leave_status.setTextColor(getResources().getColor(R.color.black));
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the five text views once per inflated row, so binding only sets their text and
         * colour.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_date_of_applied_leave;
            TextView txt_from_date;
            TextView txt_to_date;
            TextView txt_leave_status;
            TextView txt_leavetype;

            public MyViewHolder(View itemView) {
                super(itemView);
                txt_date_of_applied_leave = itemView.findViewById(R.id.txt_date_of_applied_leave);
                txt_from_date = itemView.findViewById(R.id.txt_from_date);
                txt_to_date = itemView.findViewById(R.id.txt_to_date);
                txt_leave_status = itemView.findViewById(R.id.txt_leave_status);
                txt_leavetype = itemView.findViewById(R.id.txt_leavetype);
            }
        }
    }
}
