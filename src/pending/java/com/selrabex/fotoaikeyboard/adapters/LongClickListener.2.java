package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One long-click listener for two adapters: classId 0 is for face stickers, any other value is for
 * clipboard items.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    public LongClickListener(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.classId = i2;
        this.adapter = adapter;
        this.position = i;
        this.item = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.classId;
        Object obj = this.item;
        int i2 = this.position;
        RecyclerView.Adapter obj2 = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkParameterIsNotNull((FaceStickerAdapter) obj2, "this$0");
                // The editable flag is read while holding the adapter's lock. In edit mode the
                // long press is ignored, and returning false lets normal click handling go on.
                synchronized (obj2) {
                    if (((FaceStickerAdapter) obj2).isEditable) {
                        return false;
                    }
                }
                ((FaceStickerAdapter) obj2).isLoading = false;
                ((FaceStickerAdapter) obj2).onLongClick.invoke(Integer.valueOf(i2), (FaceStickerDownloadedModel) obj);
                return false;
            default:
                Intrinsics.checkParameterIsNotNull((ClipboardContentAdapter) obj2, "this$0");
                Intrinsics.checkParameterIsNotNull((ClipboardItem) obj, "$data");
                ((ClipboardContentAdapter) obj2).clickHandler.handle(i2, (ClipboardItem) obj);
                // Returning true uses up the long press so no click follows it.
                return true;
        }
    }
}
