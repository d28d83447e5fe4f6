/*
 * Holds an in-memory list of entries and the path of the JSON file they belong to. The constructor
 * only resolves the path, and the list starts empty until other code fills it.
 */
package com.selrabex.fotoaikeyboard.artmoji;

import android.app.Application;

import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import java.io.File;
import java.util.ArrayList;

/** The art emoji panel's entries, read from artmoji.json in the emoji directory. */
public final class ArtmojiViewModel extends ViewModel {
    /**
     * file and jsonFile are one File object, so both names always give the same path.
     */
    public final File file;
    /** The same file, under the name the file reader uses. */
    public final File jsonFile;
    public ArrayList items;

    /**
     * ViewFactory.application must already be set before this runs, because construction checks it
     * for null.
     */
    public ArtmojiViewModel() {
        ArrayList list = new ArrayList();
        this.items = list;
        Application application = ViewFactory.application;
        // Intrinsics.checkNotNull throws a NullPointerException when the application is unset, so
        // the view model cannot be built at all.
        Intrinsics.checkNotNull(application);
        String imagesDirectory = AdViewHelper.getEmojiDirectory(application);
        // Only builds the path artmoji.json inside the emoji directory; the file is neither
        // created nor read here.
        this.file = new File(imagesDirectory, "artmoji.json");
        this.jsonFile = this.file;
    }

    /** The entries, as the panel reads them. */
    public ArrayList getResponses() {
        // This returns the list itself, so changes made by a caller are seen by the model.
        return items;
    }
}
