package com.selrabex.fotoaikeyboard.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.basemodule.utils.helper.PagerDataSource;

import java.util.List;

/**
 * Pages of a tabbed screen (the store): one page per PagerDataSource tab, showing that tab's
 * fragment, kept by the given fragment manager and lifecycle.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final List tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List tabs) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ((PagerDataSource) tabs.get(position)).getMFragment();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
