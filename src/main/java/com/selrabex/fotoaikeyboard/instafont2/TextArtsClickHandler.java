/*
 * Serves as one Kotlin function object with three behaviours, chosen by the action code given to
 * the constructor. TextArtsFragment creates action 1 as the click listener for the how-to-use
 * container and action 2 as the observer of the favourites LiveData. Action 1 builds an action-0
 * instance to fill the hint intent. Action 2 stores the list on the fragment and hands the adapter
 * refresh to TextArtsFavoriteUpdater.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.HintHowToUseActivity;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;

import java.util.List;

public final class TextArtsClickHandler extends Lambda implements Function1 {
    // 0: puts the hint extras on an intent, 1: opens the how-to-use screen, otherwise: receives the favourite text arts
    public final int action;
    public final TextArtsFragment fragment;

    public TextArtsClickHandler(TextArtsFragment textArtsFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = textArtsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextArtsFragment textArtsFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intent intent = (Intent) obj;
                Intrinsics.checkParameterIsNotNull(intent, "$this$launchActivity");
                intent.putExtra(textArtsFragment.getString(R.string.key_is_hint_for), textArtsFragment.getString(R.string.const_tag_text_arts));
                return unit;
            case 1:
                Intrinsics.checkParameterIsNotNull((View) obj, "it");
                Context context = textArtsFragment.getContext();
                // With no context, meaning the fragment is not attached to a host, the click does
                // nothing instead of starting an activity.
                if (context == null) {
                    return unit;
                }
                // An action-0 handler fills the new intent, so the hint key and the text-arts tag
                // are on it before startActivity runs.
                TextArtsClickHandler hintExtras = new TextArtsClickHandler(textArtsFragment, 0);
                Intent hintIntent = new Intent(context, HintHowToUseActivity.class);
                hintExtras.invoke(hintIntent);
                context.startActivity(hintIntent, null);
                return unit;
            default:
                List list = (List) obj;
                // A list that arrives while the fragment is not visible is dropped. textArts then
                // keeps the earlier list, and the adapter is not touched.
                if (!textArtsFragment.isVisible() || list == null) {
                    return unit;
                }
                textArtsFragment.textArts = list;
                // The adapter refresh runs later on mainScope, the main thread.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new TextArtsFavoriteUpdater(textArtsFragment, list, null), 3);
                return unit;
        }
    }
}
