/*
 * Answers whether the user is premium by asking AppUtilsKt.isSubscribed with the given context; no
 * billing query is made here.
 */
package com.selrabex.fotoaikeyboard.subscription;

import android.content.Context;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * Subscription state for the startup checks: the local premium flag that the billing listeners
 * set.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static boolean isSubscribed(Context context) {
        return AppUtilsKt.isSubscribed(context);
    }
}
