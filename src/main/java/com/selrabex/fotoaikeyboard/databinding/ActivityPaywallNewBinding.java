/*
 * Holds direct references to every view of the subscription screen's layout, so the activity can
 * reach each view without looking it up again. The only way in is inflate. It builds the view tree
 * with no parent and hands its root to the private constructor. The constructor then looks up each
 * remaining view by its id under that root, in field order. Every field is final and set once, so
 * one binding describes exactly one inflated tree and stays tied to it.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of activity_paywall_new: the subscription screen with its plans, benefits, titles and no-internet card. */
public final class ActivityPaywallNewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivSubMainBg;
    public final ConstraintLayout clSubBlurBg;
    public final AppCompatImageView ivSubBlurBg;
    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of the views it references, so one call can hide or show all of them together.
     */
    public final Group mainGroup;
    public final AppCompatImageView ivSubClose;
    public final ConstraintLayout clMainData;
    public final ConstraintLayout clSubDetails;
    public final AppCompatImageView ivSubProIcon;
    public final ConstraintLayout conTitle;
    public final AppCompatTextView tvMainTitle;
    public final AppCompatTextView tvTopSubTitle;
    public final AppCompatTextView tvBottomSubTitle;
    public final RecyclerView rvSubBenefits;
    public final AppCompatTextView tvContent;
    public final CircularProgressIndicator clProgressMain;
    public final RecyclerView rvPlanDetails;
    public final CircularProgressIndicator clProgress;
    public final ConstraintLayout cvNoInternet;
    public final AppCompatTextView tvNoInternetTitle;
    public final ConstraintLayout clContinuePremium;
    public final AppCompatTextView tvSubTryForFree;
    public final AppCompatTextView tvSubTermsPrivacy;
    public final AppCompatTextView tvSubPaywallNote;

    private ActivityPaywallNewBinding(View rootView) {
        // The cast fixes the root type. If the layout's top element becomes another view class,
        // inflate fails here with ClassCastException.
        root = (ConstraintLayout) rootView;
        ivSubMainBg = ViewBindings.require(rootView, R.id.ivSubMainBg);
        clSubBlurBg = ViewBindings.require(rootView, R.id.clSubBlurBg);
        ivSubBlurBg = ViewBindings.require(rootView, R.id.ivSubBlurBg);
        mainGroup = ViewBindings.require(rootView, R.id.mainGroup);
        ivSubClose = ViewBindings.require(rootView, R.id.ivSubClose);
        clMainData = ViewBindings.require(rootView, R.id.clMainData);
        clSubDetails = ViewBindings.require(rootView, R.id.clSubDetails);
        ivSubProIcon = ViewBindings.require(rootView, R.id.ivSubProIcon);
        conTitle = ViewBindings.require(rootView, R.id.conTitle);
        tvMainTitle = ViewBindings.require(rootView, R.id.tvMainTitle);
        tvTopSubTitle = ViewBindings.require(rootView, R.id.tvTopSubTitle);
        tvBottomSubTitle = ViewBindings.require(rootView, R.id.tvBottomSubTitle);
        rvSubBenefits = ViewBindings.require(rootView, R.id.rvSubBenefits);
        tvContent = ViewBindings.require(rootView, R.id.tvContent);
        clProgressMain = ViewBindings.require(rootView, R.id.clProgressMain);
        rvPlanDetails = ViewBindings.require(rootView, R.id.rvPlanDetails);
        clProgress = ViewBindings.require(rootView, R.id.clProgress);
        cvNoInternet = ViewBindings.require(rootView, R.id.cvNoInternet);
        tvNoInternetTitle = ViewBindings.require(rootView, R.id.tvNoInternetTitle);
        clContinuePremium = ViewBindings.require(rootView, R.id.clContinuePremium);
        tvSubTryForFree = ViewBindings.require(rootView, R.id.tvSubTryForFree);
        tvSubTermsPrivacy = ViewBindings.require(rootView, R.id.tvSubTermsPrivacy);
        tvSubPaywallNote = ViewBindings.require(rootView, R.id.tvSubPaywallNote);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityPaywallNewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_width and layout_height are not turned into
        // layout params here. The screen gets its params only when the root is attached later, for
        // example by setContentView.
        return new ActivityPaywallNewBinding(inflater.inflate(R.layout.activity_paywall_new, null, false));
    }
}
