/*
 * Groups two mutable lists with an owning Root and a shared constant list of five integers.
 */
package com.selrabex.fotoaikeyboard.tree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodeHolder {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    public static final List allowedValues = Arrays.asList(new Integer[]{1, 2, 4, 3, 7});
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public Root owner;

    public NodeHolder() {
    }
}
