/*
 * ImageReader callback that, each time an image becomes available, submits an ImageCaptureTask for
 * the shared ImageOutput and callback to the given executor, unless that output is closed.
 */
package com.selrabex.fotoaikeyboard.tree;

import com.selrabex.fotoaikeyboard.capture.Visitor;
import com.selrabex.fotoaikeyboard.image.ImageOutput;
import com.selrabex.fotoaikeyboard.lifecycle.ImageCaptureTask;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements android.media.ImageReader.OnImageAvailableListener {
    public final Executor executor;
    public final ImageOutput output;
    public final Visitor callback;

    public ImageAvailableListener(ImageOutput imageOutput, Executor executor, Visitor visitor) {
        this.output = imageOutput;
        this.executor = executor;
        this.callback = visitor;
    }

    @Override
    public final void onImageAvailable(android.media.ImageReader imageReader) {
        ImageOutput imageOutput = this.output;
        Executor executor = this.executor;
        Visitor visitor = this.callback;
        // Checking closed and submitting the task under the output's lock makes the pair atomic
        // with respect to other code that synchronizes on that lock.
        synchronized (imageOutput.lock) {
            if (!imageOutput.closed) {
                executor.execute(new ImageCaptureTask(12, imageOutput, visitor));
            }
        }
    }
}
