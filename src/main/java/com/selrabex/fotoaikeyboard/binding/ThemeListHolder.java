/*
 * Holds the views of one of four layouts (layoutType 0 to 3), each filled by its own constructor,
 * in shared slots typed broadly (View, ViewGroup, Object) so all four view sets fit. The
 * constructors for layouts 2 and 3 also fill the final panel aliases and viewPager from those
 * slots. The constructors for layouts 0 and 1 set those final aliases to null, and layout 1 fills
 * its own non-final aliases. getRoot returns rootLayout whatever the layoutType.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Holds the views of one of several layouts; {@code layoutType} records which constructor filled it.
 */
public final class ThemeListHolder
  implements ViewBinding {

  public final int layoutType;
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout tabLayoutContainer;

  /**
   * ViewGroup because layout 1 passes a ShimmerFrameLayout here, while the other layouts pass a
   * ConstraintLayout.
   */
  public final ViewGroup scrollContainer;

  /**
   * ViewGroup because layout 1 passes a CardView here, while the other layouts pass a
   * ConstraintLayout.
   */
  public final ViewGroup actionContainer;

  /**
   * A TabLayout in layout 2, a HorizontalScrollView in layout 3 and a LottieAnimationView in
   * layouts 0 and 1.
   */
  public final View lottieView;

  public final AppCompatTextView titleText;

  public final View labelOne;

  public final View labelSeven;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  /**
   * A ViewPager2 in layouts 2 and 3, but a MaterialTextView in layouts 0 and 1.
   */
  public final View pager;

  public final View labelThree;

  public final View pagerContainer;

  public final View iconThree;

  public final View labelTwo;

  /**
   * Object because it holds a ThemeItemBinding in layout 0, an AppCompatImageView in layouts 1 and
   * 2, and a ConstraintLayout in layout 3.
   */
  public final Object itemCallback;

  public final View labelFour;

  /**
   * Despite the name, this holds a ProgressBar only in layout 0. It is a ConstraintLayout in
   * layout 2 and a RecyclerView in layouts 1 and 3.
   */
  public final View progressBar;

  public final AppCompatTextView labelSix;

  public final View labelFive;

  /** Keyboard GIF and sticker panels (layouts 2, 3): the "not supported here" notice, shown briefly. */
  public final View overlayView;
  /**
   * Keyboard GIF and sticker panels (layouts 2, 3), under the names the panel code themes them by:
   * the top bar, the tab strip (the GIF TabLayout) and its container, the search box, the back and
   * search icons, the loading overlay and the result lists. Null in layouts 0 and 1.
   */
  public final View headerView, tabsView, tintView, containerLayout, iconFive, constraintProgress, recyclerView,
      secondaryRecyclerView;
  /**
   * Final like the panel aliases above: iconTwo in layouts 2 and 3, and null in layouts 0 and 1.
   */
  public final AppCompatImageView iconFour;
  /** Keyboard GIF and sticker panels (layouts 2, 3): the page pager (= pager). */
  public View viewPager;
  /** Avatar save-or-exit screen (layout 1): the save button's shimmer, the banner slot, the logo animation and the preview image. */
  public View buttonContainer, bannerContainer, avatarContainer;
  /**
   * Set only by the layout-1 constructor, to the same view as iconTwo; null in the other layouts.
   */
  public AppCompatImageView binding;

  /**
   * Layout-2 constructor: the TabLayout arrives as lottieView and becomes tabsView, titleText
   * becomes overlayView, and constraintProgress is progressBar, which is a ConstraintLayout here.
   */
  public ThemeListHolder(final ConstraintLayout rootLayout, final ConstraintLayout headerLayout,
      final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout,
      final ConstraintLayout tabLayoutContainer, final ConstraintLayout scrollContainer,
      final ConstraintLayout actionContainer, final TabLayout lottieView,
      final HorizontalScrollView iconThree, final AppCompatImageView iconOne,
      final AppCompatImageView iconTwo, final AppCompatImageView pagerContainer,
      final AppCompatImageView itemCallback, final ConstraintLayout progressBar,
      final AppCompatTextView titleText, final RecyclerView labelSeven,
      final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
      final AppCompatTextView labelThree, final AppCompatTextView labelFour,
      final AppCompatTextView labelFive, final AppCompatTextView labelSix, final ViewPager2 pager) {
    layoutType = 2;
    overlayView = titleText;
    headerView = headerLayout;
    tabsView = lottieView;
    tintView = tabLayoutContainer;
    containerLayout = scrollContainer;
    iconFive = iconOne;
    iconFour = iconTwo;
    constraintProgress = progressBar;
    // Both result-list aliases point to the single RecyclerView labelSeven in this layout, so a
    // change made through one shows through the other. In layout 3 they are two different lists.
    recyclerView = labelSeven;
    secondaryRecyclerView = labelSeven;
    viewPager = pager;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.scrollContainer = scrollContainer;
    this.actionContainer = actionContainer;
    this.lottieView = lottieView;
    this.iconThree = iconThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.pagerContainer = pagerContainer;
    this.itemCallback = itemCallback;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.labelSeven = labelSeven;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.pager = pager;
  }

  /**
   * Layout-3 constructor: lottieView is a HorizontalScrollView here. progressBar holds a second
   * RecyclerView, which becomes secondaryRecyclerView, while recyclerView gets labelSeven.
   */
  public ThemeListHolder(final ConstraintLayout rootLayout, final ConstraintLayout headerLayout,
      final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout,
      final ConstraintLayout tabLayoutContainer, final ConstraintLayout scrollContainer,
      final ConstraintLayout actionContainer, final HorizontalScrollView lottieView,
      final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
      final AppCompatImageView iconThree, final AppCompatImageView pagerContainer,
      final ConstraintLayout itemCallback, final AppCompatTextView titleText,
      final RecyclerView progressBar, final RecyclerView labelSeven,
      final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
      final AppCompatTextView labelThree, final AppCompatTextView labelFour,
      final AppCompatTextView labelFive, final AppCompatTextView labelSix, final ViewPager2 pager) {
    layoutType = 3;
    overlayView = titleText;
    headerView = headerLayout;
    tabsView = lottieView;
    tintView = tabLayoutContainer;
    containerLayout = scrollContainer;
    iconFive = iconOne;
    iconFour = iconTwo;
    // Unlike layout 2, constraintProgress comes from actionContainer here. Code that reads it gets
    // a ConstraintLayout in both layouts.
    constraintProgress = actionContainer;
    recyclerView = labelSeven;
    secondaryRecyclerView = progressBar;
    viewPager = pager;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.scrollContainer = scrollContainer;
    this.actionContainer = actionContainer;
    this.lottieView = lottieView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.pagerContainer = pagerContainer;
    this.itemCallback = itemCallback;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.labelSeven = labelSeven;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.pager = pager;
  }

  /**
   * Layout-0 constructor: fills only the generic slots. pager is a MaterialTextView and
   * progressBar a real ProgressBar, and viewPager and the non-final layout-1 aliases are never
   * set, so they stay null.
   */
  public ThemeListHolder(final ConstraintLayout rootLayout, final LottieAnimationView lottieView,
      final MaterialCardView iconThree, final ConstraintLayout headerLayout,
      final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout,
      final ConstraintLayout tabLayoutContainer, final ConstraintLayout scrollContainer,
      final FrameLayout pagerContainer, final AppCompatImageView iconOne,
      final AppCompatImageView iconTwo, final ThemeItemBinding itemCallback,
      final ConstraintLayout actionContainer, final ProgressBar progressBar,
      final AppCompatTextView titleText, final MaterialTextView pager,
      final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
      final AppCompatTextView labelThree, final AppCompatTextView labelFour,
      final AppCompatTextView labelFive, final AppCompatTextView labelSix,
      final AppCompatTextView labelSeven) {
    layoutType = 0;
    // Java requires every final field to be assigned in each constructor, hence the explicit
    // nulls. A reader of tabsView or recyclerView must check layoutType before dereferencing.
    overlayView = null;
    headerView = tabsView = tintView = containerLayout = iconFive = constraintProgress = recyclerView = null;
    secondaryRecyclerView = null;
    iconFour = null;
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.iconThree = iconThree;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.scrollContainer = scrollContainer;
    this.pagerContainer = pagerContainer;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.itemCallback = itemCallback;
    this.actionContainer = actionContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.pager = pager;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  /**
   * Layout-1 constructor: labelOne to labelFive are ShapeableImageViews here, not text views, and
   * scrollContainer is a ShimmerFrameLayout. Four non-final aliases are copied first, then the
   * final panel aliases are set to null.
   */
  public ThemeListHolder(final ConstraintLayout rootLayout, final LottieAnimationView lottieView,
      final ShimmerFrameLayout scrollContainer, final MaterialTextView pager,
      final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout,
      final CardView actionContainer, final ConstraintLayout footerLayout,
      final FrameLayout pagerContainer, final AppCompatImageView iconOne,
      final AppCompatImageView iconTwo, final AppCompatImageView iconThree,
      final AppCompatImageView itemCallback, final ConstraintLayout tabLayoutContainer,
      final RecyclerView progressBar, final ShapeableImageView labelOne,
      final ShapeableImageView labelTwo, final ShapeableImageView labelThree,
      final ShapeableImageView labelFour, final ShapeableImageView labelFive,
      final AppCompatTextView titleText, final MaterialTextView labelSix,
      final MaterialTextView labelSeven) {
    layoutType = 1;
    overlayView = null;
    buttonContainer = scrollContainer;
    bannerContainer = pagerContainer;
    avatarContainer = lottieView;
    binding = iconTwo;
    headerView = tabsView = tintView = containerLayout = iconFive = constraintProgress = recyclerView = null;
    secondaryRecyclerView = null;
    iconFour = null;
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.scrollContainer = scrollContainer;
    this.pager = pager;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.actionContainer = actionContainer;
    this.footerLayout = footerLayout;
    this.pagerContainer = pagerContainer;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.itemCallback = itemCallback;
    this.tabLayoutContainer = tabLayoutContainer;
    this.progressBar = progressBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.titleText = titleText;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootLayout, so the root is always the first constructor argument, and
    // for every layout it is a ConstraintLayout.
    switch (layoutType) {
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}
