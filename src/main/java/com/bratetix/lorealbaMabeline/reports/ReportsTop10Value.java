/*
 * Shows a counter's top-ten product report, by value or by volume depending on the "Brand" extra
 * the activity is started with. Setup reads the counter, user and date from shared preferences,
 * fills a three-column filter grid, then either requests fresh report data from the server or,
 * when offline, goes straight to the local database. Every outcome of the request, whether
 * success, "No Data", failure or exception, ends in calculatedatafor_tp10Value, which reads rows
 * back from the local table and binds them to the list. The server therefore only refreshes stored
 * data, and the screen shows what the database holds. The progress dialog in loading is shared
 * between the request callbacks and onDestroy.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Value;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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

public class ReportsTop10Value extends AppCompatActivity {
    /**
     * Local database handle; every read or write below calls open() on it first.
     */
    Lorealba_Database db;
    Context context;
    /**
     * Read from preferences in iduserinterface; sent as Param1 in the request and used as the key
     * for both local report queries.
     */
    String counter_Id;
    String username, visit_date;
    RecyclerView  recycle_reports;
    private SharedPreferences preferences;
    /**
     * Replaced wholesale by each database read; if the report type is neither "0" nor "1", the
     * previous contents are kept.
     */
    public ArrayList<ReportTop10Value> reportsList = new ArrayList<>();
    /**
     * Filled from the "Brand" intent extra. Only the exact text "Top 10 Value" selects the value
     * report; any other text selects the volume report.
     */
    String report_name = "";
    /**
     * Column header labels, switched between value and volume wording before any data loads.
     */
    TextView str_mtd_valume,str_avgperday_calume;
 /**
  * Null until the first request starts, which is why onDestroy checks it before dismissing.
  */
 private ProgressDialog loading = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_name_list);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before COUNTER_CODE is read below, because it is what assigns preferences and
        // counter_Id.
        iduserinterface();
        String str_counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_tittle=findViewById(R.id.txt_counter_code);
        // With code "C1" and id "5" this shows "Counter Code - C1 / Id - 5".
        txt_tittle.setText("Counter Code - "+str_counter_code + " / " + "Id - " + counter_Id);
    }
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");

        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);
        str_mtd_valume = findViewById(R.id.str_mtd_valume);
        str_avgperday_calume = findViewById(R.id.str_avgperday_calume);
        Intent getData = getIntent();
        report_name = getData.getStringExtra("Brand");
        // The date is the stored DATE preference, not the current date.
        setTitle("Reports " + report_name + "- " + visit_date);
        db = new Lorealba_Database(context);
        db.open();
        validatefilterui();
    // The headers and the report type are fixed together here, so the labels always match the
    // table being loaded, "0" for value and "1" for volume.
    if(report_name.equals("Top 10 Value")){
        str_mtd_valume.setText(getString(R.string.mtd_value));
        str_avgperday_calume.setText(getString(R.string.avg_perday_value));

        // Online, the server is asked first and the list is filled from its callback; offline,
        // previously stored rows are shown at once.
        if (CommonFunctions.checkNetIsAvailable(context)) {
            download_report(context,true);
        }else {
        calculatedatafor_tp10Value("0");
        }
    }
       else{
        str_mtd_valume.setText(getString(R.string.mtd_valuume));
        str_avgperday_calume.setText(getString(R.string.avg_perday_volume));

        if(CommonFunctions.checkNetIsAvailable(context)){
        download_report(context,false);
        }
        else {
    calculatedatafor_tp10Value("1");
        }
       }
    }
//report type 0-value/1-volume
    private void calculatedatafor_tp10Value(String report_type) {
        // The null checks let an unknown or null type skip both queries instead of throwing.
        if (report_type!=null && report_type.equals("0")) {
            db.open();
            reportsList = db.gettop10Value(counter_Id);
        }else if(report_type!=null && report_type.equals("1")){
            db.open();
            reportsList = db.gettop10Valume(counter_Id);
        }
        // When the query returns nothing, no adapter is attached and the list keeps whatever it
        // showed before. This is the path taken after the "No Data" branch clears the table.
        if (!reportsList.isEmpty()) {
            // The adapter receives the same type string that chose the query.
            ReportsTop10Value.ReportsAdapter madapter = new ReportsTop10Value.ReportsAdapter(ReportsTop10Value.this,
                    reportsList,report_type);
            recycle_reports.setAdapter(madapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(ReportsTop10Value.this));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The back animation is set before finish so it plays for this exit.
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The custom animation is applied after the default back handling has started closing the
        // activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
    /**
     * Binds one report row per ReportTop10Value, holding the list passed in rather than a copy of
     * it.
     */
    private class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

        List<ReportTop10Value> data;
        LayoutInflater inflator;
        String report_type;

        public ReportsAdapter(Context context, List<ReportTop10Value> data,String report_type) {
            inflator = LayoutInflater.from(context);
            this.data = data;
            this.report_type=report_type;
        }

        @NonNull
        @Override
        public ReportsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View rowView = inflator.inflate(R.layout.row_reports_list, parent, false);
            return new ReportsAdapter.MyViewHolder(rowView);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ReportsAdapter.MyViewHolder holder, int position) {
            final ReportTop10Value current = data.get(position);
            holder.brand_name_txt.setText((current.getBrandName()));
            // Each text view's id is replaced with the row position, so the layout ids no longer
            // identify these views after binding.
            holder.brand_name_txt.setId(position);
            holder.ean_code.setText(current.getEanCode());
            holder.ean_code.setId(position);
            holder.product_name.setText(current.getProductName());
            holder.product_name.setId(position);
            // Both branches read the same MTD and per-day getters; the value/volume difference
            // reaches the user only through the header labels set in iduserinterface.
            if(report_type.equals("0")) {
                holder.mtd_valume.setText(current.getMTDValue().toString());
                holder.mtd_valume.setId(position);
                holder.avgperday_calume.setText(current.getAvgPerDayValue().toString());
                holder.avgperday_calume.setId(position);
            }else{
                holder.mtd_valume.setText(current.getMTDValue().toString());
                holder.mtd_valume.setId(position);
                holder.avgperday_calume.setText(current.getAvgPerDayValue().toString());
                holder.avgperday_calume.setId(position);
            }
        }
        @Override
        public int getItemCount() {
            return data.size();
        }
        /**
         * Looks up the row's views once per inflated row, so rebinding on scroll avoids repeated
         * findViewById calls.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView brand_name_txt, product_name, ean_code;
            TextView mtd_valume,avgperday_calume;
            CardView sale_card;

            public MyViewHolder(View rowView) {
                super(rowView);
                brand_name_txt = rowView
                        .findViewById(R.id.brand_name_txt);
                ean_code = rowView
                        .findViewById(R.id.promo_ean_code);
                product_name = rowView.findViewById(R.id.product_name);
                mtd_valume = rowView.findViewById(R.id.mtd_valume);
                avgperday_calume = rowView.findViewById(R.id.avgperday_calume);
                sale_card = rowView.findViewById(R.id.sale_card);
            }
        }
    }
    //API call part
    private void download_report(Context context, boolean tp10Value) {
        String report_type;
        try {
            // The flag selects the server's download type; the same flag later picks the local
            // table to clear or fill and the type code, "0" or "1", to display.
            if(tp10Value){
                 report_type="Report_Top10Value";
            }else{
                report_type="Report_Top10Volume";
            }
            // For the value report the body is
            // {"Downloadtype":"Report_Top10Value","Username":<user>,"Param1":<counter
            // id>,"Param2":""}.
            JSONObject js = new JSONObject();
            js.put("Downloadtype", report_type);
            js.put("Username", username);
            js.put("Param1", counter_Id);
            js.put("Param2", "");
            String jsonString = js.toString();
            try {
                // The dialog is shown before the request so the user sees progress; the last
                // argument makes it cancelable by the user.
                loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                // All three timeouts are 180 seconds, so a stalled server can keep the dialog up
                // for minutes before onFailure runs.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS).build();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
                // A new client and Retrofit instance are built for each call, using the shared
                // base URL and the Gson converter.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi retrofitInterface = retrofit.create(PostApi.class);
                Call<ResponseBody> call = retrofitInterface.getTabjournePlan(body);
                // The call runs asynchronously. On Android, Retrofit delivers these callbacks on
                // the main thread, which lets them dismiss the dialog and set adapters directly.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Both a 2xx status and a non-null body are required; anything else takes
                        // the local fallback at the bottom.
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                 loading.dismiss();
                                // The body stream can be read only once, so its text is kept in
                                // responseDPD.
                                String responseDPD = response.body().string();
                                // The server returns JSON wrapped as a quoted string. Dropping the
                                // first and last characters and all backslashes turns "{\"a\":1}"
                                // into {"a":1}.
                                String newresponse = responseDPD.substring(1,
                                        responseDPD.length() - 1).replace("\\", "");
                                // On "Failure" the stored rows are left untouched and shown as
                                // they are.
                                if (newresponse.equalsIgnoreCase("Failure")) {
                                    if (loading != null && loading.isShowing())
                                        loading.dismiss();
                                    if(tp10Value) {
                                        calculatedatafor_tp10Value("0");
                                    }else{
                                        calculatedatafor_tp10Value("1");
                                    }
                                } else if (newresponse.contains("No Data")) {
                                    loading.dismiss();
                                    if (loading != null && loading.isShowing())
                                        loading.dismiss();
                                    if(tp10Value) {
                                        db.open();
                                        db.delete_table_data("Report_Top10Value");
                                    }else{
                                        db.open();
                                        db.delete_table_data("Report_Top10Volume");
                                    }
                                    if(tp10Value) {
                                        calculatedatafor_tp10Value("0");
                                    }else{
                                        calculatedatafor_tp10Value("1");
                                    }
                                } else {
                                    if (loading != null && loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                    // Any other response is parsed and written to the matching
                                    // table before the list is reloaded from the database.
                                    if(tp10Value) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<MasterProfileQuestionGetterSetter>() {
                                        }.getType();
                                        // Gson returns null for an empty string, which the null
                                        // check guards so nothing is inserted.
                                        MasterProfileQuestionGetterSetter model = gson.fromJson(newresponse, type);
                                        if (model != null) {
                                            db.open();
                                            db.insertReportTop10Value(model);
                                        }
                                    }else {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<MasterProfileQuestionGetterSetter>() {
                                        }.getType();
                                        MasterProfileQuestionGetterSetter model = gson.fromJson(newresponse, type);
                                        if (model != null) {
                                            db.open();
                                            db.insertReportTop10Volume(model);
                                        }

                                    }
                                    // Rows are displayed from the database, not from the parsed
                                    // model, so the screen reflects what was actually stored.
                                    if(tp10Value) {
                                        calculatedatafor_tp10Value("0");
                                    }else{
                                        calculatedatafor_tp10Value("1");
                                    }
                                }

                            } catch (Exception e) {
                                // Reached on read, parse or database errors, including substring
                                // throwing when the body is shorter than two characters; stored
                                // rows are shown instead.
                                loading.dismiss();
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                if(tp10Value) {
                                    calculatedatafor_tp10Value("0");
                                }else{
                                    calculatedatafor_tp10Value("1");
                                }
                            }
                        } else {
                            // Reached on a non-2xx status or an empty body.
                            loading.dismiss();
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            if(tp10Value) {
                                calculatedatafor_tp10Value("0");
                            }else{
                                calculatedatafor_tp10Value("1");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        // Reached on network errors and on any of the 180-second timeouts.
                        loading.dismiss();
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        if(tp10Value) {
                            calculatedatafor_tp10Value("0");
                        }else{
                            calculatedatafor_tp10Value("1");
                        }
                    }
                });
            } catch (Exception e) {
                // Catches errors raised while building or starting the request, after the dialog
                // may already be showing.
                loading.dismiss();
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                if(tp10Value) {
                    calculatedatafor_tp10Value("0");
                }else{
                    calculatedatafor_tp10Value("1");
                }
            }
        } catch (JSONException e) {
            // Reached only if building the JSON fails, which happens before the dialog is created.
            loading.dismiss();
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            if(tp10Value) {
                calculatedatafor_tp10Value("0");
            }else{
                calculatedatafor_tp10Value("1");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here prevents the dialog from outliving the activity when the screen closes
        // while a request is still running.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }
    private void validatefilterui() {
        // Filter chips are laid out three per row.
        RecyclerView recFilter = findViewById(R.id.rec_subaxe);
        final RecyclerView.LayoutManager rEcLayoutManager = new GridLayoutManager(context, 3);
        recFilter.setLayoutManager(rEcLayoutManager);
        ArrayList<com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster> subAxes = CommonFunctions.getFilters();
        // The selection callback is an empty lambda, so tapping a filter does not change the
        // report list on this screen.
        SubAxeValueAdapter adapter = new   SubAxeValueAdapter(context, subAxes, "Axe",true, false, (brand, url) -> {
        });
        recFilter.setAdapter(adapter);
    }
}
