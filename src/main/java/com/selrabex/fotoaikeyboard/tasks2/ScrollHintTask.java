/*
 * Reads the fragment's binding at run time, so it does nothing once the binding or its hint view
 * is gone.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import androidx.core.widget.NestedScrollView;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

/**
 * Shows the home tab's scroll-more hint while the page is scrolled less than 100 pixels, and hides
 * it once the user has scrolled further (the home mode of DispatchRunnable).
 */
public final class ScrollHintTask implements Runnable {
    public final HomeFragment fragment;

    public ScrollHintTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MultiLayoutBinding binding = fragment.binding;
        if (binding != null && binding.emptyLayout != null) {
            NestedScrollView scrollView = (NestedScrollView) binding.actionView;
            // A missing scroll view counts as scrolled to the top, so the hint shows. At scrollY
            // 99 the hint shows; at 100 it hides.
            ViewUtils.setCardVisibility(binding.emptyLayout, scrollView == null || scrollView.getScrollY() < 100);
        }
    }
}
