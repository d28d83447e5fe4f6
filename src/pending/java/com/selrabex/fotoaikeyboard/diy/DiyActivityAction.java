package com.selrabex.fotoaikeyboard.diy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.databinding.DiyViewBinding;
import com.selrabex.fotoaikeyboard.helpers.ContextUtils;
import com.selrabex.fotoaikeyboard.media.MediaSourceHelper;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action per caseIndex against the given activity; each call returns Unit.
 */
public final class DiyActivityAction implements Function0 {
    public final int caseIndex;
    public final DIYActivity activity;

    public DiyActivityAction(DIYActivity dIYActivity, int i) {
        this.caseIndex = i;
        this.activity = dIYActivity;
    }

    @Override
    public final Object invoke() {
        ConstraintLayout constraintLayout;
        ConstraintLayout constraintLayout2;
        // The reads of DIYActivity.classMarker only make sure the class is initialized.
        switch (this.caseIndex) {
            case 0:
                int marker0 = DIYActivity.classMarker;
                this.activity.adsController = MediaSourceHelper.getAdsHelperSingleton().attach(this.activity);
                break;
            case 1:
                DiyViewBinding binding = this.activity.binding;
                // Binding or views may be null after teardown, so each step is skipped rather than
                // throwing.
                if (!(binding == null || (constraintLayout2 = binding.loadingLayout) == null)) {
                    ViewUtils.hide(constraintLayout2);
                }
                DiyViewBinding binding2 = this.activity.binding;
                if (!(binding2 == null || (constraintLayout = binding2.contentLayout) == null)) {
                    ViewUtils.show(constraintLayout);
                }
                break;
            case 2:
                DiyViewBinding binding3 = this.activity.binding;
                // Break in both branches; nothing else is done for this case.
                if (!(binding3 == null || binding3.cardView == null)) {
                    ViewUtils.hide(binding3.cardView);
                    break;
                }
                break;
            case 3:
                int marker3 = DIYActivity.classMarker;
                ContextUtils.startFlow(this.activity);
                break;
            case 4:
                int marker4 = DIYActivity.classMarker;
                // Prepare runs before update; the editor is refreshed only after setup.
                this.activity.prepareEditor();
                this.activity.updateEditor();
                break;
            case 5:
                int marker5 = DIYActivity.classMarker;
                this.activity.proceedSave(false);
                break;
            case 6:
                int marker6 = DIYActivity.classMarker;
                this.activity.updateState(true);
                DiyViewBinding binding4 = this.activity.binding;
                if (!(binding4 == null || binding4.actionLayout == null)) {
                    ViewUtils.show(binding4.actionLayout);
                    break;
                }
                break;
            case 7:
                int marker7 = DIYActivity.classMarker;
                ContextUtils.endFlow(this.activity);
                break;
            case 8:
                int marker8 = DIYActivity.classMarker;
                // The leave event is reported before the delayed finish scheduled as case 10.
                AnalyticsLogger.report(this.activity, com.foto.ai.keyboard.R.string.diy_exit_leave, null);
                BaseActivity.runAfter(this.activity, new DiyActivityAction(this.activity, 10));
                break;
            case 9:
                int marker9 = DIYActivity.classMarker;
                // Case 6 touches views, so it is posted to the UI thread.
                this.activity.runOnUiThread(new DiyActivityRunnable(this.activity, 6));
                break;
            case 10:
                int marker10 = DIYActivity.classMarker;
                // Finish comes first; the exit hook runs while the activity is finishing.
                this.activity.finish();
                this.activity.onExitFinished();
                break;
            default:
                // Any other index, such as 11, clears the premium wait and saves with the flag
                // true.
                this.activity.awaitingPremium = false;
                AnalyticsLogger.report(this.activity, com.foto.ai.keyboard.R.string.diy_save_without_premium, null);
                this.activity.proceedSave(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
