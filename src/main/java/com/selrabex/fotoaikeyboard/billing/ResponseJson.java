package com.selrabex.fotoaikeyboard.billing;

import com.google.gson.Gson;

/**
 * Holds one shared Gson for serialising billing results.
 */
public abstract class ResponseJson {
    public static final Gson json = new Gson();

}
