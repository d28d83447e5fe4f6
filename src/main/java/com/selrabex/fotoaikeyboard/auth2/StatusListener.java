/*
 * Subtype of StatusCallback that declares no further methods.
 */
package com.selrabex.fotoaikeyboard.auth2;

public interface StatusListener extends StatusCallback {
}
