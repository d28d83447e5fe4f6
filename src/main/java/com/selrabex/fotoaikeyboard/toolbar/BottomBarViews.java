/*
 * Groups one bar's views, an image and three buttons inside a linear layout, as final fields so
 * callers reach them directly through the ViewBinding interface.
 */
package com.selrabex.fotoaikeyboard.toolbar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Holds one bar's views; container is the root that getRoot returns.
 */
public final class BottomBarViews implements ViewBinding {

  public final AppCompatImageView imageView;
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final AppCompatButton thirdButton;
  public final LinearLayout container;

  /**
   * Stores each reference exactly as passed, with no null checks, so getRoot returns whatever
   * container the caller supplied.
   */
  public BottomBarViews(LinearLayout container, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatImageView imageView) {
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return container;
  }
}
