/*
 * Binds an apply-button layout: a root ConstraintLayout that holds a ConstraintLayout button and
 * an AppCompatTextView label. The static bind looks both children up under a given root and builds
 * the binding, or throws a NullPointerException naming the first child it cannot find. Each view
 * is also stored under a second field name, so callers using either name reach the same object.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;

public final class ApplyButtonBinding implements ViewBinding {
  /**
   * Variant tag passed in by the caller; bind always sets it to 1, and getRoot returns rootView
   * whatever its value.
   */
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBtnApply;

  @NonNull
  public final AppCompatTextView textButton;
  /** The same views under the names the theme details code reads; layoutId is layoutVariant. */
  public final ConstraintLayout root, applyButton;
  public final AppCompatTextView buttonText;
  public final int layoutId;

  public ApplyButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBtnApply, @NonNull AppCompatTextView textButton,
      int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
    this.constraintBtnApply = constraintBtnApply;
    this.textButton = textButton;
    this.root = rootView;
    this.applyButton = constraintBtnApply;
    this.buttonText = textButton;
    this.layoutId = layoutVariant;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
      default:
        return rootView;
      case 1:
        return rootView;
    }
  }

  /**
   * Checks the button id first, then the label id; a break leaves the block with id still holding
   * the lookup that failed, so the message names exactly that view. The root is cast to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException instead.
   */
  @NonNull
  public static ApplyButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_btn_apply;
      ConstraintLayout constraintBtnApply = (ConstraintLayout) ViewUtil.findChildViewById(id, rootView);
      if (constraintBtnApply == null) {
        break missingId;
      }

      id = R.id.text_button;
      AppCompatTextView textButton = (AppCompatTextView) ViewUtil.findChildViewById(id, rootView);
      if (textButton == null) {
        break missingId;
      }

      return new ApplyButtonBinding((ConstraintLayout) rootView, constraintBtnApply, textButton, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
