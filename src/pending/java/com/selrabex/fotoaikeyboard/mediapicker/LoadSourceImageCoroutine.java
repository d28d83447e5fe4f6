package com.selrabex.fotoaikeyboard.mediapicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callbacks.ContextResultCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.o00o0O00.ResultKt;
import com.selrabex.fotoaikeyboard.o00o0O0.BuildersKt;
import com.selrabex.fotoaikeyboard.appupdate.CoroutineScopeKt;
import com.selrabex.fotoaikeyboard.o0oOoOOO.Unit;
import com.selrabex.fotoaikeyboard.o0oOoo.SuspendLambda;
import com.selrabex.fotoaikeyboard.coroutine.Continuation;
import com.selrabex.fotoaikeyboard.coroutine2.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.o0oo000O.Intrinsics;
import com.selrabex.fotoaikeyboard.o0oo0.CoroutineScope;
import com.selrabex.fotoaikeyboard.o0oo0.oo00o;
import com.selrabex.fotoaikeyboard.o0oo0000.Function1;
import com.selrabex.fotoaikeyboard.o0oo0000.Function2;

import java.io.File;

/**
 * Decodes the image at uri, optionally swaps in the processed bitmap, and saves the result to a
 * fixed file in the cache directory. onComplete is reached through the save callback, or gets null
 * if this body throws.
 */
public final class LoadSourceImageCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final boolean useProcessedBitmap;
    public final Function1 callback;

    public LoadSourceImageCoroutine(Context context, Uri uri, boolean useProcessedBitmap, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.useProcessedBitmap = useProcessedBitmap;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSourceImageCoroutine(context, uri, useProcessedBitmap, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadSourceImageCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function1 onComplete = callback;
        Context context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.OooOoo(result);

        try {
            Uri imageUri = uri;
            boolean usePreprocessed = useProcessedBitmap;

            int position = AnalyticsHelper.currentIndex;
            Intrinsics.OooO00o(context, "context");
            Intrinsics.OooO00o(imageUri, "uri");
            Bitmap decoded;
            try {
                ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(imageUri, "r");
                decoded = BitmapFactory.decodeFileDescriptor(fd != null ? fd.getFileDescriptor() : null);
                if (fd != null) {
                    fd.close();
                }
                Bitmap processed = ResourceUtils.processBitmap(decoded, context, imageUri);
                // When useProcessedBitmap is false, or processing returns null, the plain decode
                // is kept.
                if (!usePreprocessed) {
                    processed = null;
                }
                if (processed != null) {
                    decoded = processed;
                }
            } catch (Exception ignored) {
                // Any failure while opening, decoding or processing leaves decoded null, and the
                // save below still runs with it.
                decoded = null;
            }
            String outputName = context.getString(R.string.const_source_image_suffix);
            Intrinsics.OyIbF7L6XB(outputName, "getString(...)");
            // The file name is fixed, so each load overwrites the previous source image in the
            // cache.
            File outputFile = new File(context.getCacheDir(), outputName);
            String outputPath = outputFile.getAbsolutePath();
            Intrinsics.OyIbF7L6XB(outputPath, "getAbsolutePath(...)");
            ResourceUtils.saveBitmap(decoded, outputPath, new ContextResultCallback(2, context, onComplete));
        } catch (Exception e) {
            // Failures outside the decode are reported by starting a new coroutine that calls
            // onComplete with null, so the caller gets null instead of an exception.
            BuildersKt.OooO0O0(CoroutineScopeKt.HISPj7KHQ7(oo00o.HISPj7KHQ7), null, null, new InvokeCallbackCoroutine(onComplete, null), 3);
        }
        return Unit.HISPj7KHQ7;
    }
}
