/*
 * Non-cancelable progress dialog built from layout_dialog_progress. The constructor inflates the
 * layout and wraps its root LinearLayout and the progressText view in a StickerItemBinding, and
 * onCreate uses that root as the content. ProgressTextUpdater reads the text view back through
 * binding.image to set the message.
 */
package com.selrabex.fotoaikeyboard.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

public final class CredentialManager extends Dialog {
    public final StickerItemBinding binding;

    public CredentialManager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View rootView = getLayoutInflater().inflate(R.layout.layout_dialog_progress, null, false);
        AppCompatTextView mTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, rootView);
        // A layout without progressText fails at construction with a NullPointerException that
        // names the missing resource id.
        if (mTextView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.progressText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new StickerItemBinding((LinearLayout) rootView, mTextView, 2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((LinearLayout) binding.root);
        // Back presses and outside taps do not close it, so calling code must dismiss it itself.
        setCancelable(false);
    }
}
