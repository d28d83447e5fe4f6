/*
 * Retries one AI answer in the chat list. It logs an analytics event, hands the chat to the
 * adapter's action handler, clears the stored answer and sets the adapter's waiting state. It then
 * hides the row's answer views at once and asks for that row to be rebound.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of an AI answer: the question is sent again, the answer is cleared and the row is rebound,
 * so the old answer and its actions disappear while the new one loads.
 */
public final class ChatRetryClick extends Lambda implements Function1 {
    public final AskAiChatAdapter adapter;
    public final int position;
    public final BouncingDotsLayoutBinding itemBinding;

    public ChatRetryClick(AskAiChatAdapter adapter, int position, BouncingDotsLayoutBinding itemBinding) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.itemBinding = itemBinding;
    }

    @Override
    public final Object invoke(Object view) {
        AskAiChatAdapter adapter = this.adapter;
        int position = this.position;
        Context context = adapter.context;
        // The event name is the three string resources joined with "_".
        AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), BundleUtils.buildEventName(context.getString(R.string.ai_response_), context.getString(R.string.app), "_", context.getString(R.string.tag_retry)), null, false, 6);
        // Position comes from bind time and indexes messages directly, so a list that has since
        // shrunk throws here.
        AskAiChatModel chat = (AskAiChatModel) adapter.messages.get(position);
        // The handler gets the chat before its answer is cleared, and it receives the same object
        // that is changed below.
        adapter.actionHandler.invoke(chat);
        // Clearing these two fields makes the rebind show an empty, not-yet-animated
        // response.
        chat.setAnimated(false);
        chat.setReceiveMessage(null);
        // The shared header turns into the stop button for the whole list, not just this row.
        adapter.headerView.setText(context.getString(R.string.stop_responding));
        ViewUtils.show(adapter.headerView);
        // Marks the chat as waiting, which matches the "stop responding" button just
        // shown.
        adapter.isResponsePending = true;
        BouncingDotsLayoutBinding itemBinding = this.itemBinding;
        // These views are hidden directly on the held binding so they vanish at once, before the
        // rebind runs.
        ViewUtils.hide(itemBinding.sixthLayout);
        ViewUtils.hide(itemBinding.firstText);
        ViewUtils.hide(itemBinding.thirdText);
        ViewUtils.hide(itemBinding.secondText);
        ViewUtils.hide(itemBinding.fourthText);
        ViewUtils.hide(itemBinding.iconView);
        // Rebinds only this row so the hidden views and cleared message take effect.
        adapter.notifyItemChanged(position);
        return Unit.INSTANCE;
    }
}
