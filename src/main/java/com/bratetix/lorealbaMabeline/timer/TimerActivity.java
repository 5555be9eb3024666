/*
 * Shows a loader while it polls the server for whether the current counter's data has been
 * processed. onCreate reads the saved counter, date and user, starts a Timer, and checks once
 * right away. The Timer first fires after 20 seconds and then every 4 minutes, posting each check
 * to the main thread. Each check runs only when the local database answers isCheck_Old_Product for
 * the visit date. It then posts a "Download_Status" request, and any status other than "Wait"
 * stops the timer and opens DealarBoardActivity. process_data_Status links the network callback to
 * onResume, and onDestroy stops the timer and clears the handler.
 */
package com.bratetix.lorealbaMabeline.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.DownloadStatus;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.Gson;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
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

public class TimerActivity extends AppCompatActivity {

    Context context;
    String counter_id;
    Lorealba_Database db;
    String visit_date, username;
    /**
     * The Timer and its task are replaced together by startTimer, because a cancelled Timer and a
     * task that has already run cannot be scheduled again.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Last status read from the server; it is reset to "" on every failure path, so onResume acts
     * only on a real response.
     */
    String process_data_Status = "";
    SharedPreferences preferences = null;
    SharedPreferences.Editor editor = null;


    /**
     * Built during activity construction on the main thread, so runnables posted from the Timer
     * thread run on the UI thread.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        context = TimerActivity.this;
        db = new Lorealba_Database(context);
        db.open();
        // Must run before call_timer and checkwait_status, because it loads counter_id and
        // visit_date, which both the check and the request body use.
        calculate_ids();
        call_timer();
        // Checks at once instead of waiting for the first timer tick 20 seconds later.
        checkwait_status(context);
    }

    public void startTimer() {
        try {
            //cancel any previous Timer, then set a new Timer
            stoptimertask();
            // Each Timer owns one background thread, and cancel ends it, so stoptimertask above
            // ensures only one Timer polls at a time.
            timer = new Timer();
            //initialize the TimerTask's job
            initializeTimerTask();
            //schedule the timer, after the first 20000ms the TimerTask will run every 4 minutes
            timer.schedule(timerTask, 20000, 4 * 60000);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so the field is cleared and startTimer always
     * creates a fresh one.
     */
    public void stoptimertask() {
        try {
            //stop the timer, if it's not already null
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    public void initializeTimerTask() {

        // A TimerTask can be scheduled only once, so a new task is built for every Timer that
        // startTimer creates.
        timerTask = new TimerTask() {
            public void run() {
                //use a handler to check the server status on the main thread
                handler.post(() -> {
                    // When offline, no request is made. call_timer replaces the Timer and the
                    // user sees a no-network toast.
                    boolean b = CommonFunctions.checkNetIsAvailable(context);
                    if (b) {
                        checkwait_status(context);

                    } else {
                        call_timer();
                        AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
                    }
                    // Shown on every tick, whether or not the network check passed.
                    Toast.makeText(TimerActivity.this, "Checking Server Status", Toast.LENGTH_SHORT).show();
                });
            }
        };
    }

    /**
     * Restarting resets the schedule, so after a no-network tick the next check comes 20 seconds
     * later and then every 4 minutes.
     */
    private void call_timer() {
        startTimer();
    }

    /**
     * Sets up the toolbar and loader, then loads counter, date and user from preferences, with ""
     * as the default for each. The title becomes, for example, "Processing Data - " followed by
     * the user name, or nothing after the dash when the name is missing.
     */
    private void calculate_ids() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller title style; tablets keep the default.
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        GifImageView GifImageView = findViewById(R.id.GifImageView);
        GifImageView.setGifImageResource(R.drawable.sliding_square_loader_view);

        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        TimerActivity.this.setTitle("Processing Data" + " - " + username);

    }


    //******************************************************************************************************************************************************//
    //******************************************************************************************************************************************************//
    //********************************************* This function is to check whether data is downloaded or not **************************************************************//
    //******************************************************************************************************************************************************//

    private void checkwait_status(Context context) {

        // Reopened before every check because this also runs from timer ticks long after onCreate.
        db.open();
        // When this returns false, no request is sent and polling simply continues on the next
        // tick.
        if (db.isCheck_Old_Product(visit_date)) {
            check_data_managing_status(context, "Download_Status");
        }
    }


    //******************************************************************************************************************************************************//
    //***********************************************************this function is to call api to check data is downloaded or not (processed done on server)*//
    //******************************************************************************************************************************************************//
    private void check_data_managing_status(Context context, String downloadtype) {
        // Sends the download type with the counter id in Param1, and Username and Param2 empty.
        String requestJson;

        try {
            JSONObject object = new JSONObject();
            object.put("Downloadtype", downloadtype);
            object.put("Username", "");
            object.put("Param1", counter_id);
            object.put("Param2", "");
            requestJson = object.toString();
        } catch (JSONException e) {
            process_data_Status = "";
            AlertandMessages.showAlertlogin(((Activity) context), "Problem Occured while parsing Json : invalid json data");
            return;
        }
        try {
            // Read, write and connect each allow 180 seconds, and a new client and Retrofit
            // instance are built for every check.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS).build();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            PostApi jcp_api = retrofit.create(PostApi.class);
            // The call's response is handled asynchronously, and Retrofit on Android delivers the
            // callbacks on the main thread, so the toasts and navigation below run on the UI
            // thread.
            Call<ResponseBody> setStoreCall = jcp_api.getTabjournePlan(body);

            setStoreCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseData;
                    String baseData = "";

                    responseData = response.body();
                    // Handled only when there is a body and the HTTP status is 2xx; anything else
                    // goes to the "Server Not Responding" toast.
                    if (responseData != null && response.isSuccessful()) {
                        try {
                            baseData = response.body().string();
                            // The server sends JSON wrapped as a quoted string, so the outer
                            // quotes are cut and escaping backslashes are removed; for example,
                            // "{\"k\":1}" in quotes becomes {"k":1}. A body shorter than two
                            // characters makes substring throw, which the catch below turns into a
                            // toast.
                            baseData = baseData.substring(1, baseData.length() - 1).replace("\\", "");
                            if (baseData.equalsIgnoreCase("Failure")) {
                                process_data_Status = "";
                                AlertandMessages.showToastMsg(((Activity) context), "Failure Please try again ");
                                return;
                            } else if (baseData.contains("No Data")) {
                                process_data_Status = "";
                                return;
                            }
                            Gson gson = new Gson();
                            JCPGetterSetter coveragebeanobj = gson.fromJson(baseData, JCPGetterSetter.class);
                            if (coveragebeanobj != null) {
                                List<DownloadStatus> downloadStatuses = coveragebeanobj.getDownloadStatus();
                                if (downloadStatuses != null) {
                                    // Only the first entry is read; an empty list throws here and
                                    // ends up in the catch below.
                                    process_data_Status = downloadStatuses.get(0).getDownloadStatus().trim();
                                    // Any status except "Wait", in any letter case, counts as
                                    // done. The timer is stopped before leaving so no more checks
                                    // fire.
                                    if (!process_data_Status.equalsIgnoreCase("Wait")) {
                                        stoptimertask();
                                        Intent jcpsubmission = new Intent(context, DealarBoardActivity.class);
                                        startActivity(jcpsubmission);
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        // Finishing removes this screen from the back stack, so
                                        // Back from the dashboard does not return to the loader.
                                        finish();
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            process_data_Status = "";
                            e.fillInStackTrace();
                            AlertandMessages.showToastMsg(((Activity) context), "Network Communication Failure. Please Check Your Network Connection(" + e.toString() + ")");
                        }
                    } else {
                        process_data_Status = "";
                        AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors such as a timeout or no connection also clear the status
                    // and leave the timer running.
                    process_data_Status = "";
                    AlertandMessages.showToastMsg(((Activity) context), "Network Communication Failure. Please Check Your Network Connection");
                }
            });
        } catch (Exception e) {
            process_data_Status = "";
            e.fillInStackTrace();
            AlertandMessages.showAlertlogin(((Activity) context), "Network Communication Failure. Please Check Your Network Connection(" + e.toString() + ")");
        }
    }

    /**
     * On return to the screen, it navigates only when the last status was exactly "Download",
     * ignoring letter case. That is narrower than the callback's test for anything other than
     * "Wait".
     */
    @Override
    protected void onResume() {
        super.onResume();
        db.open();
        if (db.isCheck_Old_Product(visit_date)) {
            if (process_data_Status != null && !process_data_Status.equals("")) {
                if (process_data_Status.equalsIgnoreCase("Download")) {
                    Intent jcpsubmission = new Intent(context, DealarBoardActivity.class);
                    startActivity(jcpsubmission);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    finish();
                }
            }
        }
    }

    /**
     * Stops the Timer thread and, with a null token, removes every pending runnable, so no check
     * runs against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        stoptimertask();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Not calling super makes the Back key do nothing, so the user cannot leave while processing
     * is pending.
     */
    @Override
    public void onBackPressed() {


    }
}
