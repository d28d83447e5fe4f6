/*
 * Watches every offset change of the app bar and works out how much scroll range is still left.
 * When none is left, the header image layout and the toolbar layout are hidden at once, the
 * collapsing toolbar shows the theme name, the content card loses its bottom corner radius and the
 * overlay stops taking clicks. The first offset after that with room left animates all of it back.
 * The activity's isToolbarCollapsed flag is shared with the activity and keeps the expand step
 * from repeating on every later offset.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.roundcorner.EdgePosition;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

// Switches the header between its expanded and collapsed look as the app bar scrolls.
public final class ThemeDetailsAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Header binding that supplies the data view and the toolbar layout, which fade out and back
     * in.
     */
    public final MultiLayoutBinding binding;
    public final ThemeDetailsBinding layoutBinding;
    public final ThemeDetailsActivity activity;

    public ThemeDetailsAppBarListener(MultiLayoutBinding binding, ThemeDetailsBinding layoutBinding, ThemeDetailsActivity activity) {
        this.binding = binding;
        this.layoutBinding = layoutBinding;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int defaultValue = ThemeDetailsActivity.DEFAULT_VALUE;
        MultiLayoutBinding headerBinding = binding;
        // Each check throws if the captured binding or activity is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(headerBinding, "$this_apply");
        ThemeDetailsBinding detailsBinding = layoutBinding;
        Intrinsics.checkNotNullParameter(detailsBinding, "$this_apply$1");
        ThemeDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Taking abs makes the sign of the offset irrelevant. Example: a range of 400 with an
        // offset of -400 leaves 0, the fully collapsed case; an offset of -150 leaves 250.
        int remaining = layout.getTotalScrollRange() - Math.abs(verticalOffset);
        View headerLayout = (View) headerBinding.dataView;
        View toolbarView = headerBinding.getRoot().findViewById(R.id.toolbar_layout);
        View overlayView = detailsBinding.overlayView;
        View contentCard = detailsBinding.contentCard;
        Object toolbar = detailsBinding.collapsingToolbar;
        // The collapsed look is set without animation, and it is set again on every offset that
        // keeps the bar fully collapsed.
        if (remaining == 0) {
            headerLayout.setAlpha(0.0F);
            View toolbarLayout = (ConstraintLayout) toolbarView;
            toolbarLayout.setAlpha(0.0F);
            toolbarLayout.setClickable(true);
            ((CollapsingToolbarLayout) toolbar).setTitle(activity.themeName);
            ((RoundCornerConstraintLayout) contentCard).setCornerRadius(0.0F, EdgePosition.BOTTOM);
            // Setting the flag here lets the branch below run once, on the first offset that opens
            // the bar again.
            activity.isToolbarCollapsed = true;
            overlayView.setClickable(false);
        } else if (activity.isToolbarCollapsed) {
            // Both fades take 300 ms. Clickability and the corner radius switch at once, without
            // waiting for the animation.
            headerLayout.animate().alpha(1.0F).setDuration(300L);
            View toolbarLayout = (ConstraintLayout) toolbarView;
            toolbarLayout.animate().alpha(1.0F).setDuration(300L);
            toolbarLayout.setClickable(false);
            ((CollapsingToolbarLayout) toolbar).setTitle(" ");
            ((RoundCornerConstraintLayout) contentCard)
                    .setCornerRadius(activity.getResources().getDimension(R.dimen._16sdp), EdgePosition.BOTTOM);
            // Clearing the flag means a later full collapse is needed before this branch runs
            // again.
            activity.isToolbarCollapsed = false;
            overlayView.setClickable(true);
        }
    }
}
