package com.bratetix.lorealbaMabeline.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.retrofit.DownloadAllDatawithRetro;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the list of download types for this counter, turns each into a JSON request and passes
 * them to DownloadAllDatawithRetro behind a progress dialog.
 */
public class DownloadActivity extends AppCompatActivity {
    Toolbar toolbar;
    Context context;
    Lorealba_Database db;
    ProgressDialog pd;
    SharedPreferences.Editor editor;
    String userId, date, counter_id = "";
    private SharedPreferences preferences = null;
    VideoView vedio_view, vedio_view_2;
    int downloadindex = 0, tagfor_downloadalldata = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = DownloadActivity.this;
        db = new Lorealba_Database(context);
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        userId = preferences.getString("USERNAME", "");
        date = preferences.getString("DATE", "");
        counter_id = preferences.getString("COUNTER_ID", "");
        // Read from preferences and passed to the downloader; it is 0 when no index has been
        // stored.
        downloadindex = preferences.getInt("download_Index", 0);
        // A FROM value of 1 selects the stock-only list. Any other value, including a missing
        // extra that reads as 0, selects the full list.
        tagfor_downloadalldata = getIntent().getIntExtra("FROM", 0);
        vedio_view = findViewById(R.id.vedio_view);
        vedio_view_2 = findViewById(R.id.vedio_view_2);
        // Both video views play the same bundled raw resource.
        String uriPath = "android.resource://"+ getPackageName()+ "/"+R.raw.giffy;
        vedio_view.setVideoURI(Uri.parse(uriPath));
        vedio_view.start();
        vedio_view_2.setVideoURI(Uri.parse(uriPath));
        vedio_view_2.start();
        vedio_view.resume();
        vedio_view_2.resume();
        setTitle("Downloading Data - " + date);
        String counterCode = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter = findViewById(R.id.txt_counter_code);
        txt_counter.setText("Counter Code - " + counterCode + " / Id - " + counter_id);
        // The download starts as soon as the screen is built, with no user action.
        UploadDataTask();
    }

    public void UploadDataTask() {
        try {
            ArrayList<String> downloadtype = new ArrayList<>();
            ArrayList<String> commaSaperatedString = new ArrayList<>();
            ArrayList<String> typeOfData = new ArrayList<>();
            // This is always the first entry, whichever branch runs.
            downloadtype.add("Table_Structure");

            // The stock-only path requests just the stock check and stock summary after the table
            // structure.
            if (tagfor_downloadalldata == 1) {
                downloadtype.add("StockSummary_Check");
                downloadtype.add("T_StockSummary");
                editor=preferences.edit();
                // The key carries the date, so each day gets its own flag. For date D the key is
                // "FIRST_DOWNLOAD_TsTOCK" + D. commit() writes synchronously, so the flag is
                // stored before the download starts.
                editor.putInt("FIRST_DOWNLOAD_TsTOCK"+date, 1);
                editor.commit();
            } else {
                downloadtype.add("Mapping_JourneyPlan");
                downloadtype.add("BA_List");
                downloadtype.add("ServerTime");
                downloadtype.add("Mapping_CounterGroup_Brand");
                downloadtype.add("Mapping_Visibility");
                downloadtype.add("Master_Posm");
                downloadtype.add("T_CounterInvoice");
                downloadtype.add("Master_NonVisibility");
                downloadtype.add("Master_SkinType");
                downloadtype.add("Master_AgeLimit");
                downloadtype.add("Master_Profile");
                downloadtype.add("Master_ProfileQuestion");
                downloadtype.add("Master_SkinType");
                downloadtype.add("Master_AgeLimit");
                downloadtype.add("Master_NonStockReason");
                downloadtype.add("Master_ReturnReason");
                downloadtype.add("Master_TermsCondition");
                downloadtype.add("T_LeaveRequest");
                downloadtype.add("Master_Break");
                downloadtype.add("Master_InvoiceType");
                // The database must be open before the stock summary check below.
                db.open();
                // Stock types are added only when the stock summary for this date is not already
                // stored. A repeat full download on the same date skips them.
                if (!db.isTStockSummaryFilled(date)) {
                    downloadtype.add("StockSummary_Check");
                    downloadtype.add("T_StockSummary");
                    editor=preferences.edit();
                    editor.putInt("FIRST_DOWNLOAD_TsTOCK"+date, 1);
                    editor.commit();
                }
                downloadtype.add("Report_SalesValue");
                downloadtype.add("Report_Sales_Detail");
                downloadtype.add("Report_AvgTransactionPerDay");
                downloadtype.add("Report_AvgUnitsPerBill");
                downloadtype.add("Report_AvgBillValue");
                downloadtype.add("Report_AvgLinPerBill");
                downloadtype.add("Report_SellingPrice");
                downloadtype.add("Report_Top10Volume");
                downloadtype.add("Report_Top10Value");
                downloadtype.add("Master_BAProfile");
                downloadtype.add("Master_PromoOffers");
                downloadtype.add("Report_AttendanceDetail");
                downloadtype.add("Report_AttendanceSummary");
                downloadtype.add("Report_InwardStockSummary");
                downloadtype.add("Report_BA_Availability");
                downloadtype.add("Master_Looks");
                downloadtype.add("ME_MEAuditQuestion");
                downloadtype.add("Master_Promotion");
                downloadtype.add("Master_PromotionSetEntityItem");
                downloadtype.add("Master_PromotionGetEntityItem");
                downloadtype.add("Master_PromotionSetProductGroup");
                downloadtype.add("Master_PromotionGetProductGroup");
                downloadtype.add("Master_Survey");
                downloadtype.add("Master_LeaveType");
                downloadtype.add("Damage_ReturnToDistributor");
                downloadtype.add("Master_Survey_UploadStatus");
                downloadtype.add("ME_MEAuditQuestion_UploadStatus");
                downloadtype.add("Master_PromotionSetProductCatalog");
                downloadtype.add("Master_PromotionGetProductCatalog");
                downloadtype.add("Report_ProductGroupWiseSalesValue");
                downloadtype.add("Report_SalesDateWise");
                downloadtype.add("Damage_PreviousPending");
                downloadtype.add("SkinGeniusUrl");
                downloadtype.add("Report_SalesL3MValue");
                downloadtype.add("Master_PromotionSetExclusionList");
                downloadtype.add("Master_PromotionGetExclusionList");
                downloadtype.add("Master_SourcesOfSales");
                downloadtype.add("Report_DamageStockHistory");
                downloadtype.add("Master_CompetitonBrandWiseNuance");
                downloadtype.add("Master_CompetitionOfferSet");
                downloadtype.add("Master_CompetitionOfferGet");
                downloadtype.add("Master_CompetitionPromoType");
                downloadtype.add("Master_CompetitionProductType");
                downloadtype.add("Master_CompetitionOffer");
                downloadtype.add("Master_CompetitionOfferSaleRange");
                downloadtype.add("Master_RetailExcellence_Item");
                downloadtype.add("D2D_ARS");
                downloadtype.add("Report_Sales_DetailME");
                downloadtype.add("Report_SalesDateWiseME");
                downloadtype.add("Report_SalesL3MValueME");
                downloadtype.add("Report_MTD_WorkingCounterME");
                downloadtype.add("Report_ME_Sale");
                downloadtype.add("AppDashboard_TVA");
                downloadtype.add("AppDashboard_TVADrillDown");
                downloadtype.add("AppDashboard_LeaderBoard");
                downloadtype.add("AppDashboard_Incentive");
                downloadtype.add("AppDashboard_L3MOffTake_Counter");
                downloadtype.add("ReportDaily_TVA");
                downloadtype.add("Report_SalesGrowth_Counter");
                downloadtype.add("Report_SalesGrowth_CounterDetail");
                downloadtype.add("Report_TesterCounterDetail");
                downloadtype.add("Report_TesterCounter");
                downloadtype.add("Report_CounterVolume");
                downloadtype.add("Report_CounterVolumeDetail");
                downloadtype.add("Report_ConterValue");
                downloadtype.add("Report_ConterValueDetail");
                downloadtype.add("Report_CounterInwardStock");
                downloadtype.add("Report_CounterInwardStockDetail");
                downloadtype.add("Report_CounterStockLedger");
                downloadtype.add("Report_CounterStockLedgerDetail");
                downloadtype.add("Report_BA_TBAPromoSale");
                downloadtype.add("Report_BA_TBASale");
                downloadtype.add("T_LeaveRequestDetail");
                downloadtype.add("Master_HolidayList");
                downloadtype.add("T_LeaveLedgerSummary");
                downloadtype.add("Mapping_AppRestrictedKPI");
                downloadtype.add("Master_CheckoutQuestion");
                downloadtype.add("Product_Master");
            }


            // Each type becomes one JSON request. typeOfData keeps the type names at the same
            // indices, so entry k in both lists describes the same request.
            if (!downloadtype.isEmpty()) {
                for (int k = 0; k < downloadtype.size(); k++) {
                    JSONObject jsonObject = getJsonObject(downloadtype, k);
                    commaSaperatedString.add(jsonObject.toString());
                    typeOfData.add(downloadtype.get(k));
                }
                if (commaSaperatedString != null && !commaSaperatedString.isEmpty()) {

                    pd = new ProgressDialog(context);
                    // The dialog cannot be dismissed by the user; onDestroy cancels it if it is
                    // still showing.
                    pd.setCancelable(false);
                    pd.setMessage("Downloading Data(" + "/)");
                    pd.show();
                    DownloadAllDatawithRetro universalDownloadAsync = new DownloadAllDatawithRetro(context, db, pd, 1);
                    // listSize is set before the download call so the total count is in place when
                    // downloading begins.
                    universalDownloadAsync.listSize = commaSaperatedString.size();
                    universalDownloadAsync.downloadDataUniversalWithoutWait(commaSaperatedString, typeOfData,downloadindex,2);

                }
            }
        } catch (Exception e) {
            // Any exception while building or starting the requests ends up here. If it happens
            // before pd.show(), no dialog appears.
            e.fillInStackTrace();
        }
    }


    /**
     * Every request carries Downloadtype, Username and Param1 (the counter id). Param2 is
     * "AxeName" for the six detail report types listed below and an empty string for all others.
     * For example, Report_CounterVolumeDetail gets "AxeName", while Report_CounterVolume gets "".
     */
    private JSONObject getJsonObject(ArrayList<String> downloadtype, int i) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Downloadtype", downloadtype.get(i));
        jsonObject.put("Username", userId);
        jsonObject.put("Param1", counter_id);
        // Matching is exact and case-sensitive, so names must be spelled exactly as they are added
        // to the list.
        if (downloadtype.get(i).equals("Report_TesterCounterDetail") || downloadtype.get(i).equals("Report_CounterVolumeDetail")
                || downloadtype.get(i).equals("Report_ConterValueDetail") || downloadtype.get(i).equals("Report_CounterInwardStockDetail")
                || downloadtype.get(i).equals("Report_CounterStockLedgerDetail") || downloadtype.get(i).equals("Report_SalesGrowth_CounterDetail")) {
            jsonObject.put("Param2", "AxeName");
        } else {
            jsonObject.put("Param2", "");
        }
        return jsonObject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the dialog from outliving the activity's window when the screen is
        // destroyed mid-download.
        if (pd != null && pd.isShowing()) {
            pd.cancel();
        }
    }
}
