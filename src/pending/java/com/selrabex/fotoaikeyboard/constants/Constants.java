/*
 * Holds one shared RemoteConfigManager, built with argument 4 at class load.
 */
package com.selrabex.fotoaikeyboard.constants;

import com.selrabex.fotoaikeyboard.config.RemoteConfigManager;

public final class Constants {

    public static final RemoteConfigManager pool = new RemoteConfigManager(4);
}
