/*
 * Handles values posted to the sticker list's error observer. Any value that is not a Throwable,
 * and any value arriving while the fragment is not visible, is ignored without changing the
 * screen.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the sticker list's load errors: while the fragment is visible, the shimmer stops,
 * the list is hidden and the error view with its retry takes its place.
 */
public final class StickerErrorLambda implements Function1<Object, Unit> {
    public final StickerFragment fragment;

    public StickerErrorLambda(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object error) {
        if (fragment.isVisible() && error instanceof Throwable) {
            // Runs before the list is hidden, so the loading placeholder is not left running
            // behind the error view.
            StickerFragment.startShimmerEffect(fragment);
            // binding is null once the fragment's view is gone; the hide is then skipped, but
            // showError still runs.
            if (fragment.binding != null) {
                ViewUtils.hide((RecyclerView) fragment.binding.textContainer);
            }
            fragment.showError(true, (Throwable) error);
        }
        return Unit.INSTANCE;
    }
}
