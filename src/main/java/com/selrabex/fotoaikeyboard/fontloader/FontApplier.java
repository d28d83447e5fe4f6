/*
 * Building one is the whole action: the query is kept and posted to the given LiveData, whose
 * observers react.
 */
package com.selrabex.fotoaikeyboard.fontloader;

import androidx.lifecycle.MutableLiveData;

/** Announces that the sprite of an emoji of the applied style is decoded, so its views draw it. */
public final class FontApplier {
    public final String query;

    public FontApplier(MutableLiveData<String> loader, String query) {
        this.query = query;
        // LiveData.setValue must run on the main thread, so this constructor must too.
        loader.setValue(query);
    }
}
