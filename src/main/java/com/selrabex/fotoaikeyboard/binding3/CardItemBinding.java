/*
 * Holds a card item: a root ConstraintLayout, a CardView, an AppCompatImageView and a divider
 * view. Two constructors take these views in different orders, and getRoot returns root.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
      @NonNull View divider, @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.cardView = cardView;
    this.divider = divider;
    this.imageView = imageView;
  }

  /**
   * Is told apart from the first constructor by the types in third and fourth place. Its parameter
   * names do not match the fields they fill, so go by type: the CardView goes to cardView and the
   * image view to imageView.
   */
  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull CardView imageView,
      @NonNull AppCompatImageView cardView, @NonNull View divider) {
    this.root = root;
    this.cardView = imageView;
    this.imageView = cardView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
