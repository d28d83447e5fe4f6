/*
 * Implementations narrow getRoot's return type to their own root view class.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.View;

/** A generated view binding: holds the views of one inflated layout and gives its root. */
public interface ViewBinding {
    View getRoot();
}
