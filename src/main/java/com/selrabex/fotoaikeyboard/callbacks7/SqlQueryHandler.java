/*
 * Declares a one-method function that maps one untyped object to another.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

public interface SqlQueryHandler {
    Object apply(Object obj);
}
