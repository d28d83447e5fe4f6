package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;

/**
 * Posted when the first GIF tab (recent GIFs) opens empty: mode 0 turns the pager to the next
 * page, any other mode selects the next tab.
 */
public final class GifTabPostAction implements Runnable {
    public final ThemeListHolder binding;
    public final int mode;

    public GifTabPostAction(ThemeListHolder binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            ((ViewPager2) binding.pager).setCurrentItem(1, false);
        } else {
            TabLayout tabs = (TabLayout) binding.lottieView;
            if (tabs.getTabCount() > 1) {
                tabs.selectTab(tabs.getTabAt(1));
            }
        }
    }
}
