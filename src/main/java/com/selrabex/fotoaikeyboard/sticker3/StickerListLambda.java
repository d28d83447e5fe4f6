/*
 * LiveData observer for the fragment's sticker list: it sorts the items with StickerComparator and
 * submits them to the fragment's adapter, and does nothing when the list or the adapter is null.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.stickerpreview.StickerComparator;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickerListLambda extends Lambda implements Function1 {
    public final StickerFragment fragment;

    public StickerListLambda(StickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        if (list != null) {
            BaseAdapter adapter = this.fragment.stickerList;
            if (adapter != null) {
                // The sort runs on the list returned by ListUtils.copyToArrayList, not on the list
                // the LiveData delivered.
                ArrayList sortedList = ListUtils.copyToArrayList((Collection) list);
                CollectionsKt.sortWith(sortedList, StickerComparator.INSTANCE);
                adapter.submitList(sortedList);
            }
        }
        return Unit.INSTANCE;
    }
}
