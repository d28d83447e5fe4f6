/*
 * Click handler, created per bound theme row, that passes that row's ThemeResponse.Data to the
 * adapter's onItemClick callback.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import android.view.View;

import com.example.basemodule.di.apiModels.ThemeResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeItemClickAction extends Lambda implements Function1 {
    public final ThemeListAdapter adapter;
    public final ThemeResponse.Data themeData;

    public ThemeItemClickAction(ThemeListAdapter themeListAdapter, ThemeResponse.Data data) {
        super(1);
        this.adapter = themeListAdapter;
        this.themeData = data;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is only null-checked; the data captured at bind time is what gets reported.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.adapter.onItemClick.invoke(this.themeData);
        return Unit.INSTANCE;
    }
}
