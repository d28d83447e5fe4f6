/*
 * Full-screen activity that shows a cancelable GuideDialog when created and dismisses it three
 * seconds later through a Handler on the main looper. The dialog can also close by a touch outside
 * it, by cancel, or when the activity stops. Each way runs the DismissListenerAdapter built with
 * this activity. onStop dismisses the dialog and removes the pending runnable, so the timed
 * dismissal cannot fire after the screen has stopped.
 */
package com.example.basemodule.utils.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.dialog2.DismissListenerAdapter;
import com.selrabex.fotoaikeyboard.guide.GuideDialog;

public final class EnableKeyboardHintActivity extends android.app.Activity {
    public Handler handler;
    public GuideDialog guideDialog;
    /** Closes the guide dialog (and with it this screen) after the delay. */
    public final Runnable dismissRunnable = () -> {
        if (!isFinishing() && guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
    };
    public static final int defaultGuideValue = 0;
    
    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foto_ai_guide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getIntent().getIntExtra(getString(R.string.key_guide_value), 0);
        guideDialog = new GuideDialog(this);
        guideDialog.setCanceledOnTouchOutside(true);
        guideDialog.setCancelable(true);
        guideDialog.setOnDismissListener(new DismissListenerAdapter(this, 1));
        // Only shown while the activity is not finishing, so no dialog is attached to a window
        // that is closing.
        if (!isFinishing()) {
            guideDialog.show();
        }
        handler = new Handler(Looper.getMainLooper());
        // 3000 ms after onCreate the runnable dismisses the dialog, but only if it is still
        // showing then.
        handler.postDelayed(dismissRunnable, 3000L);
    }
    
    @java.lang.Override()
    public final void onStop() {
        super.onStop();
        // Runs on every stop, for example when the user switches to another app, so the dialog
        // does not outlive the visible screen.
        if (!isFinishing() && guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
        if (handler != null) {
            // With the callback removed and the handler then set to null, the timed dismissal
            // cannot run later, and a second onStop skips this step.
            handler.removeCallbacks(dismissRunnable);
        }
        handler = null;
    }
}
