/*
 * Handles GifFragment's callbacks through one Function1 class, and lambdaId picks the behavior.
 * For a tapped GIF URL, it finds a file in the GIF cache directory named by
 * CursorUtil.getFileName. If that file exists it is opened through the app's FileProvider at once;
 * otherwise it is downloaded, and a new handler with id 0 opens the finished file. The retry
 * branch shows the shimmer and reloads from an empty page key.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.media.DrawableLoader;
import androidx.core.content.FileProvider;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.gifapi.FontDownloader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import java.io.File;

import okhttp3.OkHttpClient;

public final class GifFragmentClickHandler extends Lambda implements Function1 {
    public final int lambdaId;
    public final GifFragment fragment;

    /**
     * super(1) declares the Kotlin lambda's arity, which is one argument for Function1.
     */
    public GifFragmentClickHandler(GifFragment gifFragment, int i) {
        super(1);
        this.lambdaId = i;
        this.fragment = gifFragment;
    }

    // 0: open a downloaded file, 1: open or download a tapped GIF, otherwise: retry from the empty state
    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        final GifFragment gifFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "downloadedFile");
                Context context = gifFragment.getContext();
                if (context != null) {
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared by the app, or getUriForFile throws
                    // IllegalArgumentException.
                    DrawableLoader.load(context, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                }
                return unit;
            case 1:
                final String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "gif");
                // When offline, the tap only shows a toast, and neither a download nor a cache
                // lookup is tried.
                if (!AppUtilsKt.isNetworkConnected(ContextUtils.nonNullContext(gifFragment.getContext()))) {
                    Context context2 = gifFragment.getContext();
                    if (context2 != null) {
                        ToastUtils.showToast(context2, R.string.you_are_not_connected_to_the_internet);
                    }
                } else {
                    OkHttpClient okHttpClient = FontDownloader.client;
                    File file2 = new File(FontDownloader.getGifCacheDir(ContextUtils.nonNullContext(gifFragment.getContext())), CursorUtil.getFileName(str));
                    if (!file2.exists()) {
                        // The id 0 handler receives the downloaded File and opens it, the same way
                        // a cached file is opened in the branch below.
                        FontDownloader.downloadFile(str, FontDownloader.getGifCacheDir(ContextUtils.nonNullContext(gifFragment.getContext())), new GifFragmentClickHandler(gifFragment, 0));
                    } else {
                        Context context3 = gifFragment.getContext();
                        if (context3 != null) {
                            DrawableLoader.load(context3, FileProvider.getUriForFile(context3, context3.getPackageName() + ".provider", file2));
                        }
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The retry runs only when connected. Otherwise the tap does nothing and the
                // empty-state panel stays up.
                if (AppUtilsKt.isConnected(ContextUtils.nonNullContext(gifFragment.getContext()))) {
                    int i2 = GifFragment.START_PAGE;
                    gifFragment.showLoading();
                    gifFragment.loadPage("");
                }
                return unit;
        }
    }
}
