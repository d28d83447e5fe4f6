/*
 * Keeps references to the views of one inflated progress layout: a circular progress indicator,
 * four groups, three images, five texts, a frame, a confetti view and a view stub. Callers use
 * these fields directly instead of looking views up. The constructor stores each view under two
 * names, a generic one and the one the layout ids use, so both fields point to the same view
 * object. getRoot returns the root ConstraintLayout to meet the ViewBinding contract.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Holds the views of a layout with a circular progress indicator.
 */
public final class ProgressHolder
  implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final CircularProgressIndicator progressIndicator;

  public final Group groupOne;

  public final AppCompatImageView imageOne;

  public final Group groupTwo;

  public final FrameLayout frameContainer;

  public final MaterialTextView textTwo;

  public final MaterialTextView textOne;

  public final MaterialTextView textThree;

  public final Group groupLoading;

  public final Group groupContent;

  public final AppCompatImageView imageTwo;

  public final MaterialTextView textFour;

  public final ShapeableImageView imageThumb;

  public final MaterialTextView textFive;

  public final KonfettiView confettiView;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field, and viewStubNoData,
   * keep pointing at the stub and not at the view it inflates.
   */
  public final ViewStub stubView;

  /** The same views under their layout ids, as the face-sticker creation screen reads them. */
  public final CircularProgressIndicator circularProgressBar;
  public final Group completedGroup, contentGroup, noInternetGroup, retryGroup;
  public final FrameLayout flNative;
  public final AppCompatImageView imgBack, imgHome;
  public final ShapeableImageView ivProfile;
  public final KonfettiView konfettiView;
  public final MaterialTextView tvGotoSticker, tvHoldOn, tvProgressableText, tvRetry, tvSub2;
  public final ViewStub viewStubNoData;

  /**
   * Parameter order does not follow field order: imageOne and imageTwo come after frameContainer,
   * and the texts come last. Several parameters share a type, such as the five MaterialTextViews
   * and the four Groups, so swapping two arguments compiles without error and binds the wrong
   * views.
   */
  public ProgressHolder(final ConstraintLayout rootLayout,
      final CircularProgressIndicator progressIndicator, final Group groupOne,
      final Group groupTwo, final FrameLayout frameContainer,
      final AppCompatImageView imageOne, final AppCompatImageView imageTwo,
      final ShapeableImageView imageThumb, final KonfettiView confettiView,
      final Group groupLoading, final Group groupContent, final MaterialTextView textOne,
      final MaterialTextView textTwo, final MaterialTextView textThree,
      final MaterialTextView textFour, final MaterialTextView textFive, final ViewStub stubView) {
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    // Each alias names the same object as its generic field, so any state set through
    // circularProgressBar shows on progressIndicator, and the reverse.
    circularProgressBar = progressIndicator;
    completedGroup = groupOne;
    contentGroup = groupTwo;
    flNative = frameContainer;
    imgBack = imageOne;
    imgHome = imageTwo;
    ivProfile = imageThumb;
    konfettiView = confettiView;
    // Mapping to keep in mind when editing: groupLoading is noInternetGroup, groupContent is
    // retryGroup, textOne is tvGotoSticker and textTwo is tvHoldOn.
    noInternetGroup = groupLoading;
    retryGroup = groupContent;
    tvGotoSticker = textOne;
    tvHoldOn = textTwo;
    tvProgressableText = textThree;
    tvRetry = textFour;
    tvSub2 = textFive;
    viewStubNoData = stubView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThumb = imageThumb;
    this.confettiView = confettiView;
    this.groupLoading = groupLoading;
    this.groupContent = groupContent;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.stubView = stubView;
  }

  @Override
  public final View getRoot() {
    // Returns exactly the rootLayout given to the constructor, with no lookup or cast.
    return rootLayout;
  }
}
