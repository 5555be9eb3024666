/*
 * Sends a JSON string to the server's upload endpoint through Retrofit and hands the reply back to
 * the caller as a String. downloadDataUniversal starts an asynchronous call, then polls the shared
 * isvalid flag every 25 ms until onResponse or onFailure sets it. It then turns the status code
 * those callbacks recorded into either the trimmed response body or a fixed message. The
 * three-argument constructor also reads user data from preferences and the app version, and opens
 * the database.
 */
package com.bratetix.lorealbaMabeline.geotag;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.ReferenceVariablesForDownloadActivity;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;

import java.io.IOException;
import java.net.SocketTimeoutException;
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

public class UploadImageWithRetrofit extends ReferenceVariablesForDownloadActivity {

    /**
     * Result code written by the callbacks and read after the wait: 0 before any reply, 1 success,
     * -1 unsuccessful HTTP reply or null body, -2 reading or trimming the body threw, 3 any
     * transport failure.
     */
    int status = 0;
    Lorealba_Database db;
    /**
     * Set true by whichever callback runs, on the callback thread; the polling loop in
     * downloadDataUniversal exits only once it is true.
     */
    boolean isvalid;
    Context context;
    ProgressDialog pd;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String _UserId;
    String date;
    String app_ver;

    /**
     * Sets only the context; db, preferences and the other fields stay null, and
     * downloadDataUniversal reads none of them, so uploads still work from this constructor.
     */
    public UploadImageWithRetrofit(Context context){
        this.context= context;
    }

    public UploadImageWithRetrofit(Context context, Lorealba_Database db, ProgressDialog pd) {
        this.context= context;
        this.db = db;
        this.pd = pd;
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        // Missing keys give an empty user id and a null date.
        _UserId = preferences.getString("USERNAME", "");
        date = preferences.getString("DATE", null);

        // If the package lookup throws NameNotFoundException, app_ver stays null.
        try {
            app_ver = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }
        // db must be non-null here, or the constructor throws NullPointerException.
        db.open();
    }
    /**
     * Must run off the Android main thread: Retrofit delivers enqueue callbacks on the main
     * thread, so waiting on that thread would keep isvalid false forever.
     */
    public String downloadDataUniversal(String callName) {

        try {
            // Reset both flags so a second call on the same object does not see the previous
            // call's result.
            status = 0;
            isvalid = false;

            // One-element array because the anonymous callback can only capture effectively final
            // locals; the array reference stays final while its slot is written.
            final String[] data_global = new String[1];
            data_global[0]="";


            RequestBody bodyy =RequestBody.create(MediaType.parse("application/json"), callName);

            // Connect, read and write each allow up to 180 seconds, so a stalled server can keep
            // the caller waiting that long per phase before onFailure fires.
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            Retrofit adapter = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            PostApi get_login = adapter.create(PostApi.class);


            Call<ResponseBody> call;
            call = get_login.getUploadJsonDetail(bodyy);

            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (body != null && response.isSuccessful()) {
                        try {
                            String data_Global = response.body().string();
                            if (data_Global.isEmpty()) {
                                data_global[0] = "";
                            } else {
                                // Drops the first and last characters and every backslash,
                                // unwrapping a quoted JSON string: a body of "{\"a\":1}" with its
                                // outer quotes becomes {"a":1}. A one-character body makes
                                // substring(1, 0) throw, which the catch below turns into status
                                // -2.
                                data_global[0] = data_Global.substring(1, data_Global.length() - 1)
                                        .replace("\\", "");
                            }
                            isvalid = true;
                            status = 1;
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            status = -2;
                            isvalid = true;
                        }
                    } else {
                        // Covers a non-2xx reply or a null body; status -1 has no branch below, so
                        // the method returns Failure.
                        status = -1;
                        isvalid = true;
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // Every kind of Throwable ends as status 3, the network-failure message.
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

            // poll until the callback has reported a result
            while (true) {
                if (isvalid) {
                    break;
                } else {
                    // wait needs this object's monitor; wait(25) releases it and returns after at
                    // most 25 ms, then the flag is checked again.
                    synchronized (this) {
                        wait(25);
                    }
                }
            }
            if (isvalid) {

                synchronized (this) {
                    // Wakes one other thread waiting on this object's monitor, if there is one.
                    notify();
                }
            }

            // Status -1, 0 or any other code without a branch falls through to Failure.
            if (status == 1) {
                return data_global[0];
            } else if (status == 2) {
                return "Server Not Responding.Please try again.";
            } else if (status == 3) {
                return "Network Communication Failure. Please Check Your Network Connection";
            } else if (status == -2) {
                return "Problem Occured while parsing Json : invalid json data";
            }

        } catch (Exception e) {
            // An exception thrown while building the call or waiting, such as InterruptedException
            // from wait, also ends in Failure.
            e.fillInStackTrace();
        }
        return "Failure";
    }
}
