/*
 * Fills the Intent that opens the subscription screen from an Ask AI size tab: invoke casts its
 * argument to Intent and hands it to applyExtras. Kind 0 records ai_medium as the open_from source
 * and any other kind records ai__long. Both set needToReloadApp to true.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;

public final class PaywallExtrasSetter extends Lambda implements Function1 {
    public final int kind;
    /**
     * Resolves the open_from key and its source value. The needToReloadApp key is resolved through
     * the fragment's own context instead.
     */
    public final Context context;
    public final AiChatFragment fragment;

    public PaywallExtrasSetter(Context context, AiChatFragment aiChatFragment, int i) {
        super(1);
        this.kind = i;
        this.context = context;
        this.fragment = aiChatFragment;
    }

    /**
     * Both branches write into the given Intent in place and return nothing, so the caller sees
     * the extras on the same object.
     */
    public final void applyExtras(Intent intent) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                intent.putExtra(ResourceUtils.getString(context, R.string.open_from), ResourceUtils.getString(context, R.string.ai_medium));
                intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(this.fragment.getContext()), R.string.needToReloadApp), true);
                return;
            default:
                Context context2 = this.context;
                intent.putExtra(ResourceUtils.getString(context2, R.string.open_from), ResourceUtils.getString(context2, R.string.ai__long));
                intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(this.fragment.getContext()), R.string.needToReloadApp), true);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                applyExtras((Intent) obj);
                return Unit.INSTANCE;
            default:
                applyExtras((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
