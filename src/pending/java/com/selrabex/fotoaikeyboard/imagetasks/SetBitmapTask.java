/*
 * Holds a j value, a bitmap and an image view as a Runnable; run passes all three to one of two
 * ImageViewUtils methods, picked by the mode set at construction.
 */
package com.selrabex.fotoaikeyboard.imagetasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class SetBitmapTask implements Runnable
{
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final j sdk;
    // Selects which ImageViewUtils call runs: 0 or any other value
    public final int mode;

    /**
     * The constructor takes its arguments in the same order (j, bitmap, view) that run passes them
     * on, and stores n as mode unchecked.
     */
    public SetBitmapTask(final j jVar, final Bitmap bitmap, final ImageView imageView, int n)
    {

        this.mode = n;
        this.sdk = jVar;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                ImageViewUtils.eyd3OXAZgV(this.sdk, this.bitmap, this.imageView);
                break;
            default:
                ImageViewUtils.R7N8DF4OVS(this.sdk, this.bitmap, this.imageView);
                break;
        }
    }
}
