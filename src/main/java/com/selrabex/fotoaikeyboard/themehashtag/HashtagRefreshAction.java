/*
 * A zero-argument action on the hashtag themes screen whose behaviour is chosen by mode. Mode 0
 * shows the badge image only for users who are not subscribed. Every other mode resets the
 * activity's state and then finishes the activity. HashtagClickHandler builds mode 1 as the ad
 * callbacks for a back press, so the screen closes when the ad helper invokes it.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

public final class HashtagRefreshAction extends Lambda implements Function0 {
    public final int mode;
    public final ThemesHashtagActivity hostActivity;

    public HashtagRefreshAction(ThemesHashtagActivity activity, int i) {
        super(0);
        this.mode = i;
        this.hostActivity = activity;
    }

    @Override
    public final Object invoke() {
        ThemeDetailsHolder themeDetailsHolder;
        AppCompatImageView appCompatImageView;
        Unit unit = Unit.INSTANCE;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        switch (this.mode) {
            case 0:
                int i = ThemesHashtagActivity.LOG_TAG;
                themeDetailsHolder = themesHashtagActivity.binding;
                // A missing binding or badge view is skipped silently. Visibility is recomputed
                // from the subscription check on each call.
                if (themeDetailsHolder != null && (appCompatImageView = (AppCompatImageView) themeDetailsHolder.badgeView) != null) {
                    ViewUtils.setViewVisible(appCompatImageView, !AppUtilsKt.isSubscribed(themesHashtagActivity));
                }
                return unit;
            default:
                // State is reset before finish, so the cleanup runs while the activity is still
                // alive.
                themesHashtagActivity.resetState();
                themesHashtagActivity.finish();
                return unit;
        }
    }
}
