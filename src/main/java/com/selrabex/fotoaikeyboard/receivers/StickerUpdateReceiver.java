/*
 * Filters broadcasts by the sticker action string from resources, reads their status and maps it
 * to updates on the home screen. Progress statuses only refresh the sticker state. A failure also
 * sets the refresh flags, refreshes an open store fragment and dispatches a notify event. Unknown
 * statuses and intents without a status are ignored.
 */
package com.selrabex.fotoaikeyboard.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.basemodule.utils.extentions.EventDispatcher;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

/**
 * The home screen's receiver of the face-sticker download broadcasts (kind 7 of the app's shared
 * receiver): each status refreshes the sticker state bar; a failure also marks home and store for
 * refresh, refreshes the store tab and posts the sticker-tag notify event.
 */
public final class StickerUpdateReceiver extends BroadcastReceiver {
    public final HomeActivity activity;
    public final int kind;

    public StickerUpdateReceiver(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HomeActivity home = activity;
        // A null intent, or any other action, is dropped before any extra is read.
        if (intent == null || !ResourceUtils.getString(home, R.string.intent_filter_action_sticker).equals(intent.getAction())) {
            return;
        }
        String status = intent.getStringExtra(ResourceUtils.getString(home, R.string.key_status));
        // No status extra means there is nothing to update.
        if (status == null) {
            return;
        }
        // Started, in progress, downloaded and completed all get the same refresh.
        if (status.equals(home.getString(R.string.const_started)) || status.equals(home.getString(R.string.const_in_progress))
                || status.equals(home.getString(R.string.const_downloaded)) || status.equals(home.getString(R.string.const_completed))) {
            home.updateStickerState();
        } else if (status.equals(home.getString(R.string.const_failed))) {
            home.updateStickerState();
            AppUtilsKt.setNeedRefreshInHome(home, true);
            AppUtilsKt.setNeedRefresh(home, true);
            // The primary navigation fragment may be null; instanceof is then false and the store
            // refresh is skipped.
            Fragment current = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            if (current instanceof StoreFragment) {
                ((StoreFragment) current).refreshStoreState();
            }
            // An event named Unknown that carries the sticker-tag notify string; its other fields
            // are empty or null.
            EventTracker.dispatch(home, new EventDispatcher("Unknown", null, null, home.getString(R.string.notify_for_sticker_tag), "", null));
        }
    }
}
