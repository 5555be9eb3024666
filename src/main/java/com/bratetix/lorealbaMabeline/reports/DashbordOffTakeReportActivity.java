/*
 * Shows a counter's sales-growth report in two tables, both read from the local database: a
 * counter-level summary and a detail table grouped by a selectable type. onCreate reads the
 * counter, user and date from shared preferences, fills the summary, draws the detail table with
 * the default "Axe" grouping and then builds a three-column filter grid. Picking a filter posts a
 * request to the server, stores the returned rows in the database and redraws the detail table
 * under the chosen type. If any step fails, the table is redrawn with the type last shown. One
 * adapter serves both tables, and a long press on any row opens a dialog with that row's figures.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.CounterGrowthDetailBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthSubAxe;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.android.material.appbar.AppBarLayout;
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

public class DashbordOffTakeReportActivity extends AppCompatActivity {

    Lorealba_Database db;
    TextView tvKPICounter, tvParamCode, tvParamName, tvKPISubAxe;
    RecyclerView recyclSalesGrowthCounter;
    LinearLayout rlSalesGrowthCounter, rlSalesGSubAxe;
    String counter_Id, username, visit_date;
    Context context;
    private SharedPreferences preferences;
    /**
     * Holds whichever list was loaded last; counterSalesGrowth and OffTakeTesterUsageDetails each
     * replace it, and the adapters keep the list reference they were given.
     */
    ArrayList<SalesGrowthSubAxe> salesGrowthSubAxes = new ArrayList<>();
    AppBarLayout appBarLayout;
    RecyclerView recyclSalesGrowthDetails;

    /**
     * Grouping used for the first detail table and preselected in the filter grid.
     */
    String default_type = "Axe";
    /**
     * Grouping the detail table currently shows; it changes only when a redraw finds rows, so
     * failure paths can fall back to it.
     */
    String shown_type = default_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_offtake);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the preferences read below, because it assigns preferences, counter_Id,
        // username and visit_date.
        iduserinterface();

        String counterCode = preferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + counterCode + " / Id - " + counter_Id);

        counterSalesGrowth();
        // A null dialog is passed because no progress dialog is open on first load.
        OffTakeTesterUsageDetails(default_type, null);

        // Built last so the filter grid's default selection matches the grouping just drawn.
        validatefilterui();
    }

    /**
     * Binds the views and loads the session values from shared preferences; a missing key yields
     * an empty string, not null.
     */
    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recyclSalesGrowthCounter = findViewById(R.id.recyclSalesGrowthCounter);
        rlSalesGrowthCounter = findViewById(R.id.rlSalesGrowthCounter);
        tvKPICounter = findViewById(R.id.tvKPICounter);

        recyclSalesGrowthDetails = findViewById(R.id.recyclSalesGSubAxe);
        rlSalesGSubAxe = findViewById(R.id.rlSalesGSubAxe);
        tvKPISubAxe = findViewById(R.id.tvKPISubAxe);

        tvParamCode = findViewById(R.id.tvParamCode);
        tvParamName = findViewById(R.id.tvParamName);
        appBarLayout = findViewById(R.id.appBarLayout);
        // The title joins the "Brand" extra from the launching intent with the visit date.
        setTitle(getIntent().getStringExtra("Brand") + " Report  - " + visit_date);

        db = new Lorealba_Database(context);
        db.open();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen with the same back animation as the back
            // key.
            case android.R.id.home:
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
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
     * Fills the counter-level table from the rows read with the false flag. If there are none, the
     * panel's visibility is left unchanged.
     */
    private void counterSalesGrowth() {
        db.open();
        salesGrowthSubAxes = db.getSalesGrowthReport(counter_Id, false);

        if (!salesGrowthSubAxes.isEmpty()) {
            recyclSalesGrowthCounter.setAdapter(new OffTakeAdapter(context, salesGrowthSubAxes, null, false));
            recyclSalesGrowthCounter.setLayoutManager(new LinearLayoutManager(context));
            rlSalesGrowthCounter.setVisibility(View.VISIBLE);
        }
    }


    // Colours values starting with "-" or "0" red when isNegative is set
    private void setText(TextView tv, int position, String value, boolean isNegative) {
        if (isNegative && (value.substring(0, 1).contains("-") || value.substring(0, 1).contains("0"))) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.light_red));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        tv.setText(value);
        tv.setId(position);
    }


    /**
     * The grid offers the filters from CommonFunctions.getFilters(). The click callback passes
     * only its first argument on, as the grouping to download.
     */
    private void validatefilterui() {
        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        rec_subaxe.setAdapter(new SubAxeValueAdapter(context, CommonFunctions.getFilters(), default_type, false, true, (s, s1) -> download_report(context, s)));

    }

    /**
     * Requests detail rows for this counter grouped by param. Param2 is built by removing spaces
     * and appending "Name", so "Sub Axe" becomes "SubAxeName". Every error path ends in
     * OffTakeTesterUsageDetails with shown_type, so the table redraws from whatever the database
     * already holds.
     */
    private void download_report(Context context, String param) {
        String requestjson;
        try {
            String paramFinal = param.replaceAll(" ", "") + "Name";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "Report_SalesGrowth_CounterDetail");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", counter_Id);
            jsonObject.put("Param2", paramFinal);
            requestjson = jsonObject.toString();
            try {
                // The last argument makes the progress dialog cancelable by the user. It is passed
                // into the callbacks so each outcome can close it.
                ProgressDialog finalLoading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                // Long 180-second timeouts allow for a slow report query on the server side.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestjson);
                Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
                PostApi retro = retrofit.create(PostApi.class);
                // The callbacks run asynchronously. Only the success path that stores rows
                // switches the table to the new param.
                retro.getTabjournePlan(body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                // Dismissed before parsing. The later dismissal in
                                // OffTakeTesterUsageDetails is skipped because it checks isShowing
                                // first.
                                finalLoading.dismiss();
                                String result = response.body().string();
                                // strip the surrounding quotes and escape characters
                                result = result.substring(1, result.length() - 1).replace("\\", "");
                                // The server reports an empty or failed query as plain text rather
                                // than JSON, so these replies skip parsing and keep the current
                                // grouping.
                                if (result.contains("No Data") || result.equalsIgnoreCase("Failure") || result.contains("Failure;Cannot find table 0.")) {
                                    OffTakeTesterUsageDetails(shown_type, finalLoading);
                                    return;
                                }
                                ResponseResult responseResult = new Gson().fromJson(result, ResponseResult.class);
                                // If Gson returns null, the table is not redrawn at all.
                                if (responseResult != null) {
                                    db.open();
                                    // The new rows are stored first, because the redraw below
                                    // reads only from the database, not from the response.
                                    db.insertSalesGrowthCounterSubAxe(responseResult);
                                    OffTakeTesterUsageDetails(param, finalLoading);
                                }
                            } catch (Exception e) {
                                OffTakeTesterUsageDetails(shown_type, finalLoading);
                            }
                        } else {
                            OffTakeTesterUsageDetails(shown_type, finalLoading);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        OffTakeTesterUsageDetails(shown_type, finalLoading);
                    }
                });
            } catch (Exception e) {
                OffTakeTesterUsageDetails(shown_type, null);
            }
        } catch (JSONException e) {
            OffTakeTesterUsageDetails(shown_type, null);
        }
    }

    /**
     * Reads the detail rows with the true flag and shows them under the Param labels; for example,
     * "Axe" sets the headers to "Axe Code" and "Axe Name". If no rows come back, the previous
     * table and shown_type stay as they were. The progress dialog is closed in both cases.
     */
    private void OffTakeTesterUsageDetails(String Param, ProgressDialog finalLoading) {
        salesGrowthSubAxes = db.getSalesGrowthReport(counter_Id, true);

        if (!salesGrowthSubAxes.isEmpty()) {
            shown_type = Param;
            tvParamCode.setText(Param + " Code");
            tvParamName.setText(Param + " Name");
            recyclSalesGrowthDetails.setAdapter(new OffTakeAdapter(context, salesGrowthSubAxes, Param, true));
            recyclSalesGrowthDetails.setLayoutManager(new LinearLayoutManager(context));
            rlSalesGSubAxe.setVisibility(View.VISIBLE);
        }
        if (finalLoading != null && finalLoading.isShowing()) {
            finalLoading.dismiss();
        }
    }


    /**
     * Serves both tables. The details flag decides which block of the shared row layout is
     * visible, which text views get the values, and whether code and name columns are filled.
     */
    private class OffTakeAdapter extends RecyclerView.Adapter<OffTakeAdapter.MyViewHolder> {

        List<SalesGrowthSubAxe> data;
        LayoutInflater inflator;
        boolean details = false;
        /**
         * Grouping label handed to the details dialog; it is null for the counter table.
         */
        String param;

        public OffTakeAdapter(Context context, List<SalesGrowthSubAxe> data, String Param, boolean details) {
            inflator = LayoutInflater.from(context);
            this.details = details;
            this.param = Param;
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both branches inflate the same layout, and binding switches between its two blocks.
            View view = inflator.inflate(details ? R.layout.row_offtake : R.layout.row_offtake, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            SalesGrowthSubAxe myList = data.get(position);
            // Detail rows show the code and name and hide the counter block; counter rows do the
            // opposite. Both blocks are re-set on every bind because views are recycled.
            if (details) {
                holder.tvParamName.setText(CommonFunctions.capitalizeFirstLetter(myList.getParamName()));
                holder.tvParamCode.setText(myList.getParamCode());

                holder.rlRowSalesGSubAxe.setVisibility(View.VISIBLE);
                holder.rlRSalesGrowthCounter.setVisibility(View.GONE);
                holder.rlRSalesGrowthCounter.setId(position);
                holder.rlRowSalesGSubAxe.setId(position);
                holder.tvParamName.setId(position);
                holder.tvParamCode.setId(position);
            } else {
                holder.rlRSalesGrowthCounter.setVisibility(View.VISIBLE);
                holder.rlRowSalesGSubAxe.setVisibility(View.GONE);
                holder.rlRSalesGrowthCounter.setId(position);
                holder.rlRowSalesGSubAxe.setId(position);
            }

            // Returning false leaves the long press unconsumed, so other handlers on the view
            // still receive it.
            holder.rlParent.setOnLongClickListener(view -> {
                new DetailsDailog((AppCompatActivity) context, myList, param, details).show();
                return false;
            });

            // "%.0f" rounds to a whole number, so 1234.6 shows as "1235". Only the two growth
            // columns are coloured.
            setText(details ? holder.tvLSTYSameMoSaleSubAxe : holder.tvLSTYSameMoSale, position, String.format("%.0f", myList.getLastYearSameMonthSale()), false);
            setText(details ? holder.tvL3M_AvgSaleSubAxe : holder.tvL3M_AvgSale, position, String.format("%.0f", myList.getL3MAvgSale()), false);
            setText(details ? holder.tvCurrentMonthSaleSubAxe : holder.tvCurrentMonthSale, position, String.format("%.0f", myList.getCurrentMonthSale()), false);
            setText(details ? holder.tvGrowthoverLSTYearPerSubAxe : holder.tvGrowthoverLSTYearPer, position, myList.getGrowthOverLastYearPer().toString() + "%", true);
            setText(details ? holder.tvGrowthoverL3MPerSubAxe : holder.tvGrowthoverL3MPer, position, myList.getGrowthOverL3MPer().toString() + "%", true);
            setText(details ? holder.tvClsStkLSTMonthSubAxe : holder.tvClsStkLSTMonth, position, String.format("%.0f", myList.getClosingStockLastMonth()), false);
            setText(details ? holder.tvNODSubAxe : holder.tvNOD, position, myList.getNod().toString() + "%", false);
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds the view references of both row blocks, looked up once per inflated row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvLSTYSameMoSale, tvL3M_AvgSale, tvCurrentMonthSale, tvGrowthoverLSTYearPer, tvGrowthoverL3MPer, tvClsStkLSTMonth, tvNOD;
            TextView tvParamCode, tvParamName, tvLSTYSameMoSaleSubAxe, tvL3M_AvgSaleSubAxe, tvCurrentMonthSaleSubAxe, tvGrowthoverLSTYearPerSubAxe, tvGrowthoverL3MPerSubAxe, tvClsStkLSTMonthSubAxe, tvNODSubAxe;
            LinearLayout rlRowSalesGSubAxe, rlRSalesGrowthCounter, rlParent;

            public MyViewHolder(View itemView) {
                super(itemView);

                rlParent = itemView.findViewById(R.id.rlParent);
                rlRSalesGrowthCounter = itemView.findViewById(R.id.rlRSalesGrowthCounter);
                tvLSTYSameMoSale = itemView.findViewById(R.id.tvLSTYSameMoSale);
                tvL3M_AvgSale = itemView.findViewById(R.id.tvL3M_AvgSale);
                tvCurrentMonthSale = itemView.findViewById(R.id.tvCurrentMonthSale);
                tvGrowthoverLSTYearPer = itemView.findViewById(R.id.tvGrowthoverLSTYearPer);
                tvGrowthoverL3MPer = itemView.findViewById(R.id.tvGrowthoverL3MPer);
                tvClsStkLSTMonth = itemView.findViewById(R.id.tvClsStkLSTMonth);
                tvNOD = itemView.findViewById(R.id.tvNOD);

                rlRowSalesGSubAxe = itemView.findViewById(R.id.rlRowSalesGSubAxe);
                tvParamCode = itemView.findViewById(R.id.tvParamCode);
                tvParamName = itemView.findViewById(R.id.tvParamName);
                tvLSTYSameMoSaleSubAxe = itemView.findViewById(R.id.tvLSTYSameMoSaleSubAxe);
                tvL3M_AvgSaleSubAxe = itemView.findViewById(R.id.tvL3M_AvgSaleSubAxe);
                tvCurrentMonthSaleSubAxe = itemView.findViewById(R.id.tvCurrentMonthSaleSubAxe);
                tvGrowthoverLSTYearPerSubAxe = itemView.findViewById(R.id.tvGrowthoverLSTYearPerSubAxe);
                tvGrowthoverL3MPerSubAxe = itemView.findViewById(R.id.tvGrowthoverL3MPerSubAxe);
                tvClsStkLSTMonthSubAxe = itemView.findViewById(R.id.tvClsStkLSTMonthSubAxe);
                tvNODSubAxe = itemView.findViewById(R.id.tvNODSubAxe);
            }

        }
    }


    /**
     * Shows every figure of one row in a dialog. The code and name rows appear only for detail
     * rows that have a grouping label.
     */
    private class DetailsDailog extends Dialog {

        private final SalesGrowthSubAxe object;
        String param;
        private final boolean detail;

        public DetailsDailog(@NonNull AppCompatActivity activity, SalesGrowthSubAxe myObject, String param, boolean details) {
            super(activity);
            this.param = param;
            this.detail = details;
            object = myObject;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView, so this call has to come
            // first.
            requestWindowFeature(1);
            CounterGrowthDetailBinding binding = CounterGrowthDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The transparent window background means only the layout's own background is drawn.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.imgClose.setOnClickListener(view -> dismiss());

            if (detail && param != null) {

                binding.rlParamCode.setVisibility(View.VISIBLE);
                binding.rlParamName.setVisibility(View.VISIBLE);

                binding.tvParamCodePlaceHolder.setText(param + " Code");
                binding.tvParamCode.setText(object.getParamCode() );

                binding.tvParamNamePlaceHolder.setText(param + " Name");
                binding.tvParamName.setText(object.getParamName() );
            }

            // Applies the same red rule as the activity's setText to the two growth values. Note
            // that any value starting with "0" also counts as red.
            if (object.getGrowthOverLastYearPer().toString().substring(0, 1).contains("-") || object.getGrowthOverLastYearPer().toString().substring(0, 1).contains("0")) {
                binding.tvGrowthOverLastYearPer.setTextColor(ContextCompat.getColor(getContext(), R.color.light_red));
            } else {
                binding.tvGrowthOverLastYearPer.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }

            if (object.getGrowthOverL3MPer().toString().substring(0, 1).contains("-") || object.getGrowthOverL3MPer().toString().substring(0, 1).contains("0")) {
                binding.TvGrowthOverL3MPer.setTextColor(ContextCompat.getColor(getContext(), R.color.light_red));
            } else {
                binding.TvGrowthOverL3MPer.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }

            // Sales amounts get the currency prefix from the Rs string resource. Closing stock is
            // shown without it.
            binding.tvLastYearSameMonthSale.setText(getString(R.string.Rs) + " " + String.format("%.0f", object.getLastYearSameMonthSale()));
            binding.tvL3MAvgSale.setText(getString(R.string.Rs) + " " + String.format("%.0f", object.getL3MAvgSale()));
            binding.tvCurrentMonthSale.setText(getString(R.string.Rs) + " " + String.format("%.0f", object.getCurrentMonthSale()));
            binding.tvGrowthOverLastYearPer.setText(object.getGrowthOverLastYearPer().toString() + "%");
            binding.TvGrowthOverL3MPer.setText(object.getGrowthOverL3MPer().toString() + "%");
            binding.tvClosingStockLastMonth.setText(String.format("%.0f", object.getClosingStockLastMonth()));
            binding.tvNOD.setText(object.getNod().toString() + "%");
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Lets the back key cancel the dialog, in addition to the close image.
            setCancelable(true);
        }
    }

}
