/*
 * Immutable request bundling credential options, an origin, an immediate-availability preference
 * and a component name. The constructor rejects an empty option list.
 */
package com.selrabex.fotoaikeyboard.credential;

import android.content.ComponentName;

import java.util.List;

public final class CredentialRequest {

    public final List credentialOptions;

    public final String origin;

    public final boolean preferImmediatelyAvailable;
    public final ComponentName componentName;

    public CredentialRequest(List list, String origin, boolean preferImmediatelyAvailable, ComponentName componentName) {
        this.credentialOptions = list;
        this.origin = origin;
        this.preferImmediatelyAvailable = preferImmediatelyAvailable;
        this.componentName = componentName;
        // An empty list throws IllegalArgumentException after the fields are assigned, so no
        // instance is returned; a null list fails earlier with a NullPointerException from
        // isEmpty.
        if ((!list.isEmpty() ? 1 : 0) == 0) {
            throw new IllegalArgumentException("credentialOptions should not be empty".toString());
        }
    }
}
