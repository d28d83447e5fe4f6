/*
 * Declares the Gson TypeToken for ArrayList<SearchSuggestionModel>, so JSON can be read straight
 * into that generic list.
 */
package com.selrabex.emoji.sticker;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;

import java.util.ArrayList;

public final class SearchSuggestionListType extends TypeToken<ArrayList<SearchSuggestionModel>> {
}
