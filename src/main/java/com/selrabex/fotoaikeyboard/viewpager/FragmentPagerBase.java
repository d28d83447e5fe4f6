/*
 * getItem and createFragment call each other, and so do removeFragment and containsItem. Each pair
 * therefore works from whichever side a subclass overrides.
 */
package com.selrabex.fotoaikeyboard.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 fragment adapter (androidx FragmentStateAdapter) under the names its subclasses use:
 * getItem creates a page's fragment and removeFragment answers whether an item id is still
 * present. Subclasses override getItem or createFragment.
 */
public abstract class FragmentPagerBase extends FragmentStateAdapter {

    public FragmentPagerBase(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public Fragment createFragment(int position) {
        // If a subclass overrides neither getItem nor createFragment, the two call each other
        // until the stack overflows.
        return getItem(position);
    }

    public boolean removeFragment(long itemId) {
        // Answers with the library's own check, so a subclass overriding removeFragment changes
        // what containsItem reports too.
        return super.containsItem(itemId);
    }

    @Override
    public boolean containsItem(long itemId) {
        return removeFragment(itemId);
    }
}
