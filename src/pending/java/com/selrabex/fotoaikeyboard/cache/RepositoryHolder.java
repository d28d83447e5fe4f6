/*
 * Holds a single AnalyticsHolder, set once at construction.
 */
package com.selrabex.fotoaikeyboard.cache;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder;

public final class RepositoryHolder {
    public RepositoryHolder(AnalyticsHolder repository) {
        this.repository = repository;
    }

    public final AnalyticsHolder repository;
}
