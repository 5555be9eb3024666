/*
 * Shows the daily TVA report for the current counter and user, read from the local database:
 * summary totals in four text views and one list row per DailyTVA. onCreate opens the database and
 * sets up the toolbar. It then calls iduserinterface, which reads the counter id, username and
 * date from shared preferences and finds the views. After that it builds the sub axe filter grid,
 * and dailyTVA runs a single query pair to fill the screen. The order matters, because the
 * preferences field is only assigned inside iduserinterface.
 */
package com.bratetix.lorealbaMabeline.reports.dailyTva;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DailyTVAActivity extends AppCompatActivity {
    Context context;
    /**
     * Counter id, user name and visit date as stored in preferences; each is an empty string when
     * its key is absent.
     */
    String counter_Id;
    String username;
    String visit_date;
    private SharedPreferences preferences;
    RecyclerView recyclDailyTVa;
    /**
     * Replaced with a new list each time dailyTVA() runs, not appended to.
     */
    ArrayList<DailyTVA> dailyTVAS = new ArrayList<>();
    Lorealba_Database db;
    /**
     * Summary totals row; stays null until dailyTVA() runs, and also when the database returns no
     * total.
     */
    DailyTVA dailyTVA = null;

    TextView tvKPI, tvTotalSales, tvtotalTargets, tvTotalAch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_tva);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before the preferences read below, since this call is what assigns
        // preferences; otherwise getString would throw NullPointerException.
        iduserinterface();

        // A missing key gives an empty code, so the header reads "Counter Code -  / Id - "
        // followed by the id.
        String counterCode = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counterCode + " / Id - " + counter_Id);

        validatefilterui();

        dailyTVA();
    }

    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recyclDailyTVa = findViewById(R.id.recyclDailyTVa);
        tvtotalTargets = findViewById(R.id.tvtotalTargets);
        tvTotalSales = findViewById(R.id.tvTotalSales);
        tvTotalAch = findViewById(R.id.tvTotalAch);
        tvKPI = findViewById(R.id.tvKPI);

        // If the "Brand" extra is absent, concatenation writes "null", giving "null Report  - "
        // plus the date; the two literals together produce the double space.
        setTitle(getIntent().getStringExtra("Brand") + " Report " + " - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /**
     * Both queries are keyed by the same counter id and username. The screen is filled only when
     * there is at least one row and a total row; otherwise the summary views and the list keep
     * what the layout shows.
     */
    private void dailyTVA() {

        db.open();
        dailyTVAS = db.getDailyTVAReport(counter_Id, username);
        dailyTVA = db.getTotalDailyTVA(counter_Id, username);
        if (!dailyTVAS.isEmpty() && dailyTVA != null) {
            // %.0f rounds the target to a whole number, e.g. 1234.6 shows as 1235, after the
            // prefix from R.string.Rs.
            tvtotalTargets.setText(getString(R.string.Rs) + " " + String.format("%.0f", dailyTVA.getTarget()));
            tvTotalSales.setText(getString(R.string.Rs) + " " + String.valueOf(dailyTVA.getTotalSale()));
            // Two decimals, e.g. 87.456 becomes "87.46" and then "87.46%".
            String str = String.format("%.2f", dailyTVA.getPer());
            tvTotalAch.setText(str + "%");
            recyclDailyTVa.setAdapter(new DailyTvaAdapter(context, dailyTVAS));
            recyclDailyTVa.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    private void validatefilterui() {
        RecyclerView rec_subaxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), "Sub Axe", true, false, (filter, value) -> {
        }));
    }

    /**
     * Binds each DailyTVA in the list it was given to one inflated row_daily_tva view; the row
     * count equals the list size.
     */
    private class DailyTvaAdapter extends RecyclerView.Adapter<DailyTvaAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<DailyTVA> data;

        public DailyTvaAdapter(Context context, List<DailyTVA> data) {

            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false so that RecyclerView adds the row view itself.
            View view = inflator.inflate(R.layout.row_daily_tva, parent, false);
            MyViewHolder holder = new MyViewHolder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DailyTVA current = data.get(position);

            holder.tvVisitedDate.setText(current.getVisitDate());
            holder.tvVisitedDate.setId(position);

            // Unlike the summary, this uses Double.toString without rounding, e.g. 87.5 shows as
            // "87.5%".
            holder.tvAchPer.setText(current.getPer().toString() + "%");
            holder.tvAchPer.setId(position);

            // Rounded to a whole number like the summary target, but without the currency prefix.
            holder.tvTarget.setText(String.format("%.0f", current.getTarget()));
            holder.tvTarget.setId(position);

            holder.tvTotalSale.setText(current.getTotalSale().toString());
            holder.tvTotalSale.setId(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        /**
         * Finds the four text views once per inflated row, so binding does not search the layout
         * again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvVisitedDate, tvTotalSale, tvTarget, tvAchPer;

            public MyViewHolder(View view) {
                super(view);

                tvVisitedDate = view.findViewById(R.id.tvVisitedDate);
                tvTotalSale = view.findViewById(R.id.tvTotalSale);
                tvTarget = view.findViewById(R.id.tvTarget);
                tvAchPer = view.findViewById(R.id.tvAchPer);
            }

        }
    }

}
