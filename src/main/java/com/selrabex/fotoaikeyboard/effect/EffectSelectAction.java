/*
 * Runs when an effect is chosen. It marks the model selected in the fragment's adapter and clears
 * that row's download flag. It then navigates with the localized default name and the model's
 * premium flag.
 */
package com.selrabex.fotoaikeyboard.effect;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectSelectAction extends Lambda implements Function0 {
    public final DiyEffectsFragment fragment;
    public final EffectResponse.EffectModel model;
    public final int position;

    public EffectSelectAction(int position, EffectResponse.EffectModel model, DiyEffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        EffectAdapter adapter = this.fragment.selectionListener;
        // Throws if the response handler has not yet created an adapter, which happens only after
        // a non-empty successful response.
        Intrinsics.checkNotNull(adapter);

        String effectId = this.model.get_id();
        // A null id is passed as an empty string.
        adapter.selectEffect(effectId == null ? "" : effectId);
        adapter = this.fragment.selectionListener;
        if (adapter != null) {
            // Clears this row's download flag and redraws it.
            adapter.clearDownloadState(this.position);
        }

        String defaultName = ResourceUtils.getString(ContextUtils.unwrap(this.fragment.getContext()), R.string._default);

        Boolean premium = this.model.isPremium();
        // A null isPremium counts as not premium.
        DiyEffectsFragment.navigateToEffect(this.fragment, defaultName, premium != null ? premium : false);
        return Unit.INSTANCE;
    }
}
