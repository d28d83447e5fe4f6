/*
 * Captures ArrayList<String> as a runtime type token so Gson can rebuild a list of strings.
 */
package com.selrabex.emoji.gif;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GifManager$getSavedGifList$itemType$1 extends TypeToken<ArrayList<String>> {
}
