/*
 * Coroutine body that reads the image at a content URI, can swap in the bitmap returned by
 * ResourceUtils.processBitmap, and writes the result to a fixed file in the app cache through
 * ResourceUtils.saveBitmap. Completion reaches the caller through a ContextResultCallback that
 * wraps its callback. If preparing or saving throws, it launches InvokeCallbackCoroutine instead,
 * so the callback is still called, with null.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callbacks.ContextResultCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.appupdate.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.o0oo0.oo00o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class LoadSourceImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    /**
     * When false, the decoded original is saved even if processing produced a bitmap.
     */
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
        // Copies every argument into a fresh instance for each launch.
        return new LoadSourceImageCoroutine(context, uri, useProcessedBitmap, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadSourceImageCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function1 onComplete = callback;
        Context context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            Uri imageUri = uri;
            boolean usePreprocessed = useProcessedBitmap;

            int position = AnalyticsHelper.currentIndex;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageUri, "uri");
            Bitmap decoded;
            try {
                // Opened read-only through the ContentResolver; the descriptor is closed once
                // decoding returns, before processing starts.
                ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(imageUri, "r");
                decoded = BitmapFactory.decodeFileDescriptor(fd != null ? fd.getFileDescriptor() : null);
                if (fd != null) {
                    fd.close();
                }
                Bitmap processed = ResourceUtils.processBitmap(decoded, context, imageUri);
                // Trace: when usePreprocessed is true and processBitmap returns a bitmap, the
                // processed one is saved; when usePreprocessed is false or the result is null, the
                // decoded original is kept.
                if (!usePreprocessed) {
                    processed = null;
                }
                if (processed != null) {
                    decoded = processed;
                }
            } catch (Exception ignored) {
                // A failure while opening, decoding or processing leaves a null bitmap, which is
                // still passed to saveBitmap.
                decoded = null;
            }
            String outputName = context.getString(R.string.const_source_image_suffix);
            Intrinsics.checkNotNullExpressionValue(outputName, "getString(...)");
            // The file name comes from a string resource, so every run writes the same cache file
            // and replaces the previous one.
            File outputFile = new File(context.getCacheDir(), outputName);
            String outputPath = outputFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(outputPath, "getAbsolutePath(...)");
            // The callback is wrapped here instead of being called directly, so the result reaches
            // the caller through ContextResultCallback.
            ResourceUtils.saveBitmap(decoded, outputPath, new ContextResultCallback(2, context, onComplete));
        } catch (Exception e) {
            // The scope comes from CoroutineScopeKt.HISPj7KHQ7, and InvokeCallbackCoroutine runs
            // the callback there with null as its argument.
            CoroutineLauncher.launch(CoroutineScopeKt.HISPj7KHQ7(oo00o.HISPj7KHQ7), null, null, new InvokeCallbackCoroutine(onComplete, null), 3);
        }
        return Unit.INSTANCE;
    }
}
