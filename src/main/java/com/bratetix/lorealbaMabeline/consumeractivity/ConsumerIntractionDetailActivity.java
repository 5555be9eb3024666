/*
 * Lists the current counter's consumer interactions for the stored visit date and shows totals for
 * consumer count, sales value and discount. Both the list and the totals are filtered by the
 * "from" role taken from the intent. onCreate reads the counter, user and date from preferences,
 * and onResume queries the database again on every return, so entries added from
 * ConsumerUserDetailsActivity show up at once. Tapping a row opens either the consumer editor or
 * the proforma invoice, depending on whether the row is a POS sale. The back paths ask for
 * confirmation only while clicked_flag is set.
 */
package com.bratetix.lorealbaMabeline.consumeractivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.makeupexpert.SalesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsumerIntractionDetailActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    String counter_id, username, visit_date;
    private SharedPreferences preferences;
    RecyclerView sale_tracking_recycle;
    /**
     * Replaced with a fresh list by each onResume query; the adapter keeps the list it was built
     * with.
     */
    ArrayList<InvoiceGetterSetter> invoice_List = new ArrayList<>();
    TextView count_cst, total_sales, discount_value;
    ImageView btn_saletra_add_performa;
    /**
     * Holds the count and total-amount strings from the last onResume query.
     */
    InvoiceGetterSetter totalsales = new InvoiceGetterSetter();
    boolean clicked_flag = false;
    /**
     * Role value that is passed to every query and to every screen opened from here, and that
     * decides the ME menu entry.
     */
    String from = "BA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_intraction_detail);
        // Replaces the default with the intent's value, which is null when the caller passed no
        // "from" extra.
        from = getIntent().getStringExtra("from");
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        // Must run before the next line, because it is what assigns preferences; reading
        // preferences earlier would throw on null.
        iduserinterface();
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_id);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        setTitle("Consumer Interaction - " + username);
    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        btn_saletra_add_performa = findViewById(R.id.btn_saletra_add_performa);
        sale_tracking_recycle = findViewById(R.id.sale_tracking_recycle);
        count_cst = findViewById(R.id.count_cst);
        total_sales = findViewById(R.id.total_sales);
        discount_value = findViewById(R.id.discount_value);
        btn_saletra_add_performa.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        db = new Lorealba_Database(context);
        db.open();
        // Runs again on each resume, so edits made on screens opened from here are visible when
        // the user comes back.
        invoice_List = db.getsalestrackingListusing_group(counter_id, visit_date, null, from);

        // An empty result sets no new adapter and leaves the list as it was.
        if (!invoice_List.isEmpty()) {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
            sale_tracking_recycle.setAdapter(new ValueAdapter(context, invoice_List));
            sale_tracking_recycle.setLayoutManager(layoutManager1);
        }
        db.open();
        totalsales = db.getcst_countandtotal_sale_value(visit_date, counter_id, null, from);
        db.open();
        ArrayList<InvoiceGetterSetter> totaldiscount = db.getcst_totaldiscount(visit_date, counter_id, null, from);

        // Totals are shown only when the count is non-null and not "0"; otherwise all three fields
        // are reset to zero strings.
        if (totalsales.getCst_count() != null && !totalsales.getCst_count().equals("0")) {
            count_cst.setText(totalsales.getCst_count());
            total_sales.setText(totalsales.getTotal_amount());
            if (!totaldiscount.isEmpty()) {
                // Discounts are summed as whole numbers, so rows with 20 and 35 show "55", while
                // the empty fallbacks show "0.0".
                int totaldiscountedPrice = 0;
                for (int i = 0; i < totaldiscount.size(); i++) {
                    totaldiscountedPrice = totaldiscountedPrice + totaldiscount.get(i).getAplyieddiscountedprice();
                }
                discount_value.setText(String.valueOf(totaldiscountedPrice));
            } else {
                discount_value.setText("0.0");
            }
        } else {
            count_cst.setText("0");
            total_sales.setText("0.0");
            discount_value.setText("0.0");
        }


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_saletra_add_performa) {
            startActivity(new Intent(context, ConsumerUserDetailsActivity.class).putExtra("MODE", "1").putExtra("from", from));
            // Called right after startActivity so that the opening screen uses the back-style
            // animation pair.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }

    }

    /** An ME also enters its sale quantities product-wise: ME_Sales opens that screen. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The literal is the receiver, so a null role simply adds no item instead of throwing.
        if ("ME".equalsIgnoreCase(from)) {
            menu.add(Menu.NONE, R.id.me_sales, Menu.NONE, "ME_Sales").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.me_sales:
                startActivity(new Intent(context, SalesActivity.class));
                break;
            case android.R.id.home:
                // Without unsaved changes the screen closes at once; with them it closes only
                // after "Ok", and "Cancel" keeps it open.
                if (clicked_flag) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(context);
                    alert.setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                finish();
                            }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                } else {
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    finish();
                }
                break;
        }
        // The superclass is still called after finish(), for both the handled and unhandled ids.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing happens only through the finish() calls
        // below.
        if (clicked_flag) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> {
                        overridePendingTransition(R.anim.activity_back_in,
                                R.anim.activity_back_out);
                        finish();
                    }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else {
            overridePendingTransition(R.anim.activity_back_in,
                    R.anim.activity_back_out);
            finish();
        }
    }

    /**
     * True when any of the demo, skin-genius or VTO fields is "Yes", in any letter case; a null
     * field throws.
     */
    private boolean checkdemovalidation(InvoiceGetterSetter invoiceGetterSetter) {
        return invoiceGetterSetter.getDemo_given_str().equalsIgnoreCase("Yes") ||
                invoiceGetterSetter.getSkin_genius_str().equalsIgnoreCase("Yes") ||
                invoiceGetterSetter.getMaybelline_vto_str().equalsIgnoreCase("Yes");
    }

    /**
     * Builds one card per grouped invoice and uses the activity's db, context, visit_date,
     * counter_id and from when a card is tapped.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

        private LayoutInflater inflator;
        List<InvoiceGetterSetter> data;

        public ValueAdapter(Context context, List<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.details_consumer_list, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ValueAdapter.MyViewHolder holder, int position) {
            InvoiceGetterSetter currentObj = data.get(position);

            // POS rows show a tick when the upload status is non-empty and not "N" in any case,
            // for example "U", and show not_upload for "" or "n". Non-POS rows hide the icon but
            // keep its space.
            if (currentObj.isPos_sale_flag()) {
                if (!currentObj.getStr_upload_status().isEmpty() && !currentObj.getStr_upload_status().equalsIgnoreCase("N")){
                    holder.pos_icon.setImageResource(R.mipmap.upload_tick);
                }  else {
                  holder.pos_icon.setImageResource(R.mipmap.not_upload);
                }
                holder.pos_icon.setVisibility(View.VISIBLE);
                // Each bound view's id is replaced by the row position; this is repeated for every
                // view below.
                holder.pos_icon.setId(position);
            } else {
                holder.pos_icon.setVisibility(View.INVISIBLE);
                holder.pos_icon.setId(position);
            }
            // Four cases: demo only with sold "No", sale only with sold "Yes" and no demo, both
            // with demo and sold "Yes", neither otherwise. For example, skin "Yes" with sold "No"
            // shows the demo icon only, and a sold value other than Yes or No shows neither icon.
            if (checkdemovalidation(currentObj) && currentObj.getProduct_sold_str().equalsIgnoreCase("No")) {
                holder.demo_icon.setVisibility(View.VISIBLE);
                holder.demo_icon.setId(position);
                holder.sale_icon.setVisibility(View.INVISIBLE);
                holder.sale_icon.setId(position);
            } else if (!checkdemovalidation(currentObj) && currentObj.getProduct_sold_str().equalsIgnoreCase("Yes")) {
                holder.demo_icon.setVisibility(View.INVISIBLE);
                holder.demo_icon.setId(position);
                holder.sale_icon.setVisibility(View.VISIBLE);
                holder.sale_icon.setId(position);
            } else if (checkdemovalidation(currentObj) && currentObj.getProduct_sold_str().equalsIgnoreCase("Yes")) {
                holder.demo_icon.setVisibility(View.VISIBLE);
                holder.demo_icon.setId(position);
                holder.sale_icon.setVisibility(View.VISIBLE);
                holder.sale_icon.setId(position);
            } else {
                holder.demo_icon.setVisibility(View.INVISIBLE);
                holder.demo_icon.setId(position);
                holder.sale_icon.setVisibility(View.INVISIBLE);
                holder.sale_icon.setId(position);
            }

            holder.sale_trcking_name.setText(currentObj.getCustomer_name() + "  - Mobile No. :  " + currentObj.getMobile_no());
            holder.sale_trcking_name.setId(position);
            holder.sales_count.setText("Count :  " + currentObj.getQuantity());
            holder.sales_count.setId(position);
            holder.sale_total_amount.setText("Total Amount :  " + currentObj.getTotal_amount());
            holder.sale_total_amount.setId(position);
            holder.discountedRs.setText("Discounted Rs :  " + currentObj.getAplyieddiscountedprice());
            holder.discountedRs.setId(position);
            // The full record is fetched again by receipt count, mobile, date, counter and user
            // name. Non-POS rows open the consumer editor in update mode, and POS rows open the
            // proforma invoice only when the product was sold, otherwise they show a toast.
            holder.sale_card.setOnClickListener(view -> {
                if (!currentObj.isPos_sale_flag()) {
                    db.open();
                    startActivity(new Intent(context, ConsumerUserDetailsActivity.class).putExtra("OBJECT", db.getsalesTrackingByUserMobile(currentObj.getReccept_count(), currentObj.getMobile_no(), visit_date, counter_id, currentObj.getUserName())).putExtra("Pos_Enable", "1").putExtra("Consumer_Update", "1").putExtra("from", from));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                } else {
                    db.open();
                    if (currentObj.getProduct_sold_str().equalsIgnoreCase("Yes")){
                        startActivity(new Intent(context, InvoiceReportProformaActivity.class).putExtra("OBJECT", db.getsalesTrackingByUserMobile(currentObj.getReccept_count(), currentObj.getMobile_no(), visit_date, counter_id, currentObj.getUserName())).putExtra("Disable_Pos", "1").putExtra("Consumer_Update", "1").putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    } else {
                        AlertandMessages.showToastMsg(context, "Sales Not Found");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the card's views once so that binding does no repeated findViewById calls.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView sale_card;
            TextView sale_trcking_name, sales_count, sale_total_amount, discountedRs;
            ImageView pos_icon, sale_icon, demo_icon;

            public MyViewHolder(View view) {
                super(view);
                sale_card = view.findViewById(R.id.sale_card);
                sale_trcking_name = view.findViewById(R.id.sale_trcking_name);
                sales_count = view.findViewById(R.id.sales_count);
                sale_total_amount = view.findViewById(R.id.sale_total_amount);
                discountedRs = view.findViewById(R.id.discountedRs);
                pos_icon = view.findViewById(R.id.pos_icon);
                sale_icon = view.findViewById(R.id.sale_icon);
                demo_icon = view.findViewById(R.id.demo_icon);
            }
        }
    }
}
