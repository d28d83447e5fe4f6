/*
 * Builds synthetic Retrofit failures and small context helpers for request code. toHttpException
 * turns a code and message into an HttpException without any network call, so failure handling can
 * treat it like a real one. Both header helpers return getAndroidId for the given context.
 */
@file:JvmName("RequestParts")

package com.selrabex.fotoaikeyboard.misc

import android.content.Context
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * An API failure as the HttpException that the failure logging reads the status code from (for
 * a call that answered with an error status, or with no usable body). Code 0 stands for "no
 * response".
 */
fun toHttpException(code: Int, message: String): HttpException {
    // OkHttp's Response.Builder will not build without a request, protocol and message, so a
    // placeholder request is attached; code 0 is accepted because only negative codes are
    // rejected.
    val raw = okhttp3.Response.Builder()
        .code(code)
        .message(message)
        .protocol(Protocol.HTTP_1_1)
        .request(Request.Builder().url("http://localhost/").build())
        .build()
    // A 2xx status whose body was unusable still becomes an exception carrying that status.
    val response: Response<Any?> =
        if (raw.isSuccessful) Response.success(null, raw)
        else Response.error(message.toResponseBody(null), raw)
    // Retrofit's Response.error rejects a 2xx raw response, which is why the branch above exists;
    // for code 0 with message timeout the error branch runs and the exception message reads HTTP 0
    // timeout.
    return HttpException(response)
}

/** The device id that the feedback requests put in their headers (util.ColorUtil.buildHeaders). */
fun Context.getAuthHeaders(): String = getAndroidId(this)

/** The device id that the sticker requests put in their headers (util.ColorUtil.createHeaders). */
fun Context.getDeviceInfo(): String = getAndroidId(this)

/** The context to read localized strings from: the given one, or the application's when null. */
fun localizedContext(context: Context?): Context = context ?: ApplicationHolder.application
