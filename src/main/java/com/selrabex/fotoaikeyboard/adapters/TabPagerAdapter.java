/*
 * Feeds a ViewPager2 from a list of PagerDataSource entries. The page count is the list size, and
 * each page's fragment is the one that entry already holds. The list is kept by reference, so
 * later changes to it show up in both getItemCount and createFragment.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.basemodule.utils.helper.PagerDataSource;

import java.util.List;

/**
 * Pages of a tabbed screen (the store tabs): page i is the fragment of tabs[i]. The fragment
 * manager is kept so callers can find an attached page by its "f" + position tag.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final List<PagerDataSource> tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<PagerDataSource> tabs) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to tabs.size() - 1, the range getItemCount reports.
        return tabs.get(position).getMFragment();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
