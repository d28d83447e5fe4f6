/*
 * Runs one of three click or result actions, chosen by the mode given at construction, with the
 * four untyped slots cast to a different set of types in each mode. Mode 0 takes the queried
 * in-app ProductDetails, turns each into a PaywallModel added to the BillingManager's products
 * list, then queries the "subs" products named in the third slot. Mode 1 posts a VolumeResetTask
 * to the seek bar and closes its dialog. Any other mode stores the vibration duration, calls
 * updatePreference on the settings activity and closes the dialog. A caller must pass slot values
 * of the types its mode casts to, or invoke fails with ClassCastException.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.fotoaikeyboard.callbacks.VolumeResetTask;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.runtime.VolumeHolder;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaywallActionHandler extends Lambda implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slot order differs by mode: mode 0 is manager, context, subscription id list, callback; mode
     * 1 is seek bar binding, dialog, VolumeHolder, activity; other modes are counter, activity,
     * seek bar binding, dialog.
     */
    public PaywallActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Collects the in-app products as paywall models, then queries the subscriptions
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "inAppProductList");
                BillingManager billingManager = (BillingManager) this.first;
                Context context = (Context) this.second;
                Lazy coroutineHelper = BillingManager.billingStore;
                billingManager.getClass();
                // Each product is mapped independently; an empty list adds nothing and goes
                // straight to the subscription step.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductDetails productDetails = (ProductDetails) it.next();
                    String productId = productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    String name = productDetails.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String description = productDetails.getDescription();
                    Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                    String title = productDetails.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    // The offers, the one-time offer and the whole ProductDetails are kept as JSON
                    // strings from the shared Gson instance; getSubscriptionOfferDetails is
                    // serialized as is, even when it holds no offers.
                    Gson jsonParser = ResponseJson.json;
                    String oneTimeOfferJson = jsonParser.toJson(oneTimePurchaseOfferDetails);
                    Intrinsics.checkNotNullExpressionValue(oneTimeOfferJson, "toJson(...)");
                    String subscriptionOffersJson = jsonParser.toJson(productDetails.getSubscriptionOfferDetails());
                    Intrinsics.checkNotNullExpressionValue(subscriptionOffersJson, "toJson(...)");
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails2 = productDetails.getOneTimePurchaseOfferDetails();
                    // A product with no one-time offer gets a null price, currency and micros, and
                    // the price float below stays null.
                    String formattedPrice = oneTimePurchaseOfferDetails2 != null ? oneTimePurchaseOfferDetails2.getFormattedPrice() : null;
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails3 = productDetails.getOneTimePurchaseOfferDetails();
                    String priceCurrencyCode = oneTimePurchaseOfferDetails3 != null ? oneTimePurchaseOfferDetails3.getPriceCurrencyCode() : null;
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails4 = productDetails.getOneTimePurchaseOfferDetails();
                    Long priceAmountMicros = oneTimePurchaseOfferDetails4 != null ? oneTimePurchaseOfferDetails4.getPriceAmountMicros() : null;
                    String string = context.getString(R.string.paylib_one_time);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Float f = null;
                    // The long division runs before the float cast, so the fraction is dropped:
                    // 1,990,000 micros gives 1 and then 1.0f.
                    if (priceAmountMicros != null) {
                        f = Float.valueOf((float) (priceAmountMicros.longValue() / 1000000));
                    }
                    String productJson = jsonParser.toJson(productDetails);
                    Intrinsics.checkNotNullExpressionValue(productJson, "toJson(...)");
                    // Every model built here is typed "inapp", and the localized one-time label is
                    // passed twice into the BillingDataModel alongside the fixed 1.0f and the
                    // truncated price.
                    PaywallModel paywallModel = new PaywallModel(new ProductDetailsModel(productId, "inapp", null, title, description, name, productJson), new SubscriptionOfferDetailsModel(subscriptionOffersJson, null, null, null, null, null, null, null), new OneTimePurchaseOfferDetailsModel(oneTimeOfferJson, formattedPrice, priceCurrencyCode, priceAmountMicros), new BillingDataModel(null, Float.valueOf(1.0f), string, string, null, f), null);
                    ArrayList arrayList = billingManager.products;
                    // A null products list silently drops every model; otherwise a model already
                    // present by PaywallModel.equals is not added again, so repeated queries do
                    // not duplicate entries.
                    if (arrayList != null && !arrayList.contains(paywallModel)) {
                        ArrayList arrayList2 = billingManager.products;
                        if (arrayList2 != null) {
                            arrayList2.add(paywallModel);
                        }
                    }
                }
                List list2 = (List) this.third;
                Function1 function1 = (Function1) this.fourth;
                // With a null or empty id list no subscription query runs, so the callback in the
                // fourth slot is not passed on from here.
                if (list2 != null && !list2.isEmpty()) {
                    // Subscription results go to a ClickCallback built with 18, the same manager
                    // and the caller's callback.
                    billingManager.queryProductsList(context, "subs", list2, new ClickCallback(18, billingManager, function1));
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SeekBarPanelBinding seekBarPanelBinding = (SeekBarPanelBinding) this.first;
                View seekBarView = seekBarPanelBinding.seekBar;
                VolumeHolder volumeHolder = (VolumeHolder) this.third;
                SettingPreferencesActivity settingPreferencesActivity = (SettingPreferencesActivity) this.fourth;
                // Posting queues the reset on the seek bar's message loop, so it runs after the
                // current click handling ends.
                seekBarView.post(new VolumeResetTask(volumeHolder, settingPreferencesActivity, seekBarPanelBinding));
                Dialog dialog = (Dialog) this.second;
                // The dialog may be null or already closed; dismiss is called only when it is
                // showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Ref.IntRef counter = (Ref.IntRef) this.first;
                // A nonzero counter is written with PreferenceStore2.write; at zero the seek bar's
                // current progress is stored with putInt instead, both under the vibration
                // duration key.
                if (counter.element != 0) {
                    PreferenceStore2.write(counter.element, ResourceUtils.resolveString((SettingPreferencesActivity) this.second, R.string.pref_key_vibration_duration_settings));
                } else {
                    PreferenceStore2.putInt(((SeekBarPanelBinding) this.third).seekBar.getProgress(), ResourceUtils.resolveString((SettingPreferencesActivity) this.second, R.string.pref_key_vibration_duration_settings));
                }
                SettingPreferencesActivity activity = (SettingPreferencesActivity) this.second;
                int activityMode = SettingPreferencesActivity.currentMode;
                // Calls updatePreference on the activity with 1 and the vibration strength string
                // once the value is stored.
                activity.updatePreference(1, ResourceUtils.resolveString(activity, R.string.set_pref_vibration_strength));
                Dialog vibrationDialog = (Dialog) this.fourth;
                if (vibrationDialog != null && vibrationDialog.isShowing()) {
                    vibrationDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
