package com.selrabex.fotoaikeyboard.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.home.HomeFragment;

/**
 * Pull-to-refresh of a screen, picked by mode. Mode 22: the home tab; the spinner is put away
 * (the home shimmer shows the loading) and the home sections are fetched again.
 */
public final class ActivityResultCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int mode;

    public ActivityResultCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        if (mode == 22) {
            HomeFragment fragment = (HomeFragment) owner;
            MultiLayoutBinding binding = fragment.binding;
            if (binding != null) {
                ((SwipeRefreshLayout) binding.footerLayout).setRefreshing(false);
            }
            fragment.fetchHomeScreen();
        }
    }
}
