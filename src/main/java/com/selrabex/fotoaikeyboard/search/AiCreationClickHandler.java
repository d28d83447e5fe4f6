/*
 * Handles a tap on an AI-creation item in the search screen. It hides the soft keyboard, logs one
 * of two click events and builds an Intent whose extras say which redirection to follow. It then
 * either hands that Intent back as this activity's result or starts HomeActivity with it. In both
 * cases the search activity is finished afterwards.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

public final class AiCreationClickHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public AiCreationClickHandler(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        GetSearchItemsResponse.Data.AiCreationData aiData = (GetSearchItemsResponse.Data.AiCreationData) p1;
        Intrinsics.checkNotNullParameter(aiData, "aiCreationData");
        SearchActivity context = this.activity;
        MainScreenBinding mainScreenBinding = context.binding;
        // The keyboard is hidden only when the binding exists and its third view is present;
        // otherwise this step is skipped and the rest still runs.
        if (mainScreenBinding != null) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) mainScreenBinding.thirdView;
            if (appCompatEditText != null) {
                AppUtilsKt.hideKeyboard(context, appCompatEditText);
            }
        }
        AnalyticsTracker tracker = AnalyticsTracker.companion.getTracker();
        // The event depends on the internal redirection value: if it equals the sticker tag
        // string, a face-sticker click is logged; any other value, including null, logs an
        // AI-avatar click.
        String text = Intrinsics.areEqual(aiData.getInternalRedirectionValue(), ResourceUtils.getString(context, R.string.tag_sticker)) ? ResourceUtils.getString(context, R.string.search_click_face_sticker) : ResourceUtils.getString(context, R.string.search_click_ai_avatar);
        AnalyticsTracker.logEventDefault(tracker, text, null, false, 6);
        Intent intent = new Intent();
        intent.putExtra(context.getString(R.string.key_from_application), "true");
        intent.putExtra(context.getString(R.string.key_is_internal_redirect), String.valueOf(aiData.getInternalRedirection()));
        String string = context.getString(R.string.key_internal_external_value);
        String valueOf = String.valueOf(aiData.getInternalRedirectionValue());
        // String.valueOf never returns null, so the fallback below is reached only when this check
        // clears the value. For example, internalRedirection TRUE sends the internal value, while
        // FALSE or null sends the external value.
        if (!Intrinsics.areEqual(aiData.getInternalRedirection(), Boolean.TRUE)) {
            valueOf = null;
        }
        if (valueOf == null) {
            valueOf = String.valueOf(aiData.getExternalRedirectionValue());
        }
        intent.putExtra(string, valueOf);
        // RESULT_OK (-1) with the Intent goes back to the caller when HomeActivity is on top;
        // otherwise HomeActivity is started directly with the same extras.
        if (AppUtilsKt.isActivityOnTop(context, HomeActivity.class)) {
            context.setResult(-1, intent);
        } else {
            intent.setClass(context, HomeActivity.class);
            context.startActivity(intent);
        }
        // Runs after either branch, so the search screen always closes once an item is chosen.
        context.finish();
        context.afterFinish();
        return Unit.INSTANCE;
    }
}
