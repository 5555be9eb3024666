package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen collects one consumer's details for a counter visit. That covers name, mobile,
 * email, and the demo, sale, source, skin genius and VTO answers. It then routes to scanning, code
 * entry or the SKU list, or saves a final or draft record.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Lorealba_Database db;
    String CounterId, username, demo_given_str = "", product_sold_str = "", otp_code = "", str_img_demo_no_sale = "", str_sourceof_sales = "";
    String str_termCondition = "0", response_term_condition = "", _pathforcheck = "", _path = "";
    String flag_for_consumer_Update = "", skin_genius_str = "", maybelline_vto = "";
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    Context context;
    EditText edt_customer, edt_mobile_no, edt_email_address, edt_otp;
    Button promotion_btn_first, promotion_btn_second, sale_btn_yes, sale_btn_no;
    Button skingn_btn_yes, skingn_btn_no, maybelline_btn_yes, maybelline_btn_no;
    Button btn_enter_code, btn_sku_list, btn_scan;
    LinearLayout rl_demo_img;
    LinearLayout rl_otp;
    TextView rl_term_condition;
    TextView txt_history;
    FloatingActionButton fab, draft_fab;
    LinearLayout rlSalesSource;
    CheckBox no_name_checkbox;
    CheckBox mobile_checkbox;
    ProgressDialog loading;
    InvoiceGetterSetter object;

    ImageView img_visble, img_only_demo;

    TextView text_user_nm;
    String visit_date;
    LinearLayout rl_complete_layout;
    RecyclerView drawer_layout_recycle_store;
    boolean no_name_flag = false, no_mobile_no_flag = false, clicked_flag = false, product_add_flag = false;
    int reciept_count = 0;
    private Dialog dialog;

    boolean flag_for_term_condition = false;

    CardView card_layout_scan, card_layout_title;
    ArrayList<InvoiceGetterSetter> added_prmo_products = new ArrayList<>();

    String from = "";

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_only_demo) {

            // Slashes are stripped from the date and colons from the time. A "/" would turn the
            // file name into a subfolder, and a time of 10:15:30 becomes 101530. The name joins
            // counter, user, date and time, so each shot gets its own file.
            _pathforcheck = CounterId + "_ConsumerSimg_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;

            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);

        } else if (v.getId() == R.id.img_visble) {

            // This toggles the details panel. The header is rebuilt in both branches so it always
            // shows the current customer name.
            if (rl_complete_layout.getVisibility() == View.VISIBLE) {

                text_user_nm.setText(getString(R.string.filldetails) + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));
                rl_complete_layout.setVisibility(View.GONE);
                img_visble.setImageResource(R.mipmap.invisible);
                img_visble.setVisibility(View.VISIBLE);
            } else {
                rl_complete_layout.setVisibility(View.VISIBLE);
                img_visble.setImageResource(R.mipmap.visible);
                text_user_nm.setText(getString(R.string.filldetails) + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));

            }
        } else if (v.getId() == R.id.rl_term_condition) {

            // The terms dialog opens only when checkindex() is true.
            if (checkindex()) {

                custom_dialog_for_termand_condition(context);
            }


        } else if (v.getId() == R.id.txt_history) {

            // History needs a mobile number of at least ten characters. Each failure re-enables
            // the history link, so the user can tap it again.
            if (edt_mobile_no.getText().toString().isEmpty()) {

                txt_history.setEnabled(true);
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (edt_mobile_no.getText().toString().length() < 10) {

                txt_history.setEnabled(true);

                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if (checkindex()) {

                if (CommonFunctions.checkNetIsAvailable(context)) {

                    // The link is disabled before the request goes out, so repeated taps cannot
                    // start a second download.
                    txt_history.setEnabled(false);

                    try {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Downloadtype", "Consumer_SalesHistory");
                        jsonObject.put("Username", username);
                        jsonObject.put("Param2", edt_email_address.getText().toString());
                        jsonObject.put("Param1", edt_mobile_no.getText().toString());
                        // The final true makes the progress dialog cancelable with the back key.
                        loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                        getpreviousHistory_from_mobile_no(context, loading, jsonObject.toString());

                    } catch (JSONException e) {
                        e.fillInStackTrace();
                    }
                } else {
                    txt_history.setEnabled(true);
                    AlertandMessages.showToastMsg(context, "Unable To Connect Server. History Data Not Updated");

                }
            }

        } else if (v.getId() == R.id.mobile_checkbox) {
            // clicked_flag is set by the checkboxes, scan, enter-code and SKU list buttons. The
            // save and draft buttons do not set it.
            clicked_flag = true;
            if (mobile_checkbox.isChecked()) {

                no_mobile_no_flag = true;
                flag_for_term_condition = false;
                // Ticking the box fills a ten-digit placeholder, hides the OTP row and turns off
                // the terms requirement. no_mobile_no_flag then makes every later mobile-length
                // check pass. Unticking clears the field, and the user must type a number again.
                edt_mobile_no.setText("0000000000");
                rl_otp.setVisibility(View.GONE);
                edt_mobile_no.setEnabled(false);
                rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            } else {
                edt_mobile_no.setText("");
                no_mobile_no_flag = false;
                edt_mobile_no.setEnabled(true);
                rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.blue));
            }
        } else if (v.getId() == R.id.no_name_checkbox) {
            clicked_flag = true;
            if (no_name_checkbox.isChecked()) {

                no_name_flag = true;
                // The "No Name" text keeps the name field non-empty. no_name_flag lets validation
                // skip the name check.
                edt_customer.setText("No Name");
                edt_customer.setEnabled(false);
            } else {
                edt_customer.setText("");
                no_name_flag = false;
                edt_customer.setEnabled(true);
            }
        } else if (v.getId() == R.id.btn_scan) {
            clicked_flag = true;
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Each action button checks the same rules in the same order: name, mobile presence,
            // mobile length, email format, then each Yes/No answer. Only the first failure is
            // shown.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {
                // Scan and enter-code open the same proforma dialog. The boolean is true for scan
                // and false for code entry.
                show_proforma_dialog(context, true);

            }

        } else if (v.getId() == R.id.btn_enter_code) {

            clicked_flag = true;
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {

                show_proforma_dialog(context, false);

            }

        } else if (v.getId() == R.id.fab) {

            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Final save adds more checks to the shared ones. They cover the terms prompt, at
            // least one product on a sale, OTP presence and correctness, and the all-No block.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else if (product_sold_str.equalsIgnoreCase("Yes") && selected_list.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Add First ");
            } else if (!no_mobile_no_flag && flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter OTP");
            } else if (!no_mobile_no_flag && flag_for_term_condition && !checkotp_validation()) {

                AlertandMessages.showToastMsg(context, "Incorrect OTP");
            } else if (checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No")) {

                AlertandMessages.showToastMsg(context, "You Cannot Save If 'Demo Given' and 'Skin Genius' and 'Maybelline VTO' and 'Product Sale' are 'No'.");

            } else {

                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage(R.string.alertsaveData)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            try {

                                dialog.dismiss();
                                // A no-sale save still needs one row to carry the consumer fields.
                                // The list is replaced by a single placeholder with quantity "0",
                                // Product_Id "0", rate "0" and no promotion. That Product_Id "0"
                                // marker is what the sale-Yes handler looks for later.
                                if (product_sold_str.equalsIgnoreCase("No")) {
                                    selected_list.clear();
                                    object = new InvoiceGetterSetter();
                                    object = returnobject();
                                    object.setQuantity("0");
                                    object.setProduct("");
                                    object.setProduct_Id("0");
                                    object.setProduct_rate("0");
                                    object.setDiscount(0.0);
                                    object.setScan_ean_code_or_enterd_ean_code("");
                                    object.setSkuType("");
                                    object.setStr_invoiceType("");
                                    object.setPromo_flag(false);
                                    object.setPromo_type("");
                                    object.setPromotion_name("");
                                    object.setPromotion_Id("0");
                                    selected_list.add(object);

                                    // prepareListData runs on the finished list, before the insert
                                    // reads from it.
                                    prepareListData();
                                    long a = calculate_data_insert_data();
                                    // A positive insert result is the only success signal. On zero
                                    // or a negative value the screen stays open with everything
                                    // entered, so the user can retry.
                                    if (a > 0) {
                                        // Only the final save starts an upload. The draft path
                                        // closes the screen without calling it.
                                        CommonFunctions.call_upload(context);
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        finish();
                                    } else {
                                        AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");
                                    }
                                } else {

                                    // Sale lines are written to the temp sales table before the
                                    // promotion check or the proforma hand-off. This happens on
                                    // every confirmed save with a sale, even when the promotion
                                    // check runs again.
                                    db.open();
                                    db.insert_temp_sales_data(visit_date, CounterId, selected_list);

                                    // The sale path has three outcomes. If check_isPromo() holds
                                    // and no product was added since, the list goes to the
                                    // proforma screen. If check_isPromo() holds and products were
                                    // added, the earlier promo entries are removed and LoadTask
                                    // runs again. Otherwise LoadTask runs for the first time.
                                    if (check_isPromo() && !product_add_flag) {

                                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                                        Intent i = new Intent(context, InvoiceReportProformaActivity.class);
                                        // The list travels as a Serializable extra. Every element
                                        // must therefore be serializable, or the intent fails when
                                        // it is written.
                                        i.putExtra("OBJECT", selected_list);
                                        i.putExtra("Consumer_Update", flag_for_consumer_Update);
                                        i.putExtra("Reciept_Count", String.valueOf(reciept_count));
                                        i.putExtra("termcondition", str_termCondition);
                                        i.putExtra("STORE_IMAGE", str_img_demo_no_sale);
                                        i.putExtra("from", from);
                                        startActivity(i);
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                                        // The promo additions are reset after the hand-off, so the
                                        // next promotion round starts from an empty list.
                                        added_prmo_products = new ArrayList<>();
                                    } else if (check_isPromo() && product_add_flag) {
                                        // drop the previously added promo entries and re-check promotions
                                        AlertandMessages.showToastMsg(context, "Checking Promotion");
                                        try {

                                            // The previously added promo entries must be removed
                                            // before LoadTask re-evaluates promotions. Otherwise
                                            // the same promotion lines would be applied twice.
                                            remove_added_promo_index();
                                            new LoadTask().execute(true);
                                        } catch (Exception e) {

                                            remove_added_promo_index();
                                            new LoadTask().execute(true);
                                        }

                                    } else {
                                        AlertandMessages.showToastMsg(context, "Checking Promotion");
                                        try {

                                            new LoadTask().execute(true);
                                        } catch (Exception e) {
                                            new LoadTask().execute(true);
                                        }

                                    }
                                }

                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }

                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            // Cancelling leaves every answer and the product list as they were.
                            dialog.cancel();
                        })
                        .show();
            }
        } else if (v.getId() == R.id.btn_sku_list) {
            clicked_flag = true;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {
                show_dialog_forsku_categorywise(context);

            }

        } else if (v.getId() == R.id.posm_btn_first) {
            // The Yes/No answers can be chosen only after the name, mobile and email checks pass.
            // So an answer is never stored for a consumer whose identity is invalid.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "Yes";

                // The demo photo row appears when response_term_condition is "1" or when terms
                // were accepted. Otherwise it stays hidden.
                if (response_term_condition.equals("1")) {

                    rl_demo_img.setVisibility(View.VISIBLE);
                } else {

                    if (flag_for_term_condition) {
                        rl_demo_img.setVisibility(View.VISIBLE);
                    } else {
                        rl_demo_img.setVisibility(View.GONE);
                    }

                }

            }


        } else if (v.getId() == R.id.skingn_btn_yes) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "Yes";

            }

        } else if (v.getId() == R.id.maybelline_btn_yes) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "Yes";
            }

        } else if (v.getId() == R.id.skingn_btn_no) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "No";
            }


        } else if (v.getId() == R.id.maybelline_btn_no) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "No";
            }


        } else if (v.getId() == R.id.posm_btn_second) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "No";
                // Choosing no demo clears the stored photo path and restores the camera icon. A
                // photo taken earlier is then not saved with this record.
                str_img_demo_no_sale = "";
                rl_demo_img.setVisibility(View.GONE);
                img_only_demo.setImageResource(R.mipmap.camera_bs);

            }

        } else if (v.getId() == R.id.sale_btn_no) {
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {


                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                // Answering no sale only hides the scan and list views, and selected_list keeps
                // its rows. The save path replaces them with the placeholder.
                card_layout_scan.setVisibility(View.GONE);
                card_layout_title.setVisibility(View.GONE);
                drawer_layout_recycle_store.setVisibility(View.GONE);

                rlSalesSource.setVisibility(View.VISIBLE);
                product_sold_str = "No";
            }


        } else if (v.getId() == R.id.sale_btn_yes) {
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {

                    // A leading row with Product_Id "0" is the placeholder that a no-sale save
                    // writes. When an existing consumer record is being updated and the answer
                    // changes to a sale, that row is dropped so it is never counted or priced as a
                    // product.
                    if (selected_list != null && !selected_list.isEmpty() && selected_list.get(0).getProduct_Id().equals("0")) {
                        selected_list.clear();
                    }
                }
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                card_layout_scan.setVisibility(View.VISIBLE);
                card_layout_title.setVisibility(View.VISIBLE);
                drawer_layout_recycle_store.setVisibility(View.VISIBLE);
                product_sold_str = "Yes";
                // A sale answer also expands the details panel, so the product section is visible
                // at once.
                rl_complete_layout.setVisibility(View.VISIBLE);
                img_visble.setVisibility(View.VISIBLE);
                rlSalesSource.setVisibility(View.VISIBLE);
            }


        } else if (v.getId() == R.id.draft_fab) {

            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number");
            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {

                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id");
            } else if (demo_given_str.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Demo Given");
            } else if (product_sold_str.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Product Sold");
            } else if (str_sourceof_sales.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else if (product_sold_str.equalsIgnoreCase("Yes") && selected_list.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Add First");
            } else if (flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter OTP");
            } else if (flag_for_term_condition && !checkotp_validation()) {

                AlertandMessages.showToastMsg(context, "Incorrect OTP");
            }else if (checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No")) {

                AlertandMessages.showToastMsg(context, "You Cannot Save If 'Demo Given' and 'Skin Genius' and 'Maybelline VTO' and 'Product Sale' are 'No'.");

            }else {

                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title)
                        .setMessage(R.string.alertsaveData)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // The draft path writes the same single placeholder row as the final
                            // save. It finishes the screen only when the insert returns a positive
                            // value.
                            if (product_sold_str.equalsIgnoreCase("No")) {
                                selected_list.clear();
                                object = new InvoiceGetterSetter();
                                object = returnobject();
                                object.setQuantity("0");
                                object.setProduct("");
                                object.setProduct_Id("0");
                                object.setProduct_rate("0");
                                object.setDiscount(0.0);
                                object.setScan_ean_code_or_enterd_ean_code("");
                                object.setSkuType("");
                                object.setStr_invoiceType("");
                                object.setPromo_flag(false);
                                object.setPromo_type("");
                                object.setPromotion_name("");
                                object.setPromotion_Id("0");
                                selected_list.add(object);
                                prepareListData();
                                long a = calculate_data_insert_data();
                                if (a > 0) {
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                    dialog.dismiss();
                                } else {
                                    AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");

                                }
                            } else {
                                // Unlike the final save, a draft with a sale writes no temp sales
                                // rows, runs no promotion check and starts no upload. The list is
                                // only totalled, prepared and inserted.
                                calculate_invoice_added_data(selected_list);
                                prepareListData();
                                long a = calculate_data_insert_data();
                                if (a > 0) {
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                    dialog.dismiss();
                                } else {
                                    AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");

                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            }
        }

    }
}
