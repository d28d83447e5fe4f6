/*
 * Forwards JavaScript injection into a WebView to WebViewScripts. The two-argument overload
 * injects the script alone, while the four-argument overload also passes a string set and a
 * callback.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.selrabex.fotoaikeyboard.webview.ScriptCallback;
import com.selrabex.fotoaikeyboard.webview.WebViewScripts;

import java.util.Set;

public class i {
   public void a(@NonNull WebView webView, @NonNull String script) {
      WebViewScripts.inject(webView, script);
   }

   public void a(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> set, @NonNull ScriptCallback callback) {
      WebViewScripts.injectWithCallback(webView, script, set, callback);
   }
}
