/*
 * Coroutine body that builds the GIF panel's tab strip. It makes one tint list for selected and
 * unselected tabs and launches a GifTabTitleBinder on the main scope for each page the page
 * adapter holds. Then, if the first section has no GIFs and the pager shows page 0, it posts two
 * GifTabPostAction runnables, one to the pager and one to the tab layout.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.content.res.ColorStateList;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class GifTabSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final GifSearchPanel panel;

    public GifTabSetup(GifSearchPanel gifSearchPanel, Continuation continuation) {
        super(2, continuation);
        this.panel = gifSearchPanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create stores the scope argument on the new instance, and invokeSuspend reads it back
        // from there.
        GifTabSetup gifTabSetup = new GifTabSetup(this.panel, continuation);
        gifTabSetup.scope = obj;
        return gifTabSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GifTabSetup gifTabSetup = (GifTabSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion inside invoke, which always
        // returns Unit.
        gifTabSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        GifSearchPanel panel = this.panel;
        // Android uses the first state set that matches. Selected tabs get selectedTintColor, and
        // the empty set catches all other states with unselectedTintColor; putting the empty set
        // first would give every tab the unselected color.
        ColorStateList colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_selected}, new int[0]}, new int[]{panel.selectedTintColor, panel.unselectedTintColor});
        GifPageAdapter pageAdapter = panel.adapter;
        // With no page adapter the count is 0 and no tabs are created.
        int itemCount = pageAdapter != null ? pageAdapter.getMListGifs().size() : 0;
        for (int i = 0; i < itemCount; i++) {
            // Each tab is bound on the main thread, the only one that may add views to the shown
            // tab layout; tabs are added in index order.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new GifTabTitleBinder(panel, colorStateList, i, null), 3);
        }
        ThemeListHolder binding = panel.binding;
        // Errors here, such as an empty gifSections list, are printed and not rethrown, so setup
        // still returns Unit.
        try {
            if (((GifMainModel) panel.gifSections.get(0)).getMListGifs().size() == 0
                    && ((ViewPager2) binding.pager).getCurrentItem() == 0) {
                ((ViewPager2) binding.pager).post(new GifTabPostAction(binding, 0));
                ((TabLayout) binding.lottieView).post(new GifTabPostAction(binding, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
