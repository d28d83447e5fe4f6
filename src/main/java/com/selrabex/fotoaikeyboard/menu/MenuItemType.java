/*
 * Plain two-constant enum without fields; ordinal() follows declaration order, NORMAL first.
 */
package com.selrabex.fotoaikeyboard.menu;

/** How a keyboard menu entry shows: icon and title, or with an on/off indicator as well. */
public enum MenuItemType {
    NORMAL,
    ON_OFF
}
