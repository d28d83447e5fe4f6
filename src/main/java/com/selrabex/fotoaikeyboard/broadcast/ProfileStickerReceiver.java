/*
 * Each broadcast passes three tests before anything happens: the action must be present, the
 * fragment must be visible, and both the action and the status must match resource strings. A
 * match reloads the stickers and then notifies the strip, in that order.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile stickers page's download receiver (BottomMenuPlacement kind 4): a visible page
 * reloads its stickers when a sticker download starts, finishes or fails.
 */
public final class ProfileStickerReceiver extends BroadcastReceiver {
    public final ProfileStickersFragment fragment;

    public ProfileStickerReceiver(ProfileStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is treated like one with no action.
        String action4 = intent != null ? intent.getAction() : null;
        if (action4 == null) {
            return;
        }
        // Strings are resolved through the localized context, so the action and status
        // comparisons use the same resources the sender used.
        Context localizedContext = ContextUtils.unwrapContext(context);
        // A fragment that is not visible ignores the broadcast entirely.
        if (fragment.isVisible() && Intrinsics.areEqual(action4, ResourceUtils.getString(localizedContext, R.string.intent_filter_action_sticker))) {
            // String.valueOf turns a missing extra into "null", which matches none of the statuses.
            String status = String.valueOf(intent.getStringExtra(ResourceUtils.getString(localizedContext, R.string.key_status)));
            // Started, downloaded, failed and completed trigger a reload; in progress does not.
            if (Intrinsics.areEqual(status, ResourceUtils.getString(localizedContext, R.string.const_started)) || Intrinsics.areEqual(status, ResourceUtils.getString(localizedContext, R.string.const_downloaded)) || Intrinsics.areEqual(status, ResourceUtils.getString(localizedContext, R.string.const_failed)) || Intrinsics.areEqual(status, ResourceUtils.getString(localizedContext, R.string.const_completed))) {
                // The strip is notified only after loadStickers returns.
                fragment.loadStickers();
                fragment.notifyStickerStripIfNeeded();
            }
        }
    }
}
