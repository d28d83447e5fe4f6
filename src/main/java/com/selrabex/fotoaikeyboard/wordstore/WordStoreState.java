/*
 * Bundles a SpellIndex with its WeightedScores and BestCandidate settings so the three can travel
 * as one object; the constructor only stores the references.
 */
package com.selrabex.fotoaikeyboard.wordstore;

import com.selrabex.fotoaikeyboard.dictionary.BestCandidate;
import com.selrabex.fotoaikeyboard.dictionary.WeightedScores;
import com.selrabex.fotoaikeyboard.spellcheck.SpellIndex;

public final class WordStoreState {
    public SpellIndex store;
    public WeightedScores config;
    public BestCandidate settings;

    public WordStoreState(SpellIndex store, WeightedScores config, BestCandidate settings) {
        this.store = store;
        this.config = config;
        this.settings = settings;
    }
}
