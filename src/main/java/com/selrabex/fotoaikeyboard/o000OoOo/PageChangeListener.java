/*
 * Handles ViewPager2 page selection in one of three ways, chosen by mode. Mode 1 serves a DIY
 * theme editor: each selection hides the blur, key-brightness, lens-brightness and volume panels,
 * then shows the ones tied to the selected tab. Mode 0 does nothing. Any other mode logs the
 * selected store tab's event and updates the home screen's search header. source and listener are
 * untyped and cast inside onPageSelected, so the caller must pass objects matching the mode or a
 * ClassCastException follows; scroll callbacks are accepted but ignored in every mode.
 */
package com.selrabex.fotoaikeyboard.o000OoOo;

import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.tree.EventTracker;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.home.StoreFragment;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final int mode;
    public final Object source;
    /**
     * Not final because the LinearLayoutManager constructor leaves it unset; mode 1 expects a
     * DIYActivity here and the default mode a ViewPager2.
     */
    public Object listener;

    public PageChangeListener(final Object source,
                              final KeyEvent.Callback listener, final int mode) {
        this.mode = mode;
        this.source = source;
        this.listener = listener;
    }

    /**
     * Fixes mode to 0, so onPageSelected returns at once and neither callback shown reads source.
     */
    public PageChangeListener(final LinearLayoutManager source) {
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(
            final int n,
            final float n2,
            final int n3
    ) {
        switch (this.mode) {
            default:
                return;
            case 0:
                // The listener is always null here (see the LinearLayoutManager constructor).
                return;
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        Object o = null;
        HomeActivity homeActivity = null;
        switch (this.mode) {
            // Hiding all four panels first means only the panels for the newly selected tab stay
            // visible; without it, panels from the previous tab would remain shown.
            case 1:
                final PanelLayoutBinding panelLayoutBinding = (PanelLayoutBinding) this.source;
                final ConstraintLayout llBlur = panelLayoutBinding.llBlur;
                Intrinsics.checkNotNullExpressionValue(llBlur, "llBlur");
                ViewUtils.hide(llBlur);
                final ConstraintLayout llBrightnessKey = panelLayoutBinding.llBrightnessKey;
                Intrinsics.checkNotNullExpressionValue(llBrightnessKey, "llBrightnessKey");
                ViewUtils.hide(llBrightnessKey);
                final ConstraintLayout llBrightnessLens = panelLayoutBinding.llBrightnessLens;
                Intrinsics.checkNotNullExpressionValue(llBrightnessLens, "llBrightnessLens");
                ViewUtils.hide(llBrightnessLens);
                final ConstraintLayout llVolume = panelLayoutBinding.llVolume;
                Intrinsics.checkNotNullExpressionValue(llVolume, "llVolume");
                ViewUtils.hide(llVolume);
                final DIYActivity diyActivity = (DIYActivity) this.listener;
                // Tab indices are checked key, then lens, then sound, so if two indices are equal
                // the earlier check wins; a position matching none leaves all panels hidden.
                if (position == diyActivity.keyTabIndex) {
                    final DIYThemeIDs diyThemeIDs = diyActivity.themeIds;
                    // The panels show unless the ID is exactly the empty string; when themeIds is
                    // null the compared value is null, which areEqual treats as different from "",
                    // so the panels are shown.
                    if (!Intrinsics.areEqual((diyThemeIDs != null) ? diyThemeIDs.getKeyId() : null, "")) {
                        Intrinsics.checkNotNullExpressionValue(llBrightnessKey, "llBrightnessKey");
                        ViewUtils.show(llBrightnessKey);
                        ViewUtils.show(panelLayoutBinding.layoutOptions);
                    }
                    break;
                }
                else if (position == diyActivity.lensTabIndex) {
                    final DIYThemeIDs diyThemeIDs2 = diyActivity.themeIds;
                    // The lens tab is the only one that shows two panels, lens brightness and
                    // blur.
                    if (!Intrinsics.areEqual((diyThemeIDs2 != null) ? diyThemeIDs2.getLensId() : null, "")) {
                        Intrinsics.checkNotNullExpressionValue(llBrightnessLens, "llBrightnessLens");
                        ViewUtils.show(llBrightnessLens);
                        final ConstraintLayout blurLayout = panelLayoutBinding.llBlur;
                        Intrinsics.checkNotNullExpressionValue(blurLayout, "llBlur");
                        ViewUtils.show(blurLayout);
                        ViewUtils.show(panelLayoutBinding.layoutOptions);
                    }
                    break;
                }
                else if (position == diyActivity.soundTabIndex) {
                    final DIYThemeIDs diyThemeIDs3 = diyActivity.themeIds;
                    if (!Intrinsics.areEqual((diyThemeIDs3 != null) ? diyThemeIDs3.getSoundId() : null, "")) {
                        Intrinsics.checkNotNullExpressionValue(llVolume, "llVolume");
                        ViewUtils.show(llVolume);
                        ViewUtils.show(panelLayoutBinding.layoutOptions);
                    }
                    break;
                }
                else {
                    break;
                }
            case 0:
                return;
            default:
                final StoreFragment storeFragment = (StoreFragment) this.source;
                // position indexes the fragment's tab list directly, so it must lie within
                // getTabs(); the same event resource is sent through both trackEvent and logEvent.
                EventTracker.trackEvent(((ViewPager2) this.listener).getContext(),
                        ((PagerDataSource) storeFragment.getTabs().get(position)).getEventRes());
                EventTracker.logEvent(((ViewPager2) this.listener).getContext(),
                        ((PagerDataSource) storeFragment.getTabs().get(position)).getEventRes());
                // The first tab sets the header to the sticker title string and refreshes sticker
                // ads; any other tab passes 0 as the header resource.
                if (position == 0) {
                    final FragmentActivity activity = storeFragment.getActivity();
                    if (activity instanceof HomeActivity) {
                        homeActivity = (HomeActivity) activity;
                        o = homeActivity;
                    }
                    // o stays null when the fragment's activity is missing or isn't a
                    // HomeActivity, and then no header update is made.
                    if (o != null) {
                        homeActivity.updateSearchHeader(R.string.fragment_simple_sticker);
                    }
                    storeFragment.updateStickerAds();
                }
                else {
                    final FragmentActivity activity2 = storeFragment.getActivity();
                    if (activity2 instanceof HomeActivity) {
                        homeActivity = (HomeActivity) activity2;
                        o = homeActivity;
                    }
                    if (o != null) {
                        final int initialFlag = HomeActivity.INITIAL_FLAG;
                        homeActivity.updateSearchHeader(0);
                    }
                }
                return;
        }
    }
}
