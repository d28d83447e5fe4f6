/*
 * Runs one of three deferred actions picked by mode when called as a Kotlin Function0. Mode 0 ends
 * the home screen's splash wait by cancelling a posted Handler runnable and then either showing an
 * interstitial or calling the continuation. Mode 1 deletes a stored theme's database row and its
 * folder. Any other mode drops a deleted theme from the My Themes lists and updates that screen.
 * invoke only forwards to invoke2, which casts the four slots for the chosen mode. All fields are
 * final, so an instance runs the same action each time it is invoked.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.dbstatement.ImageViewHost;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.internal.AdHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.io.CollectionExt;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.listeners.CategoryClickListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.paths.PathUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.storage.FrameSink;
import com.selrabex.fotoaikeyboard.strings.ViewInflater;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.tree.viewutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The four Object slots mean different things per mode and are cast on use, so passing the wrong
 * types for a mode fails with ClassCastException only when it runs.
 */
public final class ActionCallback extends Lambda implements Function0 {
    /**
     * 0 selects the splash-ad branch and 1 the theme deletion; every other value, not just 2,
     * falls into the list-update branch of invoke2.
     */
    public final int mode;
    /**
     * Mode 0: the AdHolder whose callback is the pending timeout runnable. Mode 1: the theme type
     * string. Other modes: the MyThemesFragment.
     */
    public final Object primary;
    /**
     * Mode 0: the Handler the timeout was posted to. Mode 1: the MyThemesFragment. Other modes:
     * the deleted theme's id.
     */
    public final Object secondary;
    /**
     * Mode 0: the HomeActivity. Mode 1: the theme id to delete. Other modes: the theme type
     * string.
     */
    public final Object tertiary;
    /**
     * Mode 0: the continuation Function0. Mode 1: the theme folder path. Other modes: the
     * AlertDialog to close, which may be null.
     */
    public final Object quaternary;

    /**
     * All three branches do the same thing, so the result is always Unit.INSTANCE after invoke2
     * has run, and any exception from invoke2 reaches the caller.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke2();
                return unit;
            case 1:
                invoke2();
                return unit;
            default:
                invoke2();
                return unit;
        }
    }

    public final void invoke2() {
        switch (mode) {
            case 0: {
                // Cancels the pending timeout and shows the splash interstitial, or continues directly
                Object pending = ((AdHolder) primary).callback;
                // A null callback means no timeout runnable is held, so there is nothing to remove
                // from the Handler.
                if (pending != null) {
                    ((Handler) secondary).removeCallbacks((Runnable) pending);
                }
                HomeActivity activity = (HomeActivity) tertiary;
                String mAdId = activity.getResources().getString(R.string.ads_map_splash_session_02);
                Intrinsics.checkNotNullExpressionValue(mAdId, "getString(...)");
                // The ad is shown only when the SDK reports 1 for this id and the activity is
                // still alive; otherwise the continuation runs directly, so it runs on every path.
                if ((AdModuleController.Companion.with().isAdFailedToLoad(mAdId) == 1) && AppUtilsKt.isActivityAlive(activity)) {
                    String adsId = activity.getResources().getString(R.string.activity_home);
                    Intrinsics.checkNotNullExpressionValue(adsId, "getString(...)");
                    String mAdId2 = activity.getResources().getString(R.string.ads_map_splash_session_02);
                    Intrinsics.checkNotNullExpressionValue(mAdId2, "getString(...)");
                    Function0 onDone = (Function0) quaternary;
                    // The same continuation is wrapped in three CategoryClickListeners of kinds 5,
                    // 6 and 7, so whichever of the helper's three callbacks fires gets onDone. The
                    // splash interstitial flag comes from the activity's splashAdManager.
                    AdDisplayHelper.showInterstitialAd2(activity, adsId, mAdId2, true,
                            activity.splashAdManager.getSplashInterstitialEnabled(),
                            new CategoryClickListener(5, onDone), new CategoryClickListener(6, onDone),
                            new CategoryClickListener(7, onDone), 80);
                    // Returning here keeps the direct invoke below from also running the
                    // continuation.
                    return;
                }
                ((Function0) quaternary).invoke();
                return;
            }
            case 1: {
                // Deletes a stored theme and its files
                String themeType = (String) primary;
                MyThemesFragment fragment = (MyThemesFragment) secondary;
                // The type is compared with the downloaded_theme string resource. Any other value,
                // null included, takes the saved-theme path through the presenter.
                if (Intrinsics.areEqual(themeType,
                        ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()), R.string.downloaded_theme))) {
                    DownloadedThemeDao downloadedThemeDao = fragment.themeCallback;
                    if (downloadedThemeDao != null) {
                        // Downloaded themes are deleted by id through the fragment's DAO. A null
                        // DAO skips the row deletion.
                        downloadedThemeDao.deleteTheme((String) tertiary);
                    }
                } else {
                    SaveThemeController saveThemeController = fragment.themePresenter;
                    if (saveThemeController != null) {
                        String themeId = (String) tertiary;
                        ((RoomDatabase) saveThemeController.database).assertNotSuspendingTransaction();
                        FrameSink statement = ((ImageViewHost) saveThemeController.deleteStatement).acquire();
                        // The theme id is bound to parameter 1 of the prepared delete statement.
                        statement.bindString(1, themeId);
                        try {
                            ((RoomDatabase) saveThemeController.database).beginTransaction();
                            try {
                                // If the delete throws, setTransactionSuccessful is skipped, so
                                // endTransaction in the finally rolls the transaction back. The
                                // outer finally releases the statement on both outcomes.
                                statement.executeUpdateDelete();
                                ((RoomDatabase) saveThemeController.database).setTransactionSuccessful();
                            } finally {
                                ((RoomDatabase) saveThemeController.database).endTransaction();
                            }
                        } finally {
                            ((ImageViewHost) saveThemeController.deleteStatement).release(statement);
                        }
                    }
                }
                // Files are removed even when the DAO or presenter is null, so the folder can be
                // deleted while the database row stays.
                File file = viewutil.toFile((String) quaternary);
                // toFile may return null and the path may not exist; either case makes the file
                // step a no-op. deleteRecursively removes the folder together with its contents.
                if (file != null && file.exists()) {
                    CollectionExt.deleteRecursively(file);
                }
                return;
            }
            default: {
                // Removes a deleted theme from the lists, restoring the default theme if it was applied
                MyThemesFragment fragment = (MyThemesFragment) primary;
                // All list and UI work is skipped when the fragment is not visible, including the
                // fallback theme write and the dialog dismissal.
                if (fragment.isVisible()) {
                    Context appContext = ContextUtils.getAppContext(fragment.getContext());
                    String themeId = (String) secondary;
                    // Throws here when the id is null, before any list or preference is touched.
                    Intrinsics.checkNotNullParameter(themeId, "themeId");
                    // The id comparison ignores case. When the deleted theme was applied, the
                    // first default theme becomes the applied one, but only if defaults exist.
                    if (StringUtils.equals(themeId, AppUtilsKt.getAppliedTheme(appContext), true)
                            && !fragment.defaultThemes.isEmpty()) {
                        // The default theme's folder is resolved under the themes directory. With
                        // themeDir T, the model is loaded from T/data.json and its portrait and
                        // landscape key paths are set to T/key/drawable/ and T/key/drawable-land/.
                        String themeDir = ViewInflater.buildPath(
                                PathUtils.getThemesDir(ContextUtils.getAppContext(fragment.getContext())),
                                "/", ((CustomThemeEntity) fragment.defaultThemes.get(0)).getThemeName());
                        ThemeInfoModel loadThemeModel = AppNavigator.loadThemeModel(themeDir + "/data.json");
                        loadThemeModel.setTheme_path(themeDir + "/key/drawable/");
                        loadThemeModel.setLand_theme_path(themeDir + "/key/drawable-land/");
                        LinkedHashMap cache = PreferenceStore2.cache;
                        String prefKey = ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()),
                                R.string.pref_key_theme_model);
                        // The model is written to preferences before the applied-theme name so
                        // both point at the same default theme.
                        PreferenceStore2.write(new Gson().toJson(loadThemeModel), prefKey);
                        AppUtilsKt.setAppliedTheme(ContextUtils.getAppContext(fragment.getContext()),
                                ((CustomThemeEntity) fragment.defaultThemes.get(0)).getThemeName());
                    }
                    // The type chooses which list to search. A type that is neither downloaded nor
                    // customized removes nothing, but still reaches the adapter refresh and the
                    // dialog dismissal below.
                    String themeType = (String) tertiary;
                    boolean isDownloaded = Intrinsics.areEqual(themeType,
                            ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()), R.string.downloaded_theme));
                    Object match = null;
                    if (isDownloaded) {
                        ArrayList arrayList = fragment.downloadedThemes;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // List entries match the id by exact equality, unlike the
                            // case-insensitive check against the applied theme above.
                            if (Intrinsics.areEqual(((DownloadedThemeEntity) next).getThemeId(), themeId)) {
                                match = next;
                                break;
                            }
                        }
                        // indexOf on a null match returns -1 unless the list holds null, so a
                        // missing id removes nothing.
                        int itemIndex = arrayList.indexOf(match);
                        if (itemIndex != -1) {
                            // Only the first entry with the id is removed, and the adapter is told
                            // about that single position before the full refresh.
                            fragment.downloadedThemes.remove(itemIndex);
                            RecyclerView.Adapter downloadedAdapter = fragment.downloadedAdapter;
                            if (downloadedAdapter != null) {
                                downloadedAdapter.notifyItemRemoved(itemIndex);
                            }
                        }
                    } else if (Intrinsics.areEqual(themeType,
                            ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()), R.string.customized_theme))) {
                        ArrayList arrayList2 = fragment.customizedThemes;
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (Intrinsics.areEqual(((SavedThemeEntity) next2).getThemeId(), themeId)) {
                                match = next2;
                                break;
                            }
                        }
                        int itemIndex2 = arrayList2.indexOf(match);
                        if (itemIndex2 != -1) {
                            // Same removal as for downloaded themes, applied to the customized
                            // list and its adapter.
                            fragment.customizedThemes.remove(itemIndex2);
                            RecyclerView.Adapter customizedAdapter = fragment.customizedAdapter;
                            if (customizedAdapter != null) {
                                customizedAdapter.notifyItemRemoved(itemIndex2);
                            }
                        }
                    }
                    // Every adapter is refreshed after the single-item removal, then the empty
                    // state is recomputed from the shortened lists.
                    MyThemesFragment.notifyAllAdapters(fragment);
                    MyThemesFragment.updateEmptyState(fragment);
                    Dialog dialog = (AlertDialog) quaternary;
                    // Only a dialog that is still showing is dismissed, so a null or
                    // already-closed dialog is left alone.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            }
        }
    }

    public ActionCallback(Object primary, Object secondary, Object tertiary, Object quaternary, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
