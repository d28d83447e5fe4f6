/*
 * Shows a guide dialog that drops the title bar, inflates the guide layout and hands the touch
 * handling of that whole layout to a listener built around the dialog. It then registers itself
 * with DeviceInfo through a WindowSetup and slides in the hint text.
 */
package com.selrabex.fotoaikeyboard.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callbacks2.WindowSetup;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class GuideDialog extends Dialog {
    public final Context context;

    public GuideDialog(Context mContext) {
        super(mContext, R.style.dialog_guidance);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Value 1 is Window.FEATURE_NO_TITLE, and the framework accepts it only before
        // setContentView, so it must stay ahead of that call.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.guide_enable_layout, null);
        // The listener sits on the inflated root, so a touch anywhere on the guide content reaches
        // it.
        inflate.setOnTouchListener(new DismissOnTouchListener(this));
        setContentView(inflate);
        DeviceInfo.registerDialog(this, new WindowSetup(this, true));
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.findViewById(android.R.id.content);
            }
        }
        // findViewById works only after setContentView. The view must be an AppCompatTextView or
        // the cast throws.
        Animation materialBackButtonAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_left_to_right);
        ((AppCompatTextView) findViewById(R.id.text_hint_content)).startAnimation(materialBackButtonAnimation);
    }
}
