/*
 * Validates the comment in the dialog's edit text, which is binding.imageView. The empty case is
 * handled inline on the click, while the submit and too-long cases each launch a coroutine on the
 * main scope.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.editfocus.CommentSubmitLambda;
import com.selrabex.fotoaikeyboard.editfocus.MaxCharsToastLambda;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.text.StringHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Send button of the theme comment dialog: a blank comment (after normalising and trimming) shows
 * the required-field error; a comment up to the dialog's limit is submitted, a longer one shows
 * the limit toast.
 */
public final class CommentSendClick implements Function1<View, Unit> {
    private final EmptyStateBinding binding;
    private final RateThemeDialog dialog;

    public CommentSendClick(EmptyStateBinding binding, RateThemeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatEditText input = (AppCompatEditText) binding.imageView;
        // Trimming after normalize means a comment of only spaces, such as "   ", becomes "" and
        // takes the error branch.
        String comment = StringHelper.normalize(String.valueOf(input.getText()), "").trim();
        if (comment.isEmpty()) {
            // The error is shown on the field itself, and focus moves there so the user can type
            // right away.
            input.setError(dialog.activity.getString(R.string.comment_required));
            input.requestFocus();
        } else if (comment.length() <= dialog.maxLength) {
            // The trimmed comment is submitted, not the raw field text.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new CommentSubmitLambda(dialog, binding, comment, null), 3);
        } else {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new MaxCharsToastLambda(dialog, null), 3);
        }
        return Unit.INSTANCE;
    }
}
