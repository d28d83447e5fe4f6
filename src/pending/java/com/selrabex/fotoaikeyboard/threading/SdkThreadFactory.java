/*
 * Lets a standard executor create its threads through MessagingServiceImpl.Wja3o2vx62, which
 * receives each Runnable and supplies the Thread returned.
 */
package com.selrabex.fotoaikeyboard.threading;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class SdkThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.Wja3o2vx62(runnable);
    }
}
