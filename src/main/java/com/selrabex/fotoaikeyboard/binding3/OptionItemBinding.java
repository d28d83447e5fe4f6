/*
 * Wraps an option row whose root is a ConstraintLayout, with a preview image, a title text and a
 * description text. bind looks up the image, then the description, then the title, and throws a
 * NullPointerException naming the resource of the first one that is missing. When all three are
 * found, it uses the image-first constructor, so any binding made by bind has variant 1. The
 * text-first constructor sets variant 0 and is only for callers that already hold the views.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class OptionItemBinding implements ViewBinding {
  // Tells which constructor built this binding: 0 or 1
  public final int variant;

  public final ConstraintLayout rootView;

  public final AppCompatTextView descriptionText;

  public final AppCompatImageView previewImage;

  public final AppCompatTextView titleText;

  public OptionItemBinding(ConstraintLayout rootView, AppCompatImageView previewImage,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Fills the same fields as the image-first constructor. Only the parameter order and the variant
   * value differ, and Java picks between the two overloads by whether the image or the description
   * text comes second.
   */
  public OptionItemBinding(ConstraintLayout rootView, AppCompatTextView descriptionText,
      AppCompatImageView previewImage, AppCompatTextView titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.previewImage = previewImage;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OptionItemBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing id. For example, a
    // found image with a missing description ends with R.id.text_option_description in the
    // exception message.
    missingId: {
      id = R.id.image_option_preview;
      AppCompatImageView imageOptionPreview = ViewFinder.findChildView(id, rootView);
      if (imageOptionPreview != null) {
        id = R.id.text_option_description;
        AppCompatTextView textOptionDescription = ViewFinder.findChildView(id, rootView);
        if (textOptionDescription != null) {
          id = R.id.text_option_title;
          AppCompatTextView textOptionTitle = ViewFinder.findChildView(id, rootView);
          if (textOptionTitle != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new OptionItemBinding((ConstraintLayout) rootView, imageOptionPreview,
                textOptionDescription, textOptionTitle);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
