/*
 * Recycles small holder objects that carry a value, a listener and a next link for chaining.
 * obtain pops the last pooled instance under the pool's lock, or allocates a new one when the pool
 * is empty.
 */
package com.selrabex.fotoaikeyboard.rewards;

import java.util.ArrayList;

public final class ObjectPool {

    public Object value;
    public Object listener; // the subscription the pending event goes to
    public ObjectPool next;

    public static final ArrayList pool = new ArrayList();

    // Reuses a pooled instance when one is available.
    public static ObjectPool obtain(Object obj, Object listener) {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            if (arrayList.size() > 0) {
                ObjectPool entry = (ObjectPool) arrayList.remove(arrayList.size() - 1);
                entry.value = obj;
                entry.listener = listener;
                // Clears a link left over from earlier use.
                entry.next = null;
                return entry;
            }
        }
        ObjectPool entry = new ObjectPool();
        entry.value = obj;
        entry.listener = listener;
        return entry;
    }
}
