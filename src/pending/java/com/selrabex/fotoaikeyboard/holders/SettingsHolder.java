/*
 * Creates one SettingsScheduler when the class is initialized and shares it.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.scheduler.SettingsScheduler;

public abstract class SettingsHolder {
    public static final SettingsScheduler instance = new SettingsScheduler();
}
