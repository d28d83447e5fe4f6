/*
 * Gson TypeToken that records ArrayList of CorrectionModel as a full parameterized type for
 * deserialization.
 */
package com.selrabex.wordmanipulatelibs.correction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.ArrayList;

public final class SpellOperations$getCorrectionWordList$itemType$1 extends TypeToken<ArrayList<CorrectionModel>> {
   public SpellOperations$getCorrectionWordList$itemType$1() {
   }
}
