package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.correction.CorrectionWordStore;
import com.selrabex.fotoaikeyboard.correction.SpellSuggestions;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of two loading jobs against the same WordManipulation, chosen by kind at
 * construction; both jobs do nothing when their source file is absent.
 */
public final class SpellDictionaryLoader extends Lambda implements Function0 {
    // 0 loads the spell checker, any other value loads the prediction data
    public final int kind;
    public final WordManipulation wordManipulation;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call load(), which does the per-id dispatch itself; the result is always
        // Unit.
        switch (this.kind) {
            case 0:
                load();
                return unit;
            default:
                load();
                return unit;
        }
    }

    public final void load() {
        WordManipulation wordManipulation = this.wordManipulation;
        switch (this.kind) {
            case 0:
                // The spell checker is only replaced when the correction file exists; otherwise
                // mSpellChecker keeps whatever it held before.
                File file = new File(TextUtils2.orEmpty(SuggestionGlobals.correctionFilePath));
                if (file.exists()) {
                    ArrayList allWordsFromJsonFileForCorrection = wordManipulation.getAllWordsFromJsonFileForCorrection();
                    // The JSON word list is extended in place with the extra correction words
                    // before both are handed to the store together.
                    allWordsFromJsonFileForCorrection.addAll(SpellSuggestions.loadCorrectionWords());
                    CorrectionWordStore correctionWordStore = new CorrectionWordStore(CollectionsKt.toHashSet(allWordsFromJsonFileForCorrection));
                    // Assigned only after the store is fully built, so readers never see a partly
                    // filled checker.
                    wordManipulation.mSpellChecker = correctionWordStore;
                    return;
                }
                return;
            default:
                // Prediction data is loaded only when the resolved prediction file exists;
                // otherwise this is a no-op.
                if (new File(TextUtils2.orEmpty(SuggestionGlobals.predictionFilePath)).exists()) {
                    wordManipulation.getPredictionDataFromFileAssets();
                    return;
                }
                return;
        }
    }

    public SpellDictionaryLoader(WordManipulation wordManipulation, int i) {
        super(0);
        this.kind = i;
        this.wordManipulation = wordManipulation;
    }
}
