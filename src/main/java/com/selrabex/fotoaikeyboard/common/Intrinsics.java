/*
 * Static delegates for Kotlin's null checks, plus two helpers a list adapter uses: hiding premium
 * badges for subscribers and loading a preview image with Glide.
 */
package com.selrabex.fotoaikeyboard.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * Kotlin's null checks (handed on to kotlin.jvm.internal.Intrinsics) merged with the two app
 * helpers a list adapter uses: whether premium badges are hidden, and loading a preview image.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        // A null value throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // A null parameter throws, and the exception names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // A null result throws, and the exception message includes the expression text.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Subscribers see no premium badges. */
    public static boolean shouldHidePremium(Context context) {
        return AppUtilsKt.isSubscribed(context);
    }

    /** Loads the image at url into view, showing the placeholder drawable until it arrives. */
    public static void loadImage(Context context, ImageView view, String url, int placeholder) {
        // Glide ties the request to the context's lifecycle; placeholder is a drawable resource id
        // shown until the image loads.
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }
}
