/*
 * Handles the AI sticker panel's events: view clicks, loaded sticker-pack lists, loaded
 * recent-sticker rows, search text and a chosen sticker file. Loaded packs are filtered and
 * rebuilt into the panel's stickerPacks list with a face-sticker pack at the front. After that
 * rebuild, a LoadStickerPacksCoroutine launch republishes the recent rows. Recent rows are turned
 * into files that still exist and placed in a Recent pack at the front of the same list. The
 * handlers read and change shared panel state such as stickerPacks, the pager adapter and the
 * panel's callbacks.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.RecentStickerEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.callbacks3.RecentStickerAddTask;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dispatch.StickerPageRefreshAction;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageAdapter;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/* One lambda class shared by several panel callbacks; kind selects the behaviour. */
public final class StickerPanelCallback extends Lambda implements Function1 {
    public final int kind;
    public final AiStickerPanel panel;

    public StickerPanelCallback(AiStickerPanel aiStickerPanel, int i) {
        super(1);
        this.kind = i;
        this.panel = aiStickerPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onViewClicked((View) obj);
                return unit;
            case 1:
                onViewClicked((View) obj);
                return unit;
            case 2:
                onStickersLoaded((List) obj);
                return unit;
            case 3:
                onStickersLoaded((List) obj);
                return unit;
            case 4:
                invoke((String) obj);
                return unit;
            case 5:
                onViewClicked((View) obj);
                return unit;
            case 6:
                File stickerFile = (File) obj;
                Intrinsics.checkNotNullParameter(stickerFile, "file");
                AiStickerPanel aiStickerPanel = this.panel;
                // The recent-sticker add and the page refresh are handed over as a pair, and the
                // file is then reported to stickerCallback with code 1.
                TextUtils2.launchPair(new RecentStickerAddTask(aiStickerPanel, stickerFile), new StickerPageRefreshAction(aiStickerPanel));
                aiStickerPanel.stickerCallback.onResult(1, stickerFile);
                return unit;
            default:
                invoke((String) obj);
                return unit;
        }
    }

    /**
     * Kind 4 shows search results for the text. Every other kind, including values from 7 upward,
     * forwards the text to searchCallback with 0 and 1 as the leading arguments.
     */
    public final void invoke(String str) {
        int i = this.kind;
        AiStickerPanel aiStickerPanel = this.panel;
        switch (i) {
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                aiStickerPanel.showSearchResults(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "stickerType");
                aiStickerPanel.searchCallback.invoke(0, 1, str);
                return;
        }
    }

    /**
     * Kind 2 expects a list of StickerPack, and kind 3 (or any kind other than 2 reaching here)
     * expects a list of RecentStickerEntity; both ignore a null list.
     */
    public final void onStickersLoaded(List list) {
        List obj;
        int i = this.kind;
        Boolean bool = null;
        AiStickerPanel aiStickerPanel = this.panel;
        int i2 = 0;
        switch (i) {
            case 2:
                if (list != null) {
                    ArrayList arrayList = aiStickerPanel.stickerPacks;
                    if (arrayList != null && !arrayList.isEmpty() && arrayList != null) {
                        // Packs from an earlier load are cleared so that the rebuilt list does not
                        // duplicate them.
                        arrayList.clear();
                    }
                    List allPacks = ListUtils.toMutableList((Collection) list);
                    // Empty packs are removed before the type filtering, so a face-type pack with
                    // no stickers is dropped too.
                    CollectionsKt.removeAll(allPacks, StickerListFunction.emptyCheck);
                    Context context = aiStickerPanel.appContext;
                    if (arrayList != null) {
                        ArrayList arrayList2 = new ArrayList();
                        // Only packs whose type equals the sticker-type resource string are
                        // appended directly to the cleared list.
                        for (Object obj2 : allPacks) {
                            if (Intrinsics.areEqual(((StickerPack) obj2).getStickerType(), ResourceUtils.getString(context, R.string.const_type_sticker_for_database))) {
                                arrayList2.add(obj2);
                            }
                        }
                        arrayList.addAll(arrayList2);
                    }
                    AppLogger.log("AiSticker", "Simple Sticker Data Size is: " + (arrayList != null ? arrayList.size() : 0));
                    if (arrayList != null) {
                        String faceStickerName = ResourceUtils.getString(context, R.string.face_sticker);
                        ArrayList arrayList3 = new ArrayList();
                        Collection arrayList4 = new ArrayList();
                        for (Object obj3 : allPacks) {
                            if (Intrinsics.areEqual(((StickerPack) obj3).getStickerType(), ResourceUtils.getString(context, R.string.const_type_face_sticker_for_database))) {
                                arrayList4.add(obj3);
                            }
                        }
                        // A synthetic pack with id 0 and an empty sticker list goes to index 0,
                        // carrying the face-type packs as its nested pack list. For example, five
                        // loaded packs with one empty, two of sticker type and two of face type
                        // yield [face pack holding 2, sticker 1, sticker 2].
                        arrayList.add(0, new StickerPack(0, "0", faceStickerName, arrayList3, 0, "", (List) arrayList4));
                    }
                    if (arrayList != null) {
                        StickerPack stickerPack = (StickerPack) ListUtils.firstOrNull(arrayList);
                        if (stickerPack == null || (obj = stickerPack.getStickerPack()) == null) {
                            obj = EmptyList.INSTANCE;
                        }
                        // The first pack here is the face pack just inserted, so this counts its
                        // nested packs: 2 in the example above.
                        i2 = obj.size();
                    }
                    AppLogger.log("AiSticker", "Face Sticker Data Size is: " + i2);
                    StickerViewModel stickerViewModel = aiStickerPanel.viewModel;
                    stickerViewModel.getClass();
                    // Reloading the recent rows refreshes recentStickers after the pack list is
                    // rebuilt.
                    CoroutineLauncher.launch(stickerViewModel, null, null, new LoadStickerPacksCoroutine(stickerViewModel, null), 3);
                    return;
                }
                return;
            default:
                if (list != null) {
                    ArrayList arrayList5 = new ArrayList();
                    // Entries whose file still exists become the Recent pack's stickers. A missing
                    // file launches InsertRecentFileCoroutine, which runs the DAO path statement
                    // for that path.
                    for (RecentStickerEntity recentStickerEntity : (List<RecentStickerEntity>) list) {
                        // A failure on one entry, such as a null path making new File throw, is
                        // swallowed so the remaining entries are still processed.
                        try {
                            File file = new File(recentStickerEntity.getStickerPath());
                            if (file.exists()) {
                                arrayList5.add(file);
                            } else {
                                StickerViewModel stickerViewModel2 = aiStickerPanel.viewModel;
                                stickerViewModel2.getClass();
                                CoroutineLauncher.launch(stickerViewModel2, null, null, new InsertRecentFileCoroutine(stickerViewModel2, file, null), 3);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // The logged size is the row count, which includes entries whose files were
                    // missing.
                    String str = "Recent Sticker Data Size is: " + list.size();
                    aiStickerPanel.getClass();
                    AppLogger.log("AiSticker", str);
                    ArrayList arrayList6 = aiStickerPanel.stickerPacks;
                    Context context2 = aiStickerPanel.appContext;
                    boolean z = false;
                    if (arrayList6 != null) {
                        boolean hasRecentPack = false;
                        // Looks for a pack, at any position, whose name equals the Recent resource
                        // string; null packs and null names never match.
                        for (Object item : arrayList6) {
                            StickerPack stickerPack2 = (StickerPack) item;
                            String stickerName = stickerPack2 != null ? stickerPack2.getStickerName() : null;
                            Boolean valueOf = stickerName != null ? Boolean.valueOf(stickerName.equals(ResourceUtils.getString(context2, R.string.recent))) : null;
                            if (BooleanHelper.isTrue(valueOf)) {
                                hasRecentPack = true;
                                break;
                            }
                        }
                        bool = hasRecentPack;
                    }
                    if (BooleanHelper.isTrue(bool)) {
                        AppLogger.log("AiSticker", "Recent Field are exist just notify it.".toString());
                        if (arrayList6 != null) {
                            // When a Recent pack exists, the new files are written into the first
                            // pack, which is where the else branch inserts it, and only that page
                            // is refreshed.
                            StickerPack stickerPack3 = (StickerPack) ListUtils.firstOrNull(arrayList6);
                            if (stickerPack3 != null) {
                                stickerPack3.setStickerList(ListUtils.toList(arrayList5));
                            }
                        }
                        StickerPageAdapter stickerPageAdapter = aiStickerPanel.stickerPagerAdapter;
                        if (stickerPageAdapter != null) {
                            stickerPageAdapter.refreshFirstItem();
                        }
                    } else {
                        AppLogger.log("AiSticker", "Recent Field are not exist Add That Field.".toString());
                        if (arrayList6 != null) {
                            // Otherwise a Recent pack with id -1 goes to index 0, and the whole
                            // pager is set up again so the new first page appears.
                            arrayList6.add(0, new StickerPack(-1, "-1", ResourceUtils.getString(context2, R.string.recent), arrayList5, 0, "", new ArrayList()));
                        }
                        aiStickerPanel.setupViewPager(true);
                    }
                    RecyclerView recyclerView = (RecyclerView) aiStickerPanel.binding.labelSeven;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "stickerTabRecyclerView");
                    // The tab strip is shown only when stickerPacks exists and holds at least one
                    // pack.
                    if (arrayList6 != null && !arrayList6.isEmpty()) {
                        z = true;
                    }
                    ViewUtils.setVisible(recyclerView, z);
                    return;
                }
                return;
        }
    }

    public final void onViewClicked(View view) {
        int i = this.kind;
        AiStickerPanel aiStickerPanel = this.panel;
        // Kind 0 calls searchCallback with 1, -1 and empty text, and kind 1 reports code 0 with no
        // file to stickerCallback.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                aiStickerPanel.searchCallback.invoke(1, -1, "");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                aiStickerPanel.stickerCallback.onResult(0, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Kind 5 (or any other kind reaching here) redraws all pages only when a network
                // connection is present. It then always reruns the search with the text currently
                // shown in labelFive.
                if (AppUtilsKt.isNetworkConnected(aiStickerPanel.appContext)) {
                    RecyclerView.Adapter adapter = aiStickerPanel.stickerPagerAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                aiStickerPanel.showSearchResults(((AppCompatTextView) aiStickerPanel.binding.labelFive).getText().toString());
                return;
        }
    }
}
