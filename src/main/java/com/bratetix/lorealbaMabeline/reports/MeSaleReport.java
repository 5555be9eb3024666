/*
 * Lists ME sale report rows from the local database as one card per row, with visit date, counter
 * code and name, total sale value and total units. onCreate opens the database and the toolbar,
 * then iduserinterface reads the stored counter id and visit date, sets a fixed title and loads
 * the rows into ReportsAdapter. onCreate then writes the counter code label. The query takes no
 * counter argument, so the database helper alone decides which rows appear.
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
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportMESale;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeSaleReport extends AppCompatActivity {
    Context context;
    Lorealba_Database db;
    private SharedPreferences preferences;
    String counter_Id, username, visit_date;
    RecyclerView recycle_reports;
    /**
     * Overwritten with the database rows in iduserinterface; the adapter receives this same list
     * reference.
     */
    public ArrayList<ReportMESale> meSaleReportArrayList = new ArrayList<>();
    String report_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_sale_report);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the counter code line below, because preferences and counter_Id are
        // first assigned inside it; reading preferences earlier would throw a
        // NullPointerException.
        iduserinterface();


        String counter_code = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);
    }

    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        // Absent keys yield empty strings; here the date feeds only the title.
        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);

        report_name = getIntent().getStringExtra("Brand");
        setTitle("ME_Sale Report  - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

        // Fetched without any counter filter; whatever rows the helper returns are displayed.
        meSaleReportArrayList = db.getreportMeSale();

        // An empty result attaches no adapter, leaving the list blank.
        if (meSaleReportArrayList.size() > 0) {
            ReportsAdapter adapter = new ReportsAdapter(context, meSaleReportArrayList);
            recycle_reports.setAdapter(adapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow arrives as android.R.id.home and closes the screen with the reverse
        // animation before the superclass also sees the item.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*******************************
     * Adapter for report recycle view
     ******************************/
    public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ReportMESale> data;

        /**
         * An inner, non-static class, so each adapter implicitly references this activity; it
         * stores the caller's list reference rather than a copy.
         */
        public ReportsAdapter(Context context, List<ReportMESale> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_reports_me_sale, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ReportMESale current = data.get(position);
            holder.date_txt.setText(current.getVisitDate());
            holder.date_txt.setId(position);

            holder.contercodeTV.setText(current.getCounterCode());
            holder.contercodeTV.setId(position);

            holder.conternameTV.setText(current.getCounterName());
            holder.conternameTV.setId(position);

            // Total sale keeps two decimals, e.g. 1234.5 shows as 1234.50; getTotalsale must
            // return a floating-point or BigDecimal value for %f.
            holder.totalsaleTV.setText(String.format("%.2f", current.getTotalsale()));
            holder.totalsaleTV.setId(position);

            // String.valueOf accepts any type, so units print exactly as the getter's value does,
            // with no rounding.
            holder.totalunitsaleTV.setText(String.valueOf(current.getTotalunitsale()));
            holder.totalunitsaleTV.setId(position);


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView date_txt;
            TextView contercodeTV;
            TextView conternameTV;
            TextView totalunitsaleTV;
            TextView totalsaleTV;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);

                // The lookups run once per holder, so binding reuses these references instead of
                // searching the row again on each scroll.
                date_txt = itemView.findViewById(R.id.date_txt);
                contercodeTV = itemView.findViewById(R.id.contercodeTV);
                conternameTV = itemView.findViewById(R.id.conternameTV);
                totalunitsaleTV = itemView.findViewById(R.id.totalunitsaleTV);
                totalsaleTV = itemView.findViewById(R.id.totalsaleTV);
                sale_card = itemView.findViewById(R.id.sale_card);

            }
        }
    }


    @Override
    public void onBackPressed() {
        // Default back handling closes the activity; the transition afterwards applies the reverse
        // slide animation to it.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
}
