/*
 * Three unrelated static helpers. One builds a DataStoreSpec for a name and a listener. One
 * decides whether a named feature flag is on by scanning the full FeatureSpec set. One copies an
 * id and a generation into a WorkGenerationalId. They keep no state of their own and read only
 * their arguments and global registries.
 */
package com.selrabex.fotoaikeyboard.util4;

import com.selrabex.fotoaikeyboard.billing2.BillingSetupListener;
import com.selrabex.fotoaikeyboard.datastore.DataStoreSpec;
import com.selrabex.fotoaikeyboard.datastore.StoreMode;
import com.selrabex.fotoaikeyboard.dispatch.DispatcherElement;
import com.selrabex.fotoaikeyboard.dispatch.DispatcherRegistry;
import com.selrabex.fotoaikeyboard.features.Catalogs;
import com.selrabex.fotoaikeyboard.features.Feature;
import com.selrabex.fotoaikeyboard.features.FeatureCatalog;
import com.selrabex.fotoaikeyboard.features.FeatureSpec;
import com.selrabex.fotoaikeyboard.launch.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.scheduler.SharedDispatcher;
import com.selrabex.fotoaikeyboard.scope.ScopeContext;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.work.NativeAdData;
import com.selrabex.fotoaikeyboard.work.WorkGenerationalId;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * SDK internals that the shrinker had merged into ViewFactory (a data store spec, feature flags, a work id
 * mapping); nothing in the app calls them, so they stay out of the build with the SDK code.
 */
public final class FeatureRegistry {

    /**
     * Each call builds a fresh scope context from the two default dispatchers. The backup mode is
     * always StoreMode.DEFAULT.
     */
    public static DataStoreSpec createNamedFeature(String name, BillingSetupListener scope) {
        StoreMode backupConfig = StoreMode.DEFAULT;

        // The shared default dispatcher and the launcher's default dispatcher are combined. The
        // result is then wrapped into the ScopeContext that the spec keeps.
        SharedDispatcher scopeWithDefaultDispatcher = DispatcherRegistry.defaultDispatcher;
        DispatcherElement dispatcher = CoroutineLauncher.defaultDispatcher();
        ScopeContext scopeContext = ViewUtils.wrap(CoroutineLauncher.combine(scopeWithDefaultDispatcher, dispatcher));

        return new DataStoreSpec(name, scope, backupConfig, scopeContext);
    }

    /**
     * The name must match at least one feature, or this throws instead of returning false. If
     * several features share the name, any one that is enabled or in beta makes the result true.
     */
    public static boolean isFeatureEnabled(String name) {
        FeatureCatalog catalog = Catalogs.catalog;
        // The scan covers every FeatureSpec in ALL, read through an unmodifiable view so the loops
        // cannot change the set.
        Collection all = Collections.unmodifiableSet(FeatureSpec.ALL);
        HashSet<Feature> filteredSet = new HashSet<>();
        for (Feature feature : (Collection<Feature>) all) {
            // Names are matched exactly and case-sensitively with equals. Example: if name "x"
            // matches two specs, one disabled and one in beta, the second loop reaches the beta
            // spec and returns true.
            if (((FeatureSpec) feature).name.equals(name)) {
                filteredSet.add(feature);
            }
        }
        // An unknown name is an error, not a disabled feature.
        if (filteredSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(name));
        }
        for (Feature feature : filteredSet) {
            FeatureSpec featureSpec = (FeatureSpec) feature;
            if (featureSpec.isEnabled() || featureSpec.isBeta()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id and generation are carried over.
     */
    public static final WorkGenerationalId toNativeAdModel(NativeAdData data) {
        // A null data throws NullPointerException at the first field read.
        return new WorkGenerationalId(data.id, data.generation);
    }
}
