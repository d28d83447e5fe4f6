/*
 * Immutable holder for five token-related strings, set once by the constructor; none is checked,
 * so any may be null.
 */
package com.selrabex.fotoaikeyboard.auth2;

public final class TokenInfo {

    public final String accessToken;
    public final String idToken;
    public final String tokenSecret;
    public final String providerId;
    public final String refreshToken;

    /**
     * Arguments run refreshToken, idToken, accessToken, tokenSecret, providerId, which differs
     * from the field declaration order.
     */
    public TokenInfo(
            String refreshToken,
            String idToken,
            String accessToken,
            String tokenSecret,
            String providerId
    ) {
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.tokenSecret = tokenSecret;
        this.providerId = providerId;
    }
}
