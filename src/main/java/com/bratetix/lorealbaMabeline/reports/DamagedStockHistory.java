/*
 * Shows the damaged-stock history for the counter saved in shared preferences, first from the
 * local database and then refreshed from the server. onCreate calls iduserinterface, which reads
 * the counter id, username and date, builds the filter grid, binds the cached rows through
 * call_adapter, and starts download_report when the network is up. download_report posts a JSON
 * request with Retrofit. On a parsable reply it stores the rows with insertdamagestockhistory and
 * rebinds. On "No Data" it empties the Report_DamageStockHistory table before rebinding. The
 * fields db, loading and reportsList are shared between the screen code and the Retrofit
 * callbacks.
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
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportDamageStockHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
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

public class DamagedStockHistory extends AppCompatActivity {
    Context context;
    RecyclerView recycle_reports;
    /**
     * Each call_adapter run replaces this with a new list from getdamagestockhistory. The adapter
     * keeps a reference to that same list.
     */
    public ArrayList<ReportDamageStockHistory> reportsList = new ArrayList<>();
    Lorealba_Database db;
    /**
     * iduserinterface fills these from the preference keys COUNTER_ID, USERNAME and DATE, and each
     * defaults to an empty string when its key is absent. counter_Id and username are sent in the
     * download request.
     */
    String counter_Id, visit_date, username;
    private SharedPreferences preferences;
    /**
     * Shown just before the request is queued, and dismissed when the call returns or fails.
     */
    ProgressDialog loading;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_damaged_stock);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar should exist, and
        // requireNonNull fails at once if it does not.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the preferences read below, because it is what assigns preferences and
        // counter_Id.
        iduserinterface();
        String code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        // With COUNTER_CODE "C12" and COUNTER_ID "45", the header reads "Counter Code - C12 / Id -
        // 45".
        txt_counter_code.setText("Counter Code - " + code + " / Id - " + counter_Id);
    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        recycle_reports = findViewById(R.id.recycle_reports);
        setTitle("Reports Damaged Stock - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();

        // Order: filters first, then the cached rows from the database, then the network refresh,
        // so stored data is visible while the download runs.
        validatefilterui();
        call_adapter(context);
        // Without a connection, the list keeps whatever the local table held for this counter.
        if (CommonFunctions.checkNetIsAvailable(context)) {
            download_report(context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens db each time the screen returns to the foreground, before later call_adapter or
        // insert calls use it.
        db.open();
    }

    /**
     * Binds each ReportDamageStockHistory to one row_report_damagedstock card. It works on the
     * list it was given, so its item count follows that list.
     */
    private static class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {
        List<ReportDamageStockHistory> data;
        LayoutInflater inflator;

        /**
         * Caches the row's view references once, so onBindViewHolder does no lookups per bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView d_verifydate;
            TextView dverify;
            TextView ddamgeQTY;
            TextView dmrp;
            TextView dean_code;
            TextView dproduct_name;
            TextView dproduct_code;
            TextView dvisit_date;
            CardView sale_card;

            public MyViewHolder(View itemView) {
                super(itemView);
                d_verifydate = (TextView) itemView.findViewById(R.id.d_verifydate);
                dverify = (TextView) itemView.findViewById(R.id.dverify);
                ddamgeQTY = (TextView) itemView.findViewById(R.id.ddamgeQTY);
                dmrp = (TextView) itemView.findViewById(R.id.dmrp);
                dean_code = (TextView) itemView.findViewById(R.id.dean_code);
                dproduct_name = (TextView) itemView.findViewById(R.id.dproduct_name);
                dproduct_code = (TextView) itemView.findViewById(R.id.dproduct_code);
                dvisit_date = (TextView) itemView.findViewById(R.id.dvisit_date);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);

            }
        }

        public ReportsAdapter(Context context, List<ReportDamageStockHistory> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public ReportsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_report_damagedstock, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;

        }

        @Override
        public void onBindViewHolder(ReportsAdapter.MyViewHolder holder, int position) {

            final ReportDamageStockHistory current = data.get(position);

            holder.d_verifydate.setText(current.getVerifyDate());
            // Each bound TextView's id is replaced by the row position. After binding, these views
            // are reached through the holder fields rather than their layout ids.
            holder.d_verifydate.setId(position);

            holder.dverify.setText(current.getVerify());
            holder.dverify.setId(position);

            // Concatenating with "" turns the value into text, so it goes to the CharSequence
            // overload of setText instead of being taken as a resource id.
            holder.ddamgeQTY.setText(current.getDamageQty() + "");
            holder.ddamgeQTY.setId(position);

            holder.dmrp.setText(current.getMrp() + "");
            holder.dmrp.setId(position);

            holder.dean_code.setText(current.getEanCode());
            holder.dean_code.setId(position);

            holder.dproduct_name.setText(current.getProductName());
            holder.dproduct_name.setId(position);

            holder.dproduct_code.setText(current.getProductCode());
            holder.dproduct_code.setId(position);

            holder.dvisit_date.setText(current.getVisitDate());
            holder.dvisit_date.setId(position);

        }


        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow plays the back animation and finishes the activity, and the item
        // is still passed to the superclass.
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
     * Reloads the rows for counter_Id from the local table and rebinds. An empty result sets a
     * null adapter, which clears rows shown earlier. The layout manager is attached only when
     * there is data.
     */
    private void call_adapter(Context context) {
        db.open();
        reportsList = db.getdamagestockhistory(counter_Id);
        if (!reportsList.isEmpty()) {
            ReportsAdapter sadapter = new ReportsAdapter(context, reportsList);
            recycle_reports.setAdapter(sadapter);
            recycle_reports.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recycle_reports.setAdapter(null);
        }
    }

    /**
     * The request body looks like
     * {"Downloadtype":"Report_DamageStockHistory","Username":"u1","Param1":"45","Param2":""}, with
     * the counter id in Param1. Connect, read and write timeouts are each 180 seconds.
     */
    private void download_report(final Context context) {
        try {
            JSONObject object = new JSONObject();
            object.put("Downloadtype", "Report_DamageStockHistory");
            object.put("Username", username);
            object.put("Param1", counter_Id);
            object.put("Param2", "");

            final String response = object.toString();

            try {
                // The last argument makes the dialog cancelable, so the user can dismiss it while
                // the request is still running.
                loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);

                OkHttpClient okClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();

                RequestBody body = RequestBody.create((MediaType.parse("application/json")), response);
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                PostApi service = retrofit.create(PostApi.class);
                // The call runs asynchronously, and its callbacks decide whether the local table
                // is changed before call_adapter rebinds.
                Call<ResponseBody> call = service.getTabjournePlan(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A failed HTTP status or an empty body skips all parsing and rebinds from
                        // the unchanged local table.
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                loading.dismiss();
                                String data = response.body().string();
                                // strip the surrounding quotes and escape characters
                                String res = data.substring(1, data.length() - 1);
                                // Example: a body of "{\"A\":1}" becomes {\"A\":1} after the
                                // substring step and {"A":1} here. Backslashes that were part of
                                // the data values are removed as well.
                                String fileStr = res.replace("\\", "");
                                // The match ignores case. The table is left as it was and the
                                // cached rows are shown.
                                if (fileStr.equalsIgnoreCase("Failure")) {
                                    if (loading != null) {
                                        if (loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                    }
                                    call_adapter(context);
                                } else if (!fileStr.contains("No Data")) {
                                    if (loading != null) {
                                        if (loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                    }

                                    Gson gson = new Gson();
                                    ResponseResult responseResult = gson.fromJson(fileStr, ResponseResult.class);
                                    if (responseResult != null) {
                                        db.open();
                                        // The list is rebound only when the insert returns true. A
                                        // false result, or a null responseResult, leaves the rows
                                        // bound at startup on screen.
                                        boolean msg = db.insertdamagestockhistory(responseResult);
                                        if (msg) {
                                            call_adapter(context);
                                        }
                                    }
                                } else {
                                    loading.dismiss();
                                    if (loading != null) {
                                        if (loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                    }
                                    db.open();
                                    // Clearing the table first means call_adapter finds no rows
                                    // and sets a null adapter, so stale history disappears.
                                    db.delete_table_data("Report_DamageStockHistory");
                                    call_adapter(context);
                                }
                            } catch (Exception e1) {
                                loading.dismiss();
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                                call_adapter(context);
                            }
                        } else {
                            loading.dismiss();
                            if (loading != null) {
                                if (loading.isShowing()) {
                                    loading.dismiss();
                                }
                            }
                            call_adapter(context);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loading.dismiss();
                        if (loading != null) {
                            if (loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                        call_adapter(context);
                    }
                });

            } catch (Exception e) {
                loading.dismiss();
                if (loading != null) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                call_adapter(context);
            }
        } catch (JSONException e) {
            loading.dismiss();
            if (loading != null) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
            call_adapter(context);
        }
    }

    /**
     * Lays out the filters from CommonFunctions.getFilters() under the label "Sub Axe" in a
     * three-column grid. The selection callback has an empty body, so choosing a filter leaves
     * reportsList and the report adapter untouched.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        SubAxeValueAdapter adapter = new SubAxeValueAdapter(context,
                CommonFunctions.getFilters(),
                "Sub Axe",
                true,
                false, (selectedProducts, checkedValues) -> {
        });
        rec_subaxe.setAdapter(adapter);
    }
}
