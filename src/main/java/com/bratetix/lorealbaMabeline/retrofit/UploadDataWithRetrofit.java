/*
 * Builds a fresh OkHttp client and retrofit2 adapter on each call and picks a PostApi endpoint by
 * code. It runs the request on a worker thread and blocks until the result arrives. Errors are
 * never thrown to the caller; they become message strings.
 */
package com.bratetix.lorealbaMabeline.retrofit;

import android.content.Context;

import com.bratetix.lorealbaMabeline.constant.CommonString;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts one JSON record and waits for the server's answer.
 */
public class UploadDataWithRetrofit {

    Context context;

    public UploadDataWithRetrofit(Context context) {
        this.context = context;
    }

    /**
     * code 1 sends the push token {CounterId, RegistrationId}, code 420 the BA checkout. Returns
     * the answer without its outer quotes and backslashes (the checkout counts one containing "1"
     * as done), or the usual timeout, network or "Failure" message. The call runs on its own
     * thread, so this may be called from the main thread; it still waits for the answer.
     */
    public String uploadDeviceTokenDetails(String json, int code) {
        // Connect, read and write all get the same 180-second timeout.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS)
                .build();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(CommonString.URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        PostApi api = adapter.create(PostApi.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        Call<ResponseBody> call;
        // Unknown codes return "Failure" without sending any request.
        if (code == 1) {
            call = api.getDeviceTokenDetail(body);
        } else if (code == 420) {
            call = api.getCheckoutDetail(body);
        } else {
            return "Failure";
        }

        // execute runs on the new thread; get blocks the caller until it returns or throws.
        FutureTask<Response<ResponseBody>> task = new FutureTask<>(call::execute);
        new Thread(task).start();
        try {
            Response<ResponseBody> response = task.get();
            ResponseBody responseBody = response.body();
            // A non-2xx status and an empty body both count as "Failure".
            if (!response.isSuccessful() || responseBody == null) {
                return "Failure";
            }
            String data = responseBody.string();
            // With fewer than two characters there are no enclosing quotes to strip.
            if (data.length() < 2) {
                return "Failure";
            }
            // Drops the first and last characters and every backslash. For example, the body "1"
            // in quotes becomes 1, and "{\"R\":1}" becomes {"R":1}.
            return data.substring(1, data.length() - 1).replace("\\", "");
        } catch (Exception e) {
            // get wraps failures of execute in ExecutionException, so the cause decides which
            // message is returned.
            Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
            if (cause instanceof SocketTimeoutException) {
                return "Server Not Responding.Please try again.";
            } else if (cause instanceof IOException) {
                return "Network Communication Failure. Please Check Your Network Connection";
            }
        }
        // Other errors, including an interrupted wait, end here.
        return "Failure";
    }
}
