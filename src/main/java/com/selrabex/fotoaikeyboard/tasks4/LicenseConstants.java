/*
 * Holds a single shared integer constant, DEFAULT_CODE, set to zero.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public abstract class LicenseConstants
{
    public static final int DEFAULT_CODE = 0;
}
