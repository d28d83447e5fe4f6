/*
 * Pairs each drawable state list with a copy that has the pressed state added. It also keeps a
 * static table of 15 prebuilt sets, used by index.
 */
package com.selrabex.fotoaikeyboard.binding5;

import java.util.Arrays;

public final class ViewStateSet {
    public final int[] states;
    public final int[] pressedStates;

    /**
     * Indexes 1, 2 and 6 to 14 hold empty state lists, so their pressed form is just
     * state_pressed.
     */
    public static final ViewStateSet[] stateSets;

    static {
        stateSets = new ViewStateSet[15];
        stateSets[0] = new ViewStateSet(android.R.attr.state_empty);
        stateSets[1] = new ViewStateSet(new int[0]);
        stateSets[2] = new ViewStateSet(new int[0]);
        stateSets[3] = new ViewStateSet(android.R.attr.state_checkable);
        stateSets[4] = new ViewStateSet(android.R.attr.state_checkable, android.R.attr.state_checked);
        stateSets[5] = new ViewStateSet(android.R.attr.state_active);
        stateSets[6] = new ViewStateSet(new int[0]);
        stateSets[7] = new ViewStateSet(new int[0]);
        stateSets[8] = new ViewStateSet(new int[0]);
        stateSets[9] = new ViewStateSet(new int[0]);
        stateSets[10] = new ViewStateSet(new int[0]);
        stateSets[11] = new ViewStateSet(new int[0]);
        stateSets[12] = new ViewStateSet(new int[0]);
        stateSets[13] = new ViewStateSet(new int[0]);
        stateSets[14] = new ViewStateSet(new int[0]);
    }
    public ViewStateSet(int... states) {
        // The varargs array is stored without a copy, so changing the caller's array later alters
        // states but not pressedStates.
        this.states = states;
        // The same states with the pressed state appended
        this.pressedStates = Arrays.copyOf(states, states.length + 1);
        this.pressedStates[states.length] = android.R.attr.state_pressed;
    }

}
