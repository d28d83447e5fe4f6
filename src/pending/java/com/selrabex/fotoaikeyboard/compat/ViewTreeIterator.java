/*
 * Walks views depth-first in pre-order: each ViewGroup returned by next is followed by its
 * children. The parent iterators saved on stack let the walk resume at the next sibling. Removal
 * is rejected.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.view.View;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.listutil.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.markers.ReadOnlyIterator;

import java.util.ArrayList;
import java.util.Iterator;

// Depth-first walk over a view tree: descends into each ViewGroup's children
// and returns to the parent iterator once a child level is exhausted.
public final class ViewTreeIterator implements Iterator, ReadOnlyIterator {
  public Iterator current;
  public final ArrayList stack;

  public ViewTreeIterator(Iterator view) {
    current = view;
    stack = new ArrayList();
  }

  @Override
  public final boolean hasNext() {
    // Checks only the current level; next unwinds exhausted levels before returning, so an empty
    // current level means the whole walk is done.
    return current.hasNext();
  }

  @Override
  public final Object next() {
    Object current = this.current.next();
    Iterator nextIterator = null;
    if (current instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)current;
      nextIterator = (Iterator)(new ChildViewIterator(viewGroup, 0));
    }

    // An empty ViewGroup is not descended into, so an empty iterator never becomes current.
    if (nextIterator != null && nextIterator.hasNext()) {
      this.stack.add(this.current);
      this.current = nextIterator;
    } else {
      while(!this.current.hasNext() && !this.stack.isEmpty()) {
        this.current = (Iterator)ListUtils.getLast(this.stack);
        AnalyticsLogger.removeLast(this.stack);
      }
    }

    return current;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
