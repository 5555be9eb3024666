/*
 * Shows a day-wise sales report for the current counter, plus an optional last-three-months
 * summary, both read from the local database. On creation it reads the counter id, username and
 * date from preferences and fills the three-month list. When online it downloads fresh day-wise
 * rows and stores them before rebinding; offline it binds straight from the database, and onResume
 * rebinds again. Tapping a day's date requests that day's consumer-wise report and opens
 * ReportConsumerWiseActivity with the parsed list. userType, taken from the "RIGHTNAME" extra,
 * picks the "ME" variants of download types, table names and result lists.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BADeviceLoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesDateWise;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesL3MValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.Gson;

import java.io.Serializable;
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

public class ReportDayWiseActivity extends AppCompatActivity {

    Context context;
    /**
     * Both are filled from the "COUNTER_ID" and "DATE" preferences in iduserinterface and are
     * empty strings when those keys are absent; counter_Id is the Param1 of the day-wise download
     * and the key for the local day-wise query.
     */
    String counter_Id, visit_date;
    Lorealba_Database db;
    SharedPreferences preferences;
    /**
     * recycle_reports lists the day-wise rows; threemonth_salesRecycle lists the three-month
     * summary and is only visible through its container rl_threemonthsales.
     */
    RecyclerView recycle_reports, threemonth_salesRecycle;
    ArrayList<ReportSalesDateWise> reportsList = new ArrayList<>();
    ArrayList<ReportSalesL3MValue> salesL3MValues = new ArrayList<>();
    /**
     * Shared by both downloads: each request replaces it with a new dialog, and the callbacks
     * dismiss whichever dialog the field holds when they run.
     */
    ProgressDialog loading;
    LinearLayout rl_threemonthsales;
    /**
     * Comes from the "RIGHTNAME" extra and may be null; every equalsIgnoreCase check on it tests
     * for null first, so null is handled as the non-ME case.
     */
    String userType;
    String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_daywise);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // userType must be read before iduserinterface runs, because that method passes it to the
        // database queries and to the download request.
        userType = getIntent().getStringExtra("RIGHTNAME");
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        iduserinterface();

        // preferences is only assigned inside iduserinterface, so this line relies on that call
        // having run just above.
        String COUNTER_CODE = preferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + COUNTER_CODE + " / Id - " + counter_Id);

        // Builds the Sub Axe filter grid after the report lists are set up.
        validatefilterui();

    }

    /**
     * Order matters here: preferences first, then the views, then the three-month list, then the
     * day-wise list, because each later step reads fields set by the earlier ones.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recycle_reports = (RecyclerView) findViewById(R.id.recycle_reports);
        rl_threemonthsales = (LinearLayout) findViewById(R.id.rl_threemonthsales);
        threemonth_salesRecycle = (RecyclerView) findViewById(R.id.threemonth_salesRecycle);

        setTitle("Reports DayWise - " + visit_date);
        db = new Lorealba_Database(context);
        db.open();
        salesL3MValues = db.getreportthreemonthsalevalue(userType);
        // An empty result hides the whole three-month section instead of showing an empty list.
        if (!salesL3MValues.isEmpty()) {
            rl_threemonthsales.setVisibility(View.VISIBLE);
            threemonth_salesRecycle.setAdapter(new SalesValueAdapter(context, salesL3MValues));
            threemonth_salesRecycle.setLayoutManager(new LinearLayoutManager(context));
        } else {
            rl_threemonthsales.setVisibility(View.GONE);
        }


        // When online, download_report binds the list itself on every outcome through
        // call_adapter; offline, only rows already stored are shown.
        if (CommonFunctions.checkNetIsAvailable(context)) {
            download_report(context);
        } else {
            call_adapter(context);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so stored rows appear at once while a download is
        // still in flight; the download's callback rebinds when it finishes.
        call_adapter(context);
    }

    /**
     * If the query returns no rows, the adapter is removed so the list shows nothing.
     */
    private void call_adapter(Context context) {
        // Reads the stored rows for counter_Id and userType; each call builds a new adapter and
        // layout manager rather than updating the old ones.
        db.open();
        reportsList = db.getreportdaywisesale(counter_Id, userType);
        if (!reportsList.isEmpty()) {
            recycle_reports.setAdapter(new ReportsAdapter(context, reportsList));
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recycle_reports.setAdapter(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The toolbar's up arrow closes the screen with the same back animation as the hardware
        // back key.
        if (item.getItemId() == android.R.id.home) {

            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The back transition is applied after the default back handling has started finishing the
        // activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /**
     * Requests the consumer-wise report for one tapped day. Param1 and Param2 come from that row's
     * counter id and visit date, and the Downloadtype switches to the ME variant for ME users. The
     * reply is read as a plain String through getDownloadAll.
     */
    private void downloadreportConsumerWise(ReportSalesDateWise responseResult) {

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("Downloadtype", (userType != null && userType.equalsIgnoreCase("ME")) ? "Report_SalesConsumerWiseME" : "Report_SalesConsumerWise");
            jsonObj.put("Username", username);
            jsonObj.put("Param1", responseResult.getCounterId());
            jsonObj.put("Param2", responseResult.getVisitDate());
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
            // Connect, read and write timeouts are each 180 seconds, so a slow server can leave
            // the dialog up for minutes; the dialog is cancelable by the user.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();

            PostApi service = retrofit.create(PostApi.class);
            Call<String> call = service.getDownloadAll(body);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {

                    // Only a non-null body on a 2xx status is treated as data; anything else falls
                    // to the "Server Not Responding" toast.
                    if (response.body() != null && response.isSuccessful()) {

                        loading.dismiss();
                        if (loading != null && loading.isShowing())
                            loading.dismiss();


                        try {
                            String downloadRespnse = response.body();
                            //Download data from api .
                            if (!downloadRespnse.isEmpty()) {

                                // A reply containing "No Data" anywhere gives a toast. An empty
                                // reply does nothing at all, with no toast and no new screen.
                                if (!downloadRespnse.contains("No Data")) {

                                    Gson gson = new Gson();

                                    // Parses the full reply; the ME list or the standard list is
                                    // then passed as the "OBJECT" extra, and RIGHTNAME is
                                    // forwarded so the next screen uses the same user type.
                                    BADeviceLoginGetterSetter bean = gson.fromJson(downloadRespnse, BADeviceLoginGetterSetter.class);

                                    if (bean != null) {

                                        startActivity(new Intent(context, ReportConsumerWiseActivity.class)
                                                .putExtra("OBJECT", userType != null && userType.equalsIgnoreCase("ME") ? (Serializable) bean.getReportSalesConsumerWiseMe() : (Serializable) bean.getReportSalesConsumerWise())
                                                .putExtra("RIGHTNAME", ReportDayWiseActivity.this.userType));
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }

                                } else {
                                    AlertandMessages.showToastMsg(context, "Day Wise Sale Report Not found");
                                }
                            }


                        } catch (Exception e) {
                            // Parse or launch errors are reported with the exception text appended
                            // to the network-failure message.
                            e.fillInStackTrace();
                            AlertandMessages.showToastMsg(context, "Network Communication Failure. Please Check Your Network Connection - " + e.toString());
                            loading.dismiss();
                        }


                    } else {
                        loading.dismiss();
                        AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showToastMsg(context, "Network Communication Failure. Please Check Your Network Connection");
                }
            });

        } catch (JSONException e) {
            // Only the JSONObject puts can throw here, which happens before the progress dialog is
            // shown.
            e.fillInStackTrace();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
        }
    }

    /**
     * Downloads the day-wise sales for counter_Id, with Param2 left empty, through
     * getTabjournePlan. The raw ResponseBody is read because the server returns the JSON as a
     * quoted string with escaped inner quotes. Every outcome, success or failure, ends in
     * call_adapter so the list always reflects the database.
     */
    private void download_report(Context context) {

        try {

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("Downloadtype", (userType != null && userType.equalsIgnoreCase("ME")) ? "Report_SalesDateWiseME" : "Report_SalesDateWise");
            jsonObj.put("Username", username);
            jsonObj.put("Param1", counter_Id);
            jsonObj.put("Param2", "");
            String data = jsonObj.toString();

            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
            OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();

            PostApi service = retrofit.create(PostApi.class);
            Call<ResponseBody> call = service.getTabjournePlan(body);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        String incomingRes = "";

                        try {
                            loading.dismiss();
                            incomingRes = response.body().string();

                            // Example: a body of the characters "{\"Qty\":5}" has its first and
                            // last character dropped, giving {\"Qty\":5}, and all backslashes
                            // removed, giving {"Qty":5}. A body shorter than two characters makes
                            // substring throw, which lands in the catch below and shows stored
                            // rows.
                            int length = incomingRes.length();
                            // Strip the surrounding quotes and escape characters from the response
                            String cleanedResponse = (incomingRes.substring(1, length - 1)).replace("\\", "");
                            // "Failure" leaves the stored rows untouched and just shows them.
                            if (cleanedResponse.equalsIgnoreCase("Failure")) {
                                if (loading != null && loading.isShowing())
                                    loading.dismiss();

                                call_adapter(context);
                            } else if (!cleanedResponse.contains("No Data")) {
                                if (loading != null && loading.isShowing())
                                    loading.dismiss();


                                Gson gson = new Gson();
                                ResponseResult bean = gson.fromJson(cleanedResponse, ResponseResult.class);
                                if (bean != null) {
                                    db.open();
                                    db.insertReportDaywiseSale(bean, userType != null && userType.equalsIgnoreCase("ME"));
                                }
                                call_adapter(context);
                            } else {
                                if (loading != null && loading.isShowing())
                                    loading.dismiss();
                                db.open();
                                // "No Data" clears the matching table so stale days disappear;
                                // call_adapter then finds no rows and removes the adapter.
                                db.delete_table_data((userType != null && userType.equalsIgnoreCase("ME")) ? "Report_SalesDateWiseME" : "Report_SalesDateWise");
                                call_adapter(context);
                            }
                        } catch (Exception e) {
                            // Any error while reading or parsing falls back to showing whatever is
                            // already stored.
                            if (loading != null && loading.isShowing())
                                loading.dismiss();
                            call_adapter(context);

                        }
                    } else {
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                        call_adapter(context);

                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    if (loading != null && loading.isShowing())
                        loading.dismiss();
                    call_adapter(context);

                }
            });
        } catch (Exception e) {
            // Catches errors while building the request; if the dialog was already shown it is
            // dismissed before stored rows are shown.
            if (loading != null && loading.isShowing())
                loading.dismiss();
            call_adapter(context);
        }
    }

    /**
     * Shows the filter options from CommonFunctions.getFilters in a three-column grid under the
     * "Sub Axe" label. The selection callback is empty, so choosing an option does not change
     * either report list.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(
                context,
                CommonFunctions.getFilters(),
                "Sub Axe",
                true,
                false,
                (option, checked) -> {
                }));
    }

    /**
     * Binds one row per month of the three-month summary, showing month, quantity and sales value;
     * it reads no activity state, which lets it be static.
     */
    private static class SalesValueAdapter extends RecyclerView.Adapter<SalesValueAdapter.MyViewHolder> {

        ArrayList<ReportSalesL3MValue> data;
        LayoutInflater inflator;


        public SalesValueAdapter(Context context, ArrayList<ReportSalesL3MValue> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_three_months, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ReportSalesL3MValue responseResult = data.get(position);
            holder.sales_months.setText(responseResult.getMonth());
            // Each text view's id is replaced by the row position; the holder keeps direct
            // references from its constructor, so later binds still reach the same views.
            holder.sales_months.setId(position);

            holder.txt_qty.setText(String.valueOf(responseResult.getQty()));
            holder.txt_qty.setId(position);

            holder.txt_salevalue.setText(String.valueOf(responseResult.getSalesValue()));
            holder.txt_salevalue.setId(position);


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        private static class MyViewHolder extends RecyclerView.ViewHolder {

            TextView sales_months, txt_qty, txt_salevalue;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                sales_months = itemView.findViewById(R.id.sales_months);
                txt_qty = itemView.findViewById(R.id.txt_qty);
                txt_salevalue = itemView.findViewById(R.id.txt_salevalue);
            }
        }
    }

    /**
     * Non-static so its click handler can call downloadreportConsumerWise and getString on the
     * enclosing activity.
     */
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        List<ReportSalesDateWise> data;
        LayoutInflater inflator;

        public ReportsAdapter(Context context, List<ReportSalesDateWise> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_daywise, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ReportSalesDateWise responseResult = data.get(position);
            String visitDate = responseResult.getVisitDate();

            // The date and weekday are joined and parsed as HTML, so any markup in the stored
            // weekday text is rendered rather than shown literally.
            holder.datewith_day.setText(Html.fromHtml(visitDate + " - " + responseResult.getWeekDays()));
            holder.datewith_day.setId(position);

            holder.txt_qty.setText(String.valueOf(responseResult.getQty()));
            holder.txt_qty.setId(position);

            holder.txt_salevalue.setText(String.valueOf(responseResult.getSalesValue()));
            holder.txt_salevalue.setId(position);

            // Only the date text is clickable, not the whole row; the network check runs at tap
            // time, and offline it shows a toast instead of downloading.
            holder.datewith_day.setOnClickListener(view -> {

                if (CommonFunctions.checkNetIsAvailable(context)) {
                    downloadreportConsumerWise(responseResult);
                } else {
                    AlertandMessages.showToastMsg(context, getString(R.string.nonetwork) + ". For viewing consumer wise report");
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            /**
             * The view references found once in the constructor are reused on every bind of this
             * recycled row.
             */
            TextView datewith_day, txt_qty, txt_salevalue;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                datewith_day = itemView.findViewById(R.id.datewith_day);
                txt_qty = itemView.findViewById(R.id.txt_qty);
                txt_salevalue = itemView.findViewById(R.id.txt_salevalue);
            }
        }
    }


}
