/*
 * Combines both callback interfaces into one type with no members of its own.
 */
package com.selrabex.fotoaikeyboard.auth2;

public interface AuthTaskCallback extends BaseAuthCallback, AuthResultCallback {
}
