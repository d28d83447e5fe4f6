/*
 * A Kotlin click lambda for a home section banner that forwards the tap to the adapter's section
 * event handler.
 */
package com.selrabex.fotoaikeyboard.listener;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import com.selrabex.fotoaikeyboard.home2.HomeSectionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a home section's banner, picked by kind. Kind 7: the single-banner section; the home
 * tab opens it through the section's own redirection (HomeFragment.onItemClick with no child).
 */
public final class BannerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final HomeSectionAdapter adapter;
    public final int position;
    public final ItemHomeScreenDataResponse section;
    public final int kind;

    public BannerClickListener(HomeSectionAdapter adapter, int position, ItemHomeScreenDataResponse section, int kind) {
        // Arity 1: the single View argument.
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        // The whole section goes to the handler with null as the child item; the clicked View is
        // not read.
        adapter.sectionEventHandler.onItemClick(section, null);
        // Kotlin Function1 callers expect a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
