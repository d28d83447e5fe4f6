/*
 * Marks an Intent as coming from search by adding a boolean extra set to true, keyed by a string
 * resource. ThemeSearchClickHandler passes it to openThemeDetails to configure the Intent it
 * builds.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

public final class SearchFlagIntentSetter extends Lambda implements Function1 {
    public final SearchActivity activity;

    public SearchFlagIntentSetter(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Intent) obj).putExtra(ResourceUtils.getString(this.activity, R.string.is_from_search), true);
        return Unit.INSTANCE;
    }
}
