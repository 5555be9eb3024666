/*
 * Takes invoice lines from the intent, prices them, lists them and, once confirmed, stores them as
 * one consumer sale. onCreate reads the user, counter and date from preferences and the intent
 * extras, then prices every line through calculate_invoice_total before setting the adapter, which
 * shows the amounts written onto those same line objects. The printer button hands the list to
 * PrinterActivity. The save button asks for confirmation and calls save_sale; on a result above
 * zero it returns to the consumer list and starts an upload for POS sales. The receipt count, user
 * name and total set in onCreate are what save_sale uses later.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentReportProformaInvoiceBinding;
import com.bratetix.lorealbaMabeline.databinding.RowAdapterProformaInvoiceBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.printer.PrinterActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Proforma invoice of one consumer sale. It shows the lines handed over in "OBJECT" (products and
 * applied promotions), prints the pink slip through PrinterActivity, and saves the sale with
 * insert_consumer_sales_data, as a POS sale when the switch is on. Opened from a saved POS row
 * ("Disable_Pos" = "1") it only shows and prints. "Consumer_Update" = "1" replaces the receipt
 * "Reciept_Count" of the user instead of adding one.
 */
public class InvoiceReportProformaActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;
    Lorealba_Database db;
    ContentReportProformaInvoiceBinding binding;
    FloatingActionButton fab, img_printer;
    /**
     * Starts empty, so every later isEmpty check works when no OBJECT extra arrives; after
     * onCreate it is the same list that the adapter shows and that the printer receives.
     */
    ArrayList<InvoiceGetterSetter> invoice_List = new ArrayList<>();
    String counter_id, username, visit_date, from, flag_for_consumer_Update, disable_pos, str_termCondition, str_store_image;
    /**
     * Receipt number, used only to find the old sale to delete when Consumer_Update is 1.
     */
    int reciept_count = 0;
    /**
     * Invoice total from calculate_invoice_total; it is shown on screen and saved as a string with
     * the sale.
     */
    double total = 0.0;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_report_proforma);
        context = this;
        binding = ContentReportProformaInvoiceBinding.bind(findViewById(R.id.content_report_proforma_invoice));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Phones get the mobile title text style; tablets keep the toolbar's default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        db = new Lorealba_Database(context);
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        ((android.widget.TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + preferences.getString("COUNTER_CODE", "") + " / Id - " + counter_id);

        Intent intent = getIntent();
        // The extra is checked before the cast, so a missing one leaves the list empty rather than
        // null.
        if (intent.getSerializableExtra("OBJECT") != null) {
            invoice_List = (ArrayList<InvoiceGetterSetter>) intent.getSerializableExtra("OBJECT");
        }
        from = intent.getStringExtra("from");
        flag_for_consumer_Update = intent.getStringExtra("Consumer_Update");
        disable_pos = intent.getStringExtra("Disable_Pos");
        // A missing terms flag is stored as "0" and a missing store image as an empty string.
        str_termCondition = intent.getStringExtra("termcondition") == null ? "0" : intent.getStringExtra("termcondition");
        str_store_image = intent.getStringExtra("STORE_IMAGE") == null ? "" : intent.getStringExtra("STORE_IMAGE");
        try {
            // A missing Reciept_Count extra passes null to parseInt, which also throws
            // NumberFormatException and so reaches the fallback below.
            reciept_count = Integer.parseInt(intent.getStringExtra("Reciept_Count"));
        } catch (NumberFormatException e) {
            // A saved row opened from the list carries its receipt on the lines instead.
            reciept_count = invoice_List.isEmpty() ? 0 : invoice_List.get(0).getReccept_count();
        }
        // The sale is saved under the user who made it, which differs from the logged-in user when
        // an earlier record is opened.
        if (!invoice_List.isEmpty() && invoice_List.get(0).getUserName() != null && !invoice_List.get(0).getUserName().isEmpty()) {
            username = invoice_List.get(0).getUserName();
        }
        setTitle("Proforma Invoice - " + username);

        fab = findViewById(R.id.fab);
        img_printer = findViewById(R.id.img_printer);
        fab.setOnClickListener(this);
        img_printer.setOnClickListener(this);

        // Runs after the user name may have been replaced, so the store and counter are looked up
        // for the sale's user on the session's date and counter.
        JourneyPlan store = db.getspecific_storenamewith_counter_name(visit_date, counter_id, username);
        if (store != null && store.getStoreName() != null) {
            binding.invoiceStorename.setText(store.getStoreName() + " - " + store.getCounterName());
            binding.invoiceStorenameAddress.setText(store.getAddress() + " , " + store.getCityName());
        }
        // No GST number reaches the app with the counter's data.
        binding.invoiceGstNo.setVisibility(View.GONE);
        // Customer name and mobile are read from the first line only.
        if (!invoice_List.isEmpty()) {
            binding.textCusName.setText("Customer Name : " + invoice_List.get(0).getCustomer_name());
            binding.textMobileNumber.setText("Mobile No. : " + invoice_List.get(0).getMobile_no());
        }
        // Must run before the adapter is set, because it writes the per-line amounts that the rows
        // display.
        calculate_invoice_total();
        // The total is printed as a double's string form; for example, 270 shows as 270.0.
        binding.textInrValue.setText("INR Value : " + total);
        binding.drawerLayoutRecycleStore.setAdapter(new ValueAdapter(invoice_List));
        binding.drawerLayoutRecycleStore.setLayoutManager(new LinearLayoutManager(context));

        // A sale already saved as POS is only shown and printed again; saving it twice would take
        // its stock out twice.
        if (disable_pos != null && disable_pos.equals("1")) {
            binding.switchPosSale.setChecked(true);
            binding.switchPosSale.setEnabled(false);
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * Sets each line's amount, discount and actual price, and the invoice total: product lines
     * (and OffProduct lines less their off value in skuType) at quantity times rate less their
     * percentage discount, less the rupee value that the worth and off promotions keep in
     * "product". Free Product and Gift lines carry rate 0.
     */
    private void calculate_invoice_total() {
        // gross sums the priced lines and deductions sums the rupee values of promotion-only
        // lines; both start at zero, so an empty list gives a total of 0.
        double gross = 0, deductions = 0;
        try {
            for (InvoiceGetterSetter line : invoice_List) {
                // A null promo type is treated as empty, so an unflagged line without a type is
                // priced as a product.
                String promoType = line.getPromo_type() == null ? "" : line.getPromo_type();
                // Example: quantity "2", rate "150" and discount 0.1 give an amount of 300, a
                // discount of 30 and an actual price of 270, which is added to gross.
                if (!line.isPromo_flag() || promoType.equalsIgnoreCase("OffProduct") || promoType.equalsIgnoreCase("Product") || promoType.equalsIgnoreCase("Gift")) {
                    double amount = Integer.parseInt(line.getQuantity()) * Double.parseDouble(line.getProduct_rate());
                    double discounted = amount * line.getDiscount();
                    line.setTotal_amount(String.valueOf(amount));
                    line.setDiscounted_value(discounted);
                    line.setActual_price_per_product(amount - discounted);
                    gross = gross + amount - discounted;
                    // A flagged OffProduct line keeps its rupee off value in skuType; with skuType
                    // "50", the 270 above adds only 220 to gross.
                    if (promoType.equalsIgnoreCase("OffProduct") && line.isPromo_flag()) {
                        gross = gross - Double.parseDouble(line.getSkuType());
                    }
                } else {
                    // Any other promotion line adds its product text as a number; for example,
                    // "100" lowers the total by 100.
                    deductions = deductions + Double.parseDouble(line.getProduct());
                }
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.fillInStackTrace();
        }
        // With the lines above, 220 minus 100 gives a total of 120.
        total = gross - deductions;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_printer) {
            // Printing needs at least one line; PrinterActivity receives the whole list with its
            // priced fields already set.
            if (invoice_List.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Sales Not Found");
            } else {
                startActivity(new Intent(context, PrinterActivity.class).putExtra("OBJECT", invoice_List));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        } else if (v.getId() == R.id.fab) {
            if (invoice_List.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Add First");
                return;
            }
            // Saving asks for confirmation first; cancelling leaves the screen and the list
            // untouched.
            new AlertDialog.Builder(context).setTitle(R.string.parinaam).setMessage(R.string.alertsaveData)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        dialog.dismiss();
                        // save_sale returns the insert's result, and only a value above zero
                        // counts as saved.
                        if (save_sale() > 0) {
                            AlertandMessages.showToastMsg(context, "Data Saved");
                            // Back to the day's list; the details screen under this one is closed
                            // with it, so the same sale cannot be saved twice.
                            startActivity(new Intent(context, ConsumerIntractionDetailActivity.class).putExtra("from", from)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            // The upload starts only for POS sales, after the list screen has been
                            // started.
                            if (binding.switchPosSale.isChecked()) {
                                CommonFunctions.call_upload(context);
                            }
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            finish();
                        } else {
                            AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel()).show();
        }
    }

    /**
     * One header (the first line, which carries the consumer's answers) over all lines. A POS sale
     * is queued for upload and takes its products out of stock.
     */
    private long save_sale() {
        // The first line is the only header; the map keys that same line to the full list, so the
        // header line is also one of its own children.
        ArrayList<InvoiceGetterSetter> header = new ArrayList<>();
        header.add(invoice_List.get(0));
        HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> child = new HashMap<>();
        child.put(invoice_List.get(0), invoice_List);
        db.open();
        // For an update, the old sale with this date, receipt and user is deleted first, so the
        // insert replaces it rather than adding a second copy.
        if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {
            db.deleteconsumersale(visit_date, reciept_count, username);
            db.open();
        }
        // The total saved is the one computed in onCreate, and the switch state decides whether
        // the sale is stored as POS.
        return db.insert_consumer_sales_data(username, visit_date, counter_id, String.valueOf(total),
                binding.switchPosSale.isChecked(), CommonFunctions.getUUID(context), str_termCondition, child, header, str_store_image, from);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen with the back animation; the super call below still
        // runs for every item.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the invoice lines. It holds the activity's own list, so the amounts that
     * calculate_invoice_total wrote onto the lines appear in the rows.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        List<InvoiceGetterSetter> data;

        ValueAdapter(List<InvoiceGetterSetter> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(RowAdapterProformaInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            InvoiceGetterSetter current = data.get(position);
            holder.row.product.setText(current.getProduct());
            holder.row.qty.setText("Qty : " + current.getQuantity());
            holder.row.rate.setText("Rate : " + current.getProduct_rate());
            // Amount is quantity times rate, before any discount.
            holder.row.totalAmount.setText("Amount : " + current.getTotal_amount());
            // The promotion row appears only on promotion lines, naming the promotion type and its
            // name.
            if (current.isPromo_flag()) {
                holder.row.selectPromoProductRl.setVisibility(View.VISIBLE);
                holder.row.txtPromoStr.setText("Promo (" + current.getPromo_type() + ") - " + current.getPromotion_name());
            } else {
                holder.row.selectPromoProductRl.setVisibility(View.GONE);
            }
            // The product selection row is hidden on every line of this screen.
            holder.row.selectProductRl.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            RowAdapterProformaInvoiceBinding row;

            MyViewHolder(RowAdapterProformaInvoiceBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
