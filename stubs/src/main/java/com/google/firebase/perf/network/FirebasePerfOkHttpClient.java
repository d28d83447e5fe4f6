// Stand-in for Firebase Performance's OkHttp instrumentation (Firebase Performance is not served
// here): with no performance traces to record, a call is simply enqueued.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Runs OkHttp calls. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() { }

    public static void enqueue(Call call, Callback callback) { call.enqueue(callback); }
}
