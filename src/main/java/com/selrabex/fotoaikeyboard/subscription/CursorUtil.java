/*
 * Builds the texts of one paywall plan row from the billing models. Each method walks from
 * PaywallAllDataModel to its PaywallModel and falls back to an empty text or a default when a part
 * is missing. The billing unit, the localized period names and the number formatting come from
 * utils.CursorUtil.
 */
package com.selrabex.fotoaikeyboard.subscription;

import android.content.Context;

import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;

/**
 * Texts of one plan row of the paywall: whether it is the one-time (lifetime) product, its price
 * as the store formats it (per billing unit for a subscription, "₹499/Year"), the length of its
 * introductory period and the localized unit names.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** A one-time ("inapp") product is the lifetime plan. */
    public static boolean isLifetimePlan(PaywallAllDataModel plan) {
        PaywallModel model = plan.getPaywallDataModel();
        // A missing level, such as no paywall model or no product, means the plan is not lifetime,
        // so such a plan is priced as a subscription.
        ProductDetailsModel product = model != null ? model.getProductDetailsModel() : null;
        return product != null && "inapp".equals(product.getPurchaseType());
    }

    /** The store's price of the plan; a subscription's is followed by "/" and its billing unit. */
    public static String getPriceText(PaywallAllDataModel plan, Context context) {
        PaywallModel model = plan.getPaywallDataModel();
        if (model == null) {
            return "";
        }
        if (isLifetimePlan(plan)) {
            // A lifetime plan shows its one-time price alone, with no unit suffix.
            return model.getOneTimePurchaseOfferDetailsModel() != null ? String.valueOf(model.getOneTimePurchaseOfferDetailsModel().getFormattedPrice()) : "";
        }
        String price = model.getSubscriptionOfferDetailsModel() != null ? String.valueOf(model.getSubscriptionOfferDetailsModel().getFormattedPrice()) : "";
        String unit = getPeriodLabel(context, com.selrabex.fotoaikeyboard.utils.CursorUtil.getSubscriptionDuration(plan));
        // When the label is empty the price is returned bare, "₹499" rather than "₹499/".
        return unit.isEmpty() ? price : price + "/" + unit;
    }

    /** The number of units of the introductory period ("3" for P3M), "1" when it is not given. */
    public static String getIntroPeriodText(PaywallAllDataModel plan) {
        PaywallModel model = plan.getPaywallDataModel();
        IntroductoryDetails intro = model != null ? model.getIntroductoryDetails() : null;
        String period = intro != null ? intro.getBillingPeriodOriginal() : null;
        // Every non-digit is stripped, so "P3M" leaves "3". A missing period leaves "", which
        // becomes "1".
        String count = period == null ? "" : period.replaceAll("[^0-9]", "");
        return count.isEmpty() ? "1" : count;
    }

    /** The localized name of a billing unit code ("d", "w", "m", "y", "one_time"). */
    public static String getPeriodLabel(Context context, String periodType) {
        return com.selrabex.fotoaikeyboard.utils.CursorUtil.getLocalizedPeriod(context, periodType);
    }

    /** A store price as "<currency> <amount with two decimals>" ("₹49" gives "₹ 49.00"); text without digits stays as it is. */
    public static String formatPrice(String formattedPrice) {
        // Only digits and dots are kept; grouping commas are dropped, so "₹1,299.00" gives the
        // amount "1299.00".
        String amount = formattedPrice.replaceAll("[^0-9.]", "");
        if (amount.isEmpty()) {
            return formattedPrice;
        }
        // The currency is what remains after removing digits, dots, commas and whitespace, so "US$
        // 4.99" gives "US$".
        String currency = formattedPrice.replaceAll("[0-9.,\\s]", "");
        return currency + " " + com.selrabex.fotoaikeyboard.utils.CursorUtil.formatPrice(amount);
    }
}
