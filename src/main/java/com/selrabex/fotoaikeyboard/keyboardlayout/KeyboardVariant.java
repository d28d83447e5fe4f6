/*
 * Mutable record that LayoutSetBuilder.parse creates for each Element tag and stores in
 * KeyboardParams.variants under the element id.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

/** One element of a layout set: the keyboard xml of an element id and its more-keys option. */
public final class KeyboardVariant {
    public int xmlId;
    /** allowRedundantMoreKeys of the element (true unless the layout set says otherwise). */
    public boolean optionFlag = true;
}
