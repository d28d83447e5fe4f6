package com.selrabex.fotoaikeyboard.coroutines;

import com.selrabex.fotoaikeyboard.builders.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.dispatch.MainDispatcher;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.scope.Dispatchers;
import com.selrabex.fotoaikeyboard.util.ViewUtils;

/**
 * Shared coroutine contexts: mainScope runs on the main dispatcher and ioScope on the IO
 * dispatcher.
 */
public abstract class CoroutineScopes {
    public static final CoroutineContext ioScope;
    public static final CoroutineContext mainScope;

    static {
        CoroutineContext contextOf = ViewUtils.contextOf(Dispatchers.Main);

        mainScope = contextOf;
        CoroutineContext contextOf2 = ViewUtils.contextOf(MainDispatcher.IO);
        ioScope = contextOf2;
    }

    // Runs action on mainScope, then action2 on ioScope
    public static final void launchInScope(final Function0 action, final Function0 action2) {
        ConnectAndQuery connectAndQuery = new ConnectAndQuery(action, action2, null);
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, connectAndQuery, 3);
    }
}
