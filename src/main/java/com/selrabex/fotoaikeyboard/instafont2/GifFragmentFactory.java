/*
 * Supplies two zero-argument actions for InstaFontFragment, chosen by lambdaId. Id 0 sends the
 * user through the keyboard-enable prompt if the fragment has an activity. Any other id builds the
 * InstaFontAdapter with the fragment's context, a subscription flag and an item-click handler
 * bound to the fragment.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.adapters3.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.callbacks4.InstaFontItemClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

public final class GifFragmentFactory extends Lambda implements Function0 {
    public final int lambdaId;
    public final InstaFontFragment fragment;

    public GifFragmentFactory(InstaFontFragment instaFontFragment, int i) {
        // super(0) declares the Kotlin lambda's arity, which is zero arguments for Function0.
        super(0);
        this.lambdaId = i;
        this.fragment = instaFontFragment;
    }

    // 0: prompt to enable the keyboard, otherwise: create the font adapter
    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        InstaFontFragment instaFontFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentActivity activity = instaFontFragment.getActivity();
                if (activity != null) {
                    AppNavigator.enableKeyboardAndPrompt(activity);
                }
                return Unit.INSTANCE;
            default:
                Context context;
                // With no context, the subscription check is skipped and null is passed to
                // BooleanHelper.orDefault, which decides the flag instead. nonNullContext is still
                // called for the adapter's context.
                return new InstaFontAdapter(ContextUtils.nonNullContext(instaFontFragment.getContext()), BooleanHelper.orDefault((context = instaFontFragment.getContext()) != null ? Boolean.valueOf(AppUtilsKt.isSubscribed(context)) : null), new InstaFontItemClick(instaFontFragment));
        }
    }
}
