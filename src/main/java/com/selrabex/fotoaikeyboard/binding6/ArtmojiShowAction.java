/*
 * Implements Kotlin's one-argument function type, so Kotlin code can pass it as a (Boolean) ->
 * Unit callback. invoke ignores the flag, always calls setDataView and returns Unit.
 */
package com.selrabex.fotoaikeyboard.binding6;

import com.selrabex.emoji.artemoji.ArtMojiManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the art emoji panel's pages once its items are read (the flag tells a first load from a reload). */
public final class ArtmojiShowAction implements Function1<Boolean, Unit> {
    public final ArtMojiManager panel;

    public ArtmojiShowAction(ArtMojiManager panel) {
        this.panel = panel;
    }

    @Override
    public Unit invoke(Boolean reload) {
        panel.setDataView();
        return Unit.INSTANCE;
    }
}
