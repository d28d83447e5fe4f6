/*
 * Runs one of three tab or pager moves on a TabBinding, chosen by the action code given at
 * construction, so a single Runnable class can be posted for each move.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import com.google.android.material.tabs.TabLayout;

public final class ViewStateRunnable implements Runnable {
    public final int action;
    public final TabBinding target;

    public ViewStateRunnable(TabBinding tabBinding, int action) {
        this.action = action;
        this.target = tabBinding;
    }

    @Override
    public final void run() {
        int action = this.action;
        TabBinding target = this.target;
        // Action 0 smoothly scrolls the pager to its second page, action 1 selects the second tab,
        // and every other value selects the first tab.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                TabBinding tabBinding = target;
                tabBinding.viewPager.setCurrentItem(1, true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                TabLayout.Tab tab = target.tabLayout.getTabAt(1);
                // getTabAt returns null when the index is out of range, for example in a layout
                // with fewer tabs, so selection is skipped instead of failing.
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                TabLayout.Tab tab2 = target.tabLayout.getTabAt(0);
                if (tab2 != null) {
                    tab2.select();
                    return;
                }
                return;
        }
    }
}
