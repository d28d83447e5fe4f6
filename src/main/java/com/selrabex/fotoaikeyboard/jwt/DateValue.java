/*
 * Base date holder: getDate here always returns null, and NumericDate overrides it.
 */
package com.selrabex.fotoaikeyboard.jwt;

import java.util.Date;

public class DateValue {
    public Date getDate() {
        return null;
    }
}
