/*
 * Builds the path of the kaomoji JSON file inside the emoji directory and holds a list, empty at
 * first, for loaded kaomoji; as a ViewModel, its state lasts as long as the owning ViewModel
 * scope.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import android.app.Application;

import com.selrabex.fotoaikeyboard.holder.ApplicationHolder;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import java.io.File;
import java.util.ArrayList;

public final class KaomojiRepository extends ViewModel {
    public final File file;
    public ArrayList kaomojis = new ArrayList();

    public KaomojiRepository() {
        // ApplicationHolder.application must be set before construction, or checkNotNull throws.
        Application application = ApplicationHolder.application;
        Intrinsics.checkNotNull(application);
        File file = new File(AdViewHelper.getEmojiDirectory(application), "normal_kaomoji.json");
        this.file = file;
    }
}
