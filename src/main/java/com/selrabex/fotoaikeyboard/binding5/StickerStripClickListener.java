/*
 * Handles taps on the sticker strip, debouncing each view separately. An accepted tap, once the
 * keyboard's sticker flag is set, logs an analytics event and stores two click-related
 * preferences. It then disables and animates the strip layout and schedules an ImeDelayedTask on
 * the main thread 400 ms later. Click times live in a WeakHashMap keyed by view, so the map does
 * not keep views in memory.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.feedback4.ImeDelayedTask;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.WeakHashMap;

public final class StickerStripClickListener implements View.OnClickListener {
    public final MainKeyboardView keyboardView;
    public final WeakHashMap lastClickTimes;

    public StickerStripClickListener(MainKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        this.lastClickTimes = new WeakHashMap<>();
    }

    public final void handleClick(View view) {
        Long lastClickTime = (Long) this.lastClickTimes.get(view);
        long currentTime = SystemClock.uptimeMillis();
        // The time is stored before the check, so every tap, even an ignored one, restarts the 400
        // ms window. Taps arriving 300 ms apart are all dropped after the first.
        this.lastClickTimes.put(view, Long.valueOf(currentTime));

        // Ignore repeated clicks on the same view within 400 ms
        if (lastClickTime != null ? Math.abs(currentTime - lastClickTime.longValue()) > 400L : true) {
            MainKeyboardView keyboardView = this.keyboardView;
            // A tap turned away here has still reset the debounce window.
            if (!keyboardView.stickerReady) {
                return;
            }

            AnalyticsTracker.Companion.getInstance()
                    .logEvent(keyboardView.latinIme.getString(R.string.kb_face_sticker_strip_click), null);
            AppUtilsKt.setUserClickedOnStickerStrip(keyboardView.context2, true);
            AppUtilsKt.setLastStickerDownloadingStatus(keyboardView.context2, "");

            FontPanelController fontPanelController = keyboardView.binding;

            MainKeyboardBinding binding = (MainKeyboardBinding) fontPanelController
                    .viewHolder.extraView;
            binding.layoutSixteenth.setClickable(false);

            ViewUtils.animatePress(binding.layoutSixteenth);

            // Any exception while scheduling is swallowed. The analytics, preference and clickable
            // changes above stay in effect.
            try {
                LatinIME latinIME = keyboardView.latinIme;
                if (latinIME == null) {
                    return;
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler mainHandler = new Handler(mainLooper);

                    Runnable imeCallback = new ImeDelayedTask(latinIME, 0);
                    long delayMillis = 400L;
                    // A fresh Handler on the main looper runs the task on the UI thread 400 ms
                    // after the tap.
                    mainHandler.postDelayed(imeCallback, delayMillis);
                }
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(view);
    }
}
