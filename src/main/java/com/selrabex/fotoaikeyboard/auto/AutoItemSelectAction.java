/*
 * Selects one row in the fragment's adapter and logs the choice under the love name, together with
 * the row model's premium flag.
 */
package com.selrabex.fotoaikeyboard.auto;

import com.example.basemodule.di.apiModels.AutoResponse;
import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AutoItemSelectAction extends Lambda implements Function0 {
    public final AutoFragment fragment;
    public final int position;

    public final AutoResponse.AutoModel modelItem;

    public AutoItemSelectAction(int position, AutoResponse.AutoModel model, AutoFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.position = position;
        this.modelItem = model;
    }

    @Override
    public final Object invoke() {
        AutoAdapter adapter = this.fragment.adapter;
        // With no adapter yet, the selection is skipped but the event is still logged.
        if (adapter != null) {
            adapter.selectItem(this.position);
        }

        final String autoName = fragment.getString(R.string.love);
        Intrinsics.checkNotNullExpressionValue(autoName, "getString(...)");
        // A null isPremium counts as false, so the event gets the non-premium suffix.
        Boolean premium = modelItem.isPremium();
        AutoFragment.applyAutoSelection(this.fragment, autoName, premium != null ? premium.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
