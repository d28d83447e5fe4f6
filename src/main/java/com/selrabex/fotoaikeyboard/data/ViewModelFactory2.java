/*
 * Extends ViewModelProvider: the constructor passes the store and factory on, and get(KClass)
 * turns the Kotlin class into its Java class before the usual lookup, so the same store and class
 * return the same model.
 */
package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * ViewModelProvider built the way the GIF fragment builds it (a store, a factory and the mask of
 * the defaulted creation extras), with the lookup by Kotlin class that it uses.
 */
public final class ViewModelFactory2 extends ViewModelProvider {
    public ViewModelFactory2(ViewModelStore store, ViewModelProvider.Factory factory, int defaults) {
        super(store, factory);
    }

    public <T extends ViewModel> T get(KClass<T> modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
