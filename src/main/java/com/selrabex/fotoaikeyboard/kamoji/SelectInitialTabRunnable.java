/*
 * One class serves three posted steps, chosen by the step number given at construction. Each run
 * performs exactly one step, so the caller posts every instance it needs.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;

/**
 * Opens the advanced kaomoji panel on its first category once the tabs are laid out. Step 2
 * selects tab 0 (Recent, when it has items); without recent items step 0 moves the pager and
 * step 1 the tab bar to position 1, past the empty Recent page.
 */
public final class SelectInitialTabRunnable implements Runnable {
    public final TabBinding binding;
    public final int step;

    public SelectInitialTabRunnable(TabBinding binding, int step) {
        this.binding = binding;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            // false moves the pager without the smooth scroll animation.
            binding.viewPager.setCurrentItem(1, false);
            return;
        }
        // Step 2 selects tab 0, and any step other than 0 or 2 selects tab 1; a tab that does not
        // exist yet is skipped.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(step == 2 ? 0 : 1);
        if (tab != null) {
            tab.select();
        }
    }
}
