package com.selrabex.fotoaikeyboard.views;

import com.selrabex.fotoaikeyboard.binding.RootViewBinding;

/**
 * Abstract base with no members of its own; subclasses supply getRoot.
 */
public abstract class BaseViewHolder implements RootViewBinding {
}
