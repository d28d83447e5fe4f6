/*
 * Callback object for the GIF panel whose behaviour is picked by mode. Mode 0 receives a load
 * failure, modes 1 and any unlisted mode receive a GIF URL to open, 2 receives a search query, and
 * 3 receives a clicked View and reloads. A URL is resolved to a file in FontDownloader's cache
 * directory, named by CursorUtil.getFileName. A cached file goes straight to the panel's function,
 * while a missing one is downloaded and handed to GifFileDownloadHandler, which also updates the
 * recent list.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.gifapi.FontDownloader;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.view.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class GifTabLoader extends Lambda implements Function1 {
    public final int mode;
    public final GifSearchPanel panel;

    /**
     * Reached from the mode 1, mode 2 and default paths of invoke(Object). Mode 1 and the default
     * differ only in the handler mode they pass, and that handler runs the same steps for both.
     */
    public final void invoke(String str2) {
        int i = mode;
        GifSearchPanel showStaticUI = panel;
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(str2, "it");
                String fileName = CursorUtil.getFileName(str2);
                OkHttpClient okHttpClient2 = FontDownloader.client;
                File file2 = new File(FontDownloader.getCacheDir(showStaticUI.context), fileName);
                if (!file2.exists()) {
                    FontDownloader.download(str2, FontDownloader.getCacheDir(showStaticUI.context), new GifFileDownloadHandler(showStaticUI, str2, 0));
                } else {
                    // A cache hit skips the recent-list update, which happens only in the download
                    // handler.
                    showStaticUI.function.invoke(file2);
                }
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(str2, "it");
                showStaticUI.performSearch(str2);
                return;
            default: {
                Intrinsics.checkNotNullParameter(str2, "it");
                OkHttpClient okHttpClient = FontDownloader.client;
                File file = new File(FontDownloader.getCacheDir(showStaticUI.context), CursorUtil.getFileName(str2));
                if (!file.exists()) {
                    FontDownloader.download(str2, FontDownloader.getCacheDir(showStaticUI.context), new GifFileDownloadHandler(showStaticUI, str2, 1));
                } else {
                    showStaticUI.function.invoke(file);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = mode;
        GifSearchPanel showStaticUI = panel;
        switch (i) {
            case 0:
                // A failed download hides the progress overlay
                if ((Exception) obj != null) {
                    View view = (ConstraintLayout) showStaticUI.binding.actionContainer;
                    Intrinsics.checkNotNullExpressionValue(view, "constraintProgress");
                    if (view.getVisibility() == 0) {
                        ConstraintLayout progressLayout = (ConstraintLayout) showStaticUI.binding.actionContainer;
                        Intrinsics.checkNotNullExpressionValue(progressLayout, "constraintProgress");
                        ViewUtils.hide(progressLayout);
                    }
                }
                return unit;
            case 1:
                invoke((String) obj);
                return unit;
            case 2:
                invoke((String) obj);
                return unit;
            case 3: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Without a network connection no page is reloaded and the page adapter is not
                // notified.
                boolean connected = AppUtilsKt.isNetworkConnected(showStaticUI.context);
                ThemeListHolder binding = showStaticUI.binding;
                if (connected) {
                    Integer valueOf = Integer.valueOf(((ViewPager2) binding.pager).getCurrentItem());
                    // Page 0 is never reloaded here; for page 2, for example, the request uses
                    // section 2's title and its saved next-page token.
                    if (valueOf.intValue() == 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        int intValue = valueOf.intValue();
                        GifFetcher gifRepository = showStaticUI.gifRepository;
                        String apiKey = showStaticUI.apiKey;
                        ArrayList gifMainModelList = showStaticUI.gifSections;
                        String titlePage = ((GifMainModel) gifMainModelList.get(intValue)).getMTitlePage();
                        String nextPageToken = ((GifMainModel) gifMainModelList.get(intValue)).getMNextPageToken();
                        GifSearchCallback gifCallback = showStaticUI.gifCallback;
                        // gifCallback must be set before a reload, or this throws
                        // NullPointerException.
                        Intrinsics.checkNotNull(gifCallback);
                        gifRepository.loadGifs(apiKey, titlePage, false, 10L, nextPageToken, intValue, gifCallback);
                    }
                    RecyclerView.Adapter adapter = showStaticUI.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The search is rerun with the text currently in labelSix, whether or not the
                // device is online.
                showStaticUI.performSearch(binding.labelSix.getText().toString());
                return unit;
            }
            default:
                invoke((String) obj);
                return unit;
        }
    }

    /**
     * Any mode other than 0 to 3 opens URLs like mode 1, except that its downloads use handler
     * mode 1 instead of 0.
     */
    public GifTabLoader(GifSearchPanel gifSearchPanel, int i) {
        super(1);
        this.mode = i;
        this.panel = gifSearchPanel;
    }
}
