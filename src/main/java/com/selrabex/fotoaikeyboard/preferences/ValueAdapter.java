package com.selrabex.fotoaikeyboard.preferences;

/**
 * Default value adapter of the typed preference store (PreferenceStoreBuilder.handler): values are
 * stored as they are, so it converts nothing; each preference object reads and writes its own
 * type directly.
 */
public final class ValueAdapter {
}
