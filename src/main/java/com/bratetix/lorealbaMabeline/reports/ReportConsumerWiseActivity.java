/*
 * Lists consumer-wise sale rows that the calling screen passes under "OBJECT", and drills down
 * when a consumer's name is tapped. The tap calls downloadreportConsumerWise, which posts a JSON
 * request through Retrofit and, if data comes back, opens ReportConsumerProductWiseActivity with
 * the product rows and the tapped consumer. The "RIGHTNAME" extra, held in userType, decides both
 * which download type is requested and which list is taken from the response. The progress dialog
 * in loading is shown before the request and dismissed on each response path.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BADeviceLoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesConsumerWise;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReportConsumerWiseActivity extends AppCompatActivity {
    /**
     * Starts empty so the isEmpty check still works when no "OBJECT" extra was sent.
     */
    public ArrayList<ReportSalesConsumerWise> reportsList = new ArrayList<>();
    private SharedPreferences preferences;
    /**
     * Set by ProgressDialog.show in downloadreportConsumerWise and dismissed in the callbacks and
     * catch blocks.
     */
    ProgressDialog loading;
    String counter_Id, username, visit_date;
    Context context;
    RecyclerView recycle_reports;
    String report_name = "";
    String userType;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_consumerwise);
        context = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // May be null when the extra is absent; every later use checks for null before comparing.
        userType = getIntent().getStringExtra("RIGHTNAME");
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the next line, because it assigns preferences and counter_Id.
        iduserinterface();
        String storeName = preferences.getString("COUNTER_CODE", "");
        TextView store = (TextView) findViewById(R.id.txt_counter_code);
        store.setText("Counter Code - " + storeName + " / Id - " + counter_Id);

    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = (RecyclerView) findViewById(R.id.recycle_reports);
        report_name = getIntent().getStringExtra("Brand");
        setTitle("Reports Consumer Wise" + " - " + visit_date);
        // The list is replaced only when the extra exists; otherwise no rows are bound.
        if (getIntent().getSerializableExtra("OBJECT") != null) {
            reportsList = (ArrayList<ReportSalesConsumerWise>) getIntent().getSerializableExtra("OBJECT");
        }
        // With no rows, neither the filter grid nor the adapter is set up.
        if (!reportsList.isEmpty()) {
            validatefilterui();
            recycle_reports.setAdapter(new ReportsAdapter(context, reportsList));
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
     * Fetches the product-wise lines for one consumer row and opens the detail screen. The request
     * body carries the user name, the row's counter id as Param1 and its TId as Param2. For
     * example, a userType of "me" matches "ME" ignoring case and requests
     * "Report_SalesConsumerProductwiseME"; a null or any other userType requests
     * "Report_SalesConsumerProductwise".
     */
    private void downloadreportConsumerWise(final ReportSalesConsumerWise reportSalesConsumerWise) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", userType != null && userType.equalsIgnoreCase("ME") ? "Report_SalesConsumerProductwiseME" : "Report_SalesConsumerProductwise");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", reportSalesConsumerWise.getCounterId());
            jsonObject.put("Param2", reportSalesConsumerWise.getTId());
            // The dialog cannot be cancelled, so the user cannot tap another row while this
            // request is running.
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, false);
            // Each call builds its own client, with 180-second connect, read and write timeouts.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            // The JSON is sent as an application/json body, and PostApi.getDownloadAll returns the
            // reply as a raw String.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi service = retrofit.create(PostApi.class);
            Call<String> call = service.getDownloadAll(body);

            // enqueue runs the request off the main thread. Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch the UI and start activities.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // A null body or an unsuccessful HTTP status goes to the "Server Not
                    // Responding" alert.
                    if (response.body() != null && response.isSuccessful()) {

                        try {

                            loading.dismiss();
                            String finalJson = response.body();

                            // An empty body only dismisses the dialog; nothing else is shown.
                            if (!finalJson.equals("")) {
                                // A reply containing "No Data" anywhere in its text counts as no
                                // result and only shows a toast.
                                if (!finalJson.contains("No Data")) {

                                    Gson gson = new Gson();
                                    // One response type holds both product-wise lists, and
                                    // userType picks which of them is forwarded.
                                    BADeviceLoginGetterSetter data = gson.fromJson(finalJson, BADeviceLoginGetterSetter.class);
                                    if (data != null) {
                                        // The chosen list is passed as "OBJECT" and the tapped row
                                        // as "Consumer_Object", so the next screen can show the
                                        // consumer's name and mobile number. If the chosen list is
                                        // null, the next screen finds no "OBJECT" extra and keeps
                                        // its empty list.
                                        startActivity(new Intent(context, ReportConsumerProductWiseActivity.class).putExtra("OBJECT", userType != null && userType.equalsIgnoreCase("ME") ? (Serializable) data.getReportSalesConsumerProductwiseMe() : (Serializable) data.getReportSalesConsumerProductwise()).putExtra("Consumer_Object", reportSalesConsumerWise));
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                } else {
                                    AlertandMessages.showToastMsg(context, "Consumer Wise Sale Report Not found");
                                }

                            }

                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection" + " - " + e.toString());
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlertlogin((Activity) context, "Server Not Responding.Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                }
            });
        } catch (JSONException e) {
            e.fillInStackTrace();
            loading.dismiss();
            AlertandMessages.showAlertlogin((Activity) context, "Problem Occured while parsing Json : invalid json data");

        }
    }

    /**
     * Same three-column "Sub Axe" grid as the detail screen; its empty callback leaves the rows as
     * they are.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), "Sub Axe", true, false, (input, value) -> {
        }));
    }

    /**
     * Binds one consumer row per list element and wires the tap on the consumer name to the
     * download.
     */
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ReportSalesConsumerWise> data;

        public ReportsAdapter(Context context, List<ReportSalesConsumerWise> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_consumerwise, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Declared final so the click listener below captures this exact row's object.
            final ReportSalesConsumerWise getset = data.get(position);


            // This type exposes getWeekDays, unlike getWeekDay on the product-wise rows.
            holder.datewith_day.setText(getset.getVisitDate() + " - " + getset.getWeekDays());
            holder.datewith_day.setId(position);

            holder.consumer_name.setText(getset.getConsumerName());
            holder.consumer_name.setId(position);

            holder.mobile_no.setText(getset.getMobileNumber());
            holder.mobile_no.setId(position);

            holder.txt_qty.setText(String.valueOf(getset.getQty()));
            holder.txt_qty.setId(position);

            holder.txt_salevalue.setText(String.valueOf(getset.getSalesValue()));
            holder.txt_salevalue.setId(position);

            // Only the name text is clickable, not the whole card. Each bind replaces the
            // listener, so a recycled row always downloads for its current item.
            holder.consumer_name.setOnClickListener(view -> downloadreportConsumerWise(getset));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the row's views once per inflated row, so recycled rows are rebound without
         * further lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView datewith_day, consumer_name, mobile_no, txt_qty, txt_salevalue;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);
                datewith_day = (TextView) itemView.findViewById(R.id.datewith_day);
                consumer_name = (TextView) itemView.findViewById(R.id.consumer_name);
                mobile_no = (TextView) itemView.findViewById(R.id.mobile_no);
                txt_qty = (TextView) itemView.findViewById(R.id.txt_qty);
                txt_salevalue = (TextView) itemView.findViewById(R.id.txt_salevalue);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);


            }
        }
    }
}
