/*
 * Fold steps for contexts selected by kind: kind 0 adds one element's text to a running
 * description, and any other kind merges one element into an accumulated context.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFolder extends Lambda implements Function2 {
  public static final ContextFolder stringFolder = new ContextFolder(0);
  public static final ContextFolder contextFolder = new ContextFolder(1);

  public final int kind;
  public ContextFolder(int kind) {
    super(2);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        // joins the elements into a comma-separated string
        String acc = (String) p1;
        CoroutineContextElement element = (CoroutineContextElement)p2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // For elements A then B: "" becomes "A", then "A, B".
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
      }
      default: {
        // adds the element to the context, keeping the Job element outermost
        ContextElement acc = (ContextElement)p1;
        CoroutineContextElement element = (CoroutineContextElement)p2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing any entry with the same key first makes the new element replace it instead of
        // appearing twice.
        ContextElement minusKey = acc.minusKey(element.getKey());
        if (minusKey == EmptyContext.instance)
          return (Object)element;

        Job job = (Job) minusKey.get(JobKey.instance);
        if (job  == null)
          return (Object)new CombinedContext(element, minusKey);

        // Example: acc holds X and a Job, so adding E gives CombinedContext(job,
        // CombinedContext(E, X)).
        ContextElement left = minusKey.minusKey(JobKey.instance);
        if (left == EmptyContext.instance)
          return (Object)new CombinedContext(job, element);

        return new CombinedContext(job, new CombinedContext(element, left));

      }
    }
  }

}
