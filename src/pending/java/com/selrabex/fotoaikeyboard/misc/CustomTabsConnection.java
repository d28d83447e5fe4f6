package com.selrabex.fotoaikeyboard.misc;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import com.selrabex.common.utilities.ads.AdModuleController;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tabs.TabsIntent;
import com.selrabex.fotoaikeyboard.tabs.TabsIntentBuilder;
import com.selrabex.fotoaikeyboard.tabs.TabsServiceConnection;
import com.selrabex.fotoaikeyboard.tabs.UrlOpenHelper;

public final class CustomTabsConnection extends TabsServiceConnection {
    public final Context context;
    public final String url;

    public CustomTabsConnection(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, UrlOpenHelper customTabsClient) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The tab opens only if a request is still pending, and the flag is cleared first so a
        // repeated connect callback cannot open the URL twice.
        if (AppUtilsKt.openUrlPending) {
            AppUtilsKt.openUrlPending = false;
            // Set before launching so that leaving for the browser tab is not followed by an
            // app-open ad.
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            TabsIntent tabsIntent = new TabsIntentBuilder().build();
            Uri uri = Uri.parse(this.url);
            tabsIntent.launchUrl(this.context, uri);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
