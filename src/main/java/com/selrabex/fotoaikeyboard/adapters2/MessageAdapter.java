/*
 * Renders the onboarding chat as a RecyclerView list with two row kinds. getItemViewType uses each
 * message's from value as the view type, and onCreateViewHolder inflates the user layout for 1 and
 * the AI layout for anything else. onCreateViewHolder throws at once if a required child view is
 * missing. onBindViewHolder then branches on the holder's class: user rows get plain text, while
 * AI rows get HTML text and an avatar that is shown or hidden by looking at the previous message.
 * The message list lives in the base class's AsyncListDiffer, which compares entries with
 * MessageDiffCallback.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import androidx.recyclerview.widget.AsyncListDiffer;
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.tree.AppUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

public final class MessageAdapter extends BaseAdapter {
    public final Context context;

    /**
     * Keeps the activity as the Context used for every layout inflation in onCreateViewHolder.
     */
    public MessageAdapter(OnboardingTestKeyboardActivity onboardingTestKeyboardActivity) {
        super(MessageDiffCallback.INSTANCE);
        this.context = onboardingTestKeyboardActivity;
    }

    @Override
    public final int getItemViewType(int i) {
        // The sender code is the view type directly, so a value of 1 selects UserMessageViewHolder
        // and any other value selects AiMessageViewHolder.
        return ((OnBoardingMessageResponse) this.differ.getCurrentList().get(i)).getFrom();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Dispatch is by holder class rather than by re-reading the view type; a holder of neither
        // class is left unbound.
        boolean z = viewHolder instanceof UserMessageViewHolder;
        AsyncListDiffer listDiffer = this.differ;
        if (z) {
            UserMessageViewHolder userMessageViewHolder = (UserMessageViewHolder) viewHolder;
            Object obj = listDiffer.getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // User text is set as-is, while AI text below is parsed as HTML.
            OnBoardingMessageResponse onBoardingMessageResponse = (OnBoardingMessageResponse) obj;
            ((AppCompatTextView) userMessageViewHolder.binding.primaryView).setText(onBoardingMessageResponse.getMessage());
            return;
        }
        if (viewHolder instanceof AiMessageViewHolder) {
            AiMessageViewHolder aiMessageViewHolder = (AiMessageViewHolder) viewHolder;
            Object obj3 = listDiffer.getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            OnBoardingMessageResponse onBoardingMessageResponse2 = (OnBoardingMessageResponse) obj3;
            ThemeItemBinding themeItemBinding = aiMessageViewHolder.binding;
            // The avatar is shown only on the first AI message after a user message
            if (i == 0 || ((OnBoardingMessageResponse) aiMessageViewHolder.adapter.differ.getCurrentList().get(i - 1)).getFrom() == 1) {
                // For senders [1, 0, 0], position 1 shows the avatar because the row before it is
                // a user message, and position 2 hides it; the i == 0 test comes first so index i
                // - 1 is never read for the top row.
                AppCompatImageView appCompatImageView = (AppCompatImageView) themeItemBinding.extraView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iconAvatar");
                ViewUtils.show(appCompatImageView);
            } else {
                // Hiding is needed as well as showing because a recycled holder keeps the avatar
                // visibility from the row it last displayed.
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) themeItemBinding.extraView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "iconAvatar");
                ViewUtils.hide(appCompatImageView2);
            }
            ((AppCompatTextView) themeItemBinding.tabLayout).setText(Html.fromHtml(onBoardingMessageResponse2.getMessage(), 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i2 records which child ID to name in the exception; it starts at the text view and is
        // overwritten when an earlier lookup fails, so the message names the first missing view.
        int i2 = R.id.textMessage;
        Context context = this.context;
        if (i == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_chat_user, viewGroup, false);
            Guideline guideline = (Guideline) AppUtils.findChildViewById(R.id.guideLine, inflate);
            if (guideline != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findChildViewById(R.id.textMessage, inflate);
                if (appCompatTextView != null) {
                    return new UserMessageViewHolder(new StickerViewBinding((ConstraintLayout) inflate, guideline, appCompatTextView, 4));
                }
            } else {
                i2 = R.id.guideLine;
            }
            // Reached when either child lookup returns null; with the guideline found but the text
            // view missing, i2 is still textMessage.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Every view type other than 1 lands here, so unexpected sender values still get the AI
        // layout.
        View inflate2 = LayoutInflater.from(context).inflate(R.layout.item_chat_ai, viewGroup, false);
        Guideline guideline2 = (Guideline) AppUtils.findChildViewById(R.id.guideLine, inflate2);
        if (guideline2 != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findChildViewById(R.id.iconAvatar, inflate2);
            if (appCompatImageView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) AppUtils.findChildViewById(R.id.textMessage, inflate2);
                if (appCompatTextView2 != null) {
                    return new AiMessageViewHolder(this, new ThemeItemBinding((ConstraintLayout) inflate2, guideline2, appCompatImageView, appCompatTextView2, 7));
                }
            } else {
                i2 = R.id.iconAvatar;
            }
        } else {
            i2 = R.id.guideLine;
        }
        // Lookups run guideline, avatar, text in that order; for example a missing avatar stops
        // the chain there and reports iconAvatar even if the text view is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
    }
}
