/*
 * Holds the views of a medium native ad card, passed in already found: the media frame and card
 * that hold the ad, the bottom button, and five shimmer views for the icon, body, button, media
 * and headline.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of the medium native ad template with the call-to-action button at the bottom
 * (gnt_medium_template_btn_bottom): media frame, card, button and shimmer placeholders.
 */
public final class KeyboardMediumCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout mediaLayout;
    public final MaterialCardView cardView;
    /** The call-to-action button; onboarding screens restyle it. */
    public final TextView bottomButton;
    /**
     * The shimmer views are typed as plain View, so only general view methods such as visibility
     * are reachable without a cast.
     */
    public final View shimmerAdIcon;
    public final View shimmerBody;
    public final View shimmerCta;
    public final View shimmerMedia;
    public final View shimmerPrimary;

    /**
     * Arguments are assigned in the order given, so callers must pass the shimmers in this same
     * order: icon, body, cta, media, primary.
     */
    public KeyboardMediumCardBinding(ConstraintLayout rootLayout, FrameLayout mediaLayout, MaterialCardView cardView,
            TextView bottomButton, View shimmerAdIcon, View shimmerBody, View shimmerCta, View shimmerMedia,
            View shimmerPrimary) {
        this.rootLayout = rootLayout;
        this.mediaLayout = mediaLayout;
        this.cardView = cardView;
        this.bottomButton = bottomButton;
        this.shimmerAdIcon = shimmerAdIcon;
        this.shimmerBody = shimmerBody;
        this.shimmerCta = shimmerCta;
        this.shimmerMedia = shimmerMedia;
        this.shimmerPrimary = shimmerPrimary;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
