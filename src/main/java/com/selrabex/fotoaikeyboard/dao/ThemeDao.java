/*
 * Declares deleting a theme by id and listing the tags stored for a work spec.
 */
package com.selrabex.fotoaikeyboard.dao;

import java.util.ArrayList;

/** The downloaded theme table (and the work tag rows the same DAO class serves). */
public interface ThemeDao {
    void deleteTheme(String themeId);

    ArrayList getTagsByWorkSpecId(String workSpecId);
}
