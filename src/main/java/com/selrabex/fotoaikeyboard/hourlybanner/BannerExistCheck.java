/*
 * A no-argument callback that decides whether to show a chosen banner and, if so, queues its
 * display on the keyboard view. It reads the controller's listener and remote config when it runs,
 * not when it is built. It goes on only when the listener is set, the network is up, the first
 * layout is not visible, and the banner has both a preview and an internal/external value. In
 * every other case it logs or returns quietly, and it always returns Unit.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager.Rc24HourBannerManager;
import com.selrabex.fotoaikeyboard.runnable.DispatchRunnable;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.markers.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.io.File;

public final class BannerExistCheck extends Lambda implements Function0 {
    public final File cacheFile;
    public final RcHourlyBannerManager.Rc24HourBannerManager bannerConfig;
    public final BannerController manager;

    public BannerExistCheck(BannerController manager, File file, RcHourlyBannerManager.Rc24HourBannerManager bannerConfig) {
        super(0);
        this.manager = manager;
        this.cacheFile = file;
        this.bannerConfig = bannerConfig;
    }

    @Override
    public final Object invoke() {
        BannerController manager = this.manager;
        KeyboardStateListener keyboardStateListener = manager.adHolder;
        if (keyboardStateListener != null) {
            File file = this.cacheFile;
            RcHourlyBannerManager rcHourlyBannerManager = manager.rcBannerManager;
            // Without a remote config manager, null reaches BooleanHelper.isTrue in place of the
            // config's redirect flag.
            boolean redirectInHomeOnClose = BooleanHelper.isTrue(rcHourlyBannerManager == null ? null : Boolean.valueOf(rcHourlyBannerManager.getRedirectInHomeOnClose()));
            Rc24HourBannerManager rc24HourBannerManager = this.bannerConfig;
            // The cast is unchecked, so the listener must be a FontPanelController here.
            FontPanelController fontPanelController = (FontPanelController) keyboardStateListener;
            if (AppUtilsKt.isNetworkConnected(fontPanelController.latinIme)) {
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) fontPanelController.viewHolder.extraView;
                // 0 is View.VISIBLE, so this branch runs only while layoutFirst is invisible or
                // gone.
                if (mainKeyboardBinding.layoutFirst.getVisibility() != 0) {
                    try {
                        if (StringUtils.isNotEmpty(rc24HourBannerManager.getBannerPreview()) && StringUtils.isNotEmpty(rc24HourBannerManager.getInternalExternalValue())) {
                            AppLogger.log("Banner exist at path");
                            // View.post runs the DispatchRunnable later on the UI thread instead
                            // of inside this call.
                            mainKeyboardBinding.layoutFirst.post(new DispatchRunnable(fontPanelController, rc24HourBannerManager, file, redirectInHomeOnClose, 10));
                        } else {
                            AppLogger.log("Banner missing...");
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
