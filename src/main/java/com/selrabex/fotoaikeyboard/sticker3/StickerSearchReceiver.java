/*
 * Receives the search broadcast, resets the fragment's paging state and asks the fragment to load
 * again with the new key.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

/**
 * The sticker list's receiver of the home search broadcasts: a new query restarts paging at
 * page 1 and reloads the list (a missing query counts as an empty one).
 */
public final class StickerSearchReceiver extends BroadcastReceiver {
    public final StickerFragment fragment;

    public StickerSearchReceiver(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // isRefreshing, currentPage and searchKey are all written before loadStickers is called,
        // so the load started here sees the new query and page 1.
        fragment.isRefreshing = true;
        fragment.currentPage = 1;
        // The extra's name comes from a string resource, so the sender must put the query under
        // that same key_search_key text.
        String query = intent.getStringExtra(ResourceUtils.getString(context, R.string.key_search_key));
        fragment.searchKey = query == null ? "" : query;
        fragment.loadStickers();
    }
}
