/*
 * Two view-state transitions on the new paywall layout, selected by type. Both hide the
 * no-internet panel and show the plan list. Type 0 also hides the clProgress spinner. Any other
 * type hides the clProgressMain spinner and paints the root with sub_bg_color. invoke forwards
 * both cases to perform, which switches on type again.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.databinding.ActivityPaywallNewBinding;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaywallViewStateUpdater extends Lambda implements Function0 {
    public final int type;
    public final ActivityPaywallNewBinding binding;

    public PaywallViewStateUpdater(ActivityPaywallNewBinding progressLayoutBinding, int r2) {
        super(0);
        this.type = r2;
        this.binding = progressLayoutBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call perform and return Unit, so invoke's result never depends on type.
        switch (this.type) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int i = this.type;
        ActivityPaywallNewBinding progressLayoutBinding = this.binding;
        switch (i) {
            case 0:
                // Each checkNotNullExpressionValue throws if its binding field is null, so the
                // binding must be fully inflated before this runs.
                ConstraintLayout constraintLayout = progressLayoutBinding.cvNoInternet;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "cvNoInternet");
                ViewUtils.gone(constraintLayout);
                RecyclerView recyclerView = progressLayoutBinding.rvPlanDetails;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPlanDetails");
                ViewUtils.visible(recyclerView);
                ConstraintLayout constraintLayout2 = progressLayoutBinding.cvNoInternet;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "cvNoInternet");
                ViewUtils.gone(constraintLayout2);
                CircularProgressIndicator circularProgressIndicator = progressLayoutBinding.clProgress;
                Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "clProgress");
                // Only clProgress is hidden here; clProgressMain and the root background are left
                // as they were.
                ViewUtils.gone(circularProgressIndicator);
                return;
            default:
                RecyclerView recyclerView2 = progressLayoutBinding.rvPlanDetails;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvPlanDetails");
                ViewUtils.visible(recyclerView2);
                ConstraintLayout constraintLayout3 = progressLayoutBinding.cvNoInternet;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "cvNoInternet");
                ViewUtils.gone(constraintLayout3);
                View root = progressLayoutBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The color is resolved through the root view's own Context, so it follows that
                // context's resources and theme.
                root.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.sub_bg_color));
                // This branch hides clProgressMain and leaves clProgress untouched, the reverse of
                // type 0.
                CircularProgressIndicator circularProgressIndicator2 = progressLayoutBinding.clProgressMain;
                Intrinsics.checkNotNullExpressionValue(circularProgressIndicator2, "clProgressMain");
                ViewUtils.gone(circularProgressIndicator2);
                return;
        }
    }
}
