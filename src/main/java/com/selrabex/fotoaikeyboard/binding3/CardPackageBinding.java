/*
 * Holds a MaterialCardView root together with two ConstraintLayout references, all supplied
 * through the constructor because the class has no lookup method of its own. getRoot returns the
 * card, so callers treat that card as the binding's root view.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CardPackageBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public CardPackageBinding(MaterialCardView rootView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
