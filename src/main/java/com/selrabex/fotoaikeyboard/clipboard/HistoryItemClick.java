/*
 * Handles a tap on one Ask AI history row, with the entry, adapter and row position fixed when the
 * row is bound. It may redraw the list, then always reports the position to the adapter's
 * listener.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;

import com.example.basemodule.room.db_entities.AskAiHistoryEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on an Ask AI history entry: entries that are not of the chat category refresh the whole list
 * first (case-sensitive compare), then the position goes to the list's listener.
 */
public final class HistoryItemClick extends Lambda implements Function1 {
    public final AskAiHistoryEntity entity;
    public final AvatarShareAdapter adapter;
    public final int position;

    public HistoryItemClick(AskAiHistoryEntity entity, AvatarShareAdapter adapter, int position) {
        super(1);
        this.entity = entity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object view) {
        String categoryType = this.entity.getCategory_type();
        // A null category fails equals, so it also triggers the full refresh; only an exact
        // chat_ai match skips it.
        if (!((Context) this.adapter.context).getString(R.string.chat_ai).equals(categoryType)) {
            this.adapter.notifyDataSetChanged();
        }
        ((Function1) this.adapter.listener).invoke(Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
