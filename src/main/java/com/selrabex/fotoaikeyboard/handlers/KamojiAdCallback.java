/*
 * A one-argument callback tied to an AdvanceKamojiManager, with its behaviour picked by kind. With
 * kind 0 it receives a Boolean and, when that is true, swaps the progress layout for the view
 * pager and calls setupPager. With any other kind it receives a clicked View, closes the manager
 * and sends position 0 with the value -1 through the manager's result callback. It always returns
 * Unit.
 */
package com.selrabex.fotoaikeyboard.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KamojiAdCallback extends Lambda implements Function1 {
    
    public final int kind;
    public final AdvanceKamojiManager state;
    
    public KamojiAdCallback(AdvanceKamojiManager kamojiView, int kink) {
        super(1);
        this.kind = kink;
        this.state = kamojiView;
    }
    
    @Override
    public final Object invoke(Object value) {
        
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AdvanceKamojiManager state = this.state;
        if (kind != 0) {
            
            Intrinsics.checkNotNullParameter((View) value, "it");
            state.close();
            // The boxed -1 is the payload passed along with position 0.
            Integer noSelection = -1;
            state.getResultCallback().onResult(0, noSelection);
        } else {
            // A false value leaves the progress layout showing and the pager hidden, and a value
            // that is not a Boolean makes this cast throw.
            if (((Boolean) value).booleanValue()) {
                ConstraintLayout constraintLayout = state.binding.constraintProgress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintProgress");
                ViewUtils.hide(constraintLayout);
                
                ViewPager2 viewPager2 = state.binding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerAdKamoji");
                ViewUtils.show(viewPager2);
                
                // setupPager runs only after the pager has been made visible.
                state.setupPager();
            }
        }
        return unit;
    }
}
