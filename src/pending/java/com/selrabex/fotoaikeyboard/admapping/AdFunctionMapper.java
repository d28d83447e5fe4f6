/*
 * Binds an object of type b and a fixed selector, kind, behind the Transformer interface, so apply
 * forwards its argument together with that object to one of thirteen static methods on b. The
 * argument is cast before each call: kind 0 expects a JSONArray, and every other kind expects a
 * tl, so a wrong argument type throws ClassCastException. kind is chosen once at construction and
 * never changes.
 */
package com.selrabex.fotoaikeyboard.admapping;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.selrabex.fotoaikeyboard.function.Transformer;

import org.json.JSONArray;

public final class AdFunctionMapper implements Transformer {
    public final int kind;
    public final b ad;

    /**
     * The bound object comes first and the selector second.
     */
    public AdFunctionMapper(b ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        b ad = this.ad;
        // kind selects which ad mapping function is applied
        switch (i) {
            case 0:
                // This is the only branch that casts the argument to JSONArray.
                return com.applovin.impl.sdk.ad.b.OooOOOo(ad, (JSONArray) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.OooOOO(ad, (tl) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.OooOOO0(ad, (tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.SJowARcXwM(ad, (tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.cWbN6pumKk(ad, (tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.OooO(ad, (tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.OooOO0o(ad, (tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.OooOOo0(ad, (tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.OooO0oO(ad, (tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.OooO00o(ad, (tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.eyd3OXAZgV(ad, (tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.OooO0o0(ad, (tl) obj);
            // Negative kinds and kinds above 11 also reach this branch.
            default:
                return com.applovin.impl.sdk.ad.b.OooOOoo(ad, (tl) obj);
        }
    }
}
