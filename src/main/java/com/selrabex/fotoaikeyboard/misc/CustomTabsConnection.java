/*
 * Opens a stored URL in a Custom Tab once the Custom Tabs service connects, but only while
 * AppUtilsKt.openUrlPending is set. The flag is cleared first, so a later connection callback does
 * not open the page again.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import com.selrabex.common.utilities.ads.AdModuleController;
import kotlin.jvm.internal.Intrinsics;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final Context context;
    public final String url;

    public CustomTabsConnection(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient customTabsClient) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (AppUtilsKt.openUrlPending) {
            AppUtilsKt.openUrlPending = false;
            // Sets the ad controller's prevent-open-ad flag for system dialogs and sharing before
            // the tab opens.
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            // Built with default options; the connected client is not attached as a session.
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            Uri uri = Uri.parse(this.url);
            tabsIntent.launchUrl(this.context, uri);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
