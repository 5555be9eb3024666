/*
 * Shows a counter's month-to-date volume with a top-ten detail list read from Lorealba_Database,
 * or its value when the "Brand" extra is "Counter Value Detail". value_flag is set once during
 * setup and picks volume or value for every local query and for the server download type. Picking
 * a filter posts a JSON request through Retrofit, stores the returned rows locally and redraws the
 * list through counterVolumeDetails. On a failure or empty reply, the list is redrawn from what is
 * already stored, under the last shown grouping label. shown_type keeps that label between calls.
 */
package com.bratetix.lorealbaMabeline.reports.countervaluevolume;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.adapter.VolumeDetailAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolume;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolumeDetail;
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

public class CounterValueVolumeDetailActivity extends AppCompatActivity {
    Lorealba_Database db;
    String username, counter_Id, visit_date;
    TextView tvCounterValue, tvMTDVolumePlaceholder, AvgPerDayVolumePlaceholder, tvMTDVolume
            , AvgPerDayVolume, tvCounterVolumeDetail, tvParamCode, tvParamName, tvMTDVolumeDetail,
            tvAvgPerDayVolumeDetail;
    /**
     * Replaced by each call to counterVolumeDetails.
     */
    ArrayList<ReportCounterVolumeDetail> volumeDetails = new ArrayList<>();
    LinearLayout rlCounterVolume, rlCounterVolumeDetails;
    RecyclerView recyclCounterVolumeDetail;
    Context context;
    private SharedPreferences preferences;
    String default_type = "Axe";
    /**
     * Grouping label last shown in the detail headers; failure paths pass it back so the headers
     * stay unchanged.
     */
    String shown_type = default_type;
    String reportName = "";
    /**
     * true for the value report. It switches getCounterVolume, getCounterVolumeDetails, the local
     * insert and the download type from volume to value.
     */
    boolean value_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_value);
        context = this;

        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iduserinterface();

        String counterCode = preferences.getString("COUNTER_CODE", "");

        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counterCode + " / Id - " + counter_Id);
        // Set up after iduserinterface, which assigns the fields the filter callback reads.
        validatefilterui();
    }

    /**
     * Reads preferences, binds views, and loads the summary and the stored detail rows. The volume
     * summary is always queried first; for the value report it is then replaced by the value query
     * and the labels are swapped. A missing extra leaves reportName empty, which selects the
     * volume report.
     */
    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        tvCounterValue = findViewById(R.id.tvCounterValue);
        tvMTDVolumePlaceholder = findViewById(R.id.tvMTDVolumePlaceholder);
        AvgPerDayVolumePlaceholder = findViewById(R.id.AvgPerDayVolumePlaceholder);
        tvMTDVolume = findViewById(R.id.tvMTDVolume);
        AvgPerDayVolume = findViewById(R.id.AvgPerDayVolume);

        tvCounterVolumeDetail = findViewById(R.id.tvCounterVolumeDetail);
        tvParamCode = findViewById(R.id.tvParamCode);
        tvParamName = findViewById(R.id.tvParamName);
        tvMTDVolumeDetail = findViewById(R.id.tvMTDVolumeDetail);
        tvAvgPerDayVolumeDetail = findViewById(R.id.tvAvgPerDayVolumeDetail);

        rlCounterVolume = findViewById(R.id.rlCounterVolume);

        recyclCounterVolumeDetail = findViewById(R.id.recyclCounterVolumeDetail);
        rlCounterVolumeDetails = findViewById(R.id.rlCounterVolumeDetails);

        if (getIntent().getStringExtra("Brand") != null) {
            reportName = getIntent().getStringExtra("Brand");
        }

        db.open();
        ReportCounterVolume counterVolume = db.getCounterVolume(counter_Id,false);


        if (reportName.equalsIgnoreCase("Counter Value Detail")) {
            db.open();
             value_flag = true;
            counterVolume = db.getCounterVolume(counter_Id,true);

            AvgPerDayVolumePlaceholder.setText("AvgPer Day Value");
            tvCounterValue.setText("Counter Top 10 Value");
            tvMTDVolumePlaceholder.setText("MTD Value");
            tvCounterVolumeDetail.setText("Counter Top 10 Value Details");
            tvAvgPerDayVolumeDetail.setText("AvgPer Day Value");
            tvMTDVolumeDetail.setText("MTD Value");


        }

        if (counterVolume != null) {
            // Null fields show as "0"; a null summary leaves the layout's own texts in place.
            tvMTDVolume.setText(counterVolume.getMTDVolume() != null ? counterVolume.getMTDVolume().toString() : "0");
            AvgPerDayVolume.setText(counterVolume.getAvgPerDayVolume() != null ? counterVolume.getAvgPerDayVolume().toString() : "0");
        }


        // The first draw uses stored rows only, with "Axe" as the header label and no dialog.
        counterVolumeDetails(default_type, null);

        setTitle(reportName + " Report  - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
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
     * Redraws the detail list from the local table chosen by value_flag. axe_name only sets the
     * headers and shown_type; it does not change the query. With no rows nothing changes, so an
     * earlier list and its visibility stay on screen. It also dismisses the given dialog if it is
     * still showing, so every reply path of download_report can end here.
     */
    private void counterVolumeDetails(String axe_name, ProgressDialog loading) {
        volumeDetails = db.getCounterVolumeDetails(counter_Id, value_flag);
        if (!volumeDetails.isEmpty()) {
            shown_type = axe_name;
            tvParamCode.setText(axe_name + " Code");
            tvParamName.setText(axe_name + " Name");
            recyclCounterVolumeDetail.setAdapter(new VolumeDetailAdapter(context, volumeDetails));
            recyclCounterVolumeDetail.setLayoutManager(new LinearLayoutManager(context));
            rlCounterVolumeDetails.setVisibility(View.VISIBLE);
        }
        if (loading != null && loading.isShowing())loading.dismiss();
    }

    /**
     * Three-column filter grid; each choice passes its label to download_report.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(
                context,
                CommonFunctions.getFilters(),
                default_type,
                false,
                true, (label, axeValue) -> {
            download_report(context, label);
        }));
    }

    /**
     * Asks the server for detail rows grouped by the chosen label and stores them. The request is
     * a JSON object whose Param2 is the label without spaces plus "Name": for example, "Sub Axe"
     * becomes "SubAxeName". The download type follows value_flag.
     */
    private void download_report(Context context, String axe_name) {

        try {
            String axe_name_filter = axe_name.replaceAll(" ", "") + "Name";
            String downloadType = value_flag ? "Report_ConterValueDetail" : "Report_CounterVolumeDetail";

            String request = new JSONObject()
                    .put("Downloadtype", downloadType)
                    .put("Username", username)
                    .put("Param1", counter_Id)
                    .put("Param2", axe_name_filter).toString();
            try {

                // Cancelable dialog; each outcome below hands it to counterVolumeDetails, which
                // dismisses it.
                ProgressDialog finalLoading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                // A new client is built for each request, with 180-second connect, read and write
                // timeouts.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();

                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, request);

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi objservice = retrofit.create(PostApi.class);
                // Retrofit on Android delivers these callbacks on the main thread, so they can
                // update views directly.
                objservice.getTabjournePlan(body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                finalLoading.dismiss();
                                String stringResponse = response.body().string();
                                // The body arrives as a quoted, escaped JSON string. Dropping the
                                // first and last characters and every backslash turns a body such
                                // as "{\"a\":1}", outer quotes included, into {"a":1}. A body
                                // shorter than two characters throws here and falls to the catch
                                // below.
                                stringResponse = stringResponse.substring(1, stringResponse.length() - 1).replace("\\", "");

                                // Replies meaning no data or failure redraw the stored rows under
                                // the previous label.
                                if (stringResponse.contains("No Data") || stringResponse.equalsIgnoreCase("Failure") || stringResponse.contains("Failure;Cannot find table 0.")) {

                                    counterVolumeDetails(shown_type, finalLoading);

                                } else {
                                    ResponseResult resultObj = new Gson().fromJson(stringResponse, ResponseResult.class);
                                    if (resultObj != null) {

                                        if (value_flag) {
                                            db.open();
                                            db.insertCounterValueDetail(resultObj);

                                        } else {
                                            db.open();
                                            db.insertCounterVolumeDetail(resultObj);

                                        }
                                        // Headers switch to the new label only after rows were
                                        // stored. A null parse result skips the redraw; the dialog
                                        // was already dismissed above.
                                        counterVolumeDetails(axe_name, finalLoading);
                                    }

                                }
                            } catch (Exception e) {
                                // Read, parse or insert errors fall back to the stored rows under
                                // the previous label.
                                counterVolumeDetails(shown_type, finalLoading);
                            }
                        } else {
                            counterVolumeDetails(shown_type, finalLoading);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        counterVolumeDetails(shown_type, finalLoading);

                    }
                });

            } catch (Exception e) {
                // Reached if building the dialog, client or call throws; the dialog is out of
                // scope here, so none is passed.
                counterVolumeDetails(shown_type, null);

            }
        } catch (JSONException e) {
            // A failure while building the request body redraws the stored rows without contacting
            // the server.
            counterVolumeDetails(shown_type, null);
        }
    }

}
