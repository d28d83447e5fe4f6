/*
 * Mutable data holder with public fields and no logic; the raw List holds the rules untyped, so
 * code that reads them casts each element.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import java.util.List;

/**
 * A transliteration input method loaded from its rules file: the rules (TransliterationRule) in
 * file order, how many typed characters a rule key spans at most, and how much context they see.
 */
public final class TransliterationInputMethod {
    public List rules;
    public int maxKeyLength;
    public int maxContextLength;
}
