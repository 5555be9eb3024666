/*
 * Shows two attendance reports on one screen: a summary list giving each attendance status with
 * its last-month and MTD values, and a detail list with one row per BA name, date and attendance
 * value. onCreate opens the database and the toolbar, then iduserinterface reads the counter id
 * and visit date from preferences. It queries each report and gives each one its own adapter and
 * RecyclerView. onCreate finishes by writing the counter code label. The two lists are wired up
 * independently, so one can show rows while the other stays blank.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceDetail;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceSummary;

import java.util.ArrayList;
import java.util.List;

public class ReportAttendanceSummaryActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    String counter_Id, username, visit_date;
    RecyclerView recycle_reports_att_summary, recycle_reports_details;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Both lists are replaced by database results in iduserinterface; the empty initial lists only
     * cover the time before that.
     */
    public ArrayList<ReportAttendanceSummary> reportatt_summaryList = new ArrayList<>();
    ArrayList<ReportAttendanceDetail> report_att_detailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_attendance_summary);
        context = this;

        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must precede the counter code line below, because preferences and counter_Id are first
        // assigned inside it; reading them earlier would fail with a NullPointerException.
        iduserinterface();

        String counter_code = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);
    }

    private void iduserinterface() {
        // Missing preference keys fall back to empty strings.
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports_att_summary = findViewById(R.id.recycle_reports_att_summary);
        recycle_reports_details = findViewById(R.id.recycle_reports_details);

        // The title carries only the visit date; this screen reads no intent extra.
        setTitle("Attendance Reports - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

        // Neither query is given the counter id, so the database helper decides which rows come
        // back.
        reportatt_summaryList = db.getAttendanceSummary();

        // An empty summary attaches nothing to its list, whether or not detail rows exist.
        if (reportatt_summaryList.size() > 0) {
            ReportsAttSummaryAdapter adapter = new ReportsAttSummaryAdapter(context, reportatt_summaryList);
            recycle_reports_att_summary.setAdapter(adapter);
            recycle_reports_att_summary.setLayoutManager(new LinearLayoutManager(context));

        }

        db.open();
        report_att_detailList = db.getAttendanceDetails();

        // Detail rows get their own adapter and layout manager, so an empty detail result leaves
        // only this second list blank.
        if (report_att_detailList.size() > 0) {
            ReportsAttDetailsAdapter adapter1 = new ReportsAttDetailsAdapter(context, report_att_detailList);
            recycle_reports_details.setAdapter(adapter1);
            recycle_reports_details.setLayoutManager(new LinearLayoutManager(context));

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow arrives as android.R.id.home; it closes the screen with the reverse
        // animation and still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*******************************
     * Adapter for report recycle view
     ******************************/
    public class ReportsAttSummaryAdapter extends RecyclerView.Adapter<ReportsAttSummaryAdapter.MyViewHolder> {

        /**
         * An inner class, so it implicitly references the activity; it keeps the caller's summary
         * list reference rather than a copy.
         */
        private LayoutInflater inflator;
        List<ReportAttendanceSummary> data;

        public ReportsAttSummaryAdapter(Context context, List<ReportAttendanceSummary> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false gives the row the parent's layout parameters while
            // RecyclerView handles attaching it.
            View view = inflator.inflate(R.layout.row_report_att_summary, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ReportAttendanceSummary current = data.get(position);
            // Concatenating with an empty string turns a null status into the text null instead of
            // failing.
            holder.att_status.setText("" + current.getAttendanceStatus());
            holder.att_status.setId((int) position);

            // getLastMonth and getMTD are converted with toString, so both must be non-null for
            // every row, unlike the status field above.
            holder.last_month_txt.setText("" + current.getLastMonth().toString());
            holder.last_month_txt.setId((int) position);

            holder.mtd_txt.setText("" + current.getMTD().toString());
            holder.mtd_txt.setId((int) position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView att_status;
            TextView last_month_txt;
            TextView mtd_txt;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);

                // Each id must exist in row_report_att_summary, or the field stays null and
                // binding would throw.
                att_status = itemView.findViewById(R.id.att_status);
                last_month_txt = itemView.findViewById(R.id.last_month_txt);
                mtd_txt = itemView.findViewById(R.id.mtd_txt);
                sale_card = itemView.findViewById(R.id.sale_card);

            }
        }
    }

    public class ReportsAttDetailsAdapter extends RecyclerView.Adapter<ReportsAttDetailsAdapter.MyViewHolder> {

        private LayoutInflater inflator;
        List<ReportAttendanceDetail> data;

        /**
         * Same structure as the summary adapter, but bound to detail rows and the
         * row_report_att_details layout.
         */
        public ReportsAttDetailsAdapter(Context context, List<ReportAttendanceDetail> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_att_details, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ReportAttendanceDetail current = data.get(position);
            // Every detail field goes through string concatenation, so null values print as null
            // rather than throwing.
            holder.att_ba_name_txt.setText("" + current.getBAName());
            holder.att_ba_name_txt.setId((int) position);

            holder.att_date.setText("" + current.getAttDate());
            holder.att_date.setId((int) position);

            holder.attendance_txt.setText("" + current.getAttendance());
            holder.attendance_txt.setId((int) position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView att_ba_name_txt;
            TextView att_date;
            TextView attendance_txt;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);

                // Each id must exist in row_report_att_details; a missing one leaves its field
                // null and binding would then fail.
                att_ba_name_txt = itemView.findViewById(R.id.att_ba_name_txt);
                att_date = itemView.findViewById(R.id.att_date);
                attendance_txt = itemView.findViewById(R.id.attendance_txt);
                sale_card = itemView.findViewById(R.id.sale_card);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling closes the activity; the transition afterwards applies the reverse
        // slide animation to that closing.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
}
