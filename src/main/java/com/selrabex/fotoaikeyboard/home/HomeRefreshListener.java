/*
 * The three steps run in order on every swipe; the steps that need the view or the activity check
 * for it first, so a refresh with no binding or another host activity still requests the sections.
 */
package com.selrabex.fotoaikeyboard.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;

/**
 * Pull-to-refresh of the home tab: keeps the spinner showing, lets the home screen load its splash
 * ads again and requests the home sections anew (the response clears the spinner).
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // setRefreshing(true) keeps the spinner up even if the gesture already started it.
        if (fragment.binding != null) {
            ((SwipeRefreshLayout) fragment.binding.footerLayout).setRefreshing(true);
        }
        if (fragment.getActivity() instanceof HomeActivity) {
            ((HomeActivity) fragment.getActivity()).initSplashAds();
        }
        fragment.fetchHomeScreen();
    }
}
