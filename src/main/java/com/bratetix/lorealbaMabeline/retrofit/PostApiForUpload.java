/*
 * A single endpoint: the caller's multipart body is sent unchanged, and Call<String> returns the
 * reply text.
 */
package com.bratetix.lorealbaMabeline.retrofit;

import com.squareup.okhttp.RequestBody;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The image service of CommonString.URLGORIMAG (old retrofit and com.squareup.okhttp). The body
 * is the multipart form the callers build: the file part "file" and the text parts FolderName and
 * Path. The answer text contains "Success" when the file was stored; StringConverterFactory reads
 * it.
 */
public interface PostApiForUpload {

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @POST("getUploadImageRetrofitOne")
    Call<String> getUploadImageRetrofitOne(@Body RequestBody body);
}
