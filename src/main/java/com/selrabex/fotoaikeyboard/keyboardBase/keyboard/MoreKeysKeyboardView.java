package com.selrabex.fotoaikeyboard.keyboardBase.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding5.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.binding5.ThemeDefaults;

/**
 * The panel of more keys that a long press opens above a key, as in Android's stock keyboard:
 * a small keyboard view shown inside the main keyboard view's preview placer until dismissed.
 */
public final class MoreKeysKeyboardView extends KeyboardKeyView implements ThemeDefaults {
    public MoreKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.mainKeyboardViewStyle);
    }

    /** Shows the panel in parent, taking it out of any view that held it before. */
    public final void showInParent(ViewGroup parent) {
        removeFromParent();
        parent.addView(this);
    }

    public final boolean isShowingInParent() {
        return getParent() != null;
    }

    public final void dismissMoreKeysPanel() {
        if (isShowingInParent()) {
            removeFromParent();
        }
    }

    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
