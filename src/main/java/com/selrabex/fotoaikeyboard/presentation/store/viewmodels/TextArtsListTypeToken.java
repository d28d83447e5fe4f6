package com.selrabex.fotoaikeyboard.presentation.store.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.artemoji.ArtmojiResponse;

import java.util.ArrayList;

/**
 * Subclassed so Gson can read the full generic list type of the saved text arts at runtime.
 */
public final class TextArtsListTypeToken extends TypeToken<ArrayList<ArtmojiResponse>> {
}
