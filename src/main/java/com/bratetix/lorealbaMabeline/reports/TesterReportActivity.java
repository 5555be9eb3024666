/*
 * Shows one of three counter reports, chosen by the "Brand" intent extra: tester stock summary,
 * counter coverage, or a stock check list. The counter id and visit date come from PrefHelper
 * preferences, and iduserinterface uses them to query Lorealba_Database, pick the header block and
 * fill the total card, then fill the list through the inner ReportsAdapter. When the first query
 * returns rows, a three-column filter grid is added. Picking a filter reruns the same report query
 * grouped by the chosen key and swaps the list adapter. report_name picks the branch in setup, in
 * row binding and in the filter callback, so all three must agree on the report titles.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TesterReportActivity extends AppCompatActivity {
    Lorealba_Database db;
    String username, counter_Id, visit_date;
    /**
     * Rows currently on screen; each query replaces the whole list rather than adding to it.
     */
    ArrayList<TStockSummary> reportsList = new ArrayList<>();

    RecyclerView recycle_reports;
    TextView brand_name;
    TextView unit_of_testertxt, testername_txt;
    /**
     * Read from the "Brand" intent extra and compared case-insensitively against the report titles
     * in setup and in row binding.
     */
    String report_name = "";
    LinearLayout card_total_salestock, rlTester, rlOthers;
    TextView total_sales_qty, sale_value_total, tvTesterName, tvUnit_of_tester;
    Context context;
    SharedPreferences preferences;
    /**
     * Initial grouping key; with "Name" appended it forms the key passed to the report queries,
     * here "AxeName".
     */
    String default_type = "Axe";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tester_report);
        context = this;

        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the next line, because it is what assigns preferences and counter_Id.
        iduserinterface();

        String counterCode = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counterCode + " / Id - " + counter_Id);
    }

    /**
     * Reads the counter id, user and visit date, binds the views and runs the first query for
     * report_name. The tester branch shows rlTester, and the other two show rlOthers and relabel
     * the shared header columns. Both the tester summary and counter coverage pass true to
     * total_stock_calculate, so their card shows the tester balance total. Only the stock check
     * report uses the stock quantity and value totals.
     */
    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recycle_reports = findViewById(R.id.recycle_reports);
        brand_name = findViewById(R.id.brand_name);
        testername_txt = findViewById(R.id.testername_txt);
        unit_of_testertxt = findViewById(R.id.unit_of_testertxt);

        card_total_salestock = findViewById(R.id.card_total_salestock);
        rlTester = findViewById(R.id.rlTester);
        rlOthers = findViewById(R.id.rlOthers);
        total_sales_qty = findViewById(R.id.total_sales_qty);
        sale_value_total = findViewById(R.id.sale_value_total);
        tvTesterName = findViewById(R.id.tvTesterName);
        tvUnit_of_tester = findViewById(R.id.tvUnit_of_tester);

        report_name = getIntent().getStringExtra("Brand");
        setTitle("Reports " + report_name + "- " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

        // The caller must pass the "Brand" extra, since report_name is dereferenced directly here.
        if (report_name.equalsIgnoreCase("Tester Stock Summary")) {

            tvTesterName.setText(default_type + " Name");
            tvUnit_of_tester.setText(getString(R.string.tester_availebility));
            reportsList = db.getreport_tester_stock(counter_Id, default_type + "Name");
            total_stock_calculate(true, reportsList);
            rlTester.setVisibility(View.VISIBLE);
            rlOthers.setVisibility(View.GONE);


        } else if (report_name.equalsIgnoreCase("Counter Coverage")) {

            db.open();
            brand_name.setText(getString(R.string.visitdate));
            testername_txt.setText(getString(R.string.counter_name));
            unit_of_testertxt.setText(getString(R.string.counter_code));
            reportsList = db.getStockCheckReport(visit_date, counter_Id, true, default_type + "Name");
            total_stock_calculate(true, reportsList);
            rlTester.setVisibility(View.GONE);
            rlOthers.setVisibility(View.VISIBLE);


        } else {
            db.open();
            rlTester.setVisibility(View.GONE);
            rlOthers.setVisibility(View.VISIBLE);
            brand_name.setText(default_type + " Name");
            // Replaces the title set above, dropping the "Reports" prefix for the stock check
            // report.
            setTitle(report_name + " - " + visit_date);
            testername_txt.setText(getString(R.string.stock_qty));
            unit_of_testertxt.setText(getString(R.string.stock_value));
            // false selects the stock check rows instead of the coverage rows queried in the
            // branch above.
            reportsList = db.getStockCheckReport(visit_date, counter_Id, false, default_type + "Name");
            total_stock_calculate(false, reportsList);

        }


        // With no rows, neither the filter grid nor the list adapter is ever set up, and
        // total_stock_calculate has already hidden the total card.
        if (!reportsList.isEmpty()) {
            validatefilterui();

            recycle_reports.setAdapter(new ReportsAdapter(context, reportsList));
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }

    }


    /**
     * Fills the total card. isTester true reads the tester balance total via
     * gettesterstock(counter_Id). false reads the stock quantity and MRP total for the visit date
     * via getStockCheckTotalStockWithQty. The card is shown only when report_data has rows and the
     * total query returned an object; otherwise it is hidden and both texts are cleared.
     */
    private void total_stock_calculate(boolean isTester, ArrayList<TStockSummary> report_data) {
        try {
            if (isTester) {
                db.open();
                TStockSummary total = db.gettesterstock(counter_Id);

                if (!report_data.isEmpty() && total != null) {
                    card_total_salestock.setVisibility(View.VISIBLE);
                    total_sales_qty.setText("");
                    // The tester total is a single figure, so the quantity text is blanked and the
                    // label and value both go into the value text.
                    sale_value_total.setText("Total " + getString(R.string.tester_availebility) + "\n" + total.getTesterBalance());
                } else {
                    card_total_salestock.setVisibility(View.GONE);
                    total_sales_qty.setText("");
                    sale_value_total.setText("");
                }

            } else {
                db.open();
                TStockSummary total = db.getStockCheckTotalStockWithQty(visit_date, counter_Id);

                if (!report_data.isEmpty() && total != null) {
                    card_total_salestock.setVisibility(View.VISIBLE);
                    total_sales_qty.setText("Total Stock QTY \n" + total.getStock());
                    sale_value_total.setText("Total Stock Value \n" + total.getMrp());
                } else {
                    card_total_salestock.setVisibility(View.GONE);
                    total_sales_qty.setText("");
                    sale_value_total.setText("");
                }
            }
        } catch (Exception e) {
            // An exception from either query leaves the card in whatever state it had before.
            e.fillInStackTrace();
        }
    }

    /**
     * The Up arrow finishes the activity with the back animation; super still runs afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super handles the back press first, then the back animation is applied before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }


    /**
     * Binds TStockSummary rows into row_reports_tester, which holds both a tester block and a
     * general block; report_name picks which block is visible on each row.
     */
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {
        final LayoutInflater inflator;
        List<TStockSummary> data;


        public ReportsAdapter(Context context, List<TStockSummary> data) {
            this.inflator = LayoutInflater.from(context);
            this.data = data;
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_reports_tester, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            TStockSummary current = data.get(position);
            if (report_name.equalsIgnoreCase("Tester Stock Summary")) {
                holder.itemRLTester.setVisibility(View.VISIBLE);
                // Each view takes the row position as its id, including views in the hidden block.
                holder.itemRLTester.setId(position);
                holder.itemRLOther.setVisibility(View.GONE);
                holder.itemRLOther.setId(position);
                holder.tvTesterName.setText(current.getProductName());
                holder.tvTesterName.setId(position);
                holder.tvTesterBalances.setText(current.getTesterBalance().toString());
                holder.tvTesterBalances.setId(position);

            } else if (report_name.equalsIgnoreCase("Counter Coverage")) {
                holder.itemRLTester.setVisibility(View.GONE);
                holder.itemRLTester.setId(position);
                holder.itemRLOther.setVisibility(View.VISIBLE);
                holder.itemRLOther.setId(position);
                holder.product_name.setText(current.getProductName());
                holder.product_name.setId(position);
                // In counter coverage, product_name shows the product and tester_balance shows the
                // getGwpStatus value.
                holder.tester_balance.setText(current.getGwpStatus());
                holder.tester_balance.setId(position);
                holder.brand_name_txt.setText(current.getBrand_name());
                holder.brand_name_txt.setId(position);
            } else {
                holder.itemRLTester.setVisibility(View.GONE);
                holder.itemRLTester.setId(position);
                holder.itemRLOther.setVisibility(View.VISIBLE);
                holder.itemRLOther.setId(position);
                holder.brand_name_txt.setText(current.getBrand_name());
                holder.brand_name_txt.setId(position);
                // Stock check rows reuse the same text views: product_name shows the stock
                // quantity and tester_balance the MRP value. This matches the stock qty and stock
                // value headers set in iduserinterface.
                holder.product_name.setText(String.valueOf(current.getStock()));
                holder.product_name.setId(position);
                holder.tester_balance.setText(String.valueOf(current.getMrp()));
                holder.tester_balance.setId(position);
            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemRLTester, itemRLOther;
            TextView brand_name_txt;
            TextView tester_balance;
            TextView product_name;
            TextView tvTesterName;
            TextView tvTesterBalances;

            public MyViewHolder(View itemView) {
                super(itemView);

                itemRLTester = itemView.findViewById(R.id.itemRLTester);
                itemRLOther = itemView.findViewById(R.id.itemRLOther);
                brand_name_txt = itemView.findViewById(R.id.brand_name_txt);
                tester_balance = itemView.findViewById(R.id.tester_balance);
                product_name = itemView.findViewById(R.id.product_name);
                tvTesterName = itemView.findViewById(R.id.tvTesterName);
                tvTesterBalances = itemView.findViewById(R.id.tvTesterBalances);

            }
        }
    }


    /**
     * Builds the three-column filter grid from CommonFunctions.getFilters(). The callback gets the
     * chosen label and its display value. The label with spaces removed, plus "Name", becomes the
     * grouping key: a label "Sub Axe", for example, gives "SubAxeName". The current report's query
     * is then rerun with that key.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(
                context,
                CommonFunctions.getFilters(),
                default_type,
                report_name.equals("Counter Coverage"),
                false, (label, axeValue) -> {
            String axe_name = label.replaceAll(" ", "") + "Name";
            if (report_name.equalsIgnoreCase("Tester Stock Summary")) {
                // The display value becomes the name column header, so the header matches the
                // grouping.
                tvTesterName.setText(axeValue);
                reportsList = db.getreport_tester_stock(counter_Id, axe_name);
            } else if (report_name.equalsIgnoreCase("Counter Coverage")) {
                // Coverage keeps the visit date header whatever filter is chosen.
                brand_name.setText(getString(R.string.visitdate));
                reportsList = db.getStockCheckReport(visit_date, counter_Id, true, axe_name);
            } else {
                brand_name.setText(axeValue);
                reportsList = db.getStockCheckReport(visit_date, counter_Id, false, axe_name);
            }

            // On an empty result the adapter is removed, so no previous rows stay on screen.
            // Totals are not recalculated on a filter change.
            if (!reportsList.isEmpty()) {
                recycle_reports.setAdapter(new ReportsAdapter(context, reportsList));
                recycle_reports.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recycle_reports.setAdapter(null);
            }
        }));
    }
}
