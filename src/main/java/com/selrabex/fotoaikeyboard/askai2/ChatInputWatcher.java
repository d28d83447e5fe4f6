/*
 * Runs on every change to the chat input and sets the send icon and its clickability from three
 * things: the typed text, the fragment's isBusy flag, and the stop view's visibility and label.
 * Only text changes trigger it, so a change in isBusy or in the stop view alone leaves the icon as
 * it was until the next edit.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Chat input of the AI chat: send is enabled only when the text is not blank, no response is
 * pending, and the stop view is hidden or shows the re-generate label; otherwise it is disabled.
 */
public final class ChatInputWatcher implements TextWatcher {
    private final ProUnlockBinding binding;
    private final AiChatFragment fragment;

    public ChatInputWatcher(ProUnlockBinding binding, AiChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!StringsKt.isBlank(String.valueOf(editable))) {
            AppCompatTextView stopView = (AppCompatTextView) binding.descriptionView;
            // Visibility 0 is View.VISIBLE. The label is compared with the re-generate string from
            // the localized context, so the check follows the app's chosen language. For example,
            // "hi" typed while the stop view is visible with any other label leaves send disabled.
            if (stopView.getVisibility() != 0 || Intrinsics.areEqual(stopView.getText(), ResourceUtils.getString(ContextUtils.getLocalizedContext(fragment.getContext()), R.string.re_generate))) {
                // isBusy is checked last, so a pending response disables send even when the text
                // and the stop view would allow it.
                if (!fragment.isBusy) {
                    binding.headerImage.setImageResource(R.drawable.ic_send_enable);
                    binding.headerImage.setClickable(true);
                    return;
                }
            }
        }
        // Image and clickability are always set together, so a disabled icon never stays
        // clickable.
        binding.headerImage.setImageResource(R.drawable.ic_send_disable);
        binding.headerImage.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
