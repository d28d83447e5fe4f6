/*
 * Builds a ThemeSource from the context, the camera info provider and the set. A
 * SessionCreationException from construction is converted into the checked SessionException, with
 * the original as its cause.
 */
package com.selrabex.fotoaikeyboard.session2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.camera.CameraInfoProvider;
import com.selrabex.fotoaikeyboard.tasks5.ThemeSource;
import com.selrabex.fotoaikeyboard.tree.SessionCreationException;
import com.selrabex.fotoaikeyboard.tree.SessionException;

import java.util.LinkedHashSet;

public final class SessionFactory {
    public static ThemeSource createSession(Context context, CameraInfoProvider cameraInfoProvider, LinkedHashSet linkedHashSet) throws SessionException {
        try {
            return new ThemeSource(context, cameraInfoProvider, linkedHashSet);
        } catch (SessionCreationException e) {
            throw new SessionException(e);
        }
    }
}
