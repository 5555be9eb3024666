/*
 * Builds the whole screen once in onCreate from the local database. It fills the TVA card, then
 * turns the leader board and the offtake months into rows of three strings, shown through the
 * shared HistoryAdapter. showTva and showRows each report whether they made their section visible,
 * and those three flags decide the "No data" line. The counter id and visit date come from the
 * shared preferences.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.databinding.ActivityPerformanceHistoryBinding;
import com.bratetix.lorealbaMabeline.databinding.RowReportThreeMonthsBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVA;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVADrillDown;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.OffTakeDataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The counter's performance history from the tables the dashboard reads: its TVA (target, sale,
 * achievement), the leader board and the last three months' offtake. Each section shows only when
 * its table has rows; with none at all the "No data" line shows.
 */
public class PerformanceHistoryActivity extends AppCompatActivity {
    Context context;
    Lorealba_Database db;
    ActivityPerformanceHistoryBinding binding;
    String counter_Id, visit_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPerformanceHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        // The date stored under "DATE" only labels the title.
        visit_date = preferences.getString("DATE", "");
        setTitle(getString(R.string.performance_history) + " - " + visit_date);
        binding.txtCounterCode.setText("Counter Code - " + preferences.getString("COUNTER_CODE", "") + " / Id - " + counter_Id);

        // The database is opened before the three reads below.
        db = new Lorealba_Database(context);
        db.open();
        // A null TVA leaves its card hidden and yields false.
        boolean tva = showTva(db.getDashboardTVA(counter_Id));

        List<String[]> leaders = new ArrayList<>();
        for (AppDashboardTVADrillDown leader : db.getLeaderDashboards()) {
            // Leader rows are the graph, the product group and the percentage with no decimals,
            // e.g. 87.6 gives "88%".
            leaders.add(new String[]{leader.getGraph(), leader.getProductGroupName(), String.format("%.0f", leader.getPer()) + "%"});
        }
        // The leader query takes no counter id, so these rows are not filtered by counter here.
        boolean board = showRows(binding.rlLeaderBInfo, binding.recycleLeaderb, leaders);

        List<String[]> offTake = new ArrayList<>();
        for (L3MOffTakeCounter counter : db.getL3OffTakeCounter(counter_Id)) {
            // Counters whose payload or month list is missing add no rows instead of failing.
            if (counter.getData() == null || counter.getData().getData() == null) continue;
            for (OffTakeDataItem month : counter.getData().getData()) {
                // One row per month: month/year, the counter's KPI, then the offtake after the
                // rupee sign.
                offTake.add(new String[]{month.getMonthYear(), counter.getKpi(), getString(R.string.Rs) + " " + month.getOffTake()});
            }
        }
        boolean l3m = showRows(binding.rlSalesGrowthCounter, binding.recyclHistory, offTake);

        // "No data" shows only when all three sections stayed hidden.
        binding.tvNodata.setVisibility(tva || board || l3m ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the TVA card and shows it. The target is printed with no decimals (15000.6 gives
     * "15001"), the sale as stored, and the achievement with two decimals (92.5 gives "92.50%").
     */
    private boolean showTva(AppDashboardTVA tva) {
        if (tva == null) return false;
        binding.tvKPI.setText(tva.getkPI());
        binding.tvtotalTargets.setText(getString(R.string.Rs) + " " + String.format("%.0f", tva.getTarget()));
        binding.tvTotalSales.setText(getString(R.string.Rs) + " " + tva.getTotalSale());
        binding.tvTotalAch.setText(String.format("%.2f", tva.getPer()) + "%");
        binding.rlTVADetails.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Empty rows leave the section untouched and return false. Otherwise it sets a new adapter and
     * a vertical LinearLayoutManager, then shows the section.
     */
    private boolean showRows(View section, RecyclerView list, List<String[]> rows) {
        if (rows.isEmpty()) return false;
        list.setAdapter(new HistoryAdapter(rows));
        list.setLayoutManager(new LinearLayoutManager(context));
        section.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /** One row of three texts: what it is, what it belongs to, its figure. */
    private static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
        /**
         * The list is held as passed, not copied; each entry must have at least three strings.
         */
        final List<String[]> data;

        HistoryAdapter(List<String[]> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowReportThreeMonthsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Indexes 0, 1 and 2 go to the month, quantity and value columns of the row layout,
            // whichever section the row came from.
            String[] row = data.get(position);
            holder.row.salesMonths.setText(row[0]);
            holder.row.txtQty.setText(row[1]);
            holder.row.txtSalevalue.setText(row[2]);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * The row's binding is kept so onBindViewHolder sets texts without looking views up
             * again.
             */
            final RowReportThreeMonthsBinding row;

            Holder(RowReportThreeMonthsBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
