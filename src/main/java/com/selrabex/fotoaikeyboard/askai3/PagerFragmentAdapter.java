/*
 * Supplies pager pages from a fragment manager: one page per entry of pagerFragmentData, with item
 * ids equal to positions. createFragment records each position it builds in itemIds.
 * removeFragment uses that record to find and remove the fragment tagged "f" plus the id, then
 * lets the base class finish the removal. Position 1 gives an avatar fragment and 2 a face sticker
 * fragment. Position 0 and every position from 3 up give a chat fragment.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase;
import com.selrabex.fotoaikeyboard.facesticker2.FaceStickersFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PagerFragmentAdapter extends FragmentPagerBase {
    public final FragmentManager fragmentManager;
    public final List pagerFragmentData;
    /**
     * Positions whose fragments have been created, each held at most once as a boxed Integer.
     */
    public final ArrayList itemIds;

    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(list, "pagerFragmentData");
        this.fragmentManager = fragmentManager;
        this.pagerFragmentData = list;
        this.itemIds = new ArrayList();
    }

    @Override // com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase
    public final boolean removeFragment(long j) {
        Object obj;
        ArrayList arrayList = this.itemIds;
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // The int value is compared with the long id; ids equal positions, so an id of 2
                // matches the entry 2.
                if (((Number) obj).intValue() == j) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Integer num = (Integer) obj;
        if (num != null) {
            int intValue = num.intValue();
            // Passing an Integer object removes that value, not the element at that index, which
            // remove(int) would do.
            arrayList.remove(Integer.valueOf(intValue));
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransactionBeginTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "beginTransaction(...)");
            // The lookup expects fragments tagged "f" followed by the id; for example, id 2 looks
            // for "f2".
            Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag("f" + intValue);
            if (fragmentFindFragmentByTag != null) {
                fragmentTransactionBeginTransaction.remove(fragmentFindFragmentByTag);
                // Allowing state loss lets the removal commit even after the manager has saved its
                // state, instead of throwing.
                fragmentTransactionBeginTransaction.commitAllowingStateLoss();
            }
        }
        // The base removal runs whether or not a recorded id or tagged fragment was found.
        return super.removeFragment(j);
    }

    @Override // com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase
    public final Fragment createFragment(int i) {
        ArrayList arrayList = this.itemIds;
        // contains boxes i to an Integer, so a recreated position is not added twice.
        if (!arrayList.contains(i)) {
            arrayList.add(i);
        }
        // Example: i = 1 gives AiAvatarFragment, i = 2 gives FaceStickersFragment, and i = 0 or 5
        // gives AiChatFragment.
        return i != 0 ? i != 1 ? i != 2 ? new AiChatFragment() : new FaceStickersFragment() : new AiAvatarFragment() : new AiChatFragment();
    }

    @Override // com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase
    public final int getItemCount() {
        // The count follows the list length, not the three fragment types; a fourth entry still
        // gets a chat fragment.
        return this.pagerFragmentData.size();
    }

    @Override // com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase
    public final long getItemId(int i) {
        // Ids are stable only while positions map one-to-one to pages, since the id is the
        // position itself.
        return i;
    }
}
