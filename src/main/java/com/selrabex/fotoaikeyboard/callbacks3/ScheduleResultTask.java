/*
 * Defers one call: the map captured at construction goes unchanged to the callback when the task
 * runs, and the callback's return value is dropped.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands a loaded notification schedule to its callback (ActionTask kind 27). */
public final class ScheduleResultTask implements Function0<Unit> {
    public final Function1 callback;
    public final Map schedule;

    public ScheduleResultTask(Function1 callback, Map schedule) {
        this.callback = callback;
        this.schedule = schedule;
    }

    @Override
    public Unit invoke() {
        callback.invoke(schedule);
        return Unit.INSTANCE;
    }
}
