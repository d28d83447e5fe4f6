/*
 * Gson TypeToken that keeps ArrayList of DictionaryItem as a runtime type so Gson builds
 * DictionaryItem elements.
 */
package com.selrabex.wordmanipulatelibs.symspell;

import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;

import java.util.ArrayList;

public final class SymspellManager$getSymspellWordList$itemType$1 extends TypeToken<ArrayList<DictionaryItem>> {
   public SymspellManager$getSymspellWordList$itemType$1() {
   }
}
