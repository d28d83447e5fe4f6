/*
 * Forwards a tapped theme tag to the callback held by StickerListAdapter, ignoring the tapped
 * view.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import com.example.basemodule.di.apiModels.ThemeDetailsTagResponse;
import com.selrabex.fotoaikeyboard.home2.StickerListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on a theme tag: hands the tag to the list's callback. */
public final class ThemeTagClick implements Function1<View, Unit> {
    private final StickerListAdapter adapter;
    private final ThemeDetailsTagResponse tag;

    public ThemeTagClick(StickerListAdapter adapter, ThemeDetailsTagResponse tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    /**
     * The callback is invoked through an unchecked cast, so it has to accept a
     * ThemeDetailsTagResponse or the call fails at run time.
     */
    @Override
    public Unit invoke(View view) {
        ((Function1) adapter.callback).invoke(tag);
        return Unit.INSTANCE;
    }
}
