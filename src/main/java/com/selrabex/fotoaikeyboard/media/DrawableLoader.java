/*
 * Stateless; everything goes through the passed context. load first asks the ContentResolver for
 * the uri's type. It then tries the current editor's inline-content path, then an ACTION_SEND
 * aimed at the editor's app, then the system chooser, stopping at the first that starts. If none
 * can start, nothing is sent and no error reaches the caller. isAppInstalled is a separate package
 * check.
 */
package com.selrabex.fotoaikeyboard.media;

import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Hands a sticker/GIF file to the keyboard's editor as inline content when it takes the file's
 * type, else to other apps.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * Commits the image (a FileProvider uri) to the editor when the context is the keyboard service
     * and its editor takes the image's type. Otherwise sends it with ACTION_SEND, aimed at the app that owns the editor
     * when the context is the keyboard service and that app takes shares; otherwise through the
     * system chooser. Started as a new task because the keyboard has no activity of its own.
     */
    public static void load(Context context, Uri uri) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // Null when the provider cannot name the type; that skips the inline path.
        String type = context.getContentResolver().getType(uri);
        if (context instanceof InputMethodService && type != null) {
            InputMethodService ime = (InputMethodService) context;
            EditorInfo editor = ime.getCurrentInputEditorInfo();
            // No editor gives an empty list, so nothing is committed.
            for (String accepted : editor != null ? EditorInfoCompat.getContentMimeTypes(editor) : new String[0]) {
                if (ClipDescription.compareMimeTypes(type, accepted)) {
                    InputContentInfoCompat content = new InputContentInfoCompat(uri, new ClipDescription(uri.getLastPathSegment(), new String[]{type}), null);
                    // The grant flag lets the editor read the FileProvider uri. The call's result
                    // is not checked, and the method returns after the first accepted type.
                    InputConnectionCompat.commitContent(ime.getCurrentInputConnection(), editor, content, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
                    return;
                }
            }
        }
        send.setType(type != null ? type : "image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        String target = null;
        if (context instanceof InputMethodService) {
            EditorInfo editorInfo = ((InputMethodService) context).getCurrentInputEditorInfo();
            target = editorInfo != null ? editorInfo.packageName : null;
        }
        if (target != null) {
            Intent direct = new Intent(send).setPackage(target);
            // Null when that app has no activity for this share, which leads to the chooser.
            if (direct.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(direct);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // Falls through to the chooser.
                }
            }
        }
        Intent chooser = Intent.createChooser(send, null);
        // The chooser is a new intent, so it needs its own NEW_TASK flag.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
            // No app takes the share; nothing is sent.
        }
    }

    /** Whether the package is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown name. On Android 11 and
            // later, a package hidden by package-visibility rules reports as absent too.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
