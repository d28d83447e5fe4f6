/*
 * Trie node holding a word flag, a frequency and its children, which are keyed by Character in
 * insertion order.
 */
package com.selrabex.fotoaikeyboard.trie;

import java.util.LinkedHashMap;

public final class TrieNode {
    public boolean isWord;
    public long frequency = 0;
    public final LinkedHashMap children = new LinkedHashMap();
}
