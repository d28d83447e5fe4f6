/*
 * Kotlin one-argument callback tied to an ArtMojiManager panel, where the int given at
 * construction picks which of two behaviors invoke runs. In mode 0 it receives a Boolean and, only
 * when it is true, shows the panel's constraintProgress layout and then calls setDataView; false
 * leaves the panel unchanged. Every mode returns Unit.
 */
package com.selrabex.fotoaikeyboard.artmoji;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.artemoji.ArtMojiManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

public final class ProgressToggle extends Lambda implements Function1 {
    public final int mode;
    public final ArtMojiManager owner;

    public ProgressToggle(ArtMojiManager artmojiPanel, int i) {
        // The 1 is the function's arity, matching the single argument invoke takes.
        super(1);
        this.mode = i;
        this.owner = artmojiPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Boolean: any other object fails the cast, and
                // null fails on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    ConstraintLayout constraintProgress = this.owner.binding.constraintProgress;
                    Intrinsics.checkNotNullExpressionValue(constraintProgress, "constraintProgress");
                    ViewUtils.show(constraintProgress);
                    this.owner.setDataView();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Other modes ignore the View beyond the null check and call onResult(0, -1) on
                // the panel's listener.
                this.owner.getArtmojiListener().onResult(0, -1);
                return unit;
        }
    }
}
