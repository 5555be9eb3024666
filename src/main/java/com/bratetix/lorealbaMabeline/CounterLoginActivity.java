/*
 * Signs a device in to a counter and, before that, lets the user apply for staff leave or look up
 * leave history. onCreate wires the views, asks for camera, network, location and phone-state
 * permissions and collects device facts, and onResume checks again that GPS is switched on.
 * Pressing continue sends the counter code, location, app and device data to the login endpoint.
 * It then stores the returned counter id, code, name and visit date in shared preferences and
 * moves on to UserLoginActivity or ManualUploadActivity. Choosing a leave item in the spinner
 * opens CustomDialogLeaveApply, which calls the activity's employee search, leave history and
 * leave request methods and shares the tbameSearch field with it.
 */
package com.bratetix.lorealbaMabeline;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.Get_IMEI_number.ImeiNumberClass;
import com.bratetix.lorealbaMabeline.adapter.LeaveDetailAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationDetailActivity;
import com.bratetix.lorealbaMabeline.databinding.DialogApplyLeaveBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.CounterDeviceLoginGetterSetter;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.tbaleavemodel.Common;
import com.bratetix.lorealbaMabeline.tbaleavemodel.TBAMESearch;
import com.bratetix.lorealbaMabeline.upload.ManualUploadActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Acts as its own click listener for the continue button and its own item listener for the leave
 * spinner. The inner dialog class reads this activity's fields directly, so state such as
 * leaveSpin, tbameSearch and context lives here and not in the dialog.
 */
public class CounterLoginActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    EditText counter_id;
    /**
     * Filled only in onClick from the counter code field, after trimming and removing some
     * characters; AttempLogin sends it as CounterCode.
     */
    String str_counter_id = "";
    Button btncontinue;
    /**
     * Request code for the single phone-state request made in onCreate. onRequestPermissionsResult
     * handles only code 99, so a result under this code runs no branch there.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    /**
     * Created in getViewId from PrefHelper's preferences. The login callback writes the counter
     * keys through it and commits them before leaving the screen.
     */
    private SharedPreferences.Editor editor = null;
    /**
     * Set to this activity at the top of getViewId. Every use of it, including callSpinAdapter and
     * the permission checks, runs after that assignment in onCreate.
     */
    private Context context;
    /**
     * Opened in getViewId and used for notification inserts and the post-login checks on pending
     * data.
     */
    Lorealba_Database db;
    /**
     * Login progress dialog, shown by AttempLogin and closed either by the callback or by
     * onDestroy when the activity finishes.
     */
    ProgressDialog loading;
    /**
     * Last known position, written by getLastLocation's success listener. Both values stay 0 until
     * a non-null location arrives, and AttempLogin sends whatever they hold at the moment continue
     * is pressed.
     */
    private double lat = 0, lon = 0;
    /**
     * Notification fields read from the launch intent's extras in getViewId. type has no default
     * and stays null when that extra is absent.
     */
    String title = "", body = "", path = "", type, visited_date = "";
    TextView versioncode_txt;
    /**
     * Created in getViewId with this activity as context; every later IMEI read goes through it.
     */
    private ImeiNumberClass imei;
    /**
     * Version name read once in getViewId and sent as Appversion with each login.
     */
    private String app_ver;
    /**
     * Result of getDeviceImei, read again in getViewId, onCreate, onResume and after a full
     * permission grant. AttempLogin uses only its first entry, and only on Android 9 and below.
     */
    private String[] imeiNumbers = null;
    private String os_version;
    private String manufacturer;
    private String model;
    /**
     * Request code passed to startResolutionForResult when the system asks the user to turn
     * location on.
     */
    private static final int REQUEST_LOCATION = 1;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Its selected text also decides which form CustomDialogLeaveApply shows, so it must hold a
     * leave entry before any dialog is created.
     */
    Spinner leaveSpin;
    LinearLayout rlMarkLeave;
    /**
     * Today's date, captured each time a date picker opens and used as the picker's first
     * selection; c and dpd are likewise shared by both pickers.
     */
    int mYear, mMonth, mDay;
    Calendar c;
    DatePickerDialog dpd;
    /**
     * Employee from the last successful TBAME_Search lookup. Every failed lookup resets it to
     * null, and the submit button refuses to send a leave request while it is null. It belongs to
     * the activity, so it outlives any single dialog.
     */
    private TBAMESearch tbameSearch = null;
    /**
     * Dialog opened from the spinner. A new instance replaces it on every non-zero selection, and
     * showAlert cancels it after a successful leave request.
     */
    private CustomDialogLeaveApply customDialogLeave;

    /**
     * Characters the reason filter blocks. The check is String.contains on the whole inserted
     * text, so a single typed character from this set is dropped. Pasted text is dropped only when
     * it appears as a run inside this string: ';' is blocked, but 'a;' passes.
     */
    String blockCharacterSet = "[';:-+{('}<!>@=#$%^&*?)\"]";

    /**
     * Returning the empty string replaces the inserted text with nothing, and returning null keeps
     * it as typed. The dialog pairs this filter with a 550-character length limit on the leave
     * reason.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && blockCharacterSet.contains(("" + String.valueOf(source)))) {
            return "";
        }
        return null;
    };

    /**
     * Order matters here. getViewId assigns context, the database and the ImeiNumberClass
     * instance, and callSpinAdapter, the permission checks and the IMEI read below all need them.
     * The phone-state check runs after checkAndRequestPermissions has already asked for any
     * missing permission, phone state included.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while this screen is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_counter);
        // Created before getViewId so that later location calls have a client;
        // onRequestPermissionsResult creates a new one after a grant.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        getViewId();
        callSpinAdapter();
        checkAndRequestPermissions();
        // When phone state is still denied, a separate request goes out under code 999; otherwise
        // the IMEI list is read at once.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            imeiNumbers = imei.getDeviceImei();
        }
        // Fills manufacturer, model and OS version, which AttempLogin sends with each login.
        getDeviceName();

    }

    /**
     * Builds the three fixed spinner entries. Position 0 is the resting entry: onItemSelected
     * ignores it, and the initial selection that the spinner reports after layout lands there, so
     * nothing opens on start.
     */
    private void callSpinAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_leave);
        adapter.add("Mark Leave(TBA/ME)");
        // The exact strings "Mark Leave" and "Leave History" are compared in
        // CustomDialogLeaveApply to choose the layout and the dialog width, so renaming them here
        // changes which form appears.
        adapter.add("Mark Leave");
        adapter.add("Leave History");
        leaveSpin.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // This activity is the listener, so each selection reaches onItemSelected below.
        leaveSpin.setOnItemSelectedListener(this);
    }

    /**
     * Handles only request code 99, the one used by checkAndRequestPermissions. Other codes, such
     * as 999 from onCreate, fall through the switch and do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                // Every tracked permission starts at 0, which is PERMISSION_GRANTED.
                // checkAndRequestPermissions asks only for the missing ones, so a permission
                // absent from this callback was already granted and keeps 0. For example, if only
                // CAMERA was requested and then denied (-1), the map holds -1 for CAMERA and 0 for
                // the other four.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, 0);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, 0);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, 0);
                perms.put(Manifest.permission.READ_PHONE_STATE, 0);
                // An empty result array means the request was interrupted, and nothing is done.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // When all five are granted, location, device facts and IMEI numbers are
                        // fetched now instead of waiting for the next onResume.
                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(((Activity) context));
                        getLastLocation();
                        getDeviceName();
                        imeiNumbers = imei.getDeviceImei();
                    } else {
                        // The rationale dialog appears if any one permission can still be asked
                        // for. If none can, the user has chosen not to be asked again, and only a
                        // toast pointing to settings is shown.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(CounterLoginActivity.this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(CounterLoginActivity.this, Manifest.permission.ACCESS_NETWORK_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(CounterLoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(CounterLoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(CounterLoginActivity.this, Manifest.permission.READ_PHONE_STATE)

                        ) {
                            // OK runs the permission request again. Cancel sends the user to the
                            // home screen while this activity stays in its task.
                            showDialogOK("Location,File,Call and Camera Services Permission required for this app",
                                    (dialog, which) -> {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                checkAndRequestPermissions();
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                                intent.addCategory(Intent.CATEGORY_HOME);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                break;
                                        }
                                    });
                        } else {
                            Toast.makeText(CounterLoginActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reads the fused provider's cached location asynchronously. The method returns before the
     * result arrives, so lat and lon change later on the main thread, and a null location leaves
     * the earlier values in place.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Check if permissions are granted for location updates
        if (ActivityCompat.checkSelfPermission(CounterLoginActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(CounterLoginActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns only when both fine and coarse location are denied; having either one is
            // enough to go ahead.
            return;
        }
        // An exception thrown while registering the listener is swallowed, and lat and lon keep
        // their values.
        try {
            // Retrieve the last known location
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(CounterLoginActivity.this, location -> {
                        // Update the latitude and longitude variables with the obtained location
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
     * Runs on every return to the screen, so GPS state and device data are checked again after the
     * user comes back from settings or a permission dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkgpsEnableDevice();
        imeiNumbers = imei.getDeviceImei();
        getDeviceName();
    }

    @SuppressLint("MissingPermission")
    private void checkgpsEnableDevice() {
        // A device without a GPS provider only gets a toast. The settings prompt below runs only
        // when GPS hardware exists but is switched off.
        if (!hasGPSDevice(context)) {
            Toast.makeText(context, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(context)) {
            enableLocationSettings();
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGPSDevice(context);
        }
    }

    /**
     * Asks Play services whether the current location settings satisfy a high-accuracy request.
     * setAlwaysShow(true) tells the system dialog that location is required to continue.
     */
    @SuppressLint("MissingPermission")
    private void enableLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000)
                .setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());

        // Nothing is done on success, because GPS is already usable.
        result.addOnSuccessListener(locationSettingsResponse -> {
            // Location settings are satisfied, continue with your app's functionality
        });

        result.addOnFailureListener(e -> {
            // Only resolvable failures lead to a prompt; other failures are dropped silently. The
            // user's answer to the prompt comes back to the activity under REQUEST_LOCATION.
            if (e instanceof ResolvableApiException) {
                // Location settings not satisfied, but prompt the user to enable location settings
                try {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    resolvableApiException.startResolutionForResult((Activity) context, REQUEST_LOCATION);
                } catch (IntentSender.SendIntentException e1) {
                    e1.fillInStackTrace();
                }
            }
        });
    }

    /**
     * Reports whether the device lists a GPS provider at all, enabled or not. A missing
     * LocationManager or provider list counts as no GPS.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }


    /**
     * Sends the login request and routes the user by its result. It must run on the main thread
     * because it shows a ProgressDialog. Retrofit's enqueue delivers its callbacks on the main
     * thread too, so the alerts inside them are shown directly. The non-cancellable progress
     * dialog is dismissed in each error branch; in the success branch it is closed by onDestroy
     * once the activity finishes.
     */
    private void AttempLogin() {

        try {
            loading = ProgressDialog.show(CounterLoginActivity.this, "Processing", "Please wait...",
                    false, false);
            JSONObject jsonObj_upload = new JSONObject();
            jsonObj_upload.put("Latitude", lat);
            jsonObj_upload.put("Longitude", lon);
            jsonObj_upload.put("Appversion", app_ver);
            // Attmode and Networkstatus are always sent as the string "0" from this screen.
            jsonObj_upload.put("Attmode", "0");
            jsonObj_upload.put("Networkstatus", "0");

            jsonObj_upload.put("Manufacturer", manufacturer);
            jsonObj_upload.put("ModelNumber", model);
            jsonObj_upload.put("OSVersion", os_version);

            jsonObj_upload.put("CounterCode", str_counter_id);
            // AppId is a fixed package string, not read from the running package.
            jsonObj_upload.put("AppId", "com.bratetix.lorealbaMabeline");

            // Above Android 9, ANDROID_ID takes the IMEINumber1 slot, because apps without
            // privileged access cannot read the IMEI from Android 10 on. On older versions the
            // first entry of imeiNumbers is sent, or "0" when the array is null or empty.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                jsonObj_upload.put("IMEINumber1", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            } else {
                if (imeiNumbers != null && imeiNumbers.length > 0) {
                    jsonObj_upload.put("IMEINumber1", imeiNumbers[0]);
                } else {
                    jsonObj_upload.put("IMEINumber1", "0");
                }
            }

            String tojson = jsonObj_upload.toString();
            Log.d("Location", tojson);
            try {

                // A new client and Retrofit instance are built for every call, each with
                // 180-second read, write and connect timeouts. A server that does not answer can
                // therefore keep the progress dialog up for minutes.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS).build();
                // The JSON text is posted as the raw request body, so the field names above are
                // exactly what the server receives.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), tojson);
                Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                        .client(client).addConverterFactory(GsonConverterFactory.create()).build();
                PostApi api = retrofit.create(PostApi.class);
                Call<ResponseBody> call = api.getLogindetail(body);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A non-2xx status or a missing body goes straight to the "Server Not
                        // Responding" alert.
                        if (response.body() != null && response.isSuccessful()) {
                            try {
                                String responseData = response.body().string();
                                String rawResponse = responseData;
                                // The body arrives as a JSON string literal that wraps the real
                                // JSON. Cutting the first and last characters removes the outer
                                // quotes, and removing every backslash undoes the escaping, so
                                // "{\"A\":1}" with its quotes becomes {"A":1}. A body shorter than
                                // two characters throws here and lands in the catch below.
                                String distrinutorString = rawResponse.substring(1, rawResponse.length() - 1);
                                String fDistributorString = distrinutorString.replace("\\", "");

                                Gson gson = new Gson();
                                // Parsing happens before any outcome check. The first
                                // CounterDeviceLogin entry decides the result: a CounterId of 0
                                // means the code is bound to another device, -1 means no such
                                // counter, and any other value is a successful login.
                                CounterDeviceLoginGetterSetter lognDetailsOutput = gson.fromJson(fDistributorString, CounterDeviceLoginGetterSetter.class);
                                if (fDistributorString.equalsIgnoreCase("Failure")) {
                                    AlertandMessages.showAlertCounterlogin(CounterLoginActivity.this,
                                            "Failure Please try again");
                                    loading.dismiss();
                                } else if (lognDetailsOutput != null && lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId().equals(0)) {
                                    loading.dismiss();
                                    // Non-cancellable alerts keep the user on this screen until OK
                                    // is pressed, so they can correct the code and press continue
                                    // again.
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                                    // Set alert title
                                    alertDialogBuilder.setTitle(R.string.parinaam);
                                    // Set the message to display
                                    alertDialogBuilder.setMessage("This counter code is already mapped to different device.please contact your supervisor.").setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                    // Create the alert dialog
                                    AlertDialog coloringAlertDialog = alertDialogBuilder.create();
                                    coloringAlertDialog.show();
                                } else if (lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId().equals(-1)) {
                                    loading.dismiss();
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setTitle(R.string.parinaam);
                                    // Set the message to display
                                    alertDialogBuilder.setMessage("This counter not exist").setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                    // Create the alert dialog
                                    AlertDialog coloringAlertDialog = alertDialogBuilder.create();
                                    coloringAlertDialog.show();
                                } else {
                                    // The counter id is stored as text through toString. All four
                                    // keys are written with commit, not apply, so they are on disk
                                    // before the next activity reads them.
                                    editor.putString("COUNTER_ID", lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId().toString());
                                    editor.putString("COUNTER_CODE", lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterCode());
                                    editor.putString("COUNTER_NAME", lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterName());
                                    // The visit date the server hands out: ManualUploadActivity flushes the
                                    // data of every other date, UserLoginActivity fetches this date's lists.
                                    editor.putString("DATE", lognDetailsOutput.getCounterDeviceLogin().get(0).getVisitDate());
                                    editor.commit();
                                    db.open();
                                    // Both checks take the server's visit date and counter id.
                                    // Login goes on to UserLoginActivity only when the first check
                                    // returns an empty list and the second returns true; otherwise
                                    // ManualUploadActivity opens.
                                    if (db.getmasterTransaction(lognDetailsOutput.getCounterDeviceLogin().get(0).getVisitDate(), lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId().toString(), true).isEmpty() &&
                                            CommonFunctions.checkincomplete_upload_data(lognDetailsOutput.getCounterDeviceLogin().get(0).getVisitDate(), lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId().toString(), db, true)
                                    ) {
                                        // finish removes this screen, so pressing back from the
                                        // next screen does not return to counter login.
                                        Intent i = new Intent(getBaseContext(), UserLoginActivity.class);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        // The counter id travels as the OBJECT extra in the type
                                        // the response holds, unlike the string copy stored in
                                        // preferences.
                                        startActivity(new Intent(context, ManualUploadActivity.class).putExtra("OBJECT", lognDetailsOutput.getCounterDeviceLogin().get(0).getCounterId()));
                                        // Custom slide animations replace the default transition
                                        // on this route only, not on the UserLoginActivity route.
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        finish();
                                    }
                                }


                            } catch (Exception mE) {
                                // Parsing, database and navigation errors all end up here and are
                                // shown with the exception text appended.
                                loading.dismiss();
                                mE.fillInStackTrace();
                                AlertandMessages.showAlertlogin(CounterLoginActivity.this,
                                        "Network Communication Failure. Please Check Your Network Connection(" + mE.toString() + ")");

                            }
                        } else {
                            loading.dismiss();
                            AlertandMessages.showAlertlogin(CounterLoginActivity.this,
                                    "Server Not Responding.Please try again.");
                        }

                    }

                    // Network-level failures, such as timeouts or an unreachable server, arrive
                    // here instead of in onResponse.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loading.dismiss();
                        AlertandMessages.showAlertlogin(CounterLoginActivity.this,
                                "Network Communication Failure. Please Check Your Network Connection");
                    }
                });


            } catch (Exception mE) {
                // Exceptions thrown while building the client or enqueuing the call are reported
                // the same way as network failures.
                loading.dismiss();
                mE.fillInStackTrace();
                AlertandMessages.showAlertlogin(CounterLoginActivity.this,
                        "Network Communication Failure. Please Check Your Network Connection(" + mE + ")");
            }
        } catch (JSONException e) {
            // JSONObject.put throws only for values it cannot store, such as a non-finite number;
            // that case is reported as a communication failure.
            loading.dismiss();
            AlertandMessages.showAlertlogin(CounterLoginActivity.this,
                    "Network Communication Failure. Please Check Your Network Connection(" + e + ")");
        }

    }

    /**
     * Device facts sent with the login. The Build fields do not change while the process runs, so
     * repeated calls only rewrite the same values.
     */
    public void getDeviceName() {
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        os_version = Build.VERSION.RELEASE;
    }

    /**
     * When the activity is finishing, a progress dialog that is still attached is closed, so its
     * window does not outlive the activity. This is also what closes the login dialog after a
     * successful login, because that branch finishes without dismissing it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
        }
    }

    /**
     * Binds the views and helpers, and must run first in onCreate because context, editor, db and
     * imei are assigned here. checkAndRequestPermissions may send the first permission request;
     * when it returns true, everything is already granted, and the IMEI and device data are read
     * at once.
     */
    void getViewId() {
        context = this;
        editor = PrefHelper.getPrefs(this).edit();
        counter_id = (EditText) findViewById(R.id.counter_id);
        db = new Lorealba_Database(this);
        db.open();
        leaveSpin = findViewById(R.id.leaveSpin);
        versioncode_txt = (TextView) findViewById(R.id.versioncode_txt);
        rlMarkLeave = findViewById(R.id.rlMarkLeave);
        btncontinue = (Button) findViewById(R.id.btncontinue);
        rlMarkLeave.setVisibility(VISIBLE);
        btncontinue.setOnClickListener(this);
        // Must exist before any getDeviceImei call, including the one in onResume.
        imei = new ImeiNumberClass(context);
        if (checkAndRequestPermissions()) {
            imeiNumbers = imei.getDeviceImei();
            getDeviceName();
        }
        try {
            // If the package lookup fails, app_ver keeps its null value.
            app_ver = String.valueOf(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }

        // A plain launch may carry no extras; then this block is skipped and title stays empty.
        // Extra keys are matched by name regardless of case, and the visit date comes from the
        // Currentdate key.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                if (key.equalsIgnoreCase("title")) {
                    title = getIntent().getExtras().getString(key);
                } else if (key.equalsIgnoreCase("body")) {
                    body = getIntent().getExtras().getString(key);
                } else if (key.equalsIgnoreCase("path")) {
                    path = getIntent().getExtras().getString(key);
                } else if (key.equalsIgnoreCase("Currentdate")) {
                    visited_date = getIntent().getExtras().getString(key);
                } else if (key.equalsIgnoreCase("type")) {
                    type = getIntent().getExtras().getString(key);
                }
            }
            // A notification row is stored only when both title and body are non-empty. The toast
            // reports whether the insert returned a positive row id.
            if (!title.equalsIgnoreCase("") && !body.equalsIgnoreCase("")) {
                db.open();
                long l = db.insertNotificationData(title, body, path, visited_date, type, str_counter_id);
                if (l > 0) {
                    Toast.makeText(context, "Notification Inserted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Notification Not Inserted", Toast.LENGTH_SHORT).show();
                }
            }
            // The detail screen opens whenever a title was given, even when the body was empty and
            // nothing was stored. It opens on top of this activity, which stays underneath.
            if (!title.isEmpty()) {
                Intent i = new Intent(this, NotificationDetailActivity.class);
                i.putExtra("Type", type);
                i.putExtra("Title", title);
                i.putExtra("Body", body);
                i.putExtra("Path", path);
                startActivity(i);
            }
        }
        // The version label falls back to 0.0 when the package cannot be found.
        try {
            String version = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String versionName = version;
            versioncode_txt.setText("Version : " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
            versioncode_txt.setText("Version : " + "0.0");
        }
    }

    /**
     * Checks the mobile and Wi-Fi network types. A type for which the device reports no
     * NetworkInfo counts as not connected.
     */
    public boolean CheckNetAvailability() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        android.net.NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ((mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.CONNECTED));

    }

    /**
     * Only the continue button is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncontinue:
                // Trims the input, then deletes &, ^, <, >, {, }, ' and $ wherever they appear, so
                // "  AB$12 " becomes "AB12". A code made only of such characters ends up empty and
                // is rejected by the check below.
                str_counter_id = counter_id.getText().toString().trim().replaceAll("[&^<>{}'$]", "");

                if (str_counter_id.isEmpty()) {
                    Toast.makeText(this, "Please enter Counter Code", Toast.LENGTH_SHORT).show();
                } else {
                    // Connectivity is checked first, so no progress dialog appears when neither
                    // mobile data nor Wi-Fi is connected.
                    if (CheckNetAvailability()) {
                        AttempLogin();
                    } else {
                        Toast.makeText(this, "No internet connection! try again later", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }


    /**
     * Returns true only when camera, network state, both location permissions and phone state are
     * all granted. Otherwise it requests just the missing ones under code 99 and returns false at
     * once, before the user answers. Callers therefore treat false as not yet granted and rely on
     * onRequestPermissionsResult or onResume to finish the work. The local names do not match
     * their permissions; for example, internet holds the CAMERA result.
     */
    private boolean checkAndRequestPermissions() {
        int internet = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int wifiState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        int coarsLocation = ContextCompat.checkSelfPermission(CounterLoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int location = ContextCompat.checkSelfPermission(CounterLoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int imeiPermission = ContextCompat.checkSelfPermission(CounterLoginActivity.this, Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (internet != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (wifiState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (coarsLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (location != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (imeiPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        // One combined request covers every missing permission, so the user sees a single sequence
        // of system prompts.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), 99);
            return false;
        }
        return true;
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Positions 1 and 2 each open a fresh leave dialog. The dialog itself reads the spinner's
     * selected text to choose between the apply form and the history view. The cast holds because
     * context is this activity.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            customDialogLeave = new CustomDialogLeaveApply((AppCompatActivity) this.context);
            customDialogLeave.show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Sends one leave request for the employee found by getEmployeeDetails. For half-day leave,
     * ToDate is replaced by FromDate; this matches on the exact text "Half Day", which comes from
     * the half-day radio button's label. On success the first LeaveRequest entry's Result is
     * "Success"; any other Result text is shown to the user as it is.
     */
    private void submitLeaveRequest(String empId, String leaveType, String fromDate, String toDate, String reason) {
        // finalPd is declared outside the try so the catch can close the dialog; finalPd1 below is
        // an effectively final copy that the callback can capture.
        ProgressDialog finalPd = null;
        try {
            ProgressDialog pd = new ProgressDialog(context);
            finalPd = pd;
            pd.setTitle("Applying Leave Request");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            // The fields come straight from the dialog, and UserId is always sent empty.
            JSONObject jsonObject = new JSONObject()
                    .put("EmpId", empId)
                    .put("LeaveType", leaveType)
                    .put("FromDate", fromDate)
                    .put("ToDate", leaveType.equals("Half Day") ? fromDate : toDate)
                    .put("Reason", reason)
                    .put("UserId", "");
            String tojson = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), tojson);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(new OkHttpClient.Builder()
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectTimeout(180, TimeUnit.SECONDS).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> call = api.LeaveRequest(body);
            ProgressDialog finalPd1 = finalPd;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String responseData = response.body();
                            // An empty body, or one that contains "No Data" anywhere, counts as a
                            // failed request, and only a generic toast is shown.
                            if (!responseData.equals("") && !responseData.contains("No Data")) {
                                Gson gson = new Gson();
                                Common mCommonGetterSetter = gson.fromJson(responseData, Common.class);
                                // A parsed object with an empty LeaveRequest list gets the same
                                // generic toast as an empty body.
                                if (mCommonGetterSetter != null && mCommonGetterSetter.getLeaveRequest().size() > 0) {
                                    if (mCommonGetterSetter.getLeaveRequest().get(0).getResult().equalsIgnoreCase("Success")) {
                                        if (finalPd1.isShowing()) {
                                            finalPd1.dismiss();
                                        }
                                        // showAlert compares this exact text to decide whether to
                                        // reset the spinner and close the leave dialog, so the two
                                        // literals must stay identical.
                                        showAlert(customDialogLeave, "Leave request applied successfully.");
                                    } else {
                                        if (finalPd1.isShowing()) {
                                            finalPd1.dismiss();
                                        }
                                        // The server's own Result text becomes the alert message,
                                        // so the leave dialog stays open for a correction.
                                        showAlert(customDialogLeave, mCommonGetterSetter.getLeaveRequest().get(0).getResult());
                                    }
                                } else {
                                    if (finalPd1.isShowing()) {
                                        finalPd1.dismiss();
                                    }
                                    AlertandMessages.showToastMsg(context, getString(R.string.something_went_wrong));
                                }
                            } else {
                                if (finalPd1.isShowing()) {
                                    finalPd1.dismiss();
                                }
                                AlertandMessages.showToastMsg(context, getString(R.string.something_went_wrong));
                            }
                            // Runs after every branch above; the isShowing guard stops a second
                            // dismiss.
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }

                        } catch (Exception e) {
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }
                            AlertandMessages.showToastMsg(context, "Error in data.Please try again...");
                        }
                    } else {
                        if (finalPd1.isShowing()) {
                            finalPd1.dismiss();
                        }
                        AlertandMessages.showToastMsg(context, "Error in Data,Please try again...");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    if (finalPd1.isShowing()) {
                        finalPd1.dismiss();
                    }
                    // Any transport failure, not only a missing connection, produces this message.
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
                }
            });
        } catch (Exception e) {
            // Only an exception while building or enqueuing the request reaches here, and no
            // message is shown for it.
            if (finalPd != null && finalPd.isShowing()) {
                finalPd.dismiss();
            }
        }
    }

    /**
     * Shows a non-cancellable result alert. After the success message, OK returns the spinner to
     * position 0 and cancels the leave dialog. After any other message only the alert closes, and
     * the leave dialog stays open with its input so the user can correct it.
     */
    private void showAlert(CustomDialogLeaveApply customDialogLeave, String message) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle(getString(R.string.parinaam));
            dialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok,
                    (dialog, which) -> {
                        if (message.equals("Leave request applied successfully.")) {
                            if (leaveSpin != null) {
                                leaveSpin.setSelection(0);
                            }
                            if (customDialogLeave != null) {
                                customDialogLeave.cancel();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = dialogBuilder.create();
            alert.show();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Loads leave history for the code typed into the history field of the given binding, sending
     * Downloadtype TBAME_LeaveHistory with that code as Param1. With data, the header shows the
     * first entry's name (first letter capitalised), designation and code, and the list shows
     * every entry. Every failure path clears the header and hides the list before telling the
     * user.
     */
    private void getLeaveHistory(DialogApplyLeaveBinding binding) {
        ProgressDialog finalPd = null;
        try {
            ProgressDialog pd = new ProgressDialog(context);
            finalPd = pd;
            pd.setTitle("Processing");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            JSONObject jsonObject = new JSONObject()
                    .put("Downloadtype", "TBAME_LeaveHistory")
                    .put("Username", "")
                    .put("Param1", Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString())
                    .put("Param2", "");
            String tojson = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), tojson);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(new OkHttpClient.Builder()
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectTimeout(180, TimeUnit.SECONDS).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> call = api.getDownloadAll(body);
            ProgressDialog finalPd1 = finalPd;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String responseData = response.body();
                            if (!responseData.equals("") && !responseData.contains("No Data")) {
                                Gson gson = new Gson();
                                Common mCommonGetterSetter = gson.fromJson(responseData, Common.class);
                                // When the parsed history list is empty, nothing on screen changes
                                // and only the progress dialog closes.
                                if (mCommonGetterSetter != null && !mCommonGetterSetter.getTBAMELeaveHistory().isEmpty()) {
                                    runOnUiThread(() -> {
                                        binding.tvEmpNameHistory.setText(CommonFunctions.capitalizeFirstLetter(mCommonGetterSetter.getTBAMELeaveHistory().get(0).getName()));
                                        binding.tvEmpDesignationHistory.setText(mCommonGetterSetter.getTBAMELeaveHistory().get(0).getDesignation());
                                        binding.tvEmpCodeHistory.setText(mCommonGetterSetter.getTBAMELeaveHistory().get(0).getEmpCode());
                                        // A new adapter is set on every successful lookup, so the
                                        // list shows only the latest employee's entries.
                                        binding.recyclerLeaveDetail.setAdapter(new LeaveDetailAdapter(context, mCommonGetterSetter.getTBAMELeaveHistory()));
                                        binding.recyclerLeaveDetail.setLayoutManager(new LinearLayoutManager(context));
                                        binding.rlLeaveDetailItem.setVisibility(View.VISIBLE);
                                    });
                                }
                            } else {
                                runOnUiThread(() -> {
                                    binding.tvEmpNameHistory.setText("");
                                    binding.tvEmpCodeHistory.setText("");
                                    binding.tvEmpDesignationHistory.setText("");
                                    binding.rlLeaveDetailItem.setVisibility(GONE);
                                });
                                AlertandMessages.showToastMsg(context, "No Leave history found for this employee . Please check Employee code and re-sync");
                            }
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                binding.tvEmpNameHistory.setText("");
                                binding.tvEmpCodeHistory.setText("");
                                binding.tvEmpDesignationHistory.setText("");
                                binding.rlLeaveDetailItem.setVisibility(GONE);
                            });
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }
                            AlertandMessages.showAlert((Activity) context, "Error in Leave history data.", true);
                        }
                    } else {
                        runOnUiThread(() -> {
                            binding.tvEmpNameHistory.setText("");
                            binding.tvEmpCodeHistory.setText("");
                            binding.tvEmpDesignationHistory.setText("");
                            binding.rlLeaveDetailItem.setVisibility(GONE);
                        });
                        if (finalPd1.isShowing()) {
                            finalPd1.dismiss();
                        }
                        AlertandMessages.showAlert((Activity) context, "Error in downloading Data,Please try again... ", true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        binding.tvEmpNameHistory.setText("");
                        binding.tvEmpCodeHistory.setText("");
                        binding.tvEmpDesignationHistory.setText("");
                        binding.rlLeaveDetailItem.setVisibility(GONE);
                    });
                    if (finalPd1.isShowing()) {
                        finalPd1.dismiss();
                    }
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection", true);
                }
            });
        } catch (Exception e) {
            if (finalPd != null && finalPd.isShowing()) {
                finalPd.dismiss();
            }
        }
    }

    /**
     * Looks up one employee with Downloadtype TBAME_Search and the typed code as Param1. The first
     * match goes into tbameSearch and the three given text views. Every non-match, error or
     * network failure sets tbameSearch to null and clears the views, which blocks submit until a
     * lookup succeeds.
     */
    private void getEmployeeDetails(String employeeCode, TextView tvEmpName, TextView tvEmpCode, TextView tvEmpDesignation) {
        ProgressDialog finalPd = null;
        try {
            ProgressDialog pd = new ProgressDialog(context);
            finalPd = pd;
            pd.setTitle("Processing");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            JSONObject jsonObject = new JSONObject()
                    .put("Downloadtype", "TBAME_Search")
                    .put("Username", "")
                    .put("Param1", employeeCode)
                    .put("Param2", "");
            String tojson = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), tojson);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(new OkHttpClient.Builder()
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .connectTimeout(180, TimeUnit.SECONDS).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> call = api.getDownloadAll(body);
            ProgressDialog finalPd1 = finalPd;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String responseData = response.body();
                            if (!responseData.equals("") && !responseData.contains("No Data")) {
                                Gson gson = new Gson();
                                Common mCommonGetterSetter = gson.fromJson(responseData, Common.class);
                                if (mCommonGetterSetter != null && mCommonGetterSetter.getTBAMESearch().size() > 0) {
                                    // Set before the UI update, so the submit button sees the new
                                    // employee as soon as this callback returns.
                                    tbameSearch = mCommonGetterSetter.getTBAMESearch().get(0);
                                    runOnUiThread(() -> {
                                        tvEmpName.setText(mCommonGetterSetter.getTBAMESearch().get(0).getName());
                                        tvEmpCode.setText(mCommonGetterSetter.getTBAMESearch().get(0).getEmpCode());
                                        tvEmpDesignation.setText(mCommonGetterSetter.getTBAMESearch().get(0).getDesignation());
                                    });
                                } else {
                                    tbameSearch = null;
                                    runOnUiThread(() -> {
                                        tvEmpName.setText("");
                                        tvEmpCode.setText("");
                                        tvEmpDesignation.setText("");
                                    });
                                    AlertandMessages.showToastMsg(context, "Employee Detail not available. Please check Employee/Legacy code and re-sync");
                                }
                            } else {
                                tbameSearch = null;
                                runOnUiThread(() -> {
                                    tvEmpName.setText("");
                                    tvEmpCode.setText("");
                                    tvEmpDesignation.setText("");
                                });
                                AlertandMessages.showToastMsg(context, "Employee Detail not available. Please check Employee/Legacy code and re-sync");
                            }
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }
                        } catch (Exception e) {
                            tbameSearch = null;
                            runOnUiThread(() -> {
                                tvEmpName.setText("");
                                tvEmpCode.setText("");
                                tvEmpDesignation.setText("");
                            });
                            if (finalPd1.isShowing()) {
                                finalPd1.dismiss();
                            }
                            // The exception message is appended to the toast, so parse problems
                            // show their cause to the user.
                            AlertandMessages.showToastMsg(context, "Error in data. " + e.getMessage());
                        }
                    } else {
                        tbameSearch = null;
                        runOnUiThread(() -> {
                            tvEmpName.setText("");
                            tvEmpCode.setText("");
                            tvEmpDesignation.setText("");
                        });
                        if (finalPd1.isShowing()) {
                            finalPd1.dismiss();
                        }
                        AlertandMessages.showToastMsg(context, "Error in downloading Data,Please try again... ");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    tbameSearch = null;
                    runOnUiThread(() -> {
                        tvEmpName.setText("");
                        tvEmpCode.setText("");
                        tvEmpDesignation.setText("");
                    });
                    if (finalPd1.isShowing()) {
                        finalPd1.dismiss();
                    }
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
                }
            });
        } catch (Exception e) {
            if (finalPd != null && finalPd.isShowing()) {
                finalPd.dismiss();
            }
        }
    }

    /**
     * A non-static inner dialog, so it reads the activity's leaveSpin, tbameSearch, context and
     * filter and calls its network methods directly. The spinner's selected text decides which
     * half of the shared layout is shown.
     */
    public class CustomDialogLeaveApply extends Dialog {
        /**
         * Cache used by getInstance; the spinner path builds dialogs with the constructor instead.
         */
        private CustomDialogLeaveApply oneButtonDialog;
        private DialogApplyLeaveBinding binding = null;

        public CustomDialogLeaveApply(AppCompatActivity a) {
            super(a);
        }

        /**
         * Returns the cached dialog, creating it with the given activity on first use; later calls
         * ignore the argument.
         */
        public CustomDialogLeaveApply getInstance(AppCompatActivity activity) {
            this.oneButtonDialog = (oneButtonDialog == null) ? new CustomDialogLeaveApply(activity) : oneButtonDialog;
            return oneButtonDialog;
        }

        /**
         * Runs once per dialog instance, on its first show, and attaches every listener that does
         * not depend on the leave type.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding = DialogApplyLeaveBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The history view stretches to the full screen width; the apply form keeps the
            // default dialog width.
            if (leaveSpin.getSelectedItem().toString().equals("Leave History")) {
                Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // A transparent window background lets the layout's own shape show through.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // setFilters replaces any filters set in the layout, so the character block and the
            // 550-character limit are applied together here.
            binding.edtapplyForleaveReason.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(550)});

            // Closing resets the spinner to its resting entry first, so picking the same leave
            // item again fires onItemSelected.
            binding.imgClose.setOnClickListener(view -> {
                leaveSpin.setSelection(0);
                dismiss();
            });
            // The IME done action and the right drawable both start the same lookup, after an
            // empty check and hiding the keyboard. Returning true consumes the done action.
            binding.etEmployeeCode.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (Objects.requireNonNull(binding.etEmployeeCode.getText()).toString().isEmpty()) {
                        AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                    } else {
                        CommonFunctions.dismissKeyboard(binding.getRoot());
                        getEmployeeDetails(binding.etEmployeeCode.getText().toString(), binding.tvEmpName, binding.tvEmpCode, binding.tvEmpDesignation);
                    }
                    return true;
                }
                return false;
            });
            // Only a RIGHT target starts a lookup; requireNonNull throws on a null target.
            binding.etEmployeeCode.setDrawableClickListener(target -> {
                {
                    switch (Objects.requireNonNull(target)) {
                        case RIGHT:
                            if (Objects.requireNonNull(binding.etEmployeeCode.getText()).toString().isEmpty()) {
                                AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                            } else {
                                CommonFunctions.dismissKeyboard(binding.getRoot());
                                getEmployeeDetails(binding.etEmployeeCode.getText().toString(), binding.tvEmpName, binding.tvEmpCode, binding.tvEmpDesignation);
                            }
                            break;
                    }
                }
            });
            // Works like the employee field but calls getLeaveHistory, which reads the code from
            // the binding itself.
            binding.etEmployeeCodeforHistory.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString().isEmpty()) {
                        AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                    } else {
                        getLeaveHistory(binding);
                        CommonFunctions.dismissKeyboard(binding.getRoot());
                    }
                    return true;
                }
                return false;
            });
            binding.etEmployeeCodeforHistory.setDrawableClickListener(target -> {
                {
                    switch (Objects.requireNonNull(target)) {
                        case RIGHT:
                            if (Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString().isEmpty()) {
                                AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                            } else {
                                getLeaveHistory(binding);
                                CommonFunctions.dismissKeyboard(binding.getRoot());
                            }
                            break;
                    }
                }
            });

            // The from-date picker opens only after Full day or Half day is chosen. The picked
            // date is written as zero-padded MM/dd/yyyy; the picker's month is zero-based, so
            // monthOfYear 2 and dayOfMonth 5 give 03/05 followed by a slash and the year. Picking
            // a from date clears the to date, and for half day copies the same date into it.
            binding.rlFromDateInfo.setOnClickListener(v -> {
                if (binding.radioBFullday.isChecked() || binding.radioHalfDay.isChecked()) {
                    // Get Current Date
                    c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    dpd = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                        monthOfYear = monthOfYear + 1;
                        String date = ((monthOfYear < 10) ? "0" + monthOfYear : "" + monthOfYear) + "/" + ((dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth) + "/" + year;
                        binding.tvFromDate.setText(date);
                        binding.tvToDate.setText("");
                        if (binding.radioHalfDay.isChecked()) {
                            binding.tvToDate.setText(date);
                        }
                    }, mYear, mMonth, mDay);

                    Calendar minDate = Calendar.getInstance();
                    // The earliest choice is one second before now, so today stays selectable; the
                    // latest is two calendar months from now.
                    dpd.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);

                    Calendar maxDate = Calendar.getInstance();
                    maxDate.add(Calendar.MONTH, 2);
                    dpd.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                    dpd.show();

                }
            });
            // The to-date picker works only for full-day leave once a from date exists. The
            // from-date text is split back into month, day and year to set the picker's bounds.
            binding.rlToDateInfo.setOnClickListener(v -> {
                if (binding.radioBFullday.isChecked() && !binding.tvFromDate.getText().toString().isEmpty()) {
                    c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    dpd = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                        monthOfYear = monthOfYear + 1;
                        try {
                            String date = ((monthOfYear < 10) ? "0" + monthOfYear : "" + monthOfYear) + "/" + ((dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth) + "/" + year;
                            binding.tvToDate.setText(date);
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                        }
                    }, mYear, mMonth, mDay);

                    // From date is stored as MM/dd/yyyy
                    String[] startDateParts = binding.tvFromDate.getText().toString().split("/");

                    Calendar minDate = Calendar.getInstance();
                    // Calendar months are zero-based, so month minus 1 is the from date's own
                    // month and month plus 1 is two months later. For a from date of 03/05, the
                    // picker allows month index 2 day 5 through month index 4 day 5. Calendar is
                    // lenient, so a December from date rolls over into February of the next year.
                    minDate.set(Integer.parseInt(startDateParts[2]), Integer.parseInt(startDateParts[0]) - 1, Integer.parseInt(startDateParts[1]));
                    dpd.getDatePicker().setMinDate(minDate.getTimeInMillis());

                    Calendar maxDate = Calendar.getInstance();
                    maxDate.set(Integer.parseInt(startDateParts[2]), Integer.parseInt(startDateParts[0]) + 1, Integer.parseInt(startDateParts[1]));
                    dpd.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                    dpd.show();

                }
            });
        }

        /**
         * Runs on each show. It stops back-press and outside taps from closing the dialog, and
         * picks the form by the spinner's text: "Mark Leave" gets the apply form, and any other
         * selection, in practice Leave History, gets the history view. It then attaches the radio
         * and submit listeners.
         */
        @Override
        protected void onStart() {
            super.onStart();
            this.setCancelable(false);
            if (leaveSpin.getSelectedItem().equals("Mark Leave")) {
                binding.tvDialogTitle.setText("Apply For Leave");
                binding.btnSubmit.setVisibility(VISIBLE);
                binding.rlApplyLeaveDetail.setVisibility(VISIBLE);
                binding.rlLeaveHistory.setVisibility(GONE);
            } else {
                binding.tvDialogTitle.setText("Leave History");
                binding.btnSubmit.setVisibility(GONE);
                binding.rlApplyLeaveDetail.setVisibility(GONE);
                binding.rlLeaveHistory.setVisibility(VISIBLE);
            }
            // The two radio buttons are kept exclusive by hand. Switching type clears both dates,
            // so a full-day range cannot carry over into a half-day request.
            binding.radioBFullday.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    binding.radioHalfDay.setChecked(false);
                    binding.radioBFullday.setChecked(true);
                    binding.tvFromDateInfo.setText("Date From");
                    binding.rlToDateInfo.setEnabled(true);
                    binding.tvFromDate.setText("");
                    binding.tvToDate.setText("");
                    binding.tvTodatePlaceholder.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            });
            binding.radioHalfDay.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    binding.radioHalfDay.setChecked(true);
                    binding.radioBFullday.setChecked(false);
                    binding.tvFromDateInfo.setText("Select Date");
                    // Half day disables the to-date row and greys its label; full day turns it
                    // back on and restores black.
                    binding.rlToDateInfo.setEnabled(false);
                    binding.tvFromDate.setText("");
                    binding.tvToDate.setText("");
                    binding.tvTodatePlaceholder.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }
            });
            // Checks run in order and stop at the first failure: a looked-up employee with a code
            // shown, a leave type, the dates that type needs, then a non-empty reason. The leave
            // type sent is the checked radio button's label.
            binding.btnSubmit.setOnClickListener(view -> {
                if (tbameSearch == null || (binding.tvEmpCode.getText().toString().isEmpty())) {
                    AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                } else if (!binding.radioBFullday.isChecked() && !binding.radioHalfDay.isChecked()) {
                    AlertandMessages.showToastMsg(context, "Please Select Leave Type(Full/Half day)");
                } else if (!binding.radioHalfDay.isChecked() && binding.radioBFullday.isChecked() && binding.tvFromDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date From");
                } else if (!binding.radioHalfDay.isChecked() && binding.radioBFullday.isChecked() && binding.tvToDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date to");
                } else if (!binding.radioBFullday.isChecked() && binding.radioHalfDay.isChecked() && binding.tvFromDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date");
                } else if (Objects.requireNonNull(binding.edtapplyForleaveReason.getText()).toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Reason");
                } else {
                    if (CommonFunctions.checkNetIsAvailable(context)) {
                        // EmpId comes from the looked-up employee record, not from the typed code.
                        submitLeaveRequest(tbameSearch.getEmpId().toString(),
                                binding.radioBFullday.isChecked() ? binding.radioBFullday.getText().toString() : binding.radioHalfDay.getText().toString(),
                                binding.tvFromDate.getText().toString(),
                                binding.tvToDate.getText().toString(),
                                binding.edtapplyForleaveReason.getText().toString());
                    } else {
                        AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
                    }
                }
            });
        }
    }
}
