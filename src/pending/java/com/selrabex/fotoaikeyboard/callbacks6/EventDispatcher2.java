/*
 * One class serves two callback interfaces: as an ec.a it routes an lb entry and dc response to b0
 * or c0 along with the stored values, and as an hc.a it forwards to r0.OooO0o. Fields are typed
 * Object and cast only at call time, so an instance built with mismatched types fails with
 * ClassCastException when a callback fires, not when it is made.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.b0;
import com.applovin.impl.c0;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.hc;
import com.applovin.impl.lb;
import com.applovin.impl.po;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.j;
import com.applovin.impl.to;
import com.applovin.impl.z;

import java.util.List;

public final class EventDispatcher2 implements ec.a, hc.a {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object session;

    /**
     * This constructor fixes kind to 1, so its ec.a callback always takes the default branch to
     * c0.HISPj7KHQ7.
     */
    public EventDispatcher2(final c0 owner, final List items, final j session) {
        this.kind = 1;
        this.owner = owner;
        this.items = items;
        this.session = session;
    }

    @Override
    public final void a(final lb entry, final dc response) {
        // Kind 0 expects owner to be a b0 and items a z; any other kind expects a c0 and a List.
        switch (this.kind) {
            case 0: {
                b0.Wja3o2vx62((b0)this.owner, (j)this.session, (z)this.items, entry, response);
                break;
            }
            default: {
                c0.HISPj7KHQ7((c0)this.owner, (List)this.items, (j)this.session, entry, response);
                break;
            }
        }
    }

    /**
     * General constructor; note that session comes before items here, the reverse of the field
     * order used in the other constructor.
     */
    public EventDispatcher2(final Object owner, final Object session, final Object items, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
        this.items = items;
    }

    /**
     * Ignores kind entirely: owner must be an s0.a, session a po and items a to, whatever
     * constructor was used.
     */
    @Override
    public final void a(final Object o) {
        r0.OooO0o((s0.a)this.owner, (po)this.session, (to)this.items, (s0)o);
    }
}
