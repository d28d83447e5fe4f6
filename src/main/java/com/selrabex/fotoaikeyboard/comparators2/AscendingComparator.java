/*
 * Orders Comparable values in their natural ascending order, and reversing it returns the shared
 * descending singleton instead of a new comparator.
 */
package com.selrabex.fotoaikeyboard.comparators2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
  public static final AscendingComparator INSTANCE = new AscendingComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Comparable comparable = (Comparable) obj;
    Comparable comparable2 = (Comparable) obj2;
    // Either argument being null makes the Kotlin check throw NullPointerException, so no null
    // reaches compareTo.
    Intrinsics.checkNotNullParameter(comparable, "a");
    Intrinsics.checkNotNullParameter(comparable2, "b");
    return comparable.compareTo(comparable2);
  }

  @Override
  public final Comparator reversed() {
    return DescendingComparator.INSTANCE;
  }
}
