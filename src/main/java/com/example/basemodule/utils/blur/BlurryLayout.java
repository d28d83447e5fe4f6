/*
 * ConstraintLayout subclass that holds its LayoutInflater and its BlurryLayoutBinding in Lazy
 * holders made by ViewUtils.lazy. Each holder wraps a LayoutBindingLazy given this view, with 1
 * for the inflater holder and 0 for the binding holder. The static bindingOf and layoutInflaterOf
 * methods give outside code access to the private getters.
 */
package com.example.basemodule.utils.blur;

import android.content.Context;
import android.view.LayoutInflater;

import com.selrabex.fotoaikeyboard.binding2.BlurryLayoutBinding;
import com.selrabex.fotoaikeyboard.blur.LayoutBindingLazy;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

public final class BlurryLayout extends androidx.constraintlayout.widget.ConstraintLayout {
  public final Context context;
  public final Lazy layoutInflaterHolder;
  public final Lazy bindingHolder;

  public BlurryLayout(android.content.Context context, android.util.AttributeSet attrs) {
    // Passing 0 as defStyleAttr means no theme attribute supplies a default style.
    super(context, attrs, 0);
    this.context = context;
    // Inflater and binding are created on first access
    layoutInflaterHolder = ViewUtils.lazy(new LayoutBindingLazy(this, 1));
    bindingHolder = ViewUtils.lazy(new LayoutBindingLazy(this, 0));
  }

  public static final BlurryLayoutBinding bindingOf(BlurryLayout layout) {
    return layout.getBinding();
  }

  public static final LayoutInflater layoutInflaterOf(BlurryLayout layout) {
    return layout.getLayoutInflater();
  }

  private final BlurryLayoutBinding getBinding() {
    // bindingHolder is a raw Lazy, so its value has to be cast to BlurryLayoutBinding here.
    return (BlurryLayoutBinding) bindingHolder.getValue();
  }

  private final LayoutInflater getLayoutInflater() {
    return (LayoutInflater) layoutInflaterHolder.getValue();
  }
}
