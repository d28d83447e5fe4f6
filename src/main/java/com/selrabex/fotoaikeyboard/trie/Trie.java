/*
 * Character trie that stores words, each with a long frequency, and supports insertion, prefix
 * lookup and removal. Nodes hang from one root through per-character child maps, and a word ends
 * at a node flagged isWord. findWordsWithPrefix walks down the prefix and collects the words below
 * it that have a positive frequency. It then sorts those pairs with an external comparator and
 * returns at most ten words. addWord and removeWord log any exception instead of throwing it.
 */
package com.selrabex.fotoaikeyboard.trie;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Trie {
    public final TrieNode root = new TrieNode();

    /**
     * Depth-first walk that builds each word by appending the child's character to current. A word
     * is reported only while its frequency is above zero, so removed words and words added with
     * frequency 0 or less never appear. Children are visited in insertion order.
     */
    public static void collectWords(TrieNode trieNode, String current, ArrayList arrayList) {
        if (trieNode == null) {
            return;
        }
        if (trieNode.isWord) {
            long j = trieNode.frequency;
            if (j > 0) {
                arrayList.add(new Pair(current, Long.valueOf(j)));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) trieNode.children.entrySet()) {
            char charValue = ((Character) entry.getKey()).charValue();
            collectWords((TrieNode) entry.getValue(), current + charValue, arrayList);
        }
    }

    public final List findWordsWithPrefix(String prefix) {
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        ArrayList arrayList = new ArrayList();
        TrieNode trieNode = this.root;
        for (int i = 0; i < prefix.length(); i++) {
            char charAt = prefix.charAt(i);
            // Any missing character means no stored word has this prefix, so the method returns an
            // empty list at once.
            trieNode = (TrieNode) trieNode.children.get(Character.valueOf(charAt));
            if (trieNode == null) {
                return EmptyList.INSTANCE;
            }
        }
        // The prefix itself is included when it is a stored word. An empty prefix skips the walk
        // and collects the whole trie.
        collectWords(trieNode, prefix, arrayList);
        // Sorts the (word, frequency) pairs with the external comparator, then keeps only the
        // words.
        Iterable iterable = (Iterable) ListUtils.sortedWith(new ComparatorLambda(18), arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        return ListUtils.take(arrayList2, 10);
    }

    /**
     * The frequency comes first and the word second. Missing nodes are created along the path, so
     * "cat" and "car" share the c and a nodes. Adding an existing word again overwrites its
     * frequency.
     */
    public final void addWord(long j, String word2) {
        Intrinsics.checkParameterIsNotNull(word2, "word");
        try {
            TrieNode trieNode = this.root;
            for (int i = 0; i < word2.length(); i++) {
                Object apply = trieNode.children.computeIfAbsent(Character.valueOf(word2.charAt(i)), new TrieNodeFactory());
                Intrinsics.checkNotNull(apply);
                trieNode = (TrieNode) apply;
            }
            trieNode.isWord = true;
            trieNode.frequency = j;
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_1", Trie.class.getSimpleName(), "addTerm", e);
        }
    }

    public final void removeWord(String word2) {
        Intrinsics.checkParameterIsNotNull(word2, "word");
        try {
            TrieNode trieNode = this.root;
            TrieNode trieNode2 = null;
            Character ch = null;
            // The loop remembers the deepest node passed that is a word or has more than one
            // child, together with the character that leads out of it. This is the point where a
            // dangling branch would be cut.
            for (int i = 0; i < word2.length(); i++) {
                char ch2 = word2.charAt(i);
                TrieNode trieNode3 = (TrieNode) trieNode.children.get(Character.valueOf(ch2));
                // An unknown word leaves the trie unchanged.
                if (trieNode3 == null) {
                    return;
                }
                // Suppose "car" is also stored and "cat" is being removed. The node after "ca" has
                // two children, so it is recorded along with the character 't'.
                if (trieNode.isWord || trieNode.children.size() > 1) {
                    ch = Character.valueOf(ch2);
                    trieNode2 = trieNode;
                }
                trieNode = trieNode3;
            }
            // Unmarking keeps the nodes, so longer words that share this path stay reachable. A
            // frequency of 0 also hides the word from collectWords.
            if (trieNode.isWord) {
                trieNode.frequency = 0;
                trieNode.isWord = false;
            } else if (!trieNode.children.isEmpty()) {
                trieNode.isWord = false;
                trieNode.frequency = 0;
            } else if (trieNode2 != null) {
                LinkedHashMap linkedHashMap = trieNode2.children;
                if (linkedHashMap != null) {
                    TypeIntrinsics.asMutableMap(linkedHashMap).remove(ch);
                }
            }
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_2", Trie.class.getSimpleName(), "delete", e);
        }
    }
}
