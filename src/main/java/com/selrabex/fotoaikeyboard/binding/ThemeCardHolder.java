/*
 * Holds the views of either of two card layouts, one filled by each constructor. Its fields are
 * typed broadly (View, Object) so both view sets fit the same slots. Each constructor fixes
 * layoutType, 1 for the rounded-corner layout and 0 for the card-with-list layout, and getRoot
 * reads it to decide which stored view is the top of the hierarchy.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Holds the views of one of two layouts; {@code layoutType} records which constructor filled it.
 */
public final class ThemeCardHolder
  implements ViewBinding {

  public final int layoutType;
  public final ConstraintLayout rootLayout;

  public final View surfaceView;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final View cardView;

  public final View confettiView;
  /** Sticker details (layout 0): the native ad slot, which this constructor holds as confettiView. */
  public View nativeAdContainer;

  /**
   * Object because layout 1 passes a LottieAnimationView here and layout 0 a ThemeItemBinding, so
   * a reader must cast according to layoutType.
   */
  public final Object itemCallback;

  /**
   * Object because layout 1 passes an AppCompatTextView here and layout 0 an EmptyStateBinding.
   */
  public final Object itemListener;

  public final View recyclerView;

  public final View shimmerLayout;

  /**
   * Layout-1 constructor: the rounded surfaceView is the root here, and rootLayout is an inner
   * view despite its name. nativeAdContainer is never assigned, so it stays null.
   */
  public ThemeCardHolder(final RoundCornerConstraintLayout surfaceView, final AppCompatTextView titleText,
      final ConstraintLayout rootLayout, final ConstraintLayout contentLayout,
      final AppCompatImageView cardView, final KonfettiView confettiView,
      final LottieAnimationView itemCallback, final AppCompatTextView itemListener,
      final AppCompatTextView recyclerView, final AppCompatTextView shimmerLayout) {
    layoutType = 1;
    this.surfaceView = surfaceView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.confettiView = confettiView;
    this.itemCallback = itemCallback;
    this.itemListener = itemListener;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Layout-0 constructor: rootLayout is the real root. confettiView receives a FrameLayout, not a
   * KonfettiView, while recyclerView and shimmerLayout receive a RecyclerView and a
   * ShimmerFrameLayout.
   */
  public ThemeCardHolder(final ConstraintLayout rootLayout, final MaterialDivider surfaceView,
      final MaterialCardView cardView, final ConstraintLayout contentLayout,
      final FrameLayout confettiView, final ThemeItemBinding itemCallback,
      final EmptyStateBinding itemListener, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final AppCompatTextView titleText) {
    layoutType = 0;
    this.rootLayout = rootLayout;
    nativeAdContainer = confettiView;
    this.surfaceView = surfaceView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.confettiView = confettiView;
    this.itemCallback = itemCallback;
    this.itemListener = itemListener;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Any layoutType other than 0 takes the default branch and casts surfaceView. That cast holds
    // because only the layout-1 constructor sets another value, and it always stores a
    // RoundCornerConstraintLayout there.
    switch (layoutType) {
      case 0:
        return rootLayout;
      default:
        return (RoundCornerConstraintLayout) surfaceView;
    }
  }
}
