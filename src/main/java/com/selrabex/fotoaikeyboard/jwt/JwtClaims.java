/*
 * Holds a token's decoded claims in public final fields, each set once by the constructor.
 */
package com.selrabex.fotoaikeyboard.jwt;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JwtClaims {
    public final List audience;
    public final Map claims;
    public final Date expiration;

    public final Date issuedAt;

    /**
     * Argument order is expiration date, then issued-at date; the deserializer passes null for
     * either when that claim is absent.
     */
    public JwtClaims(Date date, Date date2, List list, HashMap hashMap) {
        this.expiration = date;
        this.issuedAt = date2;
        this.audience = list;
        this.claims = Collections.unmodifiableMap(hashMap);
    }
}
