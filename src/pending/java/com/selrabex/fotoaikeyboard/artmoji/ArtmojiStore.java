package com.selrabex.fotoaikeyboard.artmoji;

import android.app.Application;

import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import java.io.File;
import java.util.ArrayList;

public final class ArtmojiStore extends ViewModel {
    public final File file;
    public ArrayList items;

    /**
     * ViewFactory.application must already be set before this runs, because construction checks it
     * for null.
     */
    public ArtmojiStore() {
        ArrayList list = new ArrayList();
        this.items = list;
        Application application = ViewFactory.application;
        Intrinsics.checkNotNull(application);
        String imagesDirectory = AdViewHelper.getEmojiDirectory(application);
        // Only builds the path artmoji.json inside the emoji directory; the file is neither
        // created nor read here.
        this.file = new File(imagesDirectory, "artmoji.json");
    }
}
