/*
 * Handles taps on the redirect dialog's buttons. One listener class serves all of them, and the
 * action code fixed at construction picks the behaviour. Both link actions build a VIEW intent
 * from the owner's url and start it from the owner's activity. They differ only in what happens
 * afterwards.
 */
package com.selrabex.fotoaikeyboard.redirect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectClickListener implements View.OnClickListener {
    /**
     * Set once by the dialog when it wires its buttons. Values 0 and 1 open the link, and any
     * other value only dismisses.
     */
    public final int action;
    public final RedirectDialog owner;

    public RedirectClickListener(RedirectDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    // 0: open the link and dismiss, 1: open the link and run the callback, otherwise: dismiss
    @Override
    public final void onClick(View view) {
        int which = this.action;
        Intent intent;
        RedirectDialog owner = this.owner;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the viewer opens in its own task.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.url)).addFlags(268435456);
                owner.activity.startActivity(intent);
                owner.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent immediateIntent = new Intent("android.intent.action.VIEW", Uri.parse(owner.url)).addFlags(268435456);
                owner.activity.startActivity(immediateIntent);
                // The dialog is not dismissed here, so it stays showing unless callback closes it.
                owner.callback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
