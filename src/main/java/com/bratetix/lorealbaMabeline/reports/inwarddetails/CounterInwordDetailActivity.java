/*
 * Shows a counter's inward stock report, or its stock ledger when the "Brand" extra equals "Stock
 * Ledger Detail", as a summary of four quantities above a detail list. onCreate finds the header
 * views, sets up the toolbar and calls iduserinterface, which chooses the mode, relabels the
 * screen, fills the summary and loads the list from the local database. It then builds the filter
 * grid. Picking a filter posts a download with Retrofit; a usable answer is inserted into the
 * database, and the list is reloaded with captions named after that filter. Empty, failed or
 * unreadable answers reload the stored rows under the caption already shown, so the database alone
 * feeds the list.
 */
package com.bratetix.lorealbaMabeline.reports.inwarddetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.InwardStkDetailAdapter;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStock;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStockDetail;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.Gson;

import java.util.ArrayList;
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

public class CounterInwordDetailActivity extends AppCompatActivity {
    Context context;
    String counter_Id;
    String username;
    String visit_date;
    private SharedPreferences preferences;
    RecyclerView recyclCounterInwordStkDetail;
    ArrayList<ReportCounterInwardStockDetail> inwardStockDetails = new ArrayList<>();
    Lorealba_Database db;
    TextView tvInvoiceQty, tvMissingQTY, tvDamageQty, tvActualQty, tvParamCode, tvParamName;

    LinearLayout rlCounterInwordStk, rlCounterInwordStkDetails;
    /**
     * default_type captions the first load and is the initial selection passed to the filter grid;
     * shown_type remembers the caption on screen so that failed downloads keep it.
     */
    String default_type = "Axe";
    String shown_type = default_type;
    TextView headerStk, tvPlaceActual, tvPlaceInvoice, tvPlaceDamage, tvPlaceMissing;
    TextView headerStkDetail, tvPlaceActualDetail, tvPlaceInvoiceDetail, tvPlaceDamageDetail, tvPlaceMissingDetail;
    /**
     * Defaults to empty so that the equalsIgnoreCase check below works when the extra is missing.
     */
    String reportName = "";
    /**
     * True for the inward stock report, false for the ledger; it picks the database query, the
     * labels, the download type and the insert method.
     */
    private boolean inward_detail = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_inword_detail);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        // Header and placeholder views are found before iduserinterface, because
        // setPlaceholderText, which it calls, writes to them.
        headerStk = findViewById(R.id.headerStk);
        tvPlaceInvoice = findViewById(R.id.tvPlaceInvoice);
        tvPlaceActual = findViewById(R.id.tvPlaceActual);
        tvPlaceDamage = findViewById(R.id.tvPlaceDamage);
        tvPlaceMissing = findViewById(R.id.tvPlaceMissing);
        headerStkDetail = findViewById(R.id.headerStkDetail);
        tvPlaceInvoiceDetail = findViewById(R.id.tvPlaceInvoiceDetail);
        tvPlaceActualDetail = findViewById(R.id.tvPlaceActualDetail);
        tvPlaceDamageDetail = findViewById(R.id.tvPlaceDamageDetail);
        tvPlaceMissingDetail = findViewById(R.id.tvPlaceMissingDetail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iduserinterface();

        String counterCode = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counterCode + " / Id - " + counter_Id);

        validatefilterui();

    }

    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        tvInvoiceQty = findViewById(R.id.tvInvoiceQty);
        tvActualQty = findViewById(R.id.tvActualQty);
        tvDamageQty = findViewById(R.id.tvDamageQty);
        tvMissingQTY = findViewById(R.id.tvMissingQTY);
        tvParamCode = findViewById(R.id.tvParamCode);
        tvParamName = findViewById(R.id.tvParamName);
        rlCounterInwordStk = findViewById(R.id.rlCounterInwordStk);
        recyclCounterInwordStkDetail = findViewById(R.id.recyclCounterInwordStkDetail);
        rlCounterInwordStkDetails = findViewById(R.id.rlCounterInwordStkDetails);

        if (getIntent().getStringExtra("Brand") != null) {
            reportName = getIntent().getStringExtra("Brand");
        }
        // Any other name, including an empty one, keeps inward mode.
        if (reportName.equalsIgnoreCase("Stock Ledger Detail")) {
            inward_detail = false;
        }
        
        db.open();
        // Runs after inward_detail is settled, since that flag decides whether the labels change.
        setPlaceholderText();
        ReportCounterInwardStock counterInwordStk = db.getCounterInwordStk(counter_Id, inward_detail);
        if (counterInwordStk != null) {
            // A null quantity shows "0"; a null result leaves all four summary views as the layout
            // has them.
            tvInvoiceQty.setText(counterInwordStk.getInvoiceQty() != null ? counterInwordStk.getInvoiceQty().toString() : "0");
            tvActualQty.setText(counterInwordStk.getActualQty() != null ? counterInwordStk.getActualQty().toString() : "0");
            tvDamageQty.setText(counterInwordStk.getDamageQty() != null ? counterInwordStk.getDamageQty().toString() : "0");
            tvMissingQTY.setText(counterInwordStk.getMissedQty() != null ? counterInwordStk.getMissedQty().toString() : "0");
        }
        // First load, with no dialog to dismiss; when rows exist the captions read "Axe Code" and
        // "Axe Name".
        counterInwordStkDetails(default_type, null);
        setTitle(reportName + " Report " + " - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

    }

    private void setPlaceholderText() {
        // Only ledger mode relabels; inward mode keeps the layout text. Each summary label and its
        // detail counterpart get the same wording.
        if (!inward_detail) {
            headerStk.setText("Counter Stock Ledger");
            tvPlaceInvoice.setText("Opening Stock");
            tvPlaceInvoiceDetail.setText("Opening Stock");

            tvPlaceActual.setText("Stock-In");
            tvPlaceActualDetail.setText("Stock-In");

            tvPlaceDamage.setText("Sale-Out");
            tvPlaceDamageDetail.setText("Sale-Out");


            tvPlaceMissing.setText("Saleable Balance");
            tvPlaceMissingDetail.setText("Saleable Balance");

            headerStkDetail.setText("Counter Stock Ledger Detail");

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /**
     * Reloads detail rows from the local database and labels the columns after type, e.g. "Sub
     * Axe" gives "Sub Axe Code". The dialog is dismissed here in every case. An empty result
     * changes nothing else on screen.
     */
    private void counterInwordStkDetails(String type, ProgressDialog loading) {

        // type is not part of the query; it only sets the captions, and the rows are whatever the
        // database holds for this counter and mode.
        inwardStockDetails = db.getCounterInwordStkDetails(counter_Id, inward_detail);
        if (!inwardStockDetails.isEmpty()) {
            // shown_type changes only when rows exist, so an empty reload keeps the previous
            // caption.
            shown_type = type;
            tvParamCode.setText(type + " Code");
            tvParamName.setText(type + " Name");
            recyclCounterInwordStkDetail.setAdapter(new InwardStkDetailAdapter(context, inwardStockDetails));
            recyclCounterInwordStkDetail.setLayoutManager(new LinearLayoutManager(context));
            rlCounterInwordStkDetails.setVisibility(View.VISIBLE);
        }
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }


    private void validatefilterui() {
        RecyclerView rec_subaxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        // Each filter pick starts a download for that filter.
        rec_subaxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), default_type, false, true, (filter, value) -> {
            download_report(context, filter);
        }));
    }

    private void download_report(Context context, String filter) {

        try {
            // Spaces are removed and "Name" appended, e.g. "Sub Axe" becomes "SubAxeName".
            String param2 = filter.replaceAll(" ", "") + "Name";
            JSONObject params = new JSONObject();
            params.put("Downloadtype", inward_detail ? "Report_CounterInwardStockDetail" : "Report_CounterStockLedgerDetail");
            params.put("Username", username);
            params.put("Param1", counter_Id);
            params.put("Param2", param2);
            String json = params.toString();

            try {

                // The dialog can be cancelled. Each callback path hands it to
                // counterInwordStkDetails, whose isShowing check skips a second dismiss after the
                // explicit one below.
                ProgressDialog finalLoading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                // Connect, read and write timeouts are each 180 seconds.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS).connectTimeout(180L, TimeUnit.SECONDS).build();

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                // A new client and Retrofit instance are built on every filter pick.
                PostApi api = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(PostApi.class);

                // Captured by the callback so that the reloaded list is captioned after the filter
                // that was downloaded.
                String finalFilter = filter;
                api.getTabjournePlan(body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // On Android, Retrofit delivers enqueue callbacks on the main thread, so
                        // views can be updated here.
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                finalLoading.dismiss();
                                String responseData = response.body().string();
                                // Drops the first and last characters and every backslash, e.g.
                                // the body "{\"X\":1}" wrapped in quotes becomes {"X":1}. A body
                                // shorter than two characters throws here, which the catch below
                                // handles.
                                responseData = responseData.substring(1, responseData.length() - 1).replace("\\", "");
                                // These answers carry nothing to store, so the stored rows are
                                // reloaded under the current caption.
                                if (responseData.contains("No Data") || responseData.equalsIgnoreCase("Failure") || responseData.contains("Failure;Cannot find table 0.")) {
                                    counterInwordStkDetails(shown_type, finalLoading);
                                } else {
                                    ResponseResult responseResult = new Gson().fromJson(responseData, ResponseResult.class);
                                    // A null parse result stores nothing and leaves the list
                                    // unchanged; the dialog was already dismissed above.
                                    if (responseResult != null) {
                                        db.open();
                                        // The mode picks the insert method, just as it picked the
                                        // download type.
                                        if (inward_detail) {
                                            db.insertCounterInwardStockDetail(responseResult);

                                        } else {
                                            db.insertCounterStockLedgerDetail(responseResult);
                                        }
                                        // Captions now follow the chosen filter, e.g. "Sub Axe
                                        // Code".
                                        counterInwordStkDetails(finalFilter, finalLoading);
                                    }
                                }
                            } catch (Exception e) {
                                // Any error while reading, trimming, parsing or inserting falls
                                // back to a reload under the old caption.
                                counterInwordStkDetails(shown_type, finalLoading);
                            }

                        } else {
                            counterInwordStkDetails(shown_type, finalLoading);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure or timeout reloads the stored rows and keeps the old
                        // caption.
                        counterInwordStkDetails(shown_type, finalLoading);
                    }
                });

            } catch (Exception e) {
                // An error while building the request reloads with no dialog reference.
                counterInwordStkDetails(shown_type, null);
            }

        } catch (JSONException e) {
            // A failure while filling the JSON parameters reloads the stored rows before any
            // request is made.
            counterInwordStkDetails(shown_type, null);
        }

    }

}
