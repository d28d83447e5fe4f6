/*
 * Rebuilds the clipboard panel from each new list of stored entries: it groups the entries by flag
 * into sections ordered by ascending flag, then shows either the empty-state layout or the list,
 * creating the list's adapter on first use. After that it drops selected items that no longer
 * exist, re-marks the remaining ones on the fresh items and refreshes the adapter and selection
 * UI. All state lives on the shared ClipboardPanel, whose clipboardItems list is cleared and
 * refilled in place, so the adapter built here keeps seeing current data.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.ClipBoardEntity;
import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.actions.PanelActionCallback;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.ui.RecyclerTouchListener;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ClipboardLifecycleObserver implements Observer {
    /**
     * Panel whose lists, binding, context and adapter are read and written on every change.
     */
    public final ClipboardPanel viewModel;
    /**
     * Created on the first non-empty list and reused afterwards, so each later registration passes
     * the same listener instance.
     */
    private ClipboardPrefsListener prefsListener;

    public ClipboardLifecycleObserver(ClipboardPanel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;

        Intrinsics.checkNotNullParameter(list, "value");

        // Cleared first so the sections built below replace the previous content; the list object
        // itself is kept.
        viewModel.clipboardItems.clear();

        // Group the entries by flag, then order the groups by flag value
        Map<Integer, List<ClipBoardEntity>> captor = new LinkedHashMap();

        // Grouping keeps input order: each entity goes to the end of its flag's list, so flags 2,
        // 0, 2 on ids 5, 6, 7 give {2: [5, 7], 0: [6]}.
        for (Object obj2 : (Iterable) list) {
            Map map = captor;
            Integer valueOf = ((ClipBoardEntity) obj2).getFlag();

            List arrayList = (List) map.get(valueOf);

            if (arrayList == null) {
                arrayList = new ArrayList();

                map.put(valueOf, arrayList);
            }

            arrayList.add(obj2);
        }

        // The TreeMap sorts keys in ascending Integer order, turning the example into {0: [6], 2:
        // [5, 7]}, so the flag 0 section comes first.
        Map<Integer, List<ClipBoardEntity>> sortedTimeMap = new TreeMap(captor);
        ClipboardPanel vm1 = viewModel;

        for (Map.Entry next : sortedTimeMap.entrySet()) {
            Integer num = (Integer) next.getKey();
            List list2 = (List) next.getValue();

            ArrayList arrayList3 = vm1.clipboardItems;

            Intrinsics.checkNotNull(list2);

            Iterable iterable = list2;

            // Pre-sized to the group's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not Collections.
            ArrayList arrayList2 = new ArrayList(

                    CollectionsKt.collectionSizeOrDefault(iterable, 10)
            );

            for (Object obj2 : iterable) {
                int id = ((ClipBoardEntity) obj2).getId();
                Intrinsics.checkNotNull(num);
                // Each item takes its section's flag, the rebuild time as its timestamp and starts
                // unselected, so the selection pass below must restore any marks.
                arrayList2.add(

                        new ClipboardItem(

                                id,
                                num.intValue(),
                                ((ClipBoardEntity) obj2).getContent(),

                                System.currentTimeMillis(),
                                false,
                                0
                        )
                );
            }

            // The section holds its own copy of the item list.
            arrayList3.add(

                    new ClipBoardMainList(
                            0,
                            num,

                            new ArrayList(arrayList2)
                    )
            );
        }

        ClipboardPanel vm3 = viewModel;
        ScreenLayoutBinding binding = vm3.layoutBinding;

        // A missing binding throws here, after clipboardItems has already been refilled.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        } else {
            binding.recyclerView.setOnTouchListener(

                    new RecyclerTouchListener(4)
            );

            // Tested on the incoming entities; an empty input also produced no sections above. The
            // empty state hides the list and shows toggleLayout but leaves contentLayout as it
            // was.
            if (list.isEmpty()) {
                vm3.clipboardItems.clear();

                RecyclerView recyclerView = binding.recyclerView;

                Intrinsics.checkNotNullExpressionValue(recyclerView, "clipBoardRrecyclerView");
                ViewUtils.hide(recyclerView);

                ConstraintLayout constraintLayout = binding.toggleLayout;

                Intrinsics.checkNotNullExpressionValue(constraintLayout, "noClipboardDataFound");

                ViewUtils.show(constraintLayout);

            } else {
                if (prefsListener == null) {
                    prefsListener = new ClipboardPrefsListener(vm3);
                }
                ClipboardPrefsListener listener = prefsListener;

                Context context = vm3.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                // Registration happens on each non-empty change, always with the same listener
                // object.
                PreferenceStore2.openPrefs(
                        context
                ).registerOnSharedPreferenceChangeListener(listener);

                // Non-empty state: hide both placeholder layouts and show the list.
                ConstraintLayout constraintLayout2 = binding.toggleLayout;

                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "noClipboardDataFound");
                ViewUtils.hide(constraintLayout2);

                ConstraintLayout constraintLayout3 = binding.contentLayout;

                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "imgCopyOff");
                ViewUtils.hide(constraintLayout3);

                RecyclerView recyclerView2 = binding.recyclerView;

                Intrinsics.checkNotNullExpressionValue(recyclerView2, "clipBoardRrecyclerView");
                ViewUtils.show(recyclerView2);

                // Create and attach the adapter on first use
                if (vm3.clipboardAdapter == null) {
                    ScreenLayoutBinding layoutBinding = vm3.layoutBinding;

                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                        throw null;

                    } else {
                        if (vm3.context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;

                        } else {
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items
                            // are not laid out in reverse.
                            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(vm3.context, 1, false);

                            layoutBinding.recyclerView.setLayoutManager(linearLayoutManager);

                            if (vm3.context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;

                            } else {
                                ClipboardViewModel controller = vm3.clipboardController;
                                // Throws if the controller is still null when the first non-empty
                                // list arrives, so the adapter is never built without one.
                                Intrinsics.checkNotNull(controller);

                                // The adapter receives vm3.clipboardItems by reference, which is why
                                // clipList is only ever cleared and refilled.
                                ClipboardSectionAdapter cl = new ClipboardSectionAdapter(

                                        vm3.context,
                                        vm3.clipboardItems,

                                        vm3,
                                        vm3,
                                        new PanelActionCallback(vm3, 1),
                                        controller,

                                        vm3.selectedColor,
                                        vm3.normalColor
                                );

                                vm3.clipboardAdapter = cl;

                                ScreenLayoutBinding binding2 = vm3.layoutBinding;

                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                                    throw null;

                                } else {
                                    binding2.recyclerView.setAdapter(cl);
                                }
                            }
                        }
                    }
                }

                // Runs for both a new and an existing adapter so the refilled sections are
                // redrawn.
                RecyclerView.Adapter clipboardAdapter = vm3.clipboardAdapter;

                if (clipboardAdapter != null) {
                    clipboardAdapter.notifyDataSetChanged();
                }
            }
        }
        // If the user DELETED an item while it was selected, scrub it from our list now
        if (!this.viewModel.selectedItems.isEmpty()) {
            ClipboardPanel vm = this.viewModel;
            Iterator iterator3 = vm.selectedItems.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator3, "iterator(...)");

            // First pass: keep a selected item only if a section with its flag still holds an item
            // with its id; with selection {id 6 flag 0, id 9 flag 2} and sections {0: [6], 2: [5,
            // 7]}, id 9 is dropped.
            while (iterator3.hasNext()) {
                Object hasNext = iterator3.next();
                int i = 0;

                Intrinsics.checkNotNullExpressionValue(hasNext, "next(...)");
                ClipboardItem selectedItem = (ClipboardItem) hasNext;

                // Sections whose flag is null or different are skipped; i becomes 1 on a match and
                // ends both searches.
                for (ClipBoardMainList mainList : vm.clipboardItems) {
                    Integer flag = mainList.getFlag();
                    if (flag == null || flag.intValue() != selectedItem.getFlag()) {
                        continue;
                    }

                    Iterator listIterator = mainList.getClipList().iterator();

                    while (listIterator.hasNext()) {
                        if (((ClipboardItem) listIterator.next()).getId() != selectedItem.getId()) {
                            continue;
                        } else {
                            i = 1;
                            break;
                        }
                    }

                    if (i != 0) {
                        break;
                    }
                }
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking selectedItems.
                if (i == 0)
                    iterator3.remove();
            }

            // Mark every list item that is still selected (same id and flag)
            synchronized (vm.clipboardItems) {
                // Second pass: an item gets checkEditClick true only when a remaining selected
                // item has the same id and flag; if the first pass emptied the selection, every
                // item stays unmarked.
                for (ClipBoardMainList mainList : vm.clipboardItems) {
                    for (ClipboardItem item : (List<ClipboardItem>) mainList.getClipList()) {
                        boolean isSelected = false;

                        Iterable<ClipboardItem> selected = (Iterable) vm.selectedItems;
                        // An empty Collection skips the search and leaves isSelected false.
                        if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                            Iterator it = selected.iterator();

                            while (it.hasNext()) {
                                ClipboardItem selectedItem2 = (ClipboardItem) it.next();

                                if (selectedItem2.getId() == item.getId() &&

                                        selectedItem2.getFlag() == item.getFlag()) {
                                    isSelected = true;
                                    break;
                                }
                            }
                        }
                        item.setCheckEditClick(isSelected);
                    }
                }
            }

            ClipboardSectionAdapter clipboardAdapter = vm.clipboardAdapter;
            if (clipboardAdapter != null) {
                ArrayList list3 = vm.clipboardItems;

                Intrinsics.checkNotNullParameter(list3, "mainList");
                // Assigns the same clipboardItems list to the adapter's sections field.
                clipboardAdapter.sections = list3;
            }

            RecyclerView.Adapter adapter = vm.clipboardAdapter;
            if (adapter != null) {
                // This second refresh redraws the restored marks; updateSelectionUi then runs even
                // when the first pass emptied the selection.
                adapter.notifyDataSetChanged();
            }

            vm.updateSelectionUi();
        }
    }
}
