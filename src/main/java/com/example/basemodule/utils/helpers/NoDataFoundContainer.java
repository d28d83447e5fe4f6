/*
 * A ConstraintLayout that inflates a "no data" layout into itself and keeps references to its
 * title, content and continue views. showError chooses the text: an UnknownHostException gets the
 * network-connection messages, any other throwable, including null, gets the no-data messages.
 * setContinueAction shows or hides the continue area and installs the action only while that area
 * has no click listener. The constructor reads one styled attribute, defaulting to true, to show
 * or hide the face image.
 */
package com.example.basemodule.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.app.ResourceIds;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.paywall3.ViewCallback;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.net.UnknownHostException;

public final class NoDataFoundContainer extends ConstraintLayout {
    /**
     * These views may be null if the inflated layout lacks the ids, so every use checks for null
     * first.
     */
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;
    public final ConstraintLayout continueLayout;

    /**
     * Visibility is applied on every call, but once the continue layout has a click listener,
     * later calls do not install the new onAction.
     */
    public final void setContinueAction(boolean isVisible, Function0 onAction) {
        ConstraintLayout constraintLayout = this.continueLayout;
        if (constraintLayout != null) {
            ViewUtils.setVisible(constraintLayout, isVisible);
        }
        if (!BooleanHelper.isTrue(constraintLayout != null ? Boolean.valueOf(constraintLayout.hasOnClickListeners()) : null)) {
            ConstraintLayout constraintLayout2 = this.continueLayout;
            if (!(constraintLayout2 != null)) {
                return;
            }
            ViewUtils.setBackground(constraintLayout2, new ViewCallback(1, onAction));
        }
    }

    public final void showError(Throwable th) {
        // instanceof is false for null, so a null throwable takes the no-data branch below.
        if (th instanceof UnknownHostException) {
            AppCompatTextView appCompatTextView = this.titleView;
            if (appCompatTextView != null) {
                appCompatTextView.setText(getResources().getString(R.string.error_network_connection));
            }
            AppCompatTextView appCompatTextView2 = this.contentView;
            if (appCompatTextView2 != null) {
                appCompatTextView2.setText(getResources().getString(R.string.no_internet_connection_content));
                return;
            }
            return;
        }
        AppCompatTextView appCompatTextView3 = this.titleView;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setText(getResources().getString(R.string.no_data_found));
        }
        AppCompatTextView appCompatTextView4 = this.contentView;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setText(getResources().getString(R.string.no_data_found_content));
        }
    }

    public NoDataFoundContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_found, this, true);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.imgFace);
        this.titleView = (AppCompatTextView) findViewById(R.id.tvTitle);
        this.contentView = (AppCompatTextView) findViewById(R.id.tvContent);
        this.continueLayout = (ConstraintLayout) findViewById(R.id.clContinue);
        View findViewById = findViewById(R.id.clMainLayout);
        // The main layout gets a click handler that does nothing and returns Unit.
        ViewUtils.setOnClickListener(findViewById, v -> Unit.INSTANCE);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.attrsCorner, 0, 0);
        // recycle runs in finally; if reading the attribute throws, the image keeps its inflated
        // visibility.
        try {
            try {
                if (obtainStyledAttributes.getBoolean(1, true)) {
                    if (appCompatImageView != null) {
                        ViewUtils.show(appCompatImageView);
                    }
                } else if (appCompatImageView != null) {
                    ViewUtils.hide(appCompatImageView);
                }
            } catch (Exception unused) {
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

}
