/*
 * Adds an Authorization header with a bearer token to every request passing through the clients
 * that install it.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        AppHolder appHolder = AppHolder.instance;
        // Throws NullPointerException if the application holder is not yet set, which fails the
        // request.
        Intrinsics.checkNotNull(appHolder);
        // addHeader appends, so a request that already has an Authorization header ends up with
        // two.
        Response response = chain.proceed(builder.addHeader("Authorization", "bearer " + DeviceInfo.getAuthToken(appHolder)).build());
        return response;
    }
}
