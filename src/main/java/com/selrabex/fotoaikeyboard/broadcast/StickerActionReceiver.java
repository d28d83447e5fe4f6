/*
 * Asks the keyboard view to refresh its sticker state whenever the sticker action is broadcast.
 * The view is held from construction for the receiver's whole life.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

/**
 * The keyboard view's sticker receiver (BottomMenuPlacement kind 8): a sticker-action broadcast
 * refreshes the keyboard's sticker state.
 */
public final class StickerActionReceiver extends BroadcastReceiver {
    public final MainKeyboardView view;

    public StickerActionReceiver(MainKeyboardView view) {
        this.view = view;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any sticker-action broadcast refreshes the keyboard, whatever its status.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ResourceUtils.getString(view.context2, R.string.intent_filter_action_sticker))) {
            view.updateStickerState();
        }
    }
}
