/*
 * Shows a horizontal strip of KPI cards for the counter saved in shared preferences. Each card has
 * a ring chart of achievement against pending, target and achievement totals, and an optional run
 * rate. onCreate reads the counter id and loads a first report list from the local database. The
 * list is loaded again, and the adapter attached, only when the hosting DealarBoardActivity fires
 * the refresh listener registered in onCreateView. An empty report is replaced by one placeholder
 * row whose KPI is "No Data", which the adapter draws as an image card instead of a chart.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgUnitsPerBill;
import com.bratetix.lorealbaMabeline.reports.TargetAchievementActivity;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class DashboardFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";


    /**
     * Rows shown by the adapter. The list is replaced on each database load and gets a placeholder
     * row when a refresh returns nothing.
     */
    ArrayList<ReportAvgUnitsPerBill> dashReportList = new ArrayList<>();
    Lorealba_Database db;

    Context context;

    /**
     * Read from shared preferences in onCreate, with an empty string when a key is missing. Only
     * CounterId is used to query the report.
     */
    String CounterId,visit_date,username;

    public DashboardFragment() {
    }

    public static DashboardFragment newInstance(int columnCount) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the database and loads the report for the stored counter before any view exists. The
     * refresh listener later overwrites this list with a fresh load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getContext();
        db= new Lorealba_Database(context);
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(context);
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        db.open();
        dashReportList  = db.getDashboardReport(CounterId);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated root itself is checked and used as the RecyclerView inside the refresh
        // listener below.
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);

        ((DealarBoardActivity)requireActivity()).setDashboardRefreshListener((reportAvgUnitsPerBill) -> {
            // Runs each time the activity fires the dashboard refresh. Context, database and list
            // are re-created, so the strip reflects what the database holds at that moment.
            context = getContext();
            db = new Lorealba_Database(context);
            db.open();
            dashReportList = db.getDashboardReport(CounterId);
            // Set the adapter
            if (view instanceof RecyclerView) {
                // The adapter and layout manager are attached only when the inflated root is a
                // RecyclerView; otherwise a refresh changes nothing on screen.
                Context context = view.getContext();
                RecyclerView recyclerView = (RecyclerView) view;
                // An empty result gets one row with KPI "No Data" and all values zero.
                // getItemCount is then 1, and the adapter shows the no-data card rather than an
                // empty strip.
                if (dashReportList.size() == 0) {
                    ReportAvgUnitsPerBill data = new ReportAvgUnitsPerBill();
                    data.setKPI("No Data");
                    data.setMTDTg(0.0);
                    data.setMTDAch(0.0);
                    data.setAchPer(0.0);
                    data.setPending(0.0);
                    data.setRunRate(0);
                    dashReportList.add(data);
                }
                // A new adapter and horizontal layout manager are set on every refresh, so the
                // adapter always holds the list loaded just above.
                recyclerView.setAdapter(new DashboardAdapter(context, dashReportList));
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            }

        });
        return view;
    }

    /**
     * Binds each report row to a card: a no-data image card for the placeholder row, otherwise a
     * ring chart with target, achievement and run-rate text.
     */
    private class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Viewholder>{

        ArrayList<ReportAvgUnitsPerBill> dashboardList;
        Context context;

        DashboardAdapter (Context context, ArrayList<ReportAvgUnitsPerBill> dashboardList)
        {
            this.dashboardList = dashboardList;
            this.context = context;
        }


        @Override
        public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dashboard_item_adapter,parent,false);
            return  new Viewholder(view);
        }

        @Override
        public void onBindViewHolder(Viewholder holder, int position) {

            ReportAvgUnitsPerBill getterSetter = dashboardList.get(position);

            // Matches the placeholder row built in the refresh listener. The check ignores case,
            // so any row whose KPI reads "no data" in any case is drawn the same way.
            if (getterSetter.getKPI().equalsIgnoreCase("No Data"))
            {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Full-width params let the single no-data card stretch across the horizontal
                // strip.
                holder.parent_layout.setLayoutParams(params);
                holder.no_data_card.setVisibility(View.VISIBLE);
                holder.no_data_card.setId(position);
                holder.no_dash_img.setImageResource(R.mipmap.no_dashboard);
                holder.no_dash_img.setId(position);

                holder.dash_card.setVisibility(View.GONE);
                holder.dash_card.setId(position);
            }
            else
            {
                // Both branches set the visibility of every card and image, because a recycled
                // holder may arrive in either state.
                holder.no_dash_img.setVisibility(View.GONE);
                holder.no_dash_img.setId(position);

                holder.no_data_card.setVisibility(View.GONE);
                holder.no_data_card.setId(position);

                holder.dash_card.setVisibility(View.VISIBLE);
                holder.dash_card.setId(position);


                // Two slices are drawn in proportion to their values: achieved percentage first,
                // then pending. For example, achPer 60 with pending 40 fills 60% and 40% of the
                // ring.
                List<SliceValue> pieData = new ArrayList<>();
                pieData.add(new SliceValue(Float.parseFloat(getterSetter.getAchPer().toString()), getResources().getColor(R.color.dashboard_ach)));
                // Above 100 percent the second slice is zero, so achPer 120 leaves one slice that
                // fills the whole ring.
                if(getterSetter.getAchPer()>100){
                    pieData.add(new SliceValue(0, getResources().getColor(R.color.dashboard_less_ach)));
                }else {
                    pieData.add(new SliceValue(Float.parseFloat(getterSetter.getPending().toString()), getResources().getColor(R.color.dashboard_less_ach)));
                }
                // Tablets get larger label and centre-text sizes; phones also shrink the chart
                // circle to 0.7 of the view.
                if (CommonFunctions.isTablet(context)) {

                    PieChartData pieChartData = new PieChartData(pieData);
                    pieChartData.setHasLabels(false).setValueLabelTextSize(14);
                    pieChartData.setHasCenterCircle(true).setCenterText1(getterSetter.getAchPer().toString() + "%")
                            .setCenterText1FontSize(10).setCenterText1Color(getResources().getColor(R.color.black));

                    holder.pieChartView.setPieChartData(pieChartData);
                }else {

                    holder.pieChartView.setCircleFillRatio(0.7f);

                    PieChartData pieChartData = new PieChartData(pieData);
                    pieChartData.setHasLabels(false).setValueLabelTextSize(12);
                    pieChartData.setHasCenterCircle(true).setCenterText1(getterSetter.getAchPer().toString() + "%")
                            .setCenterText1FontSize(8).setCenterText1Color(getResources().getColor(R.color.black));

                    holder.pieChartView.setPieChartData(pieChartData);
                }


                // Target and achievement are shown with Double.toString, so 1500 appears as
                // "1500.0".
                holder.target_text.setText("MTD TGT : "+ getterSetter.getMTDTg().toString());
                holder.target_text.setId(position);

                holder.mtd_acheivement_text.setText("MTD ACH : "+ getterSetter.getMTDAch().toString());
                holder.mtd_acheivement_text.setId(position);

                holder.txt_nameof_sale.setText(getterSetter.getKPI());
                holder.txt_nameof_sale.setId(position);

                // A zero run rate hides the text with INVISIBLE, which keeps its space in the
                // layout, and makes the click handlers below do nothing.
                if (getterSetter.getRunRate() != 0) {
                    holder.run_rate_value.setVisibility(View.VISIBLE);
                    holder.run_rate_value.setText("Run Rate : "+getterSetter.getRunRate());
                    holder.run_rate_value.setId(position);
                }else {
                    holder.run_rate_value.setVisibility(View.INVISIBLE);
                    holder.run_rate_value.setText("");
                    holder.run_rate_value.setId(position);
                }
                // Card and chart both open TargetAchievementActivity, but only for rows with a
                // non-zero run rate. Each listener captures this position's row at bind time and
                // is replaced on the next bind.
                holder.dash_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getterSetter.getRunRate() != 0) {

                            context.startActivity(new Intent(context, TargetAchievementActivity.class));
                        }
                    }
                });
                holder.pieChartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getterSetter.getRunRate() != 0) {

                            context.startActivity(new Intent(context, TargetAchievementActivity.class));
                        }
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Never zero after a refresh, because an empty load is replaced by the placeholder
            // row.
            return dashboardList.size();
        }

        /**
         * Holds the views of one dashboard_item_adapter item, looked up once when the item is
         * inflated and reused on every bind.
         */
        class Viewholder extends RecyclerView.ViewHolder {
            PieChartView pieChartView;
            TextView target_text,mtd_acheivement_text,txt_nameof_sale,run_rate_value;
            CardView dash_card, no_data_card;

            LinearLayout parent_layout;
            ImageView no_dash_img;

            public Viewholder(View itemView) {
                super(itemView);
                pieChartView = itemView.findViewById(R.id.chart);
                target_text = itemView.findViewById(R.id.target_text);
                mtd_acheivement_text = itemView.findViewById(R.id.mtd_acheivement_text);
                txt_nameof_sale = itemView.findViewById(R.id.txt_nameof_sale);
                run_rate_value = itemView.findViewById(R.id.run_rate_value);
                dash_card = itemView.findViewById(R.id.dash_card);
                no_data_card = itemView.findViewById(R.id.no_data_card);
                parent_layout = itemView.findViewById(R.id.parent_layout);
                no_dash_img = itemView.findViewById(R.id.no_dash_img);
            }
        }
    }

}
