/*
 * Routes by the mode fixed at construction. For mode 12, invoke casts its argument to String and
 * builds a FontApplier from the emoji manager's typeface loader and that string, discarding the
 * object. For every other mode, invoke does nothing and returns Unit.
 */
package com.selrabex.fotoaikeyboard.callback;

import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.fontloader.FontApplier;
import com.selrabex.fotoaikeyboard.listener.CrashListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LatinIME's small callbacks, by mode: 11 receives the word engine's failures (CrashListener);
 * 12 is told the emoji whose sprite sheet has been decoded and announces it to the emoji views.
 */
public final class SimpleCallback implements CrashListener, Function1<Object, Unit> {
    public final int mode;

    public SimpleCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object emoji) {
        if (mode == 12) {
            new FontApplier(EmojiManager.instance.getTypefaceLoader(), (String) emoji);
        }
        return Unit.INSTANCE;
    }
}
