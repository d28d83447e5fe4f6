package com.selrabex.fotoaikeyboard.proto;

/*
 * Holds the optional ExtensionRegistry class, or null when it is not on the classpath.
 */
public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = cls;
    }
}
