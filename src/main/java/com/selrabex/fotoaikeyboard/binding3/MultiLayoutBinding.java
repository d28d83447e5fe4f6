/*
 * Maps three different layouts onto one shared set of fields, each typed by a supertype common to
 * all three. Each constructor serves one layout and sets layoutVariant to 0, 1 or 2. getRoot uses
 * that tag to pick the root: secondaryLayout for variant 1 and rootLayout otherwise. What a field
 * holds depends on the variant, so callers should check layoutVariant before casting any field to
 * a narrower type.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.utils.helpers.NoDataFoundContainer;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView;

public final class MultiLayoutBinding implements ViewBinding {
  /**
   * Set to 2 by the first constructor, 1 by the second and 0 by the third; getRoot switches on it.
   */
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Holds the SwipeRefreshLayout root in variant 1 and a plain ConstraintLayout in variants 0 and
   * 2.
   */
  @NonNull
  public final ViewGroup secondaryLayout;

  /**
   * Holds a NestedScrollView in variant 2, a ViewStub in variant 1 and a NoDataFoundContainer in
   * variant 0.
   */
  @NonNull
  public final View contentView;

  /**
   * Holds a LinearLayoutCompat in variant 2, a RecyclerView in variant 1 and a FrameLayout in
   * variant 0.
   */
  @NonNull
  public final ViewGroup listContainer;

  @NonNull
  public final View overlayView;

  /**
   * Holds a ProgressBar in variants 0 and 2, but a ShimmerFrameLayout in variant 1.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Holds a ConstraintLayout in variant 2, a second SwipeRefreshLayout in variant 1 and a
   * RelativeLayout in variant 0.
   */
  @NonNull
  public final ViewGroup footerLayout;

  /**
   * Holds an image view in variants 0 and 2, but a NestedScrollView in variant 1.
   */
  @NonNull
  public final View actionView;

  /**
   * Holds an AppCompatEditText in variants 0 and 2, but only an AppCompatTextView in variant 1, so
   * casting it to an EditText fails there.
   */
  @NonNull
  public final TextView searchField;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * This is variant 2, and each parameter here fills the field of the same name.
   */
  public MultiLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull NestedScrollView contentView,
      @NonNull ConstraintLayout emptyLayout, @NonNull LinearLayoutCompat listContainer,
      @NonNull ConstraintLayout secondaryLayout, @NonNull AppCompatImageView overlayView,
      @NonNull AppCompatImageView actionView, @NonNull ProgressBar progressView,
      @NonNull CustomRecyclerView recyclerView, @NonNull AppCompatTextView titleView,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatEditText searchField,
      @NonNull AppCompatTextView messageView) {
    this.layoutVariant = 2;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.contentView = contentView;
    this.emptyLayout = emptyLayout;
    this.listContainer = listContainer;
    this.secondaryLayout = secondaryLayout;
    this.overlayView = overlayView;
    this.actionView = actionView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.searchField = searchField;
    this.messageView = messageView;
  }

  /**
   * This is variant 1. The SwipeRefreshLayout root is stored in secondaryLayout, and several
   * parameter names differ from the fields they fill; for example, emptyView fills actionView and
   * actionView fills contentView. Go by position.
   */
  public MultiLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout image, @NonNull ConstraintLayout progressView,
      @NonNull AppCompatTextView titleView, @NonNull RecyclerView rvArts,
      @NonNull View overlayView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView messageView, @NonNull NestedScrollView emptyView,
      @NonNull ViewStub actionView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout searchField, @NonNull SwipeRefreshLayout footerLayout,
      @NonNull AppCompatTextView contentView) {
    this.layoutVariant = 1;
    this.secondaryLayout = rootView;
    this.rootLayout = image;
    this.emptyLayout = progressView;
    this.titleView = titleView;
    this.recyclerView = rvArts;
    this.overlayView = overlayView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.actionView = emptyView;
    this.contentView = actionView;
    this.listContainer = recyclerView;
    this.progressView = searchField;
    this.footerLayout = footerLayout;
    this.searchField = contentView;
  }

  /**
   * This is variant 0. Nearly every parameter is named after a different field (frameLayout fills
   * iconView, editText fills contentView), so go by position rather than by name.
   */
  public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView frameLayout, @NonNull ConstraintLayout textView,
      @NonNull ConstraintLayout imageView, @NonNull NoDataFoundContainer editText,
      @NonNull FrameLayout linearLayout, @NonNull AppCompatImageView titleView,
      @NonNull ProgressBar messageView, @NonNull RecyclerView contentView,
      @NonNull AppCompatTextView secondaryLayout, @NonNull RelativeLayout listContainer,
      @NonNull AppCompatImageView emptyLayout, @NonNull AppCompatEditText overlayView,
      @NonNull AppCompatTextView progressView) {
    this.layoutVariant = 0;
    this.rootLayout = rootView;
    this.iconView = frameLayout;
    this.emptyLayout = textView;
    this.secondaryLayout = imageView;
    this.contentView = editText;
    this.listContainer = linearLayout;
    this.overlayView = titleView;
    this.progressView = messageView;
    this.recyclerView = contentView;
    this.titleView = secondaryLayout;
    this.footerLayout = listContainer;
    this.actionView = emptyLayout;
    this.searchField = overlayView;
    this.messageView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
      default:
        return rootLayout;
      case 1:
        // The cast holds because only the variant 1 constructor sets this tag, and it stores a
        // SwipeRefreshLayout in secondaryLayout.
        return (SwipeRefreshLayout) secondaryLayout;
      case 2:
        return rootLayout;
    }
  }
}
