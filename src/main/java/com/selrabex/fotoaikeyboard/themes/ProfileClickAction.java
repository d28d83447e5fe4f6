/*
 * Handles the profile area's actions through one Function1 class, with the role fixed by kind at
 * construction. For kind 1, invoke gets an Intent and adds one string extra; every other kind
 * casts its argument to a View and goes through onClick. In onClick, kind 0 logs an analytics
 * event and opens the custom theme creator from the fragment's activity. The remaining kinds open
 * a screen through Navigator.launchScreen with the fragment's context. Every resource string is
 * resolved from the fragment's context at call time, not when the object is built.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Intent;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileClickAction extends Lambda implements Function1 {
    // 1 fills the paywall intent extras, every other value handles a view click
    public final int kind;
    public final MyThemesFragment fragment;

    /**
     * super(1) declares an arity of one, which matches the single argument invoke accepts.
     */
    public ProfileClickAction(MyThemesFragment myThemesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = myThemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not a View throws ClassCastException here, before onClick
                // runs.
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                Intent intent = (Intent) obj;
                // The check message names the receiver of the launchPaywallActivity lambda, so a
                // null intent throws before any extra is written.
                Intrinsics.checkNotNullParameter(intent, "$this$launchPaywallActivity");
                MyThemesFragment myThemesFragment = this.fragment;
                // The key and the value both come from string resources, so the extra follows the
                // current locale when the paywall is launched.
                intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment.getContext()), R.string.open_from), ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment.getContext()), R.string.profile_renew_option));
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke never routes kind 1 here, but a direct call with kind 1 falls into default and
     * launches the screen.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The event is logged before navigation starts, with a name taken from a string
                // resource.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString(ContextUtils.safeContext(this.fragment.getContext()), R.string.profile_create_custom_theme), null, false, 6);
                Navigator.openCustomThemeCreator(this.fragment.getActivity(), false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Cases 2, 3 and default run the same code, so any kind other than 0 and 1 behaves
                // like 2.
                Navigator.launchScreen(ContextUtils.safeContext(this.fragment.getContext()));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                Navigator.launchScreen(ContextUtils.safeContext(this.fragment.getContext()));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Navigator.launchScreen(ContextUtils.safeContext(this.fragment.getContext()));
                return;
        }
    }
}
