/*
 * Runnable that, when run, changes which page or which tab a TabBinding shows. The mode given at
 * construction picks the action, and running it again repeats the same change.
 */
package com.selrabex.fotoaikeyboard.artmoji;

import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectTask implements Runnable {
    public final int mode;
    public final TabBinding binding;

    public TabSelectTask(TabBinding tabBinding, int i) {
        this.mode = i;
        this.binding = tabBinding;
    }

    // Mode 0 moves the pager to the second page; mode 1 selects the second tab, any other the first.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TabBinding tabBinding = this.binding;
                // The binding must be non-null; the check throws before any view is touched.
                Intrinsics.checkNotNullParameter((Object) tabBinding, "$this_apply");
                // The true argument animates the scroll to page index 1 instead of jumping there.
                tabBinding.viewPager.setCurrentItem(1, true);
                return;
            case 1:
                TabBinding tabBinding2 = this.binding;
                Intrinsics.checkNotNullParameter((Object) tabBinding2, "$this_apply");
                TabLayout.Tab tab = tabBinding2.tabLayout.getTabAt(1);
                // getTabAt returns null when there is no tab at that index, so the select is
                // skipped instead of throwing.
                if (tab != null) {
                    tab.select();
                }
                return;
            default:
                TabBinding tabBinding3 = this.binding;
                Intrinsics.checkNotNullParameter((Object) tabBinding3, "$this_apply");
                TabLayout.Tab tab2 = tabBinding3.tabLayout.getTabAt(0);
                if (tab2 != null) {
                    tab2.select();
                    return;
                }
                return;
        }
    }
}
