/*
 * Stateless static helpers; the private constructor blocks instances. readFile loads a whole file
 * as text, and load with its two aliases builds a one-entry Bundle keyed by the string resource
 * R.string.click.
 */
package com.selrabex.fotoaikeyboard.loader;

import android.content.Context;
import android.os.Bundle;

import com.foto.ai.keyboard.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Helpers of the theme files and the DIY screens: reading a theme's JSON file (effect and lens
 * data of the keyboard view) and the event parameters of a DIY choice (its "name_type" label under
 * the "click" key, as the app's other click events carry it).
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The text of the file at path, or null when it is missing or unreadable. */
    public static String readFile(String path) {
        try {
            // Reads the whole file into memory and decodes it as UTF-8.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, whether a missing file, a directory or a null path, ends in null rather
            // than an exception.
            return null;
        }
    }

    /** Event parameters holding label under the "click" key. */
    public static Bundle load(Context context, String label) {
        // A fresh Bundle per call, so callers can add parameters to it.
        Bundle bundle = new Bundle();
        bundle.putString(context.getString(R.string.click), label);
        return bundle;
    }

    /** The DIY sounds screen's name for load. */
    public static Bundle buildLabel(Context context, String label) {
        return load(context, label);
    }

    /** The DIY lens screen's name for load. */
    public static Bundle getLensPath(Context context, String label) {
        return load(context, label);
    }
}
