/*
 * Function for computeIfAbsent that ignores its Character key and returns a fresh, empty TrieNode,
 * throwing if the key is null.
 */
package com.selrabex.fotoaikeyboard.trie;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;

public final class TrieNodeFactory implements Function {
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Character) obj, "it");
        return new TrieNode();
    }
}
