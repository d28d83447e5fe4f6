/*
 * Implements ContentInfoBuilder on top of the platform ContentInfo.Builder, routing each setter
 * through ContentInfoBuilders. The constructor creates the platform builder once from the clip and
 * source, and the setters then change it.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.selrabex.fotoaikeyboard.broadcast.CacheTimeoutTask;

public final class ContentInfoBuilderImpl implements ContentInfoBuilder {
    public final ContentInfo.Builder mPlatformBuilder;

    public ContentInfoBuilderImpl(ClipData clip, int source) {
        this.mPlatformBuilder = ContentInfoBuilders.createBuilder(clip, source);
    }

    @Override
    public final ContentInfoHolder build() {
        // Each call builds a new ContentInfo from the builder's current state and wraps it first
        // in a CacheTimeoutTask and then in a ContentInfoHolder.
        return new ContentInfoHolder(new CacheTimeoutTask(this.mPlatformBuilder.build()));
    }

    @Override
    public final void setExtras(Bundle extras) {
        ContentInfoBuilders.setExtras(this.mPlatformBuilder, extras);
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoBuilders.setFlags(this.mPlatformBuilder, flags);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        ContentInfoBuilders.setLinkUri(this.mPlatformBuilder, linkUri);
    }
}
