/*
 * Captures ArrayList<SearchSuggestionModel> as a runtime type token so Gson can rebuild a list of
 * search suggestions from JSON.
 */
package com.selrabex.emoji.gif;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;

import java.util.ArrayList;

public final class GifManager$getSearchGifList$itemType$1 extends TypeToken<ArrayList<SearchSuggestionModel>> {
}
