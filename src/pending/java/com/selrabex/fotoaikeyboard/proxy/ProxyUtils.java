/*
 * Static helpers: a shared counter that decrementRefCount stops at zero, two volatile singleton
 * slots, and a factory for a dynamic proxy implementing one interface.
 */
package com.selrabex.fotoaikeyboard.proxy;

import com.selrabex.fotoaikeyboard.window.WindowDecorHelper;
import com.selrabex.fotoaikeyboard.window.WindowDecorState;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ProxyUtils {

    public static final int NONE = 0;

    public static int refCount;

    public static volatile WindowDecorState instance;

    public static volatile WindowDecorHelper windowDecorHelper;

    public static void decrementRefCount() {
        if (refCount > 0) {
            refCount--;
        }
    }

    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        // A null handler yields null; otherwise the proxy uses this class's loader.
        return invocationHandler == null ? null : cls.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
