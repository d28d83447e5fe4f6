/*
 * Wraps another ChannelFactory. The scheduled executor, the channel collection and close go
 * straight to the delegate. Each channel from connect is wrapped in a DelegatingChannel built from
 * this factory, the delegate's channel and the options' authority. The constructor stores the
 * given TransportChannelFactory as delegate and the AppExecutor as executor.
 */
package com.selrabex.fotoaikeyboard.pool;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingChannelFactory
        implements ChannelFactory {
    public final ChannelFactory delegate;
    public final com.selrabex.fotoaikeyboard.core.ChannelHook hook;
    public final Executor executor;

    public DelegatingChannelFactory(com.selrabex.fotoaikeyboard.transport.TransportChannelFactory channelFactory, AppExecutor executor) {
        this.delegate = channelFactory;
        // This constructor leaves hook null.
        this.hook = null;
        this.executor = executor;
    }

    @Override
    public ScheduledExecutorService getScheduledExecutor() {
        return this.delegate.getScheduledExecutor();
    }

    @Override
    public Channel connect(SocketAddress socketAddress, ChannelOptions options, ChannelContext context) {
        // options.authority is read after the delegate connects, so a null options object fails
        // only once the delegate has already been called with it.
        return new DelegatingChannel(this, this.delegate.connect(socketAddress, options, context), options.authority);
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // rethrow passes on whatever the delegate throws, checked exceptions included,
            // although close declares none; the throw keyword is here only because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public Collection getChannels() {
        return this.delegate.getChannels();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
