/*
 * Builds a DetectorImpl for the component container. It passes in the DetectorHandle and
 * ImageSource that it looks up by class, and exposes one shared factory instance.
 */
package com.selrabex.fotoaikeyboard.facedetection2;

import com.selrabex.fotoaikeyboard.components.ComponentRegistrar;
import com.selrabex.fotoaikeyboard.componentsruntime.ComponentContainer;
import com.selrabex.fotoaikeyboard.imaging.ImageSource;

/**
 * 管理人脸检测器的对象
 */
public final class DetectorFactory implements ComponentRegistrar
{
    public static final DetectorFactory instance = new DetectorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer)
    {
        // Each call creates a new DetectorImpl. The casts assume the container returns objects of
        // the requested classes.
        return new DetectorImpl((DetectorHandle) componentContainer.get(DetectorHandle.class), (ImageSource) componentContainer.get(ImageSource.class));
    }
}
