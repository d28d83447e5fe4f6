/*
 * A no-argument callback whose behaviour is chosen by mode. Mode 0 closes the search screen with
 * RESULT_CANCELED. Any other mode routes through the activity's back-press handling and passes a
 * mode-0 instance as the follow-up.
 */
package com.selrabex.fotoaikeyboard.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

public final class SearchDismissAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final int mode;

    public SearchDismissAction(SearchActivity searchActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchActivity searchActivity = this.activity;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        // RESULT_CANCELED, then finish, then afterFinish, in that order, so the
                        // caller sees a cancelled result.
                        searchActivity.setResult(0);
                        searchActivity.finish();
                        searchActivity.afterFinish();
                        break;
                    default:
                        int i = SearchActivity.classInitMarker;
                        // The handler receives a fresh mode-0 action, so once back-press handling
                        // invokes it, the screen is dismissed as cancelled.
                        searchActivity.handleBackPress(searchActivity, new SearchDismissAction(searchActivity, 0));
                        break;
                }
                return unit;
            default:
                switch (this.mode) {
                    case 0:
                        searchActivity.setResult(0);
                        searchActivity.finish();
                        searchActivity.afterFinish();
                        break;
                    default:
                        int i2 = SearchActivity.classInitMarker;
                        searchActivity.handleBackPress(searchActivity, new SearchDismissAction(searchActivity, 0));
                        break;
                }
                return unit;
        }
    }
}
