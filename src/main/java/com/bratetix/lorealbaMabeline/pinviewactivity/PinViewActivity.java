/*
 * Runs a four-digit PIN screen that either sets a new PIN, typed twice, or checks an entered PIN,
 * and then logs in online with the password kept locally. onCreate calls getId to bind the views
 * and read the user, date and counter from preferences and intent extras. getId also loads the
 * user's saved login rows from the local database; onCreate then requests permissions and gathers
 * device details, IMEI values and the last known location into fields. Pressing Done checks the
 * PIN fields locally, and AttempLogin posts a login request followed by a "LoginTime" download,
 * writes preferences and database rows, and opens the next screen. A lockout reply stores a flag
 * for that user and date, which onCreate reads on later launches to close the app.
 */
package com.bratetix.lorealbaMabeline.pinviewactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.AutoUpdateActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.Get_IMEI_number.ImeiNumberClass;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BADeviceLoginGetterSetter;
import com.bratetix.lorealbaMabeline.password.ChangePasswordActivity;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.timer.TimerActivity;
import com.goodiebag.pinview.Pinview;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

/**
 * A single onClick handles the Done, Clear and Forgot PIN buttons, telling them apart by view id.
 */
public class PinViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built only after a successful login whose stored app version matches this build, and used to
     * carry the login time into the database.
     */
    LoginGetterSetter loginGetterSetter;
    SharedPreferences preferences;
    Context context;
    ProgressDialog loading;
    private Lorealba_Database db;
    /**
     * Read from the intent extra in getId. True means check mode, where only the confirm Pinview
     * takes input. False means set mode, where the PIN is typed into both Pinviews.
     */
    boolean IS_PASSWORD_CHECK;
    Toolbar toolbar;
    /**
     * Comes from the "USERNAME" extra and stays null if that extra is absent. It keys the database
     * lookup, the lockout flag and the preference entry that holds the PIN.
     */
    private String user_id;
    private ImeiNumberClass imei;
    /**
     * Refreshed in getId, onCreate, onResume and after permissions are granted. AttempLogin reads
     * it only on Android 9 and below.
     */
    private String[] imeiNumbers;
    TextView btn_clear, btn_forgot_pin;
    Button btn_done;
    Pinview pinview_confirm, pinview_start;
    TextView txt_set_pin, txt_confirm_pin;
    CardView card_set_pin_layout, card_confirm_pin_layout;

    /**
     * visit_date and counterId come from the "DATE" and "COUNTER_ID" preferences. They stay fixed
     * for the life of this screen even after a login rewrites "DATE".
     */
    private String visit_date, userType, Update_Visit_Date, counterId = "";
    /**
     * Set at the start of AttempLogin and later compared with the "APP_VERSION" preference to
     * choose between continuing and the update screen.
     */
    private int versionCode;
    /**
     * Rows for visit_date and user_id. Only the first row is read, for password, stored MPIN, user
     * type and image.
     */
    ArrayList<LoginGetterSetter> allLoginData = new ArrayList<LoginGetterSetter>();

    /**
     * Created once in getId and shared by every write. commit() writes synchronously, so the value
     * is stored before the next screen opens.
     */
    private SharedPreferences.Editor editor = null;

    /**
     * Both stay 0.0 until a last known location arrives asynchronously. A login sent before that
     * reports zero coordinates.
     */
    private double lat = 0.0;
    private double lon = 0.0;
    private String model, manufacturer, os_version, app_ver;

    /**
     * The request codes keep the permission callbacks apart. Only PERMISSION_ALL is acted on in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    /**
     * Request code passed when the system location settings dialog is launched from
     * enableLocationSettings.
     */
    private static final int REQUEST_LOCATION = 1;
    private static final int PERMISSION_ALL = 99;
    private static int UPDATE_INTERVAL = 200;
    private static int FATEST_INTERVAL = 100;
    private static int DISPLACEMENT = 1;
    private LocationRequest mLocationRequest;

    /**
     * Created in onCreate and created again once every permission has been granted.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private Location mLastLocation;

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_view);
        context = PinViewActivity.this;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        db = new Lorealba_Database(context);
        db.open();
        getId();
        check_keyboard();
        // Its return value is ignored, so a separate READ_PHONE_STATE request can follow straight
        // after this combined one.
        checkAndRequestPermissions();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            // Reached only when phone state access is already granted; otherwise the IMEI values
            // are read again once permissions come back.
            imeiNumbers = imei.getDeviceImei();
        }
        getDeviceName();
        // Returns at once if no location permission is held yet; it runs again when the permission
        // result arrives.
        getLastLocation();
        // The key joins the prefix, user and date. For example, user "u1" with date "d1" reads
        // "LOCKOUTu1d1", so a new visit date reads a different key and is not blocked.
        if (preferences.getBoolean("LOCKOUT" + user_id + visit_date, false)) {
            AlertandMessages.closeApp((Activity) context, "User ID is blocked. Please contact your supervisor");
        }

    }


    /**
     * Collects the missing permissions out of five and requests them all in one system prompt
     * under PERMISSION_ALL. It returns true only when none is missing. For example, if only the
     * camera is denied, the list is [CAMERA] and the result is false.
     */
    private boolean checkAndRequestPermissions() {
        int CameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int netPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        int locationPermissionCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationPermissionFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int callPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (CameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        if (netPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        if (locationPermissionCoarse != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermissionFine != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (callPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }


    /**
     * One listener serves both buttons and tells them apart by its "which" argument.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", okListener).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // Every permission starts as granted in the map, so a permission left out of this
            // request counts as granted. For example, if only CAMERA was asked for and granted,
            // the other four keep their default and the success branch runs.
            case PERMISSION_ALL:
                Map<String, Integer> perms = new HashMap<String, Integer>();

                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);


                // An empty result, as when the prompt is cancelled, leaves the map unused and does
                // nothing.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // With everything granted, the location client, location, device details
                        // and IMEI values are refreshed so that a later login sends real values.
                        createLocationRequest();
                        fusedLocationClient = LocationServices.getFusedLocationProviderClient((Activity) context);
                        getLastLocation();
                        getDeviceName();
                        imeiNumbers = imei.getDeviceImei();
                    } else {
                        // If any permission can still show a rationale, a dialog is shown. OK asks
                        // again, and Cancel moves to the home screen through a launcher intent
                        // without finishing this activity.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            showDialogOK("Location,File,Call and Camera Services Permission required for this app",
                                    (dialog, which) -> {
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
                        } else {
                            // Reached when no rationale can be shown any more, typically after
                            // "don't ask again". Only a toast is shown and nothing else happens.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Needs either fine or coarse location. The result comes back asynchronously on a listener
     * tied to this activity's lifecycle. A null location leaves lat and lon unchanged.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Besides binding views, this reads preferences and intent extras, creates the IMEI helper,
     * loads the user's database rows and sets up the screen for the current mode. It therefore
     * depends on db being open.
     */
    private void getId() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }

        pinview_confirm = (Pinview) findViewById(R.id.pinview_confirm);
        pinview_start = (Pinview) findViewById(R.id.pinview_start);
        btn_clear = (TextView) findViewById(R.id.btn_clear);
        btn_forgot_pin = (TextView) findViewById(R.id.btn_forgot_pin);
        btn_done = (Button) findViewById(R.id.btn_done);
        txt_set_pin = (TextView) findViewById(R.id.txt_set_pin);
        txt_confirm_pin = (TextView) findViewById(R.id.txt_confirm_pin);
        card_set_pin_layout = findViewById(R.id.card_set_pin_layout);
        card_confirm_pin_layout = findViewById(R.id.card_confirm_pin_layout);
        btn_clear.setOnClickListener(this);
        btn_done.setOnClickListener(this);
        btn_forgot_pin.setOnClickListener(this);

        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        visit_date = preferences.getString("DATE", "");
        counterId = preferences.getString("COUNTER_ID", "");
        userType = preferences.getString("RIGHTNAME", "");
        IS_PASSWORD_CHECK = getIntent().getBooleanExtra(CommonString.IS_PASSWORD_CHECK, false);
        // Each extra's presence is checked before it is read as a string. Without "USERNAME" the
        // title becomes "PinView - null".
        if (getIntent().getSerializableExtra("USERNAME") != null)
            user_id = getIntent().getStringExtra("USERNAME");
        if (getIntent().getSerializableExtra("Updated_Date") != null)
            Update_Visit_Date = getIntent().getStringExtra("Updated_Date");
        setTitle("PinView - " + user_id);
        imei = new ImeiNumberClass(context);
        imeiNumbers = imei.getDeviceImei();
        getDeviceName();
        try {
            // versionName goes into the login request as "Appversion"; if the package lookup fails
            // it stays null.
            app_ver = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.fillInStackTrace();
        }
        db.open();
        // The list may be empty. AttempLogin reads index 0 without checking and relies on its
        // outer catch of IndexOutOfBoundsException.
        allLoginData = db.getlistAllData(visit_date, user_id);
        // In check mode only the confirm card is shown, its label is hidden and Forgot PIN is
        // offered. In set mode both cards are shown and the confirm card stays disabled until the
        // first PIN has four digits.
        if (IS_PASSWORD_CHECK) {
            btn_done.setText("Submit");
            txt_set_pin.setText("Enter PIN");
            pinview_confirm.requestFocus();
            card_confirm_pin_layout.setVisibility(View.VISIBLE);
            card_set_pin_layout.setVisibility(View.GONE);
            txt_confirm_pin.setVisibility(View.INVISIBLE);
            btn_forgot_pin.setVisibility(View.VISIBLE);
        } else {
            pinview_start.requestFocus();
            btn_done.setText("Set PIN");
            txt_set_pin.setText("Set PIN");
            card_confirm_pin_layout.setEnabled(false);
            card_confirm_pin_layout.setVisibility(View.VISIBLE);
            card_set_pin_layout.setVisibility(View.VISIBLE);
            btn_forgot_pin.setVisibility(View.GONE);
            txt_confirm_pin.setVisibility(View.VISIBLE);
        }
        // Acts only in set mode. A four-digit value enables the confirm card and moves focus to
        // it, and any other length disables it. For example, "12" keeps it disabled, while "1234"
        // enables it.
        pinview_start.setPinViewEventListener((pinview, fromUser) -> {
            if (!IS_PASSWORD_CHECK) {
                if (!pinview.getValue().isEmpty()) {
                    if (pinview.getValue().isEmpty() || pinview.getValue().length() == 4) {
                        pinview_confirm.requestFocus();
                        card_confirm_pin_layout.setEnabled(true);
                    } else {
                        card_confirm_pin_layout.setEnabled(false);
                    }
                } else {
                    card_confirm_pin_layout.setEnabled(false);
                }
            }
        });

        // In set mode, typing into the confirm field before the first PIN has any value shows a
        // toast and clears what was typed.
        pinview_confirm.setPinViewEventListener((pinview, fromUser) -> {
            if (!IS_PASSWORD_CHECK) {
                if (pinview_start.getValue().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Set First MPIN");
                    pinview_confirm.clearValue();
                }
            }
        });

        pinview_start.setTextColor(Color.BLACK);
        pinview_start.showCursor(true);

        pinview_confirm.setTextColor(Color.BLACK);
        pinview_confirm.showCursor(true);
    }


    /**
     * Copies build details into fields that are later sent as ModelNumber, Manufacturer and
     * OSVersion.
     */
    public void getDeviceName() {
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        os_version = Build.VERSION.RELEASE;
    }


    @Override
    public void onClick(View v) {
        // The checks run in order and the first failure shows a toast and stops. Check mode skips
        // the two checks on the first PIN. For example, in set mode "1234" against "1243" passes
        // every length check, fails the match, and the confirm field is cleared.
        if (v.getId() == R.id.btn_done) {
            CommonFunctions.hideKeyboard(this);

            if (!IS_PASSWORD_CHECK && pinview_start.getValue().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Set MPIN");

            } else if (!IS_PASSWORD_CHECK && pinview_start.getValue().length() != 4) {
                AlertandMessages.showToastMsg(context, "Please Set 4 Digit MPin");

            } else if (pinview_confirm.getValue().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Set Confirm MPIN");

            } else if (pinview_confirm.getValue().length() != 4) {
                AlertandMessages.showToastMsg(context, "Please Set 4 Digit Confirm MPIN");

            } else if (!IS_PASSWORD_CHECK && !pinview_start.getValue().equals(pinview_confirm.getValue())) {
                AlertandMessages.showToastMsg(context, "MPIN Does Not Match");
                pinview_confirm.clearValue();
            } else if (!allLoginData.isEmpty() && allLoginData.get(0).getMpin() != null && !pinview_confirm.getValue().equalsIgnoreCase(allLoginData.get(0).getMpin())) {
                AlertandMessages.showToastMsg(context, "Your MPIN Does Not Match From Inserted Database");
            } else if (CommonFunctions.checkNetIsAvailable(context)) {
                AttempLogin();
            } else {
                AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
            }
        } else if (v.getId() == R.id.btn_clear) {
            CommonFunctions.hideKeyboard(this);
            if (!pinview_start.getValue().isEmpty() && !pinview_confirm.getValue().isEmpty()) {
                pinview_start.clearValue();
                pinview_confirm.clearValue();
            } else if (!pinview_start.getValue().isEmpty() && pinview_confirm.getValue().isEmpty()) {
                pinview_start.clearValue();
            } else if (pinview_start.getValue().isEmpty() && !pinview_confirm.getValue().isEmpty()) {
                pinview_confirm.clearValue();
            }
            if (!IS_PASSWORD_CHECK)
                pinview_start.requestFocus();
            else {
                pinview_confirm.requestFocus();
            }
        } else if (v.getId() == R.id.btn_forgot_pin) {
            ((PinViewActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // On Yes, the PIN is removed from both stores, the preference keyed by user_id and the
            // MPIN in the database. The app then returns to the username and password login and
            // this screen finishes.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.parinaam)
                    .setMessage("Forgot MPIN ?")
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        // A null value removes the key, which is the same key a successful login
                        // writes the PIN under.
                        editor.putString(user_id, null);
                        editor.commit();
                        db.open();
                        db.updateLoginMpnData(user_id, null);
                        startActivity(new Intent(context, UserLoginActivity.class));
                        dialog.cancel();
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                        PinViewActivity.this.finish();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
        }
    }

    /**
     * Sends the login request and, on success, a second login-time request, then routes to the
     * next screen. A non-cancelable progress dialog stays up, and every exit path below must
     * dismiss it, or the screen stays blocked.
     */
    private void AttempLogin() {
        try {

            loading = ProgressDialog.show(context, "Processing",
                    "Please wait...", false, false);
            // Captured here so that the nested callback can compare it with the stored
            // "APP_VERSION" after login.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            JSONObject jsRequest = new JSONObject();

            jsRequest.put("UserName", user_id);

            // The password comes from the first local row. An empty list throws
            // IndexOutOfBoundsException, which the outer catch turns into an alert.
            jsRequest.put("Password", allLoginData.get(0).getPassword().trim());
            jsRequest.put("CounterId", counterId);
            // Sent as numbers, and 0.0 when no location has arrived yet.
            jsRequest.put("Latitude", lat);
            jsRequest.put("Longitude", lon);
            jsRequest.put("Appversion", app_ver);
            jsRequest.put("Attmode", "0");
            jsRequest.put("Networkstatus", "0");
            jsRequest.put("ModelNumber", model);
            jsRequest.put("Manufacturer", manufacturer);
            jsRequest.put("OSVersion", os_version);
            jsRequest.put("AppId", "com.bratetix.lorealbaMabeline");
            // Above Android 9 the Android ID is sent in place of the IMEI numbers
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                String dm = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                jsRequest.put("IMEINumber1", dm);
                jsRequest.put("IMEINumber2", dm);
            } else {
                // Up to two IMEI values are sent, and a missing one is sent as "0". For example, a
                // single IMEI gives IMEINumber1 set to that value and IMEINumber2 set to "0".
                if (imeiNumbers != null && imeiNumbers.length > 0) {
                    jsRequest.put("IMEINumber1", imeiNumbers[0]);
                    if (imeiNumbers.length > 1) {
                        jsRequest.put("IMEINumber2", imeiNumbers[1]);
                    } else {
                        jsRequest.put("IMEINumber2", "0");
                    }
                } else {
                    jsRequest.put("IMEINumber1", "0");
                    jsRequest.put("IMEINumber2", "0");

                }
            }
            String str = jsRequest.toString();
            try {
                // A new client with 180-second connect, read and write timeouts and a new Retrofit
                // instance are built for every login attempt.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
                MediaType JSON;

                JSON = MediaType.parse("application/json");

                RequestBody body = RequestBody.create(JSON, str);

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonString.URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                PostApi service = retrofit.create(PostApi.class);
                Call<ResponseBody> call = service.getLoginUserdetail(body);
                // enqueue returns at once and Retrofit delivers the callbacks on the main thread,
                // which is why they can touch views and dialogs directly.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response != null) {
                            ResponseBody jsonResponse = response.body();
                            if (jsonResponse != null && response.isSuccessful()) {
                                try {

                                    // A response body can be read only once, so it is kept as a
                                    // string for every check below and for the later Gson parse.
                                    String finalJson = jsonResponse.string();
                                    // Strip the enclosing quotes and the escape backslashes
                                    final String finalData_Login = finalJson.substring(1, finalJson.length() - 1).replace("\\", "");

                                    // The first three markers match anywhere in the text, while
                                    // "Failure" matches only the whole body, ignoring case.
                                    // Anything else is treated as login JSON. For example, a
                                    // quoted body holding {\"LOGIN\":[...]} becomes
                                    // {"LOGIN":[...]} and goes to the else branch.
                                    if (finalData_Login.contains("Changed")) {
                                        loading.dismiss();
                                        AlertandMessages.showAlertlogin((Activity) context, "Invalid UserId Or Password / Password Has Been Changed.");
                                    } else if (finalData_Login.contains("Lockout")) {
                                        loading.dismiss();
                                        // Writes the same key that onCreate checks, so this user
                                        // is blocked for this visit date on later launches too.
                                        editor.putBoolean("LOCKOUT" + user_id + visit_date, true);
                                        editor.commit();
                                        AlertandMessages.closeApp((Activity) context, "User ID is blocked. Please contact your supervisor");

                                    } else if (finalData_Login.contains("No data")) {
                                        loading.dismiss();
                                        AlertandMessages.showAlertlogin((Activity) context, "Data mapping error.");

                                    } else if (finalData_Login.equalsIgnoreCase("Failure")) {
                                        AlertandMessages.showAlertlogin((Activity) context, "Failure Please try again");
                                        loading.dismiss();
                                    } else {

                                        // The second request asks for the login time, with the
                                        // counter id as its first parameter.
                                        JSONObject obj = new JSONObject();

                                        obj.put("Downloadtype", "LoginTime");
                                        obj.put("Username", user_id);
                                        obj.put("Param1", counterId);
                                        obj.put("Param2", "");

                                        OkHttpClient clientdownload = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                                                .writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
                                        MediaType JSONdownload;

                                        JSONdownload = MediaType.parse("application/json");

                                        RequestBody bodydownload = RequestBody.create(JSONdownload, obj.toString());

                                        Retrofit retrofitdownload = new Retrofit.Builder()
                                                .baseUrl(CommonString.URL)
                                                .client(clientdownload)
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();
                                        PostApi servicedownload = retrofitdownload.create(PostApi.class);
                                        // Typed as String, so the body arrives already read and
                                        // needs no manual reading.
                                        Call<String> calllogindownload = servicedownload.getDownloadAll(bodydownload);

                                        calllogindownload.enqueue(new Callback<String>() {
                                            @Override
                                            public void onResponse(Call<String> call, Response<String> response) {
                                                if (response != null) {
                                                    String jsonResponse = response.body();
                                                    if (jsonResponse != null && response.isSuccessful()) {
                                                        try {

                                                            String getLoginTimeResponse = response.body();
                                                            BADeviceLoginGetterSetter loginTimeResponse = null;
                                                            // An empty body ends with a "Server Not Responding"
                                                            // alert. A body containing "No Data", with a capital
                                                            // D unlike the earlier check, leaves
                                                            // loginTimeResponse null, so the login time becomes
                                                            // "00:00".
                                                            if (!getLoginTimeResponse.isEmpty()) {
                                                                if (!getLoginTimeResponse.contains("No Data")) {
                                                                    loginTimeResponse = new Gson().fromJson(getLoginTimeResponse, BADeviceLoginGetterSetter.class);
                                                                }
                                                                loading.dismiss();
                                                                // The login JSON saved in the outer callback is
                                                                // parsed here. Its first LOGIN entry supplies the
                                                                // visit date and password status written to
                                                                // preferences, while the visit_date field keeps the
                                                                // value read in getId.
                                                                BADeviceLoginGetterSetter response1 = new Gson().fromJson(finalData_Login, BADeviceLoginGetterSetter.class);
                                                                editor.putString("USERNAME", user_id);
                                                                editor.putString("PASSWORD", allLoginData.get(0).getPassword());
                                                                editor.putString("RIGHTNAME", allLoginData.get(0).getUserType());
                                                                editor.putString("DATE", response1.getLOGIN().get(0).getVisitDate());
                                                                editor.putString("PASSWORD_CHANGE", response1.getLOGIN().get(0).getPasswordStatus());
                                                                editor.commit();
                                                                // Continues only when the stored version string
                                                                // equals this build's code; for example, versionCode
                                                                // 12 needs "12". Any other value, including a
                                                                // missing one, sends the user to AutoUpdateActivity
                                                                // with the stored "PATH".
                                                                if (preferences.getString("APP_VERSION", "").equals(Integer.toString(versionCode))) {
                                                                    loginGetterSetter = new LoginGetterSetter();
                                                                    loginGetterSetter.setUserId(user_id);
                                                                    loginGetterSetter.setPassword(allLoginData.get(0).getPassword());
                                                                    loginGetterSetter.setVisitDate(visit_date);
                                                                    loginGetterSetter.setUserType(userType);

                                                                    if (loginTimeResponse != null) {
                                                                        // Takes the first login-time entry from the second
                                                                        // response.
                                                                        loginGetterSetter.setUserLoginTym(loginTimeResponse.getLoginTime().get(0).getLoginTime());
                                                                    } else {
                                                                        loginGetterSetter.setUserLoginTym("00:00");
                                                                    }

                                                                    db.open();
                                                                    db.updateLoginTym(user_id, visit_date, loginGetterSetter.getUserLoginTym());
                                                                    // An empty status, or anything other than "Change"
                                                                    // ignoring case, counts as a normal login. "Change"
                                                                    // forces the password change dialog instead.
                                                                    if (response1.getLOGIN().get(0).getPasswordStatus().isEmpty() || !response1.getLOGIN().get(0).getPasswordStatus().equalsIgnoreCase("Change")) {
                                                                        loading.dismiss();
                                                                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                                                        // The PIN is saved in preferences under user_id and
                                                                        // in the database. It is the value that later PIN
                                                                        // checks compare against and that Forgot PIN clears.
                                                                        // "USERNAME" is written again in lower case.
                                                                        editor.putString(user_id, pinview_confirm.getValue());
                                                                        editor.putString("USERNAME", user_id.toLowerCase());
                                                                        editor.commit();
                                                                        db.open();
                                                                        db.updateLoginMpnData(user_id, pinview_confirm.getValue());
                                                                        // The list cannot be empty here, because reading the
                                                                        // password at index 0 would already have thrown. A
                                                                        // row with no image leads to StoreImageActivity.
                                                                        // Otherwise the database check on the visit date
                                                                        // chooses TimerActivity or DealarBoardActivity.
                                                                        if (!allLoginData.isEmpty()) {
                                                                            if (allLoginData.get(0).getImg().isEmpty()) {
                                                                                startActivity(new Intent(context, StoreImageActivity.class));
                                                                                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                                PinViewActivity.this.finish();
                                                                            } else {
                                                                                if (db.isCheck_Old_Product(visit_date)) {
                                                                                    Intent intent = new Intent(context, TimerActivity.class);
                                                                                    startActivity(intent);
                                                                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                                    PinViewActivity.this.finish();
                                                                                } else {
                                                                                    Intent intent = new Intent(context, DealarBoardActivity.class);
                                                                                    startActivity(intent);
                                                                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                                    PinViewActivity.this.finish();
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // The dialog cannot be cancelled, so the user must
                                                                        // go on to ChangePasswordActivity. That screen is
                                                                        // told the status and that it was opened from here.
                                                                        new AlertDialog.Builder(context)
                                                                                .setTitle(R.string.parinaam)
                                                                                .setMessage("Your password has been reset. Please change your password")
                                                                                .setCancelable(false)
                                                                                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                                                                    startActivity(new Intent(context, ChangePasswordActivity.class)
                                                                                            .putExtra("PASSWORD_CHANGE", response1.getLOGIN().get(0).getPasswordStatus())
                                                                                            .putExtra("ACTIVITY", "PinView"));
                                                                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                                    dialog.dismiss();
                                                                                    PinViewActivity.this.finish();
                                                                                }).show();
                                                                    }
                                                                } else {
                                                                    // Finishing comes before dismissing the dialog;
                                                                    // onDestroy also dismisses it if it is still
                                                                    // showing.
                                                                    Intent i = new Intent(context, AutoUpdateActivity.class);
                                                                    i.putExtra("PATH", preferences.getString("PATH", ""));
                                                                    startActivity(i);
                                                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                    PinViewActivity.this.finish();
                                                                    loading.dismiss();
                                                                }


                                                            } else {
                                                                loading.dismiss();
                                                                AlertandMessages.showAlertlogin((Activity) context, "Server Not Responding.Please try again.");
                                                            }
                                                        } catch (Exception json_ex) {
                                                            json_ex.fillInStackTrace();
                                                            AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                                                            loading.dismiss();
                                                        }
                                                    } else {
                                                        loading.dismiss();
                                                        AlertandMessages.showAlertlogin((Activity) context, "Server Not Responding.Please try again.");
                                                    }
                                                }
                                            }

                                            // Called for transport errors such as timeouts or no
                                            // connection, not for HTTP error codes, which reach
                                            // onResponse.
                                            @Override
                                            public void onFailure(Call<String> call, Throwable t) {
                                                loading.dismiss();
                                                AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                                            }
                                        });
                                    }
                                } catch (Exception json_ex) {
                                    loading.dismiss();
                                    json_ex.fillInStackTrace();
                                    AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection" + "(" + json_ex + ")");
                                }
                            } else {
                                loading.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "Server Not Responding.Please try again.");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loading.dismiss();
                        AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection");
                    }
                });
            } catch (Exception e) {
                loading.dismiss();
                e.fillInStackTrace();
                AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection" + "(" + e + ")");
            }

        } catch (PackageManager.NameNotFoundException | JSONException | IndexOutOfBoundsException e) {
            loading.dismiss();
            AlertandMessages.showAlertlogin((Activity) context, "Network Communication Failure. Please Check Your Network Connection" + "(" + e + ")");
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        checkgpsEnableDevice();
        imeiNumbers = imei.getDeviceImei();
        createLocationRequest();
    }

    /**
     * Sets a high-accuracy request at a 5-second interval, 1-second fastest interval and 5-metre
     * smallest displacement.
     */
    protected void createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(5);
    }

    /**
     * Shows a toast when the device lists no GPS provider. Only when GPS hardware exists but is
     * switched off does it ask the system to turn location on.
     */
    private void checkgpsEnableDevice() {
        if (!hasGPSDevice(context)) {
            Toast.makeText(context, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }
        if (!((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(context)) {
            enableLocationSettings();
        } else if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGPSDevice(context);
        }
    }

    /**
     * Checks the current settings against a high-accuracy request at 30-second and 5-second
     * intervals, and setAlwaysShow keeps the prompt visible. If the settings fall short and the
     * error can be resolved, the system dialog is launched with REQUEST_LOCATION; other failures
     * are ignored.
     */
    private void enableLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30 * 1000).setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
        LocationServices.getSettingsClient(PinViewActivity.this).checkLocationSettings(settingsBuilder.build()).addOnSuccessListener(response1 -> {
        }).addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult((Activity) context, REQUEST_LOCATION);
                } catch (IntentSender.SendIntentException e1) {
                    e1.fillInStackTrace();
                }
            }
        });
    }

    /**
     * Returns true only when the location service exists and its provider list includes GPS. A
     * missing manager or list counts as no GPS.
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
     * Hides the soft keyboard for this window when an input method is currently accepting text.
     */
    private void check_keyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

}
