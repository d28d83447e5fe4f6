/*
 * Watches a text field on FeedBackActivity and, after each edit, decides whether the form has
 * enough text. When the selected category has subcategories, both the subcategory text shown in
 * contentLayout and the typed text must be non-empty after StringUtils.trim; otherwise only the
 * typed text must be. A complete form gets titleText recoloured to lib_feedback_black, and an
 * incomplete one triggers disableSubmitButton. The same rule is applied when a subcategory is
 * chosen, so both entry points agree.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.adapters.CategoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.Collection;

public final class InputTextWatcher implements TextWatcher {
    public final /* synthetic */ FeedBackActivity activity;

    public /* synthetic */ InputTextWatcher(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only this callback reacts; the two before it do nothing.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FeedBackActivity feedBackActivity = this.activity;
        if (!feedBackActivity.categoryList.isEmpty()) {
            CategoryAdapter categoryAdapter = feedBackActivity.categoryAdapter;
            // The category comes from the adapter's selectedIndex, or index 0 when categoryAdapter
            // is null. A null or empty subcategory list falls through to the text-only rule below.
            Collection subCategories = ((FeedbackCategoryData) feedBackActivity.categoryList.get(categoryAdapter != null ? categoryAdapter.selectedIndex : 0)).getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                ThemeDetailsHolder themeDetailsHolder = feedBackActivity.mBinding;
                if (themeDetailsHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // For example, if a subcategory is shown but the field is empty, control reaches
                // disableSubmitButton; if both hold text, the colour changes and the method
                // returns.
                if (StringUtils.trim(((CustomTextView) themeDetailsHolder.contentLayout).getText().toString()).toString().length() > 0
                        && StringUtils.trim(String.valueOf(editable)).toString().length() > 0) {
                    ThemeDetailsHolder themeDetailsHolder1 = feedBackActivity.mBinding;
                    if (themeDetailsHolder1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Returning here skips disableSubmitButton; this method makes no change beyond
                    // the colour.
                    themeDetailsHolder1.titleText.setTextColor(ContextCompat.getColor(feedBackActivity, R.color.lib_feedback_black));
                    return;
                }
                feedBackActivity.disableSubmitButton();
                return;
            }
        }
        // Reached when categoryList is empty or the selected category has no subcategories, so the
        // typed text alone decides.
        if (StringUtils.trim(String.valueOf(editable)).toString().length() > 0) {
            ThemeDetailsHolder themeDetailsHolder2 = feedBackActivity.mBinding;
            if (themeDetailsHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            themeDetailsHolder2.titleText.setTextColor(ContextCompat.getColor(feedBackActivity, R.color.lib_feedback_black));
            return;
        }
        feedBackActivity.disableSubmitButton();
    }
}
