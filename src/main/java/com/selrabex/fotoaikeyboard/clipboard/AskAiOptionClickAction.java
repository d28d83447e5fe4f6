/*
 * Handles a tap on one Ask AI option row, with the adapter, the row position and the option string
 * fixed when the row is bound. It reports the choice, saves it under one of two preference keys
 * and redraws the list.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.askai3.AskAiListAdapter;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an Ask AI option (KeyboardMenuClickHandler kind 5): the choice goes to the adapter's
 * listener and is stored so it is preselected next time, under the tone key for the tone changer
 * and the language key otherwise; the list is rebound.
 */
public final class AskAiOptionClickAction implements Function1<View, Unit> {
    public final AskAiListAdapter adapter;
    public final int position;
    public final String value;

    public AskAiOptionClickAction(AskAiListAdapter adapter, int position, String value) {
        this.adapter = adapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public Unit invoke(View view) {
        // The listener runs before the choice is saved, so if it reads the stored key it still
        // finds the previous value.
        adapter.listener.invoke(position, value);
        Context context = adapter.context;
        // A null or different categoryType fails the equals test, so anything other than the tone
        // changer is stored under the language key.
        String key = context.getString(R.string._tone_changer).equals(adapter.categoryType)
                ? context.getString(R.string.pref_key_selected_ask_ai_tone_type)
                : context.getString(R.string.pref_key_selected_ask_ai_language_type);
        PreferenceStore2.write(value, key);
        // Rebinds every row because the previously selected row is not known here, so its
        // highlight is cleared too.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
