/*
 * Runnable that carries one finished call result to a Callback. It passes the result, together
 * with the call object, to one of two static methods on
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1.
 */
package retrofit2;

// type 0 delivers a Response to the callback, any other type a Throwable.
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Callback callback;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall;
    public final Object result;

    /**
     * The type comes last in the argument list, and the result must match it: a Response for 0 and
     * a Throwable otherwise.
     */
    public CallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 defaultCallAdapterFactory$ExecutorCallbackCall$1, Callback callback, Object obj, int i) {
        this.type = i;
        this.callbackCall = defaultCallAdapterFactory$ExecutorCallbackCall$1;
        this.callback = callback;
        this.result = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Callback callback = this.callback;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 defaultCallAdapterFactory$ExecutorCallbackCall$1 = this.callbackCall;
        Object obj = this.result;
        switch (i) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.Wja3o2vx62(defaultCallAdapterFactory$ExecutorCallbackCall$1, callback, (Response) obj);
                return;
            default:
                // A result that is not a Throwable fails the cast here with ClassCastException
                // before the callback is reached.
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.HISPj7KHQ7(defaultCallAdapterFactory$ExecutorCallbackCall$1, callback, (Throwable) obj);
                return;
        }
    }
}
