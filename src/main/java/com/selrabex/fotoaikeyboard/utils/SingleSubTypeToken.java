/*
 * Lets Gson read a JSON object as a String-to-String HashMap.
 */
package com.selrabex.fotoaikeyboard.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class SingleSubTypeToken extends TypeToken<HashMap<String, String>> {
}
