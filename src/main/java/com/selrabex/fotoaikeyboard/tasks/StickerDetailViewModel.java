/*
 * Reads the editable when it runs, so the query is the field's text at that moment. The clear icon
 * and the broadcast both come from the same trimmed value.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding;

/**
 * The home sticker search, run on the main thread once typing in the toolbar's search field has
 * paused: the sticker list gets the text as its new query (key_search_key on the
 * key_search_broadcast_receiver broadcast), and the clear icon shows only while there is text.
 */
public final class StickerDetailViewModel implements Runnable {
    public final Editable editable;
    public final ActivityHomeBinding binding;
    public final HomeActivity activity;

    public StickerDetailViewModel(Editable editable, ActivityHomeBinding binding, HomeActivity activity) {
        this.editable = editable;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Because of the trim, a query of only spaces is sent as empty text and hides the clear
        // icon; a null editable is treated the same way.
        String query = editable != null ? editable.toString().trim() : "";
        binding.layoutToolbar.ivClearSearchSticker.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        // The action and the extra key come from string resources, so the receiver must read the
        // same two strings. The local broadcast stays inside the app's process.
        Intent intent = new Intent(activity.getString(R.string.key_search_broadcast_receiver));
        intent.putExtra(activity.getString(R.string.key_search_key), query);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
