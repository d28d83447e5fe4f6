/*
 * Builds one of three service objects on demand, choosing which by an integer fixed at
 * construction. Five object providers are held, and on each get() call they are resolved in turn
 * and handed to the chosen constructor. Dependencies therefore come from the providers at call
 * time rather than being cached in this object. No field changes after construction.
 */
package com.selrabex.fotoaikeyboard.util3;

import com.selrabex.fotoaikeyboard.callbacks.AdEventListener;
import com.selrabex.fotoaikeyboard.callbacks7.AdOptions;
import com.selrabex.fotoaikeyboard.callbacks7.AdRequest;
import com.selrabex.fotoaikeyboard.callbacks7.SqlQueryRunner;
import com.selrabex.fotoaikeyboard.inject.Provider;
import com.selrabex.fotoaikeyboard.net.Network;
import com.selrabex.fotoaikeyboard.providers.ObjectProvider;
import com.selrabex.fotoaikeyboard.scheduling.Config;
import com.selrabex.fotoaikeyboard.scheduling.SchedulerImpl;
import com.selrabex.fotoaikeyboard.scope.Scope;
import com.selrabex.fotoaikeyboard.services.Analytics;
import com.selrabex.fotoaikeyboard.services.Storage;
import com.selrabex.fotoaikeyboard.services.Timer;
import com.selrabex.fotoaikeyboard.tasks.Task;

import java.util.concurrent.Executor;

/**
 * caseIndex picks what get() builds: 0 an AdSession, 1 a SchedulerImpl, anything else a
 * SqlQueryRunner. Every call builds a new instance.
 */
public final class ServiceFactory implements Provider {
    public final int caseIndex;
    public final ObjectProvider firstProvider;
    public final ObjectProvider secondProvider;
    public final ObjectProvider thirdProvider;
    public final ObjectProvider fourthProvider;
    public final ObjectProvider fifthProvider;

    /**
     * The third provider is typed as Provider but must be an ObjectProvider: the cast below throws
     * ClassCastException during construction otherwise. The other four parameters are type-checked
     * by the compiler instead.
     */
    public ServiceFactory(ObjectProvider firstProvider, ObjectProvider secondProvider, Provider thirdProvider, ObjectProvider fourthProvider, ObjectProvider fifthProvider, int i) {
        // Stored without validation; any int is accepted, and values other than 0 and 1 fall
        // through to the default branch.
        this.caseIndex = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = (ObjectProvider) thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in order, first to fifth, and each result is cast by its position.
        // Supplying them in another order fails here with ClassCastException, not at construction.
        switch (this.caseIndex) {
            // Case 0 reads the first two providers as two Scope values, then Config, Timer and
            // Storage.
            case 0:
                Object obj = this.firstProvider.get();
                Object obj2 = this.secondProvider.get();
                Object obj3 = this.thirdProvider.get();
                Object obj4 = this.fourthProvider.get();
                Object obj5 = this.fifthProvider.get();
                return new AdSession((Scope) obj, (Scope) obj2, (Config) obj3, (Timer) obj4, (Storage) obj5);
            // Case 1 resolves all five for SchedulerImpl: Executor, Task, Analytics, AdRequest,
            // Network.
            case 1:
                Object obj6 = this.firstProvider.get();
                Object obj7 = this.secondProvider.get();
                Object obj8 = this.thirdProvider.get();
                Object obj9 = this.fourthProvider.get();
                Object obj10 = this.fifthProvider.get();
                return new SchedulerImpl((Executor) obj6, (Task) obj7, (Analytics) obj8, (AdRequest) obj9, (Network) obj10);

            // Any other index, e.g. 2 or -1, lands here, so an unexpected index yields a query
            // runner instead of raising an error.
            default:
                Object obj11 = this.firstProvider.get();
                Object obj12 = this.secondProvider.get();
                Object obj13 = this.thirdProvider.get();
                Object obj14 = this.fourthProvider.get();
                // the last dependency is passed as a provider, not resolved here
                return new SqlQueryRunner((Scope) obj11, (Scope) obj12, (AdOptions) obj13, (AdEventListener) obj14, this.fifthProvider);
        }
    }
}
