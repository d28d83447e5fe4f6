/*
 * Passes a spatialization behaviour value unchanged to an AudioAttributes builder, changing it in
 * place.
 */
package com.selrabex.fotoaikeyboard.mediametrics;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

  public static void setSpatialization(
      AudioAttributes.Builder builder, int spatializationBehavior) {
    builder.setSpatializationBehavior(spatializationBehavior);
  }
}
