/*
 * Holds two fixed lists of lowercase device model names, exposed as shared constants for
 * device-specific handling.
 */
package com.selrabex.fotoaikeyboard.quirks;

import java.util.Arrays;
import java.util.List;

public class DeviceModels implements DeviceFilter {

    public static final List<String> samsungJ7Models = Arrays.asList("sm-j700f", "sm-j710f");
    public static final List<String> itelModels = Arrays.asList("itel w6004");
}
