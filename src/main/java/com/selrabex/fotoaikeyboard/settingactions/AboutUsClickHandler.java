/*
 * Bundles the about-us screen's callbacks into one Kotlin one-argument function object, with the
 * behaviour chosen by the integer given at construction. Codes 0, 1 and 2 expect the clicked View:
 * 0 sends a back press through the activity's dispatcher, 1 starts a mail compose intent, and 2
 * opens the privacy policy URL read from remote config. Any other code expects the
 * OnBackPressedCallback receiver of an addCallback lambda and asks AdDisplayHelper for an
 * interstitial, handing it a ScreenCloseAction. Every branch returns Unit.INSTANCE, the value a
 * Kotlin Function1 must produce.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.net.Uri;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.home.ScreenCloseAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;
import com.selrabex.fotoaikeyboard.web.UrlLauncher;

public final class AboutUsClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which click or back-press action this handler runs.
    public final int action;

    public final com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity aboutUsActivity;

    /**
     * The int must match the argument type the caller later passes to invoke: 0 to 2 for view
     * clicks, anything else for the back-press callback, or the cast in invoke throws
     * ClassCastException.
     */
    public AboutUsClickHandler(com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity aboutUsActivity, int i) {
        super(1);
        this.action = i;
        this.aboutUsActivity = aboutUsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final int i = this.action;
        final com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity aboutUsActivity = this.aboutUsActivity;
        switch (i) {
            case 0:
                android.view.View it = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Going through the dispatcher rather than finishing directly lets any enabled
                // OnBackPressedCallback handle the press first.
                aboutUsActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                android.view.View it2 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                try {
                    // Set before the intent is launched and not reset if launching fails, since
                    // the catch only shows a toast.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    android.content.Intent emailIntent = new android.content.Intent("android.intent.action.SENDTO");
                    // SENDTO with a mailto URI limits the choice to apps that handle that scheme.
                    emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "enter subject");
                    emailIntent.putExtra("android.intent.extra.TEXT", "Insert text");
                    // With no matching app this throws ActivityNotFoundException, which the broad
                    // catch turns into a toast.
                    aboutUsActivity.startActivity(emailIntent);
                } catch (Exception e) {
                    ToastUtils.showToast(aboutUsActivity, "No email app found");
                }
                break;
            case 2:
                android.view.View it3 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The config entry is looked up under a key held in a string resource, and its
                // privacy policy URL is then opened.
                UrlLauncher.openUrl(aboutUsActivity, RemoteConfigManager.getInstance().getCommonDetailsModel(ResourceUtils.getString(aboutUsActivity, R.string.const_rc_configuration_base_data)).getPrivacy_policy_url(), true);
                break;
            default:
                androidx.activity.OnBackPressedCallback backPressScope = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                ScreenCloseAction backAction = new ScreenCloseAction(aboutUsActivity, false);
                if (aboutUsActivity != null) {
                    // The same ScreenCloseAction fills all three callback slots, so the same step
                    // follows whichever of them the helper invokes.
                    AdDisplayHelper.showInterstitialAd2(aboutUsActivity, ResourceUtils.getString(aboutUsActivity, R.string.activity_setting_about_us), ResourceUtils.getString(aboutUsActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, backAction, backAction, backAction, 72);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
