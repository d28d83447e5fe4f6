/*
 * Static forwarders for dialog and view helpers, each passing its arguments unchanged to
 * DeviceInfo and adding no checks or state of its own.
 */
package com.selrabex.fotoaikeyboard.viewutils;

import android.app.Dialog;
import android.widget.TextView;

import com.selrabex.fotoaikeyboard.device.DeviceInfo;

import kotlin.jvm.functions.Function1;

/** Dialog and button helpers of the face sticker screens, handing on to device.DeviceInfo. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Lets block change the dialog window's layout attributes (such as its gravity), then applies them. */
    public static void onShow(Dialog dialog, Function1 block) {
        // The block runs inside DeviceInfo.updateAttributes, so what it may change and when it
        // takes effect are decided there.
        DeviceInfo.updateAttributes(dialog, block);
    }

    /** Tints the button's background. */
    public static void tintTextColor(TextView view, int color) {
        DeviceInfo.setTint(view, color);
    }
}
