/*
 * A single Function1 that picks one of several behaviours from classId, with target and position
 * fixed when it is built. For most ids, invoke receives the clicked View and passes it to
 * onViewClick. onViewClick casts target to the adapter type that goes with the id and sends the
 * row at position to that adapter's callback. Id 6 instead treats the argument as an Intent and
 * sets a paywall-success extra on it for SplashActivity. Each case casts without checking, so a
 * caller must pair each id with the matching target type or a ClassCastException follows.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Intent;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.askai3.AskAiCategoryAdapter;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageAdapter;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ItemClickAction extends Lambda implements Function1 {
    public final int classId;
    public final Object target;
    public final int position;

    /**
     * The argument order is (position, classId, target); StickerPackAdapter, for example, passes
     * (i, 0, this) for its rows. For id 6, position holds a result code rather than a row index.
     */
    public ItemClickAction(int i, int i2, Object obj) {
        super(1);
        this.classId = i2;
        this.target = obj;
        this.position = i;
    }

    /**
     * Every id except 6 lands here, and the position is the row index captured at bind time.
     */
    public final void onViewClick(View view) {
        int i = this.classId;
        int i2 = this.position;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkParameterIsNotNull(view, "it");
                StickerPackAdapter stickerPackAdapter = (StickerPackAdapter) obj2;
                Function1 listener = stickerPackAdapter.listener;
                // The item is read from the differ's current list when the click happens, not when
                // the row was bound.
                Object item = stickerPackAdapter.differ.getCurrentList().get(i2);
                Intrinsics.checkNotNullParameter(item, "get(...)");
                listener.invoke(item);
                return;
            case 1:
                Intrinsics.checkParameterIsNotNull(view, "it");
                CategoryAdapter categoryAdapter = (CategoryAdapter) obj2;
                // The old selection is read before the callback runs, so both the previous row and
                // whatever selectedIndex holds afterwards get redrawn. If the callback leaves
                // selectedIndex unchanged, the same row is simply notified twice.
                int i3 = categoryAdapter.selectedIndex;
                categoryAdapter.onCategoryClick.invoke(Integer.valueOf(i2), categoryAdapter.categories.get(i2).getName());
                categoryAdapter.notifyItemChanged(i3);
                categoryAdapter.notifyItemChanged(categoryAdapter.selectedIndex);
                return;
            case 2:
                Intrinsics.checkParameterIsNotNull(view, "it");
                ((Function1) ((AvatarShareAdapter) obj2).listener).invoke(Integer.valueOf(i2));
                return;
            case 3:
                Intrinsics.checkParameterIsNotNull(view, "it");
                ((GifPageAdapter) obj2).pageLoader.invoke(Integer.valueOf(i2), Boolean.FALSE);
                return;
            case 4:
                Intrinsics.checkParameterIsNotNull(view, "it");
                AvatarShareAdapter avatarShareAdapter = (AvatarShareAdapter) obj2;
                // Here the adapter's items field is treated as a single StickerPack. Nothing is
                // sent if the pack, its list or the file at position is null.
                StickerPack stickerPack = (StickerPack) avatarShareAdapter.items;
                if (stickerPack != null) {
                    List stickerList = stickerPack.getStickerList();
                    File file = stickerList != null ? (File) stickerList.get(i2) : null;
                    if (file != null) {
                        ((Function1) avatarShareAdapter.listener).invoke(file);
                        return;
                    }
                }
                return;
            case 5:
                Intrinsics.checkParameterIsNotNull(view, "it");
                ContentAdapter contentAdapter = (ContentAdapter) obj2;
                StickerPack stickerPack2 = (StickerPack) contentAdapter.payload;
                if (stickerPack2 != null) {
                    List stickerList2 = stickerPack2.getStickerList();
                    File file2 = stickerList2 != null ? (File) stickerList2.get(i2) : null;
                    if (file2 != null) {
                        contentAdapter.onSelect.invoke(file2);
                        return;
                    }
                }
                return;
            case 7:
                Intrinsics.checkParameterIsNotNull(view, "it");
                AvatarShareAdapter avatarShareAdapter2 = (AvatarShareAdapter) obj2;
                // In this case listener is a two-argument callback, and the context field holds a
                // String that is passed through as its first argument.
                Function2 function2 = (Function2) avatarShareAdapter2.listener;
                String str = (String) avatarShareAdapter2.context;
                List list = (List) avatarShareAdapter2.items;
                // A null list or null entry becomes the empty string, so the callback never
                // receives null. For example, with items ["a","b"] and position 1, the call is
                // invoke(context, "b").
                String str2 = list != null ? (String) list.get(i2) : null;
                if (str2 == null) {
                    str2 = "";
                }
                function2.invoke(str, str2);
                return;
            case 8:
                Intrinsics.checkParameterIsNotNull(view, "it");
                ((AskAiCategoryAdapter) obj2).listener.invoke(Integer.valueOf(i2));
                return;
            case 9:
                Intrinsics.checkParameterIsNotNull(view, "it");
                ((InstaFontAdapter) obj2).listener.invoke(Integer.valueOf(i2), null);
                return;
            // Any id without its own case lands here, including 6 if onViewClick is called
            // directly. It assumes a MultiTypeAdapter whose items are AppLanguageModel values.
            default:
                Intrinsics.checkParameterIsNotNull(view, "it");
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj2;
                multiTypeAdapter.selectedModel = (AppLanguageModel) ((ArrayList) multiTypeAdapter.getItems()).get(i2);
                // The previously selected row's index is not tracked, so every row is redrawn to
                // clear the old highlight before the source callback runs.
                multiTypeAdapter.notifyDataSetChanged();
                ((Function0) multiTypeAdapter.getSource()).invoke();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 6:
                Intent intent = (Intent) obj;
                Intrinsics.checkParameterIsNotNull(intent, "$this$launchActivity");
                SplashActivity splashActivity = (SplashActivity) this.target;
                // -1 is Activity.RESULT_OK
                intent.putExtra(splashActivity.getString(R.string.isFromPaywallSuccess), this.position == -1 && AppUtilsKt.isSubscribed(splashActivity));
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }
}
