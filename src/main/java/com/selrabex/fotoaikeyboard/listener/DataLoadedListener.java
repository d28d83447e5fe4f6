/*
 * A single-method callback, so a lambda can implement it.
 */
package com.selrabex.fotoaikeyboard.listener;

/** Told once the word engine has loaded its word lists and prediction data. */
public interface DataLoadedListener {
    void onLoadFinished();
}
