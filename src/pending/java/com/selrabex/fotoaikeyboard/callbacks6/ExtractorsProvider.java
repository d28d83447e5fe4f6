/*
 * Implements o8 by returning a k8 array from one of fifteen static factories, picked by the
 * integer type fixed at construction. Each call to a() runs the chosen factory again, so the array
 * may be a new one every time.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.cp;
import com.applovin.impl.e9;
import com.applovin.impl.hg;
import com.applovin.impl.i;
import com.applovin.impl.ii;
import com.applovin.impl.j0;
import com.applovin.impl.j9;
import com.applovin.impl.k8;
import com.applovin.impl.l;
import com.applovin.impl.lr;
import com.applovin.impl.o8;
import com.applovin.impl.of;
import com.applovin.impl.pf;
import com.applovin.impl.q0;
import com.applovin.impl.v8;
import com.applovin.impl.yc;

public final class ExtractorsProvider implements o8 {
    public final int type;

    public ExtractorsProvider(int type) {
        this.type = type;
    }

    @Override
    public final k8[] a() {
        // Types 0 through 13 map one-to-one, in order, onto cp, e9, hg, i, ii, j0, j9, l, lr, o8,
        // of, pf, q0 and v8. For example, type 6 returns j9.HISPj7KHQ7().
        switch (this.type) {
            case 0:
                return cp.HISPj7KHQ7();
            case 1:
                return e9.HISPj7KHQ7();
            case 2:
                return hg.HISPj7KHQ7();
            case 3:
                return i.HISPj7KHQ7();
            case 4:
                return ii.HISPj7KHQ7();
            case 5:
                return j0.HISPj7KHQ7();
            case 6:
                return j9.HISPj7KHQ7();
            case 7:
                return l.HISPj7KHQ7();
            case 8:
                return lr.HISPj7KHQ7();
            case 9:
                // o8 here names the interface this class implements, and this branch calls a
                // static method declared on it.
                return o8.HISPj7KHQ7();
            case 10:
                return of.HISPj7KHQ7();
            case 11:
                // pf is the one source whose factory is Wja3o2vx62 rather than HISPj7KHQ7.
                return pf.Wja3o2vx62();
            case 12:
                return q0.HISPj7KHQ7();
            case 13:
                return v8.HISPj7KHQ7();
            // Type 14 and any value outside 0 to 13, negatives included, fall through to yc.
            default:
                return yc.HISPj7KHQ7();
        }
    }
}
