/*
 * Packs the parameterless callbacks of a DIY editing screen into one Function0, choosing the
 * branch by an index fixed at construction. Each invocation runs that one branch against the
 * shared activity and then returns Unit. A branch may toggle views through the binding, attach
 * ads, start or end a flow, or drive save and exit. Some branches chain: index 8 gives the
 * activity a new instance with index 10 as its fallback, and index 9 posts a runnable to the UI
 * thread.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.helpers.ContextUtils;
import com.selrabex.fotoaikeyboard.media.MediaSourceHelper;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiyActivityAction implements Function0 {
    /**
     * Indices 0 to 10 select named branches; any other value falls through to default, the save
     * that skips premium.
     */
    public final int caseIndex;
    public final DIYActivity activity;

    public DiyActivityAction(DIYActivity dIYActivity, int i) {
        this.caseIndex = i;
        this.activity = dIYActivity;
    }

    @Override
    public final Object invoke() {
        ConstraintLayout constraintLayout;
        View loadingView;
        // The reads of DIYActivity.classMarker only make sure the class is initialized.
        switch (this.caseIndex) {
            case 0:
                int marker0 = DIYActivity.classMarker;
                this.activity.adsController = MediaSourceHelper.getAdsHelperSingleton().attach(this.activity);
                break;
            case 1:
                PanelLayoutBinding binding = this.activity.binding;
                // Binding or views may be null after teardown, so each step is skipped rather than
                // throwing.
                // The loading overlay is no field of the panel binding, so it is looked up by its id.
                if (!(binding == null
                        || (loadingView = binding.rootLayout.findViewById(com.foto.ai.keyboard.R.id.loadingContainer)) == null)) {
                    ViewUtils.hide(loadingView);
                }
                // The binding is read again rather than reused, so this step is checked on its own
                // and still runs when the loading overlay is missing.
                PanelLayoutBinding binding2 = this.activity.binding;
                if (!(binding2 == null || (constraintLayout = binding2.layoutContent) == null)) {
                    ViewUtils.show(constraintLayout);
                }
                break;
            case 2:
                PanelLayoutBinding binding3 = this.activity.binding;
                if (!(binding3 == null || binding3.cardContainer == null)) {
                    ViewUtils.hide(binding3.cardContainer);
                    break;
                }
                break;
            case 3:
                int marker3 = DIYActivity.classMarker;
                ContextUtils.startFlow(this.activity);
                break;
            case 4:
                int marker4 = DIYActivity.classMarker;
                this.activity.prepareEditor();
                this.activity.updateEditor();
                break;
            case 5:
                int marker5 = DIYActivity.classMarker;
                // Saves with false, while the default branch saves with true after clearing
                // awaitingPremium.
                this.activity.proceedSave(false);
                break;
            case 6:
                int marker6 = DIYActivity.classMarker;
                // The state update runs before the bottom layout is shown, and the layout step is
                // skipped when the binding or layoutBottom is null.
                this.activity.updateState(true);
                PanelLayoutBinding binding4 = this.activity.binding;
                if (!(binding4 == null || binding4.layoutBottom == null)) {
                    ViewUtils.show(binding4.layoutBottom);
                    break;
                }
                break;
            case 7:
                int marker7 = DIYActivity.classMarker;
                ContextUtils.endFlow(this.activity);
                break;
            case 8:
                int marker8 = DIYActivity.classMarker;
                // The leave event is reported first; leaving opens home unless it is on top
                // already, in which case case 10 finishes this screen.
                AnalyticsTracker.getInstance().logEvent(
                        this.activity.getString(com.foto.ai.keyboard.R.string.diy_exit_leave), null, false);
                this.activity.navigateHomeOr(this.activity, new DiyActivityAction(this.activity, 10));
                break;
            case 9:
                int marker9 = DIYActivity.classMarker;
                // The runnable built with index 6 goes through runOnUiThread, so its work runs on
                // the main thread even when this action is invoked from another thread.
                this.activity.runOnUiThread(new DiyActivityRunnable(this.activity, 6));
                break;
            case 10:
                int marker10 = DIYActivity.classMarker;
                // finish is requested before onExitFinished, so that hook runs while the activity
                // is already finishing.
                this.activity.finish();
                this.activity.onExitFinished();
                break;
            // Reached by any index outside 0 to 10; awaitingPremium is cleared before the event is
            // logged and the save starts, so the save sees the flag already false.
            default:
                this.activity.awaitingPremium = false;
                AnalyticsTracker.getInstance().logEvent(
                        this.activity.getString(com.foto.ai.keyboard.R.string.diy_save_without_premium), null, false);
                this.activity.proceedSave(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
