/*
 * Captures a counter selfie and reports the visit to the server, gated by a location check against
 * the locally stored journey plan. Startup reads the session from preferences, downloads the
 * journey plan if none is stored, prunes stale notifications, requests permissions and starts
 * locating. Each location fix runs checkingGeoFencing on the first stored plan row, which can
 * close the app or send the user to geotag the store. Saving chains two posts, counter coverage
 * then BA coverage, and only the second one's success updates the login record and moves on. The
 * fields lat, lon, mid, bid, storeId, img_str and loading carry state between these asynchronous
 * steps.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.geotag.GeoTaggingActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.NotificationData;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.timer.TimerActivity;
import com.bratetix.lorealbaMabeline.utils.AppUtils;
import com.bratetix.lorealbaMabeline.utils.DistanceUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class StoreImageActivity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Request code for the combined permission request; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private static final int PERMISSION_ALL = 99;
    private ImageView img_cam, img_clicked;
    private Toolbar toolbar;
    /**
     * Visit date from preferences in MM/dd/yyyy form, as checkdates parses it; it is also part of
     * the image name, the store-data lookup key and several posted payloads.
     */
    private String visit_date;
    private String counter_id;
    private String username;
    private String selfie_imge;
    private Runnable run;
    private String imagesFolder;
    private Button btn_save;
    private Lorealba_Database db;
    /**
     * File name, without folder, of the last capture that came back successfully; it stays null
     * until then, and the save button refuses to post while it is null.
     */
    private String img_str;
    /**
     * Sent as Appversion in the counter coverage post; it stays null if the package lookup in
     * onCreate throws.
     */
    private Integer versionCode;
    /**
     * Overwritten by each request method with a freshly built Retrofit instance.
     */
    private Retrofit adapter;
    /**
     * Progress dialog shared by the request chain: AttempConterCoverage creates it and passes it
     * on to AttempBaCoverage, while downloadRequiredData and AttempTBajourneyCoverage create their
     * own before DownloadJCP runs; onDestroy dismisses whatever is left showing.
     */
    private ProgressDialog loading;
    /**
     * Request code for the location-settings resolution dialog; onActivityResult does not look at
     * request codes, so that result arrives there alongside the camera results.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * imagePathForCheck holds the file name of a capture in progress and is cleared once the photo
     * is accepted; imagePath is the same name under the images folder, handed to the camera.
     */
    private String imagePathForCheck, imagePath;
    private String userType;
    /**
     * Filled from the first journey plan row by getMid; they are 0 until a row has been read and
     * keep their old values when the lookup finds no row.
     */
    private Integer bid = 0, mid = 0, storeId = 0;
    /**
     * Latest device fix; 0.0 in either value means no fix yet, in which case checkingGeoFencing
     * skips the distance test, while the coverage posts send the zeros as they are.
     */
    private double lat = 0.0, lon = 0.0;
    /**
     * Set as soon as the camera is opened, even if that capture is cancelled, and makes back and
     * up navigation ask before leaving.
     */
    boolean clickFlag = false;
    /**
     * Set to false only when the user leaves for geotagging; onResume then keeps re-running the
     * location check until a geotag record for the store is found.
     */
    boolean success_geoTag = true;
    private FusedLocationProviderClient fusedLocationClient = null;
    private LocationCallback locationCallback = null;
    private SharedPreferences.Editor editor = null;
    /**
     * Keeps repeated location callbacks from stacking several geotag prompts; cleared again when
     * the prompt is accepted.
     */
    private boolean isGeoTagAlertShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_image);
        // Opened here and reopened by later methods before their queries.
        db = new Lorealba_Database(this);
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(this);
        // One editor kept for the whole activity; DownloadJCP uses it to record the checkout flag.
        this.editor = preferences.edit();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        img_cam = findViewById(R.id.img_selfie);
        img_clicked = findViewById(R.id.img_cam_selfie);
        btn_save = findViewById(R.id.btn_save_selfie);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get their own title text appearance; tablets keep the toolbar default.
        if (!CommonFunctions.isTablet(this)) {
            toolbar.setTitleTextAppearance(StoreImageActivity.this, R.style.changestext_sizefor_mobile);
        }

        // Missing keys become empty strings, so userType is never null here and the null guard in
        // downloadRequiredData does not stop it.
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");

        username = preferences.getString("USERNAME", "");
        userType = preferences.getString("RIGHTNAME", "");


        // downloadRequiredData runs only after the preferences are loaded, because its store-data
        // lookup and requests use counter_id, visit_date, username and userType; the catch here
        // covers the package lookup.
        try {
            downloadRequiredData();
            PackageInfo pInfo = StoreImageActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }

        // requireNonNull fails fast if no action bar is attached; setSupportActionBar above
        // supplies one, so the home arrow can be enabled and is then handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.setTitle(getString(R.string.counter_selfie)
                + " - " + username);

        // File names are appended directly to this folder string when building image paths.
        imagesFolder = CommonString.getImagesFolder(this);

        img_cam.setOnClickListener(this);
        img_clicked.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        // Deletes the file named by selfie_imge from the images folder, only when that name is
        // non-empty and the file exists.
        run = () -> {
            if (selfie_imge != null && !selfie_imge.isEmpty()) {
                File file = new File(imagesFolder + selfie_imge);
                if (file.exists())
                    file.delete();
            }
        };

        CommonFunctions.delete_old_imge_from_folder(StoreImageActivity.this, visit_date, db);

       // Runtime failures while pruning notifications are swallowed so the screen still opens;
       // checkdates handles unparsable dates itself.
       try

       {
           checkdates();
       } catch(Exception e){
           e.fillInStackTrace();
       }
       // Permissions are requested before the first location read; getLastLocation also requests
       // them and returns when neither location permission is granted, and a full grant later
       // triggers another read.
       checkAndRequestPermissions();
       getLastLocation();

    }


    /**
     * Deletes notifications once any stored notification's visited date lies more than seven days
     * before the visit date. Both dates are parsed as MM/dd/yyyy; the first stale entry triggers
     * the delete and ends the loop, and an unparsable date aborts the whole check.
     */
    private void checkdates() {
        try {

            db.open();
            ArrayList<NotificationData> notificationDataArrayList = db.getNotificationList();
            if (!notificationDataArrayList.isEmpty()) {
                for (int i = 0; i < notificationDataArrayList.size(); i++) {
                    String str_first = notificationDataArrayList.get(i).getVisited_date();
                    String string_second_date = visit_date;


                    Calendar c1 = new GregorianCalendar();
                    Calendar c2 = new GregorianCalendar();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");

                    c1.setTime(df.parse(string_second_date));
                    c2.setTime(df.parse(str_first));

                    // The difference is the visit date minus the notification date, in whole days.
                    int difference = (int) daysBetween(c2.getTime(), c1.getTime());

                    // A notification nine days before the visit gives a difference of 9 and
                    // triggers the delete; exactly seven days gives 7 and does not, and a
                    // notification dated after the visit gives a negative number.
                    if (difference > 7) {

                        db.open();
                        db.deleteNotificationTableafterOneWeek();
                        break;

                    }
                }
            } else {
                return;
            }
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
    }
    /**
     * Whole days from d1 to d2: the millisecond gap divided by 86,400,000, truncated toward zero.
     * A gap of seven days and twenty hours returns 7, and a d2 earlier than d1 gives a negative
     * count.
     */
    public int daysBetween(Date d1, Date d2){
        return (int)( (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Dispatches the two active controls: the camera icon starts a capture into a new file, and
     * the save button confirms and starts the coverage posts. Clicks on img_cam match neither
     * branch and do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_cam_selfie) {


                clickFlag = true;

                // The capture name joins counter id, user name, visit date and current time, with
                // slashes and colons removed so the name stays a single path segment.
                imagePathForCheck = counter_id + "_Counter_Selfie_img_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";

                imagePath = CommonString.getImagesFolder(StoreImageActivity.this) + imagePathForCheck;
                // The camera helper gets the full path; only its last argument differs between
                // tablets and phones.
                if (CommonFunctions.isTablet(this)) {
                    CommonFunctions.startAnncaCameraActivity(StoreImageActivity.this, imagePath, null, false, 7);
                } else {
                    CommonFunctions.startAnncaCameraActivity(StoreImageActivity.this, imagePath, null, false, 6);
                }

        } else if (id == R.id.btn_save_selfie) {

                // img_str is set only in onActivityResult after the captured file is found, so
                // this blocks saving until a photo has been taken successfully.
                if (img_str != null) {

                    // Connectivity is checked before asking for confirmation, because confirming
                    // immediately starts the network chain.
                    if (CommonFunctions.checkNetIsAvailable(this)) {
                        final AlertDialog.Builder alert = new AlertDialog.Builder(StoreImageActivity.this)
                                .setTitle(R.string.parinaam);

                        alert.setMessage("Do you want to save the image ?")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {


                                    // getMid refreshes mid, bid and storeId from the stored plan
                                    // just before the first post; this inside the lambda is still
                                    // the activity, which serves as the context for the progress
                                    // dialog and alerts.
                                    getMid();
                                    AttempConterCoverage(this);


                                })
                                .setNegativeButton("Cancel", (dialog, which) -> {
                                    dialog.cancel();

                                });
                        alert.show();


                    } else {
                        AlertandMessages.showToastMsg(StoreImageActivity.this, "No Internet Connection.Please Check Your Network Connection");
                    }

                } else {
                    AlertandMessages.showToastMsg(StoreImageActivity.this, "Please click Counter Selfie Image");
                }

        }
    }

    /**
     * Handles every result by result code alone: 0 is RESULT_CANCELED and only logs, -1 is
     * RESULT_OK and loads the pending capture. Because request codes are ignored, the
     * location-settings resolution also lands here, and the file-exists test keeps it from
     * touching the preview unless a captured file is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("MakeMachine", "resultCode: " + resultCode);
        switch (resultCode) {

            case 0:
                Log.i("MakeMachine", "User cancelled");

                break;
            case -1:

                // Needs a pending name whose file the camera actually wrote; otherwise the
                // previous preview and img_str are left unchanged.
                if (imagePathForCheck != null && !imagePathForCheck.isEmpty() && new File(imagesFolder + imagePathForCheck).exists()) {
                    Bitmap b = null;

                    try {
                        // A full decode is tried first; on OutOfMemoryError the helper sets a
                        // scaled version instead.
                        b = convertBitmap(imagesFolder + imagePathForCheck);
                        img_cam.setImageBitmap(b);
                    } catch (java.lang.OutOfMemoryError e) {
                        CommonFunctions.setScaledImage(img_cam, imagesFolder + imagePathForCheck);
                    }

                    // Swaps the camera placeholder for the preview of the captured photo.
                    img_clicked.setVisibility(ImageView.GONE);
                    img_cam.setVisibility(ImageView.VISIBLE);

                    // Promotes the pending name to the saved one and clears it, so a later OK
                    // result without a new capture does not reuse it.
                    img_str = imagePathForCheck;
                    imagePathForCheck = "";
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the file at path into a bitmap, returning null when the file cannot be opened or
     * decoding fails. RGB_565 uses two bytes per pixel instead of four, so a 3000 by 4000 photo
     * needs about 24 MB rather than 48 MB. A 32 KB scratch buffer is given to the decoder, and the
     * stream is closed in the finally block once it has been opened.
     */
    public static Bitmap convertBitmap(String path) {
        Bitmap bitmap = null;
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inPreferredConfig = Bitmap.Config.RGB_565;

        bfo.inDither = false; // Disable Dithering mode
        bfo.inPurgeable = true; // Tell to gc that whether it needs free
        // memory, the Bitmap can be cleared
        bfo.inInputShareable = true; // Which kind of reference will be used to
        // recover the Bitmap data after being
        // clear, when it will be used in the
        // future
        bfo.inTempStorage = new byte[32 * 1024];

        File file = new File(path);
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.fillInStackTrace();
        }

        // Decoding is skipped when opening failed, leaving the null result.
        if (fs != null)
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fs.getFD(), null,
                        bfo);
            } catch (IOException e) {
                e.fillInStackTrace();
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }
                }
            }
        return bitmap;
    }

    /**
     * Asks before leaving once a capture has been started, since the coverage is recorded only
     * when the save chain completes; otherwise it finishes straight away with the back animation.
     */
    @Override
    public void onBackPressed() {
        if (clickFlag) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }).setNegativeButton("Cancel", (dialog, which) -> {
                dialog.cancel();
            });
            AlertDialog al = b.create();
            al.show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }

    /**
     * The toolbar up arrow behaves exactly like back; the superclass call still runs afterwards
     * for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                if (clickFlag) {
                    AlertDialog.Builder b = new AlertDialog.Builder(this);
                    b.setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    }).setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                    });
                    AlertDialog al = b.create();
                    al.show();
                } else {
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    finish();
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Second post of the save chain, reached only after counter coverage succeeds; it takes over
     * the progress dialog so one spinner covers both calls. It sends mid, bid, the current fix,
     * the image file name and the user name, and on success updates the stored login image, opens
     * TimerActivity when db.isCheck_Old_Product reports true for the visit date and
     * DealarBoardActivity otherwise, then finishes.
     */
    private void AttempBaCoverage(final ProgressDialog progressDialog, final Context context) {
        try {


            // Reloads mid and bid from the first stored plan row so the payload matches the
            // database at send time.
            getMid();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Mid", mid);
            jsonObject.put("Bid", bid);
            jsonObject.put("Latitude", lat);
            jsonObject.put("Longitude", lon);
            jsonObject.put("ImageName", img_str);
            jsonObject.put("UserName", username);


            String parameters = jsonObject.toString();
            try {

                // Each request builds its own client, allowing up to 180 seconds each for
                // connecting, reading and writing.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), parameters);
                adapter = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi api = adapter.create(PostApi.class);
                Call<ResponseBody> call = api.getBaCoverage(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                // The first and last characters are dropped and backslashes
                                // removed, so a quoted body "12" becomes 12. A body shorter than
                                // two characters makes substring throw, and the catch below
                                // reports that as a network failure.
                                String finaldata = result.substring(1, result.length() - 1).replace("\\", "");
                                // Any unwrapped reply other than 0 counts as success here, while
                                // the other requests test for the word Failure instead.
                                if (!finaldata.equals("0")) {
                                    db.open();
                                    db.updateImageLoginData(username, img_str);
                                    db.open();
                                    if (db.isCheck_Old_Product(visit_date)) {
                                        startActivity(new Intent(context, TimerActivity.class));
                                    } else {
                                        startActivity(new Intent(context, DealarBoardActivity.class));
                                    }

                                    // finish removes this screen, so going back from the next
                                    // screen does not return to the selfie.
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                } else {
                                    AlertandMessages.showAlertlogin((Activity) context, "Failure. Please try again");

                                }
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection(" + e + ")");
                            }
                        } else {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                    }
                });
            } catch (Exception e) {

                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection(" + e + ")");
            }
        } catch (JSONException e) {

            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            AlertandMessages.showAlertlogin((Activity) context, "Problem Occured while parsing Json : invalid json data");
        }

    }

    /**
     * First step of the journey plan download for users whose type is not BA: it posts counter,
     * visit date and user name and, unless the unwrapped reply is Failure in any letter case, goes
     * on to DownloadJCP. DownloadJCP only enqueues its request, so the dialog shown here is
     * dismissed right after that call while the download is still running, and DownloadJCP's own
     * dismiss then finds it already closed.
     */
    private void AttempTBajourneyCoverage(final Context context) {


        try {

            // Shown before the payload is built so every failure path below has a dialog to
            // dismiss; it is not cancelable, so only code closes it.
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, false);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CounterId", counter_id);
            jsonObject.put("VisitDate", visit_date);
            jsonObject.put("UserName", username);

            String parameters = jsonObject.toString();
            try {

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), parameters);
                adapter = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi api = adapter.create(PostApi.class);
                Call<ResponseBody> call = api.getTabjourneyCoverage(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                String finaldata = result.substring(1, result.length() - 1).replace("\\", "");
                                if (finaldata.equalsIgnoreCase("Failure")) {
                                    AlertandMessages.showAlert((Activity) context,
                                            "Failure Please try again", true);

                                } else {
                                    DownloadJCP(context, loading);
                                }
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                                AlertandMessages.showAlert((Activity) context,
                                        "Network Communication Failure. " +
                                                "Please Check Your Network Connection(" + e + ")", true);
                            }
                        } else {
                            if (loading != null) {
                                if (loading.isShowing()) {
                                    loading.dismiss();
                                }
                            }
                            AlertandMessages.showAlert((Activity) context,
                                    "Server Not Responding.Please try again.", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (loading != null) {
                            if (loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                        AlertandMessages.showAlert((Activity) context,
                                "Network Communication Failure. Please " +
                                        "Check Your Network Connection", true);

                    }
                });
            } catch (Exception e) {
                e.fillInStackTrace();
                if (loading != null) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                AlertandMessages.showAlert((Activity) context,
                        "Network Communication Failure. Please Check Your " +
                                "Network Connection(" + e + ")", true);
            }


        } catch (JSONException e) {
            if (loading != null) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
            AlertandMessages.showAlert((Activity) context,
                    "Network Communication Failure. Please Check Your " +
                            "Network Connection(" + e + ")", true);

        }
    }

    /**
     * First post of the save chain: mid, counter, visit date, fix, app version and user name go to
     * the counter coverage endpoint with ImageName sent empty, since the image name travels only
     * in the BA coverage post. A reply other than Failure hands the still-showing dialog to
     * AttempBaCoverage.
     */
    private void AttempConterCoverage(final Context context) {
        try {

            getMid();

            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, false);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Mid", mid);
            jsonObject.put("CounterId", counter_id);
            jsonObject.put("VisitDate", visit_date);
            jsonObject.put("Latitude", lat);
            jsonObject.put("Longitude", lon);
            jsonObject.put("ImageName", "");
            jsonObject.put("Appversion", versionCode);
            jsonObject.put("UserName", username);


            String parameters = jsonObject.toString();
            try {

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                        parameters);
                adapter = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi api = adapter.create(PostApi.class);
                Call<ResponseBody> call = api.getCounterCoverage(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                String finaldata = result.substring(1, result.length() - 1).replace("\\", "");
                                if (finaldata.equalsIgnoreCase("Failure")) {
                                    AlertandMessages.showAlertlogin((Activity) context, "Failure. Please try again");
                                    loading.dismiss();
                                } else {
                                    AttempBaCoverage(loading, context);
                                    // Returning here skips the dismiss below, keeping the spinner
                                    // up while the second post runs; AttempBaCoverage dismisses it
                                    // when that call ends.
                                    return;
                                }
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                                AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection(" + e + ")");
                            }
                        } else {
                            if (loading != null) {
                                if (loading.isShowing()) {
                                    loading.dismiss();
                                }
                            }
                            AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (loading != null) {
                            if (loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                        AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                    }
                });
            } catch (Exception e) {
                if (loading != null) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                AlertandMessages.showAlertlogin((Activity) context,
                        "Network Communication Failure. Please Check Your " +
                                "Network Connection(" + e.toString() + ")");
            }
        } catch (JSONException e) {

            if (loading != null) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
            AlertandMessages.showAlertlogin((Activity) context,
                    "Problem Occured while parsing Json : invalid json data");
        }
    }

    /**
     * Makes sure a journey plan row exists for the visit date, user and counter. With none stored
     * and a connection, BA users download the plan directly while other types first post journey
     * coverage, which then downloads it; without a connection an alert is shown. When a row
     * already exists it goes straight to the location check.
     */
    private void downloadRequiredData() {
        if (userType == null) {
            return;
        }
        Log.d("userType", userType + "--" + username + "---" + counter_id);
        ArrayList<JourneyPlan> storeData = db.getStoreData(visit_date, username, counter_id);
        if (storeData.isEmpty()) {

            if (CommonFunctions.checkNetIsAvailable(StoreImageActivity.this)) {
                if (userType.equalsIgnoreCase("BA")) {
                    loading = ProgressDialog.show(StoreImageActivity.this, "Processing", "Please wait...", false, false);
                    DownloadJCP(this, loading);
                } else {
                    AttempTBajourneyCoverage(this);
                }
            } else {

                AlertandMessages.showAlert(StoreImageActivity.this, getString(R.string.nonetwork), true);
            }

        } else {
            getLastLocation();
        }
    }

    /**
     * Runs on first display and on every return, including from GeoTaggingActivity. A stored
     * geotag record for storeId, counter and user marks geotagging done; until one exists after a
     * geotag prompt, each resume re-runs the location check. storeId may still be 0 on the first
     * resume, before any getMid call has run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!db.getinsertGeotaggingData(storeId.toString(), counter_id, username, null).isEmpty()) {
            success_geoTag = true;
        }
        if (!success_geoTag) {
            getLastLocation();
        }
        // GPS state is rechecked on every resume, so a user who switched location off while away
        // is asked again.
        checkgpsEnableDevice();
        getMid();
    }

    /**
     * Warns when the device has no GPS provider at all and, when it has one that is switched off,
     * asks the settings client to turn it on.
     */
    private void checkgpsEnableDevice() {
        if (!hasGPSDevice(this)) {
            Toast.makeText(this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            enableLocationSettings();
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGPSDevice(this);
        }
    }

    /**
     * Checks the device settings against a high-accuracy request with a 5 s interval, 3 s minimum,
     * 6 s maximum delay and no distance threshold. If the settings already satisfy it, continuous
     * updates start; if not but the failure is resolvable, the system dialog opens with
     * REQUEST_LOCATION and its result reaches onActivityResult. Other failures are ignored.
     */
    private void enableLocationSettings() {

        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setMinUpdateIntervalMillis(3000)
                .setMaxUpdateDelayMillis(6000)
                .setMinUpdateDistanceMeters(0)
                .setWaitForAccurateLocation(true)
                .build();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(response -> {
            startLocationUpdates(locationRequest);
        });

        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(this, REQUEST_LOCATION);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts continuous updates that only refresh lat and lon, without the geofence check; the
     * last non-null location in each batch wins. It replaces fusedLocationClient and
     * locationCallback, so stopLocationUpdates in onPause removes this callback. Without either
     * location permission it returns silently.
     */
    private void startLocationUpdates(LocationRequest locationRequest) {
        // Using Fused classes
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) return;

                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                    }
                }
            }
        };

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // request the location updates
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }



    /**
     * True only when the location service exists and its list of all providers, enabled or not,
     * contains the gps provider.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Fetches the journey plan mapping for the user and counter and stores it. After unwrapping
     * the quoted reply, Failure and anything containing No Data show alerts, and any other text is
     * parsed with Gson into JCPGetterSetter and inserted; a parse error lands in the catch and is
     * reported as a network failure. The loading parameter shadows the field, so this dismisses
     * whichever dialog the caller passed.
     */
    private void DownloadJCP(final Context context, final ProgressDialog loading) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "Mapping_JourneyPlan");
            jsonObject.put("Username", username);
            jsonObject.put("Param1", counter_id);
            jsonObject.put("Param2", "");


            String parameters = jsonObject.toString();
            try {

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                        parameters);
                adapter = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi api = adapter.create(PostApi.class);
                Call<ResponseBody> call = api.getTabjournePlan(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                String finaldata = result.substring(1, result.length() - 1).replace("\\", "");
                                if (finaldata.equalsIgnoreCase("Failure")) {
                                    AlertandMessages.showAlert((Activity) context,
                                            "Failure Please try again", true);

                                } else if (finaldata.contains("No Data")) {
                                    AlertandMessages.showAlert((Activity) context,
                                            "No Journey Plan", true);
                                } else {
                                    JCPGetterSetter getterSetter = new Gson().fromJson(finaldata, JCPGetterSetter.class);
                                    db.open();
                                    if (getterSetter != null && db.insertJCPData(getterSetter)) {
                                        // With a plan now stored, the location check has a row to
                                        // test against.
                                        getLastLocation();
                                        AlertandMessages.showToastMsg(context, "Journey Plan Download Successfully.");
                                        JourneyPlan localJourneyPlan = db.getBIDfromJCP(username, counter_id);
                                        // When the stored plan shows checkout Y, a boolean keyed
                                        // by is_checkout_done followed directly by the user name
                                        // and visit date, with no separators, is set to true.
                                        if (localJourneyPlan != null && localJourneyPlan.getCheckout()!=null && !localJourneyPlan.getCheckout().isEmpty() && localJourneyPlan.getCheckout().equals("Y")) {
                                                { editor.putBoolean("is_checkout_done" +username+visit_date, true);}
                                                editor.apply();
                                         }

                                    } else {
                                        AlertandMessages.showToastMsg(context, "JCP data not saved");

                                    }
                                }
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                if (loading != null) {
                                    if (loading.isShowing()) {
                                        loading.dismiss();
                                    }
                                }
                                AlertandMessages.showAlert((Activity) context,
                                        "Network Communication Failure. " +
                                                "Please Check Your Network Connection(" + e + ")", true);
                            }
                        } else {
                            if (loading != null) {
                                if (loading.isShowing()) {
                                    loading.dismiss();
                                }
                            }
                            AlertandMessages.showAlert((Activity) context,
                                    "Server Not Responding.Please try again.", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (loading != null) {
                            if (loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                        AlertandMessages.showAlert((Activity) context,
                                "Network Communication Failure. Please " +
                                        "Check Your Network Connection", true);

                    }
                });
            } catch (Exception e) {
                e.fillInStackTrace();
                if (loading != null) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                AlertandMessages.showAlert((Activity) context,
                        "Network Communication Failure. Please Check Your " +
                                "Network Connection(" + e + ")", true);
            }

        } catch (JSONException e) {
            if (loading != null) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
            AlertandMessages.showAlertlogin((Activity) context,
                    "Problem Occured while parsing Json : invalid json data");
        }
    }

    /**
     * Loads the first journey plan row for the visit date, user and counter, copies its MID, BID
     * and store id into the fields and returns it. With no row it returns a new empty JourneyPlan
     * and leaves the fields as they were.
     */
    private JourneyPlan getMid() {
        db.open();
        JourneyPlan jcp = new JourneyPlan();

        ArrayList<JourneyPlan> arrayList_jcp = db.getStoreData(visit_date, username, counter_id);

        try {
            if (!arrayList_jcp.isEmpty()) {
                mid = arrayList_jcp.get(0).getMID();
                bid = arrayList_jcp.get(0).getBID();
                storeId = arrayList_jcp.get(0).getStoreId();
                jcp = arrayList_jcp.get(0);
                Log.d("jcp_data", jcp.toString());
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return jcp;
    }

    /**
     * After confirmation, copies the app database file into the backup folder. The name is the
     * user name, a fixed tag, the date as MMM/dd/yy with slashes turned into underscores and the
     * current time without colons, ending in .db. The copy runs only when the external directory
     * is writable and the database file exists, and any exception shows the export error alert.
     */
    public void showExportDialog() {

        final AlertDialog.Builder alert = new AlertDialog.Builder(StoreImageActivity.this)
                .setTitle(R.string.dialog_title);
        alert.setMessage(R.string.Areyou_sure_take_backup)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, ((dialog, which) -> {

                    try {
                        File destFile = AppUtils.getExterDir(StoreImageActivity.this);
                        File sourceDir = Environment.getDataDirectory();

                        if (destFile.canWrite()) {
                            long milliSeconds = System.currentTimeMillis();
                            String formatter = new SimpleDateFormat("MMM/dd/yy").format(milliSeconds);
                            formatter = formatter.replace('/', '_');
                            String destinationFilename = this.username + "LorealBaMNY_Backup" + formatter + CommonFunctions.getCurrentTime_only().replace(":", "") + ".db";
                            // File collapses the doubled slashes, so under the data directory this
                            // resolves to
                            // data/com.bratetix.lorealbaMabeline/databases/LorealBaMaybeDb.
                            String dbfile = "//data//" + "com.bratetix.lorealbaMabeline" + "//databases//" + "LorealBaMaybeDb";
                            String backupdbPath = CommonString.getBackupFolder(StoreImageActivity.this);
                            File dbfilename = new File(sourceDir, dbfile);
                            File backupdbFilename = new File(backupdbPath, destinationFilename);
                            if (dbfilename.exists()) {
                                @SuppressWarnings("resource")
                                FileChannel src = new FileInputStream(dbfilename).getChannel();
                                @SuppressWarnings("resource")
                                FileChannel dst = new FileOutputStream(backupdbFilename).getChannel();
                                // Copies the source from offset 0 for its full size before both
                                // channels are closed.
                                dst.transferFrom(src, 0, src.size());
                                src.close();
                                dst.close();
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        AlertandMessages.showAlert(StoreImageActivity.this, getString(R.string.errordatabase_not_exporting), true);
                    }

                }))
                .setNegativeButton(android.R.string.cancel, ((dialog, which) -> {

                    dialog.cancel();

                }));
        alert.create().show();
    }

    /**
     * A long press on any key delivered here opens the database export prompt; the event is still
     * passed to the superclass.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        this.showExportDialog();

        return super.onKeyLongPress(keyCode, event);

    }

    /**
     * Collects whichever of camera, network state, coarse and fine location and phone state are
     * not yet granted and asks for them in a single request; when all are granted nothing is
     * shown. The answer arrives in onRequestPermissionsResult under PERMISSION_ALL.
     */
    private void checkAndRequestPermissions() {
        int Campermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int loc_accessNetwork = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int loc_accessCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int loc_accessFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int loc_phone = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (Campermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (loc_accessNetwork != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (loc_accessCoarse != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (loc_accessFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (loc_phone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
        }
    }

    /**
     * Uses one listener for both buttons; the listener tells them apart through its which
     * argument.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage("Location,File,Call and Camera Services Permission required for this app")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * A full grant runs getLastLocation; otherwise, if any permission can still be explained, a
     * dialog lets the user retry or leave for the home screen, and if none can, only a toast is
     * shown. An empty grantResults array, as for an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_ALL:
                // Every permission starts as 0, which equals PERMISSION_GRANTED, so one granted
                // earlier and therefore absent from this request still passes the all-granted test
                // below.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, 0);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, 0);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, 0);
                perms.put(Manifest.permission.READ_PHONE_STATE, 0);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (0 == perms.get(Manifest.permission.CAMERA)
                            && 0 == perms.get(Manifest.permission.ACCESS_NETWORK_STATE)
                            && 0 == perms.get(Manifest.permission.ACCESS_COARSE_LOCATION)
                            && 0 == perms.get(Manifest.permission.ACCESS_FINE_LOCATION)
                            && 0 == perms.get(Manifest.permission.READ_PHONE_STATE)) {
                        getLastLocation();
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                        ) {
                            showDialogOK((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:

                                        // Cancel sends the user to the home screen with a launcher
                                        // intent; this activity is not finished.
                                        Intent intent = new Intent(Intent.ACTION_MAIN);
                                        intent.addCategory(Intent.CATEGORY_HOME);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        break;
                                }
                            });

                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();

                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the cached fix and runs the geofence check on it with a freshly loaded plan row; a
     * null cache or a failed read falls back to requestNewLocation. Without either location
     * permission it requests them and returns, and onRequestPermissionsResult calls back in once
     * all five are granted.
     */
    private void getLastLocation() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            checkAndRequestPermissions();
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                        checkingGeoFencing(getMid());
                    } else {
                        requestNewLocation();
                    }
                })
                .addOnFailureListener(e -> {
                    requestNewLocation();
                });
    }

    /**
     * Requests fresh high-accuracy fixes and treats the first non-null one as a single reading: it
     * stores lat and lon, runs the geofence check and removes the callback.
     */
    private void requestNewLocation() {

        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setMinUpdateIntervalMillis(3000)
                .setMaxUpdateDelayMillis(6000)
                .setMinUpdateDistanceMeters(0)
                .setWaitForAccurateLocation(true)
                .build();

        // Any earlier callback is removed before the field is replaced, because
        // stopLocationUpdates can only remove the callback the field currently holds.
        stopLocationUpdates();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                        Log.d("Location", "Lat: " + lat + ", Lng: " + lon + " (new)");
                        checkingGeoFencing(getMid());
                        stopLocationUpdates();
                        break;
                    }
                }
            }
        };

        // The permission check comes after the callback is built; if it fails, that callback is
        // stored but never registered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {


            checkAndRequestPermissions();
            return;
        }

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

    }

    /**
     * Removes the callback currently held in locationCallback; before any updates were requested
     * it does nothing.
     */
    private void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }


    /**
     * Dismisses a spinner still showing when the activity goes away, since a dialog left attached
     * to a destroyed activity leaks its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Stops location updates while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    /**
     * Decides from the plan row whether the user must be inside the store's radius or must geotag
     * the store first; a row without BID does nothing. When GeoTag is set and not N and
     * GeoFencingAllow is 1, the distance test runs; in every other case a GeoTag that is set and
     * not Y shows the geotag prompt.
     */
    private void checkingGeoFencing(JourneyPlan mJourneyPlan) {
        if (mJourneyPlan != null && mJourneyPlan.getBID() != null) {
            if (mJourneyPlan.getGeoTag() != null && !mJourneyPlan.getGeoTag().equalsIgnoreCase("N") && mJourneyPlan.getGeoFencingAllow() != null && mJourneyPlan.getGeoFencingAllow() == 1) {

                int radius = 0;
                if (mJourneyPlan.getGeoFencingRadius() != null) radius = mJourneyPlan.getGeoFencingRadius();

                Log.d("latdata",lat + "," + lon + "," + mJourneyPlan.getLatitude() + "," + mJourneyPlan.getLongitude());
                // The test needs a stored store position, a nonzero radius and a current fix; a 0
                // in any of them skips it without an alert.
                if (mJourneyPlan.getLatitude() != 0 && mJourneyPlan.getLongitude() != 0 && radius != 0) {
                    if (lat != 0.0 && lon != 0.0) {
                        int distance = DistanceUtils.calculateDistanceInMeters(lat, lon, mJourneyPlan.getLatitude(), mJourneyPlan.getLongitude());
                        Log.d("TagLoc", "Radius " + radius + "\nCurrent dist " + distance);

                        // Strictly greater: with a 100 m radius, 100 m passes, while 101 m or 250
                        // m triggers the alert.
                        if (distance > radius) {
                            String message = this.getString(R.string.you_need_to_be_within) + " "
                                    + radius + " metres " + this.getString(R.string.you_need_to_be_in_the_store)
                                    + "\n\n" + this.getString(R.string.distance_from_the_store)
                                    + " " + distance + " " + this.getString(R.string.meters);

                            // Location callbacks can arrive after the activity has started
                            // finishing, when a dialog can no longer be shown.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(this.getResources().getString(R.string.alert));
                            builder.setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(this.getResources().getString(R.string.ok), (dialog, id) -> {
                                        dialog.dismiss();
                                        // finishAffinity closes this activity and those directly
                                        // below it in the task that share its affinity, ending the
                                        // visit flow.
                                        finishAffinity();
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
            } else {
                if(isFinishing() || isDestroyed()){
                    return;
                }

                db.open();
                // Reached for GeoTag N, or for any set value other than Y when geofencing is not
                // allowed.
                if (mJourneyPlan.getGeoTag() != null && !mJourneyPlan.getGeoTag().equalsIgnoreCase("Y")) {
                    if(isGeoTagAlertShown) {
                        return;
                    }
                    isGeoTagAlertShown = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(this.getResources().getString(R.string.dialog_title));
                    builder.setMessage(this.getString(R.string.first_geotag_the_store)).setCancelable(false).setPositiveButton(this.getResources().getString(R.string.ok), (dialog, id) -> {
                        dialog.dismiss();
                        // Clearing isGeoTagAlertShown lets the prompt appear again if the user
                        // comes back with the store still untagged.
                        success_geoTag = false;
                        isGeoTagAlertShown = false;
                        startActivity(new Intent(this, GeoTaggingActivity.class));
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }
}
