/*
 * Lets a WebView load every URL itself while logging each load decision; page start and finish go
 * to the default handling.
 */
package com.selrabex.fotoaikeyboard.newshub;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrabex.fotoaikeyboard.logging.IzootoLogger;

public final class LoggingWebViewClient extends WebViewClient {
    public LoggingWebViewClient() {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        IzootoLogger.log(3, "iZooto", "WebViewClient: shouldOverrideUrlLoading");
        // Returning false leaves navigation to the WebView after the level-3 log.
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }
}
