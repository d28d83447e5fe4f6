/*
 * Creates one OkHttpClient with default settings when the class is first loaded, and exposes it
 * through a static field.
 */
package com.selrabex.fotoaikeyboard.network;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient shared by the plain file downloads and the asset service
 * (tasks.ApiDefinitions APP_SERVICE); sharing it shares its connection pool and dispatcher.
 */
public final class HttpClientHolder {
    public static OkHttpClient client = new OkHttpClient();

    private HttpClientHolder() {
    }
}
