/*
 * Builds a cache manager that starts with a SimpleCacheStore, an empty listener list and a
 * CredentialParser as its cache. It registers a CacheListener for itself on the host before the
 * constructor returns.
 */
package com.selrabex.fotoaikeyboard.cache;

import com.selrabex.fotoaikeyboard.parser.CredentialParser;
import com.selrabex.fotoaikeyboard.events.EventSource;
import com.selrabex.fotoaikeyboard.cachebase.Cache;
import com.selrabex.fotoaikeyboard.store.CacheStore;
import com.selrabex.fotoaikeyboard.store.SimpleCacheStore;
import com.selrabex.fotoaikeyboard.host.CacheHost;

import java.util.ArrayList;

public final class CacheManager {
    public CacheManager(CacheHost host) {
        this.primaryCache = new SimpleCacheStore();
        this.listeners = new ArrayList<>();

        // CredentialParser is built with 20 and stored as the Cache.
        final Cache cache = new CredentialParser(20);
        this.cache = cache;

        // Register a listener for this manager on the host
        final CacheListener listener = new CacheListener(this);

        ((EventSource) host).addListener(listener);
    }

    /**
     * Volatile, so a replacement store is visible to other threads.
     */
    public volatile CacheStore primaryCache;
    public final ArrayList listeners;

    public volatile Cache cache;
}
