/*
 * Pages through a caller-supplied list of fragments using the activity's fragment manager and
 * lifecycle. The page count is the list size. createFragment returns the stored instance at that
 * index instead of building a new one.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import androidx.fragment.app.Fragment;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase;

import java.util.ArrayList;

public final class DiyPagerAdapter extends FragmentPagerBase {
   public final ArrayList<Fragment> fragments;

   public DiyPagerAdapter(DIYActivity fragmentActivity, ArrayList<Fragment> listF) {
      // The super call runs first, so a null activity fails in getSupportFragmentManager before
      // checkNotNullParameter can report it.
      super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      Intrinsics.checkNotNullParameter(listF, "listF");
      this.fragments = listF;
   }

   @Override
   public final int getItemCount() {
      return this.fragments.size();
   }

   @Override
   public final Fragment createFragment(int position) {
      Object fragment = this.fragments.get(position);
      Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
      return (Fragment)fragment;
   }
}
