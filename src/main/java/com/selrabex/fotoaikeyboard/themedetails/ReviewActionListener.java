/*
 * Callback for an action picked on a review item. When the action string equals the report-review
 * constant, it opens the activity's review dialog tagged for reporting. It hands that dialog a
 * CommentDialogShower bound to the same activity and review data. Any other action string is
 * ignored and Unit is returned.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ReviewActionListener extends Lambda implements Function1 {
    public final ThemeDetailsActivity $activity;
    public final GetThemeCommentResponse.Data $data;

    public ReviewActionListener(ThemeDetailsActivity themeDetailsActivity, GetThemeCommentResponse.Data data) {
        super(1);
        this.$activity = themeDetailsActivity;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null action throws here, before any comparison is made.
        Intrinsics.checkNotNullParameter(str, "action");
        ThemeDetailsActivity themeDetailsActivity = this.$activity;
        // The constant is read from resources on each call, and areEqual compares the strings by
        // value.
        if (Intrinsics.areEqual(str, ResourceUtils.getStringRes(themeDetailsActivity, R.string.const_click_report_review))) {
            ThemeDetailsActivity.showReviewDialog(themeDetailsActivity, ResourceUtils.getStringRes(themeDetailsActivity, R.string.tag_review_report), new CommentDialogShower(themeDetailsActivity, this.$data));
        }
        return Unit.INSTANCE;
    }
}
