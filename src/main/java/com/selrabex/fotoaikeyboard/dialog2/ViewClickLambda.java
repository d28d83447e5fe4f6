/*
 * Kotlin click handler bound to a ResponseJob: mode 0 records a rating dismissal and closes the
 * job, and any other mode closes it and then notifies the job's listener of acceptance.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

public final class ViewClickLambda extends Lambda implements Function1 {
    public final int mode;
    public final ResponseJob owner;
    public ViewClickLambda(ResponseJob responseJob, int mode) {
        super(1);
        this.mode = mode;
        this.owner = responseJob;
    }

    @Override
    public final Object invoke(Object obj) {
        if (mode == 0) {
            onClick((View) obj);
        }else {
            onClick((View) obj);
        }
        return Unit.INSTANCE;
    }

    /**
     * Both branches reject a null view first; in the accept branch the listener runs after close
     * and is skipped when none is set.
     */
    public final void onClick(View view) {
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            AppUtilsKt.incrementRatingDismissCount(owner.context);
            owner.close();
        }else {
            Intrinsics.checkNotNullParameter(view, "it");
            owner.close();
            DialogActionListener dialogActionListener = owner.listener;
            if (dialogActionListener != null) {
                dialogActionListener.onAccept();
            }
        }
    }
}
