/*
 * Routes one argument, through an integer kind, to one of many unrelated handlers. Some are view
 * clicks for paywall plans, the rating dialog, avatar lists, face stickers, the clipboard panel,
 * feedback items, the DIY exit dialog, crop saving and the GIF and AI sticker search panels.
 * Others handle results: a LiveData mapping, saved avatar files, sticker-limit responses, a
 * Deferred-to-future bridge, paywall billing errors, Play Billing product conversion, GIF
 * suggestion refresh and activity-launch intent extras. invoke is the single entry point: it
 * handles some kinds inline and hands the rest to onClick, onResult or putExtras. Every branch
 * casts target and capture to its own types, so a kind paired with the wrong objects fails with
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.MediatorLiveData;

import com.android.billingclient.api.ProductDetails;
import com.example.basemodule.di.apiModels.FeedbackSubCategoryData;
import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.example.presentation.aiAvatar.model.ItemShareOptions;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifSearchSuggestion;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.fotoaikeyboard.MyApp;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.callbacks3.ClipInsertTask;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.databinding.DiyExitDialogBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.databinding.DialogInsertToPinBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeCardHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.databinding.ActivityPaywallNewBinding;
import com.selrabex.fotoaikeyboard.holder.ItemSource;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.rating.RatingDialog;
import com.selrabex.fotoaikeyboard.rating.RatingListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.misc.MediaScanListener;
import com.selrabex.fotoaikeyboard.avatar.PreviewDialogRunnable;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.adapter2.AvatarAdapter;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardActions;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.diy.CropSaveTask;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import com.selrabex.fotoaikeyboard.binding6.SearchTextHandler;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.billing.BillingManager;
import com.selrabex.fotoaikeyboard.billing.ResponseJson;
import kotlinx.coroutines.Deferred;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter2;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.viewext.DeviceInfo;
import com.selrabex.fotoaikeyboard.tree.EventLogger;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One-argument callback shared by several screens; {@code kind} selects which behaviour runs.
 */
public final class ClickCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in every method. invoke names kinds 0, 1 and 4 to 28; any other value,
     * such as 2 or 3, falls through to the default putExtras branch.
     */
    public final int kind;
    /**
     * First captured object for most kinds. Its type is fixed only by the kind, for example a
     * PaywallActivity for kind 4 and a BillingManager for kind 18.
     */
    public final Object target;
    /**
     * Second captured object. It is often a callback or a binding that the branch for the current
     * kind casts and uses together with target.
     */
    public final Object capture;

    /**
     * The first captured argument goes into target and the second into capture. Callers must pass
     * them in the order the chosen kind's branch casts them.
     */
    public ClickCallback(int kind, Object captured1, Object captured) {
        // The arity of 1 tells the Kotlin runtime this object is a one-parameter function,
        // matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.target = captured1;
        this.capture = captured;
    }

    /**
     * Unlike the other constructor, this one stores its first argument, the SearchTextHandler, in
     * capture and its second in target. The same kind therefore reads swapped slots depending on
     * which constructor built it.
     */
    public ClickCallback(SearchTextHandler captured1, Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.capture = captured1;
        this.target = captured;
    }

    /**
     * Used by kind 19 and by every kind that invoke sends to its default case. It fills in extras
     * on an intent just before an activity is launched.
     */
    public final void putExtras(Intent intent) {
        switch (this.kind) {
            case 19:
                {
                    // The name check throws NullPointerException on a null intent before any extra
                    // is written.
                    Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                    // The authority from AppLogger's config is stored under a key read from the
                    // activity's resources. Only then is the intent passed to the captured
                    // Function1, so extras the caller adds there come later and replace any with
                    // the same key.
                    intent.putExtra(((Activity) this.target).getString(R.string.key_authority), AppLogger.getConfig().authority);
                    ((Function1) this.capture).invoke(intent);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                    // This path needs target to be the MyApp instance and capture to be the file
                    // path string. Every key is looked up in the app's string resources, and the
                    // two background flags are fixed to false and to an empty string.
                    Context context = (MyApp) this.target;
                    intent.putExtra(context.getString(R.string.mFilePath), (String) this.capture);
                    intent.putExtra(context.getString(R.string.isCollectionBg), false);
                    intent.putExtra(context.getString(R.string.isPremiumBg), "");
                    return;
                }
        }
    }

    public final void onClick(View view) {
        // Shared fallback value. Cases 16, 24 and the default case send this empty string instead
        // of a null name, id or title.
        String text = "";
        switch (this.kind) {
            case 5:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The holder's listener is cast to a one-argument function and receives the
                    // plan chosen by this click.
                    Function1 onPlanClick = (Function1) ((ItemSource) this.target).listener;
                    PaywallModel paywallModel = ((PaywallAllDataModel) this.capture).getPaywallDataModel();
                    // When the data model has no paywall model, a PaywallModel built from five
                    // nulls is passed instead, so the listener is never given null.
                    onPlanClick.invoke(paywallModel == null ? new PaywallModel(null, null, null, null, null)
                            : paywallModel);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) this.target;
                    // A rating of 0 means no star was chosen. In that case only a toast is shown
                    // and the dialog stays open.
                    if (((CustomRatingBar) multiLayoutBinding.extraView3).getRating() == 0.0F) {
                        ToastUtils.showToast(((RatingDialog) this.capture).context, "You need to select Rating to rate application.");
                    } else {
                        RatingDialog response = (RatingDialog) this.capture;
                        // The dialog is dismissed before the rating is acted on, so both the Play
                        // Store path and the feedback path start with it closed.
                        response.dismissDialog();
                        View ratingView = multiLayoutBinding.extraView3;
                        float rating = ((CustomRatingBar) ratingView).getRating();
                        RatingListener listener = response.listener;
                        // Only an exact 5.0 opens the Play Store rating page, and that happens
                        // even without a listener. The user is marked as having rated only when a
                        // listener exists. Any rating from above 0 up to 4.5 opens feedback, and
                        // only when a listener is set.
                        if (rating == 5.0F) {
                            AppUtilsKt.openPlayStoreRating(response.context);
                            if (listener != null) {
                                ((CustomRatingBar) ratingView).getRating();
                                AppUtilsKt.setUserRatedOnGooglePlay(response.context);
                            }
                        } else if (listener != null) {
                            com.selrabex.fotoaikeyboard.util.ColorUtil.openFeedback(response.context, false);
                        }
                    }
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    AvatarPreviewActivity avatarPreviewActivity = (AvatarPreviewActivity) this.target;
                    // Resolves the tag string and only null-checks it. The value is not used
                    // afterwards.
                    Intrinsics.checkNotNullExpressionValue(avatarPreviewActivity.getString(R.string.tag_positive), "getString(...)");
                    ((AppCompatImageView) ((PageLayoutBinding) this.capture).stateHolder)
                            .startAnimation(AnimationUtils.loadAnimation(avatarPreviewActivity, R.anim.anim_bounce));
                    // The bounce animation starts at once, and the PreviewDialogRunnable is posted
                    // to the main looper 500 ms later. The preview step therefore runs after half
                    // a second of animation instead of replacing it immediately.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new PreviewDialogRunnable(avatarPreviewActivity, 1), 500L);
                    return;
                }
            case 9:
                {
                    // Kind 9 forwards the captured share option to the share adapter's listener.
                    // Kind 10 below likewise hands its captured item to the avatar adapter's
                    // onItemClick.
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((Function1) ((AvatarShareAdapter) this.target).listener).invoke((ItemShareOptions) this.capture);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((AvatarAdapter) this.target).onItemClick.invoke(this.capture);
                    return;
                }
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                // Only when MemoryUtils.IS_T_OR_LATER is set, the activity's launcher is asked for
                // the notification permission. A null launcher skips the request. The dialog is
                // dismissed in every case.
                if (MemoryUtils.IS_T_OR_LATER) {
                    ActivityResultLauncher galleryLauncher = ((FaceStickerCreationActivity) this.target).galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    }
                }
                ((Dialog) this.capture).dismiss();
                return;
            case 13:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The sticker is forwarded only when the model is not null, its path is not
                    // null, the file exists and its inner list is non-empty. Any failure in these
                    // checks ends the click without a message.
                    FaceStickerDownloadedModel faceStickerDownloadedModel = (FaceStickerDownloadedModel) this.target;
                    if (faceStickerDownloadedModel != null) {
                        String stickerPath = faceStickerDownloadedModel.getStickerPath();
                        if (stickerPath != null) {
                            try {
                                if (!new File(stickerPath).exists()) {
                                    return;
                                }
                            } catch (Exception unused) {
                                // An exception while checking the file, such as a
                                // SecurityException, is treated the same as a missing file.
                                return;
                            }
                            Collection<File> stickerInnerList = (Collection) faceStickerDownloadedModel.getStickerInnerList();
                            if (stickerInnerList != null && !stickerInnerList.isEmpty()) {
                                ((FaceStickerAdapter) this.capture).onStickerTap.invoke(faceStickerDownloadedModel);
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ClipboardPanel clipboardPanel = (ClipboardPanel) this.target;
                    // A null sharedPrefs throws UninitializedPropertyAccessException, so the panel
                    // must have set it up before this click can run.
                    if (clipboardPanel.sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
                        throw null;
                    }
                    // Copying is switched on, and the toggle is moved to match, only when
                    // clipboard history is currently off. A click while it is already on does
                    // nothing.
                    if (!ClipboardPrefs2.isClipboardEnabled()) {
                        clipboardPanel.setCopyEnabled(true);
                        ((ScreenLayoutBinding) this.capture).toggleSwitch.setChecked(true);
                    }
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    DialogInsertToPinBinding emptyStateBinding = (DialogInsertToPinBinding) this.target;
                    // Text that is null or of length 0 goes to the else branch below, which only
                    // shows a toast and keeps the dialog open.
                    if (((AppCompatEditText) emptyStateBinding.edtAddNewItem).getEditableText() != null
                            && String.valueOf(((AppCompatEditText) emptyStateBinding.edtAddNewItem).getText()).length() > 0) {
                        ClipboardPanel clipboardPanel = (ClipboardPanel) this.capture;
                        // The insert task and its ClipboardActions completion are handed to
                        // CoroutineScopes.runAsync, and the steps below follow in this method. The
                        // editor refresh, the dialog dismissal and the list refresh therefore run
                        // right after scheduling.
                        CoroutineScopes.runAsync(new ClipInsertTask(21, clipboardPanel, emptyStateBinding),
                                new ClipboardActions(clipboardPanel, 4));
                        KeyboardEditor keyboardEditor = clipboardPanel.keyboardEditor;
                        // keyboardEditor must already be set, or checkNotNull throws
                        // NullPointerException here.
                        Intrinsics.checkNotNull(keyboardEditor);
                        keyboardEditor.refresh();
                        Dialog addItemDialog = clipboardPanel.dialog;
                        // The dialog is dismissed only while it is showing. The null check is
                        // repeated because the field is read a second time.
                        if (addItemDialog != null && addItemDialog.isShowing()) {
                            Dialog dialogToDismiss = clipboardPanel.dialog;
                            if (dialogToDismiss != null) {
                                dialogToDismiss.dismiss();
                            }
                        }
                        ScreenLayoutBinding viewStubLayoutBinding = clipboardPanel.layoutBinding;
                        if (viewStubLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The clipboard list is
                        // shown and the toggle layout is hidden, so the new item can be seen.
                        viewStubLayoutBinding.recyclerView.setVisibility(0);
                        ScreenLayoutBinding stubBinding = clipboardPanel.layoutBinding;
                        if (stubBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        stubBinding.toggleLayout.setVisibility(8);
                        clipboardPanel.refreshClipboardList();
                    } else {
                        // An unset panel context throws UninitializedPropertyAccessException
                        // instead of showing the toast.
                        Context context = ((ClipboardPanel) this.capture).context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        ToastUtils.showToast(context, "Please enter an item");
                    }
                    return;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The adapter's listener is cast to a two-argument function for this kind. A
                    // null name and a null id are each sent as an empty string, so the listener
                    // never receives null.
                    Function2 function2 = (Function2) ((AvatarShareAdapter) this.target).listener;
                    FeedbackSubCategoryData item = (FeedbackSubCategoryData) this.capture;
                    String name = item.getName();
                    String itemName = name == null ? "" : name;
                    String id = item.getId();
                    function2.invoke(itemName, id != null ? id : text);
                    return;
                }
            case 17:
                Intrinsics.checkNotNullParameter(view, "it");
                // The adapter's listener is called with no arguments, and only when the captured
                // string is empty. Any non-empty string makes the click do nothing.
                if (((String) this.target).length() == 0) {
                    ((Function0) ((AvatarShareAdapter) this.capture).listener).invoke();
                }
                return;
            case 20:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    DIYActivity dIYActivity = (DIYActivity) this.target;
                    // Logs the cancel event, then closes the exit dialog if it is showing.
                    // BooleanHelper.isTrue gets null when the dialog field is null.
                    EventLogger.logEvent(dIYActivity, R.string.diy_exit_cancel);
                    Dialog exitDialog = dIYActivity.exitDialog;
                    if (BooleanHelper.isTrue(exitDialog != null ? Boolean.valueOf(exitDialog.isShowing()) : null)) {
                        Dialog dialogToDismiss = dIYActivity.exitDialog;
                        if (dialogToDismiss != null) {
                            dialogToDismiss.dismiss();
                        }
                    }
                    AppCompatTextView bnCancel = (AppCompatTextView) ((DiyExitDialogBinding) this.capture).bnCancel;
                    Intrinsics.checkNotNullExpressionValue(bnCancel, "bnCancel");
                    // After the dialog is closed, a safe click listener backed by DiyActionHandler
                    // kind 9 is installed on the cancel button. It handles the next taps on that
                    // binding.
                    ViewUtils.setSafeClickListener(bnCancel, new DiyActionHandler(dIYActivity, 9));
                    return;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    StickerGridBinding stickerGridBinding = (StickerGridBinding) this.target;
                    // The progress bar is kept in the binding's image slot. It is shown before the
                    // save starts so the crop save has a visible busy state.
                    ProgressBar progressbar = (ProgressBar) stickerGridBinding.image;
                    Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
                    ViewUtils.show(progressbar);
                    ImageCropAct imageCropAct = (ImageCropAct) this.capture;
                    // Two CropSaveTask objects built with their arguments in opposite orders are
                    // given to runAsync, as the task and as its completion.
                    CoroutineScopes.runAsync(new CropSaveTask(stickerGridBinding, imageCropAct),
                            new CropSaveTask(imageCropAct, stickerGridBinding));
                    return;
                }
            case 23:
                {
                    // Kind 23 clears the query and puts the GIF panel back in browse mode: results
                    // hidden, pager shown, search container hidden, category scroll shown and the
                    // no-internet view hidden.
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((SearchBinding) this.target).searchInput.getEditableText().clear();
                    // Each view comes from a binding field whose name does not match its role, so
                    // a view's meaning here is the cast and the local name given to it.
                    GifSearchPanel gifSearchPanel = (GifSearchPanel) this.capture;
                    RecyclerView rvSearchGifBody = (RecyclerView) gifSearchPanel.binding.labelSeven;
                    Intrinsics.checkNotNullExpressionValue(rvSearchGifBody, "rvSearchGifBody");
                    ViewUtils.hide(rvSearchGifBody);
                    ThemeListHolder searchPanelBinding = gifSearchPanel.binding;
                    ViewPager2 vpGifBody = (ViewPager2) searchPanelBinding.pager;
                    Intrinsics.checkNotNullExpressionValue(vpGifBody, "vpGifBody");
                    ViewUtils.show(vpGifBody);
                    ConstraintLayout consGifSearch = searchPanelBinding.tabLayoutContainer;
                    Intrinsics.checkNotNullExpressionValue(consGifSearch, "consGifSearch");
                    ViewUtils.hide(consGifSearch);
                    HorizontalScrollView horizontalScroll = (HorizontalScrollView) searchPanelBinding.iconThree;
                    Intrinsics.checkNotNullExpressionValue(horizontalScroll, "horizontalScroll");
                    ViewUtils.show(horizontalScroll);
                    ConstraintLayout noInternet = (ConstraintLayout) searchPanelBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(noInternet, "noInternet");
                    ViewUtils.hide(noInternet);
                    return;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Sends the current GIF page title to the captured function. When there is no
                    // model or no title, it sends the empty default.
                    Function1 function1 = (Function1) this.capture;
                    GifMainModel currentGifModel = ((GifSearchPanel) this.target).currentGifModel;
                    if (currentGifModel != null) {
                        String mTitlePage = currentGifModel.getMTitlePage();
                        if (mTitlePage != null) {
                            text = mTitlePage;
                        }
                    }
                    function1.invoke(text);
                    return;
                }
            case 25:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Only a query that is neither null nor empty reaches the adapter's click
                    // listener. Otherwise the click is ignored.
                    String query = (String) this.target;
                    if (StringUtils.isNotNullOrEmpty(query)) {
                        GifAdapter2 gifAdapter = (GifAdapter2) this.capture;
                        Intrinsics.checkNotNull(query);
                        gifAdapter.clickListener.invoke(query);
                    }
                    return;
                }
            case 26:
                {
                    // Kind 26 hands the clicked suggestion's text, not the model, to the content
                    // adapter's onSelect.
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((ContentAdapter) this.target).onSelect
                            .invoke(((SearchSuggestionModel) this.capture).getSuggestion());
                    return;
                }
            case 27:
                {
                    // Kind 27 does the same reset as kind 23 for the AI sticker panel. Its views
                    // come from different binding fields: progressBar, tabLayoutContainer,
                    // lottieView and itemCallback.
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((SearchBinding) this.target).searchInput.getEditableText().clear();
                    AiStickerPanel aiStickerPanel = (AiStickerPanel) this.capture;
                    RecyclerView rvSearchStickerBody = (RecyclerView) aiStickerPanel.binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(rvSearchStickerBody, "rvSearchStickerBody");
                    ViewUtils.hide(rvSearchStickerBody);
                    ThemeListHolder searchPanelBinding = aiStickerPanel.binding;
                    ViewPager2 vpStickerBody = (ViewPager2) searchPanelBinding.pager;
                    Intrinsics.checkNotNullExpressionValue(vpStickerBody, "vpStickerBody");
                    ViewUtils.show(vpStickerBody);
                    ConstraintLayout consStickerSearch = (ConstraintLayout) searchPanelBinding.tabLayoutContainer;
                    Intrinsics.checkNotNullExpressionValue(consStickerSearch, "consStickerSearch");
                    ViewUtils.hide(consStickerSearch);
                    HorizontalScrollView horizontalScroll = (HorizontalScrollView) searchPanelBinding.lottieView;
                    Intrinsics.checkNotNullExpressionValue(horizontalScroll, "horizontalScroll");
                    ViewUtils.show(horizontalScroll);
                    ConstraintLayout noInternet = (ConstraintLayout) searchPanelBinding.itemCallback;
                    Intrinsics.checkNotNullExpressionValue(noInternet, "noInternet");
                    ViewUtils.hide(noInternet);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Reached by kind 28 through invoke. It works like kind 24 but reads the title
                    // from the AI sticker panel's gifMainModel.
                    Function1 function1 = (Function1) this.capture;
                    GifMainModel currentGifModel = ((AiStickerPanel) this.target).gifMainModel;
                    if (currentGifModel != null) {
                        String mTitlePage = currentGifModel.getMTitlePage();
                        if (mTitlePage != null) {
                            text = mTitlePage;
                        }
                    }
                    function1.invoke(text);
                    return;
                }
        }
    }

    /**
     * Handles kind 0, kind 8 and, through the default case, kind 12. invoke unwraps the
     * ResultUtils value for kinds 8 and 12 before calling this.
     */
    public final void onResult(Object object) {
        switch (this.kind) {
            // Applies the captured mapping function to the incoming value and publishes the result
            // on the MediatorLiveData. LiveData.setValue must run on the main thread.
            case 0:
                ((MediatorLiveData) this.target).setValue(((Function1) this.capture).invoke(object));
                return;
            case 8:
                {
                    AvatarSaveOrExitActivity avatarSaveOrExitActivity = (AvatarSaveOrExitActivity) this.target;
                    Function1 callback = (Function1) this.capture;
                    // A Result.Failure is dropped without any report. Any other value is taken to
                    // be the saved File.
                    if (!(object instanceof Result.Failure)) {
                        String[] paths = new String[1];
                        String absolutePath = ((File) object).getAbsolutePath();
                        paths[0] = absolutePath;
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The caller's callback is wrapped in CallbackAdapter kind 4 and reaches
                        // the scan through MediaScanListener, which also receives the file's
                        // absolute path.
                        CallbackAdapter callbackAdapter = new CallbackAdapter(4, callback);
                        try {
                            // Asks the media scanner to index the single saved path so the file
                            // becomes visible to other apps. Passing null MIME types lets the
                            // scanner infer the type from the file.
                            MediaScannerConnection.scanFile(avatarSaveOrExitActivity, paths, null,
                                    new MediaScanListener(absolutePath, callbackAdapter));
                        } catch (Exception unused) {
                            // a failed media scan is ignored
                        }
                    }
                    return;
                }
            default:
                {
                    ThemeCardHolder themeCardHolder = (ThemeCardHolder) this.target;
                    // The card's content is made fully opaque and clickable again before the
                    // result is examined. Success and failure therefore both re-enable it.
                    DeviceInfo.setViewAlpha(themeCardHolder.contentLayout, 1.0F);
                    themeCardHolder.contentLayout.setClickable(true);
                    FaceStickerDetailsActivity faceStickerDetailsActivity = (FaceStickerDetailsActivity) this.capture;
                    // A non-null throwable means the sticker-limit request failed. That path shows
                    // the same create-stickers label as a refused request.
                    Throwable error = ResultUtils.exceptionOrNull(object);
                    AppCompatTextView unlockText = themeCardHolder.titleText;
                    if (error == null) {
                        // The free-unlock label is used only when the response status is true and
                        // the remote flag for a reward at the unlock button is set.
                        // BooleanHelper.isTrue receives null when either value is missing.
                        if (BooleanHelper.isTrue(((StickerLimitResponse) object).getStatus())) {
                            RcAiToolsParamControl aiToolsParams = faceStickerDetailsActivity.aiToolsParamControl;
                            if (BooleanHelper.isTrue(aiToolsParams != null
                                    ? Boolean.valueOf(aiToolsParams.getStickerRewardAtUnlockBtn()) : null)) {
                                unlockText.setText(ResourceUtils.getStringRes(faceStickerDetailsActivity,
                                        R.string.free_unlock));
                                DeviceInfo.setDrawableIcons(unlockText, R.drawable.ic_watch_reward_ad, 0, 14);
                                String screenName = ResourceUtils.getStringRes(faceStickerDetailsActivity,
                                        R.string.activity_face_sticker_detail);
                                String adType = ResourceUtils.getStringRes(faceStickerDetailsActivity,
                                        R.string.ad_type_rewarded);
                                RcAiToolsParamControl rewardParams = faceStickerDetailsActivity.aiToolsParamControl;
                                // Preloads a full-screen rewarded ad for this screen, passing the
                                // same remote flag that was just checked.
                                AdDisplayHelper.preloadFullScreenAdForActivity(faceStickerDetailsActivity, screenName,
                                        adType, BooleanHelper.isTrue(rewardParams != null
                                        ? Boolean.valueOf(rewardParams.getStickerRewardAtUnlockBtn()) : null));
                                // The early return keeps the free-unlock label from being replaced
                                // by the create-stickers label below.
                                return;
                            }
                        }
                        // Reached when the status is not true or the reward flag is off. The label
                        // then offers sticker creation with the arrow icon.
                        unlockText.setText(ResourceUtils.getStringRes(faceStickerDetailsActivity,
                                R.string.creare_stickers));
                        DeviceInfo.setDrawableIcons(unlockText, 0, R.drawable.ic_arrow_right, 11);
                    } else {
                        unlockText.setText(ResourceUtils.getStringRes(faceStickerDetailsActivity,
                                R.string.creare_stickers));
                        DeviceInfo.setDrawableIcons(unlockText, 0, R.drawable.ic_arrow_right, 11);
                    }
                    return;
                }
        }
    }

    /**
     * Single entry point for every kind. It handles kinds 1, 4, 18 and 22 itself and sends the
     * rest to onResult, onClick or putExtras.
     */
    @Override
    public final Object invoke(Object object) {
        // Every kind returns Unit. The callback exists only for its side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResult(object);
                return unit;
            case 1:
                {
                    // Completes a CallbackToFutureAdapter.Completer from a Deferred's completion
                    // cause. A CancellationException cancels the future, any other throwable fails
                    // it, and null sets the Deferred's value.
                    Throwable error = (Throwable) object;
                    CallbackToFutureAdapter.Completer request = (CallbackToFutureAdapter.Completer) this.target;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            request.setCancelled();
                        } else {
                            request.setException(error);
                        }
                    } else {
                        // Deferred.getCompleted throws when the Deferred is not yet complete, so
                        // this path must only run after completion.
                        request.set(((Deferred) this.capture).getCompleted());
                    }
                    return unit;
                }
            case 4:
                {
                    // The message is the billing error text. An empty message triggers a report
                    // only when no offers are selected. A non-empty one always triggers one.
                    String message = (String) object;
                    Intrinsics.checkNotNullParameter(message, "it");
                    int length = message.length();
                    String falseSuffix = "f";
                    if (length == 0) {
                        PaywallActivity activity = (PaywallActivity) this.target;
                        // With an empty message and at least one selected offer, nothing happens
                        // at all, including no analytics.
                        if (activity.selectedOffers.isEmpty()) {
                            String errorText;
                            // The toast and the event reason use the same rule. If the Play Store
                            // is installed, the reason is that data was not found; otherwise it is
                            // that the store is missing.
                            if (AppUtilsKt.isPlayStoreInstalled(activity)) {
                                errorText = ResourceUtils.getStringRes(activity,
                                        R.string.play_store_installed_data_not_found);
                            } else {
                                errorText = ResourceUtils.getStringRes(activity, R.string.play_store_not_installed);
                            }
                            ToastUtils.showToast(activity, errorText);
                            AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
                            AnalyticsTracker tracker = logger.getTracker();
                            // The event name is the paywall_bnotsup_ prefix followed by a single
                            // letter: "t" when the Play Store is installed and "f" when it is not.
                            String eventName = ResourceUtils.getStringRes(activity, R.string.paywall_bnotsup_)
                                    .concat(AppUtilsKt.isPlayStoreInstalled(activity) ? "t" : "f");
                            Bundle bundle = new Bundle();
                            bundle.putString(ResourceUtils.getStringRes(activity, R.string.device_id),
                                    AppUtilsKt.getDeviceId(activity));
                            bundle.putString(ResourceUtils.getStringRes(activity, R.string.key_reason),
                                    AppUtilsKt.isPlayStoreInstalled(activity)
                                    ? ResourceUtils.getStringRes(activity, R.string.play_store_installed_data_not_found)
                                    : ResourceUtils.getStringRes(activity, R.string.play_store_not_installed));
                            // The first copy of the event goes out through the tracker instance.
                            // An identical copy is built below and sent through the static
                            // AnalyticsTracker.sendEvent, so each failure is reported through both
                            // paths.
                            tracker.logEvent(eventName, bundle);
                            logger.getTracker();
                            String secondEventName = ResourceUtils.getStringRes(activity, R.string.paywall_bnotsup_)
                                    .concat(AppUtilsKt.isPlayStoreInstalled(activity) ? "t" : falseSuffix);
                            Bundle secondBundle = new Bundle();
                            secondBundle.putString(ResourceUtils.getStringRes(activity, R.string.device_id),
                                    AppUtilsKt.getDeviceId(activity));
                            secondBundle.putString(ResourceUtils.getStringRes(activity, R.string.key_reason),
                                    AppUtilsKt.isPlayStoreInstalled(activity)
                                    ? ResourceUtils.getStringRes(activity, R.string.play_store_installed_data_not_found)
                                    : ResourceUtils.getStringRes(activity, R.string.play_store_not_installed));
                            AnalyticsTracker.sendEvent(secondBundle, secondEventName);
                        }
                    } else {
                        // The non-empty branch follows the same two-path reporting, but uses the
                        // message itself as the key_reason value.
                        PaywallActivity activity = (PaywallActivity) this.target;
                        // A non-empty message is shown as-is (the activity keeps no error text). The
                        // progress layout text is also set to the service-not-available string.
                        ToastUtils.showToast(activity, message);
                        ((ActivityPaywallNewBinding) this.capture).tvNoInternetTitle
                                .setText(activity.getString(R.string.service_not_available));
                        AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
                        AnalyticsTracker tracker = logger.getTracker();
                        String eventName = ResourceUtils.getStringRes(activity, R.string.paywall_bnotsup_)
                                .concat(AppUtilsKt.isPlayStoreInstalled(activity) ? "t" : "f");
                        Bundle bundle = new Bundle();
                        bundle.putString(ResourceUtils.getStringRes(activity, R.string.device_id),
                                AppUtilsKt.getDeviceId(activity));
                        // The message text is stored unchanged as the reason, so different billing
                        // errors are recorded with their own wording.
                        bundle.putString(ResourceUtils.getStringRes(activity, R.string.key_reason), message);
                        tracker.logEvent(eventName, bundle);
                        logger.getTracker();
                        String secondEventName = ResourceUtils.getStringRes(activity, R.string.paywall_bnotsup_)
                                .concat(AppUtilsKt.isPlayStoreInstalled(activity) ? "t" : falseSuffix);
                        Bundle secondBundle = new Bundle();
                        secondBundle.putString(ResourceUtils.getStringRes(activity, R.string.device_id),
                                AppUtilsKt.getDeviceId(activity));
                        secondBundle.putString(ResourceUtils.getStringRes(activity, R.string.key_reason), message);
                        AnalyticsTracker.sendEvent(secondBundle, secondEventName);
                    }
                    return unit;
                }
            // Click kinds cast the argument to View. A call with any other type throws
            // ClassCastException before the handler runs.
            case 5:
                onClick((View) object);
                return unit;
            case 6:
                onClick((View) object);
                return unit;
            case 7:
                onClick((View) object);
                return unit;
            case 8:
                // Kinds 8 and 12 expect a ResultUtils wrapper and pass only its value on. Kind 0
                // passes the argument through unwrapped.
                onResult(((ResultUtils) object).value);
                return unit;
            case 9:
                onClick((View) object);
                return unit;
            case 10:
                onClick((View) object);
                return unit;
            case 11:
                onClick((View) object);
                return unit;
            case 12:
                onResult(((ResultUtils) object).value);
                return unit;
            case 13:
                onClick((View) object);
                return unit;
            case 14:
                onClick((View) object);
                return unit;
            case 15:
                onClick((View) object);
                return unit;
            case 16:
                onClick((View) object);
                return unit;
            case 17:
                onClick((View) object);
                return unit;
            case 18:
                {
                    // Turns each subscription offer of every ProductDetails into a PaywallModel
                    // and appends it to billingManager.products. It then reports through the
                    // captured callback whether any plans are loaded.
                    List subscriptionList = (List) object;
                    Intrinsics.checkNotNullParameter(subscriptionList, "subscriptionList");
                    BillingManager billingManager = (BillingManager) this.target;
                    Function1 onLoaded = (Function1) this.capture;
                    for (ProductDetails details : (List<ProductDetails>) subscriptionList) {
                        String productId = details.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                        String name = details.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        String description = details.getDescription();
                        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                        String title = details.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
                        // The one-time offer is serialized even for subscriptions. Gson writes a
                        // null details object as the text "null", so the model gets that string
                        // rather than a Java null.
                        String oneTimeOfferJson = ResponseJson.json.toJson(oneTimePurchaseOfferDetails);
                        Intrinsics.checkNotNullExpressionValue(oneTimeOfferJson, "toJson(...)");
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = details.getSubscriptionOfferDetails();
                        // A product with no subscription offers adds nothing but still counts
                        // toward the final loaded check through any earlier entries.
                        if (subscriptionOfferDetails != null) {
                            offers: for (ProductDetails.SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                                Gson converter = ResponseJson.json;
                                String offerJson = converter.toJson(offerDetails);
                                Intrinsics.checkNotNullExpressionValue(offerJson, "toJson(...)");
                                String offerToken = offerDetails.getOfferToken();
                                Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                                String basePlanId = offerDetails.getBasePlanId();
                                Intrinsics.checkNotNullExpressionValue(basePlanId, "getBasePlanId(...)");
                                String offerId = offerDetails.getOfferId();
                                List offerTags = offerDetails.getOfferTags();
                                Intrinsics.checkNotNullExpressionValue(offerTags, "getOfferTags(...)");
                                List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases()
                                        .getPricingPhaseList();
                                Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
                                Long priceAmountMicros;
                                String periodType;
                                Float pricePerDay;
                                Float periodInDays;
                                String periodLength;
                                String billingPeriod;
                                Integer recurrenceMode;
                                Integer billingCycleCount;
                                String formattedPrice;
                                String priceCurrencyCode;
                                IntroductoryDetails introductoryDetails;
                                // A single pricing phase is read as a plain recurring price with
                                // no introductory details.
                                if (pricingPhaseList.size() == 1) {
                                    ProductDetails.PricingPhase phase = pricingPhaseList.get(0);
                                    formattedPrice = phase.getFormattedPrice();
                                    priceCurrencyCode = phase.getPriceCurrencyCode();
                                    billingPeriod = phase.getBillingPeriod();
                                    priceAmountMicros = phase.getPriceAmountMicros();
                                    recurrenceMode = phase.getRecurrenceMode();
                                    billingCycleCount = phase.getBillingCycleCount();
                                    String periodForDays = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForDays, "getBillingPeriod(...)");
                                    // Each field is taken from the billing period parsed by
                                    // BillingManager.parseDuration. Its first element is stored as
                                    // the period length, its second as the period type and its
                                    // third as the period in days.
                                    periodInDays = (Float) BillingManager.parseDuration(periodForDays).getThird();
                                    String periodForLength = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForLength, "getBillingPeriod(...)");
                                    periodLength = (String) BillingManager.parseDuration(periodForLength).getFirst();
                                    String periodForType = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForType, "getBillingPeriod(...)");
                                    periodType = (String) BillingManager.parseDuration(periodForType).getSecond();
                                    // Dividing the boxed Long by 1000000 is integer division
                                    // before the float division. For example, 4990000 micros
                                    // becomes 4, and over a 30-day period that gives about 0.133
                                    // per day.
                                    pricePerDay = priceAmountMicros / 1000000 / periodInDays;
                                    introductoryDetails = null;
                                } else if (pricingPhaseList.size() == 2) {
                                    // first phase is the introductory offer, second the regular price
                                    ProductDetails.PricingPhase phase = pricingPhaseList.get(0);
                                    // Introductory details start with all eleven fields null and
                                    // are filled only from the first phase's values.
                                    introductoryDetails = new IntroductoryDetails(null, null, null, null, null, null, null,
                                            null, null, null, null);
                                    introductoryDetails.setFormattedPrice(phase.getFormattedPrice());
                                    // An introductory offer counts as available only when its
                                    // price is not zero. A free trial priced at 0 micros is marked
                                    // as unavailable here, though its trial period is still
                                    // recorded.
                                    introductoryDetails.setIntroductoryOfferAvailable(phase.getPriceAmountMicros() != 0L);
                                    introductoryDetails.setPriceCurrencyCode(phase.getPriceCurrencyCode());
                                    introductoryDetails.setBillingPeriodOriginal(phase.getBillingPeriod());
                                    introductoryDetails.setPriceAmountMicros(phase.getPriceAmountMicros());
                                    introductoryDetails.setRecurrenceMode(phase.getRecurrenceMode());
                                    introductoryDetails.setBillingCycleCount(phase.getBillingCycleCount());
                                    String trialPeriodForLength = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(trialPeriodForLength, "getBillingPeriod(...)");
                                    introductoryDetails.setFreeTrialPeriod((String) BillingManager.parseDuration(trialPeriodForLength).getFirst());
                                    String trialPeriodForType = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(trialPeriodForType, "getBillingPeriod(...)");
                                    introductoryDetails.setTrialPeriodType((String) BillingManager.parseDuration(trialPeriodForType).getSecond());
                                    String trialPeriodForDays = phase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(trialPeriodForDays, "getBillingPeriod(...)");
                                    introductoryDetails.setFreeTrialInDays((Float) BillingManager.parseDuration(trialPeriodForDays).getThird());
                                    Long introPriceMicros = introductoryDetails.getPriceAmountMicros();
                                    Intrinsics.checkNotNull(introPriceMicros);
                                    long longValue = introPriceMicros;
                                    long microsPerUnit = 1000000;
                                    // The same integer division applies, so 990000 micros gives an
                                    // intro price of 0. A free trial gives 0 divided by its trial
                                    // days, which is 0 per day.
                                    float introPrice = longValue / microsPerUnit;
                                    Float freeTrialInDays = introductoryDetails.getFreeTrialInDays();
                                    Intrinsics.checkNotNull(freeTrialInDays);
                                    introductoryDetails.setPricePerDay(introPrice / freeTrialInDays);
                                    // The second phase supplies the regular price fields, computed
                                    // the same way as in the single-phase case.
                                    ProductDetails.PricingPhase regularPhase = pricingPhaseList.get(1);
                                    formattedPrice = regularPhase.getFormattedPrice();
                                    priceCurrencyCode = regularPhase.getPriceCurrencyCode();
                                    billingPeriod = regularPhase.getBillingPeriod();
                                    priceAmountMicros = regularPhase.getPriceAmountMicros();
                                    recurrenceMode = regularPhase.getRecurrenceMode();
                                    billingCycleCount = regularPhase.getBillingCycleCount();
                                    String periodForDays = regularPhase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForDays, "getBillingPeriod(...)");
                                    periodInDays = (Float) BillingManager.parseDuration(periodForDays).getThird();
                                    String periodForType = regularPhase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForType, "getBillingPeriod(...)");
                                    periodType = (String) BillingManager.parseDuration(periodForType).getSecond();
                                    String periodForLength = regularPhase.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForLength, "getBillingPeriod(...)");
                                    periodLength = (String) BillingManager.parseDuration(periodForLength).getFirst();
                                    pricePerDay = priceAmountMicros / microsPerUnit / periodInDays;
                                } else {
                                    priceAmountMicros = null;
                                    formattedPrice = null;
                                    priceCurrencyCode = null;
                                    recurrenceMode = null;
                                    billingCycleCount = null;
                                    periodInDays = null;
                                    billingPeriod = null;
                                    periodLength = null;
                                    periodType = null;
                                    pricePerDay = null;
                                    introductoryDetails = null;
                                }
                                String productJson = converter.toJson(details);
                                Intrinsics.checkNotNullExpressionValue(productJson, "toJson(...)");
                                // Every plan gets the fixed product type "subs" and carries the
                                // full ProductDetails serialized to JSON.
                                ProductDetailsModel productDetailsModel = new ProductDetailsModel(productId, "subs",
                                        basePlanId, title, description, name, productJson);
                                BillingDataModel billingDataModel = new BillingDataModel(billingCycleCount,
                                        periodInDays, billingPeriod, periodLength, periodType, pricePerDay);
                                // The offer tags are copied into a new ArrayList before they go
                                // into the offer model.
                                ArrayList tags = new ArrayList<>((Collection) offerTags);
                                SubscriptionOfferDetailsModel offerModel = new SubscriptionOfferDetailsModel(offerJson,
                                        offerToken, offerId, tags, formattedPrice, priceCurrencyCode, priceAmountMicros,
                                        recurrenceMode);
                                OneTimePurchaseOfferDetailsModel oneTimeModel = new OneTimePurchaseOfferDetailsModel(
                                        oneTimeOfferJson, null, null, null);
                                PaywallModel paywallModel = new PaywallModel(productDetailsModel, offerModel,
                                        oneTimeModel, billingDataModel, introductoryDetails);
                                // If the products list is null, nothing is added and the final
                                // check reports false unless the list was set elsewhere.
                                ArrayList paywallList = billingManager.products;
                                if (paywallList != null) {
                                    if (!paywallList.isEmpty()) {
                                        // skip plans already in the list (same product and plan id)
                                        for (PaywallModel existing : (ArrayList<PaywallModel>) paywallList) {
                                            ProductDetailsModel existingDetails;
                                            String purchaseProductId;
                                            // Two plans are duplicates when both their purchase
                                            // product id and their subscription plan id are equal,
                                            // with null equal only to null.
                                            if (existing != null
                                                    && (existingDetails = existing.getProductDetailsModel()) != null) {
                                                purchaseProductId = existingDetails.getPurchaseProductId();
                                            } else {
                                                purchaseProductId = null;
                                            }
                                            ProductDetailsModel newDetails = paywallModel.getProductDetailsModel();
                                            if (Intrinsics.areEqual(purchaseProductId,
                                                    newDetails != null ? newDetails.getPurchaseProductId() : null)) {
                                                ProductDetailsModel existingPlanDetails;
                                                String subscriptionPlanId;
                                                if (existing != null
                                                        && (existingPlanDetails = existing.getProductDetailsModel())
                                                        != null) {
                                                    subscriptionPlanId = existingPlanDetails.getSubscriptionPlanId();
                                                } else {
                                                    subscriptionPlanId = null;
                                                }
                                                ProductDetailsModel newPlanDetails = paywallModel.getProductDetailsModel();
                                                if (Intrinsics.areEqual(subscriptionPlanId,
                                                        newPlanDetails != null
                                                        ? newPlanDetails.getSubscriptionPlanId() : null)) {
                                                    // Jumps to the next offer of the same product
                                                    // without adding this one. For example, a plan whose
                                                    // two ids both match an entry loaded earlier is
                                                    // skipped.
                                                    continue offers;
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when no existing entry matched both ids, so the
                                    // list holds at most one model per pair of ids.
                                    ArrayList targetList = billingManager.products;
                                    if (targetList != null) {
                                        targetList.add(paywallModel);
                                    }
                                }
                            }
                        }
                    }
                    // The callback is told true whenever the list is non-empty. Plans kept from an
                    // earlier load count even if this call added none.
                    if (onLoaded != null) {
                        Collection loadedPlans = billingManager.products;
                        onLoaded.invoke(loadedPlans != null && !loadedPlans.isEmpty());
                    }
                    return unit;
                }
            case 19:
                putExtras((Intent) object);
                return unit;
            case 20:
                onClick((View) object);
                return unit;
            case 21:
                onClick((View) object);
                return unit;
            case 22:
                {
                    // target is a Ref whose ArrayList belongs to the caller and is cleared and
                    // refilled in place on each response.
                    GifSearchSuggestion suggestion = (GifSearchSuggestion) object;
                    Ref.ObjectRef suggestionsRef = (Ref.ObjectRef) this.target;
                    GifSearchPanel gifSearchPanel = (GifSearchPanel) this.capture;
                    ((ArrayList) suggestionsRef.element).clear();
                    // An empty result list shows only the panel's default suggestions, none of the
                    // results.
                    if (suggestion.getResults().isEmpty()) {
                        ((ArrayList) suggestionsRef.element).addAll(gifSearchPanel.loadSearchSuggestions());
                    } else {
                        ArrayList suggestions = (ArrayList) suggestionsRef.element;
                        Iterable<String> results = (Iterable) suggestion.getResults();
                        // The results become non-selected SearchSuggestionModel entries. The list
                        // is presized to the results' size, or to 10 if that size is unknown.
                        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                        for (String result : results) {
                            models.add(new SearchSuggestionModel(result, false));
                        }
                        // With fewer than three results, defaults fill the gap. For example, one
                        // result gets the first two defaults, while three or more get none.
                        suggestions.addAll(models);
                        // pad with default suggestions up to three entries
                        if (((ArrayList) suggestionsRef.element).size() < 3) {
                            ((ArrayList) suggestionsRef.element)
                                    .addAll((Collection) ListUtils.take(gifSearchPanel.loadSearchSuggestions(),
                                    3 - ((ArrayList) suggestionsRef.element).size()));
                        }
                    }
                    // The adapter is given the shared list object itself. When the adapter is
                    // null, the list is still updated but nothing is redrawn.
                    ContentAdapter suggestionAdapter = gifSearchPanel.gifSearchStore;
                    if (suggestionAdapter != null) {
                        List list = (List) suggestionsRef.element;
                        Intrinsics.checkNotNullParameter(list, "results");
                        suggestionAdapter.source = list;
                        suggestionAdapter.notifyDataSetChanged();
                    }
                    return unit;
                }
            case 23:
                onClick((View) object);
                return unit;
            case 24:
                onClick((View) object);
                return unit;
            case 25:
                onClick((View) object);
                return unit;
            case 26:
                onClick((View) object);
                return unit;
            case 27:
                onClick((View) object);
                return unit;
            case 28:
                onClick((View) object);
                return unit;
            // Every kind not named above, including 2 and 3, uses the default putExtras branch. It
            // requires target to be MyApp and capture to be a path string.
            default:
                putExtras((Intent) object);
                return unit;
        }
    }
}
