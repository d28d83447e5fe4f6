/*
 * Groups three pools, each from its own PoolFactory.create call, with the PoolOwner passed in; all
 * four references are final.
 */
package com.selrabex.fotoaikeyboard.pool;

public final class ConnectionPoolHolder {

    public final Pool ioPool;
    public final Pool computePool;
    public final Pool timerPool;
    public final PoolOwner owner;

    public ConnectionPoolHolder(PoolOwner owner) {
        this.ioPool = PoolFactory.create();
        this.computePool = PoolFactory.create();
        this.timerPool = PoolFactory.create();
        this.owner = owner;
    }
}
