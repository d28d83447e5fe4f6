/*
 * Turns a token string into a PermissionChecker that carries the string and its claims map parsed
 * by TokenClaimsParser. A zzzh parse failure is logged and replaced by an empty map, so that
 * failure never reaches the caller.
 */
package com.selrabex.fotoaikeyboard.auth2;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzzh;
import com.selrabex.fotoaikeyboard.work.PermissionChecker;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    public static final Logger LOGGER = new Logger("GetTokenResultFactory");

    public static PermissionChecker createTokenResult(String permission) {
        Map decodedToken;
        try {
            decodedToken = TokenClaimsParser.parseClaims(permission);
        } catch (zzzh zzzh2) {
            LOGGER.e("Error parsing token claims", zzzh2, new Object[0]);
            decodedToken = new HashMap();
        }
        return new PermissionChecker(11, permission, decodedToken);
    }
}
