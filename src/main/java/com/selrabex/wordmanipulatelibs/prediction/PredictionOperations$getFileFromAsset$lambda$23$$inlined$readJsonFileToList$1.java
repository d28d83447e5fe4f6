/*
 * Gson TypeToken that keeps the parameterized type List of WordPredictModel available at runtime
 * so JSON maps onto that element class.
 */
package com.selrabex.wordmanipulatelibs.prediction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.List;

public final class PredictionOperations$getFileFromAsset$lambda$23$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends WordPredictModel>> {
   public PredictionOperations$getFileFromAsset$lambda$23$$inlined$readJsonFileToList$1() {
   }
}
