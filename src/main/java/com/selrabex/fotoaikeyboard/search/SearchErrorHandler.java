/*
 * Handles a failed search load for SearchActivity. An UnknownHostException or
 * SocketTimeoutException shows the activity's error state with the flag true and the original
 * exception. Any other non-null throwable hides the trending themes and the included layout in
 * thirdField, shows the error state with the flag false, clears the theme error and empties the
 * theme adapter. A null argument changes nothing.
 */
package com.selrabex.fotoaikeyboard.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Function1 that takes a Throwable and returns Unit from every path.
 */
public final class SearchErrorHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public SearchErrorHandler(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    // Network failures show the retry state; any other error hides the theme sections.
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable skips all handling, and the call just returns Unit.
        if (th != null) {
            boolean isHostError = th instanceof UnknownHostException;
            SearchActivity searchActivity = this.activity;
            if (isHostError || (th instanceof SocketTimeoutException)) {
                int requestCode = SearchActivity.REQUEST_CODE;
                // Only this branch passes true, and it forwards the original exception.
                searchActivity.showError(true, th);
            } else {
                MainScreenBinding mainScreenBinding = searchActivity.binding;
                if (mainScreenBinding != null) {
                    MultiLayoutBinding themeLayoutBinding = (MultiLayoutBinding) mainScreenBinding.fourthField;
                    ConstraintLayout constraintLayout = themeLayoutBinding != null ? themeLayoutBinding.asConstraintLayout() : null;
                    if (constraintLayout != null) {
                        ViewUtils.hide(constraintLayout);
                    }
                }
                MainScreenBinding mainScreenBinding2 = searchActivity.binding;
                if (mainScreenBinding2 != null) {
                    IncludedLayoutBinding secondaryBinding = (IncludedLayoutBinding) mainScreenBinding2.thirdField;
                    android.view.View constraintLayout2 = secondaryBinding != null ? secondaryBinding.getRoot() : null;
                    if (constraintLayout2 != null) {
                        ViewUtils.hide(constraintLayout2);
                    }
                }
                // Here the flag is false and a new, message-less Throwable is passed, so the
                // original error is not forwarded to showError.
                searchActivity.showError(false, new Throwable());
                searchActivity.clearThemeError();
                BaseAdapter baseAdapter = searchActivity.themeAdapter;
                if (baseAdapter != null) {
                    // Submitting an empty list removes any themes left on screen by an earlier
                    // successful load.
                    baseAdapter.submitList(new ArrayList<>());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
