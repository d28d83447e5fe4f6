/*
 * Collects the form state from the activity when the task runs and builds a TitleMessageFunction
 * as the single result handler. It then either queues a SubmitFeedback request through the
 * activity's data source or, without network, reports failure straight to that same handler.
 * Because the values are read at run time, a category or file chosen after the task was built is
 * still sent.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.feedback.TitleMessageFunction;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import com.selrabex.fotoaikeyboard.feedback3.SubmitFeedback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the feedback form once its attachments are ready (ActionTask kind 23): the chosen category
 * and sub-category, the opinion text and the uploaded files; offline, the result callback gets
 * false with the "network not available" message at once.
 */
public final class FeedbackSubmitTask implements Function0<Unit> {
    public final FeedBackActivity activity;
    public final String feedbackText;

    public FeedbackSubmitTask(FeedBackActivity activity, String feedbackText) {
        this.activity = activity;
        this.feedbackText = feedbackText;
    }

    @Override
    public Unit invoke() {
        FeedBackActivity feedBackActivity = activity;
        FeedbackDataSource feedbackDataSource = feedBackActivity.getDataSource();
        ArrayList arrayList = feedBackActivity.categoryList;
        // With no category selection, index 0 is used. A category with a null name is sent as "".
        int selected = feedBackActivity.categoryAdapter != null ? feedBackActivity.categoryAdapter.selectedIndex : 0;
        // The selected index is used unchecked, so an empty categoryList or an index past its end
        // throws IndexOutOfBoundsException.
        String category = ((FeedbackCategoryData) arrayList.get(selected)).getName();
        if (category == null) {
            category = "";
        }
        String subCategoryId = feedBackActivity.selectedSubCategory;
        // The file path list is passed on by reference, not copied here.
        ArrayList filePaths = feedBackActivity.uploadFilePaths;
        // The same handler object receives both the offline failure below and, through
        // SubmitFeedback, the outcome of the request.
        TitleMessageFunction resultCallback = new TitleMessageFunction(feedBackActivity, 1);
        if (AppUtilsKt.isNetworkAvailable(feedBackActivity)) {
            feedbackDataSource.launchRequest(feedBackActivity, new SubmitFeedback(feedBackActivity, feedbackText, category, subCategoryId, filePaths, feedbackDataSource, resultCallback, null));
            return Unit.INSTANCE;
        }
        resultCallback.invoke(Boolean.FALSE, feedBackActivity.getResources().getString(R.string.lib_feedback_network_not_available));
        return Unit.INSTANCE;
    }
}
