/*
 * Shows a counter's sales report. A fixed six-entry grouping filter sits above a list that is
 * always filled from the local database. When the network is available, the report is first
 * downloaded with a Retrofit POST and stored in that database. Every download outcome (error,
 * "Failure", "No Data", success or exception) dismisses the progress dialog and ends in
 * call_adapter, so the list shows whatever is stored locally. The grouping in selectedSubAxe is
 * shared by the filter adapter, which highlights it, and the database query, which groups by it. A
 * user type of "ME" picks a different download type and storage flag and disables the filter.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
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
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SalesReportsActivity extends AppCompatActivity {
    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    String counter_Id, username, visit_date, report_name = "";
    RecyclerView recycle_reports, recSubAxe;
    TextView product_name;
    SaleReportsAdapter saleReportsAdapter;
    SubAxeValueAdapter subAxeValueAdapter;
    /**
     * Rows last read by call_adapter; replaced by a new list on each query rather than refilled.
     */
    ArrayList<ProductMaster> salereportList = new ArrayList<>();
    ArrayList<ProductMaster> listSubAxe;
    /**
     * Current grouping; it must match one of the filter names built in validatefilterui, compared
     * ignoring case, both for highlighting and for the query in call_adapter and the click
     * listener.
     */
    String selectedSubAxe = "Axe";
    /**
     * Progress dialog for the download; each completion path dismisses it only when it is non-null
     * and still showing.
     */
    ProgressDialog loading = null;
    /**
     * Right name from the launching intent; may be null, and every check below tests for null
     * before comparing it to "ME" ignoring case.
     */
    String userType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_reports);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Read before iduserinterface so the filter styling and the download type already see the
        // user type.
        userType = getIntent().getStringExtra("RIGHTNAME");
        // The action bar was just set from the toolbar, so requireNonNull only guards against a
        // layout without it.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        iduserinterface();
    }

    /**
     * Reads the session values from preferences and binds the views before any data is loaded,
     * because call_adapter writes into recycle_reports.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = (RecyclerView) findViewById(R.id.recycle_reports);
        recSubAxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        product_name = (TextView) findViewById(R.id.product_name);
        report_name = getIntent().getStringExtra("Brand");
        setTitle("Sale Reports - " + visit_date);
        db = new Lorealba_Database(context);
        db.open();
        validatefilterui();
        // Online, the download runs first and its callbacks fill the list; offline, the list is
        // filled at once from whatever was stored earlier.
        if (CommonFunctions.checkNetIsAvailable(context)) {
            download_report(context);
        } else {
            call_adapter(context);
        }
        String counter_Code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_Code + " / Id - " + counter_Id);
    }

    /**
     * Queries stored report rows grouped by selectedSubAxe for this user type; on an empty result
     * the adapter is not replaced, so the list keeps what it showed before, or stays blank if
     * nothing was set yet.
     */
    private void call_adapter(Context context) {
        db.open();
        salereportList = db.getsalesReports(selectedSubAxe, userType);
        if (!salereportList.isEmpty()) {
            saleReportsAdapter = new SaleReportsAdapter(context, salereportList);
            recycle_reports.setAdapter(saleReportsAdapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
            saleReportsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the six grouping choices locally, not from the database; a three-column grid lays
     * them out as two rows of three. The names must match the strings tested in the click
     * listener.
     */
    private void validatefilterui() {
        listSubAxe = new ArrayList<>();
        ProductMaster m = new ProductMaster();
        m.setSubAxeName("Axe");
        listSubAxe.add(m);
        ProductMaster m1 = new ProductMaster();
        m1.setSubAxeName("Sub Axe");
        listSubAxe.add(m1);
        ProductMaster m2 = new ProductMaster();
        m2.setSubAxeName("Signature");
        listSubAxe.add(m2);
        ProductMaster m3 = new ProductMaster();
        m3.setSubAxeName("Sub Brand");
        listSubAxe.add(m3);
        ProductMaster m4 = new ProductMaster();
        m4.setSubAxeName("Brand");
        listSubAxe.add(m4);
        ProductMaster m5 = new ProductMaster();
        m5.setSubAxeName("Product");
        listSubAxe.add(m5);
        recSubAxe.setLayoutManager(new GridLayoutManager(context, 3));
        subAxeValueAdapter = new SubAxeValueAdapter(context, listSubAxe);
        recSubAxe.setAdapter(subAxeValueAdapter);
        subAxeValueAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen with the back animation; other items fall through to the
        // superclass.
        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts a JSON request for the counter's sales report, then stores the result and refreshes
     * the list; the request body is built before the dialog is shown.
     */
    private void download_report(final Context context) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The same ME or non-ME string names the download type here and the table cleared on a
            // "No Data" reply below.
            jsonObject.put("Downloadtype", userType != null && userType.equalsIgnoreCase("ME") ? "Report_Sales_DetailME" : "Report_Sales_Detail");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", counter_Id);
            jsonObject.put("Param2", "");
            String data = jsonObject.toString();

            try {
                // The final true makes the dialog cancelable, so the user can dismiss it while the
                // request keeps running.
                loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                // Timeouts of 180 seconds for connect, read and write, so a slow server can hold
                // the dialog up to three minutes per phase.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS).build();
                final RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
                final PostApi service = retrofit.create(PostApi.class);
                Call<ResponseBody> call = service.getTabjournePlan(body);
                // Asynchronous; Retrofit on Android delivers these callbacks on the main thread,
                // so they may touch views and the dialog directly.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // A missing body is handled like a failed call: the locally stored rows
                        // are shown.
                        if (response.body() != null) {
                            if (!response.isSuccessful()) {
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                call_adapter(context);
                            } else {
                                try {
                                    String jsonResponse = response.body().string();
                                    // The reply arrives as a quoted, escaped JSON string. Dropping
                                    // the first and last character and then every backslash
                                    // unwraps it; for example "{\"a\":1}" becomes {"a":1}. A reply
                                    // shorter than two characters makes substring throw, which the
                                    // catch below handles.
                                    String response1 = jsonResponse.substring(1, jsonResponse.length() - 1);
                                    response1 = response1.replace("\\", "");
                                    // A "Failure" reply leaves the stored report untouched and
                                    // just shows it.
                                    if (response1.equalsIgnoreCase("Failure")) {
                                        if (loading != null && loading.isShowing())
                                            loading.dismiss();
                                        call_adapter(context);
                                    } else {
                                        // Any reply containing "No Data" anywhere clears the
                                        // stored report; anything else is parsed as report data.
                                        if (!response1.contains("No Data")) {
                                            if (loading != null && loading.isShowing()) {
                                                loading.dismiss();
                                            }
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter gsonObject = gson.fromJson(response1, MasterProfileQuestionGetterSetter.class);
                                            if (gsonObject != null) {
                                                db.open();
                                                // The boolean tells the database whether the rows
                                                // belong to the ME report or the standard one.
                                                db.insertReportSaleDetails(gsonObject, userType != null && userType.equalsIgnoreCase("ME") ? true : false);
                                            }
                                            call_adapter(context);
                                        } else {
                                            if (loading != null && loading.isShowing())
                                                loading.dismiss();
                                            db.open();
                                            // Clears the stored report for this user type so stale
                                            // rows are not queried again.
                                            db.delete_table_data(userType != null && userType.equalsIgnoreCase("ME") ? "Report_Sales_DetailME" : "Report_Sales_Detail");
                                            call_adapter(context);
                                        }
                                    }
                                } catch (Exception e) {
                                    if (loading != null && loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                    call_adapter(context);
                                }
                            }
                        } else {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            call_adapter(context);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        call_adapter(context);
                    }
                });
            } catch (Exception ex) {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                call_adapter(context);
            }
        } catch (JSONException e) {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            call_adapter(context);
        }

    }

    /**
     * Binds one report row per stored record: name, sale value and actual quantity.
     */
    private class SaleReportsAdapter extends RecyclerView.Adapter<SaleReportsAdapter.MyViewHolder> {
        List<ProductMaster> data = new ArrayList<>();
        LayoutInflater inflator;

        public SaleReportsAdapter(Context context, List<ProductMaster> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_sale_report, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            final ProductMaster current = data.get(position);
            holder.txt_product_name.setText(current.getProductName());
            holder.txt_product_name.setId(position);

            // The sale value is turned into text before display.
            holder.txtValue.setText(String.valueOf(current.getSaleValue()));
            holder.txtValue.setId(position);

            holder.txt_QTY.setText(current.getActualQty());
            holder.txt_QTY.setId(position);

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_product_name, txt_QTY, txtValue;

            public MyViewHolder(View itemView) {
                super(itemView);
                txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
                txt_QTY = (TextView) itemView.findViewById(R.id.txt_QTY);
                txtValue = (TextView) itemView.findViewById(R.id.txtValue);

            }
        }
    }

    /**
     * Renders the six grouping choices as cards; for non-ME users a tap switches the report
     * grouping and the highlight.
     */
    private class SubAxeValueAdapter extends RecyclerView.Adapter<SubAxeValueAdapter.MyViewHolder> {
        List<ProductMaster> data = new ArrayList<>();
        LayoutInflater inflator;

        public SubAxeValueAdapter(Context context, List<ProductMaster> ProductMastersList) {
            inflator = LayoutInflater.from(context);
            this.data = ProductMastersList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflator.inflate(R.layout.item_filter, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final ProductMaster current = data.get(position);
            holder.tv_item.setText(current.getSubAxeName());
            holder.tv_item.setId(position);
            // ME users get no click listener, so the filter stays fixed at the default grouping.
            if (userType != null && !userType.equalsIgnoreCase("ME")) {
                holder.tv_item.setOnClickListener(v -> {
                    // The tapped name becomes the shared grouping, and the list header label is
                    // changed to match it.
                    selectedSubAxe = current.getSubAxeName();
                    if (selectedSubAxe.equalsIgnoreCase("Product")) {
                        product_name.setText("Product Name");
                    } else if (selectedSubAxe.equalsIgnoreCase("Axe")) {
                        product_name.setText("Axe Name");
                    } else if (selectedSubAxe.equalsIgnoreCase("Sub Axe")) {
                        product_name.setText("Sub Axe Name");
                    } else if (selectedSubAxe.equalsIgnoreCase("Signature")) {
                        product_name.setText("Signature Name");
                    } else if (selectedSubAxe.equalsIgnoreCase("Sub Brand")) {
                        product_name.setText("Sub Brand Name");
                    } else if (selectedSubAxe.equalsIgnoreCase("Brand")) {
                        product_name.setText("Brand Name");
                    }
                    db.open();
                    // Unlike call_adapter, the adapter is replaced even when the query returns
                    // nothing, so the list empties instead of keeping old rows.
                    saleReportsAdapter = new SaleReportsAdapter(context, db.getsalesReports(selectedSubAxe, userType));

                    recycle_reports.setAdapter(saleReportsAdapter);
                    recycle_reports.setLayoutManager(new LinearLayoutManager(context));
                    saleReportsAdapter.notifyDataSetChanged();

                    current.setSelected(true);
                    // Rebinding every card moves the highlight, because the highlight comes from
                    // the name match against selectedSubAxe below, not from the selected flag.
                    subAxeValueAdapter.notifyDataSetChanged();
                });
            }
            // Non-ME users see white text, with the chosen grouping's card highlighted and the
            // other cards dark grey.
            if (userType != null && !userType.equalsIgnoreCase("ME")) {
                holder.tv_item.setTextColor(inflator.getContext().getResources().getColor(R.color.white));
                holder.tv_item.setId(position);
                if (current.getSubAxeName().equalsIgnoreCase(selectedSubAxe)) {
                    holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.dashboard_ach));
                    holder.card.setId(position);
                } else {
                    holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.grey_dark_background));
                    holder.card.setId(position);
                }
            } else {
                holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.circular_progress_default_background));
                holder.card.setId(position);
                holder.tv_item.setTextColor(inflator.getContext().getResources().getColor(R.color.disable_txt_color));
                holder.tv_item.setId(position);
            }


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            CardView card;

            public MyViewHolder(View view) {
                super(view);
                tv_item = view.findViewById(R.id.tv_item);
                card = view.findViewById(R.id.item_card);
            }
        }
    }
}
