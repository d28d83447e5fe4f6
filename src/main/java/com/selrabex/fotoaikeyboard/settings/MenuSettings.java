/*
 * Declares a settings entry with a title, a mode, and indexed labels, values and selection.
 */
package com.selrabex.fotoaikeyboard.settings;

public interface MenuSettings {

    void setTitle(String title);

    int getMode();

    int getSelectedIndex();

    String getLabel(int index);

    void setValue(int index, String value);

    void setSelectedIndex(int index);

}
