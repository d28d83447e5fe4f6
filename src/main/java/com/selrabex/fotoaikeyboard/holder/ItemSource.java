/*
 * Adapter that turns a list of paywall plan models into selectable plan rows in a RecyclerView.
 * onCreateViewHolder inflates item_sub_plan, checks that every required child view exists, and
 * wraps them in an EmptyStateBinding held by an ItemViewHolder together with this adapter.
 * onBindViewHolder reads the PaywallOfferItem and PaywallModel of the model at the row position.
 * From them it sets the offer badge, the selection styling and the title and price text, and it
 * attaches a single-click handler that receives the adapter and the row's model. planType is fixed
 * at construction and picks which selection flag of the offer item decides the highlighted row.
 */
package com.selrabex.fotoaikeyboard.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.paywall3.PaywallEventHandler;
import com.selrabex.fotoaikeyboard.sdktasks.TaskRunnable;
import com.selrabex.fotoaikeyboard.subscription.CursorUtil;
import com.selrabex.fotoaikeyboard.ui.ViewSpacing;

import java.util.ArrayList;

import unnamed.ViewInflater;

/**
 * The adapter is raw, so onBindViewHolder must cast its holder to ItemViewHolder and each list
 * element to PaywallAllDataModel.
 */
public final class ItemSource extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list is stored as given, not copied, and its size is the item count. Each
     * element is cast to PaywallAllDataModel at bind time, so an element of any other type fails
     * with ClassCastException only when its row is bound.
     */
    public final ArrayList models;
    /**
     * A value of 0 selects the isSelected flag of each offer item, and any other value selects
     * isAiSelected.
     */
    public final int planType;
    /**
     * Callback supplied by the caller. bind passes this adapter to ClickCallback, which can reach
     * the callback through this public field.
     */
    public final Function1 listener;
    public final long delayMillis;

    public ItemSource(int i, Context context, ArrayList arrayList, Function1 paywallEventHandler) {
        super();
        // Only context is checked for null here. A null model list is not caught until
        // getItemCount calls size on it.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.models = arrayList;
        this.planType = i;
        this.listener = paywallEventHandler;
        this.delayMillis = 1000L;
    }

    @Override
    public final int getItemCount() {
        // The list is the caller's own instance, so if the caller changes it, the adapter shows
        // the change only after the usual RecyclerView notify calls.
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The adapter is read from the holder rather than from this. onCreateViewHolder always
        // passes this, so both are the same instance.
        ItemSource itemSource = holder.adapter;
        Object obj = itemSource.models.get(i);
        PaywallAllDataModel paywallAllDataModel = (PaywallAllDataModel) obj;
        EmptyStateBinding emptyStateBinding = holder.binding;
        TextView textView = (AppCompatTextView) emptyStateBinding.contentText;
        PaywallOfferItem paywallOfferItem = paywallAllDataModel.getPaywallOfferItem();
        textView.setText(paywallOfferItem != null ? paywallOfferItem.getBtnTitle() : null);
        PaywallOfferItem paywallOfferItem2 = paywallAllDataModel.getPaywallOfferItem();
        String offerTag = paywallOfferItem2 != null ? paywallOfferItem2.getOfferTag() : null;
        View view = emptyStateBinding.offerText;
        ((AppCompatTextView) view).setText(offerTag);
        PaywallOfferItem paywallOfferItem3 = paywallAllDataModel.getPaywallOfferItem();
        View view2 = emptyStateBinding.buttonText;
        // The badge container is hidden only when the offer item exists and its tag is an empty
        // string. A missing item or a null tag leaves it shown: tag "" hides it, tag null shows
        // it. The condition also reassigns offerTag after its text has already been set.
        if (paywallOfferItem3 != null && (offerTag = paywallOfferItem3.getOfferTag()) != null && offerTag.length() == 0) {
            ConstraintLayout clPlanOffer = (ConstraintLayout) view2;
            Intrinsics.checkNotNullExpressionValue(clPlanOffer, "clPlanOffer");
            ViewUtils.hide(clPlanOffer);
        } else {
            ConstraintLayout clPlanOffer2 = (ConstraintLayout) view2;
            Intrinsics.checkNotNullExpressionValue(clPlanOffer2, "clPlanOffer");
            ViewUtils.show(clPlanOffer2);
        }
        AppCompatImageView ivPlanBtnNext = (AppCompatImageView) emptyStateBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivPlanBtnNext, "ivPlanBtnNext");
        PaywallOfferItem paywallOfferItem4 = paywallAllDataModel.getPaywallOfferItem();
        // For planType 0 the flag is isSelected, otherwise it is isAiSelected. Only a value of 1
        // shows the next arrow (VISIBLE, 0); null or any other value gives GONE (8).
        Integer isSelected = itemSource.planType == 0 ? paywallOfferItem4 != null ? paywallOfferItem4.isSelected() : null : paywallOfferItem4 != null ? paywallOfferItem4.isAiSelected() : null;
        ivPlanBtnNext.setVisibility(isSelected != null && isSelected.intValue() == 1 ? 0 : 8);
        PaywallOfferItem paywallOfferItem5 = paywallAllDataModel.getPaywallOfferItem();
        Integer isSelected2 = itemSource.planType == 0 ? paywallOfferItem5 != null ? paywallOfferItem5.isSelected() : null : paywallOfferItem5 != null ? paywallOfferItem5.isAiSelected() : null;
        Object obj2 = emptyStateBinding.contentLayout;
        View view3 = emptyStateBinding.contentText;
        // Both branches set the background and the title color, so a recycled row never keeps the
        // styling of the plan it showed before. The selected branch also posts a TaskRunnable on
        // the ivSlideEffect image, so it runs from that view's message queue after the current
        // bind returns.
        if (isSelected2 != null && isSelected2.intValue() == 1) {
            RoundCornerConstraintLayout clPlanBg = (RoundCornerConstraintLayout) obj2;
            Intrinsics.checkNotNullExpressionValue(clPlanBg, "clPlanBg");
            clPlanBg.setBackground(ContextCompat.getDrawable(clPlanBg.getContext(), R.drawable.bg_premium_container_round));
            AppCompatTextView tvPlanTitle = (AppCompatTextView) view3;
            Intrinsics.checkNotNullExpressionValue(tvPlanTitle, "tvPlanTitle");
            tvPlanTitle.setTextColor(ContextCompat.getColorStateList(tvPlanTitle.getContext(), R.color.brown));
            ((AppCompatImageView) ((View) emptyStateBinding.iconView)).post(new TaskRunnable(7, emptyStateBinding, itemSource));
        } else {
            RoundCornerConstraintLayout clPlanBg2 = (RoundCornerConstraintLayout) obj2;
            Intrinsics.checkNotNullExpressionValue(clPlanBg2, "clPlanBg");
            clPlanBg2.setBackground(ContextCompat.getDrawable(clPlanBg2.getContext(), R.drawable.sub_btn_unselected_bg));
            AppCompatTextView tvPlanTitle2 = (AppCompatTextView) view3;
            Intrinsics.checkNotNullExpressionValue(tvPlanTitle2, "tvPlanTitle");
            tvPlanTitle2.setTextColor(ContextCompat.getColorStateList(tvPlanTitle2.getContext(), R.color.lib_white));
        }
        // CursorUtil.isLifetimePlan decides which plans are lifetime plans. Such a plan shows the
        // button title alone or, when that title is null or empty, the enjoy_lifetime string
        // followed by " @" and the price from CursorUtil.getPriceText.
        boolean isLifetime = CursorUtil.isLifetimePlan(paywallAllDataModel);
        Context context3 = itemSource.context;
        if (isLifetime) {
            String str = null;
            PaywallOfferItem paywallOfferItem6 = paywallAllDataModel.getPaywallOfferItem();
            String btnTitle = paywallOfferItem6 != null ? paywallOfferItem6.getBtnTitle() : null;
            if (btnTitle == null || btnTitle.length() == 0) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) view3;
                StringBuilder sb = new StringBuilder();
                sb.append(ResourceUtils.getString(context3, R.string.enjoy_lifetime));
                sb.append(" @");
                sb.append(CursorUtil.getPriceText(paywallAllDataModel, context3));
                appCompatTextView.setText(sb.toString());
            } else {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view3;
                PaywallOfferItem paywallOfferItem7 = paywallAllDataModel.getPaywallOfferItem();
                if (paywallOfferItem7 != null) {
                    str = paywallOfferItem7.getBtnTitle();
                }
                appCompatTextView2.setText(str);
            }
        } else {
            PaywallModel paywallDataModel = paywallAllDataModel.getPaywallDataModel();
            // With no introductory details the title reads "<button title> <price>", and the
            // tag_continue string takes the title's place when the title is null or empty. For
            // example, title "Go" and price p give "Go p".
            if ((paywallDataModel != null ? paywallDataModel.getIntroductoryDetails() : null) == null) {
                PaywallOfferItem paywallOfferItem8 = paywallAllDataModel.getPaywallOfferItem();
                String btnTitle3 = paywallOfferItem8 != null ? paywallOfferItem8.getBtnTitle() : null;
                if (btnTitle3 == null || btnTitle3.length() == 0) {
                    ((AppCompatTextView) view3).setText(context3.getString(R.string.tag_continue) + " " + CursorUtil.getPriceText(paywallAllDataModel, context3));
                } else {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view3;
                    StringBuilder sb2 = new StringBuilder();
                    PaywallOfferItem paywallOfferItem9 = paywallAllDataModel.getPaywallOfferItem();
                    sb2.append(paywallOfferItem9 != null ? paywallOfferItem9.getBtnTitle() : null);
                    sb2.append(' ');
                    sb2.append(CursorUtil.getPriceText(paywallAllDataModel, context3));
                    appCompatTextView3.setText(sb2.toString());
                }
            } else {
                PaywallModel paywallDataModel2 = paywallAllDataModel.getPaywallDataModel();
                IntroductoryDetails introductoryDetails = paywallDataModel2 != null ? paywallDataModel2.getIntroductoryDetails() : null;
                // Intro pricing applies only when isIntroductoryOfferAvailable is exactly
                // Boolean.TRUE. Null or false, with details present, falls through to the
                // free-trial branch.
                if (introductoryDetails != null && Intrinsics.areEqual(introductoryDetails.isIntroductoryOfferAvailable(), Boolean.TRUE)) {
                    PaywallModel paywallDataModel3 = paywallAllDataModel.getPaywallDataModel();
                    IntroductoryDetails introductoryDetails2 = paywallDataModel3 != null ? paywallDataModel3.getIntroductoryDetails() : null;
                    Integer billingCycleCount = introductoryDetails2 != null ? introductoryDetails2.getBillingCycleCount() : null;
                    // A null billing cycle count is treated as 1.
                    int intValue = billingCycleCount != null ? billingCycleCount.intValue() : 1;
                    StringBuilder sb3 = new StringBuilder();
                    // With one cycle the lead text is CursorUtil's intro period text. Otherwise it
                    // is the count itself: 3 cycles of type "m" give "3 " followed by the period
                    // label for "m".
                    sb3.append(intValue == 1 ? CursorUtil.getIntroPeriodText(paywallAllDataModel) : Integer.valueOf(intValue));
                    sb3.append(' ');
                    PaywallModel paywallDataModel4 = paywallAllDataModel.getPaywallDataModel();
                    IntroductoryDetails introductoryDetails3 = paywallDataModel4 != null ? paywallDataModel4.getIntroductoryDetails() : null;
                    // A null trial period type becomes "" before the label lookup, so
                    // getPeriodLabel never receives null.
                    if (introductoryDetails3 == null || (string = introductoryDetails3.getTrialPeriodType()) == null) {
                        string = "";
                    }
                    sb3.append(CursorUtil.getPeriodLabel(context3, string));
                    String sb4 = sb3.toString();
                    PaywallModel paywallDataModel5 = paywallAllDataModel.getPaywallDataModel();
                    IntroductoryDetails introductoryDetails4 = paywallDataModel5 != null ? paywallDataModel5.getIntroductoryDetails() : null;
                    String formattedPrice = introductoryDetails4 != null ? introductoryDetails4.getFormattedPrice() : null;
                    String introPrice = formattedPrice != null ? CursorUtil.formatPrice(formattedPrice) : null;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view3;
                    StringBuilder introPriceBuilder = ViewInflater.newBuilder(introPrice);
                    // For any count other than 1, the intro price gets "/" and the period label
                    // appended. A count of 3 gives the price, then "/", then the label.
                    if (intValue != 1) {
                        PaywallModel paywallDataModel6 = paywallAllDataModel.getPaywallDataModel();
                        IntroductoryDetails introductoryDetails5 = paywallDataModel6 != null ? paywallDataModel6.getIntroductoryDetails() : null;
                        String trialPeriodType = introductoryDetails5 != null ? introductoryDetails5.getTrialPeriodType() : null;
                        introPriceBuilder.append("/" + CursorUtil.getPeriodLabel(context3, trialPeriodType != null ? trialPeriodType : ""));
                    }
                    // The format resource takes three arguments in this order: the intro price
                    // text, the period text built in sb4, and the regular price.
                    appCompatTextView4.setText(context3.getString(R.string.tag_rp_for_month_then_rp_month, introPriceBuilder.toString(), sb4, CursorUtil.getPriceText(paywallAllDataModel, context3)));
                    // This branch spaces the title with margin_2_sdp and margin_5_sdp, while the
                    // free-trial branch uses margin_7_sdp and margin_5_sdp. Each bind sets spacing
                    // again only in these two intro branches.
                    ViewSpacing.setSpacing(appCompatTextView4, 0, context3.getResources().getDimensionPixelSize(R.dimen.margin_2_sdp), context3.getResources().getDimensionPixelSize(R.dimen.margin_5_sdp), context3.getResources().getDimensionPixelSize(R.dimen.margin_2_sdp));
                } else {
                    PaywallModel paywallDataModel7 = paywallAllDataModel.getPaywallDataModel();
                    IntroductoryDetails introductoryDetails6 = paywallDataModel7 != null ? paywallDataModel7.getIntroductoryDetails() : null;
                    // freeTrialPeriod is used twice: as the number in the text and, through
                    // periodCount, as the count that picks singular or plural.
                    String freeTrialPeriod = introductoryDetails6 != null ? introductoryDetails6.getFreeTrialPeriod() : null;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(freeTrialPeriod);
                    sb5.append(' ');
                    PaywallModel paywallDataModel8 = paywallAllDataModel.getPaywallDataModel();
                    IntroductoryDetails introductoryDetails7 = paywallDataModel8 != null ? paywallDataModel8.getIntroductoryDetails() : null;
                    String periodType;
                    if (introductoryDetails7 == null || (periodType = introductoryDetails7.getTrialPeriodType()) == null) {
                        periodType = "";
                    }
                    String periodCount = String.valueOf(freeTrialPeriod);
                    Intrinsics.checkNotNullParameter(context3, "<this>");
                    // Localized unit for the trial period code (d, m, w, y or one_time), singular or plural by count
                    int hashCode = periodType.hashCode();
                    // Each hash case is confirmed with equals, and anything unmatched, including
                    // "", falls back to tag_month. Counts are compared as strings: "d" with "7"
                    // gives tag_week, "d" with "1" gives tag_day, and "d" with "3" gives tag_days.
                    // "m", "w" and "y" use the singular only for "1", and "one_time" gives
                    // life_time whatever the count.
                    String string2 = hashCode != 100 ? hashCode != 109 ? hashCode != 119 ? hashCode != 121 ? (hashCode == 2002414854 && periodType.equals("one_time")) ? context3.getString(R.string.life_time) : context3.getString(R.string.tag_month) : !periodType.equals("y") ? context3.getString(R.string.tag_month) : Intrinsics.areEqual(periodCount, "1") ? context3.getString(R.string.tag_year) : context3.getString(R.string.tag_years) : !periodType.equals("w") ? context3.getString(R.string.tag_month) : Intrinsics.areEqual(periodCount, "1") ? context3.getString(R.string.tag_week) : context3.getString(R.string.tag_weeks) : !periodType.equals("m") ? context3.getString(R.string.tag_month) : Intrinsics.areEqual(periodCount, "1") ? context3.getString(R.string.tag_month) : context3.getString(R.string.tag_months) : !periodType.equals("d") ? context3.getString(R.string.tag_month) : Intrinsics.areEqual(periodCount, "7") ? context3.getString(R.string.tag_week) : Intrinsics.areEqual(periodCount, "1") ? context3.getString(R.string.tag_day) : context3.getString(R.string.tag_days);
                    Intrinsics.checkNotNull(string2);
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) view3;
                    // The trial text is the period, a space, then the unit, for example "3 "
                    // followed by tag_days. tag_free_trial_text receives it together with the
                    // regular price.
                    appCompatTextView5.setText(context3.getString(R.string.tag_free_trial_text, sb5.append(string2).toString(), CursorUtil.getPriceText(paywallAllDataModel, context3)));
                    ViewSpacing.setSpacing(appCompatTextView5, 0, context3.getResources().getDimensionPixelSize(R.dimen.margin_7_sdp), context3.getResources().getDimensionPixelSize(R.dimen.margin_5_sdp), context3.getResources().getDimensionPixelSize(R.dimen.margin_7_sdp));
                }
            }
        }
        ConstraintLayout root = emptyStateBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click handler is attached again on every bind, so it carries the model of the
        // current position rather than one from an earlier bind of a recycled row.
        ViewUtils.setOnSingleClickListener(root, new ClickCallback(5, itemSource, obj));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_plan, parent, false);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first required view that was missing.
        int i2 = R.id.clPlanBg;
        RoundCornerConstraintLayout roundCornerConstraintLayout = (RoundCornerConstraintLayout) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.clPlanBg, inflate);
        if (roundCornerConstraintLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i2 = R.id.clPlanOffer;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.clPlanOffer, inflate);
            if (constraintLayout2 != null) {
                i2 = R.id.ivPlanBtnNext;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.ivPlanBtnNext, inflate);
                if (appCompatImageView != null) {
                    i2 = R.id.ivSlideEffect;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.ivSlideEffect, inflate);
                    if (appCompatImageView2 != null) {
                        i2 = R.id.tvPlanOffer;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.tvPlanOffer, inflate);
                        if (appCompatTextView != null) {
                            i2 = R.id.tvPlanTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.tvPlanTitle, inflate);
                            if (appCompatTextView2 != null) {
                                // The root ConstraintLayout is passed twice. Going by the casts in
                                // onBindViewHolder, clPlanBg becomes contentLayout, clPlanOffer
                                // becomes buttonText, ivPlanBtnNext becomes imageView,
                                // ivSlideEffect becomes iconView, tvPlanOffer becomes offerText
                                // and tvPlanTitle becomes contentText.
                                return new ItemViewHolder(new EmptyStateBinding(constraintLayout, roundCornerConstraintLayout, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2), this);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message ends with the full
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
