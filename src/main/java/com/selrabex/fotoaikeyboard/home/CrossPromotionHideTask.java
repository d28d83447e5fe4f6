/*
 * Function0 that reads the fragment's binding when it is called, not when it is built, so it can
 * run after the view is gone; each of the two views is checked on its own.
 */
package com.selrabex.fotoaikeyboard.home;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the home screen's cross-promotion title and list together (they show or hide as a pair);
 * does nothing once the view binding is cleared.
 */
public final class CrossPromotionHideTask implements Function0<Unit> {
    public final HomeFragment fragment;

    public CrossPromotionHideTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Read once into a local, so both checks see the same binding.
        MultiLayoutBinding binding = fragment.binding;
        if (binding != null) {
            if (binding.titleView != null) {
                ViewUtils.hide(binding.titleView);
            }
            if (binding.recyclerView != null) {
                ViewUtils.hide(binding.recyclerView);
            }
        }
        return Unit.INSTANCE;
    }
}
