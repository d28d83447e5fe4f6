/*
 * Runs one deferred step of deleting a theme. The mode picks the step, and the step's inputs
 * arrive in four untyped slots whose meaning depends on the mode. Mode 1 clears storage. Every
 * other mode updates the screen state held by MyThemesFragment and then asks that fragment to
 * refresh its adapters and its empty state.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.tree.viewutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Theme delete steps of the My Themes screen (the theme modes of ActionCallback): mode 1 deletes
 * the stored theme row and its folder, mode 2 drops the theme from the screen's lists, falls back
 * to the first default theme if it was applied, and dismisses the options dialog.
 */
public final class ThemesFragmentAction implements Function0<Unit> {
    /**
     * Only 1 selects the storage step; any other value, not only 2, takes the default branch.
     */
    public final int mode;
    /**
     * Mode 1 reads these slots as theme type, fragment, theme id and folder path; the default
     * branch reads them as fragment, theme id, theme type and options dialog.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public ThemesFragmentAction(Object primary, Object secondary, Object tertiary, Object quaternary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 1: {
                // Deletes a stored theme and its files
                String themeType = (String) primary;
                MyThemesFragment fragment = (MyThemesFragment) secondary;
                // The type is compared with the localized downloaded_theme text, so any other
                // type, customized included, is removed through SaveThemeController.
                if (Intrinsics.areEqual(themeType,
                        ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()), R.string.downloaded_theme))) {
                    DownloadedThemeDao downloadedThemeDao = fragment.themeCallback;
                    if (downloadedThemeDao != null) {
                        downloadedThemeDao.deleteTheme((String) tertiary);
                    }
                } else {
                    SaveThemeController saveThemeController = fragment.themePresenter;
                    if (saveThemeController != null) {
                        String themeId = (String) tertiary;
                        ((RoomDatabase) saveThemeController.database).assertNotSuspendingTransaction();
                        // The compiled delete statement belongs to the controller and is shared;
                        // the outer finally always returns it, even when the update or the
                        // transaction throws.
                        SupportSQLiteStatement statement = saveThemeController.deleteStatement.acquire();
                        // The theme id fills the statement's first placeholder.
                        statement.bindString(1, themeId);
                        try {
                            ((RoomDatabase) saveThemeController.database).beginTransaction();
                            try {
                                // If executeUpdateDelete throws, setTransactionSuccessful is
                                // skipped and endTransaction rolls the delete back.
                                statement.executeUpdateDelete();
                                ((RoomDatabase) saveThemeController.database).setTransactionSuccessful();
                            } finally {
                                ((RoomDatabase) saveThemeController.database).endTransaction();
                            }
                        } finally {
                            saveThemeController.deleteStatement.release(statement);
                        }
                    }
                }
                // Files are removed even when the DAO or presenter is null, so the folder can be
                // deleted while the database row stays.
                File file = viewutil.toFile((String) quaternary);
                // A null path or a folder that is already missing skips the file step;
                // deleteRecursively removes the folder together with everything inside it.
                if (file != null && file.exists()) {
                    FilesKt.deleteRecursively(file);
                }
                break;
            }
            default: {
                // Removes a deleted theme from the lists, restoring the default theme if it was applied
                MyThemesFragment fragment = (MyThemesFragment) primary;
                // All list and UI work is skipped when the fragment is not visible, including the
                // fallback theme write and the dialog dismissal.
                if (fragment.isVisible()) {
                    // The applied theme is read through the application context.
                    Context appContext = ContextUtils.getAppContext(fragment.getContext());
                    String themeId = (String) secondary;
                    // A null theme id throws NullPointerException here, before any list or
                    // preference is touched.
                    Intrinsics.checkNotNullParameter(themeId, "themeId");
                    // The id comparison ignores case. When the deleted theme was applied, the
                    // first default theme becomes the applied one, but only if defaults exist.
                    if (StringUtils.equals(themeId, AppUtilsKt.getAppliedTheme(appContext), true)
                            && !fragment.defaultThemes.isEmpty()) {
                        // For a themes dir D and a first default theme named N, the model is read
                        // from D/N/data.json and its drawable paths are set to D/N/key/drawable/
                        // and D/N/key/drawable-land/.
                        String themeDir = CursorUtil.getThemesDir(ContextUtils.getAppContext(fragment.getContext()))
                                + "/" + ((CustomThemeEntity) fragment.defaultThemes.get(0)).getThemeName();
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
                    // A type that is neither downloaded nor customized leaves both lists
                    // untouched, but still refreshes the adapters, recomputes the empty state and
                    // dismisses the dialog.
                    String themeType = (String) tertiary;
                    boolean isDownloaded = Intrinsics.areEqual(themeType,
                            ResourceStrings.getStringRes(ContextUtils.getAppContext(fragment.getContext()), R.string.downloaded_theme));
                    // The branch that runs fills this in; it stays null when no entry carries the
                    // theme id.
                    Object match = null;
                    if (isDownloaded) {
                        ArrayList arrayList = fragment.downloadedThemes;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Unlike the applied-theme check above, this id match is exact and
                            // case-sensitive.
                            if (Intrinsics.areEqual(((DownloadedThemeEntity) next).getThemeId(), themeId)) {
                                match = next;
                                break;
                            }
                        }
                        // indexOf on a null match returns -1 unless the list holds null, so a
                        // missing id removes nothing.
                        int itemIndex = arrayList.indexOf(match);
                        if (itemIndex != -1) {
                            // The item leaves the list before notifyItemRemoved is called, so the
                            // adapter reports the shortened size when it relayouts.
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
                            // As with downloaded themes, the first entry whose id matches exactly
                            // is the one removed.
                            if (Intrinsics.areEqual(((SavedThemeEntity) next2).getThemeId(), themeId)) {
                                match = next2;
                                break;
                            }
                        }
                        int itemIndex2 = arrayList2.indexOf(match);
                        if (itemIndex2 != -1) {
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
                    // The options dialog may be null; it is only cast here, never created.
                    Dialog dialog = (AlertDialog) quaternary;
                    // The isShowing check leaves a dialog that is already closed alone.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
