/*
 * One Kotlin Function1 class serves three roles for a FontsFragment, chosen by type. Type 0
 * handles a view click by asking the fragment's DIYActivity to save changes. Type 1 takes a colour
 * number, posts a DIYActivityTask through runOnUiThread and sets that colour as the font colour of
 * the panel's custom view. Any other type takes a Throwable and switches the fragment to its
 * no-data or error state. A branch does nothing when the activity, panel binding, custom view or
 * error it needs is null.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.diy.DIYActivityTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class DiyActionCallback extends Lambda implements Function1 {
    public final int type;
    public final FontsFragment fragment;

    public DiyActionCallback(FontsFragment fontsFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fontsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkParameterIsNotNull(it, "it");
                DIYActivity activity = this.fragment.diyActivity;
                if (activity != null) {
                    activity.saveChanges();
                }
                return Unit.INSTANCE;
            case 1:
                // The argument arrives as a Number, for example the Integer colour that
                // ContentAdapter's onSelect is given, and is unboxed to an int.
                int intValue = ((Number) obj).intValue();
                DIYActivity colorActivity = this.fragment.diyActivity;
                if (colorActivity != null) {
                    colorActivity.runOnUiThread(new DIYActivityTask(colorActivity, 0));
                    PanelLayoutBinding panelLayoutBinding = colorActivity.panelBinding;
                    if (panelLayoutBinding != null) {
                        MyView myView = panelLayoutBinding.customView;
                        if (myView != null) {
                            myView.setFontColor(intValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                if (error != null) {
                    // A timeout shows the no-data state and an unknown host shows the error state;
                    // any other throwable changes nothing.
                    boolean z = error instanceof SocketTimeoutException;
                    FontsFragment fontsFragment = this.fragment;
                    if (z) {
                        fontsFragment.setNoDataVisible(true);
                    } else if (error instanceof UnknownHostException) {
                        fontsFragment.setErrorVisible(true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
