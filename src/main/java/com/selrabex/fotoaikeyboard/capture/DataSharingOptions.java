/*
 * Map of data-sharing flags; the Boolean constructor stores one limit_data_sharing entry.
 */
package com.selrabex.fotoaikeyboard.capture;

import java.util.HashMap;

public final class DataSharingOptions extends HashMap {
    public DataSharingOptions(Boolean bool) {
        put("limit_data_sharing", bool.booleanValue());
    }

    public DataSharingOptions() {}
}
