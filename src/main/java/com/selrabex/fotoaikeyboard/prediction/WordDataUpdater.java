/*
 * Applies one change to the user's words across the engine's two stores: the SpellIndex held in
 * dataHelper, used as a WordStore, and the pruning radix trie. invoke(Object) unboxes its Boolean
 * argument and hands it to invoke(boolean), which picks the action by kind. Removal locks each
 * store while changing it, and adding locks the trie. The trie field is read again inside its lock
 * so that a trie cleared meanwhile is skipped.
 */
package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.wordstore.WordStore;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;
import com.selrabex.fotoaikeyboard.trie.Trie;
import com.selrabex.fotoaikeyboard.util.WordSanitizer;
import com.selrabex.fotoaikeyboard.spellcheck.SpellIndex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.wordmanipulatelibs.WordManipulation;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import java.util.HashMap;

/**
 * Applies one user word change: kind 0 removes $w from the word store and trie, any other
 * value adds it when the boolean argument is true.
 */
public final class WordDataUpdater extends Lambda implements Function1 {
    // 0 removes the word, any other value adds it
    public final int kind;
    public final WordManipulation this$0;
    public final String $w;

    /**
     * A null or non-Boolean argument fails the unboxing with an exception; the removal kind
     * ignores the value itself.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean z) {
        switch (this.kind) {
            case 0:
                // Removal looks $w up exactly as given; it is not sanitized here as it is on the
                // add path.
                if (this.this$0.dataHelper != null) {
                    SpellIndex spellDataHelper = this.this$0.dataHelper;
                    WordManipulation wordManipulation = this.this$0;
                    String word = this.$w;
                    synchronized (spellDataHelper) {
                        // The lock is taken on the helper read before the block, and the field is
                        // read again inside it; the cast requires that helper to be a WordStore.
                        SpellIndex spellDataHelper2 = wordManipulation.dataHelper;
                        WordStore wordStore = (WordStore) spellDataHelper2;
                        // The word is removed from the first map that holds it
                        HashMap primaryWords = wordStore.singleWordFrequencies;
                        if (primaryWords.containsKey(word)) {
                            primaryWords.remove(word);
                        } else {
                            HashMap secondaryWords = wordStore.lowFrequencyWords;
                            if (secondaryWords.containsKey(word)) {
                                secondaryWords.remove(word);
                            }
                        }
                    }
                }
                PreferenceModel preferenceModel = SuggestionGlobals.preferenceModel;
                // The trie is touched only when suggestions are enabled in the preference model;
                // with no model set, the word stays in the trie.
                if (preferenceModel != null && preferenceModel.getBSuggestionEnable() && this.this$0.mPruningRadixTrie != null) {
                    Trie pruningRadixTrie = this.this$0.mPruningRadixTrie;
                    WordManipulation wordManipulation2 = this.this$0;
                    String word2 = this.$w;
                    synchronized (pruningRadixTrie) {
                        Trie pruningRadixTrie2 = wordManipulation2.mPruningRadixTrie;
                        // Rechecks the field inside the lock, since the trie that was locked may
                        // since have been replaced or cleared.
                        if (pruningRadixTrie2 != null) {
                            pruningRadixTrie2.removeWord(word2);
                        }
                    }
                }
                break;
            default:
                // With false nothing is added. With true the sanitized word goes into the store
                // with 1.0 and -1.0 as its two values, and into the trie with 1L as the first
                // argument.
                if (z) {
                    SpellIndex spellDataHelper3 = this.this$0.dataHelper;
                    DictionaryItem dictionaryItem = new DictionaryItem(WordSanitizer.sanitize(this.$w), 1.0d, -1.0d);
                    ((WordStore) spellDataHelper3).addItem(dictionaryItem);
                    // The trie part is skipped when no trie exists, and the suggestion preference
                    // is not checked on this path.
                    if (this.this$0.mPruningRadixTrie != null) {
                        Trie pruningRadixTrie3 = this.this$0.mPruningRadixTrie;
                        WordManipulation wordManipulation3 = this.this$0;
                        String word3 = this.$w;
                        synchronized (pruningRadixTrie3) {
                            Trie pruningRadixTrie4 = wordManipulation3.mPruningRadixTrie;
                            if (pruningRadixTrie4 != null) {
                                pruningRadixTrie4.addWord(1L, WordSanitizer.sanitize(word3));
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }

    public WordDataUpdater(WordManipulation wordManipulation, String str, int i) {
        super(1);
        this.kind = i;
        this.this$0 = wordManipulation;
        this.$w = str;
    }
}
