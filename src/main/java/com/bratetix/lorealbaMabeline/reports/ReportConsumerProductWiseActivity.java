/*
 * Shows the product-wise sale rows of one consumer, which the calling screen passes in the intent
 * as a serialized list under "OBJECT", with the consumer itself under "Consumer_Object". onCreate
 * sets up the toolbar and then calls iduserinterface, which reads the logged-in counter, user and
 * date from shared preferences, unpacks both extras, and binds the list to ReportsAdapter. The
 * order matters: onCreate reads the counter code from preferences only after iduserinterface has
 * assigned that field. Back and the toolbar home arrow both close the screen with a reverse slide
 * animation.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesConsumerProductwise;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesConsumerWise;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportConsumerProductWiseActivity extends AppCompatActivity {

    /**
     * Starts empty so the isEmpty check in iduserinterface still works when no "OBJECT" extra was
     * sent.
     */
    public ArrayList<ReportSalesConsumerProductwise> reportsList = new ArrayList<>();
    private SharedPreferences preferences;
    String counter_Id, username, visit_date;
    Context context;
    RecyclerView recycle_reports;
    /**
     * Default instance, replaced by the "Consumer_Object" extra when the caller supplies one.
     */
    ReportSalesConsumerWise consumerObject = new ReportSalesConsumerWise();
    TextView consumer_name;
    String report_name = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_consumerproductwise);
        context = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Must run before the next line, because it assigns preferences and counter_Id, which the
        // header text below reads.
        iduserinterface();
        String storeName = preferences.getString("COUNTER_CODE", "");
        TextView store = (TextView) findViewById(R.id.txt_counter_code);
        store.setText("Counter Code - " + storeName + " / Id - " + counter_Id);

    }

    private void iduserinterface() {
        // preferences is shared with onCreate, which reads COUNTER_CODE from it after this method
        // returns.
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = (RecyclerView) findViewById(R.id.recycle_reports);
        consumer_name = (TextView) findViewById(R.id.consumer_name);
        report_name = getIntent().getStringExtra("Brand");
        setTitle("Reports Consumer Product Wise" + " - " + visit_date);
        // The list is replaced only when the extra exists, so a missing extra leaves the empty
        // default and no rows are bound.
        if (getIntent().getSerializableExtra("OBJECT") != null) {
            reportsList = (ArrayList<ReportSalesConsumerProductwise>) getIntent().getSerializableExtra("OBJECT");
        }
        if (getIntent().getSerializableExtra("Consumer_Object") != null) {
            consumerObject = (ReportSalesConsumerWise) getIntent().getSerializableExtra("Consumer_Object");
            // The name line is made visible only when the consumer and its name are both non-null.
            // If the extra exists but the name is null, the view keeps its layout visibility.
            if (consumerObject != null && consumerObject.getConsumerName() != null) {
                consumer_name.setVisibility(View.VISIBLE);
                consumer_name.setText("Consumer Name : " + consumerObject.getConsumerName() + " - " + consumerObject.getMobileNumber());
            }
        } else {
            consumer_name.setVisibility(View.GONE);
        }
        // The filter grid and the adapter are set only when there are rows, so an empty report
        // leaves the RecyclerView without an adapter.
        if (!reportsList.isEmpty()) {
            validatefilterui();
            recycle_reports.setAdapter(new ReportsAdapter(context, reportsList));
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen with the back animation, then still passes the item on
        // to the superclass.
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

    private void validatefilterui() {
        // Shows the values from CommonFunctions.getFilters() in a three-column grid, labelled "Sub
        // Axe". The selection callback has an empty body, so picking a value leaves the report
        // rows as they are.
        RecyclerView rec_subaxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), "Sub Axe", true, false, (input, value) -> {
        }));
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, and binds one row per element
     * in list order.
     */
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ReportSalesConsumerProductwise> data;

        public ReportsAdapter(Context context, List<ReportSalesConsumerProductwise> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_consumer_product_wise, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            ReportSalesConsumerProductwise getset = data.get(position);


            // Shows the visit date and the week day joined by " - ".
            holder.datewith_day.setText(getset.getVisitDate() + " - " + getset.getWeekDay());
            holder.datewith_day.setId(position);

            holder.product_name.setText(getset.getProductName());
            holder.product_name.setId(position);

            // Numbers go through String.valueOf, so setText gets text rather than an int, which
            // TextView would treat as a string resource id.
            holder.txt_qty.setText(String.valueOf(getset.getQty()));
            holder.txt_qty.setId(position);

            holder.txt_salevalue.setText(String.valueOf(getset.getSalesValue()));
            holder.txt_salevalue.setId(position);

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the row's views once per inflated row, so binding a recycled row needs no
         * further findViewById calls.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView datewith_day, product_name, txt_qty, txt_salevalue;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);
                datewith_day = (TextView) itemView.findViewById(R.id.datewith_day);
                product_name = (TextView) itemView.findViewById(R.id.product_name);
                txt_qty = (TextView) itemView.findViewById(R.id.txt_qty);
                txt_salevalue = (TextView) itemView.findViewById(R.id.txt_salevalue);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);


            }
        }
    }
}
