/*
 * A one-argument Kotlin function that writes four string extras into the intent it receives and
 * returns Unit. The keys are string resources read through the stored context on each invoke, so
 * they must match what the receiving screen reads. The caller's extras function runs last.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the intent that opens the themes-by-hashtag screen: the selected id, the title, the list
 * type (R.string.type_*) and the screen it is opened from, then the caller's own extras.
 */
public final class HashtagIntentBuilder extends Lambda<Unit> implements Function1<Intent, Unit> {
    public final Context context;
    public final String id, title, type, from;
    public final Function1<? super Intent, Unit> extras;

    public HashtagIntentBuilder(Context context, String id, String title, String type, String from, Function1<? super Intent, Unit> extras) {
        // Lambda's arity argument is 1, matching the single Intent parameter of invoke.
        super(1);
        this.context = context;
        this.id = id;
        this.title = title;
        this.type = type;
        this.from = from;
        this.extras = extras;
    }

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra(context.getString(R.string.key_selected_id), id);
        intent.putExtra(context.getString(R.string.key_title), title);
        intent.putExtra(context.getString(R.string.key_type), type);
        intent.putExtra(context.getString(R.string.key_from), from);
        // This runs after the fixed puts, and putExtra overwrites, so a caller that puts under one
        // of the four keys replaces that value.
        extras.invoke(intent);
        return Unit.INSTANCE;
    }
}
