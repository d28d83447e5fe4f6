/*
 * Ranks two correction models by how many single-character edits separate each one from the typed
 * word held in word, so sorting with it puts the closest candidates first.
 */
package com.selrabex.fotoaikeyboard.correction;

import kotlin.comparisons.ComparisonsKt;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.Comparator;

// Orders corrections by their edit distance to the typed word
public final class EditDistanceComparator implements Comparator {
    public final CorrectionWordStore store;
    public final String word;

    public EditDistanceComparator(CorrectionWordStore store, String word) {
        this.store = store;
        this.word = word;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CorrectionModel proposition = (CorrectionModel) obj;
        String correctWord = proposition.getWord();
        String proposedString = this.word;
        // Both distances are measured from the typed word. For typed "hat", "cat" scores 1 and
        // "cart" scores 2, so compareValues returns a negative value and "cat" sorts first. Equal
        // distances return 0.
        int editDistance = CorrectionWordStore.editDistance(proposedString, correctWord);
        String proposedString2 = ((CorrectionModel) obj2).getWord();
        return ComparisonsKt.compareValues(editDistance, CorrectionWordStore.editDistance(proposedString, proposedString2));
    }
}
