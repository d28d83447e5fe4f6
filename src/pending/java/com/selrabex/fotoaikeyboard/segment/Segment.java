/*
 * Base class for linked segments that packs two counters into one atomic int, with cleaned slots
 * in the low 16 bits and pointers from bit 16 up. When the packed value equals maxSlots and a next
 * segment exists, the segment counts as removed and tryIncPointers refuses new pointers.
 */
package com.selrabex.fotoaikeyboard.segment;

import com.selrabex.fotoaikeyboard.common.Removable;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment extends Node implements Removable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    private volatile int cleanedAndPointers$volatile;
    public final long segmentId;
    public Segment(long j, Segment segment, int i) {
        super(segment);
        this.segmentId = j;
        // The initial pointer count goes in the upper bits; for example i = 2 gives 131072 with
        // zero cleaned slots.
        this.cleanedAndPointers$volatile = i << 16;
    }
    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == maxSlots() && getNext() != null;
    }
    public abstract int maxSlots();
    public abstract void onCancellation(int i, CoroutineContext coroutineContext);
    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        int i2;
        do {
            atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i == maxSlots() && getNext() != null) {
                return false;
            }
            // Adding 65536 raises the pointer count by one and leaves the cleaned count untouched.
            i2 = 65536 + i;
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, i2));
        return true;
    }
    public final void onSlotCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSlots()) {
            remove();
        }
    }
    public final boolean decPointers() {
        // True when dropping this pointer leaves the packed value at maxSlots and a successor
        // exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == maxSlots() && getNext() != null;
    }
}
