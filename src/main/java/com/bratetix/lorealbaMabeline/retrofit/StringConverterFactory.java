/*
 * Plugged into the old retrofit builder. get is asked once per body type and returns a converter
 * only for String, so every other type falls to the next factory.
 */
package com.bratetix.lorealbaMabeline.retrofit;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * Converter for the old retrofit: reads an answer as plain text and sends a String as a
 * text/plain body. Other types are left to the other factories.
 */
public class StringConverterFactory implements Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<?> get(Type type) {
        // This is an identity compare, so only exactly String matches.
        if (type != String.class) {
            return null;
        }
        return new Converter<String>() {
            @Override
            public String fromBody(ResponseBody body) throws IOException {
                // Reads the whole body as text, using the charset from the body's content type.
                return body.string();
            }

            @Override
            public RequestBody toBody(String value) {
                // Requests go out as UTF-8 text/plain.
                return RequestBody.create(MEDIA_TYPE, value);
            }
        };
    }
}
