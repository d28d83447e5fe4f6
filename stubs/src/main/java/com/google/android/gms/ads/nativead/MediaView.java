// Stand-in for Google Mobile Ads' MediaView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Shows a native ad's main media; here it holds an ImageView for its image. */
public final class MediaView extends FrameLayout {
    private final ImageView imageView;

    public MediaView(Context context) { this(context, null); }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This ImageView never gets an image here; the SDK's MediaView shows the ad's media.
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) { imageView.setScaleType(scaleType); }
}
