/*
 * Gson TypeToken whose generic superclass carries List of EmojiModel, letting Gson read that
 * element type at runtime.
 */
package com.selrabex.wordmanipulatelibs.correction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.EmojiModel;

import java.util.List;

public final class SpellOperations$initEmojiFromJson$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends EmojiModel>> {
   public SpellOperations$initEmojiFromJson$$inlined$readJsonFileToList$1() {
   }
}
