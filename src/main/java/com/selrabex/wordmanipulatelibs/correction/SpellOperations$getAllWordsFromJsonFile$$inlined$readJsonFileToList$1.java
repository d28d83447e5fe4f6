/*
 * Anonymous Gson TypeToken that keeps the element type List of CorrectionModel at runtime despite
 * generic erasure.
 */
package com.selrabex.wordmanipulatelibs.correction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.List;

public final class SpellOperations$getAllWordsFromJsonFile$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends CorrectionModel>> {
   public SpellOperations$getAllWordsFromJsonFile$$inlined$readJsonFileToList$1() {
   }
}
