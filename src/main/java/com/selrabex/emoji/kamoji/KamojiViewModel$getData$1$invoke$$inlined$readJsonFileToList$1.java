/*
 * Captures List<? extends KamojiResponse> as a runtime type token so Gson can read kaomoji
 * responses from a JSON file.
 */
package com.selrabex.emoji.kamoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends KamojiResponse>> {
}
