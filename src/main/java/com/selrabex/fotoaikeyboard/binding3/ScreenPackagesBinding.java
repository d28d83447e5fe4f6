/*
 * Holds the views of a packages screen whose root is a ConstraintLayout. Among them are title
 * texts, icons, many constraint layouts, a view stub, a horizontal scroller, two recycler views,
 * and text views for price and a footnote. There is no lookup method, so every reference comes in
 * through the constructor and is stored unchanged, and the caller decides which view fills each
 * slot. The only field not taken from its own parameter is generatingLayout, which points at the
 * same object as paidLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ScreenPackagesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout freeLayout;

  public final ConstraintLayout paidLayout;

  public final ConstraintLayout unlockLayout;

  public final ConstraintLayout buttonLayout;

  public final ConstraintLayout packageLayout;

  public final ConstraintLayout bottomLayout;

  /**
   * This stays a ViewStub reference. Once the stub is inflated it replaces itself in the
   * hierarchy, so this field still refers to the stub, not to the inflated view.
   */
  public final ViewStub optionalStub;

  public final ConstraintLayout itemLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bannerLayout;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView closeIcon;

  public final HorizontalScrollView categoryScroll;

  public final RecyclerView previewList;

  public final RecyclerView thumbnailList;

  public final AppCompatTextView titleLabel;

  public final MaterialTextView descriptionText;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView priceText;

  public final AppCompatTextView footnoteText;

  /** The Ask AI "generating" row (conGeneratingText); the same view as paidLayout. */
  public final ConstraintLayout generatingLayout;

  /**
   * Takes twenty-four views. Many parameters share the ConstraintLayout type, so passing two
   * layouts in swapped positions still compiles and silently stores each in the other's field.
   */
  public ScreenPackagesBinding(ConstraintLayout rootView, AppCompatTextView titleText,
      AppCompatImageView iconImage, ConstraintLayout freeLayout, ConstraintLayout paidLayout,
      ConstraintLayout unlockLayout, ConstraintLayout buttonLayout,
      ConstraintLayout packageLayout, ConstraintLayout bottomLayout, ViewStub optionalStub,
      ConstraintLayout itemLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      ConstraintLayout bannerLayout, ConstraintLayout containerLayout,
      AppCompatImageView closeIcon, HorizontalScrollView categoryScroll, RecyclerView previewList,
      RecyclerView thumbnailList, AppCompatTextView titleLabel, MaterialTextView descriptionText,
      AppCompatImageView arrowIcon, AppCompatTextView priceText, AppCompatTextView footnoteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.freeLayout = freeLayout;
    this.paidLayout = paidLayout;
    // generatingLayout is set from the paidLayout parameter, not from a parameter of its own. Any
    // change made through either field, such as visibility or click handlers, therefore lands on
    // the same view.
    this.generatingLayout = paidLayout;
    this.unlockLayout = unlockLayout;
    this.buttonLayout = buttonLayout;
    this.packageLayout = packageLayout;
    this.bottomLayout = bottomLayout;
    this.optionalStub = optionalStub;
    this.itemLayout = itemLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.containerLayout = containerLayout;
    this.closeIcon = closeIcon;
    this.categoryScroll = categoryScroll;
    this.previewList = previewList;
    this.thumbnailList = thumbnailList;
    this.titleLabel = titleLabel;
    this.descriptionText = descriptionText;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.footnoteText = footnoteText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
