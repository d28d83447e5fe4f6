/*
 * Wraps one of the feedback screen's actions, chosen by an integer id, as a no-argument Kotlin
 * function so it can be passed around as a callback. The ids chain into each other: any id other
 * than 0, 1 or 2 shows an interstitial ad whose callbacks run id 2. Id 2 calls showAdThen with id
 * 1, and id 1 finishes the activity and then calls afterFinish. Id 0 opens the image picker.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

public final class FeedbackActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in performAction: 0, 1 and 2 have their own branches, and every other
     * value falls to the default ad branch.
     */
    public final int actionId;
    public final FeedBackActivity feedbackActivity;

    public FeedbackActionLambda(FeedBackActivity feedbackActivity, int i) {
        super(0);
        this.actionId = i;
        this.feedbackActivity = feedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        final int i = this.actionId;
        final FeedBackActivity feedBackActivity = this.feedbackActivity;
        switch (i) {
            case 0:
                FeedBackActivity.openImagePicker(feedBackActivity);
                return;
            case 1:
                feedBackActivity.finish();
                feedBackActivity.afterFinish();
                return;
            case 2: {
                // The lambda handed to showAdThen is id 1, so when showAdThen invokes it, the
                // activity finishes and afterFinish runs.
                FeedbackActionLambda feedbackActionLambda = new FeedbackActionLambda(feedBackActivity, 1);
                int i2 = FeedBackActivity.REQUEST_CODE;
                feedBackActivity.showAdThen(feedBackActivity, feedbackActionLambda);
                return;
            }
            default: {
                // One id-2 lambda fills all three callback slots of showInterstitialAd2. Whichever
                // of them the helper fires leads on to showAdThen and from there to finishing the
                // screen.
                FeedbackActionLambda feedbackActionLambda = new FeedbackActionLambda(feedBackActivity, 2);
                if (feedBackActivity != null) {
                    AdDisplayHelper.showInterstitialAd2(feedBackActivity,
                            ResourceUtils.getString(feedBackActivity, R.string.activity_feedback),
                            ResourceUtils.getString(feedBackActivity, R.string.ads_map_back_capping), false,
                            BackAdHelper.backAdEnabled,
                            feedbackActionLambda,
                            feedbackActionLambda,
                            feedbackActionLambda, 72);
                }
                return;
            }
        }
    }
}
