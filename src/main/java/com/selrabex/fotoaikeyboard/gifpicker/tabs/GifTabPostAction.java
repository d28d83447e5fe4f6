/*
 * A Runnable meant to be posted to the view queue so it runs after the current layout pass; the
 * kind fixed at construction decides whether the pager or the tab strip moves, both to index 1.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;

/**
 * Posted by GifTabSetup when the first (recent) GIF page is empty: kind 0 moves the pager to the
 * next page, whose page callback loads it; any other kind selects that page's tab.
 */
public final class GifTabPostAction implements Runnable {
    public final ThemeListHolder binding;
    public final int kind;

    public GifTabPostAction(ThemeListHolder binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((ViewPager2) binding.pager).setCurrentItem(1);
        } else {
            // The cast requires lottieView to hold a TabLayout; getTabAt(1) is null when the strip
            // has fewer than two tabs.
            TabLayout tabs = (TabLayout) binding.lottieView;
            tabs.selectTab(tabs.getTabAt(1));
        }
    }
}
