/*
 * Holds one shared integer constant, zero, named as a default state.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public abstract class Defaults {
    public static final int DEFAULT_STATE = 0;
}
