/*
 * Shows a horizontal strip of dashboard cards for the current counter and user, each built from an
 * AppDashboardTVA row read from the local database. onCreate reads the counter id and username
 * from shared preferences and loads the rows. onCreateView registers a refresh callback on the
 * host DealarBoardActivity; the callback reloads the rows and attaches a new DashboardAdapter. The
 * adapter uses one row layout for every card and picks the sub-card to show from the row's kPI: an
 * empty-state placeholder, a leader board, a TVA half gauge or donut, or an incentive donut.
 * Tapping a filled card opens TargetAchievementActivity for that kPI.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.ixrerio.donutprogress.DonutProgress;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVA;
import com.bratetix.lorealbaMabeline.reports.TargetAchievementActivity;
import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.ekn.gruzer.gaugelibrary.Range;

import java.util.ArrayList;

/**
 * The fields below are shared between the lifecycle methods and the refresh callback; CounterId
 * and username are set in onCreate and are reused unchanged by every later refresh query.
 */
public class DashboardsFragment extends Fragment {
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Starts as an empty list; onCreate and each refresh replace it with whatever getDashboardInfo
     * returns.
     */
    ArrayList<AppDashboardTVA> dashReportList = new ArrayList<>();
    String username, visit_date, CounterId;
    Lorealba_Database db;
    Context context;

    /**
     * Puts columnCount in the fragment arguments under ARG_COLUMN_COUNT before returning the new
     * instance.
     */
    public static DashboardsFragment newInstance(int columnCount) {
        DashboardsFragment fragment = new DashboardsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is available here because onCreate runs after the fragment is attached; the
        // same context backs both the database helper and the preferences.
        context = getContext();
        db = new Lorealba_Database(context);
        db.open();
        // Missing preference keys fall back to empty strings, so the dashboard query runs with an
        // empty counter id or username rather than null.
        SharedPreferences preferences = PrefHelper.getPrefs(context);
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        db.open();
        // First load of the dashboard rows; the refresh callback in onCreateView repeats this same
        // query with the same counter id and username and overwrites the list.
        dashReportList = db.getDashboardInfo(CounterId,username);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast on the next line requires the host activity to be DealarBoardActivity, or it
        // throws ClassCastException; the inflated root must also be a RecyclerView, or the
        // instanceof check skips binding and no cards appear.
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);

        ((DealarBoardActivity) requireActivity()).setDashboardRefreshListener(message -> {
                // The callback ignores its message argument and always re-queries the database, so
                // each refresh shows the rows currently stored for this counter and user.
                context = getContext();
                db = new Lorealba_Database(context);
                db.open();
                dashReportList = db.getDashboardInfo(CounterId,username);

            // Set the adapter
            if (view instanceof RecyclerView) {
                // This local shadows the fragment's context field, so the adapter gets the
                // RecyclerView's context.
                Context context = view.getContext();
                RecyclerView recyclerView = (RecyclerView) view;
                // An empty result is replaced by a single placeholder row whose kPI is "No Data"
                // with zero sale, target and percentage. getItemCount is then one, and
                // onBindViewHolder draws the empty-state card instead of an empty strip.
                if(dashReportList.isEmpty()){
                    AppDashboardTVA appDashboardTVA = new AppDashboardTVA();
                    appDashboardTVA.setkPI("No Data");
                    appDashboardTVA.setTotalSale(0);
                    appDashboardTVA.setTarget(0.0);
                    appDashboardTVA.setPer(0.0);
                    appDashboardTVA.setGraph("");
                    dashReportList.add(appDashboardTVA);
                }

                    // A new adapter and layout manager are attached on every refresh instead of
                    // notifying the previous adapter. The list is bound to the view only inside
                    // this callback, so cards appear once the activity invokes it.
                    recyclerView.setAdapter(new DashboardAdapter(context , dashReportList));
                    recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                }
            });

        return view;
    }
    /**
     * Binds each AppDashboardTVA row to the shared dashboard_item_adapter layout. It reads the
     * list it was given by reference, so the list must not be changed outside the adapter without
     * a new adapter being set.
     */
    private class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Viewholder> {

        Context context;
        ArrayList<AppDashboardTVA> dashboardList;

        DashboardAdapter(Context context, ArrayList<AppDashboardTVA> dashboardList) {
            this.dashboardList = dashboardList;
            this.context = context;
        }

        @Override
        public DashboardAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dashboard_item_adapter, parent, false);
            return new Viewholder(view);
        }

        @Override
        public void onBindViewHolder(final DashboardAdapter.Viewholder viewholder, final int position) {
            // The row is read by adapter position, so position must be below dashboardList.size(),
            // which getItemCount reports.
            AppDashboardTVA appDashboardTVA = dashboardList.get(position);

            // The placeholder test ignores case, but the switch below matches kPI values exactly.
            // A kPI such as "tva" therefore reaches none of the cases and leaves the holder's
            // views as an earlier binding set them.
            if (appDashboardTVA.getkPI().equalsIgnoreCase("No Data")) {

                // Widening the row to the full parent width lets a lone empty-state card fill the
                // horizontal strip instead of wrapping its content.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                viewholder.parent_layout.setLayoutParams(params);

                viewholder.no_data_card.setVisibility(View.VISIBLE);
                viewholder.no_data_card.setId(position);
                viewholder.no_dash_img.setImageResource(R.mipmap.no_dashboard);
                viewholder.no_dash_img.setId(position);
                viewholder.rlDashInfo.setVisibility(View.GONE);
                viewholder.rlDashInfo.setId(position);
            } else {
                // Each case sets visibility on the shared sub-cards because holders are recycled
                // across kPI types. If a case did not hide them, a card left visible from an
                // earlier binding would show through.
                switch (appDashboardTVA.getkPI()) {

                    case "LeaderBoard":
                        viewholder.tvLeaderbKPI.setText("Leader Board");
                        viewholder.tvLeaderbKPI.setId(position);
                        // getPer is a Double, so the percentage is shown with Double.toString:
                        // 85.5 shows as "85.5%" and 100.0 as "100.0%".
                        viewholder.tvLeaderbAchPer.setText(appDashboardTVA.getPer().toString()+"%");
                        viewholder.tvLeaderbAchPer.setId(position);
                        // For the LeaderBoard kPI, the graph field supplies the text for this name
                        // label rather than choosing a widget.
                        viewholder.tvLeaderbaName.setText(appDashboardTVA.getGraph());
                        viewholder.tvLeaderbaName.setId(position);

                        viewholder.tvCounterName.setText(CommonFunctions.capitalizeFirstLetter(appDashboardTVA.getCounter_name()));
                        viewholder.tvCounterName.setId(position);

                        viewholder.tvCounterId.setText(appDashboardTVA.getCounter_code());
                        viewholder.tvCounterId.setId(position);

                        viewholder.rlDashInfo.setVisibility(View.VISIBLE);
                        viewholder.dash_card.setVisibility(View.GONE);
                        viewholder.dash_card.setId(position);
                        viewholder.rlDashInfo.setId(position);

                        viewholder.cardLeaderBoard.setVisibility(View.VISIBLE);
                        viewholder.cardDonutIncentive.setVisibility(View.GONE);
                        viewholder.cardDonutProgress.setVisibility(View.GONE);
                        viewholder.cardLeaderBoard.setBackgroundResource(R.drawable.round_corner_parent);
                        viewholder.cardDonutProgress.setId(position);
                        viewholder.cardLeaderBoard.setId(position);

                        break;
                    case "TVA":
                        viewholder.cardDonutIncentive.setVisibility(View.GONE);
                        // The graph field picks the widget for TVA: exactly "HalfGauge"
                        // (case-sensitive) gives the gauge, and any other value gives the donut
                        // card in the else branch.
                        if(appDashboardTVA.getGraph().equals("HalfGauge")){
                            viewholder.cardDonutProgress.setVisibility(View.GONE);
                            viewholder.cardLeaderBoard.setVisibility(View.GONE);
                            viewholder.dash_card.setVisibility(View.VISIBLE);
                            viewholder.rlDashInfo.setVisibility(View.VISIBLE);
                            viewholder.no_data_card.setVisibility(View.GONE);
                            viewholder.no_dash_img.setVisibility(View.GONE);

                            viewholder.cardDonutProgress.setId(position);
                            viewholder.cardLeaderBoard.setId(position);
                            viewholder.no_data_card.setId(position);
                            viewholder.rlDashInfo.setId(position);
                            viewholder.no_dash_img.setId(position);
                            viewholder.dash_card.setId(position);

                            // Three coloured bands split the gauge scale into 0 to 30, 31 to 70
                            // and 71 to 100, so the needle's band follows the achievement
                            // percentage.
                            Range range = new Range();
                            range.setColor(Color.parseColor("#e21c22"));
                            range.setFrom(0.0);
                            range.setTo(30.0);

                            Range range2 = new Range();
                            range2.setColor(Color.parseColor("#ffdd76"));
                            range2.setFrom(31.0);
                            range2.setTo(70.0);

                            Range range3 = new Range();
                            range3.setColor(Color.parseColor("#2bbf7d"));
                            range3.setFrom(71.0);
                            range3.setTo(100.0);

                            //add color ranges to gauge
                            viewholder.pieChartView.addRange(range);
                            viewholder.pieChartView.addRange(range2);
                            viewholder.pieChartView.addRange(range3);
                            // The minimum and maximum match the outer band limits, so per is read
                            // on a 0 to 100 scale; for example, per 45.0 puts the needle in the
                            // middle band.
                            viewholder.pieChartView.setMinValue(0);
                            viewholder.pieChartView.setMaxValue(100);
                            viewholder.pieChartView.setValue(appDashboardTVA.getPer());
                            viewholder.pieChartView.setEnableNeedleShadow(true);

                            // The achievement label shows the target truncated by intValue after
                            // the currency prefix from R.string.Rs, so 12500.75 becomes 12500. The
                            // targets label on the next line shows the total sale as stored.
                            viewholder.tvAchievmentHalf.setText(getString(R.string.Rs) + " " + appDashboardTVA.getTarget().intValue());
                            viewholder.tvAchievmentHalf.setId(position);
                            viewholder.tvTargetsHalf.setText(getString(R.string.Rs) + " " + appDashboardTVA.getTotalSale());
                            viewholder.tvTargetsHalf.setId(position);
                            viewholder.dash_card.setBackgroundResource(R.drawable.round_corner_parent);
                            viewholder.dash_card.setId(position);
                        }
                        else {
                            viewholder.cardDonutProgress.setBackgroundResource(R.drawable.round_corner_parent);
                            viewholder.cardDonutProgress.setVisibility(View.VISIBLE);
                            viewholder.cardLeaderBoard.setVisibility(View.GONE);
                            viewholder.dash_card.setVisibility(View.GONE);
                            viewholder.rlDashInfo.setVisibility(View.VISIBLE);
                            viewholder.no_data_card.setVisibility(View.GONE);
                            viewholder.no_dash_img.setVisibility(View.GONE);

                            viewholder.cardDonutProgress.setId(position);
                            viewholder.cardLeaderBoard.setId(position);
                            viewholder.no_data_card.setId(position);
                            viewholder.rlDashInfo.setId(position);
                            viewholder.no_dash_img.setId(position);
                            viewholder.dash_card.setId(position);

                            // In the donut layout, tvTargets shows the total sale and tvAchievment
                            // shows "of" followed by the truncated target, so the pair reads as
                            // sale of target.
                            viewholder.tvTargets.setText(getString(R.string.Rs)  + " " + appDashboardTVA.getTotalSale());
                            viewholder.tvTargets.setId(position);
                            viewholder.tvAchievment.setText("of " + getString(R.string.Rs) + " " + appDashboardTVA.getTarget().intValue());

                            // A null per shows 0; otherwise intValue truncates, so 67.9 displays
                            // as 67%. The animated call on the next line uses the same value.
                            viewholder.donutProgress.setProgress(appDashboardTVA.getPer() != null ? appDashboardTVA.getPer().intValue() : 0);
                            viewholder.donutProgress.setProgressWithAnimation(appDashboardTVA.getPer() != null ? appDashboardTVA.getPer().intValue() : 0, 20);
                            viewholder.donutProgress.setTextColor(getResources().getColor(R.color.black));
                            viewholder.donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.achievement));
                            viewholder.donutProgress.setUnfinishedStrokeColor(getResources().getColor(R.color.target_color));
                            // Both strokes are set to the same width, so the finished and
                            // unfinished parts of the ring look equally thick.
                            viewholder.donutProgress.setUnfinishedStrokeWidth(30);
                            viewholder.donutProgress.setFinishedStrokeWidth(30);
                            viewholder.donutProgress.setSuffix("%");
                        }


                        break;

                    // The incentive card reuses the TVA donut pattern. The maximum label shows the
                    // target truncated to an int, the achieved label shows the total sale, and
                    // progress is per truncated, with null treated as zero.
                    case "Incentive":
                        viewholder.cardDonutIncentive.setBackgroundResource(R.drawable.round_corner_parent);
                        viewholder.cardDonutIncentive.setVisibility(View.VISIBLE);
                        viewholder.cardDonutProgress.setVisibility(View.GONE);
                        viewholder.cardLeaderBoard.setVisibility(View.GONE);
                        viewholder.rlDashInfo.setVisibility(View.VISIBLE);
                        viewholder.no_data_card.setVisibility(View.GONE);
                        viewholder.no_dash_img.setVisibility(View.GONE);
                        viewholder.dash_card.setVisibility(View.GONE);

                        viewholder.cardDonutIncentive.setId(position);
                        viewholder.cardDonutProgress.setId(position);
                        viewholder.cardLeaderBoard.setId(position);
                        viewholder.no_data_card.setId(position);
                        viewholder.no_dash_img.setId(position);
                        viewholder.rlDashInfo.setId(position);
                        viewholder.dash_card.setId(position);

                        viewholder.tvMaximumIncentive.setText(getString(R.string.Rs) + " " + appDashboardTVA.getTarget().intValue());
                        viewholder.tvMaximumIncentive.setId(position);
                        viewholder.tvAchIncentive.setText(getString(R.string.Rs) + " " + appDashboardTVA.getTotalSale());
                        viewholder.tvAchIncentive.setId(position);

                        viewholder.donut_progress_incentive.setProgress(appDashboardTVA.getPer() != null ? appDashboardTVA.getPer().intValue() : 0);
                        viewholder.donut_progress_incentive.setProgressWithAnimation(appDashboardTVA.getPer() != null ? appDashboardTVA.getPer().intValue() : 0, 20);
                        viewholder.donut_progress_incentive.setTextColor(getResources().getColor(R.color.black));
                        viewholder.donut_progress_incentive.setFinishedStrokeColor(getResources().getColor(R.color.incentive_max));
                        viewholder.donut_progress_incentive.setUnfinishedStrokeColor(getResources().getColor(R.color.incentive_min));
                        viewholder.donut_progress_incentive.setUnfinishedStrokeWidth(30);
                        viewholder.donut_progress_incentive.setFinishedStrokeWidth(30);
                        viewholder.donut_progress_incentive.setSuffix("%");
                        break;
                }
                // Only filled cards get this listener; it starts TargetAchievementActivity through
                // the adapter's context and passes the row's kPI under the "kpi" extra.
                viewholder.rlDashInfo.setOnClickListener(v -> {
                    context.startActivity(new Intent(context, TargetAchievementActivity.class)
                            .putExtra("kpi", appDashboardTVA.getkPI()));
                });

            }
        }

        @Override
        public int getItemCount() {
            // Once a refresh has run, this is at least one, because an empty result is padded with
            // the placeholder row.
            return dashboardList.size();
        }

        /**
         * Looks up every view of dashboard_item_adapter once per holder. All kPI types share this
         * one layout and are told apart only by which sub-cards are visible.
         */
        class Viewholder extends RecyclerView.ViewHolder {

            HalfGauge pieChartView;
            CardView dash_card;
            TextView tvAchievmentHalf, tvTargetsHalf;

            LinearLayout parent_layout;
            CardView no_data_card;
            ImageView no_dash_img;

            LinearLayout rlDashInfo;

            CardView cardLeaderBoard;
            TextView tvLeaderbAchPer,tvLeaderbaName,tvCounterName,tvLeaderbKPI;
            TextView tvCounterId;
            CardView cardDonutProgress;

            DonutProgress donutProgress;

            LinearLayout rlViewReport;
            TextView tvAchievment, tvTargets;

            CardView cardDonutIncentive;
            DonutProgress donut_progress_incentive;
            TextView tvMaximumIncentive,tvAchIncentive;


            /**
             * Each cast assumes the id exists in the row layout with that view type; a view of the
             * wrong type throws ClassCastException when the holder is created.
             */
            public Viewholder(View itemView) {

                super(itemView);

                pieChartView=(HalfGauge) itemView.findViewById(R.id.chart);
                dash_card=(CardView) itemView.findViewById(R.id.dash_card);
                tvAchievmentHalf=(TextView) itemView.findViewById(R.id.tvAchievmentHalf);
                tvTargetsHalf=(TextView) itemView.findViewById(R.id.tvTargetsHalf);

                parent_layout=(LinearLayout) itemView.findViewById(R.id.parent_layout);
                no_data_card = (CardView) itemView.findViewById(R.id.no_data_card);
                no_dash_img = (ImageView) itemView.findViewById(R.id.no_dash_img);

                rlDashInfo = (LinearLayout) itemView.findViewById(R.id.rlDashInfo);

                cardLeaderBoard = (CardView) itemView.findViewById(R.id.cardLeaderBoard);
                tvLeaderbAchPer = (TextView) itemView.findViewById(R.id.tvLeaderbAchPer);
                tvLeaderbaName = (TextView) itemView.findViewById(R.id.tvLeaderbaName);
                tvCounterName = (TextView) itemView.findViewById(R.id.tvCounterName);
                tvLeaderbKPI= (TextView) itemView.findViewById(R.id.tvLeaderbKPI);
                tvCounterId = (TextView) itemView.findViewById(R.id.tvCounterId);

                cardDonutProgress = (CardView) itemView.findViewById(R.id.cardDonutProgress);
                donutProgress = (DonutProgress) itemView.findViewById(R.id.donut_progress);

                rlViewReport = (LinearLayout) itemView.findViewById(R.id.rlViewReport);
                tvAchievment = (TextView) itemView.findViewById(R.id.tvAchievment);
                tvTargets = (TextView) itemView.findViewById(R.id.tvTargets);

                cardDonutIncentive = (CardView) itemView.findViewById(R.id.cardDonutIncentive);
                donut_progress_incentive = (DonutProgress) itemView.findViewById(R.id.donut_progress_incentive);
                tvMaximumIncentive = (TextView) itemView.findViewById(R.id.tvMaximumIncentive);
                tvAchIncentive = (TextView) itemView.findViewById(R.id.tvAchIncentive);


            }
        }


    }

}
