/*
 * Reads the panel's adapter when it runs. With no adapter yet it does nothing; otherwise every
 * page is rebound, since no finer change is reported.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;

/** Redraws the GIF panel's pages once new GIFs have arrived (the GIF mode of DispatchRunnable). */
public final class GifListRefreshTask implements Runnable {
    public final GifSearchPanel panel;

    public GifListRefreshTask(GifSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = panel.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
