/*
 * The binding's generic fields stand for the chat widgets: primaryView is the input, imageView the
 * progress bar and headerImage the send button. The text is read twice, and sendQuestion gets it
 * untrimmed.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Send button of the AI chat: an empty input sends nothing; otherwise the progress bar replaces
 * the (no longer clickable) send button, the keyboard is hidden while the fragment is visible and
 * the question is sent.
 */
public final class ChatSendClick implements Function1<View, Unit> {
    private final ProUnlockBinding binding;
    private final AiChatFragment fragment;

    public ChatSendClick(ProUnlockBinding binding, AiChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        EditText input = (EditText) binding.primaryView;
        // Only length is checked, not blank content, so an input of " " (length 1) is sent as it
        // is.
        if (input.getText().toString().length() > 0) {
            ViewUtils.visible(binding.imageView);
            AppCompatImageView imgSend = binding.headerImage;
            ViewUtils.gone(imgSend);
            // Turning off clicks means the hidden button cannot take a second tap and send the
            // question again.
            imgSend.setClickable(false);
            // isVisible implies the fragment is attached, so requireContext inside this branch
            // cannot throw.
            if (fragment.isVisible()) {
                AppUtilsKt.hideKeyboard(fragment.requireContext(), input);
            }
            AiChatFragment.sendQuestion(fragment, false, input.getText().toString());
        }
        return Unit.INSTANCE;
    }
}
