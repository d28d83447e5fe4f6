/*
 * Creates one ConfigScheduler when the class is initialized and shares it.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.scheduler.ConfigScheduler;

public abstract class ConfigHolder {
    public static final ConfigScheduler instance = new ConfigScheduler();
}
