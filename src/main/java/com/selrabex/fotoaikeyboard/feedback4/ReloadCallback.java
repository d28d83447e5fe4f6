package com.selrabex.fotoaikeyboard.feedback4;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import kotlin.jvm.functions.Function2;

// Clears the language download flag and loads the prediction files for the
// stored path.
public final class ReloadCallback implements Function2 {
    public final LatinIME ime;
    public final String filePath;

    public ReloadCallback(LatinIME ime, String filePath) {
        this.ime = ime;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(Object downloadInfo, Object file) {
        LatinIME ime = this.ime;
        // Cleared first, so the flag is reset even if loadPredictionFiles throws.
        ime.languageDownloading = false;
        ime.configureWordManipulation(filePath);
        return null;
    }
}
