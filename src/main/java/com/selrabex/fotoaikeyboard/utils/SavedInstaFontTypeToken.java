/*
 * Gson type token for converting a single ItemInstaFont to and from JSON.
 */
package com.selrabex.fotoaikeyboard.utils;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.google.gson.reflect.TypeToken;

public final class SavedInstaFontTypeToken extends TypeToken<ItemInstaFont> {
}
