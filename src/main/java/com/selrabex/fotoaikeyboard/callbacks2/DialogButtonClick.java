/*
 * Used as a view click handler. Connectivity is checked only when needsNetwork is set, then action
 * runs, then the dialog is dismissed under the activity check. The action always runs before any
 * dismissal, so it still sees an open dialog.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button that runs the dialog's action and closes it (DispatchLambda kinds 9, 23 and 27):
 * retry on the no-internet dialog (only once connected; offline it stays open), share on the
 * emoji-style and sticker download dialogs (the dialog stays when its activity is finishing).
 */
public final class DialogButtonClick implements Function1<View, Unit> {
    public final Dialog dialog;
    public final Function0 action;
    public final boolean needsNetwork;
    public final Activity activity;

    public DialogButtonClick(Dialog dialog, Function0 action, boolean needsNetwork, Activity activity) {
        this.dialog = dialog;
        this.action = action;
        this.needsNetwork = needsNetwork;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Context context = dialog.getContext();
        if (needsNetwork && !AppUtilsKt.isConnected(context)) {
            return Unit.INSTANCE;
        }
        action.invoke();
        // With no activity the dismiss is unconditional. With an activity, the dialog must also be
        // showing, and a finishing activity leaves the dialog alone.
        if (activity == null || (!activity.isFinishing() && dialog.isShowing())) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
