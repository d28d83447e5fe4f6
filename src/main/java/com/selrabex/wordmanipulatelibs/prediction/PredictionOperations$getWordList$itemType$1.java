/*
 * Gson TypeToken that records ArrayList of WordPredictModel as a full parameterized type for
 * deserialization.
 */
package com.selrabex.wordmanipulatelibs.prediction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.ArrayList;

public final class PredictionOperations$getWordList$itemType$1 extends TypeToken<ArrayList<WordPredictModel>> {
   public PredictionOperations$getWordList$itemType$1() {
   }
}
