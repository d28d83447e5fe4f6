/*
 * A Comparator whose ordering depends on the kind given at construction. Both arguments are cast
 * to that kind's type, so a mismatched list throws ClassCastException. Any kind other than 7, 9 to
 * 13 and 18 falls to the predicted-word accuracy order.
 */
package com.selrabex.fotoaikeyboard.comparators;

import com.selrabex.emoji.sticker.model.StickerPack;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.Comparator;
import java.util.Locale;

/**
 * The fixed orderings of lists, picked by kind: 7 sticker packs by their position; 9 locales by
 * their tag; 10 keyboard languages by name; 11 and 12 correction words by their rank; 13
 * dictionary terms, 14 to 17 predicted words and 18 trie (word, frequency) pairs, most frequent
 * first.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    /**
     * A null number counts as 0, so null frequencies sort last in the descending orders.
     */
    private static double orZero(Number number) {
        return number != null ? number.doubleValue() : 0.0;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
                return Integer.compare(((StickerPack) first).getStickerPosition(), ((StickerPack) second).getStickerPosition());
            case 9:
                // This compares Locale.toString forms, so for example "en_US" sorts before "fr".
                return ((Locale) first).toString().compareTo(((Locale) second).toString());
            case 10:
                return String.valueOf(((KeyboardLanguageDataModel) first).languageName)
                        .compareTo(String.valueOf(((KeyboardLanguageDataModel) second).languageName));
            case 11:
            case 12:
                return Integer.compare(((CorrectionModel) first).getPosition(), ((CorrectionModel) second).getPosition());
            case 13:
                // The arguments are swapped to sort in descending order. For example, frequencies
                // 5 and 3 give Double.compare(3, 5) = -1, so the item with 5 comes first.
                return Double.compare(orZero(((DictionaryItem) second).frequency), orZero(((DictionaryItem) first).frequency));
            case 18:
                // The pair's second value is cast to Number, and the pairs are ordered highest
                // first.
                return Double.compare(orZero((Number) ((Pair) second).getSecond()), orZero((Number) ((Pair) first).getSecond()));
            default:
                // Kinds 14 to 17 and any other unlisted kind compare by accuracy, highest first.
                return Integer.compare(((WordPredictModel) second).getAccuracy(), ((WordPredictModel) first).getAccuracy());
        }
    }
}
