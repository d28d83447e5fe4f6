// Stand-in for Google Mobile Ads' MediaContent.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The main media of a native ad. */
public interface MediaContent {
    Drawable getMainImage();
}
