/*
 * Gson type token for reading a JSON array into an ArrayList of KeyboardLanguageDataModel.
 */
package com.selrabex.fotoaikeyboard.utils;

import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;

import java.util.ArrayList;

public final class LanguagesTypeToken extends TypeToken<ArrayList<KeyboardLanguageDataModel>> {
}
