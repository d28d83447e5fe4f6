/*
 * Runs one of two fragment actions as a Kotlin no-argument function, chosen by kind. Kind 0 loads
 * the next background page while pages remain; any other value opens the app's system settings
 * page.
 */
package com.selrabex.fotoaikeyboard.background;

import android.content.Intent;
import android.net.Uri;

import com.selrabex.common.utilities.ads.AdModuleController;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final int kind;
    public final BackgroundFragment fragment;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int kind = this.kind;
        BackgroundFragment backgroundFragment = this.fragment;
        switch (kind) {
            case 0:
                // pageIndex rises after each page that is shown, and pendingCode holds the total
                // page count. For example, with 3 pages in total, pageIndex 3 still loads and 4
                // stops.
                if (backgroundFragment.pageIndex <= backgroundFragment.pendingCode) {
                    backgroundFragment.loadBackgrounds();
                }
                return;
            default:
                try {
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    ActivityResultLauncher activityLauncher = backgroundFragment.fallbackLauncher;
                    if (activityLauncher != null) {
                        // The details screen is addressed by a package Uri built from authority
                        // and launched through fallbackLauncher after the ad flag is set. Any
                        // failure is only printed.
                        activityLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + backgroundFragment.authority)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    public PermissionSettingsAction(BackgroundFragment backgroundFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = backgroundFragment;
    }
}
