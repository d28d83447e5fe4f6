/*
 * One function object whose integer mode, fixed at construction, decides which callback of the
 * hashtag themes screen it serves. Modes 0 to 2 take a View and go through onClick: back
 * navigation, opening the paywall, or reloading the themes. Mode 3 takes a Throwable and passes
 * only socket timeouts and unknown-host failures to the activity's handleError. Any other mode
 * takes an OnBackPressedCallback and shows an interstitial ad. That ad's callbacks are a
 * HashtagRefreshAction in mode 1, which resets the activity's state and finishes it.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import android.content.Intent;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class HashtagClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final ThemesHashtagActivity hostActivity;

    public HashtagClickHandler(ThemesHashtagActivity themesHashtagActivity, int i) {
        super(1);
        this.mode = i;
        this.hostActivity = themesHashtagActivity;
    }

    /**
     * Reached from invoke for modes 0, 1 and 2. Any mode other than 0 and 1 falls through to the
     * reload branch.
     */
    public final void onClick(View it) {
        int i = this.mode;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Goes through the dispatcher rather than finishing directly, so a registered back
                // callback, such as the ad flow in invoke's default branch, handles it.
                themesHashtagActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // With no launcher registered, the click does nothing.
                ActivityResultLauncher<Intent> launcher = themesHashtagActivity.activityLauncher;
                if (launcher != null) {
                    Intent intent = new Intent(themesHashtagActivity, (Class<?>) PaywallActivity.class);
                    String s = ResourceUtils.getStringRes(themesHashtagActivity, R.string.open_from);
                    // The paywall source label depends on where this screen was opened from
                    String stringRes = themesHashtagActivity.isDailyPaidFreeTheme() ? themesHashtagActivity.getString(R.string.daily_paid_free_theme) : themesHashtagActivity.isHashtagTheme() ? themesHashtagActivity.getString(R.string.hastag_theme) : Intrinsics.areEqual(themesHashtagActivity.sourceScreen, "ThemeDetailsActivity") && Intrinsics.areEqual(themesHashtagActivity.sourceType, ResourceUtils.getStringRes(themesHashtagActivity, R.string.type_tags)) ? themesHashtagActivity.getString(R.string.tag) : Intrinsics.areEqual(themesHashtagActivity.sourceScreen, "ThemeDetailsActivity") && Intrinsics.areEqual(themesHashtagActivity.sourceType, ResourceUtils.getStringRes(themesHashtagActivity, R.string.type_recommended_see_all)) ? themesHashtagActivity.getString(R.string.rc_theme) : Intrinsics.areEqual(themesHashtagActivity.sourceScreen, "SearchActivity") && Intrinsics.areEqual(themesHashtagActivity.sourceType, ResourceUtils.getStringRes(themesHashtagActivity, R.string.type_trending_see_all)) ? themesHashtagActivity.getString(R.string.trend_theme) : themesHashtagActivity.getIntent().getStringExtra(ResourceUtils.getStringRes(themesHashtagActivity, R.string.key_title));
                    // The checks run in order and the first match wins. For example, sourceScreen
                    // "SearchActivity" with the trending see-all type gives the trend_theme label.
                    // When nothing matches, the intent's title extra is used, and a missing extra
                    // becomes "".
                    if (stringRes == null) {
                        stringRes = "";
                    }
                    intent.putExtra(s, stringRes);
                    // Marks the paywall as opened from a theme detail flow.
                    intent.putExtra(themesHashtagActivity.getString(R.string.theme_detail), true);
                    launcher.launch(intent, ContextUtils.getTransitionOptions(themesHashtagActivity));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                int i2 = ThemesHashtagActivity.LOG_TAG;
                // Resets paging before loading so the retry starts over, as HashTagDataHandler
                // does.
                themesHashtagActivity.resetPaging();
                themesHashtagActivity.loadThemes();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        boolean z = false;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                // z is true only for a SocketTimeoutException. A null Throwable fails both
                // instanceof checks, so it is ignored like every other error type.
                if (th != null && (th instanceof SocketTimeoutException)) {
                    z = true;
                }
                if (z || (th instanceof UnknownHostException)) {
                    int i2 = ThemesHashtagActivity.LOG_TAG;
                    // Only network failures reach handleError, with true as its first argument.
                    themesHashtagActivity.handleError(true, th);
                }
                return unit;
            default:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                // The same action is passed for all three ad callbacks, so each of those paths
                // ends in resetState followed by finish.
                HashtagRefreshAction hashtagRefreshAction = new HashtagRefreshAction(themesHashtagActivity, 1);
                if (themesHashtagActivity != null) {
                    AdDisplayHelper.showInterstitialAd2(themesHashtagActivity, ResourceUtils.getStringRes(themesHashtagActivity, R.string.activity_hash_tag), ResourceUtils.getStringRes(themesHashtagActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, hashtagRefreshAction, hashtagRefreshAction, hashtagRefreshAction, 72);
                }
                return unit;
        }
    }
}
