/*
 * Provides one of two objects by variant code: variant 0 reads three providers and builds an
 * SdkConfig from ModelOptions, while any other value reads all five and builds an SdkInstance from
 * a Context. Nothing is cached, so every get() asks each provider again and returns a new object.
 */
package com.selrabex.fotoaikeyboard.serialization;

import android.content.Context;

import com.selrabex.fotoaikeyboard.inject.Provider;
import com.selrabex.fotoaikeyboard.model.ModelOptions;
import com.selrabex.fotoaikeyboard.appcontext.ContextHolder;
import com.selrabex.fotoaikeyboard.panel.PanelHost;

public final class ProviderFactory implements Provider {
    /**
     * Only 0 is special-cased; every other value, negatives included, selects the five-provider
     * branch.
     */
    public final int variant;
    public final PanelHost firstProvider;
    public final PanelHost secondProvider;
    public final PanelHost thirdProvider;
    public final PanelHost fourthProvider;
    public final PanelHost fifthProvider;

    public ProviderFactory(PanelHost firstProvider, PanelHost secondProvider, PanelHost thirdProvider, PanelHost fourthProvider, PanelHost fifthProvider, int i) {
        this.variant = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                // Every dependency is resolved, though only the first one is passed on.
                ModelOptions modelOptions = (ModelOptions) this.firstProvider.get();
                ServiceConfig serviceConfig = (ServiceConfig) this.secondProvider.get();
                ConfigSource configSource = (ConfigSource) this.thirdProvider.get();
                return new SdkConfig(modelOptions);
            }
            default: {
                // These casts fix the order providers must be passed in: Context, SdkConfig,
                // ModelSettings, ServiceConfig, ContextHolder; a mismatch raises
                // ClassCastException.
                Context context = (Context) this.firstProvider.get();
                SdkConfig sdkConfig = (SdkConfig) this.secondProvider.get();
                ModelSettings modelSettings = (ModelSettings) this.thirdProvider.get();
                ServiceConfig serviceConfig = (ServiceConfig) this.fourthProvider.get();
                ContextHolder contextHolder = (ContextHolder) this.fifthProvider.get();
                return new SdkInstance(context);
            }
        }
    }
}
