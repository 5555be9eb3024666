package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerSalesHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSkinType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Lorealba_Database db;
    Context context;
    ProgressDialog loading;
    // dialog
    private Dialog dialog;

    // dialog componets
    LinearLayout rl_actual_qty;
    TextView actual_qty_dialog;
    TextView stock_text_value;
    TextView current_total_stock;
    RecyclerView drawer_layout_recycle_store;
    InvoiceGetterSetter object;
    private RadioButton radioSexButton;
    private RadioGroup radioSexGroup;
    Spinner spin_age;
    Spinner spin_skin_type;
    // dialog var
    String dialog_invoiceType = "Saleable";
    String dialog_brand_Id = "";
    String dialog_sub_brand_Id = "";
    String dialog_reference_Id = "";
    String product_name = "";
    String product_Id = "0";
    String product_mrp = "0";
    String productType = "";
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    String product_scan_code = "";
    String otp_code = "";
    String CounterId;
    EditText edt_mobile_no;
    String visit_date;
    int minteger = 0;
    double discount = 0.0;
    boolean product_add_flag = false;
    ArrayList<MasterAgeLimit> ageLimits = new ArrayList<>();
    ArrayList<MasterSkinType> skinTypes = new ArrayList<>();
    String from = "";

    public void getotp_from_mobile_no(String mobileno, MultiPurposeDialog multiDialog) {
        try {
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);

            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), mobileno);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi service = retrofit.create(PostApi.class);

            Call<ResponseBody> mCall = service.getOTPMethod(body);
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody error = response.body();
                    loading.dismiss();
                    if (multiDialog != null && multiDialog.isShowing()) multiDialog.dismiss();
                    if (loading != null && loading.isShowing()) loading.dismiss();
                    if (null != error && response.isSuccessful()) {
                        try {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            otp_code = jsonObject.getString("SendOTPResult");
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loading.dismiss();
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    AlertandMessages.showAlertlogin((Activity) context, getString(R.string.nonetwork));
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }

    }

    private static class MultiPurposeDialog extends Dialog {

        private MultiPurposeDialog(@NonNull Context context) {
            super(context);
            WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
            lp.gravity = Gravity.CENTER;
            getWindow().setAttributes(lp);
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void show_dialog_forsku_categorywise(final Context context) {
        minteger = 0;
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_list_with_category);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        multiDialog.show();

        dialog_invoiceType = "Saleable";

        final Button btn_invoice_type_saleable = multiDialog.findViewById(R.id.btn_invoice_type_saleable);
        final Button btn_invoice_type_sample = multiDialog.findViewById(R.id.btn_invoice_type_sample);
        final Button btn_invoice_type_gwp = multiDialog.findViewById(R.id.btn_invoice_type_gwp);
        LinearLayout rl_invoice_type = multiDialog.findViewById(R.id.rl_invoice_type);
        rl_invoice_type.setVisibility(View.VISIBLE);


        Spinner dialog_brand_spin = multiDialog.findViewById(R.id.dialog_brand_spin);
        Spinner dialog_subbrand_spin = multiDialog.findViewById(R.id.dialog_subbrand_spin);
        Spinner dialog_reference_spin = multiDialog.findViewById(R.id.dialog_reference_spin);
        Spinner dialog_product_spin = multiDialog.findViewById(R.id.dialog_product_spin);
        EditText et_search = multiDialog.findViewById(R.id.et_search);
        final TextView stock_text_value = multiDialog.findViewById(R.id.stock_text_value);
        Button stock_img_minus = multiDialog.findViewById(R.id.stock_img_minus);
        Button stock_img_plus = multiDialog.findViewById(R.id.stock_img_plus);
        ImageView cancet_btn = multiDialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = multiDialog.findViewById(R.id.btn_add);
        rl_actual_qty = multiDialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = multiDialog.findViewById(R.id.actual_qty_dialog);
        TextView txt_current_invoice_type = multiDialog.findViewById(R.id.txt_current_invoice_type);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = s.toString();
                if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                    setSearchFilter(db.getproduct_masterlist(dialog_invoiceType, visit_date, CounterId, from), text, dialog_product_spin);
                } else {
                    setSearchFilter(dialog_product_list, text, dialog_product_spin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        db.open();

        validate_spin_ui_data(btn_invoice_type_saleable, btn_invoice_type_sample, btn_invoice_type_gwp, dialog_brand_spin, dialog_subbrand_spin, dialog_reference_spin, dialog_product_spin, stock_text_value, rl_actual_qty, actual_qty_dialog, txt_current_invoice_type);

        cancet_btn.setOnClickListener(view -> {
            multiDialog.dismiss();
            if (multiDialog.isShowing()) multiDialog.dismiss();
        });
        stock_img_minus.setOnClickListener(v -> {
            if (minteger == 0) {
                AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
            } else {
                minteger = minteger - 1;
                stock_text_value.setText("" + minteger);
            }
        });
        stock_img_plus.setOnClickListener(v -> {
            if (!product_Id.equals("0")) {
                db.open();
                if (!product_Id.equals("0")) {
                    rl_actual_qty.setVisibility(View.VISIBLE);
                }
                db.open();
                if (dialog_invoiceType.equalsIgnoreCase("Saleable") && db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else if (dialog_invoiceType.equalsIgnoreCase("Sample") && db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else if (dialog_invoiceType.equalsIgnoreCase("GWP") && db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else {
                    minteger = minteger + 1;
                    db.open();
                    if (dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                        if (db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else if (dialog_invoiceType.equalsIgnoreCase("Sample")) {
                        if (db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else if (dialog_invoiceType.equalsIgnoreCase("GWP")) {
                        if (db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else {
                        stock_text_value.setText("" + minteger);
                    }
                }
            }
        });
        btn_add.setOnClickListener(v -> {
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            radioSexButton = (RadioButton) findViewById(radioSexGroup.getCheckedRadioButtonId());
            db.open();
            if (dialog_product_spin.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Product");
            } else if (stock_text_value.getText().toString().equals("0")) {
                AlertandMessages.showToastMsg(context, "Please add Atleast One Product Quantity");
            } else if (dialog_invoiceType.equalsIgnoreCase("Saleable") && db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
            } else if (dialog_invoiceType.equalsIgnoreCase("Sample") && db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;

                db.open();
            } else if (dialog_invoiceType.equalsIgnoreCase("GWP") && db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
            } else if (checkduplicate_entry()) {
                object = new InvoiceGetterSetter();
                object = returnobject();

                object.setProduct_rate(product_mrp);
                object.setProduct(product_name);
                object.setProduct_Id(product_Id);
                object.setDiscount(discount);
                object.setQuantity(stock_text_value.getText().toString());
                object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                object.setSkuType(productType);
                object.setStr_invoiceType(dialog_invoiceType);
                object.setPromo_flag(false);
                object.setPromo_type("");
                object.setPromotion_name("");
                object.setPromotion_Id("0");
                selected_list.add(object);
                current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";
                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
                dialog_invoiceType = "Saleable";

                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                product_add_flag = true;
                if (multiDialog.isShowing()) multiDialog.dismiss();
            }
        });
        multiDialog.show();
    }

    private void show_dialog_forsku(final Context context, final ArrayList<ProductMaster> mastersku_list, final LinearLayout rl_visibility, final TextView text_billvalue) {
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_adapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        multiDialog.show();
        TextView sale_trcking_name = multiDialog.findViewById(R.id.sale_trcking_name);
        sale_trcking_name.setText(mastersku_list.get(0).getProductName());
        RecyclerView recycl_sku = multiDialog.findViewById(R.id.recycl_sku);
        recycl_sku.setAdapter(new AdapterforSku(context, mastersku_list, multiDialog, "0", rl_visibility, text_billvalue));
        recycl_sku.setLayoutManager(new LinearLayoutManager(context));
        ImageView dismiss_dialog = multiDialog.findViewById(R.id.dismiss_dialog);
        dismiss_dialog.setOnClickListener(view -> {
            if (multiDialog.isShowing()) multiDialog.dismiss();
        });
        multiDialog.show();
    }

    private boolean checkduplicate_entry() {
        try {
            if (null != selected_list && !selected_list.isEmpty()) {
                for (int i = 0; i < selected_list.size(); i++) {

                    if (selected_list.get(i).getProduct_Id().equals(product_Id) && selected_list.get(i).getProduct_rate().equals(product_mrp)) {
                        Toast.makeText(context, "This Product Already Added", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                return true;
            } else return true;
        } catch (Exception ex) {
            ex.fillInStackTrace();
            return true;
        }
    }

    private boolean checkindex() {
        try {
            String mobileno = edt_mobile_no.getText().toString();
            String[] index = mobileno.split(" ");
            for (String s : index) {
                if (s.contains("1") || s.contains("2") || s.contains("3") || s.contains("4") || s.contains("5") || s.contains("6") || s.contains("7") || s.contains("9") || s.contains("8")) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            ex.fillInStackTrace();
            return false;
        }
    }

    private void show_consumer_previous_histry(final Context context, final List<ConsumerSalesHistory> consumerSalesHistories) {
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_adapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        TextView txt_bar_code = multiDialog.findViewById(R.id.txt_bar_code);
        txt_bar_code.setText("Consumer Purchase History");
        TextView sale_trcking_name = multiDialog.findViewById(R.id.sale_trcking_name);
        sale_trcking_name.setVisibility(View.GONE);
        RecyclerView recycl_sku = multiDialog.findViewById(R.id.recycl_sku);
        if (consumerSalesHistories.get(0).getGender().equalsIgnoreCase("Male"))
            radioSexGroup.check(R.id.radioM);
        else if (consumerSalesHistories.get(0).getGender().equalsIgnoreCase("Female"))
            radioSexGroup.check(R.id.radioF);
        else
            radioSexGroup.check(R.id.radio_other);
        for (int itemPos = 0; itemPos < ageLimits.size(); itemPos++) {
            if (!consumerSalesHistories.get(0).getAgeGroup().isEmpty()) {
                db.open();
            }
            if (ageLimits.get(itemPos).getAgeLimit().equalsIgnoreCase(consumerSalesHistories.get(0).getAgeGroup())) {
                spin_age.setSelection(itemPos + 1);
                break;
            }
        }
        for (int j = 0; j < skinTypes.size(); j++) {
            if (!consumerSalesHistories.get(0).getSkinType().isEmpty()) {
                db.open();
            }
            if (skinTypes.get(j).getSkinType().equals(consumerSalesHistories.get(0).getSkinType())) {
                spin_skin_type.setSelection(j + 1);
                break;
            }
        }
        recycl_sku.setAdapter(new AdapterforHistry(context, consumerSalesHistories, multiDialog));
        recycl_sku.setLayoutManager(new LinearLayoutManager(context));
        ImageView dismiss_dialog = multiDialog.findViewById(R.id.dismiss_dialog);
        dismiss_dialog.setOnClickListener(view -> {
            multiDialog.dismiss();
            if (multiDialog != null && multiDialog.isShowing()) multiDialog.dismiss();
        });
        multiDialog.show();
    }
}
