/*
 * Adapts a Kotlin one-argument function to Play services Task success and failure listeners,
 * keeping an integer selector and the function in final fields. On success, the task result goes
 * to the function unchanged. On failure, the exception is checked to be non-null, then the
 * function receives Boolean.FALSE, so a failed task reaches the callback as a false result.
 */
package com.selrabex.fotoaikeyboard.callbacks3;


import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Task listener that forwards results to a callback; the case is selected by classId. */
public final class SuccessListenerAdapter implements OnSuccessListener, OnFailureListener {
    /**
     * Selects the branch in both listener methods; the branches differ only in null checks and
     * their messages, never in what the callback receives.
     */
    public final int classId;
    public final Function1 callback;

    public SuccessListenerAdapter(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.classId;
        Function1 function1 = this.callback;
        // Case 6 and the default differ only in the name in the null-check message, so every
        // classId reports failure as false.
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$onInstallRequest");
                Intrinsics.checkNotNullParameter(exc, "it");
                function1.invoke(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$onCheckModule");
                Intrinsics.checkNotNullParameter(exc, "it");
                function1.invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.classId;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // Case 0 hands the result to the callback, as the credential provider did.
                function1.invoke(obj);
                return;
            // Cases 1 to 5, 7 and the default, which also takes classId 6, reject a null callback
            // before passing the result through; only case 0 skips that check.
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
