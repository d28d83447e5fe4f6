/*
 * Dependency-injection factory that keeps fifteen providers and, on each get call, resolves them
 * all and builds a new PipelineRunner from the results. The constructor only stores the providers.
 * No provider is asked for a value until get runs. The providers' positional order must match
 * PipelineRunner's constructor arguments.
 */
package com.selrabex.fotoaikeyboard.tasks3;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.concurrent.ExecutorProvider;
import com.selrabex.fotoaikeyboard.di.DependencyProvider;
import com.selrabex.fotoaikeyboard.di.InstanceFactory;
import com.selrabex.fotoaikeyboard.events.EventDispatcher;
import com.selrabex.fotoaikeyboard.inject.InstanceProvider;
import com.selrabex.fotoaikeyboard.loading.PageLoader;
import com.selrabex.fotoaikeyboard.scheduling.TaskScheduler;

import java.util.concurrent.Executor;

/**
 * Each field feeds exactly one PipelineRunner constructor argument, in declaration order.
 */
public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider ioSchedulerProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider pageLoaderProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider parserProvider;
    public final InstanceProvider viewProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider configProvider;
    /**
     * The constructor accepts a DependencyProvider here and an ExecutorProvider for
     * executorProvider. The assignments compile, so both types are InstanceProviders.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider executorProvider;

    /**
     * Any provider's own setup cost or failure is deferred to the first get call, because none is
     * invoked here.
     */
    public ServiceFactory(InstanceProvider schedulerProvider, InstanceProvider ioSchedulerProvider, InstanceProvider cacheProvider, InstanceProvider pageLoaderProvider, InstanceProvider loaderProvider, InstanceProvider storageProvider, InstanceProvider parserProvider, InstanceProvider viewProvider, InstanceProvider adapterProvider, InstanceProvider dispatcherProvider, InstanceProvider tokenProvider, InstanceProvider analyticsProvider, InstanceProvider configProvider, DependencyProvider contextProvider, ExecutorProvider executorProvider) {
        this.schedulerProvider = schedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.cacheProvider = cacheProvider;
        this.pageLoaderProvider = pageLoaderProvider;
        this.loaderProvider = loaderProvider;
        this.storageProvider = storageProvider;
        this.parserProvider = parserProvider;
        this.viewProvider = viewProvider;
        this.adapterProvider = adapterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Every call produces a distinct PipelineRunner. Whether its collaborators are shared across
     * calls depends on what each provider returns.
     */
    @Override // com.selrabex.fotoaikeyboard.di.InstanceFactory
    public final Object get() {
        // Each provider result is cast to the parameter type expected at that position. A provider
        // that yields the wrong type makes this call throw ClassCastException. Providers are
        // resolved left to right as argument expressions, so for example schedulerProvider runs
        // before ioSchedulerProvider. An exception from one provider stops the remaining ones from
        // being called.
        return new PipelineRunner((TaskScheduler) schedulerProvider.get(), (TaskScheduler) ioSchedulerProvider.get(), (CacheStore) cacheProvider.get(), (PageLoader) pageLoaderProvider.get(), (ContentLoader) loaderProvider.get(), (StorageManager) storageProvider.get(), (ResponseParser) parserProvider.get(), (ViewBinder) viewProvider.get(), (ItemAdapter) adapterProvider.get(), (EventDispatcher) dispatcherProvider.get(), (TokenStore) tokenProvider.get(), (AnalyticsTracker) analyticsProvider.get(), (ConfigStore) configProvider.get(), (AppContextHolder) contextProvider.get(), (Executor) executorProvider.get());
    }
}
