/*
 * ViewPager2 adapter over a list of PagerDataSource entries, each of which supplies its page
 * fragment. Each page id equals its position. createFragment records every position it serves in
 * fragmentIds. containsItem checks that record, removes the tagged fragment from the
 * FragmentManager, and only then gives the base range answer.
 */
package com.selrabex.fotoaikeyboard.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.basemodule.utils.helper.PagerDataSource;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArtPagerAdapter extends FragmentStateAdapter {
  /**
   * Holds Integer positions without duplicates; an entry is dropped when containsItem handles its
   * id.
   */
  public final ArrayList fragmentIds;
  public final FragmentManager fragmentManager;
  public final List pagerDataSources;

  public ArtPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List pagerDataSource) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    Intrinsics.checkNotNullParameter(pagerDataSource, "pagerDataSource");
    this.fragmentManager = fragmentManager;
    this.pagerDataSources = pagerDataSource;
    this.fragmentIds = new ArrayList();
  }

  // Drops the stale fragment of a removed page before the base check runs
  @Override
  public final boolean containsItem(long j) {
    Object obj;
    ArrayList arrayList = this.fragmentIds;
    Iterator it = arrayList.iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      }
      obj = it.next();
      // The int is widened to long for the comparison, so ids beyond the int range never match.
      if (((Number) obj).intValue() == j) {
        break;
      }
    }
    Integer num = (Integer) obj;
    if (num != null) {
      int intValue = num.intValue();
      // Integer.valueOf selects remove(Object), so the entry is removed by value and not by index.
      arrayList.remove(Integer.valueOf(intValue));
      FragmentManager fragmentManager = this.fragmentManager;
      FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
      // "f" plus the id is the tag FragmentStateAdapter gives the fragments it adds.
      Fragment findFragmentByTag = fragmentManager.findFragmentByTag("f" + intValue);
      if (findFragmentByTag != null) {
        beginTransaction.remove(findFragmentByTag);
        // commitAllowingStateLoss lets the removal commit even after the manager has saved its
        // state.
        beginTransaction.commitAllowingStateLoss();
      }
    }
    // The base check returns true for ids from 0 to getItemCount() - 1. Example: with 3 pages and
    // page 1 already created, containsItem(1) removes fragment "f1" and still returns true.
    return super.containsItem(j);
  }

  @Override
  public final Fragment createFragment(int i) {
    ArrayList arrayList = this.fragmentIds;
    if (!arrayList.contains(Integer.valueOf(i))) {
      arrayList.add(Integer.valueOf(i));
    }
    return ((PagerDataSource) this.pagerDataSources.get(i)).getMFragment();
  }

  @Override
  public final int getItemCount() {
    return this.pagerDataSources.size();
  }

  @Override
  public final long getItemId(int i) {
    // Using the position as the id keeps ids inside the range that containsItem accepts.
    return i;
  }

}
