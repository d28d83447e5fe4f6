/*
 * Shows one short toast from a string resource, as the int overloads of toast.ToastUtils do.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
