/*
 * Declares a single accessor that returns a ReleasableGuard.
 */
package com.selrabex.fotoaikeyboard.pooling;

public interface GuardProvider {
    ReleasableGuard getGuard();
}
