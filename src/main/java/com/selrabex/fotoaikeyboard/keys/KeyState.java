/*
 * Maps state 0, 1 and 2 to RELEASING, PRESSING and CHORDING, and any other value to UNKNOWN, for
 * toString.
 */
package com.selrabex.fotoaikeyboard.keys;

public class KeyState {
    public int state = 0;

    public String stateName(int state) {
        return state != 0 ? state != 1 ? state != 2 ? "UNKNOWN" : "CHORDING" : "PRESSING" : "RELEASING";
    }

    @Override
    public String toString() {
        return stateName(this.state);
    }
}
