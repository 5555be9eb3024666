/*
 * Offers three roles, BA, ME and TBA, and opens TabLoginActivity in the chosen mode once the BA
 * list for the stored counter and visit date is in the local database. When that list is missing,
 * three data sets are downloaded in a fixed order, each stored before the next request is sent,
 * and the role is saved to shared preferences after all of them succeed. On creation the screen
 * also sends the messaging token with the counter id to the server, stores and opens any
 * notification in the launch extras, and requests missing permissions. A journey plan that shows a
 * checkout sets a per-user, per-date flag that blocks login.
 */
package com.bratetix.lorealbaMabeline;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationDetailActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.TabLoginActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructure;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import com.bratetix.lorealbaMabeline.retrofit.DownloadAllDatawithRetro;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.retrofit.UploadDataWithRetrofit;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each of the three login tiles follows one rule. If BA list rows are already stored for the visit
 * date and counter, the tile goes straight on. Otherwise it first downloads the data and goes on
 * only when every step of that download succeeds.
 */
public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * getViewId fills these session values from shared preferences. title, body and path start
     * empty, so the notification checks can call isEmpty on them. type stays null when no type
     * extra arrives.
     */
    String counterId="",visitdate="",jsonString="",result="",userId,counterName="",counter_code="",title="",body="",path="",type;
    private Context context;
    TextView counter_name,versioncode_txt;
    Lorealba_Database db;
    EditText user_password;
    Button btncontinue;
    LinearLayout lay_ba,lay_ma,lay_tba;
    SharedPreferences preferences;
    /**
     * Kept for the whole screen. Each login route writes FROM, MODE and RIGHTNAME through it, and
     * so does the checkout flag.
     */
    private SharedPreferences.Editor editor = null;

    /**
     * Index the download chain starts from. Nothing in this class changes it from 0, so chains
     * started here begin with Table_Structure.
     */
    int downloadindex=0;
    /**
     * Progress dialog of the current DownloadData chain. The callbacks check isShowing before
     * dismissing it, because the dialog is cancelable and may already be closed.
     */
    ProgressDialog loading= null;

    /**
     * BA list rows for the visit date and counter. An empty result in getViewId starts the
     * background download of all three data sets.
     */
    ArrayList<BaListGetterSetter> bsListData=new ArrayList<>();
    /**
     * Reloaded from the database on every resume, for the visit date and user.
     */
    ArrayList<LoginGetterSetter> allLoginListData = new ArrayList<>();

    String TAG=this.getClass().getSimpleName();
    /**
     * Body of the device token upload. The token callback adds CounterId and RegistrationId to
     * this one shared object.
     */
    JSONObject jsonObject=new JSONObject();

    /**
     * getViewId runs first because it sets context, db, preferences and counterId, which the token
     * callback and the checkout check both read. The token request is asynchronous, so the upload
     * happens later inside the callback. A failed token fetch only logs a warning and uploads
     * nothing. The checkout check runs last, so a user who has already checked out for this date
     * gets a blocking dialog over the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_user_login);
        getViewId();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                // The server receives the counter id together with the new token. put replaces
                // existing keys, so a repeated callback sends only the latest pair. A
                // JSONException skips the upload.
                try {
                    jsonObject.put("CounterId",counterId);
                    jsonObject.put("RegistrationId",token);

                    jsonString = jsonObject.toString();
                    UploadDataWithRetrofit uploadDataWithRetrofit = new UploadDataWithRetrofit(context);
                    result=uploadDataWithRetrofit.uploadDeviceTokenDetails(jsonString, 1);

                }catch (JSONException e){
                    e.fillInStackTrace();
                }

                Log.d(TAG, "FCM registration token received");
            }
        });
        showAlertForLogoutUser(false);
    }
    /**
     * Sets up the state every other method relies on. It opens the database, loads the session
     * values, binds the views and click listener, and asks for missing permissions. It then starts
     * the background download when no BA list is stored, and last handles any notification extras
     * the launch intent carried.
     */
    void getViewId(){
        context=this;
        db=new Lorealba_Database(context);
        db.open();

        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        Toolbar toolbar= findViewById(R.id.toolbar);
        lay_ba= findViewById(R.id.lay_ba);
        lay_ma= findViewById(R.id.lay_ma);
        lay_tba= findViewById(R.id.lay_tba);
        btncontinue= findViewById(R.id.btncontinue);
        user_password= findViewById(R.id.user_password);
        counter_name= findViewById(R.id.counter_name);
        versioncode_txt= findViewById(R.id.versioncode_txt);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.user_login));

        // Missing keys fall back to empty strings rather than null. None of these five values is
        // null afterwards, including userId.
        counterId=preferences.getString("COUNTER_ID","");
        counter_code=preferences.getString("COUNTER_CODE","");
        counterName=preferences.getString("COUNTER_NAME","");
        userId=preferences.getString("USERNAME","");
        visitdate=preferences.getString("DATE","");

        counter_name.setText("Counter Name : "+counterName+"\nCounter Code : "+counter_code);

        lay_ba.setOnClickListener(this);
        lay_ma.setOnClickListener(this);
        lay_tba.setOnClickListener(this);
        btncontinue.setOnClickListener(this);

        checkAndRequestPermissions();

        // Only an empty list starts UploadDataTask. Once the data sets are stored for this date
        // and counter, reopening the screen skips the download.
        bsListData=db.getBAListAllData(visitdate,counterId);

        if (bsListData.isEmpty())
        {
            UploadDataTask();
        }

        // Keys are matched ignoring case, so an extra named Title or title both fill the title
        // field.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                if (key.equalsIgnoreCase("title"))
                    title = getIntent().getExtras().getString(key);
                else if (key.equalsIgnoreCase("body"))
                    body = getIntent().getExtras().getString(key);
                else if (key.equalsIgnoreCase("path"))
                    path = getIntent().getExtras().getString(key);
                else if (key.equalsIgnoreCase("type"))
                    type = getIntent().getExtras().getString(key);
            }
            // A notification is stored only when it has both a title and a body. The toast reports
            // whether the insert returned a value above 0.
            if (!title.isEmpty() && !body.isEmpty()) {
                db.open();
                long insert = db.insertNotificationData(title, body, path, visitdate, type, counterId);
                if (insert > 0)
                    Toast.makeText(context, "Notification Inserted", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "Notification Not Inserted", Toast.LENGTH_SHORT).show();
            }
            // The detail screen opens whenever a title is present, even if the body was empty and
            // nothing was stored. CLEAR_TOP closes any activities above an existing detail screen
            // in the task instead of stacking a new one.
            if (!title.isEmpty()) {
                Intent intent = new Intent(UserLoginActivity.this, NotificationDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Type", type);
                intent.putExtra("Title", title);
                intent.putExtra("Body", body);
                intent.putExtra("Path", path);
                startActivity(intent);
            }
        }
    }

    /**
     * The three tiles differ only in the role string: BA, ME or TBA. The BA list is queried again
     * on each tap rather than reusing bsListData, so rows stored by the background download since
     * onCreate are seen. With rows present, the role goes into preferences and the intent, and
     * TabLoginActivity opens. Without rows, DownloadData fetches everything and opens the same
     * screen with that role at the end.
     */
    @Override
    public void onClick(@NonNull View v) {

        if (v.getId()==R.id.lay_ba){
            db.open();
            if (!db.getBAListAllData(visitdate,counterId).isEmpty()) {
                editor.putString("FROM", "BA");
                editor.putString("MODE", "BA LOGIN");
                editor.putString("RIGHTNAME", "BA");
                // commit writes synchronously, so the role values are saved before
                // TabLoginActivity starts.
                editor.commit();
                Intent i = new Intent(context, TabLoginActivity.class);
                i.putExtra("FROM", "BA");
                i.putExtra("MODE", "BA LOGIN");
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
            else {
                DownloadData("BA");
            }
        }
        else if (v.getId()==R.id.lay_ma){
            db.open();
            if (!db.getBAListAllData(visitdate,counterId).isEmpty()) {
                editor.putString("FROM", "ME");
                editor.putString("MODE", "ME LOGIN");
                editor.putString("RIGHTNAME", "ME");
                editor.commit();
                Intent i = new Intent(context, TabLoginActivity.class);
                i.putExtra("FROM", "ME");
                i.putExtra("MODE", "ME LOGIN");
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
            else {
                DownloadData("ME");
            }
        }
        else if (v.getId()==R.id.lay_tba){
            db.open();
            if (!db.getBAListAllData(visitdate,counterId).isEmpty()) {
                editor.putString("FROM", "TBA");
                editor.putString("MODE", "TBA LOGIN");
                editor.putString("RIGHTNAME", "TBA");
                editor.commit();
                Intent i = new Intent(context, TabLoginActivity.class);
                i.putExtra("FROM", "TBA");
                i.putExtra("MODE", "TBA LOGIN");
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
                else {
                DownloadData("TBA");
            }
        }
    }

    /**
     * Builds the same three requests as DownloadData but hands them to DownloadAllDatawithRetro
     * with its own progress dialog. It does no network check and no navigation in this class; it
     * is the refill used from getViewId. Any exception while building the requests is caught and
     * dropped.
     */
    public void UploadDataTask() {
        try {
            ArrayList<String> jsonStringList = new ArrayList<>();
            ArrayList<String> KeyNames = new ArrayList<>();
            ArrayList<String> KeyNameList = new ArrayList<>();

            // Same three download types, in the same order, as DownloadData.
            KeyNameList.add("Table_Structure");
            KeyNameList.add("BA_List");
            KeyNameList.add("Mapping_JourneyPlan");

            int size = KeyNameList.size();
            for (int j = 0; j < KeyNameList.size(); j++) {
                JSONObject jsonDownload = new JSONObject();

                // Every request carries the download type and the counter id in Param1. Username
                // and Param2 are sent empty.
                jsonDownload.put("Downloadtype", KeyNameList.get(j));
                jsonDownload.put("Username", "");
                jsonDownload.put("Param1", counterId);
                jsonDownload.put("Param2", "");

                jsonStringList.add(jsonDownload.toString());
                KeyNames.add(KeyNameList.get(j));
            }
            // Download table structure, BA list and journey plan
            if (!jsonStringList.isEmpty()) {
                ProgressDialog progressDialog = new ProgressDialog(context);
                DownloadAllDatawithRetro downloadAllDatawithRetro = new DownloadAllDatawithRetro(context,
                        db, progressDialog, 1);
                downloadAllDatawithRetro.listSize=jsonStringList.size();
                downloadAllDatawithRetro.downloadDataUniversalBa(jsonStringList, KeyNames,downloadindex, 2);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Runs on every return to the screen. The permission check repeats until all five permissions
     * are granted, and the version label is refreshed. If the package info lookup fails, the label
     * shows 0.0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db.open();
        allLoginListData=db.getlistAllData(visitdate,userId);
        checkAndRequestPermissions();
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versioncode_txt.setText("Version : "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
            versioncode_txt.setText("Version : 0.0");
        }
    }
    /**
     * Collects the five permissions that are not yet granted and requests only those, under
     * request code 99, which onRequestPermissionsResult matches. When all are granted, no request
     * is made. It is called from both getViewId and onResume, so one launch calls it twice.
     */
    private void checkAndRequestPermissions() {
        int permissionSendMessage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);

        int permissionSendMessage0 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_NETWORK_STATE);

        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionLocation1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionfile = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (permissionSendMessage0 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionLocation1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (permissionfile != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 99);
        }
    }

    /**
     * One listener handles both buttons; the caller tells them apart by the which value.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(this)
                .setMessage("Location,File,Call and Camera Services Permission required for this app")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Only request code 99, the one used by checkAndRequestPermissions, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                // Every tracked permission starts as granted. A permission left out of this
                // request, because it was already granted, therefore does not count as refused.
                // The results then overwrite the entries that were requested.
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);

                // Android reports an interrupted or cancelled request as an empty grantResults
                // array. Only in that case is the rationale dialog considered.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    }
                } else {
                    // Explain why the permissions are needed and offer to ask again
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)

                    ){
                        // OK asks again through checkAndRequestPermissions. Cancel opens the home
                        // screen with a new-task home intent and leaves this activity in the
                        // background.
                        showDialogOK((dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    checkAndRequestPermissions();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    Intent i = new Intent(Intent.ACTION_MAIN);
                                    i.addCategory(Intent.CATEGORY_HOME);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                    break;
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Runs on a tile tap when no BA list is stored. It checks the network, builds one JSON body
     * per data set, shows a cancelable progress dialog, and hands the lists to downloadBaList.
     * That method runs the requests one after another and opens the login screen for userType at
     * the end. Without a network, only a toast is shown.
     */
    public void DownloadData(String userType) {
        try {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                ArrayList<String> jsonStringList = new ArrayList<>();
                ArrayList<String> KeyNames = new ArrayList<>();
                ArrayList<String> KeyNameList = new ArrayList<>();

                // Order matters here. Table_Structure comes first so its SQL creates the tables
                // before the BA list and journey plan rows are inserted.
                KeyNameList.add("Table_Structure");
                KeyNameList.add("BA_List");
                KeyNameList.add("Mapping_JourneyPlan");

                int size = KeyNameList.size();
                for (int j = 0; j < KeyNameList.size(); j++) {
                    JSONObject jsonDownload = new JSONObject();

                    jsonDownload.put("Downloadtype", KeyNameList.get(j));
                    jsonDownload.put("Username", "");
                    jsonDownload.put("Param1", counterId);
                    jsonDownload.put("Param2", "");

                    jsonStringList.add(jsonDownload.toString());
                    KeyNames.add(KeyNameList.get(j));
                }
                // Download table structure, BA list and journey plan
                if (!jsonStringList.isEmpty()) {
                    // The dialog is cancelable, so the user can close it while requests continue.
                    // The callbacks then find it not showing and skip the dismiss.
                    loading=ProgressDialog.show(context, "Downloading", "Please wait...", false,true);
                    downloadBaList(context, jsonStringList, KeyNames, downloadindex, userType, loading);
                }

            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Sends the request at jsonIndex, and from its callback calls itself with the next index, so
     * the requests run strictly in order and each result is stored before the next is sent. With
     * the three keys, indexes 0, 1 and 2 are sent. After index 2 the counter reaches 3, which
     * equals the size, and the chain ends with navigation. An empty list sends nothing. A failed
     * call, a null body or a thrown exception ends the chain at that step and dismisses the
     * dialog.
     */
    public void downloadBaList(Context context, ArrayList<String> jsonStringList,
                               ArrayList<String> KeyNames, int jsonIndex, String userType, ProgressDialog loading) {

        final String[] data_global = {""};

        if (!jsonStringList.isEmpty()) {

            // A new client and Retrofit instance are built for each step. Connect, read and write
            // may each take up to 180 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            // Get the specific data object and create a new RequestBody for each request
            String jsonDownload = jsonStringList.get(jsonIndex);
            String finalKeyName = KeyNames.get(jsonIndex);

            // Create RequestBody for each POST request
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonDownload);

            // Retrofit setup
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi service = retrofit.create(PostApi.class);
            Call<String> call = service.getDownloadAll(requestBody);

            // Make async call using Retrofit
            int[] finalJsonIndex = {jsonIndex};  // Use to track the current index for JSON strings
            // Retrofit delivers enqueue callbacks on the Android main thread, so this code can
            // touch the dialog and start activities directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String response_str = response.body();

                            // An empty body stores nothing for this step, but the chain still
                            // advances to the next request.
                            if(response_str.isEmpty()) {
                                data_global[0] = "";
                            } else {
                                data_global[0] = response_str;

                                Gson gson = new Gson();
                                // A Table_Structure response holds SQL statements, which
                                // createTable runs one by one.
                                if (finalKeyName.equalsIgnoreCase("Table_Structure")) {
                                    TableStructureGetterSetter data = gson.fromJson(response_str, TableStructureGetterSetter.class);

                                    // Create Table
                                    String value = createTable(data);
                                    // createTable returns the literal Success, or the SQL
                                    // statement that failed. On failure the dialog is dismissed
                                    // and an alert names that SQL. Afterwards the chain still
                                    // moves on to the next step.
                                    if (value != "Success") {
                                        if (loading != null && loading.isShowing()) {
                                            loading.dismiss();
                                        }
                                        AlertandMessages.showAlert((Activity) context, value + " not created", true);
                                    }
                                } else {
                                    switch (finalKeyName) {
                                        case "BA_List":
                                            // A No Data reply for the BA list is thrown as an
                                            // exception. The catch below then dismisses the
                                            // dialog, shows the contact-supervisor toast and stops
                                            // the chain.
                                            if (response_str.contains("No Data")) {
                                                throw new Exception();
                                            } else {
                                                JCPGetterSetter data = gson.fromJson(response_str, JCPGetterSetter.class);
                                                if (data != null) {
                                                    boolean status = db.insertBalistData(data);
                                                    // A failed insert only shows a toast, and the chain
                                                    // continues.
                                                    if (!status) {
                                                        AlertandMessages.showToastMsg(context, "Ba List data not saved");
                                                    }
                                                }
                                            }
                                            break;

                                        case "Mapping_JourneyPlan":
                                            Log.d("JSON_DATA",response_str);
                                            // A No Data journey plan is skipped without error, and
                                            // the chain goes on.
                                            if (!response_str.contains("No Data")) {
                                                JCPGetterSetter data = gson.fromJson(response_str, JCPGetterSetter.class);
                                                db.open();
                                                // status is false when parsing gave null or the
                                                // insert failed, and both cases end in the JCP
                                                // toast.
                                                boolean status = data != null && db.insertJCPData(data);
                                                if (status) {
                                                    db.open();
                                                    // After the plan is stored, this user's entry for
                                                    // the counter is read. A checkout value of exactly Y
                                                    // marks the user as done for the day.
                                                    JourneyPlan bm = db.getBIDfromJCP(userId, counterId);
                                                    if (bm != null) {
                                                        if (bm.getCheckout() != null && !bm.getCheckout().isEmpty() &&
                                                                bm.getCheckout().equals("Y")) {
                                                            // The key joins userId and visitdate. For example,
                                                            // U7 and D1 give is_checkout_doneU7D1, so
                                                            // showAlertForLogoutUser blocks this user again on
                                                            // any later launch with the same date.
                                                            editor.putBoolean("is_checkout_done"+userId+visitdate,true);
                                                            editor.apply();
                                                            if (loading != null && loading.isShowing()) {
                                                                loading.dismiss();
                                                            }
                                                            // Leaving the callback here skips the index step
                                                            // below, so no further request is sent.
                                                            showAlertForLogoutUser(true);
                                                            // The refused user's login screen is not opened.
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    AlertandMessages.showToastMsg(context, "JCP data not saved");
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                            // Proceed to the next JSON object
                            finalJsonIndex[0] = finalJsonIndex[0]  + 1;

                            // This compares against KeyNames.size, so KeyNames and jsonStringList
                            // must have the same length. With three items, index 3 ends the chain.
                            if (finalJsonIndex[0] != KeyNames.size()) {
                                // Call method recursively for next JSON item
                                downloadBaList(context, jsonStringList, KeyNames, finalJsonIndex[0], userType, loading);
                            } else {
                                // All items processed, now show success
                                if (loading != null && loading.isShowing()) {
                                    loading.dismiss();
                                }
                                // The success toast shows for any userType. Only BA, ME and TBA
                                // match a branch below, which saves the role and opens
                                // TabLoginActivity just as onClick does when data is already
                                // present.
                                AlertandMessages.showToastMsg(context, "BA List data downloaded Successfully");

                                // Proceed as per user type
                                if (userType.equalsIgnoreCase("BA")) {
                                    editor.putString("FROM", "BA");
                                    editor.putString("MODE", "BA LOGIN");
                                    editor.putString("RIGHTNAME", "BA");

                                    editor.commit();
                                    Intent i = new Intent(context, TabLoginActivity.class);
                                    i.putExtra("FROM", "BA");
                                    i.putExtra("MODE", "BA LOGIN");
                                    startActivity(i);
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                } else if (userType.equalsIgnoreCase("ME")) {
                                    editor.putString("FROM", "ME");
                                    editor.putString("MODE", "ME LOGIN");
                                    editor.putString("RIGHTNAME", "ME");

                                    editor.commit();
                                    Intent i = new Intent(context, TabLoginActivity.class);
                                    i.putExtra("FROM", "ME");
                                    i.putExtra("MODE", "ME LOGIN");
                                    startActivity(i);
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                } else if (userType.equalsIgnoreCase("TBA")) {
                                    editor.putString("FROM", "TBA");
                                    editor.putString("MODE", "TBA LOGIN");
                                    editor.putString("RIGHTNAME", "TBA");

                                    editor.commit();
                                    Intent i = new Intent(context, TabLoginActivity.class);
                                    i.putExtra("FROM", "TBA");
                                    i.putExtra("MODE", "TBA LOGIN");
                                    startActivity(i);
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, database errors and the deliberate No Data exception
                            // all land here. The chain stops without navigation.
                            e.fillInStackTrace();
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            AlertandMessages.showToastMsg(context, "Ba List Data Not Found. Please Contact To Supervisor");
                        }
                    } else {
                        // A non-success status or a null body stops the chain with a retry alert.
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        AlertandMessages.showAlertlogin((Activity) context, "Server Not Responding.Please try again.");
                    }
                }

                // Transport failures, such as a timeout or no connection, end the chain with an
                // alert.
                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                }
            });
        }
    }

    /**
     * Runs each SQL statement in order through db.createtable and stops at the first one that
     * returns 0, returning that statement so the caller can show it. If all succeed, or the list
     * is empty, it returns Success. For example, with three statements where the second returns 0,
     * the third never runs and the second's SQL is returned.
     */
    String createTable(TableStructureGetterSetter data) {
        String sql = "";
        int output;
        List<TableStructure> structures = data.getTableStructure();
        for (int j = 0; j < structures.size(); j++) {
            sql = structures.get(j).getSqlText();
            output = db.createtable(sql);
            if (output == 0) {
                return sql;
            }
        }
        return "Success";
    }
    /**
     * Shows a dialog when the stored checkout flag for this user and date is set, or when the
     * caller passes true right after the journey plan showed a checkout. The dialog is not
     * cancelable, so back cannot dismiss it. Its only button calls finishAffinity, which finishes
     * this activity and those below it in the task, so the login screens stay unreachable.
     */
    private void showAlertForLogoutUser(boolean isCheckOutLogout) {
        if (preferences.getBoolean("is_checkout_done"+userId+visitdate, false) || isCheckOutLogout) {
            new MaterialAlertDialogBuilder(this, R.style.MyMaterialAlertDialog)
                    .setTitle("Alert")
                    .setMessage("You have already checked-out in Store/Counter.You can't login again for today.")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        finishAffinity();
                    })
                    .show();
        }
    }
}
