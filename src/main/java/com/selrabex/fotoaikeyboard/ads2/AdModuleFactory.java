/*
 * Zero-argument Kotlin function object whose shared INSTANCE builds a new AdModuleController on
 * every invoke, so callers never share a cached controller.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.common.utilities.ads.AdModuleController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdModuleFactory extends Lambda implements Function0 {
    public static final AdModuleFactory INSTANCE = new AdModuleFactory(0);

    @Override
    public final Object invoke() {
        return new AdModuleController();
    }

    public AdModuleFactory(int i) {
        super(i);
    }
}
