/*
 * Groups four chat-fragment callbacks in one Function1; the constructor's kind chooses what invoke
 * does with its argument. Kind 0 takes a Throwable from a failed request. Kind 1 ignores its
 * argument and reacts to connectivity. Kind 2 takes an AskAiChatModel and sends its text as a
 * question. Any other kind fills the Intent that opens the subscription screen. Every branch works
 * on shared fragment fields such as isBusy, isNetworkError, the two adapters and the binding, and
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Collection;

public final class AskAiActionHandler extends Lambda implements Function1 {
    /**
     * Branch selector for invoke: 0 for the request error, 1 for connectivity, 2 for sending a
     * model's text, and anything else for paywall intent extras.
     */
    public final int kind;
    public final AiChatFragment fragment;

    public AskAiActionHandler(AiChatFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AiChatFragment aiChatFragment = this.fragment;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // All error handling is skipped while the fragment is not visible, so in that case
                // isBusy stays as it was.
                if (aiChatFragment.isVisible()) {
                    aiChatFragment.isBusy = false;
                    AskAiChatAdapter askAiChatAdapter = aiChatFragment.chatAdapter;
                    // The request is over: "Stop generating" goes, so the next question can be sent.
                    if (askAiChatAdapter != null) ViewUtils.hideView(askAiChatAdapter.headerView);
                    Collection collection = askAiChatAdapter != null ? askAiChatAdapter.messages : null;
                    // The service_unavailable text is appended only when the chat already holds
                    // messages. With an empty or missing adapter list, no error bubble is added.
                    if (collection != null && !collection.isEmpty() && aiChatFragment.isVisible()) {
                        String string = ContextUtils.safeContext(aiChatFragment.getContext()).getString(R.string.service_unavailable);
                        AiChatFragment.appendAiMessage(aiChatFragment, string);
                    }
                }
                return unit;
            case 1:
                // This runs only while the fragment is visible and AppUtilsKt.isNetworkConnected
                // reports a connection. Otherwise nothing changes and the empty-state view stays
                // as it is.
                if (aiChatFragment.isVisible() && AppUtilsKt.isNetworkConnected(ContextUtils.safeContext(aiChatFragment.getContext()))) {
                    // The first successful pass runs initialize once and clears isNetworkError. Later
                    // passes prepare a retry and refresh both adapters instead.
                    if (aiChatFragment.isNetworkError) {
                        aiChatFragment.isNetworkError = false;
                        AskAiViewModel askAiViewModel = aiChatFragment.viewModel;
                        if (askAiViewModel != null) {
                            askAiViewModel.initialize(ContextUtils.safeContext(aiChatFragment.getContext()));
                        }
                    } else {
                        aiChatFragment.loadRemoteConfig();
                        RecyclerView.Adapter promptAdapter = aiChatFragment.questionAdapter;
                        if (promptAdapter != null) {
                            promptAdapter.notifyDataSetChanged();
                        }
                        RecyclerView.Adapter chatAdapter = aiChatFragment.chatAdapter;
                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                        }
                    }
                    // Whichever path ran, the empty-state layout held in the binding's
                    // auxiliaryView is hidden. Binding, auxiliary view and root layout are each
                    // null-checked first.
                    ProUnlockBinding proUnlockBinding = aiChatFragment.binding;
                    if (proUnlockBinding != null) {
                        EmptyStateBinding emptyStateBinding = (EmptyStateBinding) proUnlockBinding.auxiliaryView;
                        ConstraintLayout constraintLayout = emptyStateBinding != null ? emptyStateBinding.rootLayout : null;
                        if (constraintLayout != null) {
                            ViewUtils.hideView(constraintLayout);
                        }
                    }
                }
                return unit;
            case 2:
                AskAiChatModel askAiChatModel = (AskAiChatModel) obj;
                // A null send text becomes an empty string before sendQuestion is called with
                // false as its flag.
                String sendMessage = askAiChatModel.getSendMessage();
                if (sendMessage == null) {
                    sendMessage = "";
                }
                int i2 = AiChatFragment.DEFAULT_STATE;
                AiChatFragment.sendQuestion(aiChatFragment, false, sendMessage);
                return unit;
            default:
                // Marks the subscription screen as opened from the ai_limit_reached source and
                // sets needToReloadApp to true. Both extra keys and the source value are string
                // resources.
                Intent intent = (Intent) obj;
                intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.open_from), ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ai_limit_reached));
                intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.needToReloadApp), true);
                return unit;
        }
    }
}
