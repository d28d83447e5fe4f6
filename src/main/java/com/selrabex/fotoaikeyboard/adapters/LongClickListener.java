/*
 * Routes a view's long press to one of four handlers: a LongPressTarget callback, an emoji view's
 * action listener, a face-sticker adapter callback, or a clipboard adapter handler. The adapter
 * constructor fills target and type as well, but onLongClick checks the adapter field first, so
 * listeners built with an adapter never reach the type switch.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.broadcast.EmojiClickActions;
import kotlin.jvm.functions.Function0;

/**
 * One listener class serves two roles picked by type: 0 runs a LongPressTarget callback, any other
 * value forwards to an AXEmojiImageView's action listener.
 * Built with an adapter, it serves list items instead: classId 0 is for face stickers, any other
 * value is for clipboard items.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;
    public int classId;
    public RecyclerView.Adapter adapter;
    public int position;
    public Object item;
    /**
     * The adapter field stays null here, which sends onLongClick to the type switch.
     */
    public LongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The last argument becomes both classId and type; i is the row position and obj is the row's
     * data.
     */
    public LongClickListener(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this(adapter, i2);
        this.classId = i2;
        this.adapter = adapter;
        this.position = i;
        this.item = obj;
    }

    /** The long press on a list item of an adapter-built listener. */
    private boolean onItemLongClick(View view) {
        int i = this.classId;
        Object obj = this.item;
        int i2 = this.position;
        RecyclerView.Adapter obj2 = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkParameterIsNotNull((FaceStickerAdapter) obj2, "this$0");
                // isEditable is read under the adapter's lock, and while it is true the press is
                // ignored and no callback runs.
                synchronized (obj2) {
                    if (((FaceStickerAdapter) obj2).isEditable) {
                        return false;
                    }
                }
                ((FaceStickerAdapter) obj2).isLoading = false;
                ((FaceStickerAdapter) obj2).onLongClick.invoke(Integer.valueOf(i2), (FaceStickerDownloadedModel) obj);
                // Returns false even after running the callback, so the press is not reported as
                // consumed, unlike the clipboard branch, which returns true.
                return false;
            default:
                Intrinsics.checkParameterIsNotNull((ClipboardContentAdapter) obj2, "this$0");
                Intrinsics.checkParameterIsNotNull((ClipboardItem) obj, "$data");
                ((ClipboardContentAdapter) obj2).clickHandler.onResult(i2, (ClipboardItem) obj);
                return true;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (adapter != null) {
            return onItemLongClick(view);
        }
        switch (type) {
            case 0:
                LongPressTarget longPressTarget = (LongPressTarget) target;
                Intrinsics.checkParameterIsNotNull(longPressTarget, "this$0");
                ((Function0) longPressTarget.onLongPress).invoke();
                return true;
        }
        // Without an action listener the press is reported as not consumed; otherwise the
        // listener's answer is returned, with the view's emoji and touchEnabled flag passed along.
        boolean delegateHandled = false;
        AXEmojiImageView emojiView = (AXEmojiImageView) target;
        ApiError delegate = emojiView.actionsListener;
        if (delegate != null) {
            EmojiAnimation emojiItem = emojiView.emoji;
            boolean isEmoji = emojiView.touchEnabled;
            EmojiClickActions listener = (EmojiClickActions) delegate;
            delegateHandled = listener.handleLongClick(view, emojiItem, isEmoji);
        }
        return delegateHandled;
    }
}
