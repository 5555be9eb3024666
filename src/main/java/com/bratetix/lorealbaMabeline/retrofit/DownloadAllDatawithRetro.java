/*
 * Downloads the app's data from the server one JSON request at a time, stores each payload in the
 * local database, then fetches promotion and profile images and reports the outcome.
 * downloadDataUniversalWithoutWait posts the body at one index, hands the reply to a MyLoader task
 * and, on success, calls itself for the next index. After the last key it starts
 * DownloadImageTask, whose onPostExecute reconciles per-day stock-summary flags and shows the
 * closing alert. Progress is kept in the download_Index preference, and failedKeyName carries a
 * MyLoader failure to that final step. downloadDataUniversal instead blocks for one password
 * reply.
 */
package com.bratetix.lorealbaMabeline.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.ReferenceVariablesForDownloadActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceTypeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReasonGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonVisibilityGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ServerTimeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummaryGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructure;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.testerreports.TesterCounter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The parsed-result fields used below, such as tableStructureObj, baListObject, jcpObject and
 * masterPromoOfferObject, are inherited from ReferenceVariablesForDownloadActivity. A value
 * assigned by one download step therefore stays on this instance and is visible to later steps,
 * including the image task at the end of the chain.
 */
public class DownloadAllDatawithRetro extends ReferenceVariablesForDownloadActivity {

    /**
     * This field is public and is never assigned in this class, so it holds whatever the caller
     * set. It is used only as the total in the progress text. For example, with 40 keys the fourth
     * request reads Downloading (3/40).
     */
    public int listSize = 0;
    /**
     * This is the result code for downloadDataUniversal, written by its callback and read after
     * its wait loop. 1 means the reply was read, -1 means a non-2xx status or no body, -2 means
     * the body could not be read or trimmed, and 3 means any transport failure. Each call resets
     * it to 0.
     */
    int status = 0;
    /**
     * A callback sets this to true once a reply or failure has arrived. downloadDataUniversal
     * polls it to know when status and the response are ready. The two chained download methods
     * reset it but never wait on it.
     */
    boolean isvalid;
    /**
     * Only the four-argument constructor sets preferences and editor. DownloadImageTask and
     * MyLoader replace editor with a fresh edit() before their own writes, while the chain's
     * progress writes reuse the shared one.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * This is the single database handle for table creation, every insert and clear, and the
     * stock-summary checks. Nearly every use calls db.open() again first.
     */
    Lorealba_Database db;
    private Retrofit adapter;
    Context context;
    /**
     * The progress dialog is supplied by the caller. Its message changes per key, and every
     * terminal path of the main chain dismisses it, whether the run succeeded or failed.
     */
    ProgressDialog pd;
    /**
     * counterId and date are read from preferences once, at construction. Both scope the
     * stock-summary database checks. date also suffixes the per-day preference keys
     * FIRST_DOWNLOAD_TsTOCK and TSTOCK_SUMMERY, so a change of day after construction is not seen
     * by this instance.
     */
    String counterId ="";
    String date;
    int from;
    /**
     * A MyLoader background thread writes this when its key fails. DownloadImageTask.onPostExecute
     * reads and clears it on the main thread, and volatile makes that cross-thread write visible.
     * If several keys fail in one run, only the last one written survives.
     */
    private volatile String failedKeyName = null;

    /**
     * This constructor sets only the context; preferences, editor, db and pd stay null. Only
     * members that touch none of them can run on such an instance, for example downloadFile and
     * isInsideFolder.
     */
    public DownloadAllDatawithRetro(Context context) {
        this.context = context;
    }

    /**
     * Caches the day and counter from preferences and opens the database before any download
     * method runs. The from argument is stored here, but each download method also receives its
     * own from parameter.
     */
    public DownloadAllDatawithRetro(Context context, Lorealba_Database db, ProgressDialog pd, int from) {
        this.context = context;
        this.db = db;
        this.pd = pd;
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();

        // Both preferences default to an empty string when absent. In that case the database
        // checks and per-day keys use that empty value as the day and counter.
        date = preferences.getString("DATE", "");
        counterId = preferences.getString("COUNTER_ID", "");

        this.from = from;
        db.open();
    }

    /**
     * Requests the key at jsonIndex and, from the response callback, calls itself with the next
     * index. Keys are therefore fetched strictly one after another while this method returns
     * immediately. jsonStringList and KeyNames are parallel lists: the body to post, and the name
     * saying what the reply holds. Each reply is handed to a MyLoader task without waiting for it.
     * The chain ends in DownloadImageTask after the last key, or stops with an alert and a
     * dismissed dialog at the first HTTP error, callback exception or transport failure.
     */
    public void downloadDataUniversalWithoutWait(final ArrayList<String> jsonStringList, final ArrayList<String> KeyNames, final int jsonIndex, final int from) {

        // status and isvalid are reset here, but only downloadDataUniversal waits on them.
        // response is a one-element array so that the anonymous callback can assign into it while
        // the local stays effectively final.
        status = 0;
        isvalid = false;
        final String[] response = {""};
        // An empty list sends no request at all and goes straight to the image and stock-summary
        // step in the else branch.
        if (!jsonStringList.isEmpty()) {
            // A new client and Retrofit instance are built for each key. Each has 180-second
            // connect, read and write limits, so one stalled key can hold the whole chain for
            // minutes before onFailure runs.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            String jsonData;
            final String finalKeyName;
            // Both lists are indexed with the same jsonIndex. An index past the end of either list
            // throws here, before any request is sent or any callback is registered.
            jsonData = jsonStringList.get(jsonIndex);
            finalKeyName = KeyNames.get(jsonIndex);

            // jsonIndex is zero-based, so the first key shows as 0 and the last as listSize minus
            // one. For example, the fourth of 40 keys reads Downloading (3/40), with the key name
            // on the next line.
            pd.setMessage("Downloading (" + jsonIndex + "/" + listSize + ")" + " \n" + finalKeyName);

            // Only the JSON text for this key is posted. The key name is used locally, to route
            // the reply and for messages, and is never sent separately.
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json"), jsonData);

            adapter = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi adapterObj = adapter.create(PostApi.class);
            // getDownloadAll is typed to return a String, so the reply arrives as raw text. It is
            // parsed later, here or in MyLoader, according to the key name.
            Call<String> call = adapterObj.getDownloadAll(body);
            // The index is boxed in an array so the callback can increment it in place. It starts
            // as this call's index and becomes the next index just before the recursive call.
            final int[] finalJsonIndex = {jsonIndex};
            call.enqueue(new Callback<String>() {
                // enqueue returns at once. Retrofit on Android runs this callback on the main
                // thread, which is why the dialog, preferences and alerts are touched directly
                // from it.
                @Override
                public void onResponse(Call<String> call, Response<String> response1) {
                    // A null body or a non-2xx status falls to the else branch, which ends the
                    // chain. Only a 2xx reply with a body is parsed.
                    if (response1.body() != null && response1.isSuccessful()) {
                        try {
                            String jsonData = response1.body();
                            // An empty reply stores nothing for this key, but the code after the
                            // if still advances to the next key.
                            if (jsonData.isEmpty()) {
                                response[0] = "";
                            } else {
                                response[0] = jsonData;

                                // Table_Structure is handled here, on the callback thread, instead
                                // of in MyLoader. Its CREATE statements therefore finish before
                                // the next key is even requested, and so before any later key's
                                // insert task is queued.
                                if (finalKeyName.equalsIgnoreCase("Table_Structure")) {
                                    // The current index is saved before the reply is processed. An
                                    // interruption while this key is handled leaves download_Index
                                    // pointing at it.
                                    editor.putInt("download_Index", finalJsonIndex[0]);
                                    editor.apply();
                                    tableStructureObj = new Gson().fromJson(jsonData, TableStructureGetterSetter.class);
                                    // createTable returns the literal Success, or the first SQL
                                    // text that failed. On failure the alert shows that text and
                                    // the dialog is dismissed, yet the code below still advances
                                    // to the next key.
                                    String issucess = createTable(tableStructureObj);
                                    if (issucess != "Success") {
                                        AlertandMessages.showAlert((Activity) context, issucess + " not created", true);
                                        pd.dismiss();
                                    }
                                } else {
                                    editor.putInt("download_Index", finalJsonIndex[0]);
                                    editor.apply();
                                    Log.d("JSON_DATA",jsonData);
                                    // Parsing and inserting happen on MyLoader's background
                                    // thread, and this call returns immediately. A storage failure
                                    // there does not stop the chain; it is reported only through
                                    // failedKeyName when DownloadImageTask finishes.
                                    new MyLoader(context,finalKeyName,jsonData).execute();
                                }
                            }

                            // The shared index is pre-incremented and compared with the key count.
                            // With 5 keys, the reply for index 4 makes it 5, which ends the chain.
                            // The reply for index 2 makes it 3, which is saved and requested next,
                            // with from set to 2.
                            if (++finalJsonIndex[0] != KeyNames.size()) {
                                editor.putInt("download_Index", finalJsonIndex[0]);
                                editor.apply();
                                // The next request is started only from inside this callback, so
                                // this chain never has more than one request in flight. Each key
                                // waits for the previous key's reply.
                                downloadDataUniversalWithoutWait(jsonStringList, KeyNames, finalJsonIndex[0], 2);
                            } else {
                                // A completed chain resets the saved progress to 0 before the
                                // image step begins.
                                editor.putInt("download_Index", 0);
                                editor.apply();
                                pd.setMessage("Downloading Images");
                                // execute uses AsyncTask's default serial executor, so this task
                                // runs after the MyLoader tasks already queued by earlier keys. It
                                // receives the masterPromoOfferObject and baListObject references
                                // as they are at this moment.
                                new DownloadImageTask(context, masterPromoOfferObject, baListObject).execute();
                            }
                        } catch (Exception e) {
                            // This is reached when parsing Table_Structure throws, or when
                            // starting the next step throws. The failing index is saved, the
                            // dialog is dismissed and the chain stops with a not-found alert
                            // naming the key.
                            e.fillInStackTrace();

                            editor.putInt("download_Index", finalJsonIndex[0]);
                            editor.apply();
                            pd.dismiss();
                            AlertandMessages.showAlert((Activity) context, finalKeyName + " Data not found ", true);
                        }
                    } else {

                        // A non-2xx status or a missing body saves the failing index and stops the
                        // chain with an error alert. The image step is never started on this path.
                        editor.putInt("download_Index", finalJsonIndex[0]);
                        editor.apply();
                        pd.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Error in downloading Data at " + finalKeyName, true);
                    }
                }

                // On a transport failure such as no connection or a timeout, the chain stops with
                // a connectivity alert. download_Index keeps whatever the previous step wrote,
                // because nothing is saved here.
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    isvalid = true;
                    pd.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection", true);
                }
            });
        } else {
            // Even an empty key list runs the image and stock-summary step, using whatever
            // inherited objects this instance already holds.
            editor.putInt("download_Index", 0);
            editor.apply();
            pd.setMessage("Downloading Images");
            new DownloadImageTask(context, masterPromoOfferObject, baListObject).execute();
        }
    }

    /**
     * Runs each statement from the parsed Table_Structure in list order. It stops at the first one
     * for which db.createtable returns 0 and returns that SQL text. Success is returned when all
     * statements pass, when the list is empty, or when any step throws, because the exception is
     * swallowed; a null list is one such case. Statements before a failing one stay applied.
     */
    String createTable(TableStructureGetterSetter tss) {
        List<TableStructure> tsl = tss.getTableStructure();
        try {
            for (int k = 0; k < tsl.size(); k++) {
                String sqltext = tsl.get(k).getSqlText();

                // The database is reopened for every statement, as throughout this class, before
                // it is used.
                db.open();
                boolean isValidate = db.createtable(sqltext) != 0;

                if (!isValidate) {
                    return sqltext;
                }

            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return "Success";
    }


    /**
     * Sends one JSON body to the change-password or reset-password endpoint and blocks the calling
     * thread until the callback has run. It then maps status to a return string: the reply text is
     * returned only on success, and every other outcome returns a fixed message. Retrofit on
     * Android delivers the callback on the main thread, so a call from the main thread would wait
     * forever; this must run on a background thread.
     */
    public String downloadDataUniversal(final String json, final int from) {
        try {
            status = 0;
            isvalid = false;
            final String[] response = {""};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json"), json);
            adapter = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi adapterObj = adapter.create(PostApi.class);
            // The call is typed as ResponseBody rather than String so that the raw text can be
            // trimmed by hand in the callback.
            Call<ResponseBody> call;

            // 12: change password, 13: reset password
            if (from == 12) {
                call = adapterObj.getChangePassword(body);
            } else if (from == 13) {
                call = adapterObj.getResetPassword(body);
            } else {
                call = null;
            }

            // The request is sent asynchronously. The calling thread continues into the polling
            // loop below while this callback waits for the reply.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response1) {
                    if (response1.body() != null && response1.isSuccessful()) {
                        try {
                            String jsonData = response1.body().string();
                            // The reply is a JSON string literal wrapping the real payload. The
                            // first and last characters are dropped and every backslash is
                            // removed. For example, "{\"a\":1}" with its outer quotes becomes
                            // {"a":1}. A body shorter than two characters throws, which gives
                            // status -2.
                            jsonData = jsonData.substring(1, jsonData.length() - 1).replace("\\", "");
                            response[0] = jsonData;
                            isvalid = true;
                            status = 1;
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            isvalid = true;
                            status = -2;
                        }
                    } else {
                        // -1 covers both a non-2xx status and a 2xx reply without a body. The
                        // method returns Failure for it.
                        isvalid = true;
                        status = -1;
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Every transport failure, whether a socket timeout, another IOException or
                    // anything else, ends as status 3 and produces the network-failure message.
                    isvalid = true;
                    if (t instanceof SocketTimeoutException) {
                        status = 3;
                    } else if (t instanceof IOException) {
                        status = 3;
                    } else {
                        status = 3;
                    }
                }
            });
            // The loop waits 25 ms at a time on this object's monitor until a callback sets
            // isvalid. The synchronized block is required because Object.wait throws
            // IllegalMonitorStateException without the monitor. Nothing but a callback ends the
            // loop, and only the client timeouts bound how long that takes.
            while (!isvalid) {
                synchronized (this) {
                    this.wait(25);
                }
            }
            if (isvalid) {
                synchronized (this) {
                    this.notify();
                }
            }

            // status 1 returns the trimmed reply, 3 the network message and -2 the parse message.
            // -1, or any other value, returns Failure.
            if (status == 1) {
                return response[0];
            } else if (status == 2) {
                return "Server Not Responding.Please try again.";
            } else if (status == 3) {
                return "Network Communication Failure. Please Check Your Network Connection";
            } else if (status == -2) {
                return "Problem Occured while parsing Json : invalid json data";
            } else {
                return "Failure";
            }
        } catch (Exception e) {
            // Any exception while building or sending the call, or an interrupt during the wait,
            // returns Failure.
            e.fillInStackTrace();
            return "Failure";
        }

    }

    /**
     * Downloads promotion and profile images in the background. Then, on the main thread, it
     * dismisses the dialog, reconciles the per-day stock-summary flags against the database and
     * shows one closing alert. It is the last step of downloadDataUniversalWithoutWait and runs on
     * the serial AsyncTask executor after the MyLoader tasks queued before it.
     */
    private class DownloadImageTask extends AsyncTask<String, String, String> {
        /**
         * These references are captured when the task is built. Either may be null, and
         * doInBackground then skips the matching image pass.
         */
        MasterBAProfileGetterSetter masterPromoOffer;
        JCPGetterSetter baListObject;
        Context context;

        DownloadImageTask(Context context, MasterBAProfileGetterSetter mpos, JCPGetterSetter baListObject) {
            this.masterPromoOffer = mpos;
            this.context = context;
            this.baListObject = baListObject;

        }

        /**
         * The result stays Failure if either pass throws an IOException or a BadTokenException.
         * Both passes catch most exceptions themselves, so the usual result is Success.
         */
        @Override
        protected String doInBackground(String... params) {
            String status = "Failure";
            try {
                if (masterPromoOffer != null) {
                    downloadImages(masterPromoOffer);
                }
                if (baListObject != null) {
                    downloadImagesbaprofile(baListObject);
                }

                status = "Success";
            } catch (IOException | WindowManager.BadTokenException e) {
            }
            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

           // The dialog is dismissed on every outcome, image failures included, before any closing
           // alert is shown.
           pd.dismiss();
           db.open();
           // Both database checks use the date and counterId captured at construction. If either
           // check is false, the else branch resets both per-day flags to 0.
           if (db.isTStockt(date, counterId) && db.isTStockSummeryCheckNoData(date, counterId)) {
               // The key is built per day: FIRST_DOWNLOAD_TsTOCK followed by the stored date, so
               // each date has its own flag. A value of 0 skips the correction check entirely and
               // leaves TSTOCK_SUMMERY as it was.
               if (preferences.getInt("FIRST_DOWNLOAD_TsTOCK" + date, 0) != 0)
               {
                   db.open();
                   // A passing check records 1 in TSTOCK_SUMMERY and clears the first-download
                   // flag, so this check is not repeated for this date.
                   if (db.isTStockCorrectedinsert(date, counterId)) {
                       editor = preferences.edit();
                       editor.putInt("FIRST_DOWNLOAD_TsTOCK" + date, 0);
                       editor.putInt("TSTOCK_SUMMERY" + date, 1);
                       editor.apply();
                   } else {
                       // A failing check empties T_StockSummary through delete_table_data and
                       // records 2. That value leads to the not-synced alert below.
                       db.open();
                       db.delete_table_data("T_StockSummary");

                       editor = preferences.edit();
                       editor.putInt("TSTOCK_SUMMERY" + date, 2);
                       editor.apply();
                   }
               }
           } else {
               // In this reset case both per-day flags become 0, which the switch below treats as
               // fully synced.
               editor = preferences.edit();
               editor.putInt("FIRST_DOWNLOAD_TsTOCK" + date, 0);
               editor.putInt("TSTOCK_SUMMERY" + date, 0);
               editor.apply();
           }

           // A MyLoader failure replaces the sync messages: only the not-found alert for that key
           // is shown. The stock-summary flags above have still been updated. The field is cleared
           // before the alert so the next run on this instance starts without a stale failure.
           if (failedKeyName != null) {
               String failedKey = failedKeyName;
               failedKeyName = null;
               AlertandMessages.showAlert((Activity) context, failedKey + " Data not found ", true);
               return;
           }

           // The flag reads 0 when it was never written for this date.
           int tstockssmrypref = preferences.getInt("TSTOCK_SUMMERY" + date, 0);

           // Only 2 produces the separate not-synced alert. 0, 1 and any other value all show the
           // same completion message.
           switch (tstockssmrypref){
               case 0:
                   AlertandMessages.showAlert((Activity) context, context.getString(R.string.datasyncedcompeletely), true);
                   break;
               case 1:
                   AlertandMessages.showAlert((Activity) context, context.getString(R.string.datasyncedcompeletely), true);

                   break;
               case 2:
                   AlertandMessages.showAlertfordatanotSyncedcompeletetly((Activity) context, context.getString(R.string.datanotsyncedcompletely), true);

                   break;
               default:
                   AlertandMessages.showAlert((Activity) context, context.getString(R.string.datasyncedcompeletely), true);
           }
        }
    }

    /**
     * Saves promotion images into the promos folder in two passes over the same offer list. The
     * first pass uses each offer's mobile file name, the second its tab file name, each joined
     * onto the offer's path. An offer needs a non-empty name and path for a pass to fetch it, so
     * one offer can yield up to two files. Any exception, including a null offer list, is caught
     * and the method returns normally.
     */
    void downloadImages(MasterBAProfileGetterSetter masterPromoOffersetter) throws IOException {
        List<MasterPromoOffer> masterPromoOffers = masterPromoOffersetter.getMasterPromoOffers();


        String destinationProfile;
        File file;

        try {

            destinationProfile = CommonString.getPromosFolder(context);
            file = new File(destinationProfile);

            // mkdir creates only the last path segment. If it fails, the writes in downloadFile
            // fail and are caught there, one file at a time.
            if (!file.isDirectory())
                file.mkdir();
            if (!masterPromoOffers.isEmpty()) {
                for (int i = 0; i < masterPromoOffers.size(); i++) {
                    if (masterPromoOffers.get(i).getPromoOfferMobile() != null && !masterPromoOffers.get(i).getPromoOfferMobile().isEmpty()
                            && masterPromoOffers.get(i).getPromoPath() != null && !masterPromoOffers.get(i).getPromoPath().isEmpty()) {
                        downloadFile(masterPromoOffers.get(i).getPromoPath(), masterPromoOffers.get(i).getPromoOfferMobile(), file);
                    }
                }

            }

            // The offer list is read again for the tab pass, so both loops visit the same entries
            // in the same order.
            List<MasterPromoOffer> masterPromoOfferstab = masterPromoOffersetter.getMasterPromoOffers();

            if (!masterPromoOfferstab.isEmpty()) {
                for (int i = 0; i < masterPromoOfferstab.size(); i++) {
                    if (masterPromoOfferstab.get(i).getPromoOfferTab() != null && !masterPromoOfferstab.get(i).getPromoOfferTab().isEmpty()
                            && masterPromoOfferstab.get(i).getPromoPath() != null && !masterPromoOfferstab.get(i).getPromoPath().isEmpty()) {
                        downloadFile(masterPromoOfferstab.get(i).getPromoPath(), masterPromoOfferstab.get(i).getPromoOfferTab(), file);
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Fetches path plus promoName with a GET request and writes the reply to a file with that name
     * inside the given folder. A file is written only when four conditions hold: the status is
     * 200, the name resolves inside the folder, no file of that name exists yet, and the reported
     * size does not round to 0 KB. Existing files are never replaced.
     */
    public void downloadFile(String path, String promoName, File file) {
        try {
            // The URL is plain string concatenation, so path must already end where the file name
            // begins. For example, a path ending in a slash followed by a.jpg.
            URL url = new URL(path + promoName);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("GET");
            // The first getResponseCode sends the request and reads the status line. The later
            // connect is then a no-op for HttpURLConnection, and the second getResponseCode
            // returns the cached code.
            c.getResponseCode();
            c.connect();
            FileOutputStream fos;
            InputStream is;
            if (c.getResponseCode() == 200) {
                // This value comes from the Content-Length header and is -1 when the server does
                // not send one.
                int lenghtOfFile = c.getContentLength();

                // Converts bytes to a KB string with at most two decimals. For example, 1536 bytes
                // gives 1.5 KB. 4 bytes gives 0.0039, which rounds to 0 KB and is skipped below.
                DecimalFormat round = new DecimalFormat("##.##");
                double doubleSize = (double) lenghtOfFile / 1024.0;
                String size = round.format(doubleSize);
                size = size + " KB";

                File f = new File(file, promoName);

                // isInsideFolder rejects names such as ../x whose canonical path leaves the
                // folder. The existence check keeps a file that is already on disk exactly as it
                // is.
                if (isInsideFolder(file, f) && !f.exists() && !(size.equalsIgnoreCase("0 KB"))) {
                    File outputFile = new File(file, promoName);
                    fos = new FileOutputStream(outputFile);
                    is = c.getInputStream();
                    // The reply is copied in 1 KB chunks until read returns -1, so the whole body
                    // is written whatever length the header reported.
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                    }
                    fos.close();
                    is.close();
                }

            }


        } catch (ProtocolException protocolEx) {
            // ProtocolException is a subclass of IOException and is caught first, so it is only
            // logged locally. Every other IOException is also reported to Crashlytics.
            protocolEx.fillInStackTrace();
        } catch (IOException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.fillInStackTrace();
        }

    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links, and requires the
     * target to start with the folder path plus a separator. The separator matters: for folder
     * /data/promos, a target /data/promos2/a.jpg shares the bare prefix but fails this test. The
     * folder itself does not count as inside it. An IOException from building a canonical path
     * reaches downloadFile's catch.
     */
    private boolean isInsideFolder(File folder, File target) throws IOException {
        String base = folder.getCanonicalPath();
        String path = target.getCanonicalPath();
        // The separator is not doubled when base already ends with one, as a root folder does.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }


    /**
     * Saves each BA's profile picture into the profile folder. The URL is ProfilePath plus
     * ProfilePic, and ProfilePic is the file name. Entries missing either value are skipped, and
     * exceptions, including one from a null BA list, are swallowed.
     */
    void downloadImagesbaprofile(JCPGetterSetter JCPGetterSetter) throws IOException {
        List<BaListGetterSetter> masterPromoOffers = JCPGetterSetter.getBAList();
        String destinationProfile;
        File file;
        try {
            destinationProfile = CommonString.getProfileFolder(context);
            file = new File(destinationProfile);
            if (!file.isDirectory())
                file.mkdir();
            for (int i = 0; i < masterPromoOffers.size(); i++) {
                if (masterPromoOffers.get(i).getProfilePic() != null && !masterPromoOffers.get(i).getProfilePic().isEmpty()
                        && masterPromoOffers.get(i).getProfilePath() != null && !masterPromoOffers.get(i).getProfilePath().isEmpty()) {
                    downloadFile(masterPromoOffers.get(i).getProfilePath(), masterPromoOffers.get(i).getProfilePic(), file);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * A lighter sequential chain over the same endpoint: it requests one key at a time and
     * recurses from the callback, with no progress text. It stores BA_List, Mapping_JourneyPlan
     * and ServerTime inline on the callback thread, creates tables for Table_Structure, and
     * ignores every other key. After the last key it simply stops: no image step and no dialog
     * dismissal. HTTP errors and parse errors show nothing; they only save the failing index and
     * end the chain.
     */
    public void downloadDataUniversalBa(final ArrayList<String> jsonStringList, final ArrayList<String> KeyNames, final int jsonIndex, final int from) {

        status = 0;
        isvalid = false;
        final String[] response = {""};
        if (!jsonStringList.isEmpty()) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            String jsonData;
            final String finalKeyName;
            // Both lists share jsonIndex, as in the main chain. An index past either list throws
            // before any request is sent.
            jsonData = jsonStringList.get(jsonIndex);
            finalKeyName = KeyNames.get(jsonIndex);

            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json"), jsonData);

            adapter = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi adapterObj = adapter.create(PostApi.class);
            Call<String> call = adapterObj.getDownloadAll(body);
            final int[] finalJsonIndex = {jsonIndex};
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response1) {
                    if (response1.body() != null && response1.isSuccessful()) {
                        try {
                            String jsonData = response1.body();
                            // An empty reply stores nothing for this key, but the chain still
                            // advances below.
                            if (jsonData.isEmpty()) {
                                response[0] = "";
                            } else {
                                response[0] = jsonData;
                                // A failed table creation here shows the failing SQL text but
                                // leaves the dialog open and continues to the next key.
                                if (finalKeyName.equalsIgnoreCase("Table_Structure")) {

                                    Log.d("JSON_DATA",jsonData);

                                    editor.putInt("download_Index", finalJsonIndex[0]);
                                    editor.apply();
                                    tableStructureObj = new Gson().fromJson(jsonData, TableStructureGetterSetter.class);
                                    String issucess = createTable(tableStructureObj);
                                    if (issucess != "Success") {
                                        AlertandMessages.showAlert((Activity) context, issucess + " not created", true);
                                    }
                                } else {
                                    editor.putInt("download_Index", finalJsonIndex[0]);
                                    editor.apply();
                                    switch (finalKeyName) {
                                        // BA_List is required: a No Data reply throws, and the
                                        // catch below turns that into saving this index and ending
                                        // the chain. A failed insert only shows a snackbar, and
                                        // the chain continues.
                                        case "BA_List":
                                            if (!jsonData.contains("No Data")) {
                                                baListObject = new Gson().fromJson(jsonData, JCPGetterSetter.class);
                                                db.open();

                                                if (baListObject != null) {
                                                    if (!db.insertBalistData(baListObject)) {
                                                        AlertandMessages.showSnackbarMsg(context, "Ba List data not saved");

                                                    }
                                                }
                                            } else {
                                                throw new Exception();
                                            }
                                            break;

                                        // Unlike BA_List, a No Data journey plan is skipped
                                        // silently and the chain continues. A failed insert shows
                                        // a snackbar only.
                                        case "Mapping_JourneyPlan":
                                            if (!jsonData.contains("No Data")) {
                                                jcpObject = new Gson().fromJson(jsonData, JCPGetterSetter.class);
                                                db.open();

                                                if (jcpObject != null) {
                                                    if (!db.insertJCPData(jcpObject)) {
                                                        AlertandMessages.showSnackbarMsg(context, "JCP data not saved");

                                                    }
                                                }
                                            }
                                            break;
                                        // Stores the server time, then warns when the device clock
                                        // is off. calculateTotalDuration gives device time minus
                                        // server time as hours:minutes, and the warning fires when
                                        // hours is above 0 or minutes above 10.
                                        case "ServerTime":
                                            if (!jsonData.contains("No Data")) {
                                                serverTimeObj = new Gson().fromJson(jsonData, ServerTimeGetterSetter.class);
                                                if (serverTimeObj != null) {
                                                    db.open();
                                                    db.insertServerTimeData(serverTimeObj);

                                                    try {
                                                        // Only the first ServerTime entry, passed through
                                                        // CommonFunctions.setTimeFormat, is compared. An
                                                        // empty list throws an exception that the
                                                        // NumberFormatException catch does not cover, so the
                                                        // outer catch saves the index and ends the chain.
                                                        String updatedTime = CommonFunctions.setTimeFormat(serverTimeObj.getServerTime().get(0).getServerTime());
                                                        String timeUpdat = calculateTotalDuration(updatedTime);
                                                        String[] separated = timeUpdat.split(":");
                                                        int hr = Integer.parseInt(separated[0]);
                                                        int min = Integer.parseInt(separated[1]);


                                                        // Worked example: server 10:00:00 and device
                                                        // 10:15:00 give a 900000 ms difference, so hours 0
                                                        // and minutes 15, which triggers the warning. A
                                                        // device at 10:05:00 gives 0:5 and passes. A gap of
                                                        // 1:00 or more triggers through the hours test
                                                        // alone.
                                                        if (hr > 0) {
                                                            CommonFunctions.show_incurrect_device_tym(context, serverTimeObj.getServerTime().get(0).getServerTime());
                                                        } else if (min > 10) {
                                                            CommonFunctions.show_incurrect_device_tym(context, serverTimeObj.getServerTime().get(0).getServerTime());
                                                        }

                                                    } catch (NumberFormatException e) {
                                                        // Only a non-numeric hour or minute part is absorbed
                                                        // here. The key then counts as handled and the chain
                                                        // advances.
                                                        e.fillInStackTrace();
                                                    }
                                                }
                                            }
                                            break;
                                        // Any other key name is passed over with only the index
                                        // write above, and the chain moves on.
                                        default:
                                            break;
                                    }
                                }
                            }
                            // The advance rule is the same as in the main chain, but reaching the
                            // last key ends silently with nothing further started.
                            if (++finalJsonIndex[0] != KeyNames.size()) {
                                downloadDataUniversalBa(jsonStringList, KeyNames, finalJsonIndex[0], 2);
                            }
                        } catch (Exception e) {
                            // Any exception, including the deliberate one for a No Data BA list,
                            // saves the current index and ends the chain without an alert.
                            e.fillInStackTrace();
                            editor.putInt("download_Index", finalJsonIndex[0]);
                            editor.apply();

                        }
                    } else {

                        // A non-2xx or bodiless reply also ends the chain silently, after saving
                        // the index.
                        editor.putInt("download_Index", finalJsonIndex[0]);
                        editor.apply();

                    }
                }

                // A transport failure only sets isvalid. No index is saved and nothing is shown,
                // so this chain just stops.
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    isvalid = true;
                }
            });
        }
    }


    /**
     * Returns the gap between the device's current time of day and the given time as
     * hours:minutes, device minus given. Both values are parsed with the same hh:mm:ss pattern, so
     * they fall on the same default date and only the clock part matters. Hours are made
     * non-negative and padded to two digits only when 1 to 9; minutes are never padded. A parse
     * failure returns 0:0.
     */
    private String calculateTotalDuration(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        Date date1 = null, date2 = null;

        int hours = 0, min = 0;
        try {
            date1 = sdf.parse(time);

            date2 = sdf.parse(getTime());

            long difference = date2.getTime() - date1.getTime();

            // Days, hours and minutes are taken in turn from the millisecond difference, each
            // after subtracting what the larger unit took. For example, 11220000 ms is 0 days, 3
            // hours (10800000 ms) and 420000 ms left over, which is 7 minutes; the result is 03:7.
            int days = (int) (difference / (1000 * 60 * 60 * 24));
            hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
            min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

            hours = (hours < 0 ? -hours : hours);

            Log.i("======= Hours", " :: " + hours);

        } catch (ParseException e) {
            e.fillInStackTrace();
        }

        // 0 stays 0 and values of 10 or more are left alone. So 5 becomes 05, but 0 never becomes
        // 00.
        String hr = (hours == 0 || hours >= 10) ? String.valueOf(hours) : "0" + hours;

        return hr + ":" + min;
    }

    /**
     * Formats the device's current time with the same pattern calculateTotalDuration parses, so
     * the two values can be subtracted.
     */
    private String getTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        return sdf.format(cal.getTime());
    }


    /**
     * Parses one key's JSON reply on a background thread and stores it through the matching
     * database insert, chosen by a switch on the key name. Keys fall into two groups. Required
     * keys throw on a No Data reply. Optional keys clear their table instead, so rows from an
     * earlier download do not remain. Any exception in the switch is recorded in failedKeyName,
     * which DownloadImageTask reports at the end of the run. A key not listed in the switch is
     * ignored.
     */
    private class MyLoader extends AsyncTask<String, String , String> {
        /**
         * Each task holds its own key and payload. Tasks queued on the serial executor therefore
         * keep their inputs apart, even though they assign the same inherited fields.
         */
        Context context;
        String data,finalKeyName;
        public MyLoader(Context context,String finalKeyName,String data){
            this.context = context;
            this.data = data;
            this.finalKeyName = finalKeyName;
        }
        /**
         * The return value is always null. The outcome is signalled only through failedKeyName and
         * the database contents.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {


                // No Data is detected with contains, so the marker anywhere in the payload selects
                // the empty branch. Insert failures only dismiss the dialog and show a toast; they
                // do not set failedKeyName, so the run still ends with the normal sync message.
                switch (finalKeyName) {
                    // BA_List is required: a No Data reply throws into the catch, which records
                    // BA_List as the failed key. The parsed object is kept in the inherited
                    // baListObject, which the image step reads for profile pictures.
                    case "BA_List":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        baListObject = new Gson().fromJson(data, JCPGetterSetter.class);
                        db.open();
                        if (baListObject != null) {
                            if (!db.insertBalistData(baListObject)) {
                                AlertandMessages.showToastMsg(context, "Ba List data not saved");
                                pd.dismiss();
                            }
                        }
                        break;
                    // Stores the first entry's URL under D2D_ARS_URL, or an empty string when the
                    // list is empty. A No Data reply leaves the preference untouched. commit
                    // writes synchronously before the task moves on.
                    case "D2D_ARS":
                        if (!data.contains("No Data")) {
                            d2DARSGetterSetter = new Gson().fromJson(data, JCPGetterSetter.class);
                            db.open();
                            if (d2DARSGetterSetter != null && !d2DARSGetterSetter.getD2DArsList().isEmpty()) {
                                editor = preferences.edit();
                                editor.putString("D2D_ARS_URL", d2DARSGetterSetter.getD2DArsList().get(0).getD2d_ars_url());
                                editor.commit();
                            } else {
                                editor = preferences.edit();
                                editor.putString("D2D_ARS_URL", "");
                                editor.commit();
                            }
                        }
                        break;
                    // Required like BA_List. The parsed plan is kept in jcpObject and passed to
                    // insertJCPData.
                    case "Mapping_JourneyPlan":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        Log.d("JSON_DATA",data);
                        jcpObject = new Gson().fromJson(data, JCPGetterSetter.class);
                        db.open();
                        if (jcpObject != null) {
                            if (!db.insertJCPData(jcpObject)) {
                                AlertandMessages.showToastMsg(context, "JCP data not saved");
                                pd.dismiss();
                            }
                        }
                        break;
                    // Optional. A No Data reply empties Mapping_CounterGroup_Brand so that rows
                    // from an earlier download do not remain.
                    case "Mapping_CounterGroup_Brand":
                        if (!data.contains("No Data")) {
                            mappingCounterGroupBrandObject = new Gson().fromJson(data, JCPGetterSetter.class);
                            db.open();
                            if (mappingCounterGroupBrandObject != null) {
                                if (!db.insertmappingcountergroupBrand(mappingCounterGroupBrandObject)) {
                                    AlertandMessages.showToastMsg(context, "Mapping_CounterGroup_Brand data not saved");
                                    pd.dismiss();
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Mapping_CounterGroup_Brand");
                        }
                        break;
                    // Required. The reply is parsed with TableStructureGetterSetter, the same
                    // wrapper type used for table structure, and stored by
                    // insertproductmasterdata.
                    case "Product_Master":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        product_masterObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                        db.open();
                        if (product_masterObject != null) {
                            if (!db.insertproductmasterdata(product_masterObject)) {
                                AlertandMessages.showToastMsg(context, "Product Master data not saved");
                                pd.dismiss();
                            }
                        }
                        break;
                    // Writes two URL preferences from the first list entry: SKIN_GENIUS_URL, then
                    // a second URL taken from the same entry under the next key. Both become empty
                    // strings when the list is empty. A No Data reply leaves both unchanged.
                    case "SkinGeniusUrl":
                        if (!data.contains("No Data")) {
                            SkinGeniusUrlObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                            db.open();
                            if (SkinGeniusUrlObject != null && !SkinGeniusUrlObject.getSkinGeniusUrl().isEmpty()) {
                                editor = preferences.edit();
                                editor.putString("SKIN_GENIUS_URL", SkinGeniusUrlObject.getSkinGeniusUrl().get(0).getSkinGeniusUrl());
                                editor.commit();
                            } else {
                                editor = preferences.edit();
                                editor.putString("SKIN_GENIUS_URL", "");
                                editor.commit();
                            }
                            if (SkinGeniusUrlObject != null && !SkinGeniusUrlObject.getSkinGeniusUrl().isEmpty()) {
                                editor = preferences.edit();
                                editor.putString("SKIN_MAYBELLINE_URL", SkinGeniusUrlObject.getSkinGeniusUrl().get(0).getMaybellineUrl());
                                editor.commit();
                            } else {
                                editor = preferences.edit();
                                editor.putString("SKIN_MAYBELLINE_URL", "");
                                editor.commit();
                            }
                        }
                        break;
                    // Optional, parsed into the TableStructureGetterSetter wrapper. On a failed
                    // insert the dialog is dismissed before the toast appears.
                    case "Mapping_Visibility":
                        if (!data.contains("No Data")) {
                            mapping_visibilityObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                            db.open();
                            if (mapping_visibilityObject != null) {
                                if (!db.insertmappingvisibility(mapping_visibilityObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Mapping_Visibility data not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Mapping_Visibility");
                        }
                        break;
                    // Parsed into posmmasterObject and stored with insertmappingposmdata. A No
                    // Data reply clears Master_Posm.
                    case "Master_Posm":
                        if (!data.contains("No Data")) {
                            posmmasterObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                            db.open();
                            if (posmmasterObject != null) {
                                if (!db.insertmappingposmdata(posmmasterObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Posm data not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Posm");
                        }
                        break;
                    // Parsed with the TableStructureGetterSetter wrapper and stored with
                    // insertInwordSalesPoData. A No Data reply clears InwardSales_PO.
                    case "InwardSales_PO":
                        if (!data.contains("No Data")) {
                            inwardSales_POObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                            db.open();
                            if (inwardSales_POObject != null) {
                                if (!db.insertInwordSalesPoData(inwardSales_POObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "InwardSales PO Data not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("InwardSales_PO");
                        }
                        break;
                    // Here the server time is only stored. The device-clock warning is raised only
                    // by the ServerTime case in downloadDataUniversalBa.
                    case "ServerTime":
                        if (!data.contains("No Data")) {
                            serverTimeObj = new Gson().fromJson(data, ServerTimeGetterSetter.class);
                            if (serverTimeObj != null) {
                                if (!db.insertServerTimeData(serverTimeObj)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "ServerTime not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("ServerTime");
                        }
                        break;
                    // Parsed with the same ServerTimeGetterSetter wrapper as ServerTime and stored
                    // with insertTStockSummaryCheck. A No Data reply clears StockSummary_Check.
                    case "StockSummary_Check":
                        if (!data.contains("No Data")) {
                            tStockSummaryCheckObj = new Gson().fromJson(data, ServerTimeGetterSetter.class);
                            if (tStockSummaryCheckObj != null) {
                                if (!db.insertTStockSummaryCheck(tStockSummaryCheckObj)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "StockSummary_Check not saved");

                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("StockSummary_Check");
                        }
                        break;
                    // Today's TSTOCK_SUMMERY is reset to 0 before the insert, clearing a 1 or 2
                    // from an earlier run; DownloadImageTask may set it again at the end. A failed
                    // insert empties T_StockSummary.
                    case "T_StockSummary":
                        if (!data.contains("No Data")) {
                            try {
                                tStockSummaryObj = new Gson().fromJson(data, TStockSummaryGetterSetter.class);
                                if (tStockSummaryObj != null) {
                                    editor = preferences.edit();
                                    editor.putInt("TSTOCK_SUMMERY" + date, 0);
                                    editor.apply();

                                    db.open();
                                    // Rows are stored against the counterId and date captured at
                                    // construction, the same pair the end-of-run checks query.
                                    boolean res = db.insertTStockSummaryData(tStockSummaryObj, counterId,date);
                                    if (!res) {
                                        db.delete_table_data("T_StockSummary");
                                        AlertandMessages.showToastMsg(context, "T_StockSummary not saved");
                                    }

                                }
                            } catch (Exception e){
                                // Any parse or insert exception is rethrown as a plain Exception,
                                // so the outer catch records T_StockSummary as the failed key.
                                throw new Exception();
                            }
                        } else {
                            db.delete_table_data("T_StockSummary");
                        }
                        break;
                    // Parsed with TCounterInvoiceGetterSetter and stored with
                    // insertTCounterInvoiceData. A No Data reply clears T_CounterInvoice.
                    case "T_CounterInvoice":
                        if (!data.contains("No Data")) {
                            tCounterInvoiceObj = new Gson().fromJson(data, TCounterInvoiceGetterSetter.class);
                            db.open();
                            if (tCounterInvoiceObj != null) {
                                if (!db.insertTCounterInvoiceData(tCounterInvoiceObj)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "T_CounterInvoice not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("T_CounterInvoice");
                        }
                        break;
                    // Optional master data. A No Data reply clears Master_NonVisibility.
                    case "Master_NonVisibility":
                        if (!data.contains("No Data")) {
                            masterNonVisibilityGetterSetter = new Gson().fromJson(data, MasterNonVisibilityGetterSetter.class);
                            db.open();
                            if (masterNonVisibilityGetterSetter != null) {
                                if (!db.insertMasterNonVisibilityData(masterNonVisibilityGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_NonVisibility not saved");

                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_NonVisibility");
                        }
                        break;
                    // Optional master data. A No Data reply clears Master_NonStockReason.
                    case "Master_NonStockReason":
                        if (!data.contains("No Data")) {
                            masterNonStockReasonObj = new Gson().fromJson(data, MasterNonStockReasonGetterSetter.class);
                            db.open();
                            if (masterNonStockReasonObj != null) {
                                if (!db.insertNonStockReasonData(masterNonStockReasonObj)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_NonStockReason not saved");

                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_NonStockReason");
                        }
                        break;
                    // Required: a No Data reply throws and records Master_SkinType as failed.
                    // Otherwise the reply is stored with insertSkinTypeMaster.
                    case "Master_SkinType":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterSkinTypeObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                        db.open();
                        if (masterSkinTypeObject != null) {
                            if (!db.insertSkinTypeMaster(masterSkinTypeObject)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_SkinType not saved");
                            }
                        }
                        break;
                    // Required, handled like Master_SkinType, and stored with
                    // insertAgeLimitMaster.
                    case "Master_AgeLimit":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterAgeLimitObject = new Gson().fromJson(data, TableStructureGetterSetter.class);
                        db.open();
                        if (masterAgeLimitObject != null) {
                            if (!db.insertAgeLimitMaster(masterAgeLimitObject)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_AgeLimit not saved");
                            }
                        }
                        break;
                    // Optional. Parsed with MasterProfileGetterSetter, and a No Data reply clears
                    // Master_Profile.
                    case "Master_Profile":
                        if (!data.contains("No Data")) {
                            masterProfileGetterSetter = new Gson().fromJson(data, MasterProfileGetterSetter.class);
                            db.open();
                            if (masterProfileGetterSetter != null) {
                                if (!db.insertMasterProfile(masterProfileGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Profile not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Profile");
                        }
                        break;
                    // Required. This and many keys below share the
                    // MasterProfileQuestionGetterSetter wrapper, each read by its own insert
                    // method.
                    case "Master_ProfileQuestion":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterProfileQuestionGetterSetter = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                        db.open();
                        if (masterProfileQuestionGetterSetter != null) {
                            if (!db.insertMasterProfileQuestion(masterProfileQuestionGetterSetter)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_AgeLimit not saved");
                            }
                        }
                        break;
                    // Required. The reply is kept in return_ReasonObject and stored with
                    // insert_return_reason.
                    case "Master_ReturnReason":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        return_ReasonObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                        db.open();
                        if (return_ReasonObject != null) {
                            if (!db.insert_return_reason(return_ReasonObject)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_ReturnReason not saved");
                            }
                        }
                        break;
                    // Required. The reply is kept in termConditionObject and stored with
                    // inserterm_condition.
                    case "Master_TermsCondition":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        termConditionObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                        db.open();
                        if (termConditionObject != null) {
                            if (!db.inserterm_condition(termConditionObject)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_TermsCondition not saved");
                            }
                        }
                        break;

                    // Required. Parsed with MasterInvoiceTypeGetterSetter and stored with
                    // insertInvoiceTypeMasterData.
                    case "Master_InvoiceType":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterInvoiceTypeObj = new Gson().fromJson(data, MasterInvoiceTypeGetterSetter.class);
                        db.open();
                        if (masterInvoiceTypeObj != null) {
                            if (!db.insertInvoiceTypeMasterData(masterInvoiceTypeObj)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_InvoiceType not saved");

                            }
                        }
                        break;

                    // Optional. A No Data reply clears T_LeaveRequest, so no leave requests remain
                    // from an earlier download.
                    case "T_LeaveRequest":
                        if (!data.contains("No Data")) {
                            LeaveRequestObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (LeaveRequestObject != null) {
                                if (!db.insertLeaveRequest(LeaveRequestObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "T_LeaveRequest not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("T_LeaveRequest");
                        }
                        break;

                    // Optional. The reply is stored with insert_leave_status, and a No Data reply
                    // clears T_LeaveLedger.
                    case "T_LeaveLedger":
                        if (!data.contains("No Data")) {
                            leaveStatusObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (leaveStatusObject != null) {
                                if (!db.insert_leave_status(leaveStatusObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "T_LeaveLedger not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("T_LeaveLedger");
                        }
                        break;

                    // Required. The reply is kept in masterBreakObject and stored with
                    // insert_master_break.
                    case "Master_Break":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterBreakObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                        db.open();
                        if (masterBreakObject != null) {
                            if (!db.insert_master_break(masterBreakObject)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_Break not saved");
                            }
                        }
                        break;

                    // DASHBOARD_REFRESH_TIME is stamped with the current time in both branches, so
                    // it records when this key was last processed, data or not.
                    case "Report_SalesValue":
                        if (!data.contains("No Data")) {
                            editor = preferences.edit();
                            editor.putString("DASHBOARD_REFRESH_TIME", CommonFunctions.getCurrentTime_only());
                            editor.commit();
                            reportSaleValueObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportSaleValueObject != null) {
                                if (!db.insertReportSaleValue(reportSaleValueObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesValue not saved");
                                }
                            }
                        } else {
                            editor = preferences.edit();
                            editor.putString("DASHBOARD_REFRESH_TIME", CommonFunctions.getCurrentTime_only());
                            editor.commit();
                            db.open();
                            db.delete_table_data("Report_SalesValue");
                        }
                        break;

                    // The ME variant below shares reportSaleDetailsObject and
                    // insertReportSaleDetails. This key passes false, while Report_Sales_DetailME
                    // passes true, and each clears its own table on No Data.
                    case "Report_Sales_Detail":
                        if (!data.contains("No Data")) {
                            reportSaleDetailsObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportSaleDetailsObject != null) {
                                if (!db.insertReportSaleDetails(reportSaleDetailsObject, false)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_Sales_Detail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_Sales_Detail");
                        }
                        break;

                    case "Report_Sales_DetailME":
                        if (!data.contains("No Data")) {
                            reportSaleDetailsObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportSaleDetailsObject != null) {
                                if (!db.insertReportSaleDetails(reportSaleDetailsObject, true)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_Sales_DetailME not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_Sales_DetailME");
                        }
                        break;

                    // Optional report. It is stored with insertReportAvgTransationperDay, and a No
                    // Data reply clears its table.
                    case "Report_AvgTransactionPerDay":
                        if (!data.contains("No Data")) {
                            reportavGTransationValueObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportavGTransationValueObject != null) {
                                if (!db.insertReportAvgTransationperDay(reportavGTransationValueObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AvgTransactionPerDay not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AvgTransactionPerDay");
                        }
                        break;

                    // Optional report. It is stored with insertReportAvgPerBillDay, and a No Data
                    // reply clears Report_AvgUnitsPerBill.
                    case "Report_AvgUnitsPerBill":
                        if (!data.contains("No Data")) {
                            reportAvgUnitPerBillObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportAvgUnitPerBillObject != null) {
                                if (!db.insertReportAvgPerBillDay(reportAvgUnitPerBillObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AvgUnitsPerBill not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AvgUnitsPerBill");
                        }
                        break;

                    // Optional report. It is stored with insertReportAvgBillUnit, and a No Data
                    // reply clears Report_AvgBillValue.
                    case "Report_AvgBillValue":
                        if (!data.contains("No Data")) {
                            reportAvgBillUnitObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportAvgBillUnitObject != null) {
                                if (!db.insertReportAvgBillUnit(reportAvgBillUnitObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AvgBillValue not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AvgBillValue");
                        }
                        break;

                    // Optional report. It is stored with insertReportAvgLinPerBill, and a No Data
                    // reply clears Report_AvgLinPerBill.
                    case "Report_AvgLinPerBill":
                        if (!data.contains("No Data")) {
                            reportAvgLinPerBillObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportAvgLinPerBillObject != null) {
                                if (!db.insertReportAvgLinPerBill(reportAvgLinPerBillObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AvgLinPerBill not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AvgLinPerBill");
                        }
                        break;

                    // Optional report. It is stored with insertReportSelingPrice, and a No Data
                    // reply clears Report_SellingPrice.
                    case "Report_SellingPrice":
                        if (!data.contains("No Data")) {
                            reportSalingPrizeObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportSalingPrizeObject != null) {
                                if (!db.insertReportSelingPrice(reportSalingPrizeObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SellingPrice not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SellingPrice");
                        }
                        break;

                    // The two top-10 reports use separate fields and insert methods, one for
                    // volume and one for value. Each clears its own table on No Data.
                    case "Report_Top10Volume":
                        if (!data.contains("No Data")) {
                            reportTop10VolumeObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportTop10VolumeObject != null) {
                                if (!db.insertReportTop10Volume(reportTop10VolumeObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_Top10Volume not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_Top10Volume");
                        }
                        break;

                    case "Report_Top10Value":
                        if (!data.contains("No Data")) {
                            reportTop10ValueObject = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportTop10ValueObject != null) {
                                if (!db.insertReportTop10Value(reportTop10ValueObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_Top10Value not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_Top10Value");
                        }
                        break;

                    // Optional report. It is stored with insertMeSaleReport, and a No Data reply
                    // clears Report_ME_Sale.
                    case "Report_ME_Sale":
                        if (!data.contains("No Data")) {
                            reportMeSale = new Gson().fromJson(data, MasterProfileQuestionGetterSetter.class);
                            db.open();
                            if (reportMeSale != null) {
                                if (!db.insertMeSaleReport(reportMeSale)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_ME_Sale not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_ME_Sale");
                        }
                        break;

                    // Parsed with MasterBAProfileGetterSetter, the wrapper this and the following
                    // attendance and look keys share.
                    case "Master_BAProfile":
                        if (!data.contains("No Data")) {
                            masterBAProfileGetterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (masterBAProfileGetterSetter != null) {
                                if (!db.insertBaProfileValue(masterBAProfileGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_BAProfile not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_BAProfile");
                        }
                        break;

                    // The parsed offers are kept in masterPromoOfferObject. The image step
                    // downloads promotion files from the reference it was handed when it was
                    // built.
                    case "Master_PromoOffers":
                        if (!data.contains("No Data")) {
                            masterPromoOfferObject = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (masterPromoOfferObject != null) {
                                if (!db.insertPromoOffers(masterPromoOfferObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromoOffers not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromoOffers");
                        }
                        break;

                    // Optional. It is stored with insertreport_attendence_details, and a No Data
                    // reply clears Report_AttendanceDetail.
                    case "Report_AttendanceDetail":
                        if (!data.contains("No Data")) {
                            reportAttendenceDetailGetterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (reportAttendenceDetailGetterSetter != null) {
                                if (!db.insertreport_attendence_details(reportAttendenceDetailGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AttendanceDetail not saved");

                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AttendanceDetail");
                        }
                        break;

                    // Optional. It is stored with insertreport_attendence_summery, and a No Data
                    // reply clears Report_AttendanceSummary.
                    case "Report_AttendanceSummary":
                        if (!data.contains("No Data")) {
                            reportAttendenceSummeryGetterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (reportAttendenceSummeryGetterSetter != null) {
                                if (!db.insertreport_attendence_summery(reportAttendenceSummeryGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_AttendanceSummary not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_AttendanceSummary");
                        }
                        break;

                    // Optional. It is stored with insertreport_inword_stock_summery, and a No Data
                    // reply clears Report_InwardStockSummary.
                    case "Report_InwardStockSummary":
                        if (!data.contains("No Data")) {
                            reportInwordStockSummeryGetterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (reportInwordStockSummeryGetterSetter != null) {
                                if (!db.insertreport_inword_stock_summery(reportInwordStockSummeryGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_InwardStockSummary not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_InwardStockSummary");
                        }
                        break;

                    // Optional. It is stored with insert_ba_availability, and a No Data reply
                    // clears Report_BA_Availability.
                    case "Report_BA_Availability":
                        if (!data.contains("No Data")) {
                            reportbaAvailabilityGetterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (reportbaAvailabilityGetterSetter != null) {
                                if (!db.insert_ba_availability(reportbaAvailabilityGetterSetter)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_BA_Availability not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_BA_Availability");
                        }
                        break;

                    // Optional. It is stored with insert_master_look, and a No Data reply clears
                    // Master_Looks.
                    case "Master_Looks":
                        if (!data.contains("No Data")) {
                            masterLookObject = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (masterLookObject != null) {
                                if (!db.insert_master_look(masterLookObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Looks not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Looks");
                        }
                        break;

                    // The audit questions and their upload status arrive as separate keys. Each is
                    // stored by its own insert method, and each clears its own table on No Data.
                    case "ME_MEAuditQuestion":
                        if (!data.contains("No Data")) {
                            meAuditMasterObject = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (meAuditMasterObject != null) {
                                if (!db.insert_me_audit_question(meAuditMasterObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "ME_MEAuditQuestion not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("ME_MEAuditQuestion");
                        }
                        break;

                    case "ME_MEAuditQuestion_UploadStatus":
                        if (!data.contains("No Data")) {
                            meAuditMasterUploadStatusObject = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (meAuditMasterUploadStatusObject != null) {
                                if (!db.insert_me_quizuploadstatus(meAuditMasterUploadStatusObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "ME_MEAuditQuestion_UploadStatus not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("ME_MEAuditQuestion_UploadStatus");
                        }
                        break;

                    // This starts the promotion group. Each key is parsed with ResponseResult and
                    // stored by a dedicated insert method, and a No Data reply clears that key's
                    // table.
                    case "Master_Promotion":
                        if (!data.contains("No Data")) {
                            responseResult = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (responseResult != null) {
                                if (!db.insertPromotionMaster(responseResult)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Promotion not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Promotion");
                        }

                        break;

                    // The set and get entity-item keys below mirror each other, using separate
                    // fields and tables.
                    case "Master_PromotionSetEntityItem":
                        if (!data.contains("No Data")) {
                            resultPromotionSetEntityItem = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultPromotionSetEntityItem != null) {
                                if (!db.insertPromotionSetEntityItemMaster(resultPromotionSetEntityItem)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionSetEntityItem not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionSetEntityItem");
                        }
                        break;

                    case "Master_PromotionGetEntityItem":
                        if (!data.contains("No Data")) {
                            resultPromotionGetEntityItem = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultPromotionGetEntityItem != null) {
                                if (!db.insertPromotionGetEntityItemMaster(resultPromotionGetEntityItem)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionGetEntityItem not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionGetEntityItem");
                        }
                        break;

                    // The set and get product-group keys mirror each other, using separate fields
                    // and tables.
                    case "Master_PromotionSetProductGroup":
                        if (!data.contains("No Data")) {
                            resultPromotionSetProductGroup = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultPromotionSetProductGroup != null) {
                                if (!db.insertPromotionSetProductGroupMaster(resultPromotionSetProductGroup)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionSetProductGroup not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionSetProductGroup");
                        }
                        break;

                    case "Master_PromotionGetProductGroup":
                        if (!data.contains("No Data")) {
                            resultPromotionGetProductGroup = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultPromotionGetProductGroup != null) {
                                if (!db.insertPromotionGetProductGroupMaster(resultPromotionGetProductGroup)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionGetProductGroup not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionGetProductGroup");
                        }
                        break;

                    // The set and get product-catalog keys mirror each other, using separate
                    // fields and tables.
                    case "Master_PromotionSetProductCatalog":
                        if (!data.contains("No Data")) {
                            promosetproductCatologObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (promosetproductCatologObject != null) {
                                if (!db.insertMasterPromotionSetProductCatalog(promosetproductCatologObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionSetProductCatalog not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionSetProductCatalog");
                        }
                        break;

                    case "Master_PromotionGetProductCatalog":
                        if (!data.contains("No Data")) {
                            promogetproductCatologObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (promogetproductCatologObject != null) {
                                if (!db.insertMasterPromotionGetProductCatalog(promogetproductCatologObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionGetProductCatalog not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionGetProductCatalog");
                        }
                        break;

                    // Optional. It is stored with insertMasterSurvey, and a No Data reply clears
                    // Master_Survey.
                    case "Master_Survey":
                        if (!data.contains("No Data")) {
                            masterSurvey = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (masterSurvey != null) {
                                if (!db.insertMasterSurvey(masterSurvey)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Survey not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Survey");
                        }
                        break;

                    // Optional. It is stored with insertMasterLeaveType, and a No Data reply
                    // clears Master_LeaveType.
                    case "Master_LeaveType":
                        if (!data.contains("No Data")) {
                            masterLeaveType = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (masterLeaveType != null) {
                                if (!db.insertMasterLeaveType(masterLeaveType)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_LeaveType not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_LeaveType");
                        }
                        break;

                    // Optional. It is stored with insertdamagedReturnToDistributor, and a No Data
                    // reply clears Damage_ReturnToDistributor.
                    case "Damage_ReturnToDistributor":
                        if (!data.contains("No Data")) {
                            damagedReturnToDistributorObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (damagedReturnToDistributorObject != null) {
                                if (!db.insertdamagedReturnToDistributor(damagedReturnToDistributorObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Damage_ReturnToDistributor not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Damage_ReturnToDistributor");
                        }
                        break;

                    // Optional. It is stored with insertbaservaystusupload, and a No Data reply
                    // clears Master_Survey_UploadStatus.
                    case "Master_Survey_UploadStatus":
                        if (!data.contains("No Data")) {
                            baorcounterUploadStatusObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (baorcounterUploadStatusObject != null) {
                                if (!db.insertbaservaystusupload(baorcounterUploadStatusObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_Survey_UploadStatus not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_Survey_UploadStatus");
                        }
                        break;

                    // Optional. It is stored with insertGroupWiseSale, and a No Data reply clears
                    // Report_ProductGroupWiseSalesValue.
                    case "Report_ProductGroupWiseSalesValue":
                        if (!data.contains("No Data")) {
                            productGroupwiseSaleObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (productGroupwiseSaleObject != null) {
                                if (!db.insertGroupWiseSale(productGroupwiseSaleObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_ProductGroupWiseSalesValue not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_ProductGroupWiseSalesValue");
                        }
                        break;

                    // Shares reportsaleDatewiseObject and insertReportDaywiseSale with the ME
                    // variant below. This key passes false and the ME key passes true.
                    case "Report_SalesDateWise":
                        if (!data.contains("No Data")) {
                            reportsaleDatewiseObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportsaleDatewiseObject != null) {
                                if (!db.insertReportDaywiseSale(reportsaleDatewiseObject, false)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesDateWise not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesDateWise");
                        }
                        break;

                    case "Report_SalesDateWiseME":
                        if (!data.contains("No Data")) {
                            reportsaleDatewiseObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportsaleDatewiseObject != null) {
                                if (!db.insertReportDaywiseSale(reportsaleDatewiseObject, true)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesDateWiseME not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesDateWiseME");
                        }
                        break;

                    // Optional. It is stored with insertDamagedPending, and a No Data reply clears
                    // Damage_PreviousPending.
                    case "Damage_PreviousPending":
                        if (!data.contains("No Data")) {
                            damagedpendingObject = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (damagedpendingObject != null) {
                                if (!db.insertDamagedPending(damagedpendingObject)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Damage_PreviousPending not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Damage_PreviousPending");
                        }
                        break;

                    // reportlastmonth is reused by this key, its ME variant and
                    // Report_MTD_WorkingCounterME. Each assignment replaces the previous one. The
                    // first two share insertreportsalemonth, with false here and true for ME.
                    case "Report_SalesL3MValue":
                        if (!data.contains("No Data")) {
                            reportlastmonth = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportlastmonth != null) {
                                if (!db.insertreportsalemonth(reportlastmonth, false)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesL3MValue not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesL3MValue");
                        }
                        break;

                    case "Report_SalesL3MValueME":
                        if (!data.contains("No Data")) {
                            reportlastmonth = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportlastmonth != null) {
                                if (!db.insertreportsalemonth(reportlastmonth, true)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesL3MValueME not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesL3MValueME");
                        }
                        break;

                    // Reuses reportlastmonth, but stores through insertMeWorkingcounterDetails
                    // into Report_MTD_WorkingCounterME.
                    case "Report_MTD_WorkingCounterME":
                        if (!data.contains("No Data")) {
                            reportlastmonth = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportlastmonth != null) {
                                if (!db.insertMeWorkingcounterDetails(reportlastmonth)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_MTD_WorkingCounterME not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_MTD_WorkingCounterME");
                        }
                        break;

                    // The get and set exclusion lists are stored by separate insert methods, and
                    // each clears its own table on No Data.
                    case "Master_PromotionGetExclusionList":
                        if (!data.contains("No Data")) {
                            promogetexclusionlistob = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (promogetexclusionlistob != null) {
                                if (!db.insertpromogetexclusion(promogetexclusionlistob)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionGetExclusionList not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionGetExclusionList");
                        }
                        break;

                    case "Master_PromotionSetExclusionList":
                        if (!data.contains("No Data")) {
                            promosetexclusionlistob = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (promosetexclusionlistob != null) {
                                if (!db.insertpromosetExclusion(promosetexclusionlistob)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_PromotionSetExclusionList not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_PromotionSetExclusionList");
                        }
                        break;

                    // Optional. It is stored with insertdamagestockhistory, and a No Data reply
                    // clears Report_DamageStockHistory.
                    case "Report_DamageStockHistory":
                        if (!data.contains("No Data")) {
                            reportdamagehistory = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (reportdamagehistory != null) {
                                if (!db.insertdamagestockhistory(reportdamagehistory)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_DamageStockHistory not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_DamageStockHistory");
                        }
                        break;

                    // Required, like every competition and retail-excellence key that follows. A
                    // No Data reply throws and records the key as failed; no table is cleared.
                    case "Master_SourcesOfSales":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        mastersourceofsales = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (mastersourceofsales != null) {
                            if (!db.insertsourceofsales(mastersourceofsales)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_SourcesOfSales not saved");
                            }
                        }
                        break;

                    // Required. It is stored with insertMasterCompetitonBrandWiseNuance.
                    case "Master_CompetitonBrandWiseNuance":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitonBrandWiseNuance = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitonBrandWiseNuance != null) {
                            if (!db.insertMasterCompetitonBrandWiseNuance(masterCompetitonBrandWiseNuance)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitonBrandWiseNuance not saved");
                            }
                        }
                        break;

                    // The offer set, offer, sale range and offer-get keys are each required and
                    // each stored by its own insert method.
                    case "Master_CompetitionOfferSet":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionOfferSet = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionOfferSet != null) {
                            if (!db.insertMasterCompetitionOfferSet(masterCompetitionOfferSet)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionOfferSet not saved");
                            }
                        }
                        break;

                    case "Master_CompetitionOffer":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionOffer = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionOffer != null) {
                            if (!db.insertMasterCompetitionOffer(masterCompetitionOffer)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionOffer not saved");
                            }
                        }
                        break;

                    case "Master_CompetitionOfferSaleRange":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionOfferSaleRange = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionOfferSaleRange != null) {
                            if (!db.insertMasterCompetitionOfferSaleRange(masterCompetitionOfferSaleRange)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionOfferSaleRange not saved");
                            }
                        }
                        break;

                    // Required. It is stored with insertMasterRetailExcellence.
                    case "Master_RetailExcellence_Item":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterRetailExcellence = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterRetailExcellence != null) {
                            if (!db.insertMasterRetailExcellence(masterRetailExcellence)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_RetailExcellence_Item not saved");
                            }
                        }
                        break;

                    case "Master_CompetitionOfferGet":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionOfferGet = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionOfferGet != null) {
                            if (!db.insertMasterCompetitionOfferGet(masterCompetitionOfferGet)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionOfferGet not saved");
                            }
                        }
                        break;

                    // Required. It is stored with insertMasterCompetitionPromoType.
                    case "Master_CompetitionPromoType":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionPromoType = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionPromoType != null) {
                            if (!db.insertMasterCompetitionPromoType(masterCompetitionPromoType)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionPromoType not saved");
                            }
                        }
                        break;

                    // Required. It is stored with insertMasterCompProductType.
                    case "Master_CompetitionProductType":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        masterCompetitionProductType = new Gson().fromJson(data, ResponseResult.class);
                        db.open();
                        if (masterCompetitionProductType != null) {
                            if (!db.insertMasterCompProductType(masterCompetitionProductType)) {
                                pd.dismiss();
                                AlertandMessages.showToastMsg(context, "Master_CompetitionProductType not saved");
                            }
                        }
                        break;

                    // From here on most keys parse into a local ResponseResult instead of an
                    // inherited field, so nothing outside this case keeps the parsed object.
                    case "AppDashboard_TVA":
                        if (!data.contains("No Data")) {
                            ResponseResult appDBTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (appDBTVA != null) {
                                if (!db.insertDashTVA(appDBTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "AppDashboard_TVA not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_TVA");
                        }
                        break;

                    // Optional. It is stored with insertDashTVADrillDown, and a No Data reply
                    // clears AppDashboard_TVADrillDown.
                    case "AppDashboard_TVADrillDown":
                        if (!data.contains("No Data")) {
                            ResponseResult appDBTVADrill = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (appDBTVADrill != null) {
                                if (!db.insertDashTVADrillDown(appDBTVADrill)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "AppDashboard_TVADrillDown not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_TVADrillDown");
                        }
                        break;

                    // Optional. It is stored with insertDashLeaderBoard, and a No Data reply
                    // clears AppDashboard_LeaderBoard.
                    case "AppDashboard_LeaderBoard":
                        if (!data.contains("No Data")) {
                            ResponseResult resultLeaderboard = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultLeaderboard != null) {
                                if (!db.insertDashLeaderBoard(resultLeaderboard)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "AppDashboard_LeaderBoard not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_LeaderBoard");
                        }
                        break;

                    // Optional. It is stored with insertDashIncentive, and a No Data reply clears
                    // AppDashboard_Incentive.
                    case "AppDashboard_Incentive":
                        if (!data.contains("No Data")) {
                            ResponseResult resultTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultTVA != null) {
                                if (!db.insertDashIncentive(resultTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "AppDashboard_Incentive not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_Incentive");
                        }
                        break;

                    // The three L3MOffTake keys share this shape. Counter, nuance and sub-axe each
                    // have their own insert method and table.
                    case "AppDashboard_L3MOffTake_Counter":
                        if (!data.contains("No Data")) {
                            ResponseResult resultTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultTVA != null) {
                                if (!db.insertDashOffTakeCounter(resultTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "L3MOffTake_Counter not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_L3MOffTake_Counter");
                        }
                        break;

                    case "AppDashboard_L3MOffTake_Nuance":
                        if (!data.contains("No Data")) {
                            ResponseResult resultTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultTVA != null) {
                                if (!db.insertDashOffTakeNuance(resultTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "L3MOffTake_Nuance not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_L3MOffTake_Nuance");
                        }
                        break;

                    case "AppDashboard_L3MOffTake_SubAxe":
                        if (!data.contains("No Data")) {
                            ResponseResult resultTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultTVA != null) {
                                if (!db.insertDashOffTakeSubAxe(resultTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "L3MOffTake_SubAxe not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("AppDashboard_L3MOffTake_SubAxe");
                        }
                        break;

                    // Optional. It is stored with insertDailyTVA, and a No Data reply clears
                    // ReportDaily_TVA.
                    case "ReportDaily_TVA":
                        if (!data.contains("No Data")) {
                            ResponseResult resultTVA = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (resultTVA != null) {
                                if (!db.insertDailyTVA(resultTVA)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "ReportDaily_TVA not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("ReportDaily_TVA");
                        }
                        break;

                    // The counter and detail sales-growth keys are stored by
                    // insertReportSalesGrowthCounter and insertSalesGrowthCounterSubAxe
                    // respectively.
                    case "Report_SalesGrowth_Counter":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertReportSalesGrowthCounter(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesGrowth_Counter not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesGrowth_Counter");
                        }
                        break;

                    case "Report_SalesGrowth_CounterDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertSalesGrowthCounterSubAxe(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_SalesGrowth_CounterDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_SalesGrowth_CounterDetail");
                        }
                        break;

                    // Parsed with TesterCounter. The insert runs only when the inner report list
                    // is also non-null, so a reply without that list stores nothing and reports
                    // nothing.
                    case "Report_TesterCounter":
                        if (!data.contains("No Data")) {
                            TesterCounter testerCounterObj = new Gson().fromJson(data, TesterCounter.class);
                            db.open();
                            if (testerCounterObj != null && testerCounterObj.getReportTesterCounter() != null) {
                                if (!db.insertTesterCounter(testerCounterObj)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_TesterCounter not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_TesterCounter");
                        }
                        break;

                    // Optional. It is stored with insertTesterCounterDetail, and a No Data reply
                    // clears Report_TesterCounterDetail.
                    case "Report_TesterCounterDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertTesterCounterDetail(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_TesterCounterDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_TesterCounterDetail");
                        }
                        break;

                    // The counter volume, value, inward stock and stock ledger reports each come
                    // as a summary key and a detail key. Every one has its own insert method and
                    // table.
                    case "Report_CounterVolume":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterVolume(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterVolume not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterVolume");
                        }
                        break;

                    case "Report_CounterVolumeDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterVolumeDetail(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterVolumeDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterVolumeDetail");
                        }
                        break;

                    case "Report_ConterValue":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterValue(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_ConterValue not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_ConterValue");
                        }
                        break;

                    case "Report_ConterValueDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterValueDetail(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_ConterValueDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_ConterValueDetail");
                        }
                        break;

                    case "Report_CounterInwardStock":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterInwardStock(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterInwardStock not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterInwardStock");
                        }
                        break;

                    case "Report_CounterInwardStockDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterInwardStockDetail(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterInwardStockDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterInwardStockDetail");
                        }
                        break;

                    case "Report_CounterStockLedger":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterStockledger(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterStockLedger not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterStockLedger");
                        }
                        break;

                    case "Report_CounterStockLedgerDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertCounterStockLedgerDetail(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_CounterStockLedgerDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_CounterStockLedgerDetail");
                        }
                        break;

                    // The BA TBA sale and promo-sale reports use insertBaTbaSales and
                    // insertBaTbaPromoSales. Each clears its own table on No Data.
                    case "Report_BA_TBASale":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertBaTbaSales(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_BA_TBASale not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_BA_TBASale");
                        }
                        break;

                    case "Report_BA_TBAPromoSale":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertBaTbaPromoSales(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Report_BA_TBAPromoSale not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Report_BA_TBAPromoSale");
                        }
                        break;

                    // Optional. It is stored with insertLeaveDetails, and a No Data reply clears
                    // T_LeaveRequestDetail.
                    case "T_LeaveRequestDetail":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertLeaveDetails(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "T_LeaveRequestDetail not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("T_LeaveRequestDetail");
                        }
                        break;

                    // Optional. It is stored with insertHolidays, and a No Data reply clears
                    // Master_HolidayList.
                    case "Master_HolidayList":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertHolidays(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "Master_HolidayList not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_HolidayList");
                        }
                        break;

                    // Optional. It is stored with insertLeaveLedger, and a No Data reply clears
                    // T_LeaveLedgerSummary.
                    case "T_LeaveLedgerSummary":
                        if (!data.contains("No Data")) {
                            ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                            db.open();
                            if (result != null) {
                                if (!db.insertLeaveLedger(result)) {
                                    pd.dismiss();
                                    AlertandMessages.showToastMsg(context, "T_LeaveLedgerSummary not saved");
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("T_LeaveLedgerSummary");
                        }
                        break;

                    // Required: a No Data reply throws and records this key as failed. The parsed
                    // object is local and stored with insertMappingAppRestrictedKPI.
                    case "Mapping_AppRestrictedKPI":
                        if (data.contains("No Data")) {
                            throw new Exception();
                        }
                        MasterBAProfileGetterSetter mappingAppRestrictedKPI = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                        db.open();
                        if (mappingAppRestrictedKPI != null) {
                            if (!db.insertMappingAppRestrictedKPI(mappingAppRestrictedKPI)) {
                                AlertandMessages.showToastMsg(context, "Mapping_AppRestrictedKPI data not saved");
                                pd.dismiss();
                            }
                        }
                        break;


                    // Optional. It is stored with insertMasterCheckoutQuestion, and a No Data
                    // reply clears Master_CheckoutQuestion.
                    case "Master_CheckoutQuestion":
                        if (!data.contains("No Data")) {
                            MasterBAProfileGetterSetter getterSetter = new Gson().fromJson(data, MasterBAProfileGetterSetter.class);
                            db.open();
                            if (getterSetter != null) {
                                if (!db.insertMasterCheckoutQuestion(getterSetter)) {
                                    AlertandMessages.showToastMsg(context, "Master_CheckoutQuestion data not saved");
                                    pd.dismiss();
                                }
                            }
                        } else {
                            db.open();
                            db.delete_table_data("Master_CheckoutQuestion");
                        }
                        break;

                }
            }catch (Exception e){
                e.fillInStackTrace();
                // Records the key so DownloadImageTask shows its not-found alert instead of the
                // sync message. A later failing task overwrites this value before that alert runs.
                failedKeyName = finalKeyName;
            }
            // Returns null in every case. The task has no onPostExecute, so nothing runs on the
            // main thread after it.
            return null;
        }
    }
}
