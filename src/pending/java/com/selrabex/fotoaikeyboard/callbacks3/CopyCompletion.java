/*
 * Packs up to three untyped arguments and an integer selector into a no-argument Kotlin function.
 * For most selectors, invoke runs a side-effecting branch in runAction and returns Unit; selectors
 * 2 and 3 compute and return a value inside invoke instead. The meaning of first, second and third
 * depends entirely on the selector, so each caller must place the objects that branch casts to, or
 * invoking fails with a ClassCastException. The branches post a callback runnable to an executor,
 * handle a clipboard item click, start a file delete in a coroutine scope, set up a language list,
 * copy a capped number of list items, match paywall offers to purchase data, and look up a
 * StickerApi through Koin.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem;
import com.selrabex.fotoaikeyboard.runnables.CallbackErrorRunnable;
import com.selrabex.fotoaikeyboard.credentials.CredentialCallback;
import com.selrabex.fotoaikeyboard.dispatch.IndexedRunnable;
import com.selrabex.fotoaikeyboard.dispatch.FileDeleteAction;
import com.selrabex.fotoaikeyboard.tasks.StickerApi;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.misc.FileResultLambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageAdapter;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.paywall3.PlanListUpdater;
import com.selrabex.fotoaikeyboard.paywall3.OfferSelectionComparator;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.clicklistener.ShareDialogClickListener;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.collections.ListSorter;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.startup2.BindingContext;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import org.koin.core.qualifier.Qualifier;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/* Shared lambda whose behaviour is selected by classId. */
public final class CopyCompletion extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke and runAction; 2 and 3 are handled only in invoke, and any
     * value outside 0 to 6 runs the list-copy default.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are given in slot order with the selector last; the selector decides how each slot
     * is cast.
     */
    public CopyCompletion(Object first, Object second, Object third, int i) {
        super(0);
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the selector to 1; the arguments come in a different order from the slots, with the
     * executor in second, the callback in third and the result in first, as branch 1 of runAction
     * reads them.
     */
    public CopyCompletion(Executor executor, CredentialCallback callback, Object result) {
        super(0);
        this.classId = 1;
        this.second = executor;
        this.third = callback;
        this.first = result;
    }

    /**
     * Holds the branches that return nothing; invoke supplies Unit as their result.
     */
    public final void runAction() {
        switch (this.classId) {
            case 0:
                // Logs the exception as a warning, then posts a CallbackErrorRunnable built with
                // code 29, the callback and the exception to the executor, so the callback runs
                // wherever that executor runs its tasks.
                final Exception e = (Exception) this.first;
                Log.w("PlayServicesImpl", "During clear credential sign out failed with " + e);
                final Executor executor = (Executor) this.second;
                final CredentialCallback credentialCallback = (CredentialCallback) this.third;
                executor.execute(new CallbackErrorRunnable(29, credentialCallback, e));
                return;
            case 1:
                final Executor executor2 = (Executor) this.second;
                final CredentialCallback credentialCallback2 = (CredentialCallback) this.third;
                // Posts the callback and the stored result to the executor as an IndexedRunnable
                // with selector 6.
                executor2.execute(new IndexedRunnable(6, credentialCallback2, this.first));
                return;
            case 4:
                // Reloads the clipboard items when a view model is present, and otherwise skips
                // the reload but still handles the click.
                ClipboardPanel clipboardPanel = (ClipboardPanel) this.first;
                ClipboardViewModel clipboardController = clipboardPanel.clipboardController;
                if (clipboardController != null) {
                    clipboardController.loadClipboardItems();
                }
                KeyboardEditor keyboardEditor = clipboardPanel.keyboardEditor;
                // The editor must already be set; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(keyboardEditor);
                ClipboardItem clipboardItem = (ClipboardItem) this.second;
                String content = clipboardItem.getContent();
                // When the item's content matches textFourth, ignoring case, textFourth is hidden
                // (8 is View.GONE) and layoutTwelfth is shown (0 is View.VISIBLE) unless
                // linearContainer is already visible; in every case the item layout in third is
                // then clicked.
                if (content.equalsIgnoreCase(((MainKeyboardBinding) ((FontPanelController) keyboardEditor.fontPanel).viewHolder.extraView).textFourth.getText().toString())) {
                    if (((MainKeyboardBinding) ((FontPanelController) keyboardEditor.fontPanel).viewHolder.extraView).linearContainer.getVisibility() != 0) {
                        ((MainKeyboardBinding) ((FontPanelController) keyboardEditor.fontPanel).viewHolder.extraView).layoutTwelfth.setVisibility(0);
                    }
                    ((MainKeyboardBinding) ((FontPanelController) keyboardEditor.fontPanel).viewHolder.extraView).textFourth.setVisibility(8);
                }
                ((ScreenLayoutBinding) this.third).itemLayout.performClick();
                return;
            case 5:
                // Starts a FileDeleteAction for the path in first through launchInScope, together
                // with a FileResultLambda built from the callback in second and the File in third.
                CoroutineScopes.launchInScope(new FileDeleteAction((String) this.first), new FileResultLambda((Function1) this.second, (File) this.third, 1));
                return;
            case 6:
                // Nothing happens unless the state holds a LanguageViewModel; the progress bar and
                // other views are then left untouched.
                ViewLifecycleState state = (ViewLifecycleState) this.first;
                LanguageViewModel languageViewModel = state.recyclerState;
                if (languageViewModel != null) {
                    Context context = (Context) this.second;
                    languageViewModel.load(context);
                    ArrayList languages = (ArrayList) this.third;
                    // Builds a new adapter on each run over the list passed in third and stores it
                    // on the state, replacing any earlier adapter.
                    state.languageAdapter = new LanguageAdapter(context, languages, state.adapterMode, state.adapterStyle,
                            state.adapterFlags, state.adapterOptions, new BindingContext(state, context));
                    MultiLayoutBinding binding = state.binding;
                    // Loading is treated as finished here, so the progress bar is hidden and the
                    // add button shown.
                    ProgressBar progressBar = (ProgressBar) binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewUtils.hide(progressBar);
                    View imgAddMore = (ConstraintLayout) binding.imgAddMore;
                    Intrinsics.checkNotNullExpressionValue(imgAddMore, "imgAddMore");
                    ViewUtils.show(imgAddMore);
                    RecyclerView recyclerView = (CustomRecyclerView) binding.recyclerView;
                    // Keeps up to 20 off-screen item views cached and turns off nested scrolling
                    // for the list.
                    recyclerView.setItemViewCacheSize(20);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(state.languageAdapter);
                    imgAddMore.setOnClickListener(new ShareDialogClickListener(context, 10));
                    LinearLayoutCompat emptyLayout = (LinearLayoutCompat) binding.emptyLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "emptyLayout");
                    // The empty layout depends on state.languages, which is read from the state
                    // apart from the list given to the adapter.
                    ViewUtils.showIf(emptyLayout, state.languages.isEmpty());
                }
                return;
            default:
                // Copies at most two items (three when the first list is empty), then swaps the first pair.
                int limit;
                // Example: with first empty and a source of 5 items, the limit is 3 and items 0 to
                // 2 are copied; with first non-empty and a source of 1 item, the limit drops to 1.
                if (((List) this.first).isEmpty()) {
                    limit = 3;
                } else {
                    limit = 2;
                }
                ArrayList source = (ArrayList) this.second;
                int size = source.size();
                // Clamping the limit to the source size keeps get from reading past the end.
                if (source.size() <= limit) {
                    limit = size;
                }
                for (int index = 0; index < limit; index++) {
                    ((ArrayList) this.third).add(source.get(index));
                }
                ArrayList target = (ArrayList) this.third;
                // The check counts everything in the target, including items it held before this
                // copy, and the swap touches positions 0 and 1 of the whole target.
                if (target.size() >= 3) {
                    Collections.swap(target, 0, 1);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                // Rebuilds the activity's selectedOffers from scratch by testing every purchase
                // record against every offer item in second.
                PaywallActivity paywallActivity = (PaywallActivity) this.first;
                ArrayList list = paywallActivity.selectedOffers;
                list.clear();
                Function0 function0 = (Function0) this.third;
                PaywallManager paywallManager = paywallActivity.billingManager;
                SubscriptionBuilder subscriptionBuilder;
                ArrayList<PaywallModel> allPurchaseDataList;
                Iterable purchaseData;
                // A missing manager, builder or data list yields no purchase data; selectedOffers
                // then stays empty, but the update is still launched.
                if (paywallManager != null && (subscriptionBuilder = paywallManager.subscriptionBuilder) != null
                        && (allPurchaseDataList = subscriptionBuilder.getAllPurchaseDataList()) != null) {
                    purchaseData = ListUtils.toList(allPurchaseDataList);
                } else {
                    purchaseData = null;
                }
                if (purchaseData != null) {
                    for (PaywallModel paywallModel : (Iterable<PaywallModel>) purchaseData) {
                        for (PaywallOfferItem paywallOfferItem : (List<PaywallOfferItem>) this.second) {
                            String basePlan = paywallOfferItem != null ? paywallOfferItem.getBasePlan() : null;
                            ProductDetailsModel productDetailsModel = paywallModel != null ? paywallModel.getProductDetailsModel() : null;
                            // A match needs the base plan to equal the plan id as text; a null
                            // plan id turns into the text "null" here.
                            if (Intrinsics.areEqual(basePlan, String.valueOf(productDetailsModel != null ? productDetailsModel.getSubscriptionPlanId() : null))) {
                                final PaywallAllDataModel element = new PaywallAllDataModel(paywallOfferItem, paywallModel);
                                list.add(element);
                            } else {
                                ProductDetailsModel productDetailsModel2 = paywallModel != null ? paywallModel.getProductDetailsModel() : null;
                                // Fallback for one-time products: with no plan id and purchase
                                // type "inapp", the offer matches when its base plan equals the
                                // product id.
                                if ((productDetailsModel2 != null ? productDetailsModel2.getSubscriptionPlanId() : null) == null) {
                                    ProductDetailsModel productDetailsModel3 = paywallModel != null ? paywallModel.getProductDetailsModel() : null;
                                    if (Intrinsics.areEqual(productDetailsModel3 != null ? productDetailsModel3.getPurchaseType() : null, "inapp")) {
                                        // paywallModel cannot be null here, because a null model
                                        // leaves the purchase type null and fails the inapp check.
                                        ProductDetailsModel productDetailsModel4 = paywallModel.getProductDetailsModel();
                                        if (Intrinsics.areEqual(paywallOfferItem != null ? paywallOfferItem.getBasePlan() : null,
                                                productDetailsModel4 != null ? productDetailsModel4.getPurchaseProductId() : null)) {
                                            // The two matching tests exclude each other, so each
                                            // record and offer pair is added at most once, though
                                            // one offer can pair with several records.
                                            final PaywallAllDataModel element2 = new PaywallAllDataModel(paywallOfferItem, paywallModel);
                                            list.add(element2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorting with OfferSelectionComparator runs only when there are at least two
                // entries to order.
                if (list.size() > 1) {
                    ListSorter.sortWith(list, new OfferSelectionComparator(paywallActivity, 0));
                }
                // Returns the result of the launch call, not Unit, after starting PlanListUpdater
                // on the main scope with the callback from third.
                return CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new PlanListUpdater(paywallActivity, function0, null), 3);
            case 3:
                // Looks up a StickerApi in the Koin scope of the component in first, using the
                // qualifier in second and the parameter supplier in third, and returns that
                // instance.
                ComponentCallbacks componentCallbacks = (ComponentCallbacks) this.first;
                Qualifier qualifier = (Qualifier) this.second;
                Function0 parameters = (Function0) this.third;
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(StickerApi.class), qualifier, parameters);
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
