/*
 * A two-argument callback for HomeActivity whose mode picks one of two jobs. Mode 0 takes a
 * ThemeInfoModel and a theme name: it points the model's portrait and landscape paths into the
 * theme's folder and saves the model as JSON. It also stores the name, marks it applied and saves
 * a CustomThemeEntity. Any other mode takes a status and a File, and records a successful download
 * as a DownloadedStickerEntity. Both database writes are launched on ioScope and finish after
 * invoke returns.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.ViewInflater;

public final class ThemeOrStickerHandler extends Lambda implements Function2 {
    /**
     * 0 selects the theme job; every other value selects the sticker job.
     */
    public final int mode;
    public final HomeActivity activity;

    public ThemeOrStickerHandler(HomeActivity homeActivity, int i) {
        super(2);
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                ThemeInfoModel themeInfoModel = (ThemeInfoModel) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(themeInfoModel, "model");
                Intrinsics.checkNotNullParameter(str, "name");
                homeActivity.themeInfo = themeInfoModel;
                // For base path B and name neon this gives B/neon/key/drawable/; the landscape
                // path below ends in drawable-land/ instead.
                themeInfoModel.setTheme_path(CursorUtil.getBasePath(homeActivity) + "/" + str + "/key/drawable/");
                ThemeInfoModel themeInfoModel2 = homeActivity.themeInfo;
                if (themeInfoModel2 != null) {
                    themeInfoModel2.setLand_theme_path(CursorUtil.getBasePath(homeActivity) + "/" + str + "/key/drawable-land/");
                }
                LinkedHashMap cache = PreferenceStore2.cache;
                // The JSON is written after both paths are set, so the stored model includes them.
                PreferenceStore2.write(new Gson().toJson(homeActivity.themeInfo), ResourceUtils.getString(homeActivity, R.string.pref_key_theme_model));
                AppUtilsKt.setAppliedTheme(homeActivity, str);
                RoomAppSingleton.Companion companion = RoomAppSingleton.Companion;
                MyApp.Companion app = MyApp.Companion;
                // The singleton is fetched on every theme apply and kept on the activity, where
                // SaveCustomThemeTask reads it.
                homeActivity.roomAppSingleton = companion.getRoomAppSingleton(AppContextProvider.getContext());
                // The name fills the first two fields through StringUtils.orDefault, the base path
                // joined with "/" and the name goes third, the raw name fourth, and the fixed
                // string "0" last.
                CustomThemeEntity customThemeEntity = new CustomThemeEntity(StringUtils.orDefault(str, ""), StringUtils.orDefault(str, ""), ViewInflater.joinPath(CursorUtil.getBasePath(homeActivity), "/", str), str, "0");
                String string = homeActivity.getString(R.string.default_theme_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // As in the JSON write above, write takes the value first and the key second.
                PreferenceStore2.write(StringUtils.orDefault(str, ""), string);
                // The insert runs asynchronously on ioScope (the IO dispatcher), after this method has already
                // returned.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SaveCustomThemeTask(homeActivity, customThemeEntity, null), 3);
                return unit;
            default:
                String str2 = (String) obj;
                File file = (File) obj2;
                Intrinsics.checkNotNullParameter(str2, "status");
                // Only a successful download is saved; a failed one may still pass its file.
                if (file == null || !"Success".equals(str2)) {
                    return unit;
                }
                // The sticker job creates the singleton only when it is missing, unlike the theme
                // job, which always refetches it.
                if (homeActivity.roomAppSingleton == null) {
                    RoomAppSingleton.Companion companion2 = RoomAppSingleton.Companion;
                    MyApp.Companion app2 = MyApp.Companion;
                    homeActivity.roomAppSingleton = companion2.getRoomAppSingleton(AppContextProvider.getContext());
                }
                // prepare runs only when isReady reports the singleton as not ready, and always
                // before the entity is saved.
                if (!CameraPermissions.isReady(homeActivity.roomAppSingleton)) {
                    CameraPermissions.prepare(homeActivity.roomAppSingleton);
                }
                // A null file has already returned above, so the name and the path come from a
                // real file.
                String string2 = String.valueOf(file != null ? file.getName() : null);
                String string3 = String.valueOf(file != null ? file.getAbsolutePath() : null);
                String string4 = ResourceUtils.getString(homeActivity, R.string.const_type_sticker_for_database);
                // The second field is the fixed string "0" and the third is the fixed string "Dual
                // Vibes".
                DownloadedStickerEntity downloadedStickerEntity = new DownloadedStickerEntity(0, "0", "Dual Vibes", string3, string2, 0, string4);
                // DownloadedStickerSaver runs on ioScope, so the insert completes after this
                // callback has returned.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new DownloadedStickerSaver(homeActivity, downloadedStickerEntity, null), 3);
                return unit;
        }
    }
}
