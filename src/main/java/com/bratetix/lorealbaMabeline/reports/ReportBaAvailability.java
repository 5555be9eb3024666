/*
 * Lists BA availability rows from the local database, each showing a date with achieved and
 * budgeted mandays and a total time. onCreate opens the database and the toolbar, then
 * iduserinterface reads the counter id and visit date from preferences. It builds the title from
 * the Brand extra and loads the rows into ReportsAdapter. onCreate then writes the counter code
 * label. The home arrow and the back key both close the screen with the reverse slide animation.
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
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportBAAvailability;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportBaAvailability extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    String counter_Id, username, visit_date;
    /**
     * Replaced by the database result in iduserinterface; the adapter receives this same list
     * reference.
     */
    public ArrayList<ReportBAAvailability> reportsList = new ArrayList<>();
    String report_name = "";
    RecyclerView recycle_reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_ba_availability);
        context = this;
        db = new Lorealba_Database(context);
        db.open();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Has to run before the counter code line below, because preferences and counter_Id are
        // first assigned inside it.
        iduserinterface();

        String counter_code = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);
    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);

        report_name = getIntent().getStringExtra("Brand");
        // The extra and the date are joined by string concatenation, so a missing Brand extra
        // shows as the word null in the title rather than failing.
        setTitle("Reports " + report_name + " - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

        // Queried without the counter id; the database helper decides which rows are returned.
        reportsList = db.getreport_ba_availability();

        // With no rows, no adapter is attached and the list stays blank.
        if (!reportsList.isEmpty()) {
            ReportsAdapter adapter = new ReportsAdapter(context, reportsList);
            recycle_reports.setAdapter(adapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow arrives as android.R.id.home and closes the screen with the reverse
        // animation; the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Default back handling closes the activity; the transition then gives that closing the
        // reverse slide animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /*******************************
     * Adapter for report recycle view
     ******************************/
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        /**
         * A private inner class, so it implicitly references the activity; it keeps the caller's
         * list reference rather than a copy.
         */
        LayoutInflater inflator;
        List<ReportBAAvailability> data;

        public ReportsAdapter(Context context, List<ReportBAAvailability> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_reports_ba_avialability, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ReportBAAvailability current = data.get(position);
            holder.date_txt.setText(current.getDate());
            holder.date_txt.setId((int) position);

            // Achieved mandays goes through concatenation and so prints a null as null; the two
            // fields below call toString directly and need non-null values.
            holder.AchievedMandays.setText(current.getAchievedMandays() + "");
            holder.AchievedMandays.setId((int) position);

            holder.BudgetedMandays.setText(current.getBudgetedMandays().toString());
            holder.BudgetedMandays.setId((int) position);

            holder.TotalTime.setText(current.getTotalTime().toString());
            holder.TotalTime.setId((int) position);


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView date_txt, BudgetedMandays, AchievedMandays, TotalTime;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);

                // The lookups happen once per holder, and each id must exist in
                // row_reports_ba_avialability or binding would hit a null field.
                date_txt = itemView.findViewById(R.id.date_txt);

                BudgetedMandays = itemView.findViewById(R.id.BudgetedMandays);
                AchievedMandays = itemView.findViewById(R.id.AchievedMandays);
                TotalTime = itemView.findViewById(R.id.TotalTime);


                sale_card = itemView.findViewById(R.id.sale_card);

            }
        }
    }
}
