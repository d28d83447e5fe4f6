/*
 * Holds one rule that IndicWordCache applies: a key pattern, an optional context pattern, a
 * replacement template and a start-of-word flag.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import java.util.regex.Pattern;

public final class TransliterationRule {
    public Pattern inputPattern;
    public Pattern contextPattern;
    public String replacement;
    public Boolean startOfWord;
}
