/*
 * Single-method interface for types that can supply a Context2 instance.
 */
package com.selrabex.fotoaikeyboard.tree;

import com.selrabex.fotoaikeyboard.base.Context2;

public interface ContextProvider {
    Context2 getContext();
}
