/*
 * Takes an Integer limit state, stretches the font panel stub over the keyboard, then shows or
 * hides the daily-limit layouts. The stub is sized from the keyboard view's current size before it
 * is made visible, so a keyboard that has not been laid out yet gives a zero-sized stub. Only the
 * state -2 shows the limit message.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;
import android.view.ViewGroup;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

public final class DailyLimitCallback implements Function1 {
    public final FontPanelController panel;

    public DailyLimitCallback(FontPanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument passes this cast but throws when it is unboxed in the -2 test.
        Integer limitState = (Integer)arg;
        FontPanelController controller =panel;
        controller.getClass();
            ViewGroup.LayoutParams layoutParams1 =   controller.getStubView().getLayoutParams();

        // The stub is 18% taller than the keyboard, so a 500 px keyboard gets (int)(500 * 1.18) =
        // 590 px. Its width matches the keyboard exactly.
        layoutParams1.height = (int) (controller.getKeyboardView().getHeight() * 1.18);
            ViewGroup.LayoutParams layoutParams2 =   controller.getStubView().getLayoutParams();

            layoutParams2.width = controller.getKeyboardView().getWidth();
            controller.getStubView().setVisibility(View.VISIBLE);

            // -2 means the daily limit was reached
            if (limitState.intValue() == -2) {
                MainKeyboardBinding mainBinding =   (MainKeyboardBinding)controller.viewHolder.extraView;
                mainBinding.layoutThird.setVisibility(View.VISIBLE);
                controller.panelBinding.packageLayout.setVisibility(View.VISIBLE);
                // Subscribers get the premium wording and no free layout. Everyone else gets the
                // standard wording and the free layout.
                if (AppUtilsKt.isSubscribed(controller.latinIme)) {
                    controller.panelBinding.titleText.setText(controller.latinIme.getText(R.string.daily_limit_reached_premium_user));
                    controller.panelBinding.freeLayout.setVisibility(View.GONE);
                    } else {
                        controller.panelBinding.titleText.setText(controller.latinIme.getText(R.string.your_daily_limit_is_reached));
                        controller.panelBinding.freeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other state hides both the third layout and the package layout, and
                    // leaves the title text as it was.
                    MainKeyboardBinding mainBinding =   (MainKeyboardBinding)controller.viewHolder.extraView;
                    mainBinding.layoutThird.setVisibility(View.GONE);
                    controller.panelBinding.packageLayout.setVisibility(View.GONE);
        }

            return null;
    }
}
