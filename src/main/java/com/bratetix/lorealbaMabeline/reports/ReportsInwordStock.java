/*
 * Shows the inward stock summary for the current counter, always read from the local database and
 * listed in a RecyclerView. On creation it reads the counter id, username and date from shared
 * preferences. If the network is up, it posts a download request to the server; otherwise it lists
 * the stored rows directly. Each server response path writes to or clears the stored table as
 * needed and then ends in call_adapter, which re-reads the database. onResume refreshes the list
 * again, and a nested adapter binds each summary row to eight text views.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportInwardStockSummary;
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

public class ReportsInwordStock extends AppCompatActivity {
    Lorealba_Database db;
    /**
     * Rows last read from the database by call_adapter; the field is replaced on every refresh,
     * not appended to.
     */
    public ArrayList<ReportInwardStockSummary> reportsList = new ArrayList<>();
    RecyclerView recycle_reports;
    String visit_date, counter_Id, username;
    String report_name = "";
    Context context;
    /**
     * Progress dialog for the download; it stays null until download_report shows it, and
     * onDestroy dismisses it if it is still showing.
     */
    ProgressDialog loading = null;
    /**
     * Assigned in iduserinterface, so any read of it must come after that call.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_inword_stock);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the next line, because it is what assigns preferences; reading
        // COUNTER_CODE first would use an unset field.
        iduserinterface();
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = (TextView) findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);

        validatefilterui();

    }

    /**
     * Loads the counter id, username and date from preferences, sets the title, then picks the
     * online or offline path. The download is asynchronous, so on the online path the list is
     * filled later from the callback.
     */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = (RecyclerView) findViewById(R.id.recycle_reports);
        // If the "Brand" extra is absent this is null, and string concatenation makes the title
        // read "Reports null- " followed by the date.
        report_name = getIntent().getStringExtra("Brand");
        setTitle("Reports " + report_name + "- " + visit_date);

        db = new Lorealba_Database(context);
        db.open();
        if (CommonFunctions.checkNetIsAvailable(context)) {
            download_report(context);
        } else {
            call_adapter(context);
        }
    }

    /**
     * onResume also runs after onCreate, so stored rows appear at once while a download is still
     * in flight; the callback then refreshes them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        call_adapter(context);
    }

    /**
     * Reads the rows for counter_Id and builds a new adapter on each call, so a refresh shows
     * exactly what the table holds at that moment.
     */
    private void call_adapter(Context mContext) {
        db.open();
        reportsList = db.getinwordStockSummary(counter_Id);
        // With no rows the adapter is removed, so old rows do not stay visible.
        if (!reportsList.isEmpty()) {
            recycle_reports.setAdapter(new ReportsAdapter(mContext, reportsList));
            recycle_reports.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recycle_reports.setAdapter(null);
        }

    }

    /**
     * The toolbar home button closes the screen with the back animation, then still passes the
     * item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the same back animation as the toolbar home button after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    /**
     * Builds a JSON body with Downloadtype, Username, Param1 set to the counter id and an empty
     * Param2, then posts it through the Retrofit interface. The result arrives on the enqueue
     * callback, not in this method.
     */
    private void download_report(final Context mContext) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "Report_InwardStockSummary");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", counter_Id);
            jsonObject.put("Param2", "");
            final String sendJsonData = jsonObject.toString();
            try {
                loading = ProgressDialog.show(mContext, "Processing", "Please wait...", false, true);
                // Connect, read and write are each allowed 180 seconds before the call fails into
                // onFailure.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), sendJsonData);
                Retrofit retrofit = null;
                retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi postApi = retrofit.create(PostApi.class);
                Call<ResponseBody> call = postApi.getTabjournePlan(jsonBody);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Only a non-null body with a 2xx status is parsed; any other response
                        // just redisplays the stored rows.
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                loading.dismiss();
                                String data = response.body().string();
                                // The server sends the JSON wrapped as a quoted string. Dropping
                                // the first and last characters and then every backslash unwraps
                                // it: "{\"A\":1}" becomes {"A":1}. A body shorter than two
                                // characters makes substring throw, and that is handled by the
                                // catch below.
                                data = data.substring(1, data.length() - 1);
                                data = data.replace("\\", "");

                                // A "Failure" answer leaves the stored table untouched and just
                                // shows what is already there.
                                if (data.equalsIgnoreCase("Failure")) {
                                    if (loading != null && loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                    call_adapter(mContext);
                                } else {

                                    // Any body containing "No Data" counts as empty and goes to
                                    // the else branch, which clears the stored table.
                                    if (!data.contains("No Data"))    // for check blank data is comming or not from server
                                    {
                                        if (loading != null && loading.isShowing()) {
                                            loading.dismiss();
                                        }

                                        Gson gson = new Gson();
                                        // A malformed body makes fromJson throw, which lands in
                                        // the catch below; the stored rows are then shown
                                        // unchanged.
                                        MasterBAProfileGetterSetter brandBaseGetterSetter = gson.fromJson(data, MasterBAProfileGetterSetter.class);

                                        if (brandBaseGetterSetter != null) {
                                            db.open();
                                            db.insertreport_inword_stock_summery(brandBaseGetterSetter);
                                        }
                                        call_adapter(mContext);

                                    } else {
                                        loading.dismiss();
                                        if (loading != null && loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                        db.open();
                                        // Clearing the table means call_adapter finds no rows and
                                        // removes the adapter, so invoices from an earlier
                                        // download disappear.
                                        db.delete_table_data("Report_InwardStockSummary");
                                        call_adapter(mContext);

                                    }
                                }

                            } catch (Exception e) {
                                loading.dismiss();
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                call_adapter(mContext);


                            }
                        } else {
                            loading.dismiss();
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            call_adapter(mContext);
                        }
                    }


                    // Network errors and timeouts end here; the screen falls back to the stored
                    // rows.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loading.dismiss();
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        call_adapter(mContext);
                    }
                });
            } catch (Exception e) {
                loading.dismiss();
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                call_adapter(mContext);
            }
        } catch (JSONException e) {
            loading.dismiss();
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            call_adapter(mContext);
        }

    }

    /**
     * Dismissing here keeps a dialog from outliving its window when the activity closes
     * mid-download.
     */
    @Override
    protected void onDestroy() {
        if (loading!=null && loading.isShowing())
            loading.dismiss();
        super.onDestroy();
    }

    /**
     * Shows the shared filter list as a three-column grid. Its selection callback is empty, so
     * picking a filter does not change the report list.
     */
    private void validatefilterui() {
        RecyclerView recSubAxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        recSubAxe.setLayoutManager(new GridLayoutManager(context, 3));

        recSubAxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), "Sub Axe", true, false, (subaxe, subaxeval) -> {
        }));
    }


    /**
     * Binds one ReportInwardStockSummary per row. It holds the list it was given rather than a
     * copy, and call_adapter creates a fresh adapter on each refresh instead of updating this one.
     */
    private static class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {
        List<ReportInwardStockSummary> data;
        LayoutInflater inflator;

        public ReportsAdapter(Context context2, List<ReportInwardStockSummary> list2) {
            inflator = LayoutInflater.from(context2);
            this.data = list2;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
            View inflate = inflator.inflate(R.layout.row_report_inword_stock, viewGroup, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, int n) {
            ReportInwardStockSummary currentObj = this.data.get(n);
            myViewHolder.invoice_no_txt.setText(currentObj.getInvoiceNo());
            // Each text view gets the row position as its view id; a recycled holder receives the
            // new position when it is bound again.
            myViewHolder.invoice_no_txt.setId(n);
            myViewHolder.invoice_date_txt.setText(currentObj.getInvoiceDate());
            myViewHolder.invoice_date_txt.setId(n);
            myViewHolder.invoice_type_txt.setText(currentObj.getInvoiceType());
            myViewHolder.invoice_type_txt.setId(n);
            myViewHolder.source_txt.setText(currentObj.getSource());
            myViewHolder.source_txt.setId(n);
            // The value and line-count getters are turned into text with toString before display.
            myViewHolder.invoice_value_txt.setText(currentObj.getInvoiceValue().toString());
            myViewHolder.invoice_value_txt.setId(n);
            myViewHolder.total_line_txt.setText(currentObj.getTotalLine().toString());
            myViewHolder.total_line_txt.setId(n);
            myViewHolder.confrm_line_txt.setText(currentObj.getConfirmLine().toString());
            myViewHolder.confrm_line_txt.setId(n);
            myViewHolder.pending_line_txt.setText(currentObj.getPendingLine().toString());
            myViewHolder.pending_line_txt.setId(n);
        }

        @Override
        public int getItemCount() {
            return this.data.size();
        }

        /**
         * Looks up the eight text views once per inflated row, so binding only sets their text and
         * ids.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            TextView invoice_no_txt, invoice_date_txt, invoice_type_txt, source_txt, invoice_value_txt, total_line_txt, confrm_line_txt, pending_line_txt;

            public MyViewHolder(View view) {
                super(view);
                invoice_no_txt = (TextView) view.findViewById(R.id.invoice_no_txt);
                invoice_date_txt = (TextView) view.findViewById(R.id.invoice_date_txt);
                invoice_type_txt = (TextView) view.findViewById(R.id.invoice_type_txt);
                source_txt = (TextView) view.findViewById(R.id.source_txt);
                invoice_value_txt = (TextView) view.findViewById(R.id.invoice_value_txt);
                total_line_txt = (TextView) view.findViewById(R.id.total_line_txt);
                confrm_line_txt = (TextView) view.findViewById(R.id.confrm_line_txt);
                pending_line_txt = (TextView) view.findViewById(R.id.pending_line_txt);
            }
        }

    }

}
