/*
 * A mutable float box that lets the reset and save callbacks share one value by reference.
 */
package com.selrabex.fotoaikeyboard.runtime;

/**
 * The key-press sound volume the settings' volume slider is editing (0 after a reset); shared by
 * the slider dialog's reset and save actions (callbacks.VolumeResetTask, billing.PaywallActionHandler).
 */
public final class VolumeHolder {
    public float value;
}
