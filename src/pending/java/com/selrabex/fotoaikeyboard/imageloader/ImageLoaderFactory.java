/*
 * Creates ImageLoader instances on demand. The constructor keeps seven injected providers and uses
 * the single CachePolicies instance for both timer slots. Each get() call reads every provider and
 * passes the results to a new ImageLoader.
 */
package com.selrabex.fotoaikeyboard.imageloader;

import android.app.Application;

import com.selrabex.fotoaikeyboard.home.HomeState;
import com.selrabex.fotoaikeyboard.inject.ObjectProvider;
import com.selrabex.fotoaikeyboard.cache.CachePolicies;
import com.selrabex.fotoaikeyboard.cache.CachePolicy;
import com.selrabex.fotoaikeyboard.cache.DiskCache;
import com.selrabex.fotoaikeyboard.cache.ImageOptions;
import com.selrabex.fotoaikeyboard.cache.MemoryCache;
import com.selrabex.fotoaikeyboard.cache.NetworkCache;
import com.selrabex.fotoaikeyboard.cache.TimerHolder;

import java.util.Map;

public final class ImageLoaderFactory implements ObjectProvider {
    public final ObjectProvider application;
    public final ObjectProvider cacheMap;
    public final ObjectProvider config;
    public final ObjectProvider diskCache;
    public final ObjectProvider memoryCache;
    public final ObjectProvider networkCache;
    public final ObjectProvider options;
    public final ObjectProvider primaryTimer;
    public final ObjectProvider secondaryTimer;

    public ImageLoaderFactory(ObjectProvider objectProvider, ObjectProvider objectProvider2, ObjectProvider objectProvider3, ObjectProvider objectProvider4, ObjectProvider objectProvider5, ObjectProvider objectProvider6, ObjectProvider objectProvider7) {
        // Both timer slots come from this one instance rather than from constructor arguments, so
        // the primary and secondary TimerHolder are drawn from the same provider.
        CachePolicy timerProvider = CachePolicies.INSTANCE;
        this.config = objectProvider;
        this.cacheMap = objectProvider2;
        this.diskCache = objectProvider3;
        this.primaryTimer = timerProvider;
        this.secondaryTimer = this.primaryTimer;
        this.networkCache = objectProvider4;
        this.application = objectProvider5;
        this.memoryCache = objectProvider6;
        this.options = objectProvider7;
    }

    @Override
    public final Object get() {
        // Every call builds a new ImageLoader. The secondary holder comes from a second get() on
        // the same provider. Each result is cast, so a provider that returns the wrong type throws
        // ClassCastException here.
        return new ImageLoader((HomeState) this.config.get(), (Map) this.cacheMap.get(), (DiskCache) this.diskCache.get(), (TimerHolder) this.primaryTimer.get(), (TimerHolder) this.secondaryTimer.get(), (NetworkCache) this.networkCache.get(), (Application) this.application.get(), (MemoryCache) this.memoryCache.get(), (ImageOptions) this.options.get());
    }
}
