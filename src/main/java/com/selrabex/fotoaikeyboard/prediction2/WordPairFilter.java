/*
 * A singleton Kotlin predicate over WordPredictModel entries that returns a boxed Boolean, so it
 * can be passed wherever a Function1 filter is expected.
 */
package com.selrabex.fotoaikeyboard.prediction2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.Locale;

public final class WordPairFilter extends Lambda implements Function1 {
    /**
     * Has no state, so the one shared INSTANCE can be reused everywhere; the 1 passed to Lambda is
     * the arity of invoke.
     */
    public static final WordPairFilter INSTANCE = new WordPairFilter(1);

    // Keeps entries with negative accuracy, or whose previous word contains the predicted word (ignoring case).
    @Override
    public final Object invoke(Object obj) {
        WordPredictModel wordPredictModel = (WordPredictModel) obj;
        Intrinsics.checkNotNullParameter(wordPredictModel, "it");
        // Entries with accuracy below zero pass with no string check. For the rest, both words are
        // lowered with Locale.ROOT so the device locale has no effect. For example, previous
        // "Hello" with predicted "ELL" passes, while "Hello" with "world" returns false.
        if (wordPredictModel.getAccuracy() >= 0) {
            String mPreviousWord = wordPredictModel.getMPreviousWord();
            Locale locale = Locale.ROOT;
            String previousLower = mPreviousWord.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(previousLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String predictLower = wordPredictModel.getMPredictWord().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(predictLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (!StringUtils.contains(previousLower, predictLower, true)) {
                return false;
            }
        }
        return true;
    }

    public WordPairFilter(int i) {
        super(i);
    }
}
