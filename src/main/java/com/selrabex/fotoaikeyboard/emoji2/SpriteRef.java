/*
 * Mutable pair of a string key and a Kotlin one-argument function.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import kotlin.jvm.functions.Function1;

public final class SpriteRef {
    public Function1 sprite;
    public String key;
}
