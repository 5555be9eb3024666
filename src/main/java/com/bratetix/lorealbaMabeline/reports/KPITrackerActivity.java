/*
 * Shows a KPI dashboard for the counter saved in shared preferences. onCreate opens the database
 * and sets up the toolbar, then iduserinterface reads the counter id and visit date, queries the
 * dashboard rows for that counter and hands them to KPITrackerAdapter, which renders one row per
 * KPI. validatefilterui then fills a second list, a three-column grid, with the filter entries
 * from CommonFunctions. The home arrow and the back key both close the screen with the same
 * reverse slide animation.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgUnitsPerBill;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KPITrackerActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    private SharedPreferences preferences;
    String counter_Id, username, visit_date;
    RecyclerView recycle_reports;
    /**
     * Replaced by the database result in iduserinterface; the empty initial list only covers the
     * time before that call.
     */
    ArrayList<ReportAvgUnitsPerBill> dashReportList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpi_tracker);

        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loads the preference values and the report rows first; validatefilterui afterwards only
        // sets up the separate filter grid and reads none of those fields.
        iduserinterface();

        validatefilterui();

    }

    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        // Missing keys fall back to empty strings, so the screen still builds before these values
        // are stored, querying with an empty counter id and showing an empty date.
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);

        String Brand = getIntent().getStringExtra("Brand");
        // The Brand extra is joined by string concatenation, so an intent without it shows the
        // text null in the title rather than failing.
        setTitle(Brand+" Report  - " + visit_date);
        String counter_code = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);

        db = new Lorealba_Database(context);
        db.open();

        dashReportList = db.getDashboardReport(counter_Id);

        // With no rows, no adapter or layout manager is attached and the list stays blank.
        if (!dashReportList.isEmpty()) {
            KPITrackerAdapter adapter = new KPITrackerAdapter(context, dashReportList);
            recycle_reports.setAdapter(adapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home; it closes the screen with the
        // reverse animation and still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*******************************
     * Adapter for report recycle view
     ******************************/
    private static class KPITrackerAdapter extends RecyclerView.Adapter<KPITrackerAdapter.MyViewHolder> {

        /**
         * Declared static, the adapter holds no implicit reference to the activity; it keeps an
         * inflater built from the given context and the caller's list reference, not a copy.
         */
        LayoutInflater inflator;
        List<ReportAvgUnitsPerBill> data;

        public KPITrackerAdapter(Context context, List<ReportAvgUnitsPerBill> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public KPITrackerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // parameters while leaving attachment to RecyclerView.
            View view = inflator.inflate(R.layout.row_kpi_tracker, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(KPITrackerAdapter.MyViewHolder holder, int position) {

            ReportAvgUnitsPerBill current = data.get(position);

            holder.tvKpiName.setText(current.getKPI());
            holder.tvKpiName.setId((int) position);

            // %.0f rounds to a whole number, e.g. 87.6 shows as 88 and 12.4 as 12; the getters
            // must return a floating-point or BigDecimal value, since %f throws for integer types.
            holder.tvMTDACH.setText(String.format("%.0f", current.getMTDAch()));
            holder.tvMTDACH.setId((int) position);

            // Percentage columns append a literal % after rounding, so an achievement of 99.5
            // shows as 100%.
            holder.tvAchPer.setText(String.format("%.0f", current.getAchPer())+"%");
            holder.tvAchPer.setId((int) position);

            holder.tvMTDTGT.setText(String.format("%.0f", current.getMTDTg()));
            holder.tvMTDTGT.setId((int) position);

            holder.tvPendingPer.setText(String.format("%.0f", current.getPending())+"%");
            holder.tvPendingPer.setId((int) position);

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        private static class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvKpiName;
            TextView tvMTDACH;
            TextView tvAchPer;
            TextView tvMTDTGT;
            TextView tvPendingPer;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Each id must exist in row_kpi_tracker; a missing one leaves the field null and
                // binding would then throw a NullPointerException.
                tvKpiName = itemView.findViewById(R.id.tvKpiName);
                tvMTDACH = itemView.findViewById(R.id.tvMTDACH);
                tvAchPer = itemView.findViewById(R.id.tvAchPer);
                tvMTDTGT = itemView.findViewById(R.id.tvMTDTGT);
                tvPendingPer = itemView.findViewById(R.id.tvPendingPer);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling closes the activity; the transition set afterwards makes that
        // closing use the reverse slide animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    private void validatefilterui() {
        RecyclerView recycle_axe = findViewById(R.id.rec_subaxe);
        // Filter entries are laid out three per row, so seven entries, for example, take three
        // rows.
        recycle_axe.setLayoutManager(new GridLayoutManager(context, 3));
        SubAxeValueAdapter subAxeaValueAdapter = new SubAxeValueAdapter(context, CommonFunctions.getFilters(), "Sub Axe", true, false,
                (word, position) -> {

                });
        recycle_axe.setAdapter(subAxeaValueAdapter);
    }
}
