/*
 * Captures ArrayList<CategoryData> as a runtime type token so Gson can rebuild a list of kaomoji
 * entries from JSON.
 */
package com.selrabex.emoji.kamoji;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class KamojiManager$setDataView$type$1 extends TypeToken<ArrayList<KamojiResponse.KamojiModel.CategoryData>> {
}
