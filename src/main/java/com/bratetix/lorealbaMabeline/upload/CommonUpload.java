/*
 * Sends a counter's saved visit records for one date to the server, then logs the user out.
 * CommonUploadwithrecursive must run first: it loads seven pending lists from Lorealba_Database
 * into fields, opens a progress dialog and starts the first non-empty category. For each list
 * entry a builder (the UploadX methods) turns it into a JSON wrapper with MID, Keys, JsonData and
 * UserId, and a sender (the upload_X methods) posts that wrapper through PostApi.getGeotag. A
 * sender's success callback records the entry in the database, then either recurses to the next
 * index or hands over to the next category, ending in Checkout_service, which calls the logout
 * endpoint, deletes the local database and restarts at CounterLoginActivity. A failed request, an
 * error status or a reply other than Success dismisses the shared dialog and ends the chain.
 */
package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.bratetix.lorealbaMabeline.CounterLoginActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Uploads one counter's data for one visit date as a chain of asynchronous requests, then checks
 * the user out. Categories run in a fixed order: BA profile, counter profile, ME quiz, grooming,
 * counter images, retail excellence, ME sale data, then checkout. Each list entry goes out as its
 * own request. The next request is
 * enqueued only from the success callback of the previous one, so at most one upload is in flight
 * at a time.
 */
public class CommonUpload {

    /**
     * Every alert casts this to Activity, so it must be an Activity. It is also the context
     * Checkout_service starts CounterLoginActivity from and deletes the database through.
     */
    Context context;
    /**
     * Sent lowercased in most upload wrappers, but sent as given in the checkout request and in
     * the BA profile, counter profile, grooming and counter image wrappers.
     */
    String username;
    /**
     * Together these key every database query and status update in the chain. visit_date also
     * fills the visit date fields of most payloads, but BA profile audit rows and the BA profile
     * status update use each profile's own visit date.
     */
    String counter_id, visit_date;
    /**
     * Shared progress dialog. CommonUploadwithrecursive replaces it with a new dialog, which is
     * then handed down the whole chain and dismissed either by the callback that hits an error or
     * by Checkout_service.
     */
    ProgressDialog loading;
    /**
     * Of the senders, only upload_BaProfilewithaudit reads this field directly in its callback.
     * The other senders update through the database instance passed to them.
     */
    Lorealba_Database db;
    /**
     * Pending lists start empty until CommonUploadwithrecursive fills them. The success callbacks
     * read these fields, not their own parameters, to decide whether to send the next index or
     * move to the next category. They must therefore be loaded before any upload method runs.
     */
    ArrayList<MasterProfile> baProfile_ImageList = new ArrayList<MasterProfile>();
    ArrayList<JourneyPlan> counterprofile_imgList = new ArrayList<JourneyPlan>();
    ArrayList<MEMEAuditQuestion> meQuizList = new ArrayList<>();
    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();
    /**
     * Counter image rows. They are loaded last but uploaded before retail excellence and ME sale
     * data.
     */
    ArrayList<JourneyPlan> counterList = new ArrayList<>();


    /**
     * Used only by the checkout request. The constructor always overwrites the 0.0 defaults.
     */
    private double lat = 0.0, lon = 0.0;

    /**
     * Only stores the visit key, location and database; no query or request happens until
     * CommonUploadwithrecursive is called. The dialog passed here is replaced there before any
     * upload uses it.
     */
    public CommonUpload(Context context, Lorealba_Database db, ProgressDialog loadingData, String counter_id, String visit_date, String username, double lat, double lon) {
        this.context = context;
        this.username = username;
        this.counter_id = counter_id;
        this.visit_date = visit_date;
        this.loading = loadingData;
        this.lat = lat;
        this.lon = lon;
        this.db = db;

    }


    /**
     * The context and database parameters shadow the fields. This context only parents the new
     * dialog, while alerts and checkout use the constructor's context. The flag b is passed
     * unchanged as the status argument of all seven queries.
     */
    public void CommonUploadwithrecursive(Context context, Lorealba_Database db, boolean b) {
        db.open();
        String visit_date = this.visit_date;
        String counter_id = this.counter_id;
        boolean status = b;
        baProfile_ImageList = db.getBaProfileListData(visit_date, counter_id, status);
        counterprofile_imgList = db.getCounterProfileListData(visit_date, counter_id, status);
        meQuizList = db.getme_quiz_from(visit_date, counter_id, status);
        groomingList = db.getgroomingdata(counter_id, visit_date, status);
        masterRetailExcellenceArrayList = db.getRetailExcellence_from(visit_date, counter_id, status);
        productMasterArrayList = db.getProductMasterMeSale_from(visit_date, counter_id, status);
        // The database is opened again before the counter image query. The lists are loaded in a
        // different order from the one in which they are uploaded.
        db.open();
        counterList = db.getba_counterimgList(counter_id, visit_date, status);
        // The last two arguments make the dialog determinate-off and not cancelable, so the user
        // cannot dismiss it while requests are running. It stays up until an error callback or
        // checkout dismisses it.
        loading = ProgressDialog.show(context, "Uploading Data", "Please wait...", false, false);

        // start with the first non-empty list; each successful upload chains to the next one
        if (!baProfile_ImageList.isEmpty()) {
            // Each category starts at index 0. If every list is empty, none of these branches
            // runs: no request is sent, checkout is not reached, and the dialog shown above stays
            // open.
            UploadBaProfile(loading, db, baProfile_ImageList, 0);
        } else if (!counterprofile_imgList.isEmpty()) {
            UploadCounterProfile(loading, db, counterprofile_imgList, 0);
        } else if (!meQuizList.isEmpty()) {
            UploadMeQuiz(loading, db, meQuizList, 0);
        } else if (!groomingList.isEmpty()) {
            UploadGrooming(loading, db, groomingList, 0);
        } else if (!counterList.isEmpty()) {
            UploadCounter(loading, db, counterList, 0);
        } else if (!masterRetailExcellenceArrayList.isEmpty()) {
            // Retail excellence and ME sale uploads start from here when all five earlier lists
            // are empty, or follow the last earlier category. Retail excellence continues into ME sale,
            // and after its last entry ME sale goes straight to checkout.
            UploadRetailExcellence(loading, db, masterRetailExcellenceArrayList, 0);
        } else if (!productMasterArrayList.isEmpty()) {
            UploadMeSaleData(loading, db, productMasterArrayList, 0);
        }
    }

    /**
     * Ends a category: retail excellence or ME sale data go next when rows are pending, otherwise
     * the user is checked out.
     */
    private void uploadRetailOrCheckout(ProgressDialog loading, Lorealba_Database db) {
        // Pending retail excellence rows go first because their sender moves on to ME sale data by
        // itself after its last user.
        if (!masterRetailExcellenceArrayList.isEmpty()) {
            UploadRetailExcellence(loading, db, masterRetailExcellenceArrayList, 0);
        } else if (!productMasterArrayList.isEmpty()) {
            UploadMeSaleData(loading, db, productMasterArrayList, 0);
        } else {
            // Passing false makes Checkout_service reuse this dialog instead of opening a second
            // one.
            Checkout_service(loading, context, lat, lon, username, counter_id, visit_date, db, false);
        }
    }

    /**
     * Builds one request for the user at index i. It reads that user's sale rows, looks up MID and
     * BID for the user and counter, and wraps the rows under the ME_Sale_Data key. If the user has
     * no sale rows, no request is made and nothing later in the chain runs from here.
     */
    private void UploadMeSaleData(ProgressDialog loading, Lorealba_Database db, ArrayList<ProductMaster> productMasterArrayList, int i) {

        try {

            // This tests the field while the lines below index the parameter. Every caller passes
            // the field, so both name the same list.
            if (!this.productMasterArrayList.isEmpty()) {

                // Sale rows are read for this user, date and counter. The first argument is passed
                // as null.
                ArrayList<ProductMaster> meSaleDataList = db.getMeSaledata(null, productMasterArrayList.get(i).getUser_id(), visit_date, counter_id);

                if (!meSaleDataList.isEmpty()) {
                    db.open();
                    JourneyPlan jcpmodel = db.getBIDfromJCP(productMasterArrayList.get(i).getUser_id(), counter_id);
                    JSONArray jsonArrayMeSale = getJsonArray(meSaleDataList, jcpmodel);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("MID", jcpmodel.getMID());
                    jsonObject.put("Keys", "ME_Sale_Data");
                    // JsonData carries the array's text, so the server gets a string holding a
                    // JSON array, not a nested array. For example, the field looks like
                    // "[{\"MID\":...}]".
                    jsonObject.put("JsonData", jsonArrayMeSale.toString());
                    jsonObject.put("UserId", username.toLowerCase());
                    upload_ME_Sale_Data(jsonObject.toString(), loading, db, productMasterArrayList.get(i), i);
                }

            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Only rows with a positive stock are kept, and the stock is sent as Sale. For example, stocks
     * 0, 3 and 5 give two objects, with Sale 3 and 5. If no stock is positive, the array is empty
     * and "[]" is still uploaded.
     */
    private JSONArray getJsonArray(ArrayList<ProductMaster> meSaleDataList, JourneyPlan jcpmodel) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < meSaleDataList.size(); i++) {
            if (meSaleDataList.get(i).getStock() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MID", jcpmodel.getMID());
                jsonObject.put("BID", jcpmodel.getBID());
                jsonObject.put("UserId", username.toLowerCase());
                jsonObject.put("VisiteDate", visit_date);
                jsonObject.put("ProductId", meSaleDataList.get(i).getProductId());
                jsonObject.put("Sale", meSaleDataList.get(i).getStock());
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    /**
     * Posts one ME sale wrapper. On Success it records the upload for this counter and user, then
     * sends the next user or, after the last one, checks out. ME sale data is the final category,
     * so nothing else is tried.
     */
    public void upload_ME_Sale_Data(String data, ProgressDialog loading, Lorealba_Database db, ProductMaster productMaster, int i) {
        try {
            // A one-element array lets the anonymous callback advance the index. A plain local
            // would have to be effectively final.
            int[] k = {i};
            // A new client and Retrofit instance is built for every request. The connect, read and
            // write timeouts are each 180 seconds.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), data);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            // All category uploads post to getGeotag and differ only by the Keys value in the
            // body.
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Gson's JsonElement.toString returns JSON text, so a string result
                            // keeps its quotes: Success arrives as the 9-character text "Success".
                            // A missing UploadJsonResult member makes get return null. The
                            // resulting NullPointerException lands in the catch below, which
                            // dismisses the dialog without an alert.
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                // This drops the first and last characters (the quotes) and then
                                // every backslash, so "Success" becomes Success. The comparison
                                // below ignores case, so SUCCESS also passes.
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {
                                    db.open();
                                    // The upload is recorded for this counter and user before the
                                    // next request is enqueued.
                                    db.update_me_sale(counter_id, productMaster.getUser_id());
                                    k[0]++;
                                    // k[0] is the next index. With three users, indexes 0, 1 and 2
                                    // are sent, and when k[0] reaches 3 the chain checks out.
                                    if (k[0] != productMasterArrayList.size()) {
                                        UploadMeSaleData(loading, db, productMasterArrayList, k[0]);
                                    } else {
                                        Checkout_service(loading, context, lat, lon, username, counter_id, visit_date, db, false);
                                    }
                                } else {
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Sale). Please LogOut Again", false);
                                }
                            } else {
                                loading.dismiss();
                                AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Sale). Please LogOut Again", false);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Sale). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Runs when the request could not complete, for example no connection or a
                    // timeout after the 180-second limits. The chain stops here.
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            // Catches errors while building the client or enqueueing the call. The callback never
            // runs in that case, so the dialog has to be dismissed here.
            loading.dismiss();
            e.fillInStackTrace();
        }

    }

    /**
     * Sends all retail excellence answers of the user at index i in one request built by
     * getJsonObject. A user with no stored answers sends nothing, and the chain does not continue
     * from here.
     */
    private void UploadRetailExcellence(ProgressDialog loading, Lorealba_Database db, ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList, int i) {
        try {

            if (!masterRetailExcellenceArrayList.isEmpty()) {

                // The user id is read from the field, while the lines below use the parameter.
                // Callers always pass the field, so both name the same list.
                ArrayList<MasterRetailExcellence> retailExcellenceDataList = db.getRetailExcellencedata(null, this.masterRetailExcellenceArrayList.get(i).getUser_Id(), visit_date, counter_id);

                if (!retailExcellenceDataList.isEmpty()) {
                    db.open();
                    // MID and BID come from this user's journey plan row for the counter. They are
                    // copied into every answer object and the wrapper.
                    JourneyPlan jcpmodel = db.getBIDfromJCP(masterRetailExcellenceArrayList.get(i).getUser_Id(), counter_id);
                    JSONObject jsonObject = getJsonObject(retailExcellenceDataList, jcpmodel);
                    upload_retail_excellence(jsonObject.toString(), loading, db, masterRetailExcellenceArrayList.get(i), i);
                }

            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Adds one object per answer row, then wraps their text into JsonData under the
     * Retail_Excellence_Data key. The wrapper's UserId is lowercased.
     */
    private JSONObject getJsonObject(ArrayList<MasterRetailExcellence> retailExcellenceDataList, JourneyPlan jcpmodel) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < retailExcellenceDataList.size(); i++) {
            JSONObject jsonObject = getJsonObject(retailExcellenceDataList, jcpmodel, i);
            jsonArray.put(jsonObject);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MID", jcpmodel.getMID());
        jsonObject.put("Keys", "Retail_Excellence_Data");
        jsonObject.put("JsonData", jsonArray.toString());
        jsonObject.put("UserId", username.toLowerCase());

        return jsonObject;
    }

    /**
     * Builds the object for row i. Available is 1 only when the answer equals Yes in any case
     * (Yes, yes, YES), and 0 for No or any other text.
     */
    private JSONObject getJsonObject(ArrayList<MasterRetailExcellence> retailExcellenceDataList, JourneyPlan jcpmodel, int i) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MID", jcpmodel.getMID());
        jsonObject.put("BID", jcpmodel.getBID());
        jsonObject.put("UserId", username.toLowerCase());
        jsonObject.put("VisiteDate", visit_date);
        jsonObject.put("ItemCategoryId", retailExcellenceDataList.get(i).getItemCatId());
        jsonObject.put("ItemId", retailExcellenceDataList.get(i).getItemId());
        if (retailExcellenceDataList.get(i).getAnswer().equalsIgnoreCase("Yes")) {
            jsonObject.put("Available", 1);
        } else {
            jsonObject.put("Available", 0);

        }

        return jsonObject;
    }

    /**
     * Same reply handling as upload_ME_Sale_Data; after the last user it goes to the ME sale data,
     * or to checkout if none is pending.
     */
    public void upload_retail_excellence(String jsonRet, ProgressDialog loading, Lorealba_Database db, MasterRetailExcellence masterRetailExcellence, int i) {
        try {
            // Index holder for the callback, as in upload_ME_Sale_Data.
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), jsonRet);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {
                                    db.open();
                                    // The upload is recorded for this counter and user before the
                                    // next request starts.
                                    db.update_retail_excellence(counter_id, masterRetailExcellence.getUser_Id());
                                    k[0]++;
                                    // After the last user, ME sale data goes next if any is
                                    // pending, otherwise checkout. For example, with two users and
                                    // no sale rows, k[0] reaches 2 and Checkout_service runs.
                                    if (k[0] != masterRetailExcellenceArrayList.size()) {
                                        UploadRetailExcellence(loading, db, masterRetailExcellenceArrayList, k[0]);
                                    } else if (!productMasterArrayList.isEmpty()) {
                                        UploadMeSaleData(loading, db, productMasterArrayList, 0);
                                    } else {
                                        Checkout_service(loading, context, lat, lon, username, counter_id, visit_date, db, false);
                                    }
                                } else {
                                    // Any reply other than Success stops the chain here. The rows
                                    // not yet sent keep their stored state.
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Retail Excellence). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Retail Excellence). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure stops the chain; earlier users stay recorded as
                    // uploaded.
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }

    }

    /**
     * Static so it can run without an upload instance. With isServiceor true it opens its own
     * dialog; with false it uses the one passed in. It posts user, counter, location and date to
     * getLogoutResetImei. On a reply of 1 it clears the login data, deletes the local database and
     * restarts at CounterLoginActivity.
     */
    public static void Checkout_service(ProgressDialog loading, Context context, double lat, double lon,
                                        String username, String counter_id, String visit_date, Lorealba_Database db, boolean isServiceor) {
        try {

            if (isServiceor) {
                loading = ProgressDialog.show(context, "Processing",
                        "Please wait...", false, false);
            }

            JSONObject jsonObject = new JSONObject();
            // The user id is sent as given here, not lowercased as in most upload wrappers.
            jsonObject.put("UserId", username);
            jsonObject.put("CounterId", counter_id);
            // JSONObject.put throws JSONException for a NaN or infinite coordinate. The outer
            // catch then dismisses the dialog and shows the no-connection alert.
            jsonObject.put("Latitude", lat);
            jsonObject.put("Longitude", lon);
            jsonObject.put("VisitDate", visit_date);
            String json = jsonObject.toString();
            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = builder.build();
                RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), json);
                Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build();
                PostApi api = retrofit.create(PostApi.class);
                Call<ResponseBody> call = api.getLogoutResetImei(inputData);
                // This copy is needed because loading may be reassigned above, so it is not
                // effectively final for the callback.
                ProgressDialog finalLoading = loading;
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                // The body is read as raw text, not parsed JSON. A body of "1"
                                // with quotes gives 1 after the strip below. A body shorter than
                                // two characters makes substring throw, and the catch then shows
                                // the no-connection alert.
                                String responseObject = response.body().string();
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                // Only an exact 1 logs the user out; any other reply shows an
                                // alert asking for another logout.
                                if (data.equals("1")) {
                                    finalLoading.dismiss();
                                    db.open();
                                    // Writes an empty string and false into this user's login
                                    // data. The whole database file is deleted right after.
                                    db.updateLoginData(username, "", false);
                                    delete_local_database(context);
                                    Intent i = new Intent(context, CounterLoginActivity.class);
                                    // NEW_TASK allows a start from a non-activity context.
                                    // CLEAR_TASK removes the activities already in the task, so
                                    // the screens of the finished visit are gone.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(i);
                                    AlertandMessages.showToastMsg(context, "Logout Successfully.");
                                } else {
                                    // The local database and login data are left untouched on this
                                    // path.
                                    AlertandMessages.showAlertCounterlogin((Activity) context, "Failure Please LogOut Again");
                                    finalLoading.dismiss();
                                }
                            } catch (Exception e) {
                                finalLoading.dismiss();
                                e.fillInStackTrace();
                                AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                            }
                        } else {
                            finalLoading.dismiss();
                            AlertandMessages.showAlertCounterlogin((Activity) context, "Failure Please LogOut Again");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalLoading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    }
                });
            } catch (Exception e) {
                // Catches errors while building the client or enqueueing the call. No callback
                // will run, so the dialog is dismissed here.
                loading.dismiss();
                e.fillInStackTrace();
                AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
            }
        } catch (JSONException e) {
            loading.dismiss();
            AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);

        }
    }

    /**
     * Deletes the file named by CommonString.KEY_DB_NAME, along with the journal and related files
     * that SQLiteDatabase.deleteDatabase removes, and shows a toast when that succeeds.
     * Checkout_service ignores the returned flag.
     */
    private static boolean delete_local_database(Context context) {
        boolean deleted = true;
        try {

            File dbFile = context.getDatabasePath(CommonString.KEY_DB_NAME);
            deleted = SQLiteDatabase.deleteDatabase(dbFile);


            if (deleted) {
                AlertandMessages.showToastMsg(context, "Database Deleted Successfully");
            }
            // Opens a new Lorealba_Database on the same context right after the deletion. This
            // helper is neither kept nor closed here.
            Lorealba_Database db = new Lorealba_Database(context);
            db.open();

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return deleted;
    }

    /**
     * Builds one request for the BA profile at index i: the profile fields plus every saved audit
     * answer for that user as BA_PROFILE_DATA, inside a BaProfileData wrapper. Unlike the sale,
     * quiz and retail builders, it sends even when the user has no audit rows.
     */
    private void UploadBaProfile(ProgressDialog loading, Lorealba_Database db, ArrayList<MasterProfile> baProfile_imageslist, int i) {

        try {
            JSONArray jsonArray_audit_profile = new JSONArray();
            JSONArray jsonArrayA = new JSONArray();

            // Audit rows are looked up by user id only; null is passed as the second argument.
            ArrayList<AuditDataGetterSetter> auditdata = db.getAfterSaveAuditQuestionAnswerData(baProfile_imageslist.get(i).getUserId(), null);

            if (!auditdata.isEmpty()) {
                for (int j = 0; j < auditdata.size(); j++) {
                    JSONObject jsonObject_audit = new JSONObject();
                    jsonObject_audit.put("Category_Id", auditdata.get(j).getCATEGORY_ID());
                    jsonObject_audit.put("Question_Id", auditdata.get(j).getQUESTION_ID());
                    jsonObject_audit.put("Question", auditdata.get(j).getQUESTION());
                    jsonObject_audit.put("Answer_type", auditdata.get(j).getANSWER_TYPE());
                    jsonObject_audit.put("Answer_Id", auditdata.get(j).getANSWER_ID());
                    jsonObject_audit.put("Answer", auditdata.get(j).getANSWER());
                    // Each audit row takes the profile's own visit date, not the visit_date field.
                    jsonObject_audit.put("Visit_Date", baProfile_imageslist.get(i).getViisitDate());
                    db.open();
                    // The MID is looked up again for every audit row and twice more below. Each
                    // lookup uses the same user and counter.
                    jsonObject_audit.put("MID", db.getBIDfromJCP(baProfile_imageslist.get(i).getUserId(), counter_id).getMID());
                    jsonObject_audit.put("UserId", baProfile_imageslist.get(i).getUserId());
                    jsonObject_audit.put("Counter_id", counter_id);
                    jsonArray_audit_profile.put(jsonObject_audit);
                }
            }
            JSONObject profileobject = new JSONObject();
            profileobject.put("Address", baProfile_imageslist.get(i).getAddress());
            profileobject.put("Dob", baProfile_imageslist.get(i).getDob());
            profileobject.put("Mobile_no", baProfile_imageslist.get(i).getMobile());
            profileobject.put("Email_Address", baProfile_imageslist.get(i).getEmail());
            profileobject.put("Instagram_Address", baProfile_imageslist.get(i).getInstragramAddress());
            profileobject.put("Profile_pic", baProfile_imageslist.get(i).getProfilePic());
            profileobject.put("Location", baProfile_imageslist.get(i).getLocation());
            profileobject.put("Landmark", baProfile_imageslist.get(i).getLandmark());
            db.open();
            profileobject.put("MID", db.getBIDfromJCP(baProfile_imageslist.get(i).getUserId(), counter_id).getMID());
            profileobject.put("UserId", baProfile_imageslist.get(i).getUserId());
            profileobject.put("Counter_id", counter_id);

            if (!auditdata.isEmpty()) {
                profileobject.put("BA_PROFILE_DATA", jsonArray_audit_profile);
            } else {
                // Without audit rows this key holds an empty string instead of an empty array, so
                // its JSON type differs between the two cases.
                profileobject.put("BA_PROFILE_DATA", "");
            }
            // jsonArrayA holds exactly this one profile, so each request carries a single profile.
            jsonArrayA.put(profileobject);

            JSONObject jsonObject_main = new JSONObject();
            db.open();
            jsonObject_main.put("MID", db.getBIDfromJCP(baProfile_imageslist.get(i).getUserId(), counter_id).getMID());
            jsonObject_main.put("Keys", "BaProfileData");
            jsonObject_main.put("JsonData", jsonArrayA.toString());
            // UserId is sent as stored on the profile, not lowercased.
            jsonObject_main.put("UserId", baProfile_imageslist.get(i).getUserId());
            // No database is passed here; the sender's callback updates through the db field.
            upload_BaProfilewithaudit(jsonObject_main.toString(), loading, baProfile_imageslist.get(i), i);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts one BA profile wrapper. On Success it marks that profile Y for its user and its own
     * visit date. It then sends the next profile, or moves to the first non-empty category among
     * counter profile, ME quiz, grooming and counter images, or else to retail excellence, ME sale
     * data or checkout.
     */
    public void upload_BaProfilewithaudit(String baProfileJson, ProgressDialog loading, MasterProfile baProfileAudit, int i) {
        try {
            // Index holder for the callback, advanced only after a Success reply.
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), baProfileJson);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The reply is parsed as in upload_ME_Sale_Data: quotes and
                            // backslashes are stripped and the text is compared to Success
                            // ignoring case.
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {
                                    db.open();
                                    db.updateBaProfileStatus(baProfileAudit.getUserId(), baProfileAudit.getViisitDate(), "Y");
                                    k[0]++;
                                    if (k[0] != baProfile_ImageList.size()) {
                                        UploadBaProfile(loading, db, baProfile_ImageList, k[0]);
                                    } else {
                                        if (!counterprofile_imgList.isEmpty()) {
                                            UploadCounterProfile(loading, db, counterprofile_imgList, 0);
                                        } else if (!meQuizList.isEmpty()) {
                                            UploadMeQuiz(loading, db, meQuizList, 0);
                                        } else if (!groomingList.isEmpty()) {
                                            UploadGrooming(loading, db, groomingList, 0);
                                        } else if (!counterList.isEmpty()) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            uploadRetailOrCheckout(loading, db);
                                        }
                                    }
                                } else {
                                    loading.dismiss();
                                    // The chain stops here. Profiles already marked Y stay marked,
                                    // and the rest keep their earlier status.
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Ba Profile). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Ba Profile). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }

    }

    /**
     * Sends one counter profile row per request: both profile images, the counter length and
     * width, and the setup date, under the ConterProfileData key. Callers only start it with a
     * non-empty list and stop at the list size, so index i always exists.
     */
    private void UploadCounterProfile(ProgressDialog loading, Lorealba_Database db, ArrayList<JourneyPlan> counterprofile_imgList, int i) {
        try {
            JSONArray jsonArrayA = new JSONArray();
            if (!counterprofile_imgList.isEmpty()) {

                JSONObject counterobject = new JSONObject();
                db.open();
                // The MID is looked up for this row's user and the counter. The wrapper below
                // repeats the same lookup.
                counterobject.put("MID", db.getBIDfromJCP(counterprofile_imgList.get(i).getUserId(), counter_id).getMID());
                counterobject.put("UserId", counterprofile_imgList.get(i).getUserId());
                counterobject.put("ProfileImage1", counterprofile_imgList.get(i).getProfileImage1());
                counterobject.put("ProfileImage2", counterprofile_imgList.get(i).getProfileImage2());
                counterobject.put("Counterlength", counterprofile_imgList.get(i).getCounterlength());
                counterobject.put("Counterwidth", counterprofile_imgList.get(i).getCounterwidth());
                counterobject.put("SetupDate", counterprofile_imgList.get(i).getSetupDate());
                // Visit_Date comes from the field here, not from the row.
                counterobject.put("Visit_Date", visit_date);
                counterobject.put("Counter_id", counter_id);
                jsonArrayA.put(counterobject);
            }

            JSONObject jsonObject = new JSONObject();
            db.open();
            jsonObject.put("MID", db.getBIDfromJCP(counterprofile_imgList.get(i).getUserId(), counter_id).getMID());
            jsonObject.put("Keys", "ConterProfileData");
            jsonObject.put("JsonData", jsonArrayA.toString());
            jsonObject.put("UserId", counterprofile_imgList.get(i).getUserId());
            upload_CounterProfile(jsonObject.toString(), loading, db, counterprofile_imgList.get(i), i);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * On Success it marks the profile Y for this user and the visit_date field. It then sends the
     * next row, or moves to the ME quiz, grooming, counter images, and then retail excellence, ME
     * sale data or checkout.
     */
    public void upload_CounterProfile(String counterprofile, ProgressDialog loading, Lorealba_Database db, JourneyPlan journeyPlanprofile, int i) {
        try {
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), counterprofile);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The reply is parsed the same way as in the other senders.
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {
                                    db.open();
                                    db.updateCounterProfileStatus(journeyPlanprofile.getUserId(), visit_date, "Y");
                                    k[0]++;
                                    if (k[0] != counterprofile_imgList.size()) {
                                        UploadCounterProfile(loading, db, counterprofile_imgList, k[0]);
                                    } else {
                                        if (!meQuizList.isEmpty()) {
                                            UploadMeQuiz(loading, db, meQuizList, 0);
                                        } else if (!groomingList.isEmpty()) {
                                            UploadGrooming(loading, db, groomingList, 0);
                                        } else if (!counterList.isEmpty()) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            uploadRetailOrCheckout(loading, db);
                                        }
                                    }
                                } else {
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter Profile). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter Profile). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure stops the chain, and the alert tells the user to log out
                    // again.
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Sends all quiz answers of the user at index i as one ME_Quiz_Data request. Each question
     * object gets an AnsList array whose shape depends on Question_Type. A user with no stored
     * quiz rows sends nothing, and the chain does not continue from here.
     */
    private void UploadMeQuiz(ProgressDialog loading, Lorealba_Database db, ArrayList<MEMEAuditQuestion> meQuizList, int i) {
        try {

            if (!meQuizList.isEmpty()) {
                // Quiz rows are read for this user, date and counter; null is passed for the first
                // and last arguments.
                ArrayList<MEMEAuditQuestion> importAuditQuesList = db.getme_quiz_from_database(null, meQuizList.get(i).getUser_Id(), visit_date, counter_id, null);
                if (!importAuditQuesList.isEmpty()) {
                    // The per-question MID and BID come from this user's journey plan row for the
                    // counter.
                    JourneyPlan jcpmodel = db.getBIDfromJCP(meQuizList.get(i).getUser_Id(), counter_id);
                    JSONArray jsonArrayQuiz = new JSONArray();
                    for (int j = 0; j < importAuditQuesList.size(); j++) {
                        JSONObject jsonObject_quiz = new JSONObject();
                        jsonObject_quiz.put("MID", jcpmodel.getMID());
                        jsonObject_quiz.put("BID", jcpmodel.getBID());
                        jsonObject_quiz.put("VisiteDate", visit_date);
                        jsonObject_quiz.put("UserId", importAuditQuesList.get(j).getUser_Id());
                        jsonObject_quiz.put("QuizId", importAuditQuesList.get(j).getQuizId());
                        jsonObject_quiz.put("Question_Id", importAuditQuesList.get(j).getQuestionId());
                        jsonObject_quiz.put("Question_Type", importAuditQuesList.get(j).getQuestionType());

                        JSONArray jsonArray_answer = new JSONArray();
                        JSONObject object_answer = new JSONObject();
                        // Single choice sends one answer with its id and the stored audit image.
                        if (importAuditQuesList.get(j).getQuestionType().equalsIgnoreCase("List Single Choice")) {
                            object_answer.put("Answer", importAuditQuesList.get(j).getAnswer());
                            object_answer.put("Answer_Id", importAuditQuesList.get(j).getAnswerId());
                            object_answer.put("Answer_Image", importAuditQuesList.get(j).getStr_audit_img());
                            jsonArray_answer.put(object_answer);
                        } else if (importAuditQuesList.get(j).getQuestionType().equalsIgnoreCase("List Multiple Choice")) {
                            db.open();
                            ArrayList<MEMEAuditQuestion> quizAnswerList = db.getquiz_answer(importAuditQuesList.get(j).getKeyId());
                            if (!quizAnswerList.isEmpty()) {
                                for (int quizAnsCount = 0; quizAnsCount < quizAnswerList.size(); quizAnsCount++) {
                                    JSONObject jsonObject_ans = new JSONObject();
                                    jsonObject_ans.put("Answer", quizAnswerList.get(quizAnsCount).getAnswer());
                                    jsonObject_ans.put("Answer_Id", quizAnswerList.get(quizAnsCount).getAnswerId());
                                    jsonObject_ans.put("Answer_Image", "");
                                    jsonArray_answer.put(jsonObject_ans);
                                }
                            }
                        } else {
                            // Any other question type sends the answer text with Answer_Id 0 and
                            // an empty image.
                            object_answer.put("Answer", importAuditQuesList.get(j).getAnswer());
                            object_answer.put("Answer_Id", 0);
                            object_answer.put("Answer_Image", "");
                            jsonArray_answer.put(object_answer);
                        }
                        jsonObject_quiz.put("AnsList", jsonArray_answer);
                        jsonArrayQuiz.put(jsonObject_quiz);
                    }
                    JSONObject jsonObject_main = new JSONObject();
                    db.open();
                    // The wrapper MID is looked up with a null user id, unlike the per-question
                    // MID, which uses the user's own id.
                    jsonObject_main.put("MID", db.getBIDfromJCP(null, counter_id).getMID());
                    jsonObject_main.put("Keys", "ME_Quiz_Data");
                    jsonObject_main.put("JsonData", jsonArrayQuiz.toString());
                    // UserId is lowercased in the wrapper, but each question object carries the id
                    // as stored.
                    jsonObject_main.put("UserId", meQuizList.get(i).getUser_Id().toLowerCase());
                    upload_me_Quiz(jsonObject_main.toString(), loading, db, meQuizList.get(i), i);
                }

            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * On Success it records the quiz for this counter and user. It then sends the next user, or
     * moves to grooming, counter images, and then retail excellence, ME sale data or checkout.
     */
    public void upload_me_Quiz(String jsonArray_quiz, ProgressDialog loading, Lorealba_Database db, MEMEAuditQuestion meQuiz, int i) {
        try {
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), jsonArray_quiz);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The reply is parsed as in the other senders: quotes and backslashes
                            // are removed before the Success check.
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {
                                    db.open();
                                    db.update_Me_Quiz(counter_id, meQuiz.getUser_Id());
                                    k[0]++;
                                    if (k[0] != meQuizList.size()) {
                                        UploadMeQuiz(loading, db, meQuizList, k[0]);
                                    } else {
                                        if (!groomingList.isEmpty()) {
                                            UploadGrooming(loading, db, groomingList, 0);
                                        } else if (!counterList.isEmpty()) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            uploadRetailOrCheckout(loading, db);
                                        }
                                    }
                                } else {
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

    /**
     * Sends the grooming entry at index i under Groomed_Data, with MID and BID from that user's
     * journey plan row. Unlike the sale, quiz and retail builders, it runs no further row query,
     * so each entry is sent as it stands.
     */
    private void UploadGrooming(ProgressDialog loading, Lorealba_Database db, ArrayList<GroomingGetterSetter> groomingList, int i) {

        try {

            if (!groomingList.isEmpty()) {

                db.open();
                JourneyPlan jcpmodel = db.getBIDfromJCP(groomingList.get(i).getUser_Id(), counter_id);
                JSONArray jsonArrayGroom = getJsonArray(groomingList, i, jcpmodel);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MID", jcpmodel.getMID());
                jsonObject.put("Keys", "Groomed_Data");
                jsonObject.put("JsonData", jsonArrayGroom.toString());
                // UserId is sent as stored, not lowercased.
                jsonObject.put("UserId", groomingList.get(i).getUser_Id());
                upload_grooming(jsonObject.toString(), loading, db, groomingList.get(i), i);

            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    private JSONArray getJsonArray(ArrayList<GroomingGetterSetter> groomingList, int i, JourneyPlan jcpmodel) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        // The loop runs exactly once, so the array always holds a single object for entry i: three
        // image strings and three time strings, for morning, noon and evening.
        for (int j = 0; j < 1; j++) {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MID", jcpmodel.getMID());
            jsonObject.put("BID", jcpmodel.getBID());
            jsonObject.put("VisiteDate", visit_date);
            jsonObject.put("UserId", groomingList.get(i).getUser_Id());
            jsonObject.put("Groomed_Morng_Img", groomingList.get(i).getMorning_groom_img_str());
            jsonObject.put("Groomed_Morng_Time_Str", groomingList.get(i).getMorning_groom_time_str());
            jsonObject.put("Groomed_Noon_Img", groomingList.get(i).getNoon_groom_img_str());
            jsonObject.put("Groomed_Noon_Time_Str", groomingList.get(i).getNoon_groom_time_str());
            jsonObject.put("Groomed_Eveng_Img", groomingList.get(i).getEvenning_groom_img_str());
            jsonObject.put("Groomed_Eveng_Time_Str", groomingList.get(i).getEvenning_groom_time_str());

            jsonArray.put(jsonObject);

        }
        return jsonArray;
    }

    /**
     * On Success it records grooming for this counter, visit date and user. It then sends the next
     * entry, or moves to counter images, and then retail excellence, ME sale data or checkout.
     */
    public void upload_grooming(String jsonGroomingUpload, ProgressDialog loading, Lorealba_Database db, GroomingGetterSetter groomingGetterSetter, int i) {
        try {
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), jsonGroomingUpload);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {

                                    db.open();
                                    // Unlike the quiz and sale updates, this update also takes the
                                    // visit date.
                                    db.update_groomed_img(counter_id, visit_date, groomingGetterSetter.getUser_Id());
                                    k[0]++;
                                    if (k[0] != groomingList.size()) {

                                        UploadGrooming(loading, db, groomingList, k[0]);

                                    } else {
                                        if (!counterList.isEmpty()) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            uploadRetailOrCheckout(loading, db);
                                        }
                                    }
                                } else {
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Grooming). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Grooming). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Sends the counter image entry at index i, with the key and fields chosen by user type. BA or
     * TBA, in any case, sends two counter images under Counter_Image_Data; any other type sends
     * two pre-setup and two post-setup images under ME_Counter_Image_Data. For example, a type of
     * tba takes the first branch.
     */
    private void UploadCounter(ProgressDialog loading, Lorealba_Database db, ArrayList<JourneyPlan> counterList, int i) {
        try {

            if (!counterList.isEmpty()) {
                db.open();
                // The MID comes from a lookup with a null user id, so the lookup arguments are the
                // same for every entry of this counter. These objects carry no BID.
                JourneyPlan jcpmodel = db.getBIDfromJCP(null, counter_id);
                JSONArray jsonArrayCounter = new JSONArray();
                JSONObject jsonObjectMain1 = new JSONObject();
                String key = "";
                if (counterList.get(i).getUser_type().equalsIgnoreCase("BA") || counterList.get(i).getUser_type().equalsIgnoreCase("TBA")) {
                    key = "Counter_Image_Data";
                    JSONObject jsonObjectCounter = new JSONObject();
                    jsonArrayCounter = new JSONArray();
                    jsonObjectCounter.put("MID", jcpmodel.getMID());
                    jsonObjectCounter.put("VisitDate", visit_date);
                    jsonObjectCounter.put("UserId", counterList.get(i).getUserId());
                    jsonObjectCounter.put("Counter_Img_One", counterList.get(i).getCounter_img_onefor_ba());
                    jsonObjectCounter.put("Counter_Img_Two", counterList.get(i).getCounter_img_two_for_ba());
                    jsonArrayCounter.put(jsonObjectCounter);
                } else {
                    key = "ME_Counter_Image_Data";
                    JSONObject jsonObjectCounterMe = new JSONObject();
                    jsonArrayCounter = new JSONArray();
                    jsonObjectCounterMe.put("MID", jcpmodel.getMID());
                    jsonObjectCounterMe.put("VisitDate", visit_date);
                    jsonObjectCounterMe.put("UserId", counterList.get(i).getUserId());
                    jsonObjectCounterMe.put("PreSetUpImgOne", counterList.get(i).getPresetup_img_one_str());
                    jsonObjectCounterMe.put("PreSetUpImgTwo", counterList.get(i).getPresetup_img_two_str());
                    jsonObjectCounterMe.put("PostSetUpImgOne", counterList.get(i).getPostsetup_img_one_str());
                    jsonObjectCounterMe.put("PostSetUpImgTwo", counterList.get(i).getPostsetup_img_two_str());
                    jsonArrayCounter.put(jsonObjectCounterMe);
                }

                jsonObjectMain1.put("MID", jcpmodel.getMID());
                jsonObjectMain1.put("Keys", key);
                jsonObjectMain1.put("JsonData", jsonArrayCounter.toString());
                // The wrapper's UserId is the entry's own id, not lowercased.
                jsonObjectMain1.put("UserId", counterList.get(i).getUserId());
                upload_counter(jsonObjectMain1.toString(), loading, db, counterList.get(i), i);
            }


        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * On success, updates the counter image row for this counter, date, user and transaction id.
     * After the last entry it continues with retail excellence, then ME sale data, then checkout.
     */
    public void upload_counter(String jsonCounterImageUpload, ProgressDialog loading, Lorealba_Database db, JourneyPlan counterImageDeatils, int i) {
        try {
            // Index holder for the callback, advanced only after a Success reply.
            int[] k = {i};
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            RequestBody inputData = RequestBody.create(MediaType.parse("application/json"), jsonCounterImageUpload);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(inputData);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String responseObject = response.body().get("UploadJsonResult").toString();
                            if (!responseObject.isEmpty()) {
                                String reader = responseObject.substring(1, responseObject.length() - 1);
                                String data = reader.replace("\\", "");
                                if (data.equalsIgnoreCase("Success")) {

                                    db.open();
                                    // Besides counter, date and user, the entry's transaction id
                                    // is passed to the update.
                                    db.update_ba_counter_img(counter_id, visit_date, counterImageDeatils.getUserId(), counterImageDeatils.getTransId());
                                    k[0]++;
                                    // Entries are sent one per request until k[0] equals the list
                                    // size. For example, a BA row and an ME row for the same
                                    // counter make two requests with different keys.
                                    if (k[0] != counterList.size()) {
                                        UploadCounter(loading, db, counterList, k[0]);
                                    } else {
                                        uploadRetailOrCheckout(loading, db);
                                    }
                                } else {
                                    loading.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure stops the chain before retail excellence, ME sale data
                    // or checkout is reached.
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }
}
