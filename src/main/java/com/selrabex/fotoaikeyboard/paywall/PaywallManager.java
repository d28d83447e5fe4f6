/*
 * Builds the paywall's price, duration and trial texts from the billing data held by a
 * SubscriptionBuilder, and starts subscription availability checks and purchases through that
 * builder. loadSubscriptionData pairs each purchasable product with the paywall offer whose base
 * plan equals the product's plan id and keeps one pair in selectedPaywall. It then logs that
 * pair's fields, writes the display strings to PreferenceStore2 and hands the same strings to a
 * three-argument callback. checkSubscriptionAvailable and startPurchase each wrap their callback
 * in a handler that also receives this manager, and pass it inside a CallbackAdapter to
 * isSubscriptionAvailable. The public context field must be set first, because every instance
 * method checks it before touching the platform.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanDetails;
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.fotoaikeyboard.remote.DeviceInfo;
import com.selrabex.fotoaikeyboard.callbacks3.PurchaseCheckCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.utils.CursorUtil;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.tasks.PremiumCallback;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Keeps one paywall selection per instance. In this file, selectedPaywall is written only by
 * loadSubscriptionData, which also reads it back in its later steps. A call that finds no matches
 * leaves the previous selection in place.
 */
public final class PaywallManager {
    /**
     * The caller assigns this before use. While it is null, checkSubscriptionAvailable and
     * startPurchase do nothing. loadSubscriptionData still matches and logs, but skips the
     * preference writes and never calls onResponse.
     */
    public Context context;
    /**
     * Obtained once from SubscriptionBuilder.Companion.getInstance() when the manager is
     * constructed. Its purchase list feeds loadSubscriptionData, and its availability and Play
     * services checks drive the other two instance methods.
     */
    public final SubscriptionBuilder subscriptionBuilder = SubscriptionBuilder.Companion.getInstance();
    /**
     * The product-and-offer pair the paywall presents. It is null until loadSubscriptionData finds
     * at least one match, and later calls that find none keep it unchanged.
     */
    public PaywallAllDataModel selectedPaywall;

    /**
     * Sets nothing, so context stays null until the caller assigns it.
     */
    public PaywallManager() {
    }

    /**
     * Requests a premium-state refresh for the given context through DeviceInfo, with a
     * PremiumCallback on the same context receiving the outcome. Any exception is caught and
     * logged with AppLogger.logError. The log uses the exception message, or a fixed text naming
     * this method when the message is null, so a failure never propagates to the caller.
     */
    public static final void updateUserPremium(PaywallManager manager, Context context) {
        try {
            DeviceInfo.requestPremiumUpdate(context, new PremiumCallback(context));
        } catch (Exception e) {
            String message = e.getMessage();
            AppLogger.logError(message == null ? "ApiException : updateUserPremium" : message);
        }
    }

    /**
     * Asks the shared SubscriptionBuilder whether a subscription is available. onResult is not
     * invoked here; it is wrapped in a PurchaseCheckCallback together with the context and this
     * manager, and that wrapper travels inside a CallbackAdapter. With a null context nothing is
     * started and onResult is never reached from this method.
     */
    public final void checkSubscriptionAvailable(Function3 onResult) {
        // Read into a local once, so the null check and the later uses see the same value.
        Context context = this.context;
        if (context != null) {
            PurchaseCheckCallback onResultWrapper = new PurchaseCheckCallback(context, this, onResult);

            // An exception thrown while starting the query is caught and not rethrown, so this
            // method always returns normally.
            try {
                subscriptionBuilder.isSubscriptionAvailable(context, new CallbackAdapter(0, onResultWrapper));
            } catch (Exception e) {
            }
        }

    }

    /**
     * Chooses the paywall product, logs its billing fields and, when context is set, stores price,
     * duration and trial texts in PreferenceStore2. The same three strings go to onResponse as
     * (price, duration, trial). Plans come from the SubscriptionBuilder and offers from the
     * paywall UI model held by AppLogger.getPaywallState(); a null in either yields no matches.
     * onResponse runs only with a non-null context and a selection, which may be one left over
     * from an earlier call.
     */
    public final void loadSubscriptionData(Function3 onResponse) {
        // A raw Iterable whose elements are cast to PaywallModel in the loop below. A null list
        // skips matching entirely.
        Iterable allPurchases = subscriptionBuilder.getAllPurchaseDataList();
        PaywallUIModel uiModel = AppLogger.getPaywallState().paywallUIModel;
        PaywallPlanDetails planDetails;
        List<PaywallOfferItem> paywallOffer;
        // The offer list is null when there is no UI model or no plan details, and the inner loop
        // is then skipped for every product.
        if (uiModel != null && (planDetails = uiModel.getPaywallPlanDetails()) != null) {
            paywallOffer = planDetails.getPaywallOffer();
        } else {
            paywallOffer = null;
        }

        ArrayList<PaywallAllDataModel> matchedOffers = new ArrayList<>();

        // Pair every purchasable product with the paywall offer that has the same base plan
        if (allPurchases != null) {
            // Every product is compared with every offer. One product can therefore pair with
            // several offers and one offer with several products, and each hit appends a new pair
            // in product-then-offer order.
            for (PaywallModel paywallDataModel : (Iterable<PaywallModel>) allPurchases) {
                if (paywallOffer != null) {
                    for (PaywallOfferItem it : paywallOffer) {
                        // A null offer item contributes a null base plan instead of being skipped,
                        // and it is still wrapped into a pair if it matches.
                        String basePlan = it != null ? it.getBasePlan() : null;
                        ProductDetailsModel productDetailsModel;
                        String subscriptionPlanId;
                        if (paywallDataModel != null
                                && (productDetailsModel = paywallDataModel.getProductDetailsModel()) != null) {
                            subscriptionPlanId = productDetailsModel.getSubscriptionPlanId();
                        } else {
                            subscriptionPlanId = null;
                        }

                        // Intrinsics.areEqual is null-safe and treats two nulls as equal. An offer
                        // without a base plan therefore pairs with a product that has no plan id,
                        // or with a null product. A base plan "monthly" matches plan id "monthly"
                        // but not "Monthly".
                        if (Intrinsics.areEqual(basePlan, subscriptionPlanId)) {
                            matchedOffers.add(new PaywallAllDataModel(it, paywallDataModel));
                        }
                    }
                }
            }
        }

        // Starts true and is cleared further down in every branch except one: the introductory
        // offer is not flagged available and its formatted price is exactly "Free". It is only
        // written when a context and a selection exist.
        boolean freeTrialAvailable = true;
        // Prefer the offer matching the default base plan, otherwise the first match
        if (!matchedOffers.isEmpty()) {
            PaywallAllDataModel defaultOffer = null;
            for (PaywallAllDataModel candidate : matchedOffers) {
                PaywallOfferItem offerItem = candidate.getPaywallOfferItem();
                // Both sides pass through String.valueOf, which turns null into the text "null",
                // so a null base plan matches a null default base plan. The loop takes the first
                // hit in match order.
                if (Intrinsics.areEqual(String.valueOf(offerItem != null ? offerItem.getBasePlan() : null),
                        String.valueOf(uiModel != null ? uiModel.getDefaultBasePlan() : null))) {
                    defaultOffer = candidate;
                    break;
                }
            }

            // Example: for matches [A with base "yearly", B with base "monthly"], a default of
            // "monthly" selects B, while a default of "weekly" falls back to A, the first match.
            this.selectedPaywall = defaultOffer == null ? matchedOffers.get(0) : defaultOffer;
        }

        // The blocks that follow log each field of the selected pair at error level. Each block
        // re-reads selectedPaywall and walks it down to one details object, and a null at any step
        // logs the text "null" instead of throwing. None of these logged locals feed the stored
        // texts or the callback.
        Log.e("PaywallManager", "loadSubscriptionData mPaywallUIModel: " + uiModel);

        PaywallAllDataModel logged;
        PaywallModel loggedModel;
        IntroductoryDetails loggedIntro;
        SubscriptionOfferDetailsModel loggedOffer;
        ProductDetailsModel loggedProduct;
        BillingDataModel loggedBilling;

        // Introductory section. Every lookup from here to the offer section goes through
        // getIntroductoryDetails; the same details are read again later for the display price,
        // trial text and trial flag.
        logged = this.selectedPaywall;
        String introFormattedPrice;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introFormattedPrice = loggedIntro.getFormattedPrice();
        } else {
            introFormattedPrice = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory formattedPrice: " + introFormattedPrice);

        logged = this.selectedPaywall;
        Boolean isIntroductoryOfferAvailable;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            isIntroductoryOfferAvailable = loggedIntro.isIntroductoryOfferAvailable();
        } else {
            isIntroductoryOfferAvailable = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory isIntroductoryOfferAvailable: " + isIntroductoryOfferAvailable);

        logged = this.selectedPaywall;
        String introPriceCurrencyCode;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introPriceCurrencyCode = loggedIntro.getPriceCurrencyCode();
        } else {
            introPriceCurrencyCode = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory priceCurrencyCode: " + introPriceCurrencyCode);

        logged = this.selectedPaywall;
        String introBillingPeriodOriginal;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introBillingPeriodOriginal = loggedIntro.getBillingPeriodOriginal();
        } else {
            introBillingPeriodOriginal = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory billingPeriodOriginal: " + introBillingPeriodOriginal);

        logged = this.selectedPaywall;
        Long introPriceAmountMicros;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introPriceAmountMicros = loggedIntro.getPriceAmountMicros();
        } else {
            introPriceAmountMicros = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory priceAmountMicros: " + introPriceAmountMicros);

        logged = this.selectedPaywall;
        Integer introRecurrenceMode;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introRecurrenceMode = loggedIntro.getRecurrenceMode();
        } else {
            introRecurrenceMode = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory recurrenceMode: " + introRecurrenceMode);

        logged = this.selectedPaywall;
        Integer introBillingCycleCount;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introBillingCycleCount = loggedIntro.getBillingCycleCount();
        } else {
            introBillingCycleCount = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory billingCycleCount: " + introBillingCycleCount);

        logged = this.selectedPaywall;
        String freeTrialPeriod;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            freeTrialPeriod = loggedIntro.getFreeTrialPeriod();
        } else {
            freeTrialPeriod = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory freeTrialPeriod: " + freeTrialPeriod);

        logged = this.selectedPaywall;
        Float freeTrialInDays;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            freeTrialInDays = loggedIntro.getFreeTrialInDays();
        } else {
            freeTrialInDays = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory freeTrialInDays: " + freeTrialInDays);

        logged = this.selectedPaywall;
        Float introPricePerDay;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            introPricePerDay = loggedIntro.getPricePerDay();
        } else {
            introPricePerDay = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory pricePerDay: " + introPricePerDay);

        logged = this.selectedPaywall;
        String trialPeriodType;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedIntro = loggedModel.getIntroductoryDetails()) != null) {
            trialPeriodType = loggedIntro.getTrialPeriodType();
        } else {
            trialPeriodType = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData introductory trialPeriodType: " + trialPeriodType);

        // Offer section reads getSubscriptionOfferDetailsModel. Its formattedPrice is the fallback
        // display price used below when no introductory offer is flagged available.
        logged = this.selectedPaywall;
        String subscriptionOfferDetails;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            subscriptionOfferDetails = loggedOffer.getSubscriptionOfferDetails();
        } else {
            subscriptionOfferDetails = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer subscriptionOfferDetails: " + subscriptionOfferDetails);

        logged = this.selectedPaywall;
        String subOfferId;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            subOfferId = loggedOffer.getSubOfferId();
        } else {
            subOfferId = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer subOfferId: " + subOfferId);

        logged = this.selectedPaywall;
        ArrayList<String> subOfferTags;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            subOfferTags = loggedOffer.getSubOfferTags();
        } else {
            subOfferTags = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer subOfferTags: " + subOfferTags);

        logged = this.selectedPaywall;
        String offerFormattedPrice;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            offerFormattedPrice = loggedOffer.getFormattedPrice();
        } else {
            offerFormattedPrice = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer formattedPrice: " + offerFormattedPrice);

        logged = this.selectedPaywall;
        String offerPriceCurrencyCode;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            offerPriceCurrencyCode = loggedOffer.getPriceCurrencyCode();
        } else {
            offerPriceCurrencyCode = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer priceCurrencyCode: " + offerPriceCurrencyCode);

        logged = this.selectedPaywall;
        Long offerPriceAmountMicros;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            offerPriceAmountMicros = loggedOffer.getPriceAmountMicros();
        } else {
            offerPriceAmountMicros = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer priceAmountMicros: " + offerPriceAmountMicros);

        logged = this.selectedPaywall;
        Integer offerRecurrenceMode;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedOffer = loggedModel.getSubscriptionOfferDetailsModel()) != null) {
            offerRecurrenceMode = loggedOffer.getRecurrenceMode();
        } else {
            offerRecurrenceMode = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData offer recurrenceMode: " + offerRecurrenceMode);

        // Product section reads getProductDetailsModel, the same object whose subscription plan id
        // drove the matching above.
        logged = this.selectedPaywall;
        String purchaseProductId;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseProductId = loggedProduct.getPurchaseProductId();
        } else {
            purchaseProductId = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseProductId: " + purchaseProductId);

        logged = this.selectedPaywall;
        String purchaseType;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseType = loggedProduct.getPurchaseType();
        } else {
            purchaseType = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseType: " + purchaseType);

        logged = this.selectedPaywall;
        String subscriptionPlanId;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            subscriptionPlanId = loggedProduct.getSubscriptionPlanId();
        } else {
            subscriptionPlanId = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub subscriptionPlanId: " + subscriptionPlanId);

        logged = this.selectedPaywall;
        String purchaseProductTitle;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseProductTitle = loggedProduct.getPurchaseProductTitle();
        } else {
            purchaseProductTitle = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseProductTitle: " + purchaseProductTitle);

        logged = this.selectedPaywall;
        String purchaseProductDescription;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseProductDescription = loggedProduct.getPurchaseProductDescription();
        } else {
            purchaseProductDescription = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseProductDescription: " + purchaseProductDescription);

        logged = this.selectedPaywall;
        String purchaseProductName;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseProductName = loggedProduct.getPurchaseProductName();
        } else {
            purchaseProductName = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseProductName: " + purchaseProductName);

        logged = this.selectedPaywall;
        String purchaseDetails;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedProduct = loggedModel.getProductDetailsModel()) != null) {
            purchaseDetails = loggedProduct.getPurchaseDetails();
        } else {
            purchaseDetails = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData sub purchaseDetails: " + purchaseDetails);

        // Billing section reads getBillingDataModel. These values are only logged.
        logged = this.selectedPaywall;
        Integer billingCycleCount;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingCycleCount = loggedBilling.getBillingCycleCount();
        } else {
            billingCycleCount = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing billingCycleCount: " + billingCycleCount);

        logged = this.selectedPaywall;
        Float billingPeriodInDays;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingPeriodInDays = loggedBilling.getBillingPeriodInDays();
        } else {
            billingPeriodInDays = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing billingPeriodInDays: " + billingPeriodInDays);

        logged = this.selectedPaywall;
        String billingPeriodOriginal;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingPeriodOriginal = loggedBilling.getBillingPeriodOriginal();
        } else {
            billingPeriodOriginal = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing billingPeriodOriginal: " + billingPeriodOriginal);

        logged = this.selectedPaywall;
        String billingPeriod;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingPeriod = loggedBilling.getBillingPeriod();
        } else {
            billingPeriod = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing billingPeriod: " + billingPeriod);

        logged = this.selectedPaywall;
        String billingPeriodPeriodType;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingPeriodPeriodType = loggedBilling.getBillingPeriodPeriodType();
        } else {
            billingPeriodPeriodType = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing billingPeriodPeriodType: " + billingPeriodPeriodType);

        logged = this.selectedPaywall;
        Float billingPricePerDay;
        if (logged != null && (loggedModel = logged.getPaywallDataModel()) != null
                && (loggedBilling = loggedModel.getBillingDataModel()) != null) {
            billingPricePerDay = loggedBilling.getPricePerDay();
        } else {
            billingPricePerDay = null;
        }
        Log.e("PaywallManager", "loadSubscriptionData billing pricePerDay: " + billingPricePerDay);

        // Everything after this point, the preference writes and the onResponse call, runs only
        // with a context and a selected pair.
        Context context = this.context;
        if (context != null) {
            PaywallAllDataModel currentPaywall = this.selectedPaywall;
            if (currentPaywall != null) {
                PaywallModel paywallModel = currentPaywall.getPaywallDataModel();
                String responseTrialType = "";
                // Introductory price when an introductory offer exists, otherwise the regular offer price
                String displayPrice;
                // Precedence: the introductory formatted price when isIntroductoryOfferAvailable
                // is exactly TRUE, otherwise the offer's formatted price. A missing details object
                // or null price becomes the empty string, while a null PaywallModel leaves
                // displayPrice null.
                if (paywallModel != null) {
                    IntroductoryDetails introductoryDetails = paywallModel.getIntroductoryDetails();
                    if (introductoryDetails != null
                            && Intrinsics.areEqual(introductoryDetails.isIntroductoryOfferAvailable(), Boolean.TRUE)) {
                        IntroductoryDetails introDetails = paywallModel.getIntroductoryDetails();
                        if (introDetails != null) {
                            displayPrice = introDetails.getFormattedPrice();
                            if (displayPrice == null) {
                                displayPrice = "";
                            }
                        } else {
                            displayPrice = "";
                        }
                    } else {
                        SubscriptionOfferDetailsModel offerDetails = paywallModel.getSubscriptionOfferDetailsModel();
                        if (offerDetails != null) {
                            displayPrice = offerDetails.getFormattedPrice();
                            if (displayPrice == null) {
                                displayPrice = "";
                            }
                        } else {
                            displayPrice = "";
                        }
                    }
                } else {
                    displayPrice = null;
                }

                // String.valueOf turns a null displayPrice into the text "null". Its letters then
                // land in the currency part and leave the amount empty.
                String priceText = String.valueOf(displayPrice);
                // Keep only the currency part of the formatted price
                StringBuilder currencyBuilder = new StringBuilder();
                int priceLength = priceText.length();
                for (int i = 0; i < priceLength; i++) {
                    char c = priceText.charAt(i);
                    // A character counts as currency when it is a letter, or anything other than a
                    // digit, whitespace, '.' or ','. For example, "US$ 1,234.50" yields "US$".
                    if (Character.isLetter(c) || !Character.isDigit(c)
                            && !CharSplitter.isWhitespace(c) && c != '.'
                            && c != ',') {
                        currencyBuilder.append(c);
                    }
                }

                String currencySymbol = currencyBuilder.toString();
                // Keep only the numeric part of the formatted price
                StringBuilder amountBuilder = new StringBuilder();
                int amountLength = priceText.length();
                for (int i = 0; i < amountLength; i++) {
                    char c = priceText.charAt(i);
                    // Only digits and '.' survive, so grouping commas vanish: "US$ 1,234.50" gives
                    // "1234.50". A price with no digits, such as the empty string, gives an empty
                    // amount.
                    if (Character.isDigit(c) || c == '.') {
                        amountBuilder.append(c);
                    }
                }

                String amount = amountBuilder.toString();
                // The duration text is CursorUtil.getSubscriptionDuration for the selected pair,
                // passed through CursorUtil.getLocalizedPeriod with this context.
                String duration = CursorUtil.getLocalizedPeriod(context, CursorUtil.getSubscriptionDuration(currentPaywall));
                LinkedHashMap storeCache = PreferenceStore2.cache;
                // PreferenceStore2.write takes the value first and the key second. The key is the
                // string resource pref_key_subscription_duration resolved with this context.
                PreferenceStore2.write(duration, ResourceUtils.getString(context, R.string.pref_key_subscription_duration));

                StringBuilder trialBuilder = new StringBuilder();
                PaywallModel trialModel = currentPaywall.getPaywallDataModel();
                IntroductoryDetails trialDetails;
                String trialPeriodValue;
                if (trialModel != null
                        && (trialDetails = trialModel.getIntroductoryDetails()) != null) {
                    trialPeriodValue = trialDetails.getFreeTrialPeriod();
                } else {
                    trialPeriodValue = null;
                }

                // StringBuilder.append(null) writes the text "null", so a missing free trial
                // period still puts "null " in front of the period type.
                StringBuilder trialPrefix = trialBuilder.append(trialPeriodValue).append(' ');
                PaywallModel trialTypeModel = currentPaywall.getPaywallDataModel();
                IntroductoryDetails trialTypeDetails;
                String trialType;
                // A missing trial period type becomes the empty string before it reaches
                // getLocalizedPeriod.
                if (trialTypeModel == null
                        || (trialTypeDetails = trialTypeModel.getIntroductoryDetails()) == null
                        || (trialType = trialTypeDetails.getTrialPeriodType()) == null) {
                    trialType = "";
                }

                // The trial text is the free trial period, one space, then the getLocalizedPeriod
                // result for the trial type; a period of "7" makes the text start with "7 ".
                String trialPeriod = trialPrefix.append(CursorUtil.getLocalizedPeriod(context, trialType)).toString();
                PreferenceStore2.write(trialPeriod, ResourceUtils.getString(context, R.string.pref_key_subscription_trial_period));

                // Float.parseFloat throws NumberFormatException on an empty amount, and this
                // method does not catch it. The price text, trial flag and onResponse are then all
                // skipped, after duration and trial period were already written. Otherwise the
                // amount is divided by CursorUtil.getPriceDivisor: "1234.50" over 12 gives 102.875
                // before CursorUtil.formatPrice. A zero divisor gives Infinity in float arithmetic
                // rather than an exception.
                String formattedPrice = currencySymbol + " "
                        + CursorUtil.formatPrice(String.valueOf(Float.parseFloat(amount) / CursorUtil.getPriceDivisor(currentPaywall)));
                PreferenceStore2.write(formattedPrice, ResourceUtils.getString(context, R.string.pref_key_subscription_price));

                PaywallModel introCheckModel = currentPaywall.getPaywallDataModel();
                IntroductoryDetails introCheckDetails;
                Boolean introAvailable;
                // Runs when the introductory details are missing or their availability flag is
                // null or false. freeTrialAvailable then stays true only if the introductory
                // formatted price is exactly "Free", compared case-sensitively.
                if (introCheckModel == null
                        || (introCheckDetails = introCheckModel.getIntroductoryDetails()) == null
                        || (introAvailable = introCheckDetails.isIntroductoryOfferAvailable()) == null
                        || !introAvailable) {
                    PaywallModel introPriceModel = currentPaywall.getPaywallDataModel();
                    IntroductoryDetails introPriceDetails;
                    String introPrice;
                    if (introPriceModel == null
                            || (introPriceDetails = introPriceModel.getIntroductoryDetails()) == null
                            || (introPrice = introPriceDetails.getFormattedPrice()) == null) {
                        introPrice = "";
                    }

                    if (!Intrinsics.areEqual(introPrice, "Free")) {
                        freeTrialAvailable = false;
                    }
                } else {
                    // When the introductory offer is flagged available, the flag is always
                    // cleared.
                    freeTrialAvailable = false;
                }

                // Examples: flag TRUE stores false; flag false with price "Free" stores true; flag
                // null with price "free" stores false, because the comparison is exact.
                String freeTrialKey = ResourceUtils.getString(context, R.string.pref_key_is_free_trial_available);
                PreferenceStore2.writeBoolean(freeTrialAvailable, freeTrialKey);

                // Same computation as the stored price, repeated so the callback receives an equal
                // string. The parse cannot throw here, because the same amount was already parsed
                // above.
                String responsePrice = currencySymbol + " "
                        + CursorUtil.formatPrice(String.valueOf(Float.parseFloat(amount) / CursorUtil.getPriceDivisor(currentPaywall)));
                // Recomputed from the same inputs as the stored duration, so it matches the value
                // written to preferences.
                String responseDuration = CursorUtil.getLocalizedPeriod(context, CursorUtil.getSubscriptionDuration(currentPaywall));
                StringBuilder responseTrialBuilder = new StringBuilder();
                // Stays null when there are no introductory details, and is then appended as the
                // text "null", just like in the stored trial text.
                String responseFreeTrialPeriod = null;
                PaywallModel responseModel = currentPaywall.getPaywallDataModel();
                if (responseModel != null) {
                    IntroductoryDetails responseDetails = responseModel.getIntroductoryDetails();
                    if (responseDetails != null) {
                        responseFreeTrialPeriod = responseDetails.getFreeTrialPeriod();
                    }
                }

                StringBuilder responseTrialPrefix = responseTrialBuilder.append(responseFreeTrialPeriod).append(' ');
                PaywallModel responseTypeModel = currentPaywall.getPaywallDataModel();
                if (responseTypeModel != null) {
                    IntroductoryDetails responseTypeDetails = responseTypeModel.getIntroductoryDetails();
                    if (responseTypeDetails != null) {
                        String periodType = responseTypeDetails.getTrialPeriodType();
                        if (periodType != null) {
                            responseTrialType = periodType;
                        }
                    }
                }

                // Arguments are price, duration and trial text, in that order, mirroring the three
                // strings written to PreferenceStore2 above.
                onResponse.invoke(responsePrice, responseDuration,
                        responseTrialPrefix.append(CursorUtil.getLocalizedPeriod(context, responseTrialType)).toString());
            }
        }
    }

    /**
     * Starts a purchase of paywallModel from the given activity after three gates: a non-null
     * context, AppUtilsKt.isNetworkConnected, and checkPlayServices returning true. Failing the
     * network gate shows error_network_connection on the activity, failing Play services shows
     * play_service_not_available on the context, and a null context does nothing. onPurchaseResult
     * is not called here; it goes into a PaywallActionHandler along with the context, model, this
     * manager and activity.
     */
    public final void startPurchase(Activity activity, PaywallModel paywallModel, Function1 onPurchaseResult) {
        Context context = this.context;
        if (context != null) {
            if (AppUtilsKt.isNetworkConnected(context)) {
                // Built before the check so that checkPlayServices receives it together with the
                // activity.
                ActivityCallback playServicesCallback = new ActivityCallback(activity, 0);
                SubscriptionBuilder paymentHandler = this.subscriptionBuilder;
                if (paymentHandler.checkPlayServices(activity, playServicesCallback)) {
                    PaywallActionHandler actionHandler = new PaywallActionHandler(context, paywallModel, this, activity, onPurchaseResult, 0);

                    // As in checkSubscriptionAvailable, an exception from starting the
                    // availability query is caught and not rethrown, so the caller sees no error
                    // from this method.
                    try {
                        paymentHandler.isSubscriptionAvailable(context, new CallbackAdapter(0, actionHandler));
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.showToast(context, ResourceUtils.getString(context, R.string.play_service_not_available));
                }
            } else {
                // This toast is shown on the activity instead of the context field.
                ToastUtils.showToastRes(activity, R.string.error_network_connection);
            }
        }
    }

}
