/*
 * Wraps one untyped ArrayList, exposed as a final public field.
 */
package com.selrabex.fotoaikeyboard.model;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList();
}
