/*
 * A no-argument callback whose work is picked by kind. Kinds 0 to 2 pass the stored boolean to a
 * stored Function1, and kind 3, set by the activity constructor, drives ThemeDetailsActivity.
 * invoke hands off to runAction for every kind and always returns Unit. In kind 3, a false flag
 * checks connectivity and then either calls onNetworkAvailable or shows a network-error toast. A
 * true flag rearranges the details screen to show only the first package, without its free-package
 * section, and passes that package to showPackages.
 */
package com.selrabex.fotoaikeyboard.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ThemeDetailsAction extends Lambda implements Function0 {

    public final int kind;
    /**
     * Holds a Function1 or a ThemeDetailsActivity depending on kind; runAction casts it to match,
     * so a mismatch throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;

    /**
     * Pass 0, 1 or 2 as the kind here, because any other value sends runAction to the default
     * branch, which casts target to ThemeDetailsActivity.
     */
    public ThemeDetailsAction(Function1 function, boolean z2, int i) {
        super(0);
        this.kind = i;
        this.target = function;
        this.enabled = z2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public ThemeDetailsAction(ThemeDetailsActivity target, boolean enabled) {
        super(0);
        // Kind 3 matches no case in runAction, so it takes the default activity branch.
        this.kind = 3;
        this.enabled = enabled;
        this.target = target;
    }


    public final void runAction() {

        switch (kind) {
            case 0:
                ((Function1) this.target).invoke(enabled);
                break;
            case 1:
                ((Function1) this.target).invoke(enabled);
                break;
            case 2:
                ((Function1) this.target).invoke(enabled);
                break;
            default:
                // With the flag false, the screen layout is left alone and the result depends only
                // on network connectivity.
                if (!enabled) {
                    if (AppUtilsKt.isNetworkConnected((ThemeDetailsActivity) target)) {
                        ThemeDetailsActivity.onNetworkAvailable((ThemeDetailsActivity) target);
                    } else {
                        String string = ((ThemeDetailsActivity) target).getString(R.string.error_network_connection);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.showToast((ThemeDetailsActivity) target, string);
                    }
                } else {


                    ThemeDetailsBinding binding = ((ThemeDetailsActivity) this.target).binding;
                    // If the activity has no binding yet, nothing is shown or hidden and
                    // showPackages is not called.
                    if (binding != null) {
                        PackageItemBinding[] packages = new PackageItemBinding[1];
                        PackageItemBinding binding1 = (PackageItemBinding) binding.firstPackage;
                        int variant = binding1.variant;
                        ConstraintLayout root = binding1.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ViewUtils.show(root);

                        ConstraintLayout packageLayout = binding1.constraintFreePackageLayout;
                        // The array holds exactly one element, the first package, and it is what
                        // showPackages receives.
                        packages[0] = binding1;
                        Intrinsics.checkNotNullExpressionValue(packageLayout, "constraintFreePackageLayout");
                        // The first package stays visible with only its free-package section
                        // hidden, while the second package, the theme item and the apply button
                        // are all hidden below.
                        ViewUtils.hide(packageLayout);

                        PackageItemBinding binding2 = (PackageItemBinding) binding.secondPackage;
                        int variant2 = binding2.variant;
                        ConstraintLayout root2 = binding2.root;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        ViewUtils.hide(root2);

                        ConstraintLayout root3 = ((ThemeItemBinding) binding.themeItem).asConstraintLayout();
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        ViewUtils.hide(root3);

                        ApplyButtonBinding binding3 = (ApplyButtonBinding) binding.applyButton;
                        int layoutId = binding3.layoutId;
                        ConstraintLayout root4 = binding3.root;
                        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                        ViewUtils.hide(root4);

                        ((ThemeDetailsActivity) this.target).showPackages(packages);
                        return;
                    }
                    return;
                }
        }
    }
}
