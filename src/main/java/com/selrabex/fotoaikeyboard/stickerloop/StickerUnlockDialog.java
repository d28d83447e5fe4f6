/*
 * Shows an unlock-sticker dialog that offers a subscription package or a free unlock, and hosts a
 * native ad. onCreate first fills the package card from values read through CursorUtil. When
 * CharSplitter allows it, PaywallManager later calls bindPackageInfo again with fetched values.
 * updateButtons then sets the button label, the icon and the package card's visibility from the
 * subscription state. Both methods re-read the binding on each call and skip their work when it is
 * null.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding3.CardFrameBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.dialog2.DialogCallback;
import com.selrabex.fotoaikeyboard.cursor.CursorUtil;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.stickerdetail.StickerDetailActionHandler;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.textsplit.CharSplitter;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.viewhelper.ViewHelper;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

import java.util.Objects;

public final class StickerUnlockDialog extends BaseDialog {
    public static final int DEFAULT_STATE = 0;
    public final BaseActivity activity;
    /**
     * Created per dialog; its context is assigned only in onCreate, right before the subscription
     * check.
     */
    public final PaywallManager adLoader;
    public final kotlin.jvm.functions.Function0 fallbackSticker;
    public final boolean isPremium;
    public final kotlin.jvm.functions.Function0 sticker;

    public StickerUnlockDialog(BaseActivity mActivity, boolean isPremium, StickerDetailActionHandler sticker, StickerDetailActionHandler fallbackSticker) {
        super(mActivity);
        this.activity = mActivity;
        this.isPremium = isPremium;
        this.sticker = sticker;
        this.fallbackSticker = fallbackSticker;
        this.adLoader = new PaywallManager();
    }

    /**
     * price and description must be non-null, because their lengths are read. An empty price
     * leaves the price and duration views untouched. A non-empty price is written with an optional
     * duration suffix, and the separate duration view is hidden; for example, price "4.99" with an
     * empty duration shows just "4.99".
     */
    public final void bindPackageInfo(String price, String duration, String description) {
        CardFrameBinding cardFrameBinding = (CardFrameBinding) this.binding;
        if (cardFrameBinding != null) {
            int length = price.length();
            PackageItemBinding packageItemBinding = cardFrameBinding.contentBinding;
            if (length > 0) {
                AppCompatTextView appCompatTextView = packageItemBinding.priceText;
                ViewHelper.setPriceText(appCompatTextView,
                        price + (StringUtils.hasText(duration) ? unnamed.ViewInflater.concat("/", duration) : ""));
                AppCompatTextView durationView = packageItemBinding.durationText;
                ViewUtils.hide(durationView);
            }
            // With a free trial, the description gets the free-trial text appended after a space,
            // and an empty description leaves the view unchanged. Without one, the view shows the
            // VIP premium string and the passed description is ignored.
            if (CursorUtil.hasFreeTrial(this.activity)) {
                if (description.length() > 0) {
                    AppCompatTextView appCompatTextView1 = packageItemBinding.descriptionText;
                    ViewHelper.setDescriptionText(appCompatTextView1, description + " " + ResourceUtils.getString(this.activity, R.string.free_trial));
                }
            } else {
                CardFrameBinding currentBinding = (CardFrameBinding) this.binding;
                if (currentBinding != null) {
                    PackageItemBinding currentItem = currentBinding.contentBinding;
                    if (currentItem != null) {
                        AppCompatTextView appCompatTextView2 = currentItem.descriptionText;
                        if (appCompatTextView2 != null) {
                            ViewHelper.setDescriptionText(appCompatTextView2, ResourceUtils.getString(this.activity, R.string.vip_premium));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates without a parent and checks the required children in order: constraintLayout3,
        // fl_native, inc_free_layout, then tvDesc. missingId moves to each ID before it is looked
        // up, so the exception names the first one absent; for example, a missing inc_free_layout
        // reports that ID. Only fl_native and the bound free layout go into the binding.
        View layout = getLayoutInflater().inflate(R.layout.unlock_sticker_dialog, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.constraintLayout3;
        if (ViewHelper.findChildViewById(R.id.constraintLayout3, layout) != null) {
            missingId = R.id.fl_native;
            FrameLayout frameLayout = (FrameLayout) ViewHelper.findChildViewById(R.id.fl_native, layout);
            if (frameLayout != null) {
                missingId = R.id.inc_free_layout;
                View freeLayout = ViewHelper.findChildViewById(R.id.inc_free_layout, layout);
                if (freeLayout != null) {
                    PackageItemBinding packageItemBinding = PackageItemBinding.bindDownload(freeLayout);
                    if (ViewHelper.findChildViewById(R.id.tvDesc, layout) != null) {
                        // The root view must be a CardView, or this cast throws
                        // ClassCastException.
                        return new CardFrameBinding((CardView) layout, frameLayout, packageItemBinding);
                    }
                    missingId = R.id.tvDesc;
                }
            }
        }
        // getResourceName turns the int ID into its readable resource name for the exception
        // message.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Subscribed users get the download label and icon, and the package card is hidden. Everyone
     * else gets the free-unlock label, the reward-ad icon and a visible package card.
     */
    public final void updateButtons() {
        boolean bl = AppUtilsKt.isSubscribed(this.activity);
        CardFrameBinding cardFrameBinding = (CardFrameBinding) this.binding;
        AppCompatTextView buttonText = null;
        PackageItemBinding packageItemBinding;
        TextView labelView;
        if (cardFrameBinding != null && (packageItemBinding = cardFrameBinding.contentBinding) != null) {
            labelView = packageItemBinding.downloadText;
        } else {
            labelView = null;
        }
        if (labelView != null) {
            String label = ResourceUtils.getString(this.activity, R.string.download);
            // Setting the label to null makes the fallback in setText below pick the free-unlock
            // string.
            if (!bl) {
                label = null;
            }
            labelView.setText(label == null ? ResourceUtils.getString(this.activity, R.string.free_unlock) : label);
        }
        CardFrameBinding iconBinding = (CardFrameBinding) this.binding;
        if (iconBinding != null) {
            PackageItemBinding iconItem = iconBinding.contentBinding;
            if (iconItem != null) {
                // This is the same downloadText view as labelView, looked up again so the icon
                // goes on the button text.
                buttonText = iconItem.downloadText;
            }
        }
        int drawableResId = bl ? R.drawable.ic_theme_download : R.drawable.ic_watch_reward_ad;
        DeviceInfo.setDrawables(buttonText, drawableResId, 0, 14);
        CardFrameBinding layoutBinding = (CardFrameBinding) this.binding;
        if (layoutBinding != null) {
            PackageItemBinding layoutItem = layoutBinding.contentBinding;
            if (layoutItem != null) {
                ConstraintLayout constraintLayout = layoutItem.packageLayout;
                if (constraintLayout != null) {
                    ViewUtils.setVisible(constraintLayout, !bl);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stored package values are bound first, so the card has content before PaywallManager
        // returns anything.
        this.bindPackageInfo(CursorUtil.getPackagePrice(this.activity), CursorUtil.getPackageDuration(this.activity), CursorUtil.getPackageDescription(this.activity));
        if (CharSplitter.isEnabled(this.activity)) {
            PaywallManager paywallManager = this.adLoader;
            // The manager gets the activity only through this field, so the field is set before
            // checkSubscriptionAvailable is called.
            paywallManager.context = this.activity;
            // The callback receives untyped values, casts them to strings and rebinds the card
            // with the fetched price, duration and trial text.
            paywallManager.checkSubscriptionAvailable((price, duration, trial) -> { bindPackageInfo((String) price, (String) duration, (String) trial); return kotlin.Unit.INSTANCE; });
        }
        this.updateButtons();
        CardFrameBinding cardFrameBinding = (CardFrameBinding) this.binding;
        if (cardFrameBinding != null) {
            PackageItemBinding packageItemBinding = cardFrameBinding.contentBinding;
            ConstraintLayout freePackageLayout = packageItemBinding.packageLayout;
            // The second argument tells the two ViewClickAction instances apart: 0 for the package
            // card, 1 for the main button.
            ViewUtils.setClickListener(freePackageLayout, new ViewClickAction(this, 0));
            ConstraintLayout downloadButton = packageItemBinding.buttonLayout;
            ViewUtils.setClickListener(downloadButton, new ViewClickAction(this, 1));
        }
        String string2 = ResourceUtils.getString(this.activity, R.string.activity_sticker_detail);
        CardFrameBinding cardFrameBinding2 = (CardFrameBinding) this.binding;
        FrameLayout frameLayout = cardFrameBinding2 != null ? cardFrameBinding2.frameContainer : null;
        // Throws NullPointerException if the binding or its frame container is null, before any ad
        // work begins.
        Objects.requireNonNull(frameLayout);
        ConstraintLayout constraintLayout = ViewFactory.inflateSmallAdTemplate(this.activity, NullCheckLambda.NULL_CHECK_3);
        String adMapKey = ResourceUtils.getString(this.activity, R.string.ads_map_sticker);
        // The same ad flow as the share dialog, but with listener tag 7 instead of 5.
        AdDisplayHelper.showOnBoardingNativeAd2(this.activity, string2, frameLayout, this.isPremium, constraintLayout, adMapKey, false, new TaggedAdListener(this, 7), 400);
    }
}
