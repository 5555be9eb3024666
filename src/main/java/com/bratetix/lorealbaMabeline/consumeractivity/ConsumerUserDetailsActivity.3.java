package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that collects a consumer's mobile number and email, gated by a terms dialog that either
 * starts OTP verification or switches to no-mobile mode.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    EditText edt_mobile_no,  edt_email_address;
    CheckBox mobile_checkbox;
    LinearLayout rl_otp;
    TextView  rl_term_condition;
    Context context;
    Lorealba_Database db;
    InvoiceGetterSetter object;
    /**
     * Set once the terms are rejected; nothing in this class clears it again.
     */
    boolean no_mobile_no_flag = false;
    int minteger = 0;
    /**
     * Net invoice value written by calculate_invoice_added_data; it keeps its old value if parsing
     * fails partway.
     */
    double total = 0;
    /**
     * When true, leaving the screen asks for confirmation first.
     */
    boolean clicked_flag = false;
    /**
     * Remembers acceptance so the accept box starts ticked when the dialog is reopened.
     */
    boolean flag_for_term_condition = false;

    /**
     * Centred dialog that cannot be cancelled by back or an outside touch, so only the accept or
     * reject boxes close it.
     */
    private static class MultiPurposeDialog extends Dialog{

        private MultiPurposeDialog(Context context) {
            super(context);
            WindowManager.LayoutParams attrs = Objects.requireNonNull(this.getWindow()).getAttributes();
            attrs.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(attrs);
            this.setTitle(null);
            this.setCancelable(false);
            this.setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Shows the terms and wires the two outcomes: accepting requests an OTP for the entered
     * number, rejecting locks the contact fields.
     */
    private void custom_dialog_for_termand_condition(Context context1) {
        minteger = 0;

        MultiPurposeDialog dialog = new MultiPurposeDialog(context1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_for_term_condition);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();
        CheckBox accept_checkbox = dialog.findViewById(R.id.checkbox_accept);
        CheckBox reject_checkbox = dialog.findViewById(R.id.checkbox_reject);
        TextView txt_term_condition = dialog.findViewById(R.id.txt_term_condition);
        WebView webView = dialog.findViewById(R.id.webview);
        String htmlString = db.getterm_and_condition().getTermsCondition();
        // The charset is given in the MIME type so non-ASCII characters in the stored HTML render
        // correctly.
        webView.loadData(htmlString,"text/html; charset=utf-8", "utf-8");
        if (flag_for_term_condition){
            accept_checkbox.setChecked(true);
        }
        db.open();
        txt_term_condition.setText(db.getterm_and_condition().getTermsCondition());
        // Accepting closes the dialog, reveals the OTP area and requests an OTP for whatever
        // number is in the field at that moment.
        accept_checkbox.setOnClickListener(accept_checkbox_listener -> {

            try {
                flag_for_term_condition = true;
                if (dialog.isShowing())
                    dialog.dismiss();

                rl_otp.setVisibility(View.VISIBLE);

                JSONObject object = new JSONObject();
                // The request body is a single field, for example {"MobileNumber":"9876543210"}.
                object.put("MobileNumber", edt_mobile_no.getText().toString());

                getotp_from_mobile_no(object.toString(), dialog);
            } catch (JSONException e) {
                e.fillInStackTrace();
            }
        });
        // Rejecting fills the mobile field with ten zeros and disables the mobile, email and terms
        // controls; nothing in this class re-enables them.
        reject_checkbox.setOnClickListener(checkbox_rejectListener -> {
            if (dialog.isShowing())
                dialog.dismiss();

            no_mobile_no_flag = true;

            flag_for_term_condition = false;
            edt_mobile_no.setText("0000000000");
            rl_otp.setVisibility(View.GONE);
            edt_mobile_no.setEnabled(false);

            mobile_checkbox.setChecked(true);
            mobile_checkbox.setEnabled(false);

            edt_email_address.setEnabled(false);
            edt_email_address.setText("");

            rl_term_condition.setTextColor(ContextCompat.getColor(context1, R.color.gray));
            rl_term_condition.setEnabled(false);
        });

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar back must behave like onBackPressed; keep the two in step.
        if(item.getItemId() == android.R.id.home) {
            if (clicked_flag) {
                new AlertDialog.Builder(context).setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false)
                        .setPositiveButton("Ok", (dialogInterface, i) -> {
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            finish();
                        }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
            } else {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes require confirmation; both exits use the same back animation.
        if (clicked_flag) {
            new AlertDialog.Builder(context).setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false)
                    .setPositiveButton("Ok", (dialogInterface, i) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }


    /**
     * Rewrites each line's total_amount as rate times quantity and treats discount as a fraction
     * of that. For example, rate 250, qty 2 and discount 0.1 give a line total of 500.0, a
     * discounted value of 50.0 and an actual price of 450.0, so total becomes 450.0. A malformed
     * number stops the loop with earlier lines already rewritten.
     */
    private void calculate_invoice_added_data(ArrayList<InvoiceGetterSetter> invoice_product_list){
        double total_amount =0;
        double discount_total_amount =0;
        try {
            for (int i=0 ; i<invoice_product_list.size(); i++){
                if (invoice_product_list.get(i).getDiscount() !=0.0){
                    int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                    double rate = Double.parseDouble(invoice_product_list.get(i).getProduct_rate())*qty;
                    invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                    discount_total_amount = discount_total_amount + Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount());
                } else {
                    int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                    double rate = Double.parseDouble(invoice_product_list.get(i).getProduct_rate())*qty;
                    invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                }

                double a = Double.parseDouble((invoice_product_list.get(i).getTotal_amount()));
                double b = invoice_product_list.get(i).getDiscount();
                double c = Double.parseDouble((invoice_product_list.get(i).getTotal_amount()));

                total_amount = total_amount + Double.parseDouble(invoice_product_list.get(i).getTotal_amount());

                String check_discount = invoice_product_list.get(i).getDiscount().toString();

                // for discount amount
                if (invoice_product_list.get(i).getDiscount() != 0.0 && invoice_product_list.get(i).getDiscount() != 0){
                    double discount_value = Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount());
                    invoice_product_list.get(i).setDiscounted_value(discount_value);
                    invoice_product_list.get(i).setActual_price_per_product(Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) - (Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount())));
                } else {
                    double discount_value = Double.parseDouble(invoice_product_list.get(i).getTotal_amount());
                    invoice_product_list.get(i).setActual_price_per_product(discount_value);
                    invoice_product_list.get(i).setDiscounted_value(0.0);
                }
            }
            // Net total is the gross sum minus the summed discounts.
            total = total_amount - discount_total_amount;
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Integer version of the consumer total, so a rate like "99.5" fails to parse. Plain lines add
     * rate times quantity. OffProduct lines also subtract their getSkuType value. The listed promo
     * types add their getProduct value to deductions applied once after the loop, and other promo
     * types are ignored. For example, 100x2 plus 50x1 with a Worth promo of "30" gives 220. The
     * result can go negative. Promo lines need a non-null promo type.
     */
    private  int calculate_total_consume(ArrayList<InvoiceGetterSetter> invoice_product_list){
        int total_amount =0;
        int offworth_total_amount = 0,worth_total_amount = 0,offsameproduct_amount = 0,offadditionalproduct_amount = 0,value_offadditionalproduct_amount=0;
        try {
            // An empty list totals 0.
            if (invoice_product_list.isEmpty()) {
                return 0;
            }
            else {
                for (int i = 0; i < invoice_product_list.size(); i++) {

                    if (!invoice_product_list.get(i).isPromo_flag()) {
                        int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                        int rate = Integer.parseInt(invoice_product_list.get(i).getProduct_rate()) * qty;
                        invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                        total_amount = total_amount + Integer.parseInt(invoice_product_list.get(i).getTotal_amount());
                    }
                    else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffProduct")){
                        int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                        int rate = Integer.parseInt(invoice_product_list.get(i).getProduct_rate()) * qty;
                        invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                        total_amount = total_amount + Integer.parseInt(invoice_product_list.get(i).getTotal_amount());
                        int subtotal = total_amount - Integer.parseInt(invoice_product_list.get(i).getSkuType());
                        total_amount = subtotal;
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffWorth") || invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("WorthWithProduct")) {
                        offworth_total_amount = offworth_total_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("Worth")) {
                        worth_total_amount = worth_total_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffSameProduct")){
                        offsameproduct_amount = offsameproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffAdditionalProduct")){
                        offadditionalproduct_amount = offadditionalproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if ( invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct") ){
                        value_offadditionalproduct_amount = value_offadditionalproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }
                }
                // Deductions are taken only after every line is summed, so line order does not
                // change the result.
                total_amount = (total_amount - offworth_total_amount) - worth_total_amount - offsameproduct_amount - offadditionalproduct_amount- value_offadditionalproduct_amount;
                return total_amount;
            }
            } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }
        // After a parse failure, the running sum is returned without the promo deductions.
        return total_amount;
    }

}
