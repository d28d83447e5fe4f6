/*
 * Enumerates FeatureTables.groups one group per nextElement call, returning each group as a
 * HashMap from entry key to entry.
 */
package com.selrabex.fotoaikeyboard.util4;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class FeatureMapEnumerator implements Enumeration {

    public int index;

    @Override
    public final boolean hasMoreElements() {
        int index = this.index;
        FeatureEntry[] features = FeatureTables.features;
        // Stops after four groups; only index decides this.
        return index < 4;
    }

    @Override
    public final Object nextElement() {
        Map results = new HashMap();
        FeatureEntry[] group = FeatureTables.groups[this.index];
        FeatureEntry[] entries = group;
        int count = group.length;

        for (int i = 0; i < count; ++i) {
            FeatureEntry entry = entries[i];
            // A repeated key keeps the later entry.
            results.put(entry.key, entry);
        }

        ++this.index;
        return results;
    }
}
