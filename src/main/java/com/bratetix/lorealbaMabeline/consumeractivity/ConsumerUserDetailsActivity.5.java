package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSkinType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSourcesOfSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    TextView qrcode_text;
    EditText edt_scan_code;
    TextView sku_name;
    RecyclerView drawer_layout_recycle_store;
    ImageView img_visble;
    ImageView img_only_demo;
    Lorealba_Database db;
    String username;
    String visit_date;
    String CounterId;
    /**
     * On update this receipt number selects which saved sale rows are deleted.
     */
    int reciept_count = 0;
    TextView current_total_stock;
    Context context;
    TextView stock_text_value;
    /**
     * Every item added from the dialog is stamped with this invoice type.
     */
    String dialog_invoiceType = "Saleable";
    LinearLayout rl_complete_layout;
    HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> listDataChild;
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    LinearLayout rl_actual_qty;
    TextView actual_qty_dialog;
    /**
     * A product_Id of "0" marks that no product is chosen. Cancel and add reset it to this value.
     */
    String product_name = "", product_Id = "0", product_mrp = "0", productType = "";
    String str_termCondition = "0";
    String _pathforcheck = "";
    String product_scan_code = "";
    String flag_for_consumer_Update = "";
    String skin_genius_str = "", maybelline_vto = "", demo_given_str = "", product_sold_str = "", str_img_demo_no_sale = "";
    String str_sourceof_sales = "";
    /**
     * Holds the quantity counter shown in the dialog.
     */
    int minteger = 0;
    double discount = 0.00, total = 0.00;
    boolean product_add_flag = false;

    ArrayList<InvoiceGetterSetter> listDataHeader = new ArrayList<>();
    InvoiceGetterSetter object;

    ArrayList<MasterSourcesOfSale> sourceofsaleslist = new ArrayList<>();
    ArrayList<MasterAgeLimit> ageLimits = new ArrayList<>();
    ArrayList<MasterSkinType> skinTypes = new ArrayList<>();

    ArrayAdapter<CharSequence> sourceofsalesAdapter, AgeAdapter, SkinTypeAdapter;

    Spinner spinSourceof_sales, spin_age, spin_skin_type;
    private RadioGroup radioSexGroup;
    private RadioButton radioSexButton;
    String from = "";

    /**
     * A centred dialog with no title that Back cannot dismiss.
     */
    private static class MultiPurposeDialog extends Dialog {
        private MultiPurposeDialog(Context context) {
            super(context);

            WindowManager.LayoutParams attribs= Objects.requireNonNull(getWindow()).getAttributes();
            attribs.gravity= Gravity.CENTER;
            getWindow().setAttributes(attribs);
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    // True when no demo, skin genius or VTO was given
    private boolean checkdemoorskinVTO() {

        return (demo_given_str.isEmpty() || !demo_given_str.equalsIgnoreCase("Yes"))
                && (skin_genius_str.isEmpty() || !skin_genius_str.equalsIgnoreCase("Yes"))
                && (maybelline_vto.isEmpty() || !maybelline_vto.equalsIgnoreCase("Yes"));
    }

    private long calculate_data_insert_data() {
        long i = 0;
        // Only an exact "1" takes the replace path. Null, empty or any other value inserts without
        // deleting.
        if (flag_for_consumer_Update != null && !flag_for_consumer_Update.isEmpty() &&
                flag_for_consumer_Update.equals("1")) {
            db.open();
            // The earlier rows for this date, receipt and user are removed before the insert
            // below, so an update replaces that receipt instead of adding a second copy.
            db.deleteconsumersale(visit_date, reciept_count, username);
            db.open();
            // The true flag is passed only when demo, skin genius or VTO was "Yes" and product
            // sold is "No" in any case. An empty product_sold_str takes the false branch.
            if (!checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No"))
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), true, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
            else
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), false, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);


        } else {
            db.open();
            if (!checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No"))
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), true, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
            else
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), false, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
        }

        return i;
    }


    /**
     * Builds one header from the first selected item and maps it to the whole selected_list, so
     * selected_list must hold at least one item or get(0) throws. The map holds that same list
     * instance, so later changes to selected_list show up under the header.
     */
    private void prepareListData() {

        int i;
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        listDataHeader.add(selected_list.get(0));

        listDataHeader.size();
        for (i = 0; i < listDataHeader.size(); i++) {
            listDataChild.put(listDataHeader.get(i), selected_list);
        }


    }

    /**
     * When t_f is true the dialog is in scan mode and shows the scan row. When it is false it
     * shows the manual bar code entry. The quantity count restarts at 0 each time the dialog
     * opens.
     */
    private void show_proforma_dialog(Context context, boolean t_f) {

        minteger = 0;
        final Dialog dialog = new MultiPurposeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_bar_code_dialog);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(false);
        dialog.show();
        rl_actual_qty = (LinearLayout) dialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = (TextView) dialog.findViewById(R.id.actual_qty_dialog);
        LinearLayout rl_bar_code = (LinearLayout) dialog.findViewById(R.id.rl_bar_code);
        LinearLayout RL_scan_code = (LinearLayout) dialog.findViewById(R.id.RL_scan_code);

        Button check_exist_sku = (Button) dialog.findViewById(R.id.check_exist_sku);
        TextView txt_bar_code = (TextView) dialog.findViewById(R.id.txt_bar_code);
        TextView txt_enterbar_code = (TextView) dialog.findViewById(R.id.txt_enterbar_code);

        LinearLayout linear_qty = (LinearLayout) dialog.findViewById(R.id.rl_quantity);
        RecyclerView recycl_mutliennter_qty = (RecyclerView) dialog.findViewById(R.id.recycl_mutliennter_qty);
        recycl_mutliennter_qty.setVisibility(View.GONE);
        linear_qty.setVisibility(View.VISIBLE);
        sku_name = (TextView) dialog.findViewById(R.id.sku_name);
        if (t_f) {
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


        qrcode_text = (TextView) dialog.findViewById(R.id.qrcode_text);
        edt_scan_code = (EditText) dialog.findViewById(R.id.edt_scan_code);
        Button btn_minus = (Button) dialog.findViewById(R.id.stock_img_minus);
        Button btn_plus = (Button) dialog.findViewById(R.id.stock_img_plus);
        stock_text_value = (TextView) dialog.findViewById(R.id.stock_text_value);
        ImageView img_bar_code = (ImageView) dialog.findViewById(R.id.img_bar_code);
        ImageView cancet_btn = (ImageView) dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = (ImageView) dialog.findViewById(R.id.btn_add);
        btn_add.setVisibility(View.VISIBLE);

        // Taps are ignored while product_Id is "0", meaning no product is chosen. The count is
        // raised first and rolled back if it passes stock. With stock 3 and a count of 3, a tap
        // makes 4, which is above 3, so it returns to 3 and a toast is shown.
        btn_plus.setOnClickListener(view -> {
            if (!product_Id.equals("0")) {
                db.open();
                if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                } else {
                    minteger++;

                    db.open();
                    if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() > 0
                            && minteger > db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock()) {
                        minteger--;
                        AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");

                    } else
                        stock_text_value.setText("" + minteger);
                }
            }
        });

        // The quantity never goes below 0.
        btn_minus.setOnClickListener(view -> {
                    if (minteger == 0) {
                        AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");

                    } else {
                        minteger--;

                        stock_text_value.setText("" + minteger);
                    }
                }
        );

        // Cancelling resets the selection so the plus button ignores taps until a new product is
        // chosen.
        cancet_btn.setOnClickListener(view -> {
            if (dialog.isShowing())
                dialog.dismiss();
            sku_name.setText("");
            stock_text_value.setText("");
            qrcode_text.setText("");
            product_scan_code = "";
            product_name = "";
            product_mrp = "";
            product_Id = "0";
            productType = "";
            discount = 0.00;
            sku_name.setVisibility(View.GONE);
        });

        check_exist_sku.setOnClickListener(view -> {
            // Only manual mode refuses an empty entry. In scan mode the lookup runs with whatever
            // edt_scan_code holds.
            if (!t_f && edt_scan_code.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Bar Code");

            } else {
                db.open();
                ArrayList<ProductMaster> st = db.getsku_fromproductusing_eancode(edt_scan_code.getText().toString(), true, visit_date, CounterId, from);
                if (st.isEmpty()) {
                    db.open();
                    // If the full code finds nothing, the lookup is retried with its first
                    // character removed, so a code with one extra leading character still matches.
                    st = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(edt_scan_code.getText().toString()), true, visit_date, CounterId, from);
                }
                if (st.isEmpty()) {
                    edt_scan_code.setText("");
                    AlertandMessages.showToastMsg(context, "Invalid Bar Code.Please try again");

                } else {
                    show_dialog_forsku(context, st, rl_actual_qty, actual_qty_dialog);
                }
            }
        });


        // Checks run in this order: stock above zero, then scanned text in scan mode or entered
        // code in manual mode, then a quantity other than "0", and then checkduplicate_entry().
        // The item is added only when every check passes.
        btn_add.setOnClickListener(view -> {
            db.open();
            // On zero stock the dialog closes and the whole selection is cleared, with product_Id
            // back at "0".
            if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                if (dialog.isShowing())
                    dialog.dismiss();
                stock_text_value.setText("");
                qrcode_text.setText("");
                edt_scan_code.setText("");
                product_scan_code = "";
                product_name = "";
                product_mrp = "";
                product_Id = "0";
                productType = "";
                discount = 0.00;
                sku_name.setText("");
                sku_name.setVisibility(View.GONE);
            } else {
                // If no radio button is checked the id is -1 and the lookup gives null. It
                // searches the activity layout, not the dialog.
                int selectedId = radioSexGroup.getCheckedRadioButtonId();
                radioSexButton = (RadioButton) findViewById(selectedId);
                if (t_f && qrcode_text.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Scan Bar Code");
                } else if (!t_f && edt_scan_code.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Bar Code ");

                } else if (stock_text_value.getText().toString().equals("0")) {
                    AlertandMessages.showToastMsg(context, "Please add Atleast One Product Quantity ");
                } else if (checkduplicate_entry()) {
                    // Bar code entered by hand
                    if (!t_f) {
                        product_scan_code = edt_scan_code.getText().toString();
                        db.open();
                        // The manual path looks the code up again without the first-character
                        // retry, so a code that only matched after stripping shows "Product not
                        // found" here.
                        ArrayList<ProductMaster> product = db.getsku_fromproductusing_eancode(product_scan_code, true, visit_date, CounterId, from);
                        if (product.isEmpty()) {
                            AlertandMessages.showToastMsg(context, "Product not found ");
                        } else {
                            minteger = 0;
                            if (dialog.isShowing())
                                dialog.dismiss();
                            object = new InvoiceGetterSetter();
                            // The instance from returnobject() is the one filled and added. The
                            // one created on the line above is discarded.
                            object = returnobject();
                            object.setProduct(product_name);
                            object.setProduct_Id(product_Id);
                            object.setProduct_rate(product_mrp);
                            object.setDiscount(discount);
                            object.setQuantity(stock_text_value.getText().toString());
                            object.setSkuType(productType);
                            object.setStr_invoiceType(dialog_invoiceType);

                            object.setPromo_flag(false);

                            object.setPromo_type("");
                            object.setPromotion_name("");
                            object.setPromotion_Id("0");
                            // After the add, the total is recalculated and every per-product field
                            // is cleared, so the next dialog starts empty.
                            selected_list.add(object);
                            current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                            stock_text_value.setText("");
                            qrcode_text.setText("");
                            edt_scan_code.setText("");
                            product_scan_code = "";
                            product_name = "";
                            product_mrp = "";
                            product_Id = "0";
                            productType = "";
                            discount = 0.00;
                            sku_name.setText("");

                            sku_name.setVisibility(View.GONE);
                            // A new adapter is built on each add so the list shows the whole
                            // selected_list.
                            ValueAdapter adapter = new ValueAdapter(context, selected_list);
                            drawer_layout_recycle_store.setAdapter(adapter);
                            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                            // This is set once any item has been added and is never reset here.
                            product_add_flag = true;

                        }


                    }
                    // Bar code scanned
                    else {


                        // The scan path does no second lookup. It adds the product fields already
                        // held from the earlier lookup.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        minteger = 0;
                        object = new InvoiceGetterSetter();
                        object = returnobject();
                        object.setQuantity(stock_text_value.getText().toString());
                        object.setProduct(product_name);
                        object.setProduct_Id(product_Id);
                        object.setDiscount(discount);
                        object.setProduct_rate(product_mrp);
                        object.setSkuType(productType);
                        object.setStr_invoiceType(dialog_invoiceType);
                        object.setPromo_flag(false);
                        object.setPromo_type("");
                        object.setPromotion_name("");
                        object.setPromotion_Id("0");
                        selected_list.add(object);
                        current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                        sku_name.setText("");
                        stock_text_value.setText("");
                        qrcode_text.setText("");

                        product_scan_code = "";
                        product_name = "";
                        product_mrp = "";
                        product_Id = "0";
                        productType = "";
                        discount = 0.00;

                        sku_name.setVisibility(View.GONE);

                        ValueAdapter adapter = new ValueAdapter(context, selected_list);
                        drawer_layout_recycle_store.setAdapter(adapter);
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        product_add_flag = true;
                    }


                }
            }
        });
        img_bar_code.setOnClickListener(view -> {
            openScanner();
        });

        dialog.show();
    }


    private void openScanner() {
        // The context must be an Activity or this cast throws. The scan result comes back through
        // onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);

        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.initiateScan();
    }

    private void adapterforAgeLimit_SkinType() {

        // Source of sale spinner
        sourceofsalesAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        // The placeholder sits at position 0, so spinner position i maps to list index i - 1.
        sourceofsalesAdapter.add("- Select Source of visit -");
        for (int i = 0; i < sourceofsaleslist.size(); i++) {
            sourceofsalesAdapter.add(sourceofsaleslist.get(i).getSourcesOfSale());
        }
        spinSourceof_sales.setAdapter(sourceofsalesAdapter);
        sourceofsalesAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spinSourceof_sales.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    try {
                        // Position 1 reads sourceofsaleslist.get(0), the first source of sale.
                        str_sourceof_sales = sourceofsaleslist.get(i - 1).getSourcesOfSale();
                        rl_complete_layout.setVisibility(View.VISIBLE);
                        img_visble.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Any failure here is rethrown unchecked rather than handled.
                        throw new RuntimeException(e);
                    }
                } else {
                    // Choosing the placeholder clears the source but leaves the layouts shown by
                    // an earlier pick visible.
                    str_sourceof_sales = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Age spinner
        AgeAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        AgeAdapter.add("- Select Age Range -");
        for (int i = 0; i < ageLimits.size(); i++) {
            AgeAdapter.add(ageLimits.get(i).getAgeLimit());
        }
        spin_age.setAdapter(AgeAdapter);
        AgeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        // The age and skin spinners share this activity's onItemSelected, which must tell them
        // apart by the AdapterView it receives.
        spin_age.setOnItemSelectedListener(this);

        // Skin Type Spinner
        SkinTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        SkinTypeAdapter.add("- Select Skin Type -");
        for (int i = 0; i < skinTypes.size(); i++) {
            SkinTypeAdapter.add(skinTypes.get(i).getSkinType());
        }
        spin_skin_type.setAdapter(SkinTypeAdapter);
        SkinTypeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spin_skin_type.setOnItemSelectedListener(this);
        db.open();
        // The product list for the dialog is read from stock summary data for this date, counter
        // and source.
        dialog_product_list = db.getproduct_masterlist("T_StockSummary", visit_date, CounterId, from);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests that are not scans. Those results, such as
        // the camera return, go to the switch, and scanner results go to the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null)
            switch (resultCode) {
                case RESULT_OK:


                    // The photo is taken up only if its file exists. The path then moves to
                    // str_img_demo_no_sale and is cleared, so a later result cannot reuse it. If
                    // the file is missing, _pathforcheck is kept.
                    if (_pathforcheck != null && !_pathforcheck.isEmpty()) {
                        File file = new File(CommonString.getImagesFolder(context) + _pathforcheck);
                        if (file.exists()) {
                            StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                            img_only_demo.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.camera_bsd));
                            str_img_demo_no_sale = _pathforcheck;
                            _pathforcheck = "";
                        }
                    }

                    break;
                case RESULT_CANCELED:
                    Log.i("MakeMachine", "User cancelled");
                    break;
            }
        else if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                db.open();
                ArrayList<ProductMaster> st = db.getsku_fromproductusing_eancode(result.getContents(), true, visit_date, CounterId, from);
                if (st.isEmpty()) {
                    db.open();
                    st = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(result.getContents()), true, visit_date, CounterId, from);
                }
                // On a match the quantity restarts at 0 and the product name is shown. With no
                // match the product fields are cleared.
                if (!st.isEmpty()) {
                    show_dialog_forsku(context, st, rl_actual_qty, actual_qty_dialog);
                    sku_name.setText(st.get(0).getProductName());
                    sku_name.setVisibility(View.VISIBLE);
                    stock_text_value.setText("0");
                    minteger = 0;
                } else {
                    minteger = 0;
                    product_name = "";
                    product_scan_code = "";
                    qrcode_text.setText("");
                    AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    // Counts the items that are not promotional
    private int calculate(ArrayList<InvoiceGetterSetter> selected_list) {
        int count_promo = 0;
        try {

            if (selected_list.isEmpty())
                return count_promo;

            for (int i = 0; i < selected_list.size(); i++) {
                if (!selected_list.get(i).isPromo_flag())
                    count_promo++;
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return count_promo;
    }


}
