/*
 * Each method passes the activity and the customization callback unchanged to util4.ViewFactory
 * and returns the ConstraintLayout it builds. createAdHost calls that class's createAdHost rather
 * than inflateMediumAdTemplate. The callback is a raw Function1, so the binding type it receives
 * is not checked at compile time.
 */
package com.selrabex.fotoaikeyboard.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * The native ad templates with a bottom button, under the names the test-keyboard and face-sticker
 * screens use; both hand on to util4.ViewFactory, which inflates the template and passes its
 * binding to customization.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    /** The small template: customization gets a binding2.KeyboardCardBinding. */
    public static ConstraintLayout createAdLayout(FragmentActivity context, Function1 customization) {
        return com.selrabex.fotoaikeyboard.util4.ViewFactory.inflateSmallAdTemplate(context, customization);
    }

    /** The medium template: customization gets a binding2.KeyboardMediumCardBinding. */
    public static ConstraintLayout createAdContainer(FragmentActivity context, Function1 customization) {
        return com.selrabex.fotoaikeyboard.util4.ViewFactory.inflateMediumAdTemplate(context, customization);
    }

    /** The medium template under the name the onboarding language screen uses. */
    public static ConstraintLayout createAdHost(FragmentActivity context, Function1 customization) {
        return com.selrabex.fotoaikeyboard.util4.ViewFactory.createAdHost(context, customization);
    }
}
