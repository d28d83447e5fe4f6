/*
 * Wraps one CredentialClient in a final field set at construction.
 */
package com.selrabex.fotoaikeyboard.credential;

public final class CredentialHolder {

    public final CredentialClient client;

    public CredentialHolder(CredentialClient client) {
        this.client = client;
    }
}
