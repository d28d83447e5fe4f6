/*
 * Subclasses supply the binding and may override cancelJob. onCreate builds the content view from
 * the binding and shapes the window, and dismiss calls cancelJob before the dialog closes.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Base of the sticker detail screen's dialogs: shows the binding the subclass inflates on a
 * transparent window as wide as the screen, and stops the subclass's running work on dismiss.
 */
public abstract class BaseDialog extends Dialog {
    /** Set in onCreate; null before the dialog is first shown. */
    public ViewBinding binding;

    public BaseDialog(BaseActivity activity) {
        super(activity, R.style.applicationDialog);
    }

    public abstract ViewBinding inflateBinding();

    /** Cancels work the dialog still runs; called when it is dismissed. */
    public void cancelJob() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding is filled in only when the dialog is first shown, so subclasses must not read it
        // from their constructor.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the binding's own views draw, without the
            // theme's window background around them.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the dialog spans the full screen width
            // and is as tall as its content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void dismiss() {
        // cancelJob runs before super.dismiss, so the work is stopped while the dialog's views
        // still exist.
        cancelJob();
        super.dismiss();
    }
}
