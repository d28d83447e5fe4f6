/*
 * Wraps a header bar whose root is a ConstraintLayout, with a divider, a back icon and two text
 * views. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException naming that id's resource. When all four exist, it
 * builds the binding through the divider-first constructor.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class HeaderBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView buttonText;

  public final AppCompatTextView titleText;

  public HeaderBarBinding(ConstraintLayout rootView, View divider, AppCompatImageView backIcon,
      AppCompatTextView buttonText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.backIcon = backIcon;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  /**
   * Fills the same fields as the other constructor, with the views taken in a different parameter
   * order; bind does not call it, so a caller using it must pass the views in this order.
   */
  public HeaderBarBinding(ConstraintLayout rootView, AppCompatImageView backIcon,
      AppCompatTextView buttonText, AppCompatTextView titleText, View divider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buttonText = buttonText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HeaderBarBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after the break it still holds the id that failed.
    // For example, if divider is found but imBack is not, id is left at R.id.imBack and the
    // message names that resource.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildView(id, rootView);
      if (divider != null) {
        id = R.id.imBack;
        AppCompatImageView backIcon = ViewFinder.findChildView(id, rootView);
        if (backIcon != null) {
          id = R.id.tv_button;
          AppCompatTextView buttonText = ViewFinder.findChildView(id, rootView);
          if (buttonText != null) {
            id = R.id.tv_header_title;
            AppCompatTextView titleText = ViewFinder.findChildView(id, rootView);
            if (titleText != null) {
              // The cast throws ClassCastException if the view passed to bind is not a
              // ConstraintLayout.
              return new HeaderBarBinding((ConstraintLayout) rootView, divider, backIcon, buttonText,
                  titleText);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
