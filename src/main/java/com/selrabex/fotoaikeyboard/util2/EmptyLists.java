/*
 * Shares one immutable empty List, taken from Collections.emptyList(), for callers that need an
 * empty list.
 */
package com.selrabex.fotoaikeyboard.util2;

import java.util.Collections;
import java.util.List;

public abstract class EmptyLists {
    public static final List emptyList = Collections.emptyList();
}
