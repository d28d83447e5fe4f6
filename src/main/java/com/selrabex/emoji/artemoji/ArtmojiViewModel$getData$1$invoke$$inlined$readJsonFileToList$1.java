/*
 * Gson TypeToken subclass that captures the type List of ArtmojiResponse, so a JSON array parses
 * into typed responses.
 */
package com.selrabex.emoji.artemoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ArtmojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends ArtmojiResponse>> {
}
