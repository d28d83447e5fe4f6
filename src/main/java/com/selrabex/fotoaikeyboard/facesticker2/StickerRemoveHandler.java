/*
 * Removes a downloaded face sticker in two stages run by this one class. A kind-1 instance runs
 * when the delete is confirmed: it dismisses the dialog, sets the sticker-fetch-needed preference
 * and starts StickerDbUpdateCoroutine, passing a kind-0 instance for the same sticker and
 * fragment. The kind-0 instance deletes the sticker's files, drops the matching entry from the
 * adapter and the fragment's list, and shows the empty layout when nothing is left. The two
 * constructors differ only in argument order, and that order alone picks the kind.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import kotlin.io.FilesKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.StickerDbUpdateCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StickerRemoveHandler extends Lambda implements Function1 {
    // 0: sticker deleted from storage, 1: delete confirmed in the dialog.
    public final int kind;

    public final FaceStickerDownloadedModel sticker;
    public final ProfileStickersFragment owner;

    /**
     * Argument order (sticker, fragment) creates the kind-0 stage.
     */
    public StickerRemoveHandler(FaceStickerDownloadedModel faceStickerDownloadedModel, ProfileStickersFragment profileStickersFragment) {
        super(1);
        this.kind = 0;
        this.sticker = faceStickerDownloadedModel;
        this.owner = profileStickersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The files at the sticker's path are deleted first, whether or not the sticker is
                // still in the list.
                File stickerFile = CommonUtils.getFileFromPath(this.sticker.getStickerPath());
                if (stickerFile != null) {
                    FilesKt.deleteRecursively(stickerFile);
                }
                // The entry is matched by sticker id rather than by identity, and its position is
                // then taken; no list or no match gives -1. For example, ids [4, 9, 12] and id 9
                // give index 1.
                int stickerId = this.sticker.getStickerId();
                List<FaceStickerDownloadedModel> list = this.owner.items;
                Object obj2 = null;
                FaceStickerDownloadedModel faceStickerDownloadedModel;
                if (list != null) {
                    Iterator<FaceStickerDownloadedModel> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((FaceStickerDownloadedModel) next).getStickerId() == stickerId) {
                            obj2 = next;
                            break;
                        }
                    }
                    faceStickerDownloadedModel = (FaceStickerDownloadedModel) obj2;
                } else {
                    faceStickerDownloadedModel = null;
                }
                if (faceStickerDownloadedModel != null) {
                    i = list.indexOf(faceStickerDownloadedModel);
                } else {
                    i = -1;
                }
                if (i != -1) {
                    FaceStickerAdapter faceStickerAdapter = this.owner.adapter;
                    List remainingItems = null;
                    if (faceStickerAdapter != null) {
                        List stickerModels = faceStickerAdapter.stickerModels;
                        if (stickerModels != null) {
                            // The index comes from owner.items but is applied to the adapter's
                            // stickerModels, so both lists must hold the stickers in the same
                            // order.
                            stickerModels.remove(i);
                        }
                        faceStickerAdapter.notifyItemRemoved(i);
                        List updatedModels = faceStickerAdapter.stickerModels;
                        // With an adapter present, items becomes the adapter's own list, or a new
                        // empty one, so the fragment and adapter then share it; with no adapter,
                        // items becomes null.
                        remainingItems = updatedModels == null ? new ArrayList<>() : updatedModels;
                    }
                    this.owner.items = remainingItems;
                    String prefKey = ContextUtils.requireContext(this.owner.getContext()).getString(R.string.pref_key_profile_sticker_updated);
                    Intrinsics.checkNotNullExpressionValue(prefKey, "getString(...)");
                    // Profile stickers are flagged as updated only when an entry was actually
                    // found and removed.
                    PreferenceStore2.write(Boolean.TRUE, prefKey);
                }
                Collection collection = this.owner.items;
                // This check runs even when nothing matched, so a null or empty list still
                // switches to the empty layout.
                if (collection == null || collection.isEmpty()) {
                    ProfileStickersFragment.updateLayoutVisibility(this.owner, true);
                }
                return Unit.INSTANCE;
            default:
                // Kind 1: the argument is the clicked View and must be non-null.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = this.owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context context = ContextUtils.requireContext(this.owner.getContext());
                PreferenceStore2.write(Boolean.TRUE, ResourceUtils.getString(context, R.string.pref_key_sticker_fetch_needed));
                RoomStickerViewModel stickerViewModel = this.owner.getStickerViewModel();
                int stickerId2 = this.sticker.getStickerId();
                StickerRemoveHandler stickerRemoveHandler = new StickerRemoveHandler(this.sticker, this.owner);
                // The database update gets the sticker id and a new kind-0 handler for this same
                // sticker and fragment.
                CoroutineLauncher.launch(stickerViewModel, null, null, new StickerDbUpdateCoroutine(stickerViewModel, stickerId2, stickerRemoveHandler, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order (fragment, sticker) creates the kind-1 stage.
     */
    public StickerRemoveHandler(ProfileStickersFragment profileStickersFragment, FaceStickerDownloadedModel faceStickerDownloadedModel) {
        super(1);
        this.kind = 1;
        this.owner = profileStickersFragment;
        this.sticker = faceStickerDownloadedModel;
    }
}
