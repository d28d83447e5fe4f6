/*
 * Dispatches the feedback screen's callbacks through one single-argument Kotlin function, with an
 * integer id selecting the behaviour. Ids 0 to 5 react to events: resetting the subcategory,
 * removing an attachment, receiving the category list, starting the intent-data load, showing a
 * failure, and handling back presses through an exit dialog. Ids 6, 7, 8 and any other value are
 * view clicks routed to handleClick: back, image picker, subcategory help dialog and, for the
 * rest, validated submission. All branches work on shared FeedBackActivity fields such as
 * categoryList, categoryAdapter, attachmentPaths and mBinding.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.example.basemodule.di.apiModels.FeedbackCategoryResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.adapters.CategoryAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.callbacks3.FeedbackSubmitTask;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackExitDialog;
import com.selrabex.fotoaikeyboard.feedback2.HelpDialog;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackIntentLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FeedbackEventHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Any id outside 0 to 5 is treated as a click, so the argument
     * must then be a View.
     */
    public final int eventId;
    public final FeedBackActivity feedbackActivity;

    public FeedbackEventHandler(FeedBackActivity feedbackActivity, int i) {
        super(1);
        this.eventId = i;
        this.feedbackActivity = feedbackActivity;
    }

    /**
     * Handles the click ids. invoke calls it for 6, 7, 8 and for every id not in 0 to 8, and the
     * last group all submit.
     */
    public final void handleClick(View view) {
        int i = this.eventId;
        FeedBackActivity feedbackActivity = this.feedbackActivity;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                // Goes through the dispatcher rather than finishing directly, so a registered back
                // callback, such as the exit-dialog one from id 5, receives the press.
                feedbackActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                FeedBackActivity.openImagePicker(feedbackActivity);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                CategoryAdapter categoryAdapter = feedbackActivity.categoryAdapter;
                // The selected index (or 0 with no adapter) must lie inside categoryList,
                // otherwise the click does nothing. For example, with an empty list and no
                // adapter, 0 > 0 is false and no dialog opens.
                if (feedbackActivity.categoryList.size() > (categoryAdapter != null ? categoryAdapter.selectedIndex : 0)) {
                    Collection subCategories = ((FeedbackCategoryData) feedbackActivity.categoryList.get(categoryAdapter != null ? categoryAdapter.selectedIndex : 0)).getSubCategories();
                    // The help dialog opens only for a category with subcategories. It receives
                    // the selected category and a TitleMessageFunction built with id 0.
                    if (!(subCategories == null || subCategories.isEmpty())) {
                        CategoryAdapter categoryAdapter2 = feedbackActivity.categoryAdapter;
                        new HelpDialog(feedbackActivity, (FeedbackCategoryData) feedbackActivity.categoryList.get(categoryAdapter2 != null ? categoryAdapter2.selectedIndex : 0), new TitleMessageFunction(feedbackActivity, 0)).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Connectivity is checked first, so offline submissions never reach field
                // validation. Each early return hides the keyboard and then shows a single toast.
                if (!AppUtilsKt.isNetworkConnected(feedbackActivity)) {
                    int i2 = FeedBackActivity.REQUEST_CODE;
                    feedbackActivity.hideKeyboard();
                    ToastUtils.showToast(feedbackActivity, R.string.lib_feedback_network_not_available);
                    return;
                }
                // An empty category list skips all validation and ends in the
                // category-not-available toast at the bottom.
                if (!feedbackActivity.categoryList.isEmpty()) {
                    ThemeDetailsHolder themeDetailsHolder = feedbackActivity.mBinding;
                    if (themeDetailsHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Both fields are trimmed, so text made only of whitespace counts as empty.
                    String obj = StringsKt.trim(((CustomTextView) themeDetailsHolder.contentLayout).getText().toString()).toString();
                    ThemeDetailsHolder themeDetailsHolder2 = feedbackActivity.mBinding;
                    if (themeDetailsHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String obj2 = StringsKt.trim(String.valueOf(((CustomEditText) themeDetailsHolder2.optionFour).getText())).toString();
                    CategoryAdapter categoryAdapter3 = feedbackActivity.categoryAdapter;
                    Collection subCategories2 = ((FeedbackCategoryData) feedbackActivity.categoryList.get(categoryAdapter3 != null ? categoryAdapter3.selectedIndex : 0)).getSubCategories();
                    // A category value is required only when the selected category has
                    // subcategories. The opinion text is required in every case.
                    if (subCategories2 != null && !subCategories2.isEmpty() && obj.length() == 0) {
                        feedbackActivity.hideKeyboard();
                        ToastUtils.showToast(feedbackActivity, R.string.lib_feedback_please_select_your_request_category);
                        return;
                    }
                    if (obj2.length() == 0) {
                        feedbackActivity.hideKeyboard();
                        ToastUtils.showToast(feedbackActivity, R.string.lib_feedback_please_enter_your_opinion);
                        return;
                    }
                    // Prunes attachmentPaths with the EmptyStringCheck predicate before the list
                    // goes on to compression. Id 1 shows that empty strings are kept there as
                    // placeholder slots.
                    CollectionsKt.removeAll(feedbackActivity.attachmentPaths, EmptyStringCheck.emptyStringCheck);
                    ThemeDetailsHolder themeDetailsHolder3 = feedbackActivity.mBinding;
                    if (themeDetailsHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) themeDetailsHolder3.listLayout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
                    // The progress overlay shown here is hidden again by id 2 or id 4.
                    ViewUtils.show(relativeLayout);
                    FeedbackSubmitTask actionTask = new FeedbackSubmitTask(feedbackActivity, (String) obj2);
                    // Attachment compression runs on mainScope (the main thread) and then hands off to the
                    // submit task with the trimmed opinion text.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new CompressAttachments(feedbackActivity, actionTask, null), 3);
                    return;
                }
                feedbackActivity.hideKeyboard();
                ToastUtils.showToast(feedbackActivity, R.string.lib_feedback_feed_back_cat_not_available);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.eventId;
        FeedBackActivity feedbackActivity = this.feedbackActivity;
        switch (i) {
            case 0:
                // True clears both the subcategory text field and selectedSubCategory. In either
                // case the category views are refreshed afterwards.
                if (((Boolean) obj).booleanValue()) {
                    ThemeDetailsHolder themeDetailsHolder = feedbackActivity.mBinding;
                    if (themeDetailsHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((CustomTextView) themeDetailsHolder.contentLayout).setText("");
                    feedbackActivity.selectedSubCategory = "";
                }
                FeedBackActivity.refreshCategoryViews(feedbackActivity);
                return unit;
            case 1:
                // Removes by position, so the number must be a valid index into attachmentPaths.
                int intValue = ((Number) obj).intValue();
                feedbackActivity.attachmentPaths.remove(intValue);
                RecyclerView.Adapter previewAdapter = feedbackActivity.feedbackPreviewAdapter;
                if (previewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                    throw null;
                }
                previewAdapter.notifyDataSetChanged();
                ArrayList arrayList = feedbackActivity.attachmentPaths;
                // A single remaining entry that is only the empty slot counts as no attachment
                boolean onlyEmptySlotLeft = false;
                if (arrayList.size() == 1) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (((String) it.next()).length() == 0) {
                            onlyEmptySlotLeft = true;
                            break;
                        }
                    }
                }
                // When nothing real is left, the list is cleared, the upload button reappears and
                // the picker strip is hidden. For example, removing index 0 from ["a", ""] leaves
                // [""], which counts as empty.
                if (arrayList.isEmpty() || onlyEmptySlotLeft) {
                    arrayList.clear();
                    ThemeDetailsHolder themeDetailsHolder2 = feedbackActivity.mBinding;
                    if (themeDetailsHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) themeDetailsHolder2.optionThree;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "uploadImage");
                    ViewUtils.show(linearLayoutCompat);
                    ThemeDetailsHolder themeDetailsHolder3 = feedbackActivity.mBinding;
                    if (themeDetailsHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) themeDetailsHolder3.footerView;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "imagePickerSet");
                    ViewUtils.hide(linearLayoutCompat2);
                    return unit;
                }
                // Below the limit, add an empty slot unless one is already there
                if (arrayList.size() < 5) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (((String) it2.next()).length() == 0) {
                            return unit;
                        }
                    }
                    // For example, removing one of five real images leaves four entries, so a
                    // blank slot is appended and the list is back to five.
                    arrayList.add("");
                    RecyclerView.Adapter previewAdapter2 = feedbackActivity.feedbackPreviewAdapter;
                    if (previewAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                        throw null;
                    }
                    previewAdapter2.notifyDataSetChanged();
                }
                return unit;
            case 2:
                FeedbackCategoryResponse feedbackCategoryResponse = (FeedbackCategoryResponse) obj;
                // Only a status that BooleanHelper.isSuccess accepts updates anything; otherwise
                // the progress overlay and the lists are left as they are.
                if (BooleanHelper.isSuccess(feedbackCategoryResponse != null ? feedbackCategoryResponse.getStatus() : null)) {
                    ThemeDetailsHolder themeDetailsHolder4 = feedbackActivity.mBinding;
                    if (themeDetailsHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) themeDetailsHolder4.listLayout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
                    ViewUtils.hide(relativeLayout);
                    ArrayList<FeedbackCategoryData> data = feedbackCategoryResponse.getData();
                    // A missing data list becomes an empty one, which FeedbackCategoryUpdater then
                    // turns into hidden category views.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // The activity and the adapter now hold the same list instance, so index
                    // lookups made through either one see the same data.
                    feedbackActivity.categoryList = data;
                    CategoryAdapter categoryAdapter = feedbackActivity.categoryAdapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.categories = data;
                    }
                    // The view update is sent to mainScope (the main thread), since this callback may run
                    // elsewhere.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new FeedbackCategoryUpdater(feedbackActivity, null), 3);
                }
                return unit;
            case 3:
                String str = (String) obj;
                int i2 = FeedBackActivity.REQUEST_CODE;
                // Starts FeedbackIntentLoader with the data source as its coroutine scope, passing
                // the activity's current intent.
                FeedbackDataSource dataSource = feedbackActivity.getDataSource();
                Intent intent = feedbackActivity.getIntent();
                // Throws NullPointerException if getDataSource returned null, before any launch
                // happens.
                dataSource.getClass();
                CoroutineLauncher.launch(dataSource, null, null, new FeedbackIntentLoader(intent, dataSource, feedbackActivity, null), 3);
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                ThemeDetailsHolder themeDetailsHolder5 = feedbackActivity.mBinding;
                if (themeDetailsHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RelativeLayout relativeLayout2 = (RelativeLayout) themeDetailsHolder5.listLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "progressBar");
                ViewUtils.hide(relativeLayout2);
                String message = th.getMessage();
                // A message is toasted only if it is non-blank; the progress overlay is hidden in
                // every case.
                if (message != null && !StringsKt.isBlank(message)) {
                    ToastUtils.showToast(feedbackActivity, String.valueOf(th.getMessage()));
                }
                return unit;
            case 5:
                OnBackPressedCallback backPressScope = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                // The exit dialog is built once and reused on later back presses. Its action is
                // FeedbackActionLambda id 3, which leads through the ad to id 2 and then id 1,
                // which finishes the screen.
                if (feedbackActivity.exitDialog == null) {
                    feedbackActivity.exitDialog = new FeedbackExitDialog(feedbackActivity, new FeedbackActionLambda(feedbackActivity, 3));
                }
                Dialog dialog = feedbackActivity.exitDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return unit;
            case 6:
                handleClick((View) obj);
                return unit;
            case 7:
                handleClick((View) obj);
                return unit;
            case 8:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
