/*
 * Each run sets the adapter anew, which replaces whatever the pager held and rebuilds its pages,
 * and then moves the callback to a single registration. Unregistering a callback that was never
 * added does nothing, so the first run needs no special case.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Attaches a panel's adapter and page callback to its pager (MultiTaskRunnable kind 25). The
 * callback is unregistered before it is registered, so running this again never registers it twice.
 */
public final class PagerAttachTask implements Runnable {
    public final ViewPager2 pager;
    public final RecyclerView.Adapter<?> adapter;
    public final ViewPager2.OnPageChangeCallback pageCallback;

    public PagerAttachTask(ViewPager2 pager, RecyclerView.Adapter<?> adapter, ViewPager2.OnPageChangeCallback pageCallback) {
        this.pager = pager;
        this.adapter = adapter;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void run() {
        pager.setAdapter(adapter);
        pager.unregisterOnPageChangeCallback(pageCallback);
        pager.registerOnPageChangeCallback(pageCallback);
    }
}
