package com.selrabex.fotoaikeyboard.remoteconfig;

/** The app's Remote Config values, as RemoteConfigManager serves them. */
public interface RemoteConfig extends RemoteConfigSource {
}
