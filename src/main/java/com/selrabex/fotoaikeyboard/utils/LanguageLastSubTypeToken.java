/*
 * Gson type token for a map from string keys to lists of strings.
 */
package com.selrabex.fotoaikeyboard.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class LanguageLastSubTypeToken extends TypeToken<HashMap<String, ArrayList<String>>> {
}
