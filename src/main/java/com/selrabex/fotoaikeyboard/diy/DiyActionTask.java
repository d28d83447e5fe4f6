/*
 * Bundles ten small actions on a DIYActivity into one no-argument Kotlin function object, and the
 * integer mode fixed at construction picks which action runs. Callers pass an instance wherever a
 * Function0 is expected, and invoke always delegates to execute and returns Unit. Modes 0 to 8
 * each select one action. Any other value falls into the default branch, which marks the save as
 * non-premium, shows a toast and turns loading on. Mode 8 builds a second instance with mode 7 and
 * hands it to the confirm dialog, linking the two actions.
 */
package com.selrabex.fotoaikeyboard.diy;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.tree.ToastHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class DiyActionTask extends Lambda implements Function0 {
    public final DIYActivity activity;
    /**
     * Selects the branch in execute. Values outside 0 to 8 do not fail; they run the default
     * save-without-premium branch.
     */
    public final int mode;

    public final void execute() {
        switch (this.mode) {
            case 0:
                int i = DIYActivity.REQUEST_CODE;
                this.activity.setLoading(false);
                return;
            case 1:
                this.activity.onWindowFocusChanged(true);
                return;
            case 2:
                // Both the binding and the view are null-checked, and when either is missing this
                // action does nothing.
                PanelLayoutBinding panelLayoutBinding = this.activity.binding;
                if (panelLayoutBinding != null) {
                    ConstraintLayout constraintLayout2 = panelLayoutBinding.layoutMiddle;
                    if (constraintLayout2 != null) {
                        ViewUtils.hideLayout(constraintLayout2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PanelLayoutBinding panelLayoutBinding2 = this.activity.binding;
                if (panelLayoutBinding2 != null) {
                    CardView cardView = panelLayoutBinding2.cardContainer;
                    if (cardView != null) {
                        ViewUtils.hide(cardView);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Stores the ad parameters on the activity field that mode 5 reads, so the value
                // mode 5 sees depends on this having run first.
                this.activity.remoteConfig = RemoteConfigManager.getInstance().getAdsParamControl(this.activity);
                return;
            case 5:
                DIYActivity dIYActivity2 = this.activity;
                // The interstitial flag is true when either remote switch is on, so it is false
                // only when both getDiySaveWithoutPremiumItemEnabled and getDiyVisitEnabled are
                // false. The screen name comes from the activity_diy string resource.
                AdDisplayHelper.loadInterstitialAd2(dIYActivity2, ResourceUtils.getString(dIYActivity2, R.string.activity_diy), null, false, this.activity.remoteConfig.getDiySaveWithoutPremiumItemEnabled() || this.activity.remoteConfig.getDiyVisitEnabled(), null, 92);
                return;
            case 6:
                // The dialog is dismissed before the preview is refreshed.
                this.activity.dismissDialog();
                this.activity.refreshPreview();
                return;
            case 7:
                // finish() only schedules the activity's teardown, so cleanup still runs in this
                // same call right after it.
                this.activity.finish();
                this.activity.cleanup();
                return;
            case 8:
                int i2 = DIYActivity.REQUEST_CODE;
                ToastHelper.showToast(this.activity, R.string.diy_exit_leave);
                // The dialog receives a mode-7 task as its action, and that task finishes the
                // activity and runs cleanup when invoked. The toast is shown before the dialog.
                this.activity.showConfirmDialog(this.activity, new DiyActionTask(this.activity, 7));
                return;
            default:
                // The flag is set to FALSE before loading is switched on.
                this.activity.saveWithoutPremium = Boolean.FALSE;
                ToastHelper.showToast(this.activity, R.string.diy_save_without_premium);
                this.activity.setLoading(true);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            case 6:
                execute();
                return Unit.INSTANCE;
            case 7:
                execute();
                return Unit.INSTANCE;
            case 8:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public DiyActionTask(DIYActivity dIYActivity, int i) {
        // The argument 0 declares this function's arity to the Kotlin Lambda base class.
        super(0);
        this.mode = i;
        this.activity = dIYActivity;
    }
}
