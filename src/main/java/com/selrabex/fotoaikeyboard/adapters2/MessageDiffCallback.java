/*
 * Compares onboarding messages for the list differ: two entries count as the same row when their
 * ids are equal, and as unchanged only when Intrinsics.areEqual holds on the whole objects, so any
 * edited field triggers a rebind.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse;

public final class MessageDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Single shared instance, passed to MessageAdapter's base constructor.
     */
    public static final MessageDiffCallback INSTANCE = new MessageDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((OnBoardingMessageResponse) obj, (OnBoardingMessageResponse) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        OnBoardingMessageResponse onBoardingMessageResponse = (OnBoardingMessageResponse) obj;
        OnBoardingMessageResponse onBoardingMessageResponse2 = (OnBoardingMessageResponse) obj2;
        return onBoardingMessageResponse.getId().equals(onBoardingMessageResponse2.getId());
    }
}
