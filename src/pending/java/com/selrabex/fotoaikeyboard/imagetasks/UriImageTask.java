/*
 * Packages a Uri and an image view as a Runnable whose run hands both to one of three
 * ImageViewUtils methods, selected by mode.
 */
package com.selrabex.fotoaikeyboard.imagetasks;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class UriImageTask implements Runnable
{
    public final ImageView imageView;
    // Selects which ImageViewUtils call runs: 0, 1 or any other value
    public final int mode;
    public final Uri uri;

    /**
     * This two-argument form fixes mode at 0, so run takes the first branch.
     */
    public UriImageTask(Uri uri, ImageView imageView)
    {
        this.mode = 0;
        this.uri = uri;
        this.imageView = imageView;
    }

    /**
     * Its argument order differs from the other constructor: view first, then uri, then mode.
     */
    public UriImageTask(ImageView imageView, Uri uri, int n)
    {

        this.mode = n;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                ImageViewUtils.HISPj7KHQ7(this.uri, this.imageView);
                break;
            case 1:
                ImageViewUtils.DxDJysLV5r(this.uri, this.imageView);
                break;
            default:
                ImageViewUtils.BsUTWEAMAI(this.uri, this.imageView);
                break;
        }
    }
}
