/*
 * Wraps one raw JSON claim value and converts it into a Date only when asked, reading it as whole
 * seconds since the epoch.
 */
package com.selrabex.fotoaikeyboard.jwt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Date;

public final class NumericDate extends DateValue {
    public final JsonElement value;

    public NumericDate(JsonElement element) {
        this.value = element;
    }

    @Override
    public final Date getDate() {
        JsonElement element = this.value;
        // getClass on a null value throws NullPointerException before any type check.
        element.getClass();
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        // For example, a value of 90 gives a Date 90000 ms after the epoch.
        return new Date(Long.parseLong(element.getAsString()) * 1000);
    }
}
