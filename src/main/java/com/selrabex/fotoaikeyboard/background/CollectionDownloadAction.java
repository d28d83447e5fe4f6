/*
 * Runs the work for a chosen collection once the ad step finishes. With a network connection, it
 * logs two analytics events about the collection name and premium flag. It then asks
 * TaskRunner.installThemeZip to install the category's background zip into the collection folder.
 * A ZipExtractCallback carries the row and column indexes and an optional preview image to the
 * next step. In the offline branch it only shows a network error toast, and only if an activity is
 * available.
 */
package com.selrabex.fotoaikeyboard.background;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.tree.BundleUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.download2.TaskRunner;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;

public final class CollectionDownloadAction extends Lambda implements Function0 {

    public final BackgroundFragment fragment;
    public final BgCollectionResponse.Category.Data category;
    public final String collectionName;
    public final int rowIndex;
    public final int columnIndex;

    public CollectionDownloadAction(BackgroundFragment backgroundFragment, BgCollectionResponse.Category.Data data, String str, int i, int i2) {
        super(0);
        this.fragment = backgroundFragment;
        this.category = data;
        this.collectionName = str;
        this.rowIndex = i;
        this.columnIndex = i2;
    }

    @Override
    public final Object invoke() {
        String previewImg;
        BackgroundFragment backgroundFragment = fragment;
        FragmentActivity hostActivity = backgroundFragment.getActivity();
        // The nullable Boolean lets a single check cover both a missing activity and a missing
        // connection. The else branch re-reads the activity before showing the toast.
        if (BooleanHelper.isTrue(hostActivity != null ? Boolean.valueOf(AppUtilsKt.isNetworkConnected(hostActivity)) : null)) {
            int selected = BackgroundFragment.selectedColumn;
            Context appContext = ContextUtils.getAppContext(backgroundFragment.getContext());
            AnalyticsTracker.Companion sInstance = AnalyticsTracker.companion;
            AnalyticsTracker analytics = sInstance.getAnalytics();
            String string = ResourceUtils.getString(appContext, R.string.diy_collection);
            Bundle bundle = BundleUtils.createBundle();
            // The first event stores the name joined by an underscore to a premium or standard
            // marker. For example, "Nature" with isPremium true gives "Nature_" followed by the
            // R.string.p text.
            bundle.putString(ResourceUtils.getString(appContext, R.string.key_name), new StringBuilder().append(collectionName).append('_').append(BooleanHelper.isTrue(category.isPremium()) ? ResourceUtils.getString(appContext, R.string.p) : ResourceUtils.getString(appContext, R.string.s)).toString());
            analytics.logEvent(string, bundle);
            sInstance.getAnalytics();
            String string2 = ResourceUtils.getString(appContext, R.string.diy_collection);
            Bundle bundle2 = BundleUtils.createBundle();
            bundle2.putString(ResourceUtils.getString(appContext, R.string.key_name), collectionName);
            // The second bundle keeps the name and the premium or simple type under separate keys.
            // It goes through the static checkParams instead of logEvent.
            bundle2.putString(ResourceUtils.getString(appContext, R.string.tag_type), BooleanHelper.isTrue(category.isPremium()) ? ResourceUtils.getString(appContext, R.string.premium) : ResourceUtils.getString(appContext, R.string.simple));
            AnalyticsTracker.checkParams(bundle2, string2);
            // Only premium collections forward a preview image to the editor. Free ones pass an
            // empty string along.
            if (BooleanHelper.isTrue(category.isPremium())) {
                previewImg = String.valueOf(category.getPreviewImg());
            } else {
                previewImg = "";
            }
            FragmentActivity activity = backgroundFragment.getActivity();
            if (activity != null) {
                FragmentActivity currentActivity = backgroundFragment.getActivity();
                // The folder name is resolved from a fresh getActivity() call. If that returns
                // null, an empty string is passed as the folder.
                String str = null;
                if (currentActivity != null) {
                    str = ResourceUtils.getString(currentActivity, R.string.folder_collection);
                }
                // rowIndex and columnIndex become the callback's pageIndex and groupIndex, which
                // later update the fragment's selection.
                TaskRunner.installThemeZip(activity, str == null ? "" : str, String.valueOf(category.getBackgroundZip()), new ZipExtractCallback(backgroundFragment, rowIndex, columnIndex, previewImg));
            }
        } else {
            // No analytics and no download happen offline.
            FragmentActivity activity2 = backgroundFragment.getActivity();
            if (activity2 != null) {
                ToastUtils.showToast(activity2, R.string.error_network_connection);
            }
        }
        return Unit.INSTANCE;
    }
}
