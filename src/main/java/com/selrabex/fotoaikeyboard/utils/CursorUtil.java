/*
 * Reads the billing data nested in a paywall model and turns it into display values. Every read
 * goes through billing(), which yields null when the paywall or its data model is missing. Each
 * public method then falls back to its own default instead of throwing, except formatPrice, which
 * parses its input directly.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;

import java.util.Locale;

/**
 * Texts of a subscription plan for the paywall: the plan's billing unit, its localized name, and
 * the price of one unit (a plan billed every 3 months costs price / 3 per month).
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Walks from paywall to paywall data model to billing model; a null at either step ends the
     * walk with null.
     */
    private static BillingDataModel billing(PaywallAllDataModel paywall) {
        return paywall == null || paywall.getPaywallDataModel() == null ? null : paywall.getPaywallDataModel().getBillingDataModel();
    }

    /** The billing unit of the plan ("d", "w", "m", "y" or "one_time"), "" when unknown. */
    public static String getSubscriptionDuration(PaywallAllDataModel paywall) {
        BillingDataModel billing = billing(paywall);
        return billing == null || billing.getBillingPeriodPeriodType() == null ? "" : billing.getBillingPeriodPeriodType();
    }

    /** How many billing units one payment covers (the number in "P3M"), at least 1. */
    public static float getPriceDivisor(PaywallAllDataModel paywall) {
        BillingDataModel billing = billing(paywall);
        // Worked cases: "3" gives 3. "0.5", "0" and "-2" give 1 through the >= 1 check. "NaN" also
        // gives 1, because NaN >= 1 is false. Text that is not a number gives 1 from the catch.
        try {
            float count = billing == null || billing.getBillingPeriod() == null ? 1f : Float.parseFloat(billing.getBillingPeriod());
            return count >= 1f ? count : 1f;
        } catch (NumberFormatException e) {
            return 1f;
        }
    }

    /** The localized name of a billing unit, "" for an unknown one. */
    public static String getLocalizedPeriod(Context context, String periodType) {
        if (periodType == null || periodType.isEmpty()) {
            return "";
        }
        // Checked before the switch because the switch reads only the first letter; 'o' has no
        // case there, so "one_time" would otherwise give "".
        if (periodType.equals("one_time")) {
            return context.getString(R.string.life_time);
        }
        // Only the first character counts, in lower case: "M", "m" and "month" all give the month
        // tag.
        switch (Character.toLowerCase(periodType.charAt(0))) {
            case 'd':
                return context.getString(R.string.tag_day);
            case 'w':
                return context.getString(R.string.tag_week);
            case 'm':
                return context.getString(R.string.tag_month);
            case 'y':
                return context.getString(R.string.tag_year);
            default:
                return "";
        }
    }

    /** A decimal amount with two digits after the point. */
    public static String formatPrice(String amount) {
        // Locale.US keeps a point as the decimal separator in every device locale. For example,
        // "4.5" gives "4.50" and "2.999" rounds to "3.00". Null or non-numeric input throws from
        // Double.parseDouble.
        return String.format(Locale.US, "%.2f", Double.parseDouble(amount));
    }
}
