/*
 * Completion handler for a finished GIF download. onDownloaded first passes the file to the
 * panel's function, then rebuilds the panel's recent-GIF list of cached file paths. It trims the
 * list from the end, deleting the dropped files, puts the new path at the front and saves the list
 * as JSON under the recent-GIF preference key. It then asks the panel to redraw its recent GIFs.
 * Mode 0 and every other mode run the same steps.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.content.Context;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.gifapi.FontDownloader;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class GifFileDownloadHandler extends Lambda implements Function1 {
    public final int mode;
    public final GifSearchPanel panel;
    public final String url;

    /**
     * The mode comes from GifTabLoader, which passes 0 from its mode-1 path and 1 from its default
     * path.
     */
    public GifFileDownloadHandler(GifSearchPanel gifSearchPanel, String str, int i) {
        super(1);
        this.mode = i;
        this.panel = gifSearchPanel;
        this.url = str;
    }

    public final void onDownloaded(File file) {
        int i = mode;
        String url = this.url;
        GifSearchPanel panel = this.panel;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(file, "downloadedFile");
                panel.function.invoke(file);
                ArrayList<String> gifsRecyclerView = panel.loadRecentGifs();
                Context mContext = panel.context;
                // When the recent list has reached 20 entries, the oldest entries are removed from
                // the list and their cached files are deleted.
                if (gifsRecyclerView.size() >= 20) {
                    OkHttpClient okHttpClient = FontDownloader.client;
                    // Trimming stops at 19 entries so that the new path at the front brings the
                    // list back to 20; for example, 22 stored paths lose their last three and then
                    // the new one is added.
                    while (gifsRecyclerView.size() >= 20) {
                        String oldest = gifsRecyclerView.remove(gifsRecyclerView.size() - 1);
                        File file2 = new File(oldest);
                        // A dropped path equal to the file just downloaded keeps its file on disk,
                        // and since it is no longer in the list it is put back at the front below.
                        if (!file2.exists() || oldest.equals(file.getPath())) {
                            file2 = null;
                        }
                        if (file2 != null) {
                            file2.delete();
                        }
                    }
                }
                // A path already in the list is not moved, so downloading a GIF whose path sits
                // further down leaves the order unchanged.
                if (!gifsRecyclerView.contains(file.getPath())) {
                    gifsRecyclerView.add(0, file.getPath());
                }
                LinkedHashMap cachedValues = PreferenceStore2.cachedValues;
                String key = ResourceUtils.getString(mContext, R.string.pref_key_recent_gif);
                PreferenceStore2.write(new Gson().toJson(gifsRecyclerView), key);
                GifSearchPanel.refreshRecentGifs(panel);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(file, "downloadedFile");
                panel.function.invoke(file);
                ArrayList<String> gifsRecyclerView = panel.loadRecentGifs();
                Context mContext = panel.context;
                if (gifsRecyclerView.size() >= 20) {
                    OkHttpClient okHttpClient = FontDownloader.client;
                    while (gifsRecyclerView.size() >= 20) {
                        String oldest = gifsRecyclerView.remove(gifsRecyclerView.size() - 1);
                        File file2 = new File(oldest);
                        if (file2.exists() && !oldest.equals(file.getPath())) {
                            file2.delete();
                        }
                    }
                }
                if (!gifsRecyclerView.contains(file.getPath())) {
                    gifsRecyclerView.add(0, file.getPath());
                }
                LinkedHashMap cachedValues = PreferenceStore2.cachedValues;
                String key = ResourceUtils.getString(mContext, R.string.pref_key_recent_gif);
                PreferenceStore2.write(new Gson().toJson(gifsRecyclerView), key);
                GifSearchPanel.refreshRecentGifs(panel);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onDownloaded((File) obj);
                return unit;
            default:
                onDownloaded((File) obj);
                return unit;
        }
    }
}
