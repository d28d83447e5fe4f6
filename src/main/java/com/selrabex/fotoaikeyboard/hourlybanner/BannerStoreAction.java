/*
 * A one-argument callback for a banner download result. On success the result value is the
 * downloaded File. Its path is logged, and the banner config, not the file path, is serialized to
 * JSON and written under the stored-banner preference key. A failed result is ignored, and Unit is
 * returned either way.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.LinkedHashMap;

public final class BannerStoreAction extends Lambda implements Function1 {
    public final RcHourlyBannerManager.Rc24HourBannerManager bannerConfig;
    public final BannerController owner;

    public BannerStoreAction(BannerController owner, RcHourlyBannerManager.Rc24HourBannerManager bannerConfig) {
        super(1);
        this.owner = owner;
        this.bannerConfig = bannerConfig;
    }

    @Override
    public final Object invoke(Object result) {
        Object throwable = ((ResultUtils) result).value;
        // kotlin.Result keeps a failure as a Result.Failure object in the same value slot, so any
        // other value is the success value.
        boolean isSuccess = !(throwable instanceof Result.Failure);
        final BannerController bannerController = this.owner;
        if (isSuccess) {
            // The success value must be a File, or this cast throws ClassCastException.
            File file = (File) throwable;
            AppLogger.log("Banner downloaded successfully at. " + file.getAbsolutePath());

            LinkedHashMap linkedHashMap = PreferenceStore2.cache;
            int i = R.string.pref_key_stored_rc_of_hourly_banner;
            Context context = bannerController.context;
            String key = ResourceUtils.getString(context, i);
            RcHourlyBannerManager.Rc24HourBannerManager defaultValue = bannerConfig;
            String json = ThemeDownloadHelper.threadHelper.toJson(defaultValue);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            // PreferenceStore2.write takes the value first and the key second, as in
            // BannerController.
            PreferenceStore2.write(json, key);
            AppLogger.log("Banner data store in shared preferences");

        }
        return Unit.INSTANCE;
    }
}
