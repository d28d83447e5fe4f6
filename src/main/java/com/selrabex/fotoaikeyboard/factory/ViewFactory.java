package com.selrabex.fotoaikeyboard.factory;

/**
 * Holds the asset folder of the lens effect the keyboard currently shows; particle effects spawn
 * only while it matches their own model's folder, so an effect left over from a previous theme stops.
 */
public final class ViewFactory {
    public static String lensBasePath;

    private ViewFactory() {
    }
}
