/*
 * Hands a token string to any caller through one method.
 */
package com.selrabex.fotoaikeyboard.auth;

public interface ValueProvider {
    String getToken();
}
