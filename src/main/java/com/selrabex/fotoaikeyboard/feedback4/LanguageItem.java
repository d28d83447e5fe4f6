/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.selrabex.fotoaikeyboard.feedback4;

public interface LanguageItem {
}
