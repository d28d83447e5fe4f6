/*
 * Creates one AnalyticsScheduler when the class is first initialized and shares it through
 * instance.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.scheduler.AnalyticsScheduler;

public abstract class AnalyticsHolder {
    public static final AnalyticsScheduler instance = new AnalyticsScheduler();
}
