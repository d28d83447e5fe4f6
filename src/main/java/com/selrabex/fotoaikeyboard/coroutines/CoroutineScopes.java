package com.selrabex.fotoaikeyboard.coroutines;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shared coroutine scopes: ioScope runs on the IO dispatcher (data work) and mainScope on the main
 * dispatcher (views).
 */
public abstract class CoroutineScopes {
    public static final CoroutineScope mainScope;
    public static final CoroutineScope ioScope;
    /** App-wide background scope; a failing child does not cancel the others. */
    public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public static final CoroutineScope GLOBAL = GlobalScope.INSTANCE, INSTANCE = GlobalScope.INSTANCE;

    static {
        CoroutineScope contextOf = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        ioScope = contextOf;
        CoroutineScope contextOf2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        mainScope = contextOf2;
    }

    /** IO runs on the IO dispatcher and Main on the main dispatcher, as their names say. */
    public static final CoroutineScope IO = ioScope, Main = mainScope;

    public static CoroutineScope getMainScope() {
        return mainScope;
    }

    public static CoroutineScope getIoScope() {
        return ioScope;
    }

    // Runs action on ioScope, then action2 on mainScope
    public static final void launchInScope(final Function0 action, final Function0 action2) {
        ConnectAndQuery connectAndQuery = new ConnectAndQuery(action, action2, null);
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, connectAndQuery, 3);
    }

    /** Runs work on ioScope (IO), then onDone on mainScope (main) once work has returned. */
    public static final void runAsync(final Function0 work, final Function0 onDone) {
        CoroutineLauncher.launch(ioScope, null, null, (Function2) (scope, continuation) -> {
            work.invoke();
            if (onDone != null) CoroutineLauncher.launch(mainScope, null, null, new InvokeContinuation(onDone, null), 3);
            return Unit.INSTANCE;
        }, 3);
    }

    public static final void runInBackground(final Function0 work, final Function0 onDone) {
        runAsync(work, onDone);
    }
}
