/*
 * A single-method callback for GIF result pages, so a lambda can implement it.
 */
package com.selrabex.fotoaikeyboard.listener;

import com.selrabex.emoji.gif.model.GifTenorResponse;

/** Receives one loaded page of GIF search results, with the position of the tab or page that asked for it. */
public interface GifPageLoadListener {
    void onLoaded(int position, GifTenorResponse response);
}
