package com.bratetix.lorealbaMabeline.dailyactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.Get_IMEI_number.ImeiNumberClass;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentTabLoginBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.forgotpassword.ForgotpasswordActity;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.CounterDeviceLoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.EmailOtpLoginGetterSetter;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.util.ArrayList;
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
 * User login at the counter, opened from a role tile of UserLoginActivity (extras FROM and MODE).
 * The user is picked from the counter's staff of that role and logs in with the password through
 * getLoginUserdetail. The answer's CounterAndBALoginWithIMEIset row carries the visit date, the
 * app version and its download path, kept here as DATE, APP_VERSION and PATH. The user's
 * User_login row is then made (or moved to the visit date) and PinViewActivity sets the MPIN, or
 * asks for it when one is already set.
 */
public class TabLoginActivity extends AppCompatActivity implements View.OnClickListener {
    private ContentTabLoginBinding binding;
    private Context context;
    private Lorealba_Database db;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private ProgressDialog loading;
    private ArrayList<BaListGetterSetter> userList = new ArrayList<>();
    private String counterId, userType, visitDate, user_id = "", password = "";
    private String app_ver, model, manufacturer, os_version;
    private String[] imeiNumbers;
    private double lat = 0, lon = 0;
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_login);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_activity_tab_login));
        binding = ContentTabLoginBinding.bind(findViewById(R.id.content));

        db = new Lorealba_Database(context);
        db.open();
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counterId = preferences.getString(CommonString.KEY_COUNTER_ID, "");
        visitDate = preferences.getString(CommonString.KEY_DATE, "");
        userType = getIntent().getStringExtra(CommonString.TAG_FROM);
        if (userType == null) {
            userType = preferences.getString(CommonString.KEY_USER_TYPE, "");
        }
        binding.counterName.setText("Counter Name : " + preferences.getString(CommonString.KEY_COUNTER_NAME, "")
                + "\nCounter Code : " + preferences.getString(CommonString.KEY_COUNTER_CODE, ""));
        binding.userTypeLogin.setText(getIntent().getStringExtra(CommonString.TAG_MODE));

        // The counter's staff of the chosen role, as UserLoginActivity stored the BA list.
        userList = db.getBAListData(userType, counterId);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        adapter.add("- Select User -");
        for (BaListGetterSetter user : userList) {
            adapter.add(user.getUserName());
        }
        binding.spSppiner.setAdapter(adapter);
        adapter.setDropDownViewResource(R.layout.spinner_custom_item);

        binding.btncontinue.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);

        imeiNumbers = new ImeiNumberClass(context).getDeviceImei();
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        os_version = Build.VERSION.RELEASE;
        try {
            app_ver = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        getLastLocation();
        // The device clock is checked against the server's before anyone logs in.
        CommonFunctions.GetServerTym(context, preferences.getString(CommonString.KEY_USERNAME, ""), db);
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btncontinue) {
            int position = binding.spSppiner.getSelectedItemPosition();
            password = binding.password.getText().toString();
            if (position <= 0) {
                AlertandMessages.showToastMsg(context, getString(R.string.error_incorrect_username));
            } else if (password.isEmpty()) {
                binding.password.setError(getString(R.string.error_field_required));
                AlertandMessages.showToastMsg(context, getString(R.string.error_incorrect_password));
            } else if (!CommonFunctions.checkNetIsAvailable(context)) {
                AlertandMessages.showToastMsg(context, CommonString.MESSAGE_INTERNET_NOT_AVALABLE);
            } else {
                user_id = userList.get(position - 1).getUserName().toLowerCase();
                attemptLogin();
            }
        } else if (v.getId() == R.id.forgot_password) {
            startActivity(new Intent(context, ForgotpasswordActity.class).putExtra(CommonString.TAG_OBJECT, userList));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    private void attemptLogin() {
        loading = ProgressDialog.show(context, "Processing", "Please wait...", false, false);
        try {
            JSONObject jsRequest = new JSONObject();
            jsRequest.put("UserName", user_id);
            jsRequest.put("Password", password);
            jsRequest.put("CounterId", counterId);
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
                String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                jsRequest.put("IMEINumber1", id);
                jsRequest.put("IMEINumber2", id);
            } else {
                jsRequest.put("IMEINumber1", imeiNumbers != null && imeiNumbers.length > 0 ? imeiNumbers[0] : "0");
                jsRequest.put("IMEINumber2", imeiNumbers != null && imeiNumbers.length > 1 ? imeiNumbers[1] : "0");
            }
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsRequest.toString());
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            retrofit.create(PostApi.class).getLoginUserdetail(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    loading.dismiss();
                    if (response.body() == null || !response.isSuccessful()) {
                        AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_NO_RESPONSE_SERVER);
                        return;
                    }
                    try {
                        String json = response.body().string();
                        // Strip the enclosing quotes and the escape backslashes
                        String data = json.substring(1, json.length() - 1).replace("\\", "");
                        if (data.contains("Changed")) {
                            AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_CHANGED);
                        } else if (data.contains("Lockout")) {
                            editor.putBoolean(CommonString.KEY_LOCKOUT + user_id + visitDate, true);
                            editor.commit();
                            AlertandMessages.closeApp((Activity) context, CommonString.MESSAGE_LOCKED);
                        } else if (data.contains("No data")) {
                            AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_LOGIN_NO_DATA);
                        } else if (data.equalsIgnoreCase(CommonString.KEY_FAILURE)) {
                            AlertandMessages.showAlertlogin((Activity) context, "Failure Please try again");
                        } else {
                            EmailOtpLoginGetterSetter login = new Gson().fromJson(data, CounterDeviceLoginGetterSetter.class)
                                    .getValidateOtp().get(0);
                            loggedIn(login);
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_INVALID_JSON);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_SOCKETEXCEPTION);
                }
            });
        } catch (JSONException e) {
            loading.dismiss();
            AlertandMessages.showAlertlogin((Activity) context, CommonString.MESSAGE_SOCKETEXCEPTION + "(" + e + ")");
        }
    }

    /**
     * Keeps the server's answer and the user's login row, then opens the MPIN screen: entering the
     * MPIN when this user set one with this password, setting it otherwise.
     */
    private void loggedIn(EmailOtpLoginGetterSetter login) {
        visitDate = login.getVisitDate();
        editor.putString(CommonString.KEY_USERNAME, user_id);
        editor.putString(CommonString.KEY_PASSWORD, password);
        editor.putString(CommonString.KEY_DATE, visitDate);
        editor.putString(CommonString.KEY_VERSION, login.getAppversion());
        editor.putString(CommonString.KEY_PATH, login.getApppath());
        editor.commit();

        db.open();
        // A row of an earlier visit moves to this visit date with its selfie cleared.
        if (!db.getlistAllUserIdData(visitDate, user_id, true).isEmpty()) {
            db.updateVisitDateLoginData(user_id, visitDate);
        }
        ArrayList<LoginGetterSetter> rows = db.getlistAllData(visitDate, user_id);
        boolean mpinSet = !rows.isEmpty() && password.equals(rows.get(0).getPassword())
                && rows.get(0).getMpin() != null && !rows.get(0).getMpin().isEmpty();
        if (!mpinSet) {
            LoginGetterSetter row = new LoginGetterSetter();
            row.setUserId(user_id);
            row.setPassword(password);
            row.setVisitDate(visitDate);
            row.setUserType(userType);
            row.setUser_checkout("0");
            db.insertLoginData(row);
        }
        startActivity(new Intent(context, PinViewActivity.class)
                .putExtra("USERNAME", user_id)
                .putExtra(CommonString.IS_PASSWORD_CHECK, mpinSet));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
