/*
 * Anonymous Gson TypeToken subclass that captures the generic type ArrayList of CategoryData, so
 * Gson can parse JSON into that list type.
 */
package com.selrabex.emoji.artemoji;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ArtMojiManager$setDataView$1 extends TypeToken<ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>> {
    public ArtMojiManager$setDataView$1() {
    }
}
