/*
 * Holds references to a ConstraintLayout tree made of six sub-layouts, six text views, an icon and
 * a BouncingDotsView. There is only a constructor and no lookup method, so the caller must find
 * each view and pass it in. Nothing here checks for null; the @NonNull annotations only state what
 * callers are expected to pass. getRoot returns the root layout passed to the constructor.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.utils.helpers.BouncingDotsView;

public final class BouncingDotsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout sixthLayout;

  /**
   * Typed as the app's BouncingDotsView from its helpers package; any drawing or animation is
   * handled by that class, not by this binding.
   */
  @NonNull
  public final BouncingDotsView bouncingDotsView;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  /**
   * Arguments must follow this exact order rather than the numbering: sixthLayout comes after
   * iconView, and fourthText to sixthText come last. Because many arguments share a type, swapping
   * two of them still compiles and binds the wrong views.
   */
  public BouncingDotsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull ConstraintLayout fifthLayout, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout sixthLayout,
      @NonNull BouncingDotsView bouncingDotsView, @NonNull AppCompatTextView fourthText,
      @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.iconView = iconView;
    this.sixthLayout = sixthLayout;
    this.bouncingDotsView = bouncingDotsView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
