/*
 * Gson type token that keeps the generic type for reading a JSON array into a list of
 * ArtmojiResponse.
 */
package com.selrabex.fotoaikeyboard.presentation.store.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.artemoji.ArtmojiResponse;

import java.util.List;

public final class ArtmojiResponseListTypeToken extends TypeToken<List<? extends ArtmojiResponse>> {
}
