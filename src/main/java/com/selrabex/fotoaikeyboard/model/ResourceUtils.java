/*
 * Resolves strings, colours and drawables through a context that falls back to the running
 * application, and runs the bitmap steps of the photo flow. loadImageFromUri ties these steps
 * together on one shared background thread. It decodes the image, optionally rotates it upright
 * through correctOrientation, writes a PNG into the cache directory and posts the file back on the
 * main thread. The other bitmap methods run on the caller's thread and return either a new bitmap
 * or the input unchanged. saveBitmap reports through a ResultUtils callback, while saveImage
 * throws.
 */
package com.selrabex.fotoaikeyboard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * App-wide resource helpers: strings (preference keys, tags, labels), colours and drawables read
 * through a context (the running application when the context is null), and the bitmap steps of
 * the photo screens (sampled decode, scaling, EXIF orientation, rounding, saving to a file).
 */
public final class ResourceUtils {
    /**
     * One thread runs every loadImageFromUri job, one at a time in call order, so two calls never
     * write the shared cache file at once.
     */
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    private ResourceUtils() {
    }

    private static Context orApp(Context context) {
        // Every resource lookup here goes through this method, so a null context reads from the
        // application's resources instead of failing.
        return context != null ? context : ApplicationHolder.application;
    }

    public static String getString(Context context, int resId) {
        return orApp(context).getString(resId);
    }

    /**
     * This method and the other string methods up to getTitleText only forward to getString, so
     * changing getString changes all of them.
     */
    public static String getResString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getStringValue(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getPrefKey(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getStringRes(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getStringResource(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getLocalizedString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String resolveString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getResourceString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getTitleText(Context context, int resId) {
        return getString(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(orApp(context), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(orApp(context), resId);
    }

    public static int getColorInt(Context context, int resId) {
        return getColor(context, resId);
    }

    /** Initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are handed back unchanged rather than rejected.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Below 3, one slot of headroom is enough: 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Otherwise the size is divided by the 0.75 load factor: 10 gives 10 / 0.75 + 1 = 14.33,
        // truncated to 14; from 2^30 up the result is capped at Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** Decodes the file at path, sampled down by powers of two to about reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(int reqWidth, int reqHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image's dimensions into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more still meets the request on both sides: a
        // 4000x3000 image asked for at 1000x1000 stops at sample 2, because 3000 / 4 = 750 falls
        // short, giving a 2000x1500 bitmap.
        while (options.outHeight / (sample * 2) >= reqHeight && options.outWidth / (sample * 2) >= reqWidth) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        // Turned back off so the second decode returns pixels; an unreadable path makes it return
        // null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(int reqWidth, int reqHeight, String path) {
        return decodeSampledBitmap(reqWidth, reqHeight, path);
    }

    /** Scales bitmap down, keeping its aspect ratio, so that neither side exceeds maxSize. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A bitmap already inside the bound is returned as the same object, so callers can't
        // assume a copy.
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        // The smaller ratio wins, so the longer side lands on maxSize: 2000x1000 at 500 gives 0.25
        // and 500x250. Math.max(1, ...) keeps a very thin side, as in 5000x2, from rounding to
        // zero height.
        float ratio = Math.min(maxSize / (float) width, maxSize / (float) height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
    }

    public static Bitmap constrainBitmap(Bitmap bitmap, int maxSize) {
        return scaleBitmap(bitmap, maxSize);
    }

    /** A copy of bitmap with its corners rounded by radius. */
    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        // The output is always ARGB_8888 so the cut corners can be transparent, whatever the
        // source's config.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask; SRC_IN then keeps source pixels only
        // where that mask is opaque, so this order must stay.
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        return output;
    }

    /** Draws view, as laid out now, into a new bitmap. */
    public static Bitmap viewToBitmap(View view) {
        // Math.max(1, ...) keeps a view that is not laid out yet, at 0x0, from failing in
        // createBitmap; such a view yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Rotates bitmap upright by the EXIF orientation of the image at uri; null when that fails. */
    public static Bitmap correctOrientation(Bitmap bitmap, Context context, Uri uri) {
        if (bitmap == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider that gives no stream leaves the bitmap as it is rather than failing.
            if (in == null) {
                return bitmap;
            }
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only plain rotations are applied; flipped or transposed EXIF values fall to 0 and
            // keep the bitmap unrotated.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            // Any read or rotate failure gives null, which loadImageFromUri treats as a sign to
            // keep the unrotated decode.
            return null;
        }
    }

    public static Bitmap processBitmap(Bitmap bitmap, Context context, Uri uri) {
        return correctOrientation(bitmap, context, uri);
    }

    /**
     * Writes bitmap as PNG to path and hands callback the file, or a failure result when the
     * bitmap is null or the write fails.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Function1 callback) {
        // Holds either the File or the failure object from createFailure; ResultUtils wraps
        // whichever it is.
        Object result;
        try {
            if (bitmap == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            File file = new File(path);
            // FileOutputStream truncates an existing file at path, and the stream is closed before
            // the File is reported.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result = file;
        } catch (Exception e) {
            result = ResultKt.createFailure(e);
        }
        // The callback runs once on the calling thread, after success or failure.
        callback.invoke(new com.selrabex.fotoaikeyboard.core.ResultUtils(result));
    }

    /**
     * Saves bitmap as PNG in the cache directory under the name of sourcePath's file and returns
     * the saved file's path.
     */
    public static String saveImage(Context context, Bitmap bitmap, String sourcePath) throws Exception {
        // Only the last path segment is kept, so equal names overwrite each other in the cache
        // directory.
        String name = sourcePath != null ? new File(sourcePath).getName() : "image_" + System.currentTimeMillis() + ".png";
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null bitmap throws here, and that exception, like any write error, reaches the
            // caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Decodes the image at uri in the background (upright when useProcessed), saves it to the
     * cache under the source-image name and hands callback, on the main thread, the saved file, or
     * null when the image cannot be read or saved.
     */
    public static void loadImageFromUri(Uri uri, Context context, boolean useProcessed, Function1 callback) {
        // Bound to the main looper whatever thread calls this method, so the callback always runs
        // on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        BACKGROUND.execute(() -> {
            File saved = null;
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                // Decodes at full size with no sampling; a null descriptor from the resolver
                // throws and ends in the catch.
                Bitmap decoded = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
                Bitmap upright = useProcessed ? processBitmap(decoded, context, uri) : null;
                // When correctOrientation returns null, the unrotated decode is saved instead.
                Bitmap bitmap = upright != null ? upright : decoded;
                // Every call writes the same cache file name, so a later call overwrites the file
                // an earlier callback received.
                File file = new File(context.getCacheDir(), context.getString(R.string.const_source_image_suffix));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A null decode or a false compress leaves saved as null, so the callback gets
                    // null.
                    if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        saved = file;
                    }
                }
            } catch (Exception e) {
                saved = null;
            }
            // Copied into an effectively final local because the posted lambda captures it.
            File result = saved;
            main.post(() -> callback.invoke(result));
        });
    }

    public static void processUri(Uri uri, Context context, boolean useProcessed, Function1 callback) {
        loadImageFromUri(uri, context, useProcessed, callback);
    }
}
