/*
 * A Runnable that performs one deferred tab change on a TabBinding, chosen by action. Action 0
 * pages the view pager to item 1 with smooth scrolling, action 1 selects the tab at index 1, and
 * any other value selects the tab at index 0.
 */
package com.selrabex.fotoaikeyboard.handlers;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TabActionRunnable implements Runnable {
    
    public final int action;
    public final TabBinding target;

    public TabActionRunnable(TabBinding tabLayout, int i) {
        this.action = i;
        this.target = tabLayout;
    }

    @Override
    public final void run() {

        int i = action;
        TabBinding tabLayout = target;
        if (i == 0) {

            Intrinsics.checkNotNullParameter(tabLayout, "$this_apply");

            int i2 = 1;
            boolean z2 = true;
            tabLayout.viewPager.setCurrentItem(i2, z2);
        } else if (i == 1) {

            Intrinsics.checkNotNullParameter(tabLayout, "$this_apply");
            TabLayout.Tab selectedTab = tabLayout.tabLayout.getTabAt(1);
            // getTabAt returns null for an index outside the tab range, for example when the
            // layout has no tabs, and then nothing is selected.
            if (selectedTab != null) {
                selectedTab.select();
            }
        } else {

            Intrinsics.checkNotNullParameter(tabLayout, "$this_apply");
            TabLayout.Tab tab = tabLayout.tabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }
}
