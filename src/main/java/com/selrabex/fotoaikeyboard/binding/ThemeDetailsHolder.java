/*
 * Holds the views of one of seven layouts (layoutType 0 to 6), each filled by its own constructor,
 * in thirteen shared, broadly typed slots. For layouts 0, 1, 2 and 5, the constructor also copies
 * some slots into alias fields named after that layout's view ids; all other aliases stay null.
 * bindFooter looks the footer views up by id, runs the layout-1 constructor and then fills the
 * comment-footer aliases. getRoot picks the top view from layoutType and, for layout 1, from
 * whether bindFooter filled constraintOuterComment.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.commons.utils.ZoomageView;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.presentation.theme_details.utils.AvatarView;

/**
 * Holds the views of one of several layouts; {@code layoutType} records which constructor filled it.
 */
public final class ThemeDetailsHolder
  implements ViewBinding {

  public final int layoutType;
  /**
   * ViewGroup so that both ConstraintLayout and RelativeLayout roots fit. It is not always the top
   * view: layout 3 returns secondaryLayout, and a holder built by bindFooter returns
   * contentLayout.
   */
  public final ViewGroup rootGroup;

  /**
   * An image view in every layout except 3, which passes an AppCompatTextView.
   */
  public final View badgeView;

  public final AppCompatTextView titleText;

  /**
   * View and not ViewGroup because layout 4 passes a CustomTextView here. In bindFooter it
   * receives the footer view itself.
   */
  public final View contentLayout;

  /**
   * A NestedScrollView in layout 3, where it is the root, and a RecyclerView in layout 4. The
   * other layouts pass a ConstraintLayout.
   */
  public final ViewGroup secondaryLayout;

  /**
   * Object because layout 2 stores a nested ThemeItemBinding here, while the other layouts store a
   * view or, from bindFooter, null.
   */
  public final Object extraData;

  public final ViewGroup pageLayout;

  public final View footerView;

  /**
   * Layout 3 stores an AvatarView here and layout 0 a ConstraintLayout, so casts must match
   * layoutType.
   */
  public final ViewGroup listLayout;

  public final View optionOne;

  public final View optionTwo;

  public final View optionThree;

  public final View optionFour;

  /** Comments footer of the theme details screen (bindFooter): the same views under their id names. */
  public AppCompatTextView loadMoreView;
  public RecyclerView commentsRecycler, extraThemeRecyclerView;
  public View homeHeaderContainer, textHeaderSeeMore, constraintOuterComment;
  /** Face detection screen (layout 0): the photo (a ZoomageView, also read as imageView) and its controls. */
  public View imageView, zoomImageView, zoomInAnim, actionRotateImage, btnNext, imgBack;
  /** Emoji panel header (layout 5): the search bar views under the names the emoji panel themes them by. */
  public View searchBox, searchText, hintText, searchIcon, closeButton, container;
  /** Sticker details (the layout-1 constructor): the unlock button and the back arrow. */
  public View actionText, backButton;
  /** Hashtag themes screen (layout 2): the hashtag list and the premium badge. */
  public View hashtagList, premiumIcon;

  /**
   * Layout-5 constructor: besides filling the slots, it mirrors six of them into the search-bar
   * aliases. For example, optionFour becomes searchText, optionOne becomes closeButton and
   * extraData becomes container.
   */
  public ThemeDetailsHolder(final ConstraintLayout rootGroup, final ConstraintLayout contentLayout,
      final ConstraintLayout secondaryLayout, final ConstraintLayout extraData,
      final FrameLayout pageLayout, final FrameLayout footerView, final HorizontalScrollView listLayout,
      final AppCompatImageView badgeView, final AppCompatImageView optionOne,
      final AppCompatImageView optionTwo, final AppCompatTextView titleText,
      final AppCompatTextView optionThree, final AppCompatTextView optionFour) {
    layoutType = 5;
    searchBox = secondaryLayout;
    searchText = optionFour;
    hintText = optionThree;
    searchIcon = optionTwo;
    closeButton = optionOne;
    container = extraData;
    this.rootGroup = rootGroup;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.extraData = extraData;
    this.pageLayout = pageLayout;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.badgeView = badgeView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.titleText = titleText;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  /**
   * Layout-6 constructor: sets no alias fields, so every alias stays null. footerView is an edit
   * text here and optionFour may be any View.
   */
  public ThemeDetailsHolder(final ConstraintLayout rootGroup, final ConstraintLayout contentLayout,
      final ConstraintLayout secondaryLayout, final ConstraintLayout extraData,
      final AppCompatEditText footerView, final FrameLayout listLayout,
      final AppCompatImageView badgeView, final AppCompatImageView optionOne,
      final AppCompatImageView optionTwo, final ConstraintLayout pageLayout,
      final AppCompatTextView titleText, final AppCompatTextView optionThree, final View optionFour) {
    layoutType = 6;
    this.rootGroup = rootGroup;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.extraData = extraData;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.badgeView = badgeView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.pageLayout = pageLayout;
    this.titleText = titleText;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  /**
   * Layout-0 constructor: after the slots, optionThree, the ZoomageView, goes into both imageView
   * and zoomImageView. contentLayout and secondaryLayout double as the rotate and next controls,
   * and optionOne as the back button.
   */
  public ThemeDetailsHolder(final ConstraintLayout rootGroup, final ConstraintLayout contentLayout,
      final ConstraintLayout secondaryLayout, final ConstraintLayout extraData,
      final ConstraintLayout pageLayout, final ConstraintLayout footerView,
      final AppCompatImageView badgeView, final AppCompatImageView optionOne,
      final AppCompatImageView optionTwo, final ConstraintLayout listLayout,
      final AppCompatTextView titleText, final ZoomageView optionThree,
      final LottieAnimationView optionFour) {
    layoutType = 0;
    this.rootGroup = rootGroup;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.extraData = extraData;
    this.pageLayout = pageLayout;
    this.footerView = footerView;
    this.badgeView = badgeView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    // The chained assignment gives imageView and zoomImageView the same ZoomageView reference.
    imageView = zoomImageView = optionThree;
    zoomInAnim = optionFour;
    actionRotateImage = contentLayout;
    btnNext = secondaryLayout;
    imgBack = optionOne;
  }

  /**
   * Layout-4 constructor, the only one whose root is a RelativeLayout. getRoot needs its own case
   * 4 cast to return it, and it sets no alias fields.
   */
  public ThemeDetailsHolder(final RelativeLayout rootGroup, final AppCompatImageView badgeView,
      final AppCompatTextView titleText, final CustomTextView contentLayout,
      final RecyclerView secondaryLayout, final CustomTextView extraData,
      final RecyclerView pageLayout, final LinearLayoutCompat footerView,
      final RelativeLayout listLayout, final CustomTextView optionOne,
      final LinearLayoutCompat optionTwo, final LinearLayoutCompat optionThree,
      final CustomEditText optionFour) {
    layoutType = 4;
    this.rootGroup = rootGroup;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.extraData = extraData;
    this.pageLayout = pageLayout;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  /**
   * Layout-1 constructor. bindFooter calls it with null for pageLayout, badgeView, extraData,
   * optionOne and optionFour, so backButton is null on that path and actionText is the
   * explore-more button.
   */
  public ThemeDetailsHolder(final ConstraintLayout rootGroup, final AppCompatTextView titleText,
      final ConstraintLayout contentLayout, final FrameLayout pageLayout,
      final AppCompatImageView badgeView, final ConstraintLayout secondaryLayout,
      final ConstraintLayout extraData, final RecyclerView footerView,
      final RecyclerView listLayout, final ShimmerFrameLayout optionOne,
      final AppCompatTextView optionTwo, final AppCompatTextView optionThree,
      final MaterialDivider optionFour) {
    actionText = titleText;
    backButton = badgeView;
    layoutType = 1;
    this.rootGroup = rootGroup;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.pageLayout = pageLayout;
    this.badgeView = badgeView;
    this.secondaryLayout = secondaryLayout;
    this.extraData = extraData;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  /**
   * Layout-2 constructor: listLayout becomes hashtagList and badgeView becomes premiumIcon.
   * extraData holds a ThemeItemBinding rather than a view.
   */
  public ThemeDetailsHolder(final ConstraintLayout rootGroup, final ConstraintLayout contentLayout,
      final ConstraintLayout secondaryLayout, final AppCompatImageView badgeView,
      final ThemeItemBinding extraData, final AppCompatImageView optionOne,
      final NestedScrollView pageLayout, final RecyclerView footerView,
      final RecyclerView listLayout, final RecyclerView optionTwo,
      final ShimmerFrameLayout optionThree, final AppCompatTextView titleText,
      final AppCompatTextView optionFour) {
    hashtagList = listLayout;
    premiumIcon = badgeView;
    layoutType = 2;
    this.rootGroup = rootGroup;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.badgeView = badgeView;
    this.extraData = extraData;
    this.optionOne = optionOne;
    this.pageLayout = pageLayout;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.titleText = titleText;
    this.optionFour = optionFour;
  }

  /**
   * Layout-3 constructor: rootGroup is an inner ConstraintLayout here. The top view is the
   * NestedScrollView passed first as secondaryLayout, which getRoot returns in case 3.
   */
  public ThemeDetailsHolder(final NestedScrollView secondaryLayout, final AppCompatTextView titleText,
      final RecyclerView extraData, final ConstraintLayout rootGroup,
      final RecyclerView pageLayout, final FrameLayout footerView,
      final ConstraintLayout contentLayout, final AvatarView listLayout,
      final AppCompatTextView badgeView, final AppCompatTextView optionOne,
      final AppCompatTextView optionTwo, final AppCompatTextView optionThree,
      final LinearLayoutCompat optionFour) {
    layoutType = 3;
    this.secondaryLayout = secondaryLayout;
    this.titleText = titleText;
    this.extraData = extraData;
    this.rootGroup = rootGroup;
    this.pageLayout = pageLayout;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.badgeView = badgeView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  /**
   * Binds layout_footer of activity_theme_details as layout 1: rootGroup is the "write a comment"
   * row, titleText the explore-more button, optionThree the comment count, footerView the
   * comments and listLayout the recommended themes.
   */
  public static ThemeDetailsHolder bindFooter(View view) {
    // Each lookup is cast to the type the constructor expects. A missing id gives null from
    // findViewById, which casts without error and leaves that slot null, while a view of another
    // type throws ClassCastException here.
    ThemeDetailsHolder h = new ThemeDetailsHolder((ConstraintLayout) view.findViewById(R.id.constraint_outer_comment),
        (AppCompatTextView) view.findViewById(R.id.button_explore_more_comments), (ConstraintLayout) view, null, null,
        (ConstraintLayout) view.findViewById(R.id.home_header_container), null,
        (RecyclerView) view.findViewById(R.id.recycler_comments), (RecyclerView) view.findViewById(R.id.recycler_extra_theme),
        null, (AppCompatTextView) view.findViewById(R.id.text_load_more),
        (AppCompatTextView) view.findViewById(R.id.text_comment_count), null);
    // The aliases are filled only after the constructor returns. Setting constraintOuterComment is
    // what switches getRoot to contentLayout, so a holder from the plain layout-1 constructor
    // keeps returning rootGroup.
    h.loadMoreView = (AppCompatTextView) h.optionTwo;
    h.commentsRecycler = (RecyclerView) h.footerView;
    h.extraThemeRecyclerView = (RecyclerView) h.listLayout;
    h.homeHeaderContainer = h.secondaryLayout;
    // text_header_see_more has no slot in the layout-1 constructor, so it is looked up directly
    // and kept only in this alias.
    h.textHeaderSeeMore = view.findViewById(R.id.text_header_see_more);
    // If constraint_outer_comment is absent, rootGroup and this alias are both null, and getRoot
    // falls through to getConstraintRoot and returns null.
    h.constraintOuterComment = h.rootGroup;
    return h;
  }

  @Override
  public final View getRoot() {
    // Every case except 1 and 3 returns rootGroup. Case 4 casts it to RelativeLayout, and the rest
    // cast it to ConstraintLayout. Without case 4, a layout-4 holder would take the default path
    // and throw ClassCastException.
    switch (layoutType) {
      case 0:
        return getConstraintRoot();
      case 1:
        // The footer bound by bindFooter keeps its top view in contentLayout.
        return constraintOuterComment != null ? contentLayout : getConstraintRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        // Layout 3 keeps its top view in secondaryLayout, the NestedScrollView, not in rootGroup.
        return (NestedScrollView) secondaryLayout;
      case 4:
        return (RelativeLayout) rootGroup;
      case 5:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Casts rootGroup to ConstraintLayout for every layoutType. It returns null when rootGroup is
   * null and throws ClassCastException for a layout-4 holder, whose root is a RelativeLayout.
   */
  public final ConstraintLayout getConstraintRoot() {
    return switch (layoutType) {
      case 5 -> (ConstraintLayout) this.rootGroup;
      default -> (ConstraintLayout) this.rootGroup;
    };
  }
}
