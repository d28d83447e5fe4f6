/*
 * Coroutine body that creates one tab for the page at index. It inflates a tab item and tints its
 * text and icon with the shared color list. It shows the icon for a page titled "Recent" in any
 * letter case, or else the upper-cased title, and appends the tab to the panel's tab layout.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.TabItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.view.ViewUtils;

import java.util.Locale;

public final class GifTabTitleBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GifSearchPanel panel;
    public final ColorStateList colors;
    public final int index;

    public GifTabTitleBinder(GifSearchPanel gifSearchPanel, ColorStateList colorStateList, int i, Continuation continuation) {
        super(2, continuation);
        this.panel = gifSearchPanel;
        this.colors = colorStateList;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GifTabTitleBinder(this.panel, this.colors, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GifTabTitleBinder binder = (GifTabTitleBinder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GifSearchPanel panel = this.panel;
        // The item is inflated without a parent; its layout becomes the tab's custom view below.
        TabItemBinding tabItemBinding = TabItemBinding.inflate(LayoutInflater.from(panel.context));
        AppCompatTextView nameView = tabItemBinding.name;
        nameView.setTextColor(this.colors);
        AppCompatImageView iconView = tabItemBinding.icon;
        iconView.setImageTintList(this.colors);
        // A null title is not treated as Recent and throws NullPointerException when it is
        // upper-cased.
        String o = ((GifMainModel) panel.gifSections.get(this.index)).getMTitlePage();
        // The "Recent" tab shows an icon instead of a title
        if ("Recent".equalsIgnoreCase(o)) {
            ViewUtils.show(iconView);
        } else {
            if (iconView.getVisibility() == 0) {
                ViewUtils.hide(iconView);
            }
            // Locale.ROOT keeps the casing the same for every device language; under a Turkish
            // locale, for instance, "i" would otherwise become a dotted capital.
            String title = o.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            nameView.setText(title);
            int length = o.length();
            Context context = panel.context;
            // Short titles get extra side padding: a three-letter title such as "Wow" gets 3 dp on
            // each side, one or two letters get 4 dp, and four or more keep the layout's own
            // padding.
            if (length == 3) {
                nameView.setPadding((int) AppUtilsKt.dpToPx(context, 3), 0, (int) AppUtilsKt.dpToPx(context, 3), 0);
            } else if (o.length() <= 2) {
                nameView.setPadding((int) AppUtilsKt.dpToPx(context, 4), 0, (int) AppUtilsKt.dpToPx(context, 4), 0);
            }
        }
        TabLayout tabsScrollView = (TabLayout) panel.binding.lottieView;
        TabLayout.Tab tab = tabsScrollView.newTab();
        tab.setCustomView(tabItemBinding.layout);
        // Only a tab added to an empty layout is selected, so whichever binder runs first sets the
        // initial selection.
        tabsScrollView.addTab(tab, tabsScrollView.getTabCount() == 0);
        return Unit.INSTANCE;
    }
}
