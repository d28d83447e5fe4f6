/*
 * On class load, the static initializer calls CharSplitter.create on RegistryEntryFactory objects
 * built with codes 5, 2, 3 and 4, in that order.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.factory.RegistryEntryFactory;
import com.selrabex.fotoaikeyboard.registry.RegistryEntry;
import com.selrabex.fotoaikeyboard.scheduler.SchedulerDefaults;
import com.selrabex.fotoaikeyboard.serialization.CharSplitter;

public abstract class RegistryHolder {

    public static final RegistryEntry PRIMARY_SERVICE;

    public static final RegistryEntry SECONDARY_SERVICE;

    static {
        CharSplitter.create(new RegistryEntryFactory(5));
        // Only the results for codes 2 and 3 are kept, as PRIMARY_SERVICE and SECONDARY_SERVICE.
        PRIMARY_SERVICE = CharSplitter.create(
                new RegistryEntryFactory(2));
        SECONDARY_SERVICE = CharSplitter.create(new RegistryEntryFactory(3));
        int schedulerRef
                = SchedulerDefaults.DEFAULT_VALUE;
        CharSplitter.create(new RegistryEntryFactory(4));
    }
}
