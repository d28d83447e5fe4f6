package com.selrabex.fotoaikeyboard.billing;

import com.selrabex.fotoaikeyboard.json.JsonParser;

/**
 * Holds one shared JsonParser for serialising billing results.
 */
public abstract class ResponseJson {
    public static final JsonParser json = new JsonParser();

}
