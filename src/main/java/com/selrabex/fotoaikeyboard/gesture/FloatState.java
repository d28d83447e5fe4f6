/*
 * Immutable holder for one float scale value, as a WordDatabase subtype.
 */
package com.selrabex.fotoaikeyboard.gesture;

import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

public final class FloatState extends WordDatabase {

  public final float scale;

  public FloatState(float scale) {
    this.scale = scale;
  }
}
