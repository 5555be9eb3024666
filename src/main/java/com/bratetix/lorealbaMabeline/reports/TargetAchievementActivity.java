/*
 * Shows one of three dashboards for the current counter, chosen by the "kpi" intent extra: a
 * leaderboard list, an incentive summary, or target versus achievement (any other value, or none).
 * onCreate opens the database, reads the extra, loads preferences and views through
 * iduserinterface, then calculateRequiredData picks the mode. In the target mode, TVAdeTail loads
 * one row per product group, sums sales and targets into the activity's fields, builds chart
 * entries indexed by position, draws the stacked bar chart and fills the list. The inner adapter
 * reads the same kPI field and totals, so kPI must be set before any view holder is created.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVADrillDown;
import com.bratetix.lorealbaMabeline.reportGetterSetter.AppDashboardIncentive;
import com.bratetix.lorealbaMabeline.utils.BarChartCustomRenderer;
import com.bratetix.lorealbaMabeline.utils.RoundedBarChart;
import com.bratetix.lorealbaMabeline.utils.VerticalValueFormatter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TargetAchievementActivity extends AppCompatActivity {

    Context context;
    RecyclerView recycle_reports;
    Lorealba_Database db;
    String counter_Id, username, visit_date, kPI;
    /**
     * Assigned in iduserinterface; it is null until that method runs, so anything reading
     * preferences must come after it.
     */
    private SharedPreferences preferences;
    RoundedBarChart barChart;
    CombinedChart combinedChart;
    private LinearLayout rlIncentiveDetail, rlLeaderBInfo, rlTVADetails;
    private TextView tvEIncentive, tvMaxIncentive, tvSaleLinkedIncentive, tvTotalIncentive, tvFlatIncentive, tvNodata;

    /**
     * X-axis labels, where entry x = i is labelled by element i; built in TVAdeTail and read by
     * both chart methods, so it must exist before either one is called.
     */
    String[] productsgroupnames;

    /**
     * One stacked entry per product group holding {sale, target}, consumed by barChart.
     */
    List<BarEntry> entries;
    /**
     * Per-group target and sale entries at x = i, read by combinedChart as the bar and line
     * series.
     */
    ArrayList targetBarEntries, barEntries;
    /**
     * Shared list that Adapter hands to the list's adapter; each load method replaces it with
     * fresh database rows.
     */
    private ArrayList<AppDashboardTVADrillDown> downs = new ArrayList<>();

    /**
     * Running sums filled by TVAdeTail and shown in the totals card under the last row. Each row
     * is truncated to int before adding, so targets 100.9 and 250.4 give totalTarget 350.
     */
    long _totalsales = 0, totalTarget = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_sale_details);
        context = this;
        db = new Lorealba_Database(context);
        db.open();


        // Both charts come from the layout; each drawing method shows one and hides the other.
        combinedChart = findViewById(R.id.combinedChart);
        barChart = findViewById(R.id.idBarChart);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Read before iduserinterface because the title chosen there depends on it.
        kPI = getIntent().getStringExtra("kpi");
        // Throws if no action bar is attached, so it must follow setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the next line, since it assigns preferences; swapping them would throw a
        // NullPointerException.
        iduserinterface();
        String stcode = preferences.getString("COUNTER_CODE", "");
        TextView txt_HeaderStoreCode = findViewById(R.id.txt_counter_code);
        // Missing preferences fall back to empty strings, e.g. "Counter Code -  / Id - ".
        txt_HeaderStoreCode.setText("Counter Code - " + stcode + " / Id - " + counter_Id);
        calculateRequiredData();
    }

    private void calculateRequiredData() {


        // A null kPI fails both equality checks and falls through to the target-versus-achievement
        // branch.
        if (kPI != null && kPI.equals("LeaderBoard")) {
            db.open();
            // Leaderboard rows use the same row type as the drill-down and are stored in downs so
            // Adapter binds them.
            downs = db.getLeaderDashboards();
            if (!downs.isEmpty()) {
                rlLeaderBInfo.setVisibility(View.VISIBLE);
                rlIncentiveDetail.setVisibility(View.GONE);
                RecyclerView recycler = findViewById(R.id.recycleLeaderb);
                Adapter(recycler);
                rlTVADetails.setVisibility(View.GONE);
            } else {
                // Only the no-data text changes here; the other sections keep whatever visibility
                // the layout gives them.
                tvNodata.setVisibility(View.VISIBLE);
            }
        } else {
            if (kPI != null && kPI.equals("Incentive")) {
                incentiveDetail();
            } else {
                TVAdeTail();
            }

        }


    }

    /**
     * The adapter keeps the downs list current at call time, so downs must be loaded before this
     * is called.
     */
    private void Adapter(RecyclerView recyclerView) {
        DashTVADrillDownAdapter adapter = new DashTVADrillDownAdapter(context, downs);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * Draws entries as stacked bars, achievement at the bottom and target on top, labelled by
     * productsgroupnames; both must be filled first, as TVAdeTail does.
     */
    private void barChart() {
        try {
            barChart.setVisibility(View.VISIBLE);
            combinedChart.setVisibility(View.GONE);
            barChart.setScaleEnabled(false);
            BarDataSet barDataSet = new BarDataSet(entries, "");


            // Colours apply by stack index, matching the {sale, target} order of each entry's
            // float array.
            barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.achievement),
                    ContextCompat.getColor(context, R.color.target_color)});

            barDataSet.setStackLabels(new String[]{getString(R.string.achievement), getString(R.string.targets)});
            barDataSet.setDrawIcons(false);

            // With values hidden, the text size and colour below only take effect if drawing is
            // turned back on.
            barDataSet.setDrawValues(false);
            if (CommonFunctions.isTablet(context)) {
                barDataSet.setValueTextSize(15f);
            } else {
                barDataSet.setValueTextSize(10f);
            }


            barDataSet.setValueTextColor(Color.WHITE);

            BarData barData = new BarData(barDataSet);


            barChart.setDrawValueAboveBar(false);
            barChart.setDrawBarShadow(false);


            barChart.setDrawGridBackground(false);
            // Width follows the group count: 1 group gives 0.2, 2 to 3 give 0.5, and 4 or more
            // keep the library default. downs has the same size as entries because both come from
            // the same loop.
            if (downs.size() == 1) {
                barData.setBarWidth(0.2f);
            } else if (downs.size() > 1 && downs.size() <= 3) {
                barData.setBarWidth(0.5f);
            }

            barChart.setData(barData);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(productsgroupnames));
            // Called after setData so the limit applies to the loaded data, letting every group
            // fit in view at once.
            barChart.setVisibleXRangeMaximum(productsgroupnames.length);


            // A step of 1 keeps one label per integer x, so each bar maps to exactly one name.
            xAxis.setGranularity(1f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(5f);
            leftAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            leftAxis.setEnabled(true);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.text_grey_color));


            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setAxisMinimum(5f);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setEnabled(false);


            barChart.getXAxis().setDrawGridLines(false);
            barChart.getDescription().setEnabled(false);

            barChart.getXAxis().setDrawAxisLine(false);

            // Set after the data and before invalidate so the next draw uses this renderer.
            BarChartCustomRenderer chartRenderer = new BarChartCustomRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
            barChart.setRenderer(chartRenderer);
            barChart.getLegend().setEnabled(false);
            barChart.invalidate();
        } catch (Resources.NotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads preference values into fields, binds the section views, sets the title from kPI, and
     * replaces db with a newly opened instance.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);
        rlIncentiveDetail = findViewById(R.id.rlIncentiveDetail);
        rlLeaderBInfo = findViewById(R.id.rlLeaderBInfo);
        rlTVADetails = findViewById(R.id.rlTVADetails);

        tvEIncentive = findViewById(R.id.tvEIncentive);
        tvMaxIncentive = findViewById(R.id.tvMaxIncentive);
        tvSaleLinkedIncentive = findViewById(R.id.tvSaleLinkedIncentive);
        tvTotalIncentive = findViewById(R.id.tvTotalIncentive);
        tvFlatIncentive = findViewById(R.id.tvFlatIncentive);
        tvNodata = findViewById(R.id.tvNodata);
        if (kPI != null && kPI.equals("Incentive")) {
            setTitle("Incentive Details  - " + visit_date);
        } else {
            // "LeaderBoard" gives "Leader Board Details - " plus the date; anything else gives
            // "Target vs Achievement  - " (two spaces) plus the date.
            setTitle((kPI != null && kPI.equals("LeaderBoard") ? "Leader Board Details - " : "Target vs Achievement " + " - ") + visit_date);

        }


        db = new Lorealba_Database(context);
        db.open();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Sets the back animation and finishes; the call then falls through to super for its
            // return value.
            case android.R.id.home:
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has started finishing, so the exit uses these animations.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }


    /**
     * Draws targets as bars with achievement as a stepped line over the same x indices; needs
     * targetBarEntries, barEntries and productsgroupnames filled first.
     */
    private void combinedChart() {
        try {
            barChart.setVisibility(View.GONE);
            combinedChart.setVisibility(View.VISIBLE);
            combinedChart.getDescription().setEnabled(false);

            BarDataSet barDataSet = new BarDataSet(targetBarEntries, getString(R.string.targets));
            barDataSet.setColor(context.getResources().getColor(R.color.target_color));
            barDataSet.setDrawIcons(false);
            BarData barData = new BarData(barDataSet);

            barData.setDrawValues(false);
            if (CommonFunctions.isTablet(context)) {
                barData.setValueTextSize(15f);
            } else {
                barData.setValueTextSize(10f);
            }


            barData.setValueTextColor(Color.BLUE);

            barDataSet.setValueFormatter(new VerticalValueFormatter());

            LineDataSet lineDataSet = new LineDataSet(barEntries, getString(R.string.achievement));
            lineDataSet.setColor(context.getResources().getColor(R.color.achievement));
            lineDataSet.setLineWidth(2.5f);
            lineDataSet.setCircleColor(context.getResources().getColor(R.color.achievement));
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setFillColor(context.getResources().getColor(R.color.achievement));
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawIcons(false);
            if (CommonFunctions.isTablet(context)) {
                lineDataSet.setValueTextSize(15f);
            } else {
                lineDataSet.setValueTextSize(10f);
            }


            lineDataSet.setValueTextColor(Color.GREEN);
            // Stepped mode draws each group's sale as a flat step rather than a slope between
            // points.
            lineDataSet.setMode(LineDataSet.Mode.STEPPED);
            LineData lineData = new LineData(lineDataSet);


            // Both series share the x indices 0..n-1, so bars and line points line up per group.
            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            combinedData.setData(lineData);

            combinedChart.setData(combinedData);

            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(productsgroupnames));
            // Called after setData so the limit is applied against the loaded data.
            combinedChart.setVisibleXRangeMaximum(productsgroupnames.length);

            xAxis.setGranularity(1f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = combinedChart.getAxisLeft();
            leftAxis.setAxisMinimum(5f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.setEnabled(false);

            YAxis rightAxis = combinedChart.getAxisRight();
            rightAxis.setAxisMinimum(1f);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setEnabled(false);

            combinedChart.getXAxis().setDrawGridLines(false);
            combinedChart.getDescription().setEnabled(false);
            combinedChart.getXAxis().setDrawAxisLine(false);
            combinedChart.getLegend().setEnabled(false);
            combinedChart.setScaleEnabled(false);

            combinedChart.invalidate();
        } catch (Resources.NotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches one incentive record for this counter and user and fills five text views with the
     * currency prefix and the integer part of each amount, e.g. 1234.9 is shown as 1234.
     * tvEIncentive and tvTotalIncentive both show the same total.
     */
    private void incentiveDetail() {
        db.open();
        AppDashboardIncentive incentive = db.getDashboardIncentiveDetail(counter_Id, username);
        if (incentive != null) {
            rlLeaderBInfo.setVisibility(View.GONE);
            try {
                rlIncentiveDetail.setVisibility(View.VISIBLE);
                tvEIncentive.setText(context.getString(R.string.Rs) + " " + incentive.getToatlIncentive().intValue());

                tvMaxIncentive.setText(context.getString(R.string.Rs) + " " + incentive.getMaximumIncentive().intValue());

                tvSaleLinkedIncentive.setText(context.getString(R.string.Rs) + " " + incentive.getSLIncentive().intValue());

                tvFlatIncentive.setText(context.getString(R.string.Rs) + " " + incentive.getFlatIncentive().intValue());
                tvTotalIncentive.setText(context.getString(R.string.Rs) + " " + incentive.getToatlIncentive().intValue());

                rlTVADetails.setVisibility(View.GONE);

            } catch (Exception e) {
                e.fillInStackTrace();
            }
        } else {
            // A null record shows only the no-data text.
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the per-group drill-down for the counter. When it is not empty, it builds every chart
     * series and the totals in one pass, then draws the chart and binds the list.
     */
    private void TVAdeTail() {
        db.open();
        downs = db.getDashboardTVADrillDown(counter_Id);

        if (!downs.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            rlIncentiveDetail.setVisibility(View.GONE);
            rlTVADetails.setVisibility(View.VISIBLE);
            rlLeaderBInfo.setVisibility(View.GONE);
            targetBarEntries = new ArrayList<>();
            barEntries = new ArrayList<>();
            entries = new ArrayList<>();
            // Position i becomes the x value of every entry and the index of its label, which
            // keeps bars, labels and rows aligned.
            for (int i = 0; i < downs.size(); i++) {
                // Adds onto the existing totals rather than resetting them, so they are only
                // correct if this runs once per activity instance, as onCreate does.
                _totalsales = _totalsales + downs.get(i).getTotalSale().intValue();
                totalTarget = totalTarget + downs.get(i).getTarget().intValue();
                names.add(CommonFunctions.capitalizeFirstLetter(downs.get(i).getProductGroupName()));
                targetBarEntries.add(new BarEntry(i, downs.get(i).getTarget().intValue()));
                barEntries.add(new BarEntry(i, downs.get(i).getTotalSale().intValue()));

                // stacked bar: achievement on the bottom, target on top
                entries.add(new BarEntry(i, new float[]{downs.get(i).getTotalSale().intValue(), downs.get(i).getTarget().intValue()}));
            }
            // The label order equals the x indices used in the loop.
            productsgroupnames = names.toArray(new String[0]);

            barChart();
            Adapter(recycle_reports);
        } else {
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves both the leaderboard and the drill-down rows. The outer kPI is checked separately for
     * the layout, the holder's view lookups and the binding, so all three must agree.
     */
    private class DashTVADrillDownAdapter extends RecyclerView.Adapter<DashTVADrillDownAdapter.MyViewHolder> {
        List<AppDashboardTVADrillDown> data;
        LayoutInflater inflator;

        public DashTVADrillDownAdapter(Context context, List<AppDashboardTVADrillDown> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The leaderboard layout has no targets column or totals card, which is why the holder
            // leaves those fields null in that mode.
            View view = inflator.inflate(kPI != null && kPI.equals("LeaderBoard") ? R.layout.row_leaderboard_info : R.layout.row_tva_drill_down, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AppDashboardTVADrillDown selectedItem = data.get(position);

            if (kPI != null && kPI.equals("LeaderBoard")) {
                holder.tvProductGroup.setText(CommonFunctions.capitalizeFirstLetter(selectedItem.getProductGroupName()));
                holder.tvProductGroup.setId(position);

                // Shows the row's graph text in the sales column; only the drill-down mode uses
                // the numeric sale.
                holder.tvTotalSales.setText(selectedItem.getGraph());

                holder.tvTotalSales.setId(position);

                // Appends "%" to the value's string form, e.g. 85.5 becomes "85.5%".
                holder.tvAchPer.setText(selectedItem.getPer().toString() + "%");
                holder.tvAchPer.setId(position);
            } else {
                holder.tvProductGroup.setText(CommonFunctions.capitalizeFirstLetter(selectedItem.getProductGroupName()));
                holder.tvProductGroup.setId(position);

                // "%.0f" rounds with the default locale, so 1234.6 shows as 1235, while the totals
                // card sums truncated values.
                holder.tvTargets.setText(String.format("%.0f", selectedItem.getTarget()));

                holder.tvTargets.setId(position);

                holder.tvTotalSales.setText(String.format("%.0f", selectedItem.getTotalSale()));

                holder.tvTotalSales.setId(position);


                holder.tvAchPer.setText(selectedItem.getPer().toString() + "%");
                holder.tvAchPer.setId(position);
                // totals card is shown only under the last row
                if (position == data.size() - 1) {
                    holder.cardtotalValues.setVisibility(View.VISIBLE);
                    holder.cardtotalValues.setId(position);

                    holder.tvCalculatedSales.setText(String.valueOf(_totalsales));
                    holder.tvCalculatedSales.setId(position);
                    holder.tvtotalTargets.setText(String.valueOf(totalTarget));
                    holder.tvtotalTargets.setId(position);
                } else {
                    // Needed because holders are recycled: without hiding the card, a holder
                    // reused from the last row would show totals under another row.
                    holder.cardtotalValues.setVisibility(View.GONE);
                    holder.cardtotalValues.setId(position);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Follows the list passed in; an empty list shows no rows and therefore no totals
            // card.
            return data.size();
        }

        /**
         * Looks up only the views that exist in the layout chosen for the current mode; in
         * leaderboard mode tvTargets, the card and the total views stay null and binding never
         * touches them.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvProductGroup, tvTargets, tvTotalSales, tvAchPer;
            CardView cardtotalValues;
            TextView tvtotalTargets, tvCalculatedSales;

            public MyViewHolder(View itemView) {
                super(itemView);

                if (kPI != null && kPI.equals("LeaderBoard")) {
                    tvProductGroup = itemView.findViewById(R.id.tvProductGroup);
                    tvTotalSales = itemView.findViewById(R.id.tvTotalSales);
                    tvAchPer = itemView.findViewById(R.id.tvAchPer);

                } else {
                    tvProductGroup = itemView.findViewById(R.id.tvProductGroup);
                    tvTargets = itemView.findViewById(R.id.tvTargets);
                    tvTotalSales = itemView.findViewById(R.id.tvTotalSales);
                    tvAchPer = itemView.findViewById(R.id.tvAchPer);
                    cardtotalValues = itemView.findViewById(R.id.cardtotalValues);
                    tvtotalTargets = itemView.findViewById(R.id.tvtotalTargets);
                    tvCalculatedSales = itemView.findViewById(R.id.tvCalculatedSales);
                }

            }
        }
    }
}
