/*
 * Gson TypeToken that keeps the generic type List<AdvanceKamojiResponseModel> for reading the
 * kamoji JSON file into a list.
 */
package com.selrabex.emoji.advancedkamoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdvanceKamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends AdvanceKamojiResponse.AdvanceKamojiResponseModel>> {}
