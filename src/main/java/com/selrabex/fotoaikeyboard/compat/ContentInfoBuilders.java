/*
 * Thin static wrappers over the platform ContentInfo.Builder: one creates a builder from a
 * ClipData and source, and the others forward extras, flags or a link URI to the builder passed
 * in.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentInfoBuilders {
    /**
     * android.view.ContentInfo exists only from API 31, so callers must run on that level or
     * newer.
     */
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
