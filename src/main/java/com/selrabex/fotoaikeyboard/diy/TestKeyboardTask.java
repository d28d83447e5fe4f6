/*
 * A Runnable that performs one of two UI actions on the test keyboard screen, chosen by the index
 * given at construction. Index 0 shows the preview dialog when the activity is running and the
 * dialog exists and is hidden. Any other index focuses the input field and asks for the soft
 * keyboard to open once layout is done.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrabex.diy.presentation.diy.ui.TestKeyboardActivity;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

public final class TestKeyboardTask implements Runnable {
    public final int index;
    public final TestKeyboardActivity activity;

    public TestKeyboardTask(TestKeyboardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                int state = TestKeyboardActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Show the dialog only while the activity is usable and it is not already shown.
                if (AppUtilsKt.isActivityRunning(this.activity)) {
                    Dialog dialog = this.activity.previewController;
                    // A missing dialog, or one already showing, is left alone, so a repeated run
                    // does not call show a second time.
                    if (dialog != null && !dialog.isShowing()) {
                        Dialog dialog1 = this.activity.previewController;
                        if (dialog1 != null) {
                            dialog1.show();
                        }
                    }
                }
                return;
            }
            // Covers every index other than 0, including negative ones.
            default: {
                int state = TestKeyboardActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Focus the input field and open the keyboard for it.
                PageLayoutBinding binding = this.activity.binding;
                if (binding != null) {
                    View editText = (AppCompatEditText) binding.editText;
                    if (editText != null) {
                        editText.requestFocus();
                    }
                }
                PageLayoutBinding binding1 = this.activity.binding;
                // The keyboard helper is still called when the binding is null; it then receives
                // null as the field.
                AppCompatEditText text = binding1 != null ? (AppCompatEditText) binding1.editText : null;
                AppUtilsKt.showKeyboardAfterLayout(this.activity, text);
                return;
            }
        }
    }
}
