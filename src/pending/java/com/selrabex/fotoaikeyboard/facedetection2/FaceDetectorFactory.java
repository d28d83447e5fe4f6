/*
 * Registers a component factory whose create reads the AppContextHolder from the container and
 * wraps it in a new DetectorHandle on every call.
 */
package com.selrabex.fotoaikeyboard.facedetection2;

import com.selrabex.fotoaikeyboard.registrar.ComponentRegistrar;
import com.selrabex.fotoaikeyboard.components.ComponentContainer;
import com.selrabex.fotoaikeyboard.common.AppContextHolder;

public final class FaceDetectorFactory implements ComponentRegistrar {
    public static final FaceDetectorFactory INSTANCE = new FaceDetectorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorHandle((AppContextHolder) container.get(AppContextHolder.class));
    }
}
