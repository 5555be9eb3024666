/*
 * A retrofit2 interface. Every endpoint takes an okhttp3 RequestBody, and endpoints differ only in
 * how the answer is read: as a raw ResponseBody, or through Gson as a String or a JsonObject.
 */
package com.bratetix.lorealbaMabeline.retrofit;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The JSON endpoints of CommonString.URL. Each posts its JSON body to the path named like the
 * method. The callers add GsonConverterFactory, so a Call<String> answer must be a JSON string
 * (the service's usual quoted reply); ResponseBody answers are read raw and unquoted by the
 * callers.
 */
public interface PostApi {

    /**
     * The login answers come back as raw bodies for the callers to unquote and parse.
     */
    @POST("getLogindetail")
    Call<ResponseBody> getLogindetail(@Body RequestBody body);

    @POST("getLoginUserdetail")
    Call<ResponseBody> getLoginUserdetail(@Body RequestBody body);

    @POST("getDownloadAll")
    Call<String> getDownloadAll(@Body RequestBody body);

    @POST("getTabjournePlan")
    Call<ResponseBody> getTabjournePlan(@Body RequestBody body);

    @POST("getTabjourneyCoverage")
    Call<ResponseBody> getTabjourneyCoverage(@Body RequestBody body);

    @POST("getCounterCoverage")
    Call<ResponseBody> getCounterCoverage(@Body RequestBody body);

    @POST("getBaCoverage")
    Call<ResponseBody> getBaCoverage(@Body RequestBody body);

    /**
     * Gson parses this answer into a JsonObject, so the reply must be a JSON object.
     */
    @POST("getGeotag")
    Call<JsonObject> getGeotag(@Body RequestBody body);

    @POST("getUploadJsonDetail")
    Call<ResponseBody> getUploadJsonDetail(@Body RequestBody body);

    @POST("getLogoutResetImei")
    Call<ResponseBody> getLogoutResetImei(@Body RequestBody body);

    /**
     * As with getDownloadAll, the reply must be a JSON string for Gson to yield a String.
     */
    @POST("LeaveRequest")
    Call<String> LeaveRequest(@Body RequestBody body);

    @POST("getOTPMethod")
    Call<ResponseBody> getOTPMethod(@Body RequestBody body);

    @POST("getOTPMethodForForgotpass")
    Call<ResponseBody> getOTPMethodForForgotpass(@Body RequestBody body);

    @POST("getChangePassword")
    Call<ResponseBody> getChangePassword(@Body RequestBody body);

    @POST("getResetPassword")
    Call<ResponseBody> getResetPassword(@Body RequestBody body);

    /**
     * UploadDataWithRetrofit posts here for code 1.
     */
    @POST("getDeviceTokenDetail")
    Call<ResponseBody> getDeviceTokenDetail(@Body RequestBody body);

    /**
     * UploadDataWithRetrofit posts here for code 420.
     */
    @POST("getCheckoutDetail")
    Call<ResponseBody> getCheckoutDetail(@Body RequestBody body);
}
