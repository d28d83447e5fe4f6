/*
 * Abstract Sink that hands write, flush, timeout and close straight to a wrapped sink. None of
 * these forwarding methods is final, so a subclass can override any of them to observe or change
 * the calls.
 */
package com.selrabex.fotoaikeyboard.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {

    private final Sink delegate;

    public ForwardingSink(Sink Delegate) {
        super();

        // A null delegate throws before it is stored.
        Intrinsics.checkNotNullParameter(Delegate, "delegate");
        this.delegate = Delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // source is checked for null before forwarding; byteCount is passed on unchecked.
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    /**
     * Both accessors return the same delegate.
     */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    public final Sink delegate() {
        return delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout()  {
        return delegate.timeout();
    }

    @Override
    public void close()
    {
        delegate.close();
    }

    @Override
    public String toString()
    {
        // A subclass named MySink renders as "MySink(" plus the delegate's own string plus ")".
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

}
