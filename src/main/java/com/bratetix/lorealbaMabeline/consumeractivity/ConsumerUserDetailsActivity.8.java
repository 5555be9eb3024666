package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerSalesHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerTermsConditionAccept;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for a consumer's details. It looks up terms acceptance and sales history by mobile
 * number, and runs a product picker whose brand, sub brand, franchise and product spinners are
 * narrowed by the dialog_* fields.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    String username, visit_date, CounterId;
    Context context;
    String response_term_condition = "";
    EditText edt_mobile_no;
    TextView txt_history, rl_term_condition;

    /**
     * Starts as "Saleable". Comparisons with "Sample" and "GWP" ignore case, and any other value
     * gets MRP labels.
     */
    String dialog_invoiceType = "Saleable";
    String dialog_brand_Id = "";
    String dialog_sub_brand_Id = "";
    String dialog_reference_Id = "";

    ArrayList<ProductMaster> brandList;
    ArrayAdapter<CharSequence> dialog_brand_adapter;                // spinner adapter

    ArrayList<ProductMaster> subbrandList;
    ArrayAdapter<CharSequence> dialog_sub_brand_adapter;                // spinner adapter

    ArrayList<ProductMaster> referenceList;
    ArrayAdapter<CharSequence> dialog_frenchise_adapter;                // spinner adapter


    /**
     * Holds the last search result, or the full list passed in when the search found nothing.
     */
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();

    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    /**
     * True after a text search fills the product spinner. It is cleared when the type switches to
     * Sample.
     */
    boolean flag_filter_by_edt = false;

    ArrayAdapter<CharSequence> dialog_sku_adapter;                // spinner adapter

    TextView current_total_stock;

    Lorealba_Database db;

    InvoiceGetterSetter object;

    //spinner list
    ArrayList<ProductMaster> productList = new ArrayList<>();
    String from = "";

    // switches the consume dialog to "Sample" products and highlights the sample button
    private void validateSpinUiDataForSample(LinearLayout lnr_mabelline, Spinner spnr_br, Spinner spnr_sbr, Spinner spnr_r, Spinner spnr_pr, Button btn_sample_consume, Button btn_consumer_consume, Button btn_gwp_consume, View view) {
        flag_filter_by_edt = false;
        // This is tested before dialog_invoiceType becomes "Sample" below, so lnr_mabelline is
        // hidden only when switching from another type. Calling again while already on Sample
        // leaves its visibility as it was.
        if (!dialog_invoiceType.equalsIgnoreCase("Sample")) {
            lnr_mabelline.setVisibility(View.GONE);
        }
        dialog_invoiceType = "Sample";
        db.open();
        brandList = db.getproductdata_dialog("BrandName", "BrandId", true, "SampleBalance", this.visit_date, CounterId, from);
        subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", true, "SampleBalance", this.visit_date, CounterId, from);
        referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", true, "SampleBalance", this.visit_date, this.CounterId, from);

        productList = db.getbrand_wise_sku_fromproduct(null, "SampleBalance", this.visit_date, CounterId, from);

        setBrandSpinnerData(brandList, spnr_br);
        setSubBrandSpinnerData(subbrandList, spnr_sbr);
        setReferenceSpinnerData(referenceList, spnr_r);
        setProductSpinnerData(productList, spnr_pr);

        btn_sample_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
        btn_sample_consume.setTextColor(ContextCompat.getColor(context, R.color.white));

        btn_consumer_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
        btn_consumer_consume.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

        btn_gwp_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
        btn_gwp_consume.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

        // This must follow the assignment of "Sample" above. setFilter narrows this list later, so
        // it has to hold the products of the current type.
        db.open();
        dialog_product_list = db.getproduct_masterlist(dialog_invoiceType,
                visit_date, CounterId, from);

    }

    /**
     * Position 0 is the placeholder, so spinner position p maps to brandlist index p - 1. The
     * other spinners follow the same rule.
     */
    private void setBrandSpinnerData(ArrayList<ProductMaster> brandlist, Spinner spnr_br) {
        try {
            dialog_brand_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
            dialog_brand_adapter.add("- Select Brand -");
            for (int i = 0; i < brandlist.size(); i++) {
                dialog_brand_adapter.add(brandlist.get(i).getBrandName());
            }
            spnr_br.setAdapter(dialog_brand_adapter);
            dialog_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {
            // A failure leaves the spinner on its previous adapter. fillInStackTrace records the
            // trace without printing it.
            e.fillInStackTrace();
        }
    }

    private void setSubBrandSpinnerData(ArrayList<ProductMaster> subbrandlist, Spinner spnr_sbr) {
        try {
            dialog_sub_brand_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sub_brand_adapter.add("- Select Sub Brand -");
            for (int i = 0; i < subbrandlist.size(); i++) {
                // Sub brand labels are read through getBrandName, like the reference labels, so
                // each list's display name has to be in that field.
                dialog_sub_brand_adapter.add(subbrandlist.get(i).getBrandName());
            }
            spnr_sbr.setAdapter(dialog_sub_brand_adapter);
            dialog_sub_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the other setters this has no try block, so a null list or any other failure reaches
     * the caller.
     */
    private void setReferenceSpinnerData(ArrayList<ProductMaster> referencelist, Spinner spnr_r) {
        dialog_frenchise_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
        dialog_frenchise_adapter.add("- Select Franchise -");
        for (int i = 0; i < referencelist.size(); i++) {
            dialog_frenchise_adapter.add(referencelist.get(i).getBrandName());
        }
        spnr_r.setAdapter(dialog_frenchise_adapter);
        dialog_frenchise_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Sample and GWP rows show the type instead of a price, for example "Kajal - Type-Sample".
     * Other rows show the MRP, for example "Kajal - (MRP-199)". A null MRP makes toString throw;
     * the catch then leaves the old adapter in place.
     */
    private void setProductSpinnerData(ArrayList<ProductMaster> productlist, Spinner spnr_pr) {
        try {
            dialog_sku_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
            dialog_sku_adapter.add("- Select Product -");
            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                for (int i = 0; i < productlist.size(); i++) {
                    dialog_sku_adapter.add(productlist.get(i).getProductName() + " - Type-" + dialog_invoiceType);
                }
            } else {
                for (int i = 0; i < productlist.size(); i++) {
                    dialog_sku_adapter.add(productlist.get(i).getProductName() + " - (MRP-" + productlist.get(i).getMrp().toString() + ")");
                }
            }
            spnr_pr.setAdapter(dialog_sku_adapter);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {
        }
    }


    /**
     * child_level 1 filters by brand, 2 by sub brand and 3 by reference. Any other value shows all
     * of dialog_product_list. The dialog_* fields must be set before calling. Each call builds a
     * new adapter, which puts the spinner back on the placeholder.
     */
    public void setFilter(int child_level, Spinner spnr_sku) {
        try {
            ArrayList<ProductMaster> cLevelList = new ArrayList<>();
            switch (child_level) {
                case 1:
                    cLevelList = filterListForBrand(dialog_product_list, dialog_brand_Id);
                    break;
                case 2:
                    cLevelList = filterListForSubBrand(dialog_product_list, dialog_sub_brand_Id, dialog_brand_Id);
                    break;
                case 3:
                    cLevelList = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType);
                    break;
                default:
                    cLevelList = dialog_product_list;
                    break;
            }
            List<String> items = new ArrayList<>();
            items.add("- Select Product -");
            boolean flag_sample_gwp = dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP");
            for (ProductMaster productMaster : cLevelList) {
                if (flag_sample_gwp) {
                    items.add(productMaster.getProductName() + " - Type-" + dialog_invoiceType);
                } else {
                    // Unlike setProductSpinnerData, concatenation here writes a null MRP as the
                    // text "null" instead of throwing.
                    items.add(productMaster.getProductName() + " - (MRP-" + productMaster.getMrp() + ")");
                }
            }

            dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sku_adapter.addAll(items);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
            spnr_sku.setAdapter(dialog_sku_adapter);
            spnr_sku.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * brandid is compared with each product's brand name, ignoring case, so callers pass the name,
     * not an id. The same holds for the sub brand and reference arguments below. An empty value
     * matches only products whose brand name is empty.
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> list, String brandid) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            if (item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * With both arguments empty, only products whose brand name or sub brand name is empty get
     * through.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> list, String sub_brandid, String brandid) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            // no sub brand chosen: match on brand only
            if (sub_brandid.isEmpty() && item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
                continue;
            }
            //then match sub brand and, if chosen, brand
            if (!item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                continue;
            }
            if (!brandid.isEmpty() && !item.getBrandName().equalsIgnoreCase(brandid)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * Checks run in order and the first one that matches adds the product. With nothing chosen but
     * an invoice type, products whose brand name equals that type (for example "GWP") are listed.
     * With no sub brand chosen, every product of the brand is listed even when a reference is
     * chosen.
     */
    public ArrayList<ProductMaster> filterListForReferencename(List<ProductMaster> list, String referencename, String brandid, String sub_brandid, String invoicetype) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;

            //check invoice type
            if (!invoicetype.isEmpty() && item.getBrandName().equalsIgnoreCase(invoicetype) && sub_brandid.isEmpty() && referencename.isEmpty() && brandid.isEmpty()) {
                newList.add(item);
                continue;
            }

            // no sub brand chosen: match on brand
            if (sub_brandid.isEmpty() && item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
                continue;
            }

            // no reference chosen: match on sub brand
            if (referencename.isEmpty() && item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                newList.add(item);
                continue;
            }


            // Reached only when a reference is chosen, or when a sub brand is chosen but did not
            // match above. The reference must then match, plus brand and sub brand where given.
            if (!item.getReferenceName().equalsIgnoreCase(referencename)) {
                continue;
            }
            if (!brandid.isEmpty() && !item.getBrandName().equalsIgnoreCase(brandid)) {
                continue;
            }
            if (!sub_brandid.isEmpty() && !item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * Sets flag_filter_by_edt, which validateSpinUiDataForSample clears again. A search with no
     * match shows the whole productList instead of an empty spinner.
     * dialog_product_using_searchlist then refers to that same list object, so a change to one
     * shows in the other.
     */
    public void setSearchFilter(ArrayList<ProductMaster> productList, String filter, Spinner spnr_sku) {
        try {
            flag_filter_by_edt = true;
            dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sku_adapter.add("- Select Product -");
            dialog_product_using_searchlist = new ArrayList<>();
            dialog_product_using_searchlist = filterListForProduct_edt(productList, filter);

            // Runs the filter again with the same arguments. An empty result means the full list
            // is used.
            if (filterListForProduct_edt(productList, filter).isEmpty()) {
                dialog_product_using_searchlist = productList;
            }
            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                for (int i = 0; i < dialog_product_using_searchlist.size(); i++) {
                    dialog_sku_adapter.add(dialog_product_using_searchlist.get(i).getProductName() + " - Type-" + dialog_invoiceType);
                }
            } else {
                for (int i = 0; i < dialog_product_using_searchlist.size(); i++) {
                    dialog_sku_adapter.add(dialog_product_using_searchlist.get(i).getProductName() + " - (MRP-" + dialog_product_using_searchlist.get(i).getMrp().toString() + ")");
                }
            }

            spnr_sku.setAdapter(dialog_sku_adapter);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
            spnr_sku.invalidate();
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Case-insensitive substring match using the default locale. An empty filter matches every
     * product. Example: "LIP" matches "Rouge Lipstick".
     */
    public ArrayList<ProductMaster> filterListForProduct_edt(List<ProductMaster> list, String filter) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            String item_product_name = item.getProductName().toLowerCase();
            filter = filter.toLowerCase();
            if (item_product_name.contains(filter)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * context must be an Activity, because the failure alerts cast it. loading is dismissed on
     * every path. The 180 second limit applies to connect, read and write alike.
     */
    public void getpreviousHistory_from_mobile_no(final Context context, final ProgressDialog loading, String json) {
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), json);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> stringCall = api.getDownloadAll(body);
            stringCall.enqueue(new Callback<String>() {
                String strdata;

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    strdata = response.body();
                    loading.dismiss();
                    if (strdata != null && response.isSuccessful()) {
                        txt_history.setEnabled(true);
                        String response_string = response.body();
                        if (response_string.isEmpty()) {
                            txt_history.setEnabled(true);
                        } else if (response_string.contains("No Data")) {
                            loading.dismiss();
                            Toast.makeText(context, "No Previous History", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            MasterBAProfileGetterSetter getprofiledata = gson.fromJson(response_string, MasterBAProfileGetterSetter.class);
                            if (getprofiledata != null) {
                                List<ConsumerSalesHistory> consumerSalesHistories = getprofiledata.getConsumerSalesHistory();
                                if (!consumerSalesHistories.isEmpty()) {
                                    show_consumer_previous_histry(context, consumerSalesHistories);
                                }
                            } else {
                                loading.dismiss();
                            }
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlertlogin((Activity) context, "Unable To Connect Server. History Data Not Updated");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlertlogin((Activity) context, "Unable To Connect Server. History Data Not Updated");
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    // check term condition


    private void getstatusof_termcondition() {
        edt_mobile_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires only at exactly 10 characters. Any other length, including
                // while a number is being edited, re-enables the terms link and turns it blue.
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    if (CommonFunctions.checkNetIsAvailable(context) && checkindex()) {
                        try {
                            // In this request Param1 carries the mobile number and Param2 the
                            // counter id.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Downloadtype", "Consumer_TermsConditionAccept");
                            jsonObject.put("Username", username);
                            jsonObject.put("Param2", CounterId);
                            jsonObject.put("Param1", edt_mobile_no.getText().toString());
                            getstatusoftermscondition_status(context, jsonObject.toString());
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }


                    } else {
                        // When offline or when checkindex() is false, terms count as not accepted
                        // and no request is sent.
                        response_term_condition = "0";

                    }
                } else {
                    rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    rl_term_condition.setEnabled(true);
                }
            }
        });
    }


    /**
     * response_term_condition is "1" when accepted, "0" when not accepted or on any error, and ""
     * before any check. An empty success body keeps the previous value. Only the first
     * ConsumerTermsConditionAccept entry is read.
     */
    public void getstatusoftermscondition_status(final Context context, String json) {
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), json);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> stringCall = api.getDownloadAll(body);
            stringCall.enqueue(new Callback<String>() {
                String strdata;

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    strdata = response.body();
                    if (strdata != null && response.isSuccessful()) {
                        String response_string = response.body();
                        if (!response_string.isEmpty()) {
                            if (!response_string.contains("No Data")) {

                                Gson gson = new Gson();
                                MasterBAProfileGetterSetter getprofiledata = gson.fromJson(response_string, MasterBAProfileGetterSetter.class);
                                if (getprofiledata != null) {
                                    List<ConsumerTermsConditionAccept> conterms = getprofiledata.getConsumerTermsConditionAccept();
                                    if (conterms.get(0).getTermsConditionAccept()) {
                                        response_term_condition = "1";
                                        rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
                                        rl_term_condition.setEnabled(false);
                                    } else {
                                        response_term_condition = "0";
                                    }
                                } else {
                                    response_term_condition = "0";
                                }
                            } else {
                                response_term_condition = "0";
                            }
                        }
                    } else {
                        response_term_condition = "0";
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    response_term_condition = "0";

                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();

            response_term_condition = "0";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Besides "0" and "", only "1" is ever stored, so this restores the gray, disabled terms
        // link on return to the screen.
        if (!response_term_condition.isEmpty() && !response_term_condition.equals("0")) {
            rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            rl_term_condition.setEnabled(false);
        }
        current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
    }
}
