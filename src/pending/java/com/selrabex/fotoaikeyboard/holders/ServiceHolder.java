/*
 * Creates one ServiceScheduler when the class is initialized and shares it.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.scheduler.ServiceScheduler;

public abstract class ServiceHolder {
    public static final ServiceScheduler instance = new ServiceScheduler();
}
