/*
 * Packages an image view and a bitmap as a Runnable; run hands the pair to one of two static
 * helpers, chosen by the mode fixed at construction.
 */
package com.selrabex.fotoaikeyboard.imagetasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.selrabex.fotoaikeyboard.utils.BitmapViewHelper;

public final class BitmapImageTask implements Runnable
{
    public final ImageView imageView;
    // 0 uses ImageViewUtils, any other value uses BitmapViewHelper
    public final int mode;
    public final Bitmap bitmap;

    public BitmapImageTask(ImageView imageView, Bitmap bitmap, int n)
    {

        this.mode = n;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()
    {
        // Only the exact value 0 reaches the first helper; every other int, negative included,
        // takes the default branch.
        switch (mode) {
            case 0:
                ImageViewUtils.Wja3o2vx62(this.imageView, this.bitmap);
                break;
            default:
                BitmapViewHelper.setBitmap(this.imageView, this.bitmap);
                break;
        }
    }
}
