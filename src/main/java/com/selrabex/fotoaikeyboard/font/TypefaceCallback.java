/*
 * Callback interface that receives a typeface once one is available.
 */
package com.selrabex.fotoaikeyboard.font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onSuccess(Typeface typeface);
}
