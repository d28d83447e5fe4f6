/*
 * Parcelable credential base: subclasses return a provider id string and a fresh copy of
 * themselves.
 */
package com.selrabex.fotoaikeyboard.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProviderId();

    public abstract AuthCredential copy();
}
