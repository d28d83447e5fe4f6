/*
 * Refreshes the feedback screen's category views after the category list has been replaced, as a
 * coroutine body that never suspends. It reads the activity's categoryList, categoryAdapter and
 * mBinding. It shows or hides the category and subcategory labels depending on whether the
 * selected category has subcategories, and it can preselect a category by name or by a fixed
 * default id. It then notifies the adapter. FeedbackEventHandler launches it on mainScope after a
 * successful category response has been stored in categoryList.
 */
package com.selrabex.fotoaikeyboard.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.adapters.CategoryAdapter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FeedbackCategoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose fields this coroutine reads and writes; create passes the same activity
     * to each new instance.
     */
    public final FeedBackActivity feedbackActivity;

    public FeedbackCategoryUpdater(FeedBackActivity feedbackActivity, Continuation continuation) {
        super(2, continuation);
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FeedbackCategoryUpdater(this.feedbackActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedbackCategoryUpdater feedbackCategoryUpdater = (FeedbackCategoryUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feedbackCategoryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the view updates run only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        FeedBackActivity feedbackActivity = this.feedbackActivity;
        // With no categories loaded, both the subcategory title and the category field are hidden,
        // and no preselection is attempted.
        if (feedbackActivity.categoryList.isEmpty()) {
            ThemeDetailsHolder themeDetailsHolder = feedbackActivity.mBinding;
            // mBinding is set later by the activity; reading it before that throws here instead of
            // continuing with null.
            if (themeDetailsHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CustomTextView customTextView = (CustomTextView) themeDetailsHolder.extraData;
            Intrinsics.checkNotNullExpressionValue(customTextView, "feedbackSubCatTitle");
            ViewUtils.hide(customTextView);
            ThemeDetailsHolder themeDetailsHolder2 = feedbackActivity.mBinding;
            if (themeDetailsHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CustomTextView customTextView2 = (CustomTextView) themeDetailsHolder2.contentLayout;
            Intrinsics.checkNotNullExpressionValue(customTextView2, "feedbackCategory");
            ViewUtils.hide(customTextView2);
        } else {
            ArrayList arrayList = feedbackActivity.categoryList;
            CategoryAdapter categoryAdapter = feedbackActivity.categoryAdapter;
            // The index comes from the adapter's selectedIndex, or 0 when there is no adapter. The
            // list is non-empty here, so 0 is always in range, but selectedIndex must also lie
            // within categoryList.
            Collection subCategories = ((FeedbackCategoryData) arrayList.get(categoryAdapter != null ? categoryAdapter.selectedIndex : 0)).getSubCategories();
            // A null or empty subcategory list hides both labels, and any non-empty one shows
            // them, so the category field appears only when there is something to pick.
            if (subCategories == null || subCategories.isEmpty()) {
                ThemeDetailsHolder themeDetailsHolder3 = feedbackActivity.mBinding;
                if (themeDetailsHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView3 = (CustomTextView) themeDetailsHolder3.extraData;
                Intrinsics.checkNotNullExpressionValue(customTextView3, "feedbackSubCatTitle");
                ViewUtils.hide(customTextView3);
                ThemeDetailsHolder themeDetailsHolder4 = feedbackActivity.mBinding;
                if (themeDetailsHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView4 = (CustomTextView) themeDetailsHolder4.contentLayout;
                Intrinsics.checkNotNullExpressionValue(customTextView4, "feedbackCategory");
                ViewUtils.hide(customTextView4);
            } else {
                ThemeDetailsHolder themeDetailsHolder5 = feedbackActivity.mBinding;
                if (themeDetailsHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView5 = (CustomTextView) themeDetailsHolder5.extraData;
                Intrinsics.checkNotNullExpressionValue(customTextView5, "feedbackSubCatTitle");
                ViewUtils.show(customTextView5);
                ThemeDetailsHolder themeDetailsHolder6 = feedbackActivity.mBinding;
                if (themeDetailsHolder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView customTextView6 = (CustomTextView) themeDetailsHolder6.contentLayout;
                Intrinsics.checkNotNullExpressionValue(customTextView6, "feedbackCategory");
                ViewUtils.show(customTextView6);
            }
            if (feedbackActivity.preselectCategory) {
                // Find the category to preselect: by name when one is set, else by the default category id
                Iterator it = feedbackActivity.categoryList.iterator();
                // Linear search that leaves i at the first matching position, or -1 when the
                // iterator runs out. For example, with categories A, B, C and selectedCategoryName
                // "B", the loop breaks with i = 1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    FeedbackCategoryData feedbackCategoryData = (FeedbackCategoryData) it.next();
                    String str = feedbackActivity.selectedCategoryName;
                    // If StringUtils.isValid accepts selectedCategoryName, categories are matched
                    // by name; otherwise they are matched by equality with a fixed id string. With
                    // duplicate names, the first one wins.
                    if (StringUtils.isValid(str) ? Intrinsics.areEqual(feedbackCategoryData.getName(), String.valueOf(str)) : Intrinsics.areEqual(feedbackCategoryData.getId(), "65e718d2134d42a445310c23")) {
                        break;
                    }
                    i++;
                }
                // With no match, the adapter keeps its previous selectedIndex instead of being set
                // to -1.
                if (i != -1) {
                    CategoryAdapter categoryAdapter2 = feedbackActivity.categoryAdapter;
                    if (categoryAdapter2 != null) {
                        categoryAdapter2.selectedIndex = i;
                    }
                }
                // Runs whether or not a match was found, so the views follow whatever selection
                // the adapter now holds.
                FeedBackActivity.refreshCategoryViews(feedbackActivity);
            }
        }
        // Reached from every branch, including the empty-list one, so the list always redraws
        // against the new categories.
        RecyclerView.Adapter adapter = feedbackActivity.categoryAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
