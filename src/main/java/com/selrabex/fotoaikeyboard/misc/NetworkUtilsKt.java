/*
 * Builds OkHttp pieces for multipart uploads: plain-text bodies and image form-data parts named by
 * the caller. It also turns a status code and a text message into a Retrofit HttpException for
 * error reporting.
 */
package com.selrabex.fotoaikeyboard.misc;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class NetworkUtilsKt {
    public static final RequestBody toTextRequestBody(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain"));
    }

    /**
     * Null, or any code other than 406, gives false.
     */
    public static final boolean isNotAcceptable(Integer num) {
        return num != null && num.intValue() == 406;
    }

    public static final MultipartBody.Part toImagePart(File file, String paramName) {
        Intrinsics.checkNotNullParameter(file, "file");
        RequestBody requestBodyCreate = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
        return MultipartBody.Part.Companion.createFormData(paramName, file.getName(), requestBodyCreate);
    }

    public static final Throwable toHttpException(int i, String details) {
        try {
            // Response.error rejects codes below 400, so 406 yields an HttpException while 200
            // falls back to a plain Throwable holding the details.
            return new HttpException(Response.error(i, ResponseBody.Companion.create(details, MediaType.Companion.get("plain/text"))));
        } catch (Exception unused) {
            return new Throwable(details);
        }
    }

    /** The same text/plain part body as toTextRequestBody, under the name the upload tasks use. */
    public static final RequestBody createTextBody(String str) {
        return toTextRequestBody(str);
    }

    /** The same image form-data part as toImagePart, under the name the upload tasks use. */
    public static final MultipartBody.Part createFilePart(File file, String paramName) {
        return toImagePart(file, paramName);
    }
}
