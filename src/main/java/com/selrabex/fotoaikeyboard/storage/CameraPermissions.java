/*
 * Static helpers that keep no state. Several methods are aliases that forward to one
 * implementation, so a change to getGalleryRequest, isOpen or initDatabase changes every alias
 * with it.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Small shared helpers: the gallery and storage permission requests, main-thread checks, the
 * notification service, and opening and querying the app's Room database.
 */
public final class CameraPermissions {
    private CameraPermissions() {
    }

    /** Picks one image from the gallery. */
    public static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** The permissions needed to read the user's images on this Android version. */
    public static String[] getGalleryRequest() {
        // API 33 split storage reads into per-media permissions, so READ_MEDIA_IMAGES is asked for
        // from 33 on and READ_EXTERNAL_STORAGE below it.
        return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static String[] getPermissions() {
        return getGalleryRequest();
    }

    public static boolean currentThread() {
        // Compares threads rather than loopers, so this is true only on the main thread itself.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Throws unless called on the main thread (the camera controller is not thread safe). */
    public static void checkMainThread() {
        if (!currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void ensureInitialized() {
        checkMainThread();
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Null-aware comparison: two nulls are equal, and null against a string is not. With
     * ignoreCase, "Abc" and "aBC" match.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * Bounds value to the range min to max and expects min <= max: clamp(-3, 0, 10) is 0,
     * clamp(15, 0, 10) is 10 and clamp(4, 0, 10) is 4.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * A null database counts as not open instead of throwing.
     */
    public static boolean isOpen(RoomDatabase database) {
        return database != null && database.isOpen();
    }

    public static boolean isAvailable(RoomDatabase database) {
        return isOpen(database);
    }

    public static boolean isReady(RoomDatabase database) {
        return isOpen(database);
    }

    public static boolean isDatabaseReady(RoomDatabase database) {
        return isOpen(database);
    }

    public static boolean isDatabaseInitialized(RoomDatabase database) {
        return isOpen(database);
    }

    /** Opens the database (creating or migrating it first when needed). */
    public static void initDatabase(RoomDatabase database) {
        // Asking for the writable database is what makes Room create or migrate the schema. The
        // call does that disk work and blocks until it is done.
        database.getOpenHelper().getWritableDatabase();
    }

    public static void prepare(RoomDatabase database) {
        initDatabase(database);
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        // No cancellation signal is passed, and the caller owns the returned Cursor and must close
        // it.
        return database.query(query, null);
    }
}
