/*
 * Abstract base with no members; subclasses supply everything ViewBinding requires.
 */
package com.selrabex.fotoaikeyboard.views;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public abstract class BaseViewHolder implements ViewBinding {
}
