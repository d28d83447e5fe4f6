package com.selrabex.fotoaikeyboard.remoteconfig;

/** Reads Remote Config values by key. */
public interface RemoteConfigSource {
    /** The value of key as text; empty when there is none. */
    String getString(String key);
}
