/*
 * Click callback that, for any kind, rejects a null view and then calls the owning adapter's
 * onCopyListener with no arguments, returning Unit.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickCallback extends Lambda implements Function1 {
    public final int kind;
    public final AskAiChatAdapter owner;

    public ClickCallback(AskAiChatAdapter askAiChatAdapter, int i) {
        super(1);
        this.kind = i;
        this.owner = askAiChatAdapter;
    }

    // every kind forwards the click to the same listener
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        AskAiChatAdapter askAiChatAdapter = this.owner;
        // A null view throws here, before the listener is reached.
        Intrinsics.checkNotNullParameter(view, "it");
        askAiChatAdapter.onCopyListener.invoke();
        return Unit.INSTANCE;
    }
}
