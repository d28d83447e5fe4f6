/*
 * Reacts to a token-check result for the in-app AI chat screen. It ignores results while the
 * fragment is hidden, when the result is null, or once pending is set. Otherwise it sets pending
 * and stores the used count in limitCount. A FALSE status shows a limit message. Any other status
 * updates the adapter's total limit, picks an output length from the selected tab, chooses a
 * context prompt and calls AskAiViewModel.askOpenAi. Each handled path posts ChatSendUnlockTask on
 * the fragment's main handler after one second.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Context;

import com.example.basemodule.di.apiModels.AskAiCallTokenModel;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AiChatLimitModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiDefaultPrompt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.tasks2.ChatSendUnlockTask;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ViewInflater;

public final class AskAiChatTokenHandler extends Lambda implements Function1 {
    public final AiChatFragment fragment;

    public AskAiChatTokenHandler(AiChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        AskAiCallTokenModel result = (AskAiCallTokenModel) it;
        AiChatFragment fragment = this.fragment;
        String str;
        // Because pending is set right after this check, a second result is dropped for as long as
        // pending stays true.
        if (!fragment.isVisible() || result == null || fragment.pending) {
            return Unit.INSTANCE;
        }

        // Mark karo ki token already handle ho chuka hai
        fragment.pending = true;
        Integer callTokenCount = result.getCallTokenCount();
        // A missing call count is stored as 0.
        fragment.limitCount = callTokenCount != null ? callTokenCount.intValue() : 0;

        if (Intrinsics.areEqual(result.getStatus(), Boolean.FALSE)) {
            // Token status false aaya - limit reached, message show karo
            fragment.isBusy = false;
            // Visibility is checked again before a context is taken for the message.
            if (fragment.isVisible()) {
                Context context = ContextUtils.getSafeContext(fragment.getContext());
                String message = context.getString(R.string.limitreached);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AiChatFragment.showMessage(fragment, message);
            }
            fragment.mainHandler.postDelayed(new ChatSendUnlockTask(fragment), 1000L);
            return Unit.INSTANCE;
        }

        // Total token count chat adapter me set karo
        AskAiChatAdapter askAiChatAdapter = fragment.chatAdapter;
        if (askAiChatAdapter != null) {
            Integer totalTokenCount = result.getTotalTokenCount();
            // A missing total defaults to 10, the same fallback the keyboard panel uses.
            askAiChatAdapter.totalLimit = totalTokenCount != null ? totalTokenCount.intValue() : 10;
        }

        // Selected tab ke hisaab se response length nikalo - small/medium/long
        ProUnlockBinding binding = fragment.binding;
        int selectedTabPosition = 0;
        if (binding != null) {
            // The header view is cast to TabLayout. With no binding or no tab layout, the position
            // stays 0 and the short limit is used.
            TabLayout tabLayout = (TabLayout) binding.smallHeaderView;
            if (tabLayout != null) {
                selectedTabPosition = tabLayout.getSelectedTabPosition();
            }
        }
        // Position 1 picks medium and 2 picks long. Any other value, including -1 when no tab is
        // selected, picks short.
        switch (selectedTabPosition) {
            case 1:
                AiChatLimitModel.MediumLimit mediumLimit = fragment.limitModel.getMedium_limit();
                str = mediumLimit != null ? mediumLimit.getOutput() : null;
                break;
            case 2:
                AiChatLimitModel.LongLimit longLimit = fragment.limitModel.getLong_limit();
                str = longLimit != null ? longLimit.getOutput() : null;
                break;
            default:
                AiChatLimitModel.ShortLimit shortLimit = fragment.limitModel.getShort_limit();
                str = shortLimit != null ? shortLimit.getOutput() : null;
                break;
        }
        String str2 = str;

        // Chat mode me ek se zyada message ho toh index 2 wale message ka reply prompt banao
        boolean chatMode = fragment.isContextPreferred;
        ArrayList defaultPrompts = fragment.defaultPrompts;
        AskAiChatModel lastMeaningfulMessage = null;
        if (chatMode) {
            AskAiChatAdapter askAiChatAdapter1 = fragment.chatAdapter;
            Collection collection = askAiChatAdapter1 != null ? askAiChatAdapter1.messages : null;
            if (collection != null && !collection.isEmpty()) {
                AskAiChatAdapter askAiChatAdapter2 = fragment.chatAdapter;
                if (askAiChatAdapter2 != null) {
                    ArrayList arrayList = askAiChatAdapter2.messages;
                    if (arrayList != null && arrayList.size() > 1) {
                        AskAiChatAdapter askAiChatAdapter3 = fragment.chatAdapter;
                        if (askAiChatAdapter3 != null) {
                            ArrayList arrayList2 = askAiChatAdapter3.messages;
                            if (arrayList2 != null) {
                                // Takes the item at index 2. If that is null or has no received
                                // message, the first default prompt is used as the context.
                                lastMeaningfulMessage = (AskAiChatModel) ViewInflater.getItemAt(arrayList2, 2);
                            }
                        }
                        AskAiViewModel askAiViewModel = fragment.viewModel;
                        if (askAiViewModel != null) {
                            Context context2 = ContextUtils.getSafeContext(fragment.getContext());
                            String prompt = fragment.lastQuestion;
                            // The limit string is parsed untrimmed, so "150" gives 150. A null
                            // limit falls back to 50.
                            int parseInt = str2 != null ? Integer.parseInt(str2) : 50;
                            String word;
                            if (lastMeaningfulMessage == null || (word = lastMeaningfulMessage.getReceiveMessage()) == null) {
                                // defaultPrompts must hold at least one entry, or get(0) throws.
                                word = ((AskAiDefaultPrompt) defaultPrompts.get(0)).getPrompt();
                                if (word == null) {
                                    word = "";
                                }
                            }
                            // Temperature is fixed at 1, the source tag comes from R.string.app,
                            // and the final flag is false, unlike the keyboard path.
                            askAiViewModel.askOpenAi(context2, prompt, parseInt, word, 1, ResourceUtils.getStringRes(ContextUtils.getSafeContext(fragment.getContext()), R.string.app), false);
                        }
                        // The unlock task is posted even when no view model was available to send
                        // the request.
                        fragment.mainHandler.postDelayed(new ChatSendUnlockTask(fragment), 1000L);
                        return Unit.INSTANCE;
                    }
                }
            }
        }

        // Fresh chat mode ya first message - default prompt se request karo
        AskAiViewModel askAiViewModel2 = fragment.viewModel;
        if (askAiViewModel2 != null) {
            Context context3 = ContextUtils.getSafeContext(fragment.getContext());
            String prompt = fragment.lastQuestion;
            int parseInt2 = str2 != null ? Integer.parseInt(str2) : 50;
            String prompt2 = ((AskAiDefaultPrompt) defaultPrompts.get(0)).getPrompt();
            askAiViewModel2.askOpenAi(context3, prompt, parseInt2, prompt2 == null ? "" : prompt2, 1, ResourceUtils.getStringRes(ContextUtils.getSafeContext(fragment.getContext()), R.string.app), false);
        }
        // Both request paths and the limit path all end by posting the same unlock task.
        fragment.mainHandler.postDelayed(new ChatSendUnlockTask(fragment), 1000L);
        return Unit.INSTANCE;
    }
}
