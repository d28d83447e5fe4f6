/*
 * Orders Comparable values from largest to smallest, and reversing it returns the shared ascending
 * singleton.
 */
package com.selrabex.fotoaikeyboard.comparators2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
  public static final DescendingComparator INSTANCE = new DescendingComparator();
  @Override
  public final int compare(Object obj, Object obj2) {
    Comparable comparable = (Comparable) obj;
    Comparable comparable2 = (Comparable) obj2;
    Intrinsics.checkNotNullParameter(comparable, "a");
    Intrinsics.checkNotNullParameter(comparable2, "b");
    // The operands are swapped, so for 3 and 5 this returns 5.compareTo(3), a positive value,
    // which sorts 5 ahead of 3.
    return comparable2.compareTo(comparable);
  }

  @Override
  public final Comparator reversed() {
    return AscendingComparator.INSTANCE;
  }
}
