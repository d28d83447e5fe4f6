/*
 * When run, jumps the pager held by binding straight to position, with smoothScroll off so no
 * pages in between are shown. binding.pager must hold a ViewPager2, otherwise the cast throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.sticker;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;

/**
 * Posted on the sticker panel's pager to show the pack at position (kind 11: the redirect from a
 * sticker link); the page callback then moves the tab strip along.
 */
public final class ScrollToTabRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final ThemeListHolder binding;

    public ScrollToTabRunnable(int position, int kind, ThemeListHolder binding) {
        this.position = position;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        ((ViewPager2) binding.pager).setCurrentItem(position, false);
    }
}
