/*
 * Exposes one static java.util.logging Logger, obtained once at class load under the name
 * "okio.Okio".
 */
package com.selrabex.fotoaikeyboard.logging;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
