/*
 * Declares no methods; LanguageSubtypeAdapter takes and keeps an instance.
 */
package com.selrabex.fotoaikeyboard.languageadapter;

public interface SubtypeListener {
}
