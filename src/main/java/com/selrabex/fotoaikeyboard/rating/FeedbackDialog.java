/*
 * Builds the exit dialog in code as a vertical stack: an ad frame on top, the exit message, then
 * the Cancel and Exit buttons at the trailing edge. The ad request is made only after the content
 * is set, so the frame it fills is already attached. Exit dismisses the dialog before it runs
 * onExit.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.shared.NativeAdTemplates;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;

import kotlin.jvm.functions.Function0;

/**
 * The home screen's exit dialog (back press on the home tab): Exit runs onExit, Cancel closes it.
 * With showAd (remote config enable_home_exit) a user without premium also sees the home native
 * ad that the home screen preloads.
 */
public final class FeedbackDialog extends Dialog {
    public final Activity activity;
    public final boolean showAd;
    public final Function0 onExit;

    public FeedbackDialog(Activity activity, boolean showAd, Function0 onExit) {
        super(activity);
        this.activity = activity;
        this.showAd = showAd;
        this.onExit = onExit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels and truncated: at density 2.75 that is 44 px, at 1.5 it is 24.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // Added first so an ad sits above the message; the frame stays empty when no ad is
        // requested.
        FrameLayout adFrame = new FrameLayout(getContext());
        root.addView(adFrame);
        TextView text = new TextView(getContext());
        text.setText(R.string.exit_content);
        text.setGravity(Gravity.CENTER);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(getContext());
        // END puts the buttons at the trailing edge, which is the right in left-to-right layouts.
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button exit = new Button(getContext());
        exit.setText(R.string.tag_exit);
        exit.setOnClickListener(v -> {
            // Dismissed first, so the dialog is already gone when onExit runs.
            dismiss();
            onExit.invoke();
        });
        buttons.addView(exit);
        root.addView(buttons);
        setContentView(root);
        // Checked each time the dialog is created, so a change in subscription takes effect the
        // next time it is built.
        if (showAd && !AppUtilsKt.isSubscribed(activity)) {
            // The activity must be a FragmentActivity or the cast throws. The ad is keyed by the
            // activity_home string and placed into adFrame.
            AdModuleController.Companion.with().showNativeAdUniqueId(activity, activity.getString(R.string.activity_home), true, true, true, true,
                    ViewFactory.inflateMediumAdTemplate((FragmentActivity) activity, NativeAdTemplates.BOTTOM_BUTTON_BINDER),
                    null, adFrame, null, activity.getString(R.string.ADLIB_CONST_APP));
        }
    }
}
