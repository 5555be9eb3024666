/*
 * Shows a grid of report tiles for the current counter and opens the matching report screen when a
 * tile is tapped. onCreate installs the toolbar, reads the "from" extra into userType and calls
 * iduserinterface, which loads the counter id, username and date from shared preferences and
 * builds the grid from addNames. addNames picks the tile set from userType: three tiles for "ME"
 * (any case), eighteen otherwise. The adapter binds each tile and sends its click through a switch
 * on the tile's display text, which launches the report activity and sets the slide animations.
 * Back and the toolbar home button both close the screen with the reverse animation.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Value;
import com.bratetix.lorealbaMabeline.reports.countervaluevolume.CounterValueVolumeDetailActivity;
import com.bratetix.lorealbaMabeline.reports.dailyTva.DailyTVAActivity;
import com.bratetix.lorealbaMabeline.reports.inwarddetails.CounterInwordDetailActivity;
import com.bratetix.lorealbaMabeline.reports.testerdetails.TesterUsageReportActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportsActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    String counter_Id, username,visit_date;
    RecyclerView recycle_reports;
    /**
     * Tiles are appended to this list, not put in a fresh one, so it must stay empty until
     * addNames runs once; a second call would show every tile twice.
     */
    public ArrayList<ReportTop10Value> reportsList = new ArrayList<ReportTop10Value>();
    /**
     * Reusable scratch holder. addNames assigns a new instance before filling each tile, so tiles
     * already in the list do not share one object.
     */
    ReportTop10Value object = new ReportTop10Value();
    private SharedPreferences preferences;
    /**
     * Holds the "from" intent extra. It picks the tile set in addNames and is passed on as
     * "RIGHTNAME" to both sales report screens.
     */
    String userType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar setup, the "from" read and iduserinterface must run in this order.
        // iduserinterface calls addNames, which reads userType, and it also fills preferences and
        // visit_date, which the title and header lines below use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        userType = getIntent().getStringExtra("from");
        // requireNonNull relies on setSupportActionBar having just installed the toolbar; without
        // an action bar it throws here instead of later.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iduserinterface();
        // visit_date comes from the "DATE" preference, so the title ends in an empty date if that
        // key was never written.
        setTitle("Reports List - "+visit_date);

        // Reads the same preferences that iduserinterface loaded. The header joins the
        // "COUNTER_CODE" and "COUNTER_ID" values, each "" when absent, for example "Counter Code -
        // 101 / Id - 7".
        String counter_code = preferences.getString("COUNTER_CODE","");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - "+counter_code+" / Id - "+counter_Id);


    }

    /**
     * Loads the session values and wires the grid. The adapter gets the list returned by addNames,
     * which is the reportsList field itself, so the grid shows whatever that field holds.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recycle_reports = (RecyclerView)findViewById(R.id.recycle_reports);
        // A phone gets 2 columns and a tablet (per CommonFunctions.isTablet) gets 3, so the 3-tile
        // ME list fills two rows on a phone and one row on a tablet.
        int column=2;
        if(CommonFunctions.isTablet(context)) {
            column = 3;
        }
        recycle_reports.setAdapter(new ReportListAdapter(context,addNames()));
        recycle_reports.setLayoutManager(new GridLayoutManager(this, column));
    }

    /**
     * Builds the tile list. The "ME" test uses equalsIgnoreCase, so "me" or "Me" also selects the
     * short list. Each tile gets a display name, a white card colour and an icon. The display name
     * must match a case label in the adapter's click switch exactly, or tapping that tile does
     * nothing, because the switch has no default branch.
     */
    private ArrayList<ReportTop10Value> addNames() {
        if(!userType.isEmpty() && userType.equalsIgnoreCase("ME")){
            object = new ReportTop10Value();
            // For the ME user this tile opens TesterReportActivity, the same screen as "Stock
            // Check Reports", with "Counter Coverage" as the "Brand" extra.
            object.setBrandName("Counter Coverage");
            object.setColor_code(getResources().getColor(R.color.white));
            object.setDrawble_code(R.mipmap.stock_check);
            reportsList.add(object);

            object = new ReportTop10Value();
            object.setBrandName("Sale Reports");
            object.setColor_code(getResources().getColor(R.color.white));
            object.setDrawble_code(R.mipmap.salesreport);
            reportsList.add(object);

            object = new ReportTop10Value();
            object.setBrandName("Sale Reports Day Wise");
            object.setColor_code(getResources().getColor(R.color.white));
            object.setDrawble_code(R.mipmap.daywise_report);
            reportsList.add(object);
        }else{
        // Every other user type gets 18 tiles. That is 9 full rows on a phone, and 6 full rows on
        // a tablet.
        object = new ReportTop10Value();
        object.setBrandName("Stock Ledger Detail");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.stock_ledger);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Counter Inward Stock Detail");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.inward_stock_detail);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Counter Value Detail");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.value_detail);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Counter Volume Detail");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.volume_detail);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Top 10 Value");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_value);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Top 10 Volume");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_volume);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Tester Usage Detail");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.tester_usage_detail);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("L3M OffTake");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.sale_growth);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Daily TVA");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.daily_tva);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("KPI Tracker");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.kpi_tracker);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Attendance Reports");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_attendance);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("BA Availability");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_baa);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Inward Lines Summary");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_inword);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Tester Stock Summary");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_tester);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Damaged Stock Summary");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.report_damage);
        reportsList.add(object);

        object = new ReportTop10Value();
        // The same two sales tiles appear in both branches. They route to the same screens, which
        // receive userType as "RIGHTNAME" so they can tell the callers apart.
        object.setBrandName("Sale Reports");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.salesreport);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Sale Reports Day Wise");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.daywise_report);
        reportsList.add(object);

        object = new ReportTop10Value();
        object.setBrandName("Stock Check Reports");
        object.setColor_code(getResources().getColor(R.color.white));
        object.setDrawble_code(R.mipmap.stock_check);
        reportsList.add(object);}

        return reportsList;
    }

    /**
     * Binds ReportTop10Value entries to row_reports cards. The list is held by reference, not
     * copied, so changes to reportsList after construction show up only if the adapter is
     * notified.
     */
    private class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ReportTop10Value> data;

        public ReportListAdapter(Context context, List<ReportTop10Value> data){
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_reports, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // data.get(position) assumes position is within data.size(), which getItemCount
            // reports to the RecyclerView.
            final ReportTop10Value value = data.get(position);
            holder.img_icon.setImageResource(value.getDrawble_code());
            // The three views get the row position as their id, replacing their layout ids. The
            // holder keeps the references it looked up in its constructor, so binding does not
            // depend on those ids afterwards.
            holder.img_icon.setId(position);
            holder.report_name_txt.setText(value.getBrandName());
            holder.report_name_txt.setId(position);
            holder.sale_card.setCardBackgroundColor(value.getColor_code());
            holder.sale_card.setId(position);

            // A new listener is set on every bind. It captures this position's value, so a
            // recycled card always opens the report it now shows, not one it showed before.
            holder.sale_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Routing is a string switch on the display name, so several tiles share
                    // screens. Both "Stock Check Reports" and "Counter Coverage" open
                    // TesterReportActivity, as does "Tester Stock Summary". The value and volume
                    // detail tiles share CounterValueVolumeDetailActivity, the two Top 10 tiles
                    // share ReportsTop10Value, and ledger and inward detail share
                    // CounterInwordDetailActivity. Each shared screen gets the name as the "Brand"
                    // extra so it can tell which report was asked for.
                    switch (value.getBrandName()) {

                        case "Stock Check Reports":
                        case "Counter Coverage":
                            // overridePendingTransition is called right after startActivity, so
                            // the forward slide applies to this launch.
                            startActivity(new Intent(context, TesterReportActivity.class).putExtra("Brand", value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Sale Reports":
                            // The sales screens get the caller's user type under "RIGHTNAME"
                            // instead of the tile name, because one tile name maps to each screen.
                            startActivity(new Intent(context, SalesReportsActivity.class).putExtra("RIGHTNAME" , userType));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Attendance Reports":
                            // Attendance and damaged-stock screens are started with no extras.
                            startActivity(new Intent(context, ReportAttendanceSummaryActivity.class));
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            break;

                        case "BA Availability":
                            startActivity(new Intent(context, ReportBaAvailability.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Inward Lines Summary":
                            startActivity(new Intent(context, ReportsInwordStock.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Tester Stock Summary":
                            startActivity(new Intent(context, TesterReportActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Damaged Stock Summary":
                            startActivity(new Intent(context, DamagedStockHistory.class));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "L3M OffTake":
                            startActivity(new Intent(context, DashbordOffTakeReportActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Daily TVA":
                            startActivity(new Intent(context, DailyTVAActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "KPI Tracker":
                            startActivity(new Intent(context, KPITrackerActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Counter Volume Detail":
                        case "Counter Value Detail":
                            startActivity(new Intent(context, CounterValueVolumeDetailActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Sale Reports Day Wise":
                            startActivity(new Intent(context, ReportDayWiseActivity.class).putExtra("RIGHTNAME" , userType));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Top 10 Value":
                        case "Top 10 Volume":
                            startActivity(new Intent(context, ReportsTop10Value.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Tester Usage Detail":
                            startActivity(new Intent(context, TesterUsageReportActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;

                        case "Stock Ledger Detail":
                        case "Counter Inward Stock Detail":
                            startActivity(new Intent(context, CounterInwordDetailActivity.class).putExtra("Brand",value.getBrandName()));
                            overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                            break;
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the title, icon and card views once per inflated row, so onBindViewHolder only
         * sets their content.
         */
        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView report_name_txt;
            ImageView img_icon;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);
                report_name_txt = (TextView) itemView.findViewById(R.id.report_name_txt);
                img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);
            }
        }
    }

    /**
     * The toolbar home arrow closes this screen with the back animation. super is still called, so
     * the event is not marked as handled here, whichever item it is.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The transition is set after it so
        // that the close uses the back animation instead of the default.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
        finish();
    }

}
