/*
 * Looks up each selected page's analytics resource in the fragment's pagerItems by position. The
 * same resource goes to both logScreenVisit and launchOrientedTask. Unlike the AI chat callback,
 * no record of the last page is kept, so every call logs.
 */
package com.selrabex.fotoaikeyboard.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;

/**
 * Page callback of the profile tabs (the profile mode of GifLifecycleHelper): logs the screen of
 * each selected page; pagerItems must hold an entry for every page.
 */
public final class ProfilePageCallback extends ViewPager2.OnPageChangeCallback {
    public final ProfileFragment fragment;

    public ProfilePageCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Each entry must be a PagerDataSource; any other type fails the cast.
        int eventRes = ((PagerDataSource) fragment.pagerItems.get(position)).getEventRes();
        ViewUtil.logScreenVisit(fragment.getContext(), eventRes);
        ViewUtil.launchOrientedTask(fragment.getContext(), eventRes);
    }
}
