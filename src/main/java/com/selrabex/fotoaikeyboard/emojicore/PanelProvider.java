/*
 * Contract for a style provider: getCategories() supplies the panel's categories.
 */
package com.selrabex.fotoaikeyboard.emojicore;

/** An emoji style provider whose categories fill the emoji panel. */
public interface PanelProvider {
    CategoryInfo[] getCategories();
}
