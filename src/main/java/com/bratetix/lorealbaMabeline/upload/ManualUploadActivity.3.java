package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These counters are static, so they are shared by every instance of this activity.
     */
    public static int totalFiles, uploadedFiles;
    Context context;
    String visit_date;
    ArrayList<ProductMaster> masterList = new ArrayList<>();
    String counter_Id, username;
    ProgressDialog pd;
    /**
     * Set to true whenever a data or image upload is started from this screen.
     */
    boolean clicked_flag = false;
    Lorealba_Database db;

    /**
     * Builds the upload object for invoice entry k, with MID, BID and the visit date taken from
     * the journey plan. k must be a valid index into invoiceList.
     */
    private static JSONObject getJsonObject(JourneyPlan j, ArrayList<InvoiceGetterSetter> invoiceList, int k) throws JSONException {
        JSONObject jsonobj = new JSONObject();

        jsonobj.put("MID", j.getMID());
        jsonobj.put("BID", j.getBID());
        jsonobj.put("VisiteDate", j.getVisitDate());

        jsonobj.put("UserId", invoiceList.get(k).getStrUserId());
        jsonobj.put("TranId", invoiceList.get(k).getUnique_code());
        jsonobj.put("ConsumerName", invoiceList.get(k).getCustomer_name());
        jsonobj.put("MobileNumber", invoiceList.get(k).getMobile_no());

        jsonobj.put("EmailId", invoiceList.get(k).getConsumer_email_Id());
        jsonobj.put("Age", invoiceList.get(k).getConsumer_age());
        jsonobj.put("SkinType", invoiceList.get(k).getConsumer_skinType());
        jsonobj.put("Look", invoiceList.get(k).getLook_creater_str());
        jsonobj.put("Gender", invoiceList.get(k).getCustomer_gender());
        jsonobj.put("BeforeMakeoverImg", invoiceList.get(k).getBefore_makeover_img());
        jsonobj.put("AfterMakeoverImg", invoiceList.get(k).getAfter_makeover_img());
        jsonobj.put("Feedback", invoiceList.get(k).getCst_feed_back_value());
        jsonobj.put("TermConditions", invoiceList.get(k).getStr_termcondition());

        return jsonobj;
    }

    /**
     * Builds the upload object for one leave request, with MID and BID taken from the journey
     * plan.
     */
    private static JSONObject getJsonObject(JourneyPlan j, T_LeaveRequest leaveRequest) throws JSONException {
        JSONObject jsonobj = new JSONObject();

        jsonobj.put("MID", j.getMID());
        jsonobj.put("BID", j.getBID());
        jsonobj.put("UserId", leaveRequest.getUserId());
        jsonobj.put("TranId", leaveRequest.getTransId());
        jsonobj.put("Applied_Date", leaveRequest.getUpload_request_date());
        jsonobj.put("From_Date", leaveRequest.getUpload_start_date_str());
        jsonobj.put("End_Date", leaveRequest.getUpload_end_date_str());

        jsonobj.put("Leave_Type", leaveRequest.getOne_day_leave_str());
        jsonobj.put("Leave_TypeId", leaveRequest.getStr_leaveTypeId());
        jsonobj.put("Reason", leaveRequest.getLeave_reason());
        return jsonobj;
    }


    /**
     * Posts one batch of stock rows and chains to the next batch or the next master entry on
     * success. Each failure path dismisses pd and shows a message.
     */
    private void UploadStockRecursive(final String status, final int index, final int index_end, final ArrayList<ProductMaster> finalstockList, final ArrayList<ProductMaster> masterfinalList,
                                      final int masterfinal_index, final ProgressDialog pd) {
        String dbkey = "";
        try {
            db.open();
            // The journey plan for this counter supplies the MID sent with every row and with the
            // wrapper object.
            JourneyPlan j = db.getBIDfromJCP(null, counter_Id);


            JSONArray ja = new JSONArray();

            // The stock type of the first row decides the key and the field set for the whole
            // list, so every row in finalstockList is expected to share that type.
            if (!finalstockList.isEmpty()) {
                // Only SALEABLE rows carry REASON_ID and Image. TESTER, SAMPLE and GWP rows send
                // the same reduced field set.
                if (finalstockList.get(0).getStock_type().equalsIgnoreCase("SALEABLE")) {
                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();

                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("REASON_ID", finalstockList.get(i).getReasonId());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        String imgstr = finalstockList.get(i).getImagePath();
                        // A null image path is sent as an empty string so the key is always
                        // present.
                        if (imgstr == null)
                            imgstr = "";
                        jobj.put("Image", imgstr);
                        int stock = finalstockList.get(i).getStock();
                        // A stock of -1 is sent as 0.
                        if (stock == -1)
                            stock = 0;

                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                    dbkey = "SaleableFData";
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("TESTER")) {
                    dbkey = "TesterFData";
                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("SAMPLE")) {
                    dbkey = "SampleFData";

                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("GWP")) {
                    dbkey = "GWPFData";
                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                }
            }

            // If the list is empty or its type matches none of the four branches, dbkey stays
            // empty and an empty array is still posted.
            db.open();
            j = db.getBIDfromJCP(null, counter_Id);
            JSONObject masterObj = new JSONObject();
            masterObj.put("MID", j.getMID());
            masterObj.put("Keys", dbkey);
            // The row array is embedded as a JSON string under JsonData, not as a nested array.
            masterObj.put("JsonData", ja.toString());
            masterObj.put("UserId", username);

            final String upload_str = masterObj.toString();

            // Every call waits up to 180 seconds each to connect, send and read.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), upload_str);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi apiService = retrofit.create(PostApi.class);
            Call<JsonObject> callretro = apiService.getGeotag(body);

            callretro.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (response.isSuccessful()) {
                            // Any exception while reading the reply lands in the catch below,
                            // which dismisses the dialog and shows a toast. That includes a null
                            // body or a missing UploadJsonResult.
                            String get_result = response.body().get("UploadJsonResult").toString();
                            if (!get_result.isEmpty()) {
                                // UploadJsonResult comes back as a Gson string element whose
                                // toString() keeps the JSON quotes, so the first and last
                                // characters are cut and backslashes removed before comparing. For
                                // example, "\"Success\"" becomes Success.
                                get_result = get_result.substring(1, (get_result.length() - 1));
                                get_result = get_result.replace("\\", "");
                                if (get_result.equalsIgnoreCase("Success")) {
                                    // Batches cover the half-open range [index, index_end). While
                                    // rows remain after index_end, the next batch is posted before
                                    // this master entry is marked as done.
                                    if (index_end < finalstockList.size()) {
                                        // upload the next batch of at most 200 rows
                                        int start = index_end;
                                        // Each following batch holds at most 200 rows and is
                                        // clamped to the list size. For example, with 450 rows and
                                        // a first range of 0 to 200, the next ranges are 200 to
                                        // 400 and then 400 to 450.
                                        int final_index = start + 200;
                                        if (final_index >= finalstockList.size()) {
                                            final_index = finalstockList.size();
                                        }
                                        UploadStockRecursive(status, start, final_index, finalstockList, masterfinalList, masterfinal_index, pd);
                                    } else {
                                        // The master entry is marked uploaded only after its last
                                        // batch succeeds. A failure in an earlier batch leaves the
                                        // entry unmarked.
                                        db.open();
                                        update_upload_status(counter_Id, masterfinalList.get(masterfinal_index));
                                        int final_master_index = masterfinal_index;
                                        final_master_index++;
                                        // Once every master entry is done, the incomplete-data
                                        // check decides what happens next. If it returns true,
                                        // calling_method runs. If it returns false, the common
                                        // upload starts under a new non-cancelable dialog.
                                        if (final_master_index == masterfinalList.size()) {
                                            pd.dismiss();
                                            if (CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                                                pd.dismiss();
                                                calling_method();
                                            } else {
                                                ProgressDialog dialog = new ProgressDialog(context);
                                                dialog.setCancelable(false);
                                                dialog.setMessage("Uploading Data(0/)");
                                                dialog.show();
                                                CommonUploadwithrecursive(db, true, dialog);
                                            }
                                        } else {
                                            // More master entries remain, so the next one is
                                            // dispatched with the same dialog.
                                            handleuploaddata_withcase(masterfinalList, final_master_index, pd);
                                        }
                                    }

                                } else {
                                    // A reply other than Success stops the chain. The master entry
                                    // stays unmarked.
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again. - Please Try Again");
                        }

                    } catch (Exception j) {
                        db.open();
                        pd.dismiss();
                        AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection - " + j.toString() + " - Please Try Again");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    pd.dismiss();
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection - Please Try Again");
                }
            });

        } catch (JSONException e) {
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data - Please Try Again");
        }
    }

    /**
     * Posts an already built JSON payload for final_list entry index. On Success it marks that
     * entry and moves on to the next.
     */
    public void upload_recursive_Data(String jsondata, final int index, final ArrayList<ProductMaster> final_list, final ProgressDialog pd) {
        try {

            // The index lives in a one-element array because the anonymous callback can only
            // capture effectively final locals but must advance it.
            final int[] finalJsonIndex = {index};
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsondata);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi apiService = retrofit.create(PostApi.class);
            Call<JsonObject> callretro = apiService.getGeotag(body);
            callretro.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String get_result = response.body().get("UploadJsonResult").toString();
                            if (!get_result.equals("")) {
                                get_result = get_result.substring(1, (get_result.length() - 1));
                                get_result = get_result.replace("\\", "");
                                if (get_result.equalsIgnoreCase("Success")) {
                                    db.open();
                                    // The entry marked here is the one at index, which is the
                                    // entry whose JSON was just posted.
                                    update_upload_status(counter_Id, final_list.get(index));
                                    finalJsonIndex[0]++;

                                    // Reaching the list size means every entry is done. Otherwise
                                    // the following entry is handed back to the dispatcher.
                                    if (finalJsonIndex[0] == (final_list.size())) {
                                        pd.dismiss();
                                        if (CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                                            pd.dismiss();
                                            calling_method();
                                        } else {
                                            ProgressDialog dialog = new ProgressDialog(context);
                                            dialog.setCancelable(false);
                                            dialog.setMessage("Uploading Data(0/)");
                                            dialog.show();
                                            CommonUploadwithrecursive(db, true, dialog);
                                        }
                                    } else {
                                        handleuploaddata_withcase(final_list, finalJsonIndex[0], pd);
                                    }

                                } else {
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                            pd.dismiss();
                        }

                    } else {
                        pd.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    pd.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please upload again", false);
                }
            });

        } catch (Exception e) {
            pd.dismiss();
            e.fillInStackTrace();
        }

    }

    /**
     * Marks one uploaded transaction locally. A null entry is ignored. The master transaction row
     * is always marked first, then the table that matches the stock type.
     */
    private void update_upload_status(String counterId, ProductMaster productMaster) {
        if (productMaster != null) {
            db.open();
            db.updateMasterTransactionDataStatus(productMaster.getTransaction_Id());

            if (productMaster.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {
                db.open();
                db.updatereturntodistributor(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS") || productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS_NEW_SKU")) {
                db.open();
                db.updateinwarddms(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS") || productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS_NEWPRODUCT")) {
                db.open();
                db.updatemanualinward(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERSALE")) {
                db.open();
                db.update_SalesTRacking(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {
                db.open();
                db.update_ConsumersReturn(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("LEAVEMANAGEMENT")) {
                db.open();
                db.update_leave_management_status(counterId, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("BREAKMANAGEMENT")) {
                db.open();
                db.update_break_management_status(counterId, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("VISIBILITY")) {
                db.open();
                db.update_visibility(counterId, username, productMaster.getTransaction_Id(), "VISIBILITY_TABLE");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MAKEOVER")) {
                db.open();
                db.update_makeover(counterId, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_SKINGENIUS")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "OPEN_SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_MAYBELLINE")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "OPEN_MAYBELLINE_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("COMP_OFFERS")) {
                db.open();
                db.update_visibility(counterId, username, productMaster.getTransaction_Id(), "COMP_OFFERS");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else {
                db.open();
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons check the network first and show a toast without uploading when it is
        // unavailable.
        if (view.getId() == R.id.img_manual_dataupload) {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                // Pending master transactions are uploaded first. Only when none remain is the
                // incomplete-data check used to start the common upload.
                masterList = db.getmasterTransaction(visit_date, counter_Id, true);
                if (masterList.size() > 0) {
                    clicked_flag = true;
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    handleuploaddata_withcase(masterList, 0, pd);
                } else if (!CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    CommonUploadwithrecursive(db, true, pd);
                } else {
                    AlertandMessages.showToastMsg(context, "No data for upload");
                }
            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        } else if (view.getId() == R.id.img_manual_imageupload) {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                upload_imagewithfolder();
            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        }
    }

    /**
     * Collects image file names from the images folder that are not yet recorded as uploaded for
     * visit_date. The upload starts only if at least one such file exists.
     */
    private void upload_imagewithfolder() {
        try {
            File folder = new File(CommonString.getImagesFolder(context));
            ArrayList<String> final_filepath_list = new ArrayList<>();
            if (Downloader.getFileNames(folder.listFiles()).size() != 0) {
                // The folder listing is re-read on every pass, so files added or removed during
                // the loop change what is seen.
                for (int i = 0; i < Downloader.getFileNames(folder.listFiles()).size(); i++) {
                    if (!db.ischeck_uploaded_image(visit_date, (String) Downloader.getFileNames(folder.listFiles()).get(i))) {
                        final_filepath_list.add((String) Downloader.getFileNames(folder.listFiles()).get(i));
                    }
                }
            }

            if (!final_filepath_list.isEmpty()) {
                clicked_flag = true;
                pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("Uploading Images");
                pd.show();
                // The static counters are reset before the image chain starts, and
                // UploadImageRecursive reports progress against them.
                totalFiles = final_filepath_list.size();
                uploadedFiles = 0;
                UploadImageRecursive(pd);
            } else {
                AlertandMessages.showToastMsg(context, "No images for upload");
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
