/*
 * Gson TypeToken that keeps the generic type ArrayList<CategoryData>, so Gson can deserialize
 * category lists.
 */
package com.selrabex.emoji.advancedkamoji;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AdvanceKamojiManager$setDataView$1 extends TypeToken<ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData>> {
}
