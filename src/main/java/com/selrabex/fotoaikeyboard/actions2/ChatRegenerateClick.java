/*
 * All state lives outside this class: the header's text, the adapter's isResponsePending flag and
 * the fragment's send state. The toggle compares the header against the localised re-generate
 * string, so the header must hold exactly one of the two resource texts for the branches to
 * alternate.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on the chat reply header: the label holds the state. "Re-generate" starts a new answer
 * through the reply's retry button and switches the label to "stop generating"; otherwise the
 * label goes back to "re-generate" and the pending response is dropped.
 */
public final class ChatRegenerateClick implements Function1<View, Unit> {
    private final AskAiChatAdapter adapter;
    private final BouncingDotsLayoutBinding binding;

    public ChatRegenerateClick(AskAiChatAdapter adapter, BouncingDotsLayoutBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatTextView headerView = adapter.headerView;
        // Taps while the header is hidden or invisible change nothing.
        if (headerView.getVisibility() == View.VISIBLE) {
            Context context = adapter.context;
            AiChatFragment askAiFragment = adapter.askAiFragment;
            // String.valueOf turns a null text into "null", which never matches, so a null label
            // takes the stop branch.
            if (String.valueOf(headerView.getText()).equals(context.getString(R.string.re_generate))) {
                headerView.setText(context.getString(R.string.stop_generating));
                // Regenerating reuses the retry button's own click handler, so the new request
                // follows the same path as a manual retry.
                binding.secondText.performClick();
                // The fragment's send state follows the label: it is true while "stop generating"
                // shows and false once "re-generate" is back.
                askAiFragment.setSendState(true);
            } else {
                headerView.setText(context.getString(R.string.re_generate));
                adapter.isResponsePending = false;
                askAiFragment.setSendState(false);
            }
        }
        return Unit.INSTANCE;
    }
}
