/*
 * Switches the clipboard panel's list area between two states whenever a watched preference
 * changes. The key and SharedPreferences passed in are not read; the state comes from the static
 * ClipboardPrefs2.isEnabled(), and the owner's sharedPrefs and layoutBinding must both be assigned
 * or the call throws UninitializedPropertyAccessException.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.SharedPreferences;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.ui.RecyclerTouchListener;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

public final class ClipboardPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ClipboardPanel owner;

    public ClipboardPrefsListener(ClipboardPanel clipboardPanel) {
        this.owner = clipboardPanel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only checks that sharedPrefs has been assigned; its value is not used further in this
        // method.
        if (this.owner.sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
            throw null;
        } else if (!ClipboardPrefs2.isEnabled()) {
            ScreenLayoutBinding screenLayoutBinding = this.owner.layoutBinding;
            if (screenLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            RecyclerView recyclerView = screenLayoutBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "clipBoardRrecyclerView");
            ViewUtils.show(recyclerView);
            ScreenLayoutBinding screenLayoutBinding2 = this.owner.layoutBinding;
            if (screenLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            RecyclerTouchListener recyclerTouchListener = new RecyclerTouchListener(2);
            screenLayoutBinding2.recyclerView.setOnTouchListener(recyclerTouchListener);
        } else {
            ScreenLayoutBinding screenLayoutBinding3 = this.owner.layoutBinding;
            if (screenLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            ConstraintLayout linearLayout = screenLayoutBinding3.contentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "imgCopyOff");
            // Neither branch undoes the other: this one leaves recyclerView's visibility as it
            // was, and the disabled branch leaves contentLayout as it was.
            ViewUtils.hide(linearLayout);
            ScreenLayoutBinding screenLayoutBinding4 = this.owner.layoutBinding;
            if (screenLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            RecyclerTouchListener recyclerTouchListener2 = new RecyclerTouchListener(3);
            screenLayoutBinding4.recyclerView.setOnTouchListener(recyclerTouchListener2);
        }
    }
}
