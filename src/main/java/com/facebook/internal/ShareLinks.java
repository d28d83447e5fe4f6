/*
 * Builds a theme share URL by appending the package name to the share_link base, then adding three
 * query parameters.
 */
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

import com.foto.ai.keyboard.R;

/**
 * Share links of the app: a theme is shared as the app's store address carrying the in-app
 * redirect to that theme, under the keys DeepLinkRedirectActivity reads.
 */
public class ShareLinks {
    public static String getThemeShareLink(Context context, String themeId) {
        // Uri.Builder encodes each query value, so a theme id containing spaces or an ampersand
        // stays one parameter. The keys and the type value come from string resources.
        return Uri.parse(context.getString(R.string.share_link) + context.getPackageName()).buildUpon()
                .appendQueryParameter(context.getString(R.string.key_is_internal_redirect), "true")
                .appendQueryParameter(context.getString(R.string.key_internal_external_value), context.getString(R.string.enum_themes_id))
                .appendQueryParameter(context.getString(R.string.key_id), themeId)
                .build().toString();
    }
}
