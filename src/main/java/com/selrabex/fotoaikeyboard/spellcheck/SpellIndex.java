package com.selrabex.fotoaikeyboard.spellcheck;

/**
 * The SymSpell word index used for autocorrect and learned words; WordStore is the implementation
 * that callers work with.
 */
public interface SpellIndex {
}
