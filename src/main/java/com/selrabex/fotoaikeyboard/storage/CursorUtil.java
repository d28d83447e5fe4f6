/*
 * Builds absolute paths by joining a name onto context.getFilesDir() in resolvePath; the language
 * pack is the exception and sits under StorageUtils.getAppDataDir. The many methods that give the
 * same result all forward to resolvePath, getThemeDirectory, getFileName or sanitizeName. The path
 * methods only build strings; only ensureDirectory and getAutoFolderPath create folders.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;
import android.database.Cursor;

import com.foto.ai.keyboard.R;

import java.io.File;

/**
 * Where the app keeps its files (all under the app's private files folder: themes, stickers,
 * insta fonts, emoji styles, the language pack), helpers for file names taken from URLs, and the
 * cursor column lookup of the generated DAOs.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Delegates to Room's helper of the same name, which throws IllegalArgumentException when
        // the column is missing.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The path of relativePath under the app's files folder. */
    public static String resolvePath(Context context, String relativePath) {
        // Nothing is created on disk here; callers that need the folder to exist call
        // ensureDirectory or mkdirs themselves.
        return new File(context.getFilesDir(), relativePath).getAbsolutePath();
    }

    public static String resolveStorageDir(Context context, String relativePath) {
        return resolvePath(context, relativePath);
    }

    public static String getDirectory(Context context, String name) {
        return resolvePath(context, name);
    }

    public static String getBaseDir(Context context, String name) {
        return resolvePath(context, name);
    }

    /** One folder per installed theme (its data.json and key images). */
    public static String getThemeDirectory(Context context) {
        return resolvePath(context, context.getString(R.string.downloade_theme_type));
    }

    public static String getThemesDirectory(Context context) {
        return getThemeDirectory(context);
    }

    public static String getThemesDir(Context context) {
        return getThemeDirectory(context);
    }

    public static String getBasePath(Context context) {
        return getThemeDirectory(context);
    }

    public static String getStickerDirectory(Context context) {
        return resolvePath(context, context.getString(R.string.directory_sticker));
    }

    /** The unpacked language pack (word lists, prediction and emoji suggestion files), in the app-data folder that language.zip downloads into. */
    public static String getLanguagePath(Context context) {
        // Joined by plain string concatenation, so the result is the app-data folder, a '/', then
        // the language resource text, with no trailing separator.
        return StorageUtils.getAppDataDir(context) + "/" + context.getString(R.string.language);
    }

    /** The folder of one downloaded emoji style. */
    public static String getFilePath(Context context, String styleName) {
        return resolvePath(context, context.getString(R.string.directory_emoji_data) + "/" + styleName);
    }

    /** The folder an insta font file is downloaded into. */
    public static String getFontPath(Context context, String fontName) {
        // The trailing '/' is dropped because File normalizes the path, so fontName "Bold" gives
        // the files folder plus /InstaFont/Bold.
        return resolvePath(context, "InstaFont/" + fontName + "/");
    }

    public static String getFontDestination(Context context, String fontName) {
        return getFontPath(context, fontName);
    }

    /** The last path segment of a URL or path, without any query. */
    public static String getFileName(String url) {
        // String.valueOf turns a null url into the text "null", which is then returned as the file
        // name.
        String path = String.valueOf(url);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A folder name for a font URL: its file name with anything but letters, digits, '.' and '-' as '_'. */
    public static String sanitizeName(String fontUrl) {
        // Only the file name part is sanitized; for example, "my font(1).ttf" becomes
        // "my_font_1_.ttf".
        return getFileName(fontUrl).replaceAll("[^A-Za-z0-9.\\-]", "_");
    }

    public static String toFontFileName(String fontUrl) {
        return sanitizeName(fontUrl);
    }

    public static String toFile(String fontUrl) {
        return sanitizeName(fontUrl);
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** Creates the folder (and its parents) when it is missing. */
    public static void ensureDirectory(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public static String resolveDirectory(Context context, String relativePath) {
        return resolvePath(context, relativePath);
    }

    /** The folder that DIY auto themes download into, created when missing. */
    public static String getAutoFolderPath(Context context) {
        File folder = new File(resolvePath(context, context.getString(R.string.diy_auto)));
        // mkdirs runs on every call and has no effect when the folder already exists.
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static String getFolderPath(Context context, String relativePath) {
        return resolvePath(context, relativePath);
    }

    public static String getFileNameFromUrl(String url) {
        return getFileName(url);
    }
}
