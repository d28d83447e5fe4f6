/*
 * Exposes one shared instance through a static field created when the class loads.
 */
package com.selrabex.fotoaikeyboard.auth2;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
