/*
 * Its static initializer runs once, when the class is first loaded, and registers an entry
 * wrapping an IndexedTask built with 1 in the capture registry's store, together with the
 * dispatcher from ColorUtil.
 */
package com.selrabex.fotoaikeyboard.bootstrap;

import com.selrabex.fotoaikeyboard.capture.CameraHandle;
import com.selrabex.fotoaikeyboard.capture.RegistryEntry;
import com.selrabex.fotoaikeyboard.capture.CaptureRegistry;
import com.selrabex.fotoaikeyboard.tasks.IndexedTask;
import com.selrabex.fotoaikeyboard.dispatch.Dispatcher;
import com.selrabex.fotoaikeyboard.builders.ColorUtil;

public abstract class CameraBootstrap {

    /**
     * Volatile, so a value written by one thread is seen by readers on other threads.
     */
    public static volatile CameraHandle cameraController;

    static {
        CaptureRegistry registry = CaptureRegistry.INSTANCE;
        Dispatcher dispatcher = ColorUtil.getDispatcher();
        IndexedTask task = new IndexedTask(1);
        registry.store.register(new RegistryEntry(task), dispatcher);
    }
}
