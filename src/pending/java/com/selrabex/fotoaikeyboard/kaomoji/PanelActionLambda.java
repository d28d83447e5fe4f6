/*
 * Handles two kaomoji panel callbacks, picked by the kind code: a loading-state flag and a view
 * click, both acting on the panel given at construction.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.kamoji.KaomojiPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

public final class PanelActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final KaomojiPanel panel;

    public PanelActionLambda(KaomojiPanel panel, int i) {
        super(1);
        this.kind = i;
        this.panel = panel;
    }

    // kind 0 reacts to a Boolean flag, any other kind handles a View click
    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            // Only true has an effect: the progress layout is made visible and the panel shows its
            // content, while false leaves the panel unchanged. A null argument throws on unboxing.
            if (((Boolean) arg).booleanValue()) {
                ConstraintLayout layout = this.panel.binding.progressLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "constraintProgress");
                ViewUtils.showView(layout);
                this.panel.showContent();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) arg, "it");
        // Scrolls the panel's scroll view to its left edge at y -1, just above the top.
        this.panel.scrollView.scrollTo(0, -1);
        return Unit.INSTANCE;
    }
}
