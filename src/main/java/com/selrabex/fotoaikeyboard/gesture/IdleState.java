/*
 * A WordDatabase subtype that adds no fields or behavior.
 */
package com.selrabex.fotoaikeyboard.gesture;

import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

public final class IdleState extends WordDatabase {}
