/*
 * Gson TypeToken that preserves List of IndicTranslateModel as a runtime type for deserialization.
 */
package com.selrabex.wordmanipulatelibs.indic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends IndicTranslateModel>> {
   public IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1() {
   }
}
