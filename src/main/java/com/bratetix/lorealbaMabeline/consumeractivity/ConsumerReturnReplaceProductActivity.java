/*
 * Builds the list of replacement products for a consumer return in the static
 * ConsumerReturnActivity.replace_productList, so the rows are shared with that class. A product is
 * picked in one of three ways: a camera scan through ZXing, a typed barcode looked up in the local
 * database, or a dialog with brand, sub-brand and reference spinners plus a text search. The
 * chosen product sits in the product_* fields and its quantity in minteger until an add button
 * turns them into an InvoiceGetterSetter row, recomputes the running total and rebuilds the
 * ValueAdapter list. Every quantity increase is checked against db.getActualSaleableStock, and the
 * save button simply finishes the activity.
 */
package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.dailyactivity.ConsumerReturnActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsumerReturnReplaceProductActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Running sum written by calculate_total; it covers only rows already in the shared list, not
     * the quantity still being chosen in an open dialog.
     */
    int current_total = 0;
    /**
     * Filter codes passed to setFilter. CLEAR_FILTER has no case of its own, so it reaches the
     * default branch, which shows the whole product list.
     */
    final int CLEAR_FILTER = 0;
    final int FILTER_FOR_BRAND = 1;
    final int FILTER_FOR_SUB_BRAND = 2;
    final int FILTER_FOR_REFERENCE_NAME = 3;
    /**
     * Full product list for the visit date and counter, loaded once in iduserinterface. Every
     * filter and search starts from it, and product spinner positions index into it when neither a
     * search nor a category filter is active.
     */
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    /**
     * Products the product spinner shows after a text search. Spinner position minus one indexes
     * into it while flag_filter_by_edt is true.
     */
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();
    /**
     * List that setFilter last used to fill the product spinner. It is read by position while
     * flag_for_filter is true and the search flag is false.
     */
    List<ProductMaster> dialog_product_filterlist = new ArrayList<>();
    EditText edt_scan_code;
    Lorealba_Database db;
    String counterID;
    String username;
    String visit_date;
    Context context;
    /**
     * Action buttons wired in iduserinterface to this activity's onClick.
     */
    Button btn_scan, btn_enter_code, btn_sku_list;
    LinearLayout rl_actual_qty;
    TextView txt_return_qty, txt_product_mrp, txt_product_name;
    FloatingActionButton save_fab;
    String mobile_no;
    String consumer_name;
    TextView sku_name;
    String bill_no;
    /**
     * Rebound to the views of the barcode dialog each time show_proforma_dialog runs, so that
     * onActivityResult and AdapterforSku write into the dialog that is currently open.
     */
    TextView qrcode_text, actual_qty_dialog;
    TextView stock_text_value;
    RecyclerView drawer_layout_recycle_store;
    MultiPurposeDialog multiPurposeDialog;
    ArrayAdapter<CharSequence> dialog_sku_adapter, dialog_brand_adapter, dialog_sub_brand_adapter, dialog_frenchise_adapter;
    /**
     * Quantity counter for the open dialog. The plus and minus buttons change it and mirror it
     * into the quantity text, and it is reset to 0 when a dialog opens, a product is picked or a
     * row is added.
     */
    int minteger = 0;
    String dialog_brand_Id = "";
    String dialog_sub_brand_Id = "";
    String dialog_reference_Id = "";
    String product_name = "";
    /**
     * The text "0" means no product is selected; the plus buttons and the stock lookups check for
     * it before doing anything.
     */
    String product_Id = "0";
    /**
     * Kept as text but later parsed with Integer.parseInt in the totals, so it must hold an
     * integer string once it is stored in a row.
     */
    String product_mrp = "0";
    String product_scan_code = "";
    /**
     * Object the calling screen passed under the "OBJECT" extra. It may be null, and only its
     * return total is read here.
     */
    InvoiceGetterSetter selected_product_mrpObject;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor = null;
    /**
     * When true, the back key and the Up button ask for confirmation before closing the screen.
     */
    boolean clicked_flag = false;
    /**
     * True while any of the brand, sub-brand or reference spinners is on a real entry, so the
     * product spinner reads dialog_product_filterlist.
     */
    boolean flag_for_filter = false;
    /**
     * Set by every search keystroke and cleared when a category spinner is chosen or the category
     * dialog opens. While true, the product spinner reads the search list ahead of any category
     * filter.
     */
    boolean flag_filter_by_edt = false;
    /**
     * Row most recently built by an add button before it is appended to the shared list.
     */
    InvoiceGetterSetter object;

    /**
     * iduserinterface must run before the title and the counter-code label are set, because it
     * loads preferences, username and counterID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_return_replace_product);
        context = ConsumerReturnReplaceProductActivity.this;
        // Keeps the soft keyboard hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller toolbar title style; tablets keep the default.
        if (!CommonFunctions.isTablet(ConsumerReturnReplaceProductActivity.this)) {
            toolbar.setTitleTextAppearance(ConsumerReturnReplaceProductActivity.this, R.style.changestext_sizefor_mobile);
        }
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        iduserinterface();

        setTitle("Replace Product" + " - " + username);


        // preferences is assigned inside iduserinterface, so this read depends on that call having
        // run first.
        String counterCode = preferences.getString("COUNTER_CODE", "");
        TextView txt_counterCode = (TextView) findViewById(R.id.txt_counter_code);
        (txt_counterCode).setText("Counter Code" + " - " + counterCode + " / Id - " + counterID);

    }


    /**
     * Opens the database, reads counter, user and date from shared preferences, binds the main
     * views to onClick, loads the product catalogue and shows any rows already in the shared list
     * with their totals.
     */
    private void iduserinterface() {
        db = new Lorealba_Database(context);
        db.open();
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counterID = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        txt_product_name = findViewById(R.id.txt_product_name);
        txt_return_qty = findViewById(R.id.txt_return_qty);
        txt_product_mrp = findViewById(R.id.txt_product_mrp);
        save_fab = findViewById(R.id.save_fab);
        btn_scan = findViewById(R.id.btn_scan);
        btn_enter_code = findViewById(R.id.btn_enter_code);
        btn_sku_list = findViewById(R.id.btn_sku_list);
        drawer_layout_recycle_store = findViewById(R.id.drawer_layout_recycle_store);

        db.open();
        btn_scan.setOnClickListener(this);
        btn_enter_code.setOnClickListener(this);
        btn_sku_list.setOnClickListener(this);
        save_fab.setOnClickListener(this);
        db.open();
        // The counter ID and visit date read just above scope this query, so they must be loaded
        // before it runs.
        dialog_product_list = db.getproduct_masterlist("T_StockSummary", visit_date, counterID, null);
        // getSerializableExtra returns null when no extra was sent, which the null check below
        // handles.
        selected_product_mrpObject = (InvoiceGetterSetter) getIntent().getSerializableExtra("OBJECT");


        if (selected_product_mrpObject != null) {
            // Shows the return total and a starting current total of 0. If the shared list already
            // has rows, the block below overwrites the current total.
            if (selected_product_mrpObject.getTotal_replace_product_value() != 0) {
                txt_return_qty.setText("Return Total Rs. :" + " " + selected_product_mrpObject.getTotal_replace_product_value());
                txt_product_mrp.setText("Current Total Rs. :" + " " + 0);

            }
        }

        // replace_productList is a static field on ConsumerReturnActivity, so its rows outlive
        // this activity instance. Rows present at start are listed and totalled straight away.
        if (!ConsumerReturnActivity.replace_productList.isEmpty()) {
            drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, ConsumerReturnActivity.replace_productList));
            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
            txt_product_mrp.setText("Current Total Rs. :" + " " + calculate_total_consume(ConsumerReturnActivity.replace_productList));
        }


    }

    /**
     * The Up arrow behaves like the back key: it confirms first when clicked_flag is set,
     * otherwise it finishes at once. super is still called afterwards because finish does not
     * return early from this method.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (clicked_flag) {
                new android.app.AlertDialog.Builder(context).setMessage("Unsaved data will be lost" + " - " + "Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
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
        // super.onBackPressed is never called here; finish is called directly, so the confirm
        // dialog can hold the screen open until the user answers.
        if (clicked_flag) {
            new android.app.AlertDialog.Builder(context).setMessage("Unsaved data will be lost" + " - " + "Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }

    }

    /**
     * The scan and enter-code buttons open the same barcode dialog, and the boolean picks camera
     * mode or typed mode. The SKU-list button opens the category dialog. Save only finishes,
     * because each add has already written its row into the shared list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_scan) {
            ((ConsumerReturnReplaceProductActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            show_proforma_dialog(context, true);
        } else if (v.getId() == R.id.btn_enter_code) {
            ((ConsumerReturnReplaceProductActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            show_proforma_dialog(context, false);
        } else if (v.getId() == R.id.btn_sku_list) {
            ((ConsumerReturnReplaceProductActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            show_dialog_forsku_categorywise(context);
        } else if (v.getId() == R.id.save_fab) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();

        }
    }

    /**
     * aBoolean true means camera-scan mode and false means typed-code mode. The dialog's views are
     * stored in activity fields (qrcode_text, edt_scan_code, stock_text_value, sku_name,
     * rl_actual_qty, actual_qty_dialog), which the scanner result and the SKU chooser later fill
     * in.
     */
    private void show_proforma_dialog(Context context1, boolean aBoolean) {
        minteger = 0;
        MultiPurposeDialog dialog = new MultiPurposeDialog(context1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_bar_code_dialog);
        dialog.setCancelable(false);
        // The window attributes are copied first and then widened to the full screen width, so
        // every other attribute keeps the dialog's default.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(false);
        rl_actual_qty = dialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = dialog.findViewById(R.id.actual_qty_dialog);

        LinearLayout rl_bar_code = dialog.findViewById(R.id.rl_bar_code);
        LinearLayout RL_scan_code = dialog.findViewById(R.id.RL_scan_code);
        Button check_exist_sku = dialog.findViewById(R.id.check_exist_sku);
        TextView txt_bar_code = dialog.findViewById(R.id.txt_bar_code);
        TextView txt_enterbar_code = dialog.findViewById(R.id.txt_enterbar_code);
        LinearLayout rl_quantity = dialog.findViewById(R.id.rl_quantity);
        RecyclerView recycl_mutliennter_qty = dialog.findViewById(R.id.recycl_mutliennter_qty);
        recycl_mutliennter_qty.setVisibility(View.GONE);
        rl_quantity.setVisibility(View.VISIBLE);
        sku_name = dialog.findViewById(R.id.sku_name);
        // Camera mode shows the scan image and its label, while typed mode shows the code entry
        // field and its label.
        if (aBoolean) {
            RL_scan_code.setVisibility(View.GONE);
            rl_bar_code.setVisibility(View.VISIBLE);
            txt_bar_code.setVisibility(View.VISIBLE);
            txt_enterbar_code.setVisibility(View.GONE);

        } else {
            rl_bar_code.setVisibility(View.GONE);
            txt_bar_code.setVisibility(View.GONE);
            RL_scan_code.setVisibility(View.VISIBLE);
            txt_enterbar_code.setVisibility(View.VISIBLE);

        }
        qrcode_text = dialog.findViewById(R.id.qrcode_text);
        edt_scan_code = dialog.findViewById(R.id.edt_scan_code);
        Button stock_img_minus = dialog.findViewById(R.id.stock_img_minus);
        Button stock_img_plus = dialog.findViewById(R.id.stock_img_plus);
        stock_text_value = dialog.findViewById(R.id.stock_text_value);
        ImageView img_bar_code = dialog.findViewById(R.id.img_bar_code);

        ImageView cancet_btn = dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = dialog.findViewById(R.id.btn_add);

        btn_add.setVisibility(View.VISIBLE);
        // Does nothing until a product is selected. It refuses when stock is zero, otherwise it
        // increments and rolls back if the count would pass the stock. Example: with stock 3 and
        // minteger 3, the count becomes 4, 4 > 3, so it drops back to 3 and a toast appears.
        stock_img_plus.setOnClickListener(view -> {
            if (!product_Id.equals("0")) {

                db.open();
                if (db.getActualSaleableStock(product_Id, null, visit_date, counterID, null).getStock() == 0) {
                    AlertandMessages.showToastMsg(context1, "Stock for this Product is Zero" + "." + " " + "Cannot allow to add this Product");
                    return;
                }


                minteger++;
                db.open();
                if ((db.getActualSaleableStock(product_Id, null, visit_date, counterID, null).getStock() != 0) && (minteger > db.getActualSaleableStock(product_Id, null, visit_date, counterID, null).getStock())) {
                    minteger--;
                    AlertandMessages.showToastMsg(context1, "Stock Low" + "." + " " + "Please reduce sale quantity below or equal to the stock value");
                    return;
                }

                calculate_total();
                int product_mrp1 = Integer.parseInt(product_mrp);
                stock_text_value.setText("" + minteger);
            }

        });


        stock_img_minus.setOnClickListener(view -> {

            // The quantity never goes below zero; at zero the button only shows a toast.
            if (minteger == 0) {
                AlertandMessages.showToastMsg(context1, "Product quantity should not be less than Zero");
            } else {
                minteger--;
                stock_text_value.setText("" + minteger);
            }

        });


        // Clears the selection fields as well as the views, so the next dialog starts with
        // product_Id "0" and no selected product.
        cancet_btn.setOnClickListener(view -> {
            dialog.dismiss();
            sku_name.setText("");
            stock_text_value.setText("");
            qrcode_text.setText("");
            product_scan_code = "";
            product_name = "";
            product_mrp = "";
            product_Id = "0";
            sku_name.setVisibility(View.GONE);
        });

        check_exist_sku.setOnClickListener(view -> {
            // The empty-text check applies only in typed mode; in scan mode the lookup runs with
            // whatever text the code field holds.
            if (!aBoolean && (edt_scan_code.getText().toString().isEmpty())) {
                AlertandMessages.showToastMsg(context1, "Please Enter Bar Code");

            } else {
                db.open();
                // The same lookup runs twice, once to test for a match and again to build the
                // chooser.
                if ((db.getsku_fromproductusing_eancode(edt_scan_code.getText().toString(), true, visit_date, counterID, null).isEmpty())) {
                    edt_scan_code.setText("");
                    AlertandMessages.showToastMsg(context1, "Invalid Bar Code." + "Please try again");
                } else {
                    db.open();

                    // Opens a chooser listing every matching product row with its MRP. Tapping a
                    // row fills the product_* fields through AdapterforSku.
                    show_dialog_forsku(context1, db.getsku_fromproductusing_eancode(edt_scan_code.getText().toString(), true, visit_date, counterID, null),rl_actual_qty,actual_qty_dialog);

                }
            }

        });


        // Checks run in this order: zero stock (which also closes the dialog and clears the
        // selection), a missing code for the current mode, zero quantity, and then a duplicate.
        // Only when all of them pass is a row built.
        btn_add.setOnClickListener(v -> {
            db.open();

            if (db.getActualSaleableStock(product_Id, null, visit_date, counterID, null).getStock() == 0) {

                AlertandMessages.showToastMsg(context1, "Stock for this Product is Zero" + "." + " " + "Cannot allow to add this Product");
                dialog.cancel();

                stock_text_value.setText("");
                qrcode_text.setText("");
                edt_scan_code.setText("");
                product_scan_code = "";
                product_name = "";
                product_mrp = "";
                product_Id = "0";
                sku_name.setText("");
                sku_name.setVisibility(View.GONE);
                return;
            } else if (aBoolean && ((qrcode_text.getText().toString().isEmpty()))) {

                AlertandMessages.showToastMsg(context1, "Please Scan Bar Code");
            } else if (!aBoolean && ((edt_scan_code.getText().toString().isEmpty()))) {

                AlertandMessages.showToastMsg(context1, "Please Enter Bar Code ");
            } else if (stock_text_value.getText().toString().equals("0")) {

                AlertandMessages.showToastMsg(context1, "Please add Atleast One Product Quantity ");
            } else {

                object = new InvoiceGetterSetter();


                // checkduplicate_entry shows its own toast and returns false when a row with the
                // same product ID and rate already exists, so nothing is added.
                if (checkduplicate_entry()) {


                    // In typed mode the code is taken again from the entry field and looked up
                    // once more, and the row is added only if the product is still found.
                    if (!aBoolean) {
                        product_scan_code = edt_scan_code.getText().toString();
                        db.open();
                        ArrayList<ProductMaster> productMasterArrayList = db.getsku_fromproductusing_eancode(product_scan_code, true, visit_date, counterID, null);
                        if (productMasterArrayList.isEmpty()) {
                            AlertandMessages.showToastMsg(context1, "Product not found ");

                        } else {
                            minteger = 0;
                            dialog.cancel();
                            object = new InvoiceGetterSetter();

                            object.setCustomer_name(consumer_name);
                            object.setConsumer_return_bill_no(bill_no);
                            object.setMobile_no(mobile_no);
                            object.setProduct_rate(product_mrp);
                            object.setProduct(product_name);
                            object.setProduct_Id(product_Id);
                            object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                            object.setQuantity(stock_text_value.getText().toString());
                            // The row is appended to the shared static list.
                            // calculate_total_consume then refreshes the total and also writes
                            // each row's line amount back into it.
                            ConsumerReturnActivity.replace_productList.add(object);
                            txt_product_mrp.setText("Current Total Rs. :" + " " + calculate_total_consume(ConsumerReturnActivity.replace_productList));
                            stock_text_value.setText("");
                            qrcode_text.setText("");
                            edt_scan_code.setText("");
                            product_scan_code = "";
                            product_name = "";
                            product_mrp = "";
                            product_Id = "0";
                            sku_name.setText("");
                            sku_name.setVisibility(View.GONE);


                            // A new adapter is attached after every add instead of notifying the
                            // old one, so the list always reflects the shared list.
                            drawer_layout_recycle_store.setAdapter(new ValueAdapter(context1, ConsumerReturnActivity.replace_productList));
                            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context1));
                        }
                    } else {
                        // In scan mode product_scan_code was already set when the row was tapped
                        // in the SKU chooser, so no second lookup is needed.
                        dialog.cancel();
                        minteger = 0;

                        object = new InvoiceGetterSetter();
                        object.setCustomer_name(consumer_name);
                        object.setConsumer_return_bill_no(bill_no);
                        object.setMobile_no(mobile_no);
                        object.setProduct_rate(product_mrp);
                        object.setProduct(product_name);
                        object.setProduct_Id(product_Id);
                        object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                        object.setQuantity(stock_text_value.getText().toString());
                        ConsumerReturnActivity.replace_productList.add(object);
                        txt_product_mrp.setText("Current Total Rs. :" + " " + calculate_total_consume(ConsumerReturnActivity.replace_productList));
                        sku_name.setText("");
                        stock_text_value.setText("");
                        qrcode_text.setText("");
                        product_scan_code = "";
                        product_name = "";
                        product_mrp = "";
                        product_Id = "0";
                        sku_name.setVisibility(View.GONE);


                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context1, ConsumerReturnActivity.replace_productList));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context1));
                    }

                }
            }
        });


        // The scanner runs as a separate activity, and its result comes back through
        // onActivityResult.
        img_bar_code.setOnClickListener(v -> openScanner());
        dialog.show();
    }


    /**
     * For each row it parses quantity and rate as integers, stores quantity times rate as the
     * row's total amount and adds that to the sum. Example: rows with (2, "150") and (1, "99")
     * give 300 + 99 = 399. Both fields must be integer text, because Integer.parseInt throws
     * NumberFormatException otherwise. An empty list returns 0.
     */
    private int calculate_total_consume(ArrayList<InvoiceGetterSetter> consumerReturnActivity_replace_productList) {

        int total = 0;
        if (!consumerReturnActivity_replace_productList.isEmpty()) {

            for (int k = 0; k < consumerReturnActivity_replace_productList.size(); k++) {
                int quantity =  Integer.parseInt(consumerReturnActivity_replace_productList.get(k).getQuantity());
                int line_total = quantity *Integer.parseInt(consumerReturnActivity_replace_productList.get(k).getProduct_rate());
                consumerReturnActivity_replace_productList.get(k).setTotal_amount(line_total + "");
                total = total + Integer.parseInt(consumerReturnActivity_replace_productList.get(k).getTotal_amount());
            }
        }
        return total;
    }

    /**
     * IntentIntegrator.parseActivityResult returns null for results that did not come from the
     * scanner, and those are passed on to super. Null contents means the user backed out of the
     * scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        IntentResult result =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                db.open();
                ArrayList<ProductMaster> productMasterArrayList = db.getsku_fromproductusing_eancode(result.getContents(), true, visit_date, counterID, null);
                if (productMasterArrayList.isEmpty()) {
                    db.open();
                    // If the scanned text matches nothing, the lookup is tried once more with the
                    // text returned by CommonFunctions.removeFirstChar.
                    productMasterArrayList = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(result.getContents()), true, visit_date, counterID, null);

                }
                if (!productMasterArrayList.isEmpty()) {

                    // This writes into sku_name and stock_text_value, the fields bound by
                    // show_proforma_dialog. The scanner is only launched from that dialog's
                    // barcode image, so they are set by the time this runs.
                    show_dialog_forsku(context, productMasterArrayList, rl_actual_qty, actual_qty_dialog);
                    sku_name.setText(productMasterArrayList.get(0).getProductName());
                    sku_name.setVisibility(View.VISIBLE);
                    stock_text_value.setText("0");
                    minteger = 0;
                } else {
                    // When no product matches, the selection is cleared so a later add cannot use
                    // the previous product's name or code.
                    minteger = 0;
                    product_name = "";
                    product_scan_code = "";
                    qrcode_text.setText("");
                    AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The context is cast to Activity, which works because it is this activity. The scanner beeps
     * on a read, follows the device orientation and delivers its result to onActivityResult.
     */
    private void openScanner() {
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.initiateScan();
    }

    /**
     * Opens the category dialog. It rebinds the rl_actual_qty and actual_qty_dialog fields to this
     * dialog's views, and its local stock_text_value shadows the field of the same name. All four
     * spinners are filled from database queries before the dialog is shown.
     */
    private void show_dialog_forsku_categorywise(Context context) {
        // Resets the quantity and the search mode so a new dialog starts with no text-search
        // selection in effect.
        minteger = 0;
        flag_filter_by_edt = false;
        multiPurposeDialog = new MultiPurposeDialog(context);
        multiPurposeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiPurposeDialog.setContentView(R.layout.custom_sku_list_with_category);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(multiPurposeDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        multiPurposeDialog.getWindow().setAttributes(layoutParams);
        multiPurposeDialog.setCancelable(false);

        Spinner dialog_brand_spin = multiPurposeDialog.findViewById(R.id.dialog_brand_spin);
        Spinner dialog_subbrand_spin = multiPurposeDialog.findViewById(R.id.dialog_subbrand_spin);
        Spinner dialog_reference_spin = multiPurposeDialog.findViewById(R.id.dialog_reference_spin);
        Spinner dialog_product_spin = multiPurposeDialog.findViewById(R.id.dialog_product_spin);
        EditText et_search = multiPurposeDialog.findViewById(R.id.et_search);

        TextView stock_text_value = multiPurposeDialog.findViewById(R.id.stock_text_value);
        Button stock_img_minus = multiPurposeDialog.findViewById(R.id.stock_img_minus);
        Button stock_img_plus = multiPurposeDialog.findViewById(R.id.stock_img_plus);
        ImageView cancet_btn = multiPurposeDialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = multiPurposeDialog.findViewById(R.id.btn_add);
        rl_actual_qty = multiPurposeDialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = multiPurposeDialog.findViewById(R.id.actual_qty_dialog);
        TextView txt_current_invoice_type = multiPurposeDialog.findViewById(R.id.txt_current_invoice_type);


        // Each keystroke filters the full product list again, not the current spinner contents, so
        // deleting characters widens the results.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                String text = query.toString();
                setSearchFilter(dialog_product_list, text, dialog_product_spin);


            }

            @Override
            public void afterTextChanged(Editable editable) {

                String text = editable.toString();

            }
        });
        db.open();
        // The three category lists are queried with no parent filter, and the product list with no
        // brand, so the dialog starts out showing everything for the counter and date.
        validate_spin_ui_data(dialog_brand_spin, dialog_subbrand_spin, dialog_reference_spin, dialog_product_spin, db.getproductdata_dialog("BrandName", "BrandId", false, "", visit_date, counterID, null), db.getproductdata_dialog("SubBrandName", "SubBrandId", false, "", visit_date, counterID, null), db.getproductdata_dialog("ReferenceName", "ReferenceId", false, "", visit_date, counterID, null), db.getbrand_wise_sku_fromproduct(null, null, visit_date, counterID, null), stock_text_value, actual_qty_dialog,txt_current_invoice_type);


        // Cancel only dismisses the dialog; the product_* selection fields keep their values.
        cancet_btn.setOnClickListener(view -> multiPurposeDialog.dismiss());

        stock_img_minus.setOnClickListener(view -> {

            if (minteger == 0) {
                AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
            } else {
                minteger--;
                stock_text_value.setText("" + minteger);
            }
        });

        // Same stock rules as the barcode dialog, but the stock is read with "SaleableBalance" as
        // the second argument. Example: with saleable stock 2 and count 2, the next press moves to
        // 3, exceeds 2, and is rolled back with a toast.
        stock_img_plus.setOnClickListener(view -> {

            if (!product_Id.equals("0")) {

                db.open();

                if (!product_Id.equals("0")) {

                    // Shows the row that displays the current stock once a product is being
                    // counted.
                    rl_actual_qty.setVisibility(View.VISIBLE);
                    db.open();

                    if (db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock() == 0) {
                        AlertandMessages.showToastMsg(context, "Stock for this Product is Zero" + "." + " " + "Cannot allow to add this Product");
                        return;
                    }


                    minteger++;
                    db.open();
                    if ((db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock() != 0) && (minteger > db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock())) {
                        minteger--;
                        AlertandMessages.showToastMsg(context, "Stock Low" + "." + " " + "Please reduce sale quantity below or equal to the stock value");
                        return;
                    }

                    calculate_total();
                    Integer.parseInt(product_mrp);
                    stock_text_value.setText("" + minteger);

                }
            }
        });


        btn_add.setOnClickListener(v -> {

            ((ConsumerReturnReplaceProductActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // ArrayAdapter item IDs equal positions, so ID 0 is the "- Select Product -" header
            // row.
            if (dialog_product_spin.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Product");
            } else if (stock_text_value.getText().toString().equals("0")) {
                AlertandMessages.showToastMsg(context, "Please add atleast One Product Quantity ");
            } else {
                // Unlike the barcode dialog, this path builds the row straight from the spinner
                // selection without calling checkduplicate_entry.
                object = new InvoiceGetterSetter();
                object.setCustomer_name(consumer_name);
                object.setConsumer_return_bill_no(bill_no);
                object.setMobile_no(mobile_no);
                object.setProduct_rate(product_mrp);
                object.setProduct(product_name);
                object.setProduct_Id(product_Id);
                object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                object.setQuantity(stock_text_value.getText().toString());
                ConsumerReturnActivity.replace_productList.add(object);
                txt_product_mrp.setText("Current Total Rs. :" + " " + calculate_total_consume(ConsumerReturnActivity.replace_productList));
                // Clears the quantity, the code and every category choice before closing, so the
                // next category dialog starts unfiltered.
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";
                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, ConsumerReturnActivity.replace_productList));
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                multiPurposeDialog.dismiss();

            }
        });
        multiPurposeDialog.show();
    }

    /**
     * Marks search as the active source so that the product spinner reads
     * dialog_product_using_searchlist, then rebuilds the spinner with a header row followed by the
     * matches. An empty query matches everything, because every string contains the empty string.
     * Example: "lip" against "Lip Balm" and "Kajal" keeps only Lip Balm, while "zzz" matches
     * nothing and so shows both.
     */
    public void setSearchFilter(ArrayList<ProductMaster> dataList, String query, Spinner dialog_product_spin) {
        flag_filter_by_edt = true;

        dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        dialog_sku_adapter.add("- Select Product -");
        dialog_product_using_searchlist = new ArrayList<>();

        dialog_product_using_searchlist = filterListForProduct_edt(dataList, query);

        // no match shows the full list
        if (filterListForProduct_edt(dataList, query).isEmpty()) {
            dialog_product_using_searchlist = dataList;
        }

        for (int k = 0; k < dialog_product_using_searchlist.size(); k++) {
            dialog_sku_adapter.add(dialog_product_using_searchlist.get(k).getProductName() + " - (MRP-" + dialog_product_using_searchlist.get(k).getMrp().toString() + ")");
        }

        // Setting a new adapter replaces the spinner's rows, so any earlier product choice in that
        // spinner is replaced as well.
        dialog_product_spin.setAdapter(dialog_sku_adapter);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        dialog_product_spin.invalidate();

    }

    /**
     * Case-insensitive substring match on the product name that keeps the input order. Example:
     * "BALM" matches "Lip Balm".
     */
    public ArrayList<ProductMaster> filterListForProduct_edt(List<ProductMaster> productMasterList,
                                                             String query) {
        ArrayList<ProductMaster> productMasterFilterList = new ArrayList<>();
        for (ProductMaster productMaster : productMasterList) {
            if (productMaster.getProductName().toLowerCase().contains(query.toLowerCase())) {
                productMasterFilterList.add(productMaster);
            }
        }
        return productMasterFilterList;
    }


    /**
     * Fills the brand, sub-brand, reference and product spinners, then attaches their listeners.
     * Choosing a brand narrows the products and reloads the sub-brand and reference spinners for
     * that brand, and choosing a sub-brand reloads the references. Moving a spinner back to its
     * header clears the filter only when all three category spinners are on their headers.
     */
    private void validate_spin_ui_data(Spinner dialog_brand_spin, Spinner dialog_subbrand_spin, Spinner dialog_reference_spin, Spinner dialog_product_spin,
                                       ArrayList<ProductMaster> cmm_gsk_get_invoice_brand_details,
                                       ArrayList<ProductMaster> cmm_gsk_get_invoice_subbrand_details,
                                       ArrayList<ProductMaster> cmm_gsk_get_invoice_reference_details,
                                       ArrayList<ProductMaster> cmm_gsk_get_invoice_sku_details, TextView dialog_qty, TextView actual_qty_dialog, TextView txt_current_invoice_type) {


        dialog_brand_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_brand_adapter.add("- Select Brand -");
        for (int k = 0; k < cmm_gsk_get_invoice_brand_details.size(); k++) {
            dialog_brand_adapter.add(cmm_gsk_get_invoice_brand_details.get(k).getBrandName());
        }
        dialog_brand_spin.setAdapter(dialog_brand_adapter);
        dialog_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);

        setSubBrandSpinnerData(cmm_gsk_get_invoice_subbrand_details, dialog_subbrand_spin);
        setReferenceSpinnerData(cmm_gsk_get_invoice_reference_details, dialog_reference_spin);
        setProductSpinnerData(cmm_gsk_get_invoice_sku_details, dialog_product_spin);

        dialog_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                if (arg2 != 0) {
                    flag_for_filter = true;
                    flag_filter_by_edt = false;
                    // The stored "Id" is the displayed name text from the spinner row, which the
                    // filter methods compare with the product's brand, sub-brand and reference
                    // names.
                    dialog_brand_Id = arg0.getSelectedItem().toString();
                    setFilter(FILTER_FOR_BRAND, dialog_product_spin);
                    // The sub-brand and reference choices are reloaded from the database for this
                    // brand, and both spinners get new adapters that start at their header rows.
                    setSubBrandSpinnerData(db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", null, visit_date, counterID, true, null), dialog_subbrand_spin);
                    setReferenceSpinnerData(db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", null, visit_date, counterID, true, null), dialog_reference_spin);
                } else {
                    dialog_brand_Id = "";
                    // Only when brand, sub-brand and reference are all on their headers does the
                    // product list go back to the full catalogue; otherwise it keeps the filter it
                    // already shows.
                    if (dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_subbrand_spin.getSelectedItemPosition() == 0 && dialog_reference_spin.getSelectedItemPosition() == 0) {
                        setFilter(CLEAR_FILTER, dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        dialog_subbrand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                if (arg2 != 0) {
                    flag_for_filter = true;
                    flag_filter_by_edt = false;

                    // filterListForSubBrand also applies dialog_brand_Id, so a brand chosen
                    // earlier keeps narrowing the products.
                    dialog_sub_brand_Id = arg0.getSelectedItem().toString();
                    setFilter(FILTER_FOR_SUB_BRAND, dialog_product_spin);
                    // Only the reference spinner is reloaded here, limited to references under the
                    // chosen sub-brand.
                    setReferenceSpinnerData(db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", null, visit_date, counterID, true, null), dialog_reference_spin);
                } else {
                    dialog_sub_brand_Id = "";
                    if (dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_subbrand_spin.getSelectedItemPosition() == 0 && dialog_reference_spin.getSelectedItemPosition() == 0) {
                        setFilter(CLEAR_FILTER, dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        dialog_reference_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                if (arg2 != 0) {
                    flag_for_filter = true;
                    flag_filter_by_edt = false;
                    dialog_reference_Id = arg0.getSelectedItem().toString();
                    // filterListForReferencename also receives the current brand and sub-brand
                    // choices.
                    setFilter(FILTER_FOR_REFERENCE_NAME, dialog_product_spin);
                } else {
                    dialog_reference_Id = "";
                    if (dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_subbrand_spin.getSelectedItemPosition() == 0 && dialog_reference_spin.getSelectedItemPosition() == 0) {
                        setFilter(CLEAR_FILTER, dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Spinner position 0 is the header, so list index = position - 1. The source list is
        // picked in order: search results if a search was typed last, the category filter list if
        // a category is set, and the full list otherwise. Example: position 3 after a search reads
        // dialog_product_using_searchlist.get(2).
        dialog_product_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                if (arg2 != 0) {

                    if (flag_filter_by_edt) {
                        product_name = dialog_product_using_searchlist.get(arg2 - 1).getProductName();
                        product_Id = dialog_product_using_searchlist.get(arg2 - 1).getProductId().toString();
                        product_mrp = dialog_product_using_searchlist.get(arg2 - 1).getMrp().toString();
                        product_scan_code = dialog_product_using_searchlist.get(arg2 - 1).getEanCode();
                        // The quantity text and minteger go back to zero whenever a new product is
                        // picked, so a count never carries over from another product.
                        dialog_qty.setText("0");


                        dialog_qty.setText("0");

                        if (!product_Id.equals("0")) {

                            rl_actual_qty.setVisibility(View.VISIBLE);
                            db.open();
                            txt_current_invoice_type.setText(R.string.current_stock_saleable);
                            // Shows the saleable stock of the chosen product so the user can see
                            // the limit that the plus button enforces.
                            actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock());
                        }

                        minteger = 0;
                    } else {
                        if (flag_for_filter) {
                            // These lookups read the list that setFilter last used to fill the
                            // spinner, so position arg2 - 1 points at the same product in both
                            // lists.
                            product_name = dialog_product_filterlist.get(arg2 - 1).getProductName();
                            product_Id = dialog_product_filterlist.get(arg2 - 1).getProductId().toString();
                            product_mrp = dialog_product_filterlist.get(arg2 - 1).getMrp().toString();
                            product_scan_code = dialog_product_filterlist.get(arg2 - 1).getEanCode();
                            dialog_qty.setText("0");


                            if (!product_Id.equals("0")) {

                                rl_actual_qty.setVisibility(View.VISIBLE);
                                db.open();
                                txt_current_invoice_type.setText(R.string.current_stock_saleable);
                                actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock());

                            }
                        } else {

                            // With no filter active, the rows come from dialog_product_list, which
                            // setFilter uses when the filters are cleared, so indexes must be taken
                            // from that list.
                            product_name = dialog_product_list.get(arg2 - 1).getProductName();
                            product_Id = dialog_product_list.get(arg2 - 1).getProductId().toString();
                            product_mrp = dialog_product_list.get(arg2 - 1).getMrp().toString();
                            product_scan_code = dialog_product_list.get(arg2 - 1).getEanCode();
                            dialog_qty.setText("0");


                            if (!product_Id.equals("0")) {

                                rl_actual_qty.setVisibility(View.VISIBLE);
                                db.open();
                                txt_current_invoice_type.setText(R.string.current_stock_saleable);
                                actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, counterID, null).getStock());
                            }
                        }
                        minteger = 0;
                    }
                } else {
                    // Choosing the header clears the selection to product_Id "0" and product_mrp
                    // "0", which turns the plus button into a no-op.
                    dialog_qty.setText("0");
                    product_scan_code = "";
                    product_mrp = "0";
                    product_name = "";
                    product_Id = "0";
                    minteger = 0;
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Rebuilds the sub-brand spinner with a header row, taking each row's text from getBrandName
     * whatever column the feeding query selected. The new adapter starts at the header position.
     */
    private void setSubBrandSpinnerData(ArrayList<ProductMaster> sub_brand_data, Spinner dialog_subbrand_spin) {
        dialog_sub_brand_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_sub_brand_adapter.add("- Select Sub Brand -");
        for (int k = 0; k < sub_brand_data.size(); k++) {
            dialog_sub_brand_adapter.add(sub_brand_data.get(k).getBrandName());
        }
        dialog_subbrand_spin.setAdapter(dialog_sub_brand_adapter);
        dialog_sub_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Same pattern for the reference spinner, headed "- Select Franchise -" and again reading
     * getBrandName from each row.
     */
    private void setReferenceSpinnerData(ArrayList<ProductMaster> sub_brand_data, Spinner dialog_reference_spin) {
        dialog_frenchise_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_frenchise_adapter.add("- Select Franchise -");
        for (int k = 0; k < sub_brand_data.size(); k++) {
            dialog_frenchise_adapter.add(sub_brand_data.get(k).getBrandName());
        }
        dialog_reference_spin.setAdapter(dialog_frenchise_adapter);
        dialog_frenchise_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Each label is "name - (MRP-x)". Row k of the list appears at spinner position k + 1, after
     * the header.
     */
    private void setProductSpinnerData(ArrayList<ProductMaster> cmm_gsk_get_products_details, Spinner dialog_product_spin) {
        dialog_sku_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_sku_adapter.add("- Select Product -");
        for (int k = 0; k < cmm_gsk_get_products_details.size(); k++) {
            dialog_sku_adapter.add(cmm_gsk_get_products_details.get(k).getProductName() + " - (MRP-" + cmm_gsk_get_products_details.get(k).getMrp().toString() + ")");
        }
        dialog_product_spin.setAdapter(dialog_sku_adapter);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Chooses the product subset for the given filter type, stores it in dialog_product_filterlist
     * so that the product spinner can map positions back to products, and replaces the spinner
     * adapter with a header row plus the subset.
     */
    public void setFilter(int filterType, Spinner dialog_product_spin) {

        List<ProductMaster> filteredList = new ArrayList<>();

        switch (filterType) {
            case FILTER_FOR_BRAND:
                filteredList = filterListForBrand(dialog_product_list, dialog_brand_Id);
                break;

            case FILTER_FOR_SUB_BRAND:
                filteredList = filterListForSubBrand(dialog_product_list, dialog_sub_brand_Id, dialog_brand_Id);
                break;

            case FILTER_FOR_REFERENCE_NAME:
                filteredList = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id);
                break;
            default:
                // CLEAR_FILTER and any unknown code use the full list object itself, not a copy.
                filteredList = dialog_product_list;
                break;
        }
        // The stored list must match the adapter rows built below one for one, or a selection
        // would resolve to the wrong product.
        dialog_product_filterlist = filteredList;

        List<String> filter_list = new ArrayList<>();
        filter_list.add("- Select Product -");
        for (ProductMaster product : filteredList) {
            filter_list.add(product.getProductName() + " - (MRP-" + product.getMrp() + ")");
        }

        dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        dialog_sku_adapter.addAll(filter_list);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        dialog_product_spin.setAdapter(dialog_sku_adapter);

    }

    /**
     * Keeps products whose brand name equals the selected text, ignoring case, in their original
     * order.
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> productMasterList,
                                                       String select_brand) {
        ArrayList<ProductMaster> productMasterFilterList = new ArrayList<>();
        for (ProductMaster productMaster : productMasterList) {
            if (productMaster.getBrandName().equalsIgnoreCase(select_brand)) {
                productMasterFilterList.add(productMaster);
            }
        }
        return productMasterFilterList;
    }

    /**
     * An empty sub-brand keeps every product of the selected brand. Otherwise a product must match
     * the sub-brand and, if a brand is set, the brand too. Example: with brand "A" and sub-brand
     * "X", (A,X) is kept while (B,X) and (A,Y) are dropped.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> productMasterList,
                                                          String select_subbrand, String select_brand) {
        ArrayList<ProductMaster> productMasterFilterList = new ArrayList<>();
        for (ProductMaster productMaster : productMasterList) {
            if (select_subbrand.isEmpty() && productMaster.getBrandName().equalsIgnoreCase(select_brand)) {
                productMasterFilterList.add(productMaster);
            } else if (productMaster.getSubBrandName().equalsIgnoreCase(select_subbrand)) {
                if (select_brand.isEmpty()
                        || productMaster.getBrandName().equalsIgnoreCase(select_brand)) {
                    productMasterFilterList.add(productMaster);
                }
            }
        }
        return productMasterFilterList;
    }

    /**
     * Three branches are tried in order for each product. An empty sub-brand keeps every product
     * of the selected brand whatever its reference. An empty reference keeps every product of the
     * selected sub-brand. Otherwise the reference must match, plus the brand and sub-brand where
     * they are set. Example: with brand "A", sub-brand "" and reference "R", every A product is
     * kept and (B,X,R) is dropped.
     */
    public ArrayList<ProductMaster> filterListForReferencename(List<ProductMaster> productMasterList,
                                                               String select_Reference_name, String select_brand, String select_subbrand) {
        ArrayList<ProductMaster> productMasterFilterList = new ArrayList<>();
        for (ProductMaster productMaster : productMasterList) {
            if (select_subbrand.isEmpty() && productMaster.getBrandName().equalsIgnoreCase(select_brand)) {
                productMasterFilterList.add(productMaster);
            } else if (select_Reference_name.isEmpty() && productMaster.getSubBrandName().equalsIgnoreCase(select_subbrand)) {
                productMasterFilterList.add(productMaster);
            } else if (productMaster.getReferenceName().equalsIgnoreCase(select_Reference_name)) {
                if (select_brand.isEmpty()
                        || productMaster.getBrandName().equalsIgnoreCase(select_brand)) {
                    if (select_subbrand.isEmpty()
                            || productMaster.getSubBrandName().equalsIgnoreCase(select_subbrand))
                        productMasterFilterList.add(productMaster);
                }
            }
        }
        return productMasterFilterList;
    }

    /**
     * Shows the rows that matched a barcode in a chooser titled with the first product's name, so
     * the list must not be empty; both callers check this before calling. show_dialog "0" puts
     * AdapterforSku in its tap-to-select mode.
     */
    private void show_dialog_forsku(Context context, ArrayList<ProductMaster> productMasterArrayList, LinearLayout rl_actual_qty, TextView actual_qty_dialog) {

        multiPurposeDialog = new MultiPurposeDialog(context);
        multiPurposeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiPurposeDialog.setContentView(R.layout.custom_sku_adapter);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(multiPurposeDialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        multiPurposeDialog.getWindow().setAttributes(layoutParams);
        multiPurposeDialog.setCancelable(false);

        TextView consumer_name1 = multiPurposeDialog.findViewById(R.id.sale_trcking_name);
        consumer_name1.setText(productMasterArrayList.get(0).getProductName());


        RecyclerView recyclerView_sale = multiPurposeDialog.findViewById(R.id.recycl_sku);
        // The stock views are passed in so that tapping a row can show that product's stock in the
        // dialog that opened the chooser.
        AdapterforSku adapterforMonth_freshsale = new AdapterforSku(context, productMasterArrayList, multiPurposeDialog, "0",rl_actual_qty,actual_qty_dialog);
        recyclerView_sale.setAdapter(adapterforMonth_freshsale);
        recyclerView_sale.setLayoutManager(new LinearLayoutManager(context));
        ImageView dismiss_dialog = multiPurposeDialog.findViewById(R.id.dismiss_dialog);
        dismiss_dialog.setOnClickListener(v -> multiPurposeDialog.dismiss());
        multiPurposeDialog.show();
    }

    /**
     * Lists ProductMaster rows in one of two modes. With show_dialog "1" it shows a date and the
     * nested list; any other value shows the MRP and makes the card a tap target that selects the
     * product.
     */
    private class AdapterforSku extends RecyclerView.Adapter<AdapterforSku.MyViewHolder> {
        private final LayoutInflater inflator;
        List<ProductMaster> data;
        String show_dialog;
        MultiPurposeDialog multiPurposeDialog;
        TextView actual_qty_dialog;
        LinearLayout rl_actual_qty;

        public AdapterforSku(Context context, List<ProductMaster> data, MultiPurposeDialog multiPurposeDialog, String show_dialog,LinearLayout rl_actual_qty,TextView actual_qty_dialog) {
            inflator = LayoutInflater.from(context);
            this.data = data;
            this.show_dialog = show_dialog;
            this.multiPurposeDialog = multiPurposeDialog;
            this.actual_qty_dialog=actual_qty_dialog;
            this.rl_actual_qty=rl_actual_qty;
        }

        @Override
        public AdapterforSku.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.adapter_custom, parent, false);
            return new AdapterforSku.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdapterforSku.MyViewHolder holder, int position) {
            ProductMaster current = data.get(position);

            // This screen only passes "0", so here the branch that is taken is the tap-to-select
            // branch below.
            if (show_dialog.equals("1")) {
                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("Date :" + " " + current.getVisit_date());
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.VISIBLE);
                holder.consumer_recycle.setId(position);
            } else {

                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("(MRP - " + current.getMrp().toString() + ")");
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.GONE);
                holder.consumer_recycle.setId(position);
                // A tap copies the product into the activity's selection fields, writes its EAN
                // into qrcode_text (which the add button checks in scan mode), labels sku_name
                // with name and MRP, closes the chooser and shows the stock.
                holder.sale_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qrcode_text.setVisibility(View.VISIBLE);
                        qrcode_text.setText(current.getEanCode());
                        product_name = current.getProductName();
                        product_Id = current.getProductId().toString();
                        product_scan_code = current.getEanCode();
                        product_mrp = current.getMrp().toString();
                        sku_name.setText(product_name + " Mrp" + " - " + product_mrp);
                        sku_name.setVisibility(View.VISIBLE);
                        multiPurposeDialog.dismiss();

                        if (!product_Id.equals("0")) {

                            db.open();
                            // Stock is read with a null second argument here, while the category
                            // dialog passes "SaleableBalance".
                            actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, null, visit_date, counterID, null).getStock());
                            rl_actual_qty.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView sale_card;
            TextView sale_trcking_name;
            RecyclerView consumer_recycle;

            public MyViewHolder(View itemView) {
                super(itemView);
                sale_card = itemView.findViewById(R.id.sale_card);
                sale_trcking_name = itemView.findViewById(R.id.sale_trcking_name);
                consumer_recycle = itemView.findViewById(R.id.consumer_recycle);

            }
        }
    }

    /**
     * Lists the rows of the shared replacement list, each with a delete button that confirms
     * first. data is the same list object the callers pass in, so removing a row changes the
     * shared list and the total.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        private final LayoutInflater inflator;
        List<InvoiceGetterSetter> data;

        public ValueAdapter(Context context, List<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public ValueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_adapter_return_consumer, parent, false);
            return new ValueAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ValueAdapter.MyViewHolder holder, int position) {
            InvoiceGetterSetter current = data.get(position);

            holder.select_promo_productRl.setVisibility(View.GONE);
            holder.select_promo_productRl.setId(position);
            holder.select_productRl.setVisibility(View.VISIBLE);
            holder.select_productRl.setId(position);
            // A nonzero discount is shown as a whole percentage next to the product name;
            // otherwise only the name appears.
            if (current.getDiscount().doubleValue() != 0 && current.getDiscount().doubleValue() != 0) {

                // The discount times 100, rounded, then "%". Example: a discount of 0.1 prints as
                // "Discount : 10%".
                holder.text_item.setText(current.getProduct() + "  " + "Discount : " + Math.round(current.getDiscount() * 100) + "%");
                holder.text_item.setId(position);
            } else {

                holder.text_item.setText(current.getProduct());
                holder.text_item.setId(position);
            }

            holder.text_qty.setText(current.getQuantity());
            holder.text_qty.setId(position);

            holder.text_actualqty.setText(current.getActualQty());
            holder.text_actualqty.setId(position);

            // The amount column shows the product rate, not the line total.
            holder.txt_amount.setText(current.getProduct_rate());
            holder.txt_amount.setId(position);

            holder.delete_added_product.setOnClickListener(view -> new android.app.AlertDialog.Builder(context).setMessage("Are you sure you want to Delete ?").setTitle(getString(R.string.password_rules)).setCancelable(false).setPositiveButton("Yes", (dialog, which) -> {

                // Removes the row from the shared list itself, because data refers to that list.
                data.remove(position);
                notifyDataSetChanged();

                // While rows remain a fresh adapter is attached; when the list becomes empty the
                // current adapter stays and is just notified.
                if (!data.isEmpty()) {
                    ValueAdapter adapterView = new ValueAdapter(context, data);
                    drawer_layout_recycle_store.setAdapter(adapterView);
                    adapterView.notifyDataSetChanged();
                }

                // The total is recomputed from the shared list after the removal, so it drops by
                // the deleted row's quantity times rate.
                txt_product_mrp.setText("Current Total Rs. :" + " " + calculate_total_consume(ConsumerReturnActivity.replace_productList));
                notifyDataSetChanged();
            }).setNegativeButton("No", (dialog, which) -> dialog.cancel()).create().show());
        }


        @Override
        public int getItemCount() {
            return data.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView text_item;
            TextView text_qty;
            TextView txt_amount;
            TextView text_actualqty;
            ImageView delete_added_product;
            LinearLayout select_promo_productRl, select_productRl;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_item = itemView.findViewById(R.id.text_item);
                text_qty = itemView.findViewById(R.id.text_qty);
                txt_amount = itemView.findViewById(R.id.txt_amount);
                text_actualqty = itemView.findViewById(R.id.text_actualqty);
                delete_added_product = itemView.findViewById(R.id.delete_added_product);
                select_promo_productRl = itemView.findViewById(R.id.select_promo_productRl);
                select_productRl = itemView.findViewById(R.id.select_productRl);
            }
        }
    }

    /**
     * A duplicate is a row with the same product ID and the same rate text. Example: if product
     * "12" at rate "150" already exists, adding it again is refused with a toast, while "12" at
     * "175" is allowed. A null or empty list never reports a duplicate.
     */
    private boolean checkduplicate_entry() {

        if (ConsumerReturnActivity.replace_productList != null && !ConsumerReturnActivity.replace_productList.isEmpty()) {

            for (int i = 0; i < ConsumerReturnActivity.replace_productList.size(); i++) {
                if (ConsumerReturnActivity.replace_productList.get(i).getProduct_Id().equals(product_Id) && ConsumerReturnActivity.replace_productList.get(i).getProduct_rate().equals(product_mrp)) {
                    AlertandMessages.showToastMsg(context, "This product already added ");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sums quantity times rate over the saved rows into current_total and returns it. Unlike
     * calculate_total_consume, it does not write line totals back into the rows.
     */
    private int calculate_total() {
        current_total = 0;
        if (!ConsumerReturnActivity.replace_productList.isEmpty()) {

            for (int k = 0; k < ConsumerReturnActivity.replace_productList.size(); k++) {
                current_total = current_total + Integer.parseInt(ConsumerReturnActivity.replace_productList.get(k).getQuantity()) * Integer.parseInt(ConsumerReturnActivity.replace_productList.get(k).getProduct_rate());
            }
        }
        return current_total;
    }

    /**
     * A centred, non-cancelable dialog with no title. Callers still set their own content view and
     * layout parameters after constructing it.
     */
    public class MultiPurposeDialog extends Dialog {
        public MultiPurposeDialog(Context context) {
            super(context);

            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }


}
