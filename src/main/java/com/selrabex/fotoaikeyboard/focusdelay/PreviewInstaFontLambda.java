/*
 * Holds two no-argument actions for PreviewInstaFontActivity, chosen by `kind`. Kind 0 hides the
 * binding's constraint layout and does nothing if the binding or layout is absent. Any other kind
 * closes the screen by calling beforeFinish and then finish.
 */
package com.selrabex.fotoaikeyboard.focusdelay;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;

public final class PreviewInstaFontLambda extends Lambda implements Function0 {
    public final int kind;
    public final PreviewInstaFontActivity activity;

    public PreviewInstaFontLambda(PreviewInstaFontActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PackageItemBinding binding = activity.binding;
                if (binding != null) {
                    ConstraintLayout layout = binding.constraintLayout;
                    if (layout != null) {
                        ViewUtils.hideView(layout);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // beforeFinish runs first, while the activity has not yet started finishing.
                activity.beforeFinish();
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
