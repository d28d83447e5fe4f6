/*
 * Gson TypeToken for List of Object, which leaves element types to Gson's defaults.
 */
package com.selrabex.wordmanipulatelibs.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FileUtilsKt$readJsonFileToList$listType$1 extends TypeToken<List<Object>> {
   public FileUtilsKt$readJsonFileToList$listType$1() {
   }
}
