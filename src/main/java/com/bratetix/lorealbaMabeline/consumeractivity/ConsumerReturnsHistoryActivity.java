/*
 * Shows the sale returns recorded for the stored counter, user and date, in the reverse of the
 * order the query returns them. The header list loads only once, in onCreate, through
 * iduserinterface and setDataToListView, so the screen does not refresh on resume. Each header row
 * shows the consumer and bill number and nests two lists, the returned items and the replacement
 * items. Both are queried from the database while the row is bound and rendered with
 * ReturnsSkuAdapter. The printer icon passes the returned items and the header to PrinterActivity,
 * marked with RETURN "1".
 */
package com.bratetix.lorealbaMabeline.consumeractivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.printer.PrinterActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConsumerReturnsHistoryActivity extends AppCompatActivity {
    Context context;
    String counter_Id, username, visit_date;
    RecyclerView recycl_history;
    /**
     * Holds the headers after reversal; setDataToListView reassigns it and reverses it in place.
     */
    public ArrayList<InvoiceGetterSetter> headerList = new ArrayList<>();
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor = null;
    Lorealba_Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_returns_history);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(this, R.style.changestext_sizefor_mobile);
        }
        // Runs after setContentView, because it looks up the list view and then loads data into
        // it.
        iduserinterface();
    }

    /**
     * Reads the counter, user and date first, because the query in setDataToListView filters on
     * all three.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycl_history = findViewById(R.id.recycl_history);
        db = new Lorealba_Database(context);
        db.open();
        setTitle("Returns History - " + username);
        setDataToListView();
    }

    public void setDataToListView() {
        // Any failure while loading is sent to Crashlytics and leaves the list without an adapter
        // instead of crashing the screen.
        try {
            db.open();
            headerList = db.getsaleReturnHeaderData(visit_date, counter_Id, username, false, false, null);
            if (headerList.size() > 0) {
                // Reverses the result in place, so a query result A, B, C is shown as C, B, A.
                Collections.reverse(headerList);
                recycl_history.setAdapter(new ValueAdapter(context, headerList));
                recycl_history.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the back animation override and finish() follow it.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /**
     * Binds one return header per row; each bind queries that bill's returned and replacement
     * items, keyed by its receipt count.
     */
    public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

        private LayoutInflater inflator;
        List<InvoiceGetterSetter> data;

        public ValueAdapter(Context context, List<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public ValueAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_returns_history, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ValueAdapter.MyViewHolder holder, int position) {
            final InvoiceGetterSetter current = data.get(position);
            holder.txt_name_with_mobile.setText("Consumer Name : " + current.getCustomer_name() + "  Mobile No. : " + current.getMobile_no());
            holder.txt_name_with_mobile.setId(position);
            holder.text_bill_no.setText("Bill No. : " + current.getConsumer_return_bill_no());
            holder.text_bill_no.setId(position);
            db.open();
            // Both nested lists are queried on every bind, so scrolling a row back into view reads
            // them from the database again.
            holder.return_productList = db.getsalesReturnChildData(current.getReccept_count(), visit_date, counter_Id, username, false);
            db.open();
            holder.replace_productList = db.getsalesReturnReplaceProduct(current.getReccept_count(), visit_date, counter_Id, username, false);
            // The nested returns list gets an adapter only when the bill has at least one returned
            // item.
            if (holder.return_productList.size() > 0) {
                holder.sku_list_returns.setAdapter(new ReturnsSkuAdapter(context, holder.return_productList));
                holder.sku_list_returns.setLayoutManager(new LinearLayoutManager(context));
            }
            if (holder.replace_productList.size() > 0) {
                holder.sku_list_replace_product.setAdapter(new ReturnsSkuAdapter(context, holder.replace_productList));
                holder.sku_list_replace_product.setLayoutManager(new LinearLayoutManager(context));
                // The replacement section appears only with at least one replacement item; GONE
                // also removes its space from the row.
                holder.rl_replace_product.setVisibility(View.VISIBLE);
                holder.rl_replace_product.setId(position);
            } else {
                holder.rl_replace_product.setVisibility(View.GONE);
                holder.rl_replace_product.setId(position);
            }
            // The listener captures the holder, so the printer gets the returned-item list stored
            // by that holder's most recent bind, together with this row's header.
            holder.img_printer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, PrinterActivity.class).
                            putExtra("OBJECT", holder.return_productList).putExtra("HOBJECT", current).putExtra("RETURN", "1"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_name_with_mobile, text_bill_no;
            ImageView img_printer;
            LinearLayout rl_printer;
            RecyclerView sku_list_returns, sku_list_replace_product;
            LinearLayout rl_replace_product;
            /**
             * Filled on each bind and read later by the printer click.
             */
            ArrayList<InvoiceGetterSetter> return_productList;
            ArrayList<InvoiceGetterSetter> replace_productList;


            public MyViewHolder(View view) {
                super(view);
                txt_name_with_mobile = view.findViewById(R.id.txt_name_with_mobile);
                text_bill_no = view.findViewById(R.id.text_bill_no);
                img_printer = view.findViewById(R.id.img_printer);
                rl_printer = view.findViewById(R.id.rl_printer);
                sku_list_returns = view.findViewById(R.id.sku_list_returns);
                rl_replace_product = view.findViewById(R.id.rl_replace_product);
                sku_list_replace_product = view.findViewById(R.id.sku_list_replace_product);
            }
        }
    }

    /**
     * Used for both the returned and the replacement item lists; each row shows product, quantity,
     * rate and line total.
     */
    public class ReturnsSkuAdapter extends RecyclerView.Adapter<ReturnsSkuAdapter.MyViewHolder> {

        private LayoutInflater inflator;
        List<InvoiceGetterSetter> data;

        public ReturnsSkuAdapter(Context context, List<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public ReturnsSkuAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_returns_sku, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ReturnsSkuAdapter.MyViewHolder holder, int position) {
            InvoiceGetterSetter current = data.get(position);
            holder.product_name.setText("Product : " + current.getProduct());
            holder.product_name.setId(position);
            holder.product_rate.setText("QTY - " + current.getQuantity() + " Rate - " + current.getProduct_rate());
            holder.product_rate.setId(position);
            // Quantity and rate may be whole or decimal number strings. A value that is not a
            // number, such as an empty one, leaves the total blank. For example, "2" ×
            // "150" shows 300.
            String total_ammount;
            try {
                total_ammount = new BigDecimal(current.getQuantity()).multiply(new BigDecimal(current.getProduct_rate())).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                total_ammount = "";
            }
            holder.total_ammount_txt.setText("Total Amount - " + total_ammount);
            holder.total_ammount_txt.setId(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView product_name;
            TextView product_rate;
            TextView total_ammount_txt;

            public MyViewHolder(View view) {
                super(view);
                // The SKU row layout reuses these two ids, for the product name and for the
                // quantity and rate line.
                product_name = view.findViewById(R.id.txt_name_with_mobile);
                product_rate = view.findViewById(R.id.text_bill_no);
                total_ammount_txt = view.findViewById(R.id.total_ammount_txt);
            }
        }
    }
}
