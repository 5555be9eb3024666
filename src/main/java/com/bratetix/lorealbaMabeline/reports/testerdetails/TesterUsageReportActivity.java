/*
 * Shows a tester usage report for the counter whose id is kept in shared preferences: a summary
 * list and a detail list, both read from the local database, plus a grid of filter choices.
 * Picking a filter posts a JSON request to the server, stores the returned rows in the database
 * and redraws the detail list with that filter's code and name headers. onCreate must call
 * iduserinterface first, because it fills the preference values, the database handle and the view
 * fields that every later method reads. shown_type keeps the filter whose headers are on screen,
 * so a failed download redraws with it rather than with the filter just picked. The inner adapter
 * fills rows in summary or detail mode, and a long press on any row opens a dialog with that row's
 * figures.
 */
package com.bratetix.lorealbaMabeline.reports.testerdetails;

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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bratetix.lorealbaMabeline.databinding.DetailTesterUsageBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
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

public class TesterUsageReportActivity extends AppCompatActivity {

    Context context;
    /**
     * Holds whichever list was last read from the database; each read reassigns this field, while
     * each adapter keeps the list it was given.
     */
    ArrayList<ReportTesterCounterDetail> testerUsageCounter = new ArrayList<>();
    RecyclerView recyclTesterCounter, recyclTesterUsageDetail;
    LinearLayout rlTesterUsage, rlTesterUsageDetails;

    TextView tvKPICounter;
    TextView tvParamCode, tvParamName;

    private SharedPreferences preferences;
    String counter_Id, username, visit_date;
    /**
     * default_type is the filter drawn on first load; shown_type changes only when a detail read
     * returns rows, and every failed download redraws with it.
     */
    String default_type = "Axe";
    String shown_type = default_type;
    Lorealba_Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tester_usage_report);

        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iduserinterface();
        // preferences is set inside iduserinterface, so this read only works after that call.
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_Id);

        // The filter grid is built before the first report load; its clicks are what start
        // download_report.
        validatefilterui();

        testerCounterUsageReport();
    }

    private void iduserinterface() {

        preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        recyclTesterCounter = findViewById(R.id.recyclTesterCounter);
        rlTesterUsage = findViewById(R.id.rlTesterUsage);
        tvKPICounter = findViewById(R.id.tvKPICounter);
        recyclTesterUsageDetail = findViewById(R.id.recyclTesterUsageDetail);
        rlTesterUsageDetails = findViewById(R.id.rlTesterUsageDetails);
        tvParamCode = findViewById(R.id.tvParamCode);
        tvParamName = findViewById(R.id.tvParamName);

        // getStringExtra returns null when the intent has no "Brand" extra, which would put the
        // word null in the title.
        setTitle(getIntent().getStringExtra("Brand") + " Report  - " + visit_date);

        // Replaces the handle opened in onCreate with a new opened one; all later queries and
        // inserts go through this instance.
        db = new Lorealba_Database(context);
        db.open();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar's up arrow plays the back animation and closes the screen; other items
        // fall through to the superclass.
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

    private void testerCounterUsageReport() {

        db.open();

        // The false flag asks the database for the summary rows; the detail method below asks for
        // the same counter with true.
        testerUsageCounter = db.getTesterCounterUsageReport(counter_Id, false);

        // With no summary rows the section keeps the visibility its layout declares.
        if (!testerUsageCounter.isEmpty()) {

            recyclTesterCounter.setAdapter(new TesterUsageAdapter(context, testerUsageCounter, false, null));
            recyclTesterCounter.setLayoutManager(new LinearLayoutManager(context));

            rlTesterUsage.setVisibility(View.VISIBLE);
        }

        // The detail table is always drawn once on start with the default filter and no progress
        // dialog to close.
        testerCounterUsageDetail(default_type, null);
    }

    private void testerCounterUsageDetail(String sub_ax, ProgressDialog dialog) {

        testerUsageCounter = db.getTesterCounterUsageReport(counter_Id, true);

        // Headers, shown_type and adapter change only when rows exist, so an empty read leaves the
        // previous table and its headers on screen.
        if (!testerUsageCounter.isEmpty()) {

            shown_type = sub_ax;
            tvParamCode.setText(sub_ax + " Code");
            tvParamName.setText(sub_ax + " Name");
            recyclTesterUsageDetail.setAdapter(new TesterUsageAdapter(context, testerUsageCounter, true, sub_ax));
            recyclTesterUsageDetail.setLayoutManager(new LinearLayoutManager(context));

            rlTesterUsageDetails.setVisibility(View.VISIBLE);

        }

        // Closes the download progress dialog on every path that passes one in, whether or not
        // rows were found.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Renders one row layout in two modes: detail mode shows the parameter code and name columns,
     * summary mode shows the counter totals, and each row uses only the column set for its mode.
     */
    private class TesterUsageAdapter extends RecyclerView.Adapter<TesterUsageAdapter.MyViewHolder> {

        List<ReportTesterCounterDetail> data;
        LayoutInflater inflator;
        boolean detail;
        String param;

        public TesterUsageAdapter(Context c, List<ReportTesterCounterDetail> data, boolean detail, String param) {
            inflator = LayoutInflater.from(c);
            this.param = param;
            this.detail = detail;
            this.data = data;
        }

        @Override
        public TesterUsageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_tester_usage, parent, false);
            return new TesterUsageAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final TesterUsageAdapter.MyViewHolder holder, int position) {

            final ReportTesterCounterDetail dataobj = data.get(position);
            // The flag hides one section of the shared row layout and shows the other, so recycled
            // views never show both.
            if (detail) {

                holder.tvRowParamName.setText(dataobj.getParamName());
                holder.rlTesterUsageDetail.setVisibility(View.VISIBLE);
                holder.tvParamCode.setText(dataobj.getParamCode());

                holder.rlTesterCounter.setVisibility(View.GONE);

                holder.rlTesterUsageDetail.setId(position);
                holder.rlTesterCounter.setId(position);
                holder.tvRowParamName.setId(position);
                holder.tvParamCode.setId(position);

            } else {
                holder.rlTesterCounter.setVisibility(View.VISIBLE);
                holder.rlTesterUsageDetail.setVisibility(View.GONE);

                holder.rlTesterUsageDetail.setId(position);
                holder.rlTesterCounter.setId(position);

            }

            // A long press opens the dialog for this row's item; returning false reports the event
            // as not consumed.
            holder.rlParent.setOnLongClickListener(view -> {

                new DetailsDailog((AppCompatActivity) context, dataobj, param, detail).show();

                return false;
            });

            // Each ternary picks the detail or summary view for the same figure, so only the
            // visible section is filled; the used percentage gets a "%" suffix, e.g. 12.5 shows as
            // "12.5%".
            setText(detail ? holder.tvOPSSTKDetail : holder.tvOPSSTK, position, dataobj.getOpeningStock().toString());
            setText(detail ? holder.tvInvQTYDetail : holder.tvInvQTY, position, dataobj.getInvoicedQty().toString());
            setText(detail ? holder.tvRCVDQTYDetail : holder.tvRCVDQTY, position, dataobj.getReceivedQty().toString());
            setText(detail ? holder.tvTesterSTKAVAILDetail : holder.tvTesterSTKAVAIL, position, dataobj.getTesterStockAvailable().toString());
            setText(detail ? holder.tvTesterUsedDetail : holder.tvTesterUsed, position, dataobj.getTesterUsed().toString());
            setText(detail ? holder.tvTesterUsedPerDetail : holder.tvTesterUsedPer, position, dataobj.getTesterUsedPer().toString()+"%");

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            LinearLayout rlParent, rlTesterCounter, rlTesterUsageDetail;
            TextView tvOPSSTK, tvInvQTY, tvRCVDQTY, tvTesterSTKAVAIL, tvTesterUsed, tvTesterUsedPer;
            TextView tvOPSSTKDetail, tvInvQTYDetail, tvRCVDQTYDetail, tvTesterSTKAVAILDetail, tvTesterUsedDetail, tvTesterUsedPerDetail;
            TextView tvParamCode, tvRowParamName;

            public MyViewHolder(View view) {
                super(view);

                rlParent = view.findViewById(R.id.rlParent);
                rlTesterCounter = view.findViewById(R.id.rlTesterCounter);
                tvOPSSTK = view.findViewById(R.id.tvOPSSTK);
                tvInvQTY = view.findViewById(R.id.tvInvQTY);
                tvRCVDQTY = view.findViewById(R.id.tvRCVDQTY);
                tvTesterSTKAVAIL = view.findViewById(R.id.tvTesterSTKAVAIL);
                tvTesterUsed = view.findViewById(R.id.tvTesterUsed);
                tvTesterUsedPer = view.findViewById(R.id.tvTesterUsedPer);

                rlTesterUsageDetail = view.findViewById(R.id.rlTesterUsageDetail);
                tvParamCode = view.findViewById(R.id.tvParamCode);
                tvRowParamName = view.findViewById(R.id.tvRowParamName);
                tvOPSSTKDetail = view.findViewById(R.id.tvOPSSTKDetail);
                tvInvQTYDetail = view.findViewById(R.id.tvInvQTYDetail);
                tvRCVDQTYDetail = view.findViewById(R.id.tvRCVDQTYDetail);
                tvTesterSTKAVAILDetail = view.findViewById(R.id.tvTesterSTKAVAILDetail);
                tvTesterUsedDetail = view.findViewById(R.id.tvTesterUsedDetail);
                tvTesterUsedPerDetail = view.findViewById(R.id.tvTesterUsedPerDetail);
            }
        }
    }

    /**
     * Pop-up without a title bar over a transparent window that repeats one row's figures; the
     * code and name rows are shown only in detail mode.
     */
    private static class DetailsDailog extends Dialog {

        private final ReportTesterCounterDetail object;
        boolean detail;
        String param;

        public DetailsDailog(AppCompatActivity activity, ReportTesterCounterDetail object, String param, boolean detail) {
            super(activity);
            this.detail = detail;
            this.param = param;
            this.object = object;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            DetailTesterUsageBinding binding = DetailTesterUsageBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.imgClose.setOnClickListener(view -> dismiss());

            // When detail is false these rows keep the visibility the layout declares.
            if (detail){
                binding.rlParamCode.setVisibility(View.VISIBLE);
                binding.rlParamName.setVisibility(View.VISIBLE);
            }

            // In summary mode the adapter passes a null param, so these labels would read "null
            // Code" and "null Name".
            binding.tvParamCodePlaceHolder.setText(param + " Code");
            binding.tvParamCode.setText(object.getParamCode());
            binding.tvParamNamePlaceHolder.setText(param + " Name");
            binding.tvParamName.setText(object.getParamName());

            binding.tvOPSSTK.setText(object.getOpeningStock().toString());
            binding.tvInvQTY.setText(object.getInvoicedQty().toString());
            binding.tvTeserUsed.setText(object.getTesterUsed().toString());
            binding.tvRecievedqty.setText(object.getReceivedQty().toString());
            binding.tvTesterUsedPer.setText(object.getTesterUsedPer().toString()+"%");
            binding.tvTesterSTKAVAIL.setText(object.getTesterStockAvailable().toString());

        }

        @Override
        protected void onStart() {
            super.onStart();
            // Lets back presses and outside touches close the dialog as well as the close icon.
            setCancelable(true);
        }
    }

    /**
     * Shared by both adapter modes: forces black text, sets the value and gives the view the row
     * position as its id.
     */
    private void setText(TextView tv, int position, String text) {
        tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv.setText(text);
        tv.setId(position);
    }

    private void validatefilterui() {

        RecyclerView rec_subaxe = findViewById(R.id.rec_subaxe);
        // Filters are laid out three per row.
        rec_subaxe.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid starts with default_type selected; a click passes the chosen filter value to
        // download_report.
        SubAxeValueAdapter axeAdapter = new SubAxeValueAdapter(context, CommonFunctions.getFilters(), default_type, false, true, (v, position) -> download_report(context, v));
        rec_subaxe.setAdapter(axeAdapter);

    }

    private void download_report(Context context, String param) {

        try {

            // Spaces are removed and "Name" appended to form the server parameter, e.g. "Sub Axe"
            // becomes "SubAxeName".
            String Paramnew = param.replaceAll(" ", "");
            Paramnew = Paramnew + "Name";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "Report_TesterCounterDetail");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", counter_Id);
            jsonObject.put("Param2", Paramnew);

            String request = jsonObject.toString();
            try {

                // Cancelable, so the user can close the dialog while the request is still running;
                // the callbacks below close it on their own paths.
                final ProgressDialog loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);

                // Allows up to 180 seconds for each of connect, read and write before onFailure is
                // called.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS).build();

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), request);

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                PostApi postApi = retrofit.create(PostApi.class);

                // Posts the JSON body; the server reply is read as a raw string rather than
                // through the Gson converter.
                Call<ResponseBody> call = postApi.getTabjournePlan(body);

                // Retrofit runs these callbacks on the Android main thread, so they can update the
                // views directly.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        ResponseBody responseBody = response.body();

                        // A non-2xx status or missing body falls to the else branch, which redraws
                        // the detail table with the type already shown.
                        if (responseBody != null && response.isSuccessful()) {
                            try {

                                String data = response.body().string();
                                // Strips the outer quote characters and the escaping backslashes
                                // of a JSON string reply; a body shorter than two characters
                                // throws here and the catch below redraws the previous type.
                                data = data.substring(1, data.length() - 1);
                                data = data.replace("\\", "");

                                // These replies mean the server has nothing for this filter, so
                                // the table is redrawn from the database with the headers already
                                // shown.
                                if ((data.contains("No Data")) || (data.equalsIgnoreCase("Failure")) || (data.contains("Failure;Cannot find table 0."))) {
                                    testerCounterUsageDetail(shown_type, loading);
                                    return;
                                }

                                Gson gson = new Gson();
                                ResponseResult responseResult = gson.fromJson(data, ResponseResult.class);
                                db.open();

                                if (responseResult != null) {

                                    // Rows are stored before the redraw so the following detail
                                    // read finds them; param becomes shown_type only if that read
                                    // returns rows.
                                    db.insertTesterCounterDetail(responseResult);
                                    testerCounterUsageDetail(param, loading);
                                }
                            } catch (Exception e) {
                                // A parse or insert error keeps the previous filter's headers and
                                // closes the progress dialog.
                                testerCounterUsageDetail(shown_type, loading);
                            }

                        } else {
                            testerCounterUsageDetail(shown_type, loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network errors and timeouts also redraw with the previous type and close
                        // the dialog.
                        testerCounterUsageDetail(shown_type, loading);
                    }
                });

            } catch (Exception e) {
                // Errors while building the call redraw with no dialog to close.
                testerCounterUsageDetail(shown_type, null);
            }

        } catch (JSONException e) {
            // A failure while building the JSON request also redraws the previous type without
            // ever contacting the server.
            testerCounterUsageDetail(shown_type, null);
        }
    }


}
