package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.ServiceActivity;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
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


    Lorealba_Database db;
    String username, counter_Id;
    ProgressDialog pd;

    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();
    ArrayList<JourneyPlan> counterList = new ArrayList<>();
    Context context;
    private SharedPreferences.Editor editor = null;
    boolean clicked_flag = false;

    /**
     * Uploads one ME sale record. On a "Success" reply it updates the local row and starts the
     * next record or the next stage. Stages run strictly one after another, because each next call
     * starts only from inside the previous reply.
     */
    public void upload_ME_Sale_Data(String result, ProgressDialog loading, Lorealba_Database db, ProductMaster meSale, int i) {
        try {

            // A one-element array gives the callback a mutable index, because the anonymous
            // Callback can only capture effectively final locals.
            final int[] finalJsonIndex = {i};

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Only a successful reply carrying UploadJsonResult moves the chain on. Any
                    // other reply, or an empty result, runs no branch, so the dialog stays shown
                    // and no later record is sent.
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    // toString() on a JSON string element keeps its surrounding
                                    // quotes, so the first and last characters are cut and any
                                    // escaping backslashes removed. A quoted "Success" becomes
                                    // Success, which is then matched without regard to case.
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The local update runs only after the server has
                                        // confirmed this record.
                                        db.update_me_sale(counter_Id, meSale.getUser_id());
                                        finalJsonIndex[0]++;
                                        // The index is compared with the field list, not a
                                        // parameter, so this stage ends once every entry of
                                        // productMasterArrayList has been sent. It then moves to
                                        // grooming, then to counter, and finishes only when
                                        // neither has entries.
                                        if (finalJsonIndex[0] != productMasterArrayList.size()) {
                                            UploadMeSaleData(loading, db, productMasterArrayList, finalJsonIndex[0]);
                                        } else if (groomingList.size() > 0) {
                                            UploadGrooming(loading, db, groomingList, 0);
                                        } else if (counterList.size() > 0) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            loading.dismiss();
                                            calling_method();
                                        }
                                    } else {
                                        loading.dismiss();
                                        // Alerts cast context to Activity, so context must hold an
                                        // Activity here.
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    // A transport failure stops the whole chain; records after this one are not
                    // sent until the upload is started again.
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

    /**
     * Builds the grooming payload for entry i. The caller must keep i below the list size; only
     * emptiness is checked here.
     */
    private void UploadGrooming(ProgressDialog loading, Lorealba_Database db, ArrayList<GroomingGetterSetter> groomingList, int i) {

        try {
            if (groomingList.size() > 0) {


                db.open();
                // The journey plan for this user and counter supplies the MID and BID sent with
                // the record.
                JourneyPlan journeyplan = db.getBIDfromJCP(groomingList.get(i).getUser_Id(), counter_Id);


                JSONArray jsonArray = new JSONArray();
                JSONObject parentObject = new JSONObject();


                parentObject.put("MID", journeyplan.getMID());
                parentObject.put("BID", journeyplan.getBID());
                parentObject.put("VisiteDate", groomingList.get(i).getVisit_date());
                parentObject.put("UserId", groomingList.get(i).getUser_Id());
                parentObject.put("Groomed_Morng_Img", groomingList.get(i).getMorning_groom_img_str());
                parentObject.put("Groomed_Morng_Time_Str", groomingList.get(i).getMorning_groom_time_str());
                parentObject.put("Groomed_Noon_Img", groomingList.get(i).getNoon_groom_img_str());
                parentObject.put("Groomed_Noon_Time_Str", groomingList.get(i).getNoon_groom_time_str());
                parentObject.put("Groomed_Eveng_Img", groomingList.get(i).getEvenning_groom_img_str());
                parentObject.put("Groomed_Eveng_Time_Str", groomingList.get(i).getEvenning_groom_time_str());
                jsonArray.put(parentObject);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MID", journeyplan.getMID());
                jsonObject.put("Keys", "Groomed_Data");
                // The inner array goes out as a serialized string under JsonData, not as a nested
                // array, next to Keys, which names the data set.
                jsonObject.put("JsonData", jsonArray.toString());
                jsonObject.put("UserId", groomingList.get(i).getUser_Id());
                upload_grooming(jsonObject.toString(), loading, db, groomingList.get(i), i);
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Uses the same reply handling as the ME sale stage. After the last grooming entry it moves to
     * the counter stage or finishes.
     */
    public void upload_grooming(String result, ProgressDialog loading, Lorealba_Database db, GroomingGetterSetter groomings, int i) {
        try {

            final int[] finalJsonIndex = {i};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // Rows are matched by counter, visit date and user, so
                                        // each grooming entry is updated only after its own upload
                                        // succeeded.
                                        db.update_groomed_img(counter_Id, groomings.getVisit_date(), groomings.getUser_Id());
                                        finalJsonIndex[0]++;
                                        if (finalJsonIndex[0] != groomingList.size()) {
                                            UploadGrooming(loading, db, groomingList, finalJsonIndex[0]);
                                        } else if (counterList.size() > 0) {
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            loading.dismiss();
                                            calling_method();
                                        }
                                    } else {
                                        loading.dismiss();
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Grooming). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Builds the counter image payload for entry i. This is the last stage of the chain.
     */
    private void UploadCounter(ProgressDialog loading, Lorealba_Database db, ArrayList<JourneyPlan> counterList, int i) {

        try {
            if (counterList.size() > 0) {

                db.open();
                // The plan is looked up by counter alone, with no user, so every counter record
                // carries the same MID.
                JourneyPlan journeyplan = db.getBIDfromJCP(null, counter_Id);
                JSONArray jsonArray = new JSONArray();
                JSONObject parentObject = null;
                JSONObject jsonObject = null;
                String key = "";


                // BA and TBA users, in any case, send two counter images under Counter_Image_Data.
                // Every other user type sends pre and post setup images under
                // ME_Counter_Image_Data.
                if (counterList.get(i).getUser_type().equalsIgnoreCase("BA") || counterList.get(i).getUser_type().equalsIgnoreCase("TBA")) {

                    key = "Counter_Image_Data";
                    parentObject = new JSONObject();
                    jsonArray = new JSONArray();
                    parentObject.put("MID", journeyplan.getMID());
                    parentObject.put("VisitDate", counterList.get(i).getVisitDate());
                    parentObject.put("UserId", counterList.get(i).getUserId());
                    parentObject.put("Counter_Img_One", counterList.get(i).getCounter_img_onefor_ba());
                    parentObject.put("Counter_Img_Two", counterList.get(i).getCounter_img_two_for_ba());
                    jsonArray.put(parentObject);
                } else {
                    key = "ME_Counter_Image_Data";
                    parentObject = new JSONObject();
                    jsonArray = new JSONArray();
                    parentObject.put("MID", journeyplan.getMID());
                    parentObject.put("VisitDate", counterList.get(i).getVisitDate());
                    parentObject.put("UserId", counterList.get(i).getUserId());
                    parentObject.put("PreSetUpImgOne", counterList.get(i).getPresetup_img_one_str());
                    parentObject.put("PreSetUpImgTwo", counterList.get(i).getPresetup_img_two_str());
                    parentObject.put("PostSetUpImgOne", counterList.get(i).getPostsetup_img_one_str());
                    parentObject.put("PostSetUpImgTwo", counterList.get(i).getPostsetup_img_two_str());
                    jsonArray.put(parentObject);

                }


                jsonObject = new JSONObject();
                jsonObject.put("MID", journeyplan.getMID());
                jsonObject.put("Keys", key);
                jsonObject.put("JsonData", jsonArray.toString());
                jsonObject.put("UserId", counterList.get(i).getUserId());
                upload_counter(jsonObject.toString(), loading, db, counterList.get(i), i);
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Last stage; after the final counter entry the chain ends in calling_method.
     */
    public void upload_counter(String result, ProgressDialog loading, Lorealba_Database db, JourneyPlan journeyPlan, int i) {
        try {

            final int[] finalJsonIndex = {i};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The transaction id is passed along with the date and
                                        // user, so the update targets this record.
                                        db.update_ba_counter_img(counter_Id, journeyPlan.getVisitDate(), journeyPlan.getUserId(), journeyPlan.getTransId());
                                        finalJsonIndex[0]++;
                                        if (finalJsonIndex[0] != counterList.size()) {
                                            UploadCounter(loading, db, counterList, finalJsonIndex[0]);
                                        } else {
                                            loading.dismiss();
                                            calling_method();
                                        }

                                    } else {
                                        loading.dismiss();
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Counter). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });

        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Runs once all stages are done: it clears the store data, records that a login already
     * happened and returns to the login screen.
     */
    private void calling_method() {
        try {
            db.open();
            db.deleteSpecificStoreData();
            editor.putString("Previous_Login", "Previous_Login");
            editor.commit();
            startActivity(new Intent(getBaseContext(), UserLoginActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            AlertandMessages.showToastMsg(context, "Data Upload Successfully");
            finish();
        } catch (Exception e) {
            e.fillInStackTrace();
            editor.putString("Previous_Login", "Previous_Login");
            editor.commit();
            startActivity(new Intent(getBaseContext(), UserLoginActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            AlertandMessages.showToastMsg(context, "Data Upload Successfully");
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the database whenever the screen returns to the foreground.
        db.open();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // While clicked_flag is set, leaving asks for confirmation first, since the upload chain
        // runs in this screen's callbacks.
        if (clicked_flag) {
            AlertDialog.Builder alertBox = new AlertDialog.Builder(context).setTitle(R.string.parinaam).setMessage("Uploading process will be Stopped - Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            final AlertDialog alert = alertBox.create();
            alert.show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_takebackup, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExportDialog();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_takebackup) {
            showExportDialog();
        } else if (id == android.R.id.home) {

            // Up navigation follows the same confirmation rule as Back.
            if (clicked_flag) {
                AlertDialog.Builder alertBox = new AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage("Uploading process will be Stopped - Do you want to continue?")
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                (dialog, which) -> {
                                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                    finish();
                                })
                        .setNegativeButton("Cancel",
                                (dialog, which) -> dialog.cancel());

                final AlertDialog alert = alertBox.create();
                alert.show();

            } else {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the window it belongs to.
        if (pd != null && pd.isShowing())
            pd.dismiss();
    }

    /**
     * Copies the database file into the backup folder, then uploads every backup found in that
     * folder.
     */
    public void showExportDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setTitle(R.string.dialog_title);

        alertDialogBuilder.setMessage(R.string.Areyou_sure_take_backup).setCancelable(false).setPositiveButton(R.string.ok, (dialog, which) -> {

            File spath;
            try {
                File sd = context.getExternalFilesDir("");
                File data = Environment.getDataDirectory();
                FileChannel source;
                FileChannel destination;
                // If the folder is not writable, nothing is copied or uploaded and no message is
                // shown.
                if (sd.canWrite()) {
                    long timeInmilliseconds = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM/dd/yy");
                    String date = sdf.format(timeInmilliseconds);
                    // Slashes in the date become underscores and colons in the time are dropped,
                    // so the name stays a single path segment. It reads user, marker, date, time
                    // and then ".db".
                    String mani_path = username + "LorealBaMNY_Backup" + date.replace('/', '_') + CommonFunctions.getCurrentTime_only().replace(":", "") + ".db";
                    spath = new File(CommonString.getBackupFolder(context));
                    String currentDBPath = "//data//com.bratetix.lorealbaMabeline//databases//LorealBaMaybeDb";

                    File currentDB = new File(data, currentDBPath);
                    File backupDB = new File(spath, mani_path);
                    // Without the database file the copy is skipped, yet older backups found below
                    // are still uploaded.
                    if (currentDB.exists()) {
                        source = new FileInputStream(currentDB).getChannel();
                        destination = new FileOutputStream(backupDB).getChannel();
                        destination.transferFrom(source, 0, source.size());
                        source.close();
                        destination.close();
                    }

                    File file = new File(CommonString.getBackupFolder(context));
                    ArrayList<String> f = new ArrayList<String>();
                    f = Downloader.getFileNames(file.listFiles());
                    if (!f.isEmpty()) {

                        for (int i = 0; i < f.size(); i++) {
                            // Every file carrying the backup marker is uploaded, including earlier
                            // ones, not just the copy made above.
                            if (f.get(i).contains("LorealBaMNY_Backup")) {
                                File fileuplod = new File(CommonString.getBackupFolder(context) + f.get(i));
                                ServiceActivity.uploadBackup(context, fileuplod.getName(), "DBBackup");

                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.fillInStackTrace();
                AlertandMessages.showAlert((Activity) context, context.getString(R.string.errordatabase_not_exporting), true);
            }
        }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }
}
