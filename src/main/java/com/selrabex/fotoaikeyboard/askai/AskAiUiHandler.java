/*
 * Handles results, failures, clicks and list updates for the Ask AI keyboard view, with index
 * choosing the behavior of each instance. Through invoke(Object), index 0 re-initializes the view
 * model for a retry, 1 and 3 handle a Throwable, 2 loads a history list, 6 types a chosen history
 * reply, and 4, 5, 7 and any other index handle a view click. All cases work through shared
 * AskAiKeyboardView state: the isGenerating, isLoading and isReady flags, responseIndex,
 * historyList and the bound layouts. An HTTP 401 under index 1 schedules a new index 0 handler,
 * linking failure handling back to the retry path.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.AskAiHistoryEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.google.gson.JsonParseException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.HttpException;

/**
 * Kotlin one-argument lambda; super(1) sets the arity, and invoke(Object) casts its argument by
 * index before dispatching.
 */
public final class AskAiUiHandler extends Lambda implements Function1 {
    public final int index;
    public final AskAiKeyboardView controller;

    public AskAiUiHandler(AskAiKeyboardView askAiKeyboardView, int i) {
        super(1);
        this.index = i;
        this.controller = askAiKeyboardView;
    }

    /**
     * Index 1 maps a failure to a message passed to AskAiKeyboardView.logError; every other index,
     * 3 when reached through invoke(Object), shows the generic error text in the response area.
     */
    public final void invoke(Throwable th) {
        int i = this.index;
        AskAiKeyboardView controller = this.controller;
        switch (i) {
            case 1:
                // isGenerating is cleared even for a null throwable, so a late reply is then
                // dropped by AskAiResponseHandler.
                controller.isGenerating = false;
                if (th != null) {
                    boolean z2 = th instanceof HttpException;
                    LatinIME latinIME = controller.latinIme;
                    if (z2) {
                        HttpException httpException = (HttpException) th;
                        // Codes 400, 403 and 500 and JSON parse failures each log their own
                        // string; other HTTP codes and UnknownHostException log nothing, and any
                        // other throwable logs something_went_wrong.
                        switch (httpException.code()) {
                            case 400:
                                String string = latinIME.getString(R.string.exception_error_bad_request);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                AskAiKeyboardView.logError(controller, string);
                                break;
                            case 401:
                                // On 401 a new index 0 handler is handed to a DeferredAction
                                // posted through ThemeDownloadHelper.postToMainThread; that
                                // handler takes a ResultUtils and retries while responseIndex is
                                // below 3.
                                AskAiUiHandler retryHandler = new AskAiUiHandler(controller, 0);
                                ThemeDownloadHelper.postToMainThread(new DeferredAction(latinIME, true, retryHandler, 1));
                                break;
                            case 403:
                                String string2 = latinIME.getString(R.string.exception_error_forbidden);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                AskAiKeyboardView.logError(controller, string2);
                                break;
                            case 500:
                                String string3 = latinIME.getString(R.string.exception_error_server);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                AskAiKeyboardView.logError(controller, string3);
                                break;
                            default:
                                httpException.getLocalizedMessage();
                                break;
                        }
                    } else if (th instanceof JsonParseException) {
                        String string4 = latinIME.getString(R.string.exception_error_unparceble);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        AskAiKeyboardView.logError(controller, string4);
                    } else if (!(th instanceof UnknownHostException)) {
                        String string5 = latinIME.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        AskAiKeyboardView.logError(controller, string5);
                    }
                }
                return;
            default:
                // The same isLoading latch as the success path keeps the error text from animating
                // twice. AskAiResetTask index 3 releases the latch after 1000 ms. The status stream's
                // first value, null, comes before any request and is no failure.
                if (th != null && !controller.isLoading) {
                    controller.isLoading = true;
                    ScreenPackagesBinding bodyBinding = controller.bodyBinding;
                    // The view switches to the response layout: the generating text and the copy
                    // and apply containers are hidden, the receive area, icons and message are
                    // shown.
                    ConstraintLayout conGeneratingText = bodyBinding.generatingLayout;
                    Intrinsics.checkNotNullExpressionValue(conGeneratingText, "conGeneratingText");
                    ViewUtils.hide(conGeneratingText);
                    ConstraintLayout conResponseCommon = bodyBinding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(conResponseCommon, "conResponseCommon");
                    ViewUtils.show(conResponseCommon);
                    AppCompatImageView tvReceiveIcon = bodyBinding.arrowIcon;
                    Intrinsics.checkNotNullExpressionValue(tvReceiveIcon, "tvReceiveIcon");
                    ViewUtils.show(tvReceiveIcon);
                    ConstraintLayout constraintReceive = bodyBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintReceive, "constraintReceive");
                    ViewUtils.show(constraintReceive);
                    AppCompatImageView btKeyboard = bodyBinding.iconImage;
                    Intrinsics.checkNotNullExpressionValue(btKeyboard, "btKeyboard");
                    ViewUtils.show(btKeyboard);
                    AppCompatTextView tvReceiveMessage = bodyBinding.priceText;
                    Intrinsics.checkNotNullExpressionValue(tvReceiveMessage, "tvReceiveMessage");
                    ViewUtils.show(tvReceiveMessage);
                    ConstraintLayout containerCopy = bodyBinding.bannerLayout;
                    Intrinsics.checkNotNullExpressionValue(containerCopy, "containerCopy");
                    ViewUtils.hide(containerCopy);
                    ConstraintLayout containerApply = bodyBinding.headerLayout;
                    Intrinsics.checkNotNullExpressionValue(containerApply, "containerApply");
                    ViewUtils.hide(containerApply);
                    // Clearing isGenerating makes a reply that still arrives get dropped by
                    // AskAiResponseHandler instead of replacing the error text.
                    controller.isGenerating = false;
                    AppCompatTextView tvReceiveMessage2 = bodyBinding.priceText;
                    Intrinsics.checkNotNullExpressionValue(tvReceiveMessage2, "tvReceiveMessage");
                    String string6 = controller.latinIme.getString(R.string.ask_ai_api_call_error_message);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    AskAiKeyboardView.animateText(controller, tvReceiveMessage2, string6);
                    controller.uiHandler.postDelayed(new AskAiResetTask(controller, 3), 1000L);
                }
                return;
        }
    }

    /**
     * Index 4 and the default clear all three flags, cancel requests, hide all containers and hide
     * the keyboard panels; the default also logs a close event and hides the top bar root and the
     * theme root. Index 5 only shows the limit-reached message, and 7 goes back from the response
     * area to the list.
     */
    public final void onViewClick(View itemView) {
        // checkNotNullParameter rejects a null view before any state changes.
        Intrinsics.checkNotNullParameter(itemView, "it");
        int i = index;
        AskAiKeyboardView controller = this.controller;
        switch (i) {
            case 4:
                controller.isGenerating = false;
                controller.isLoading = false;
                controller.isReady = false;
                controller.cancelRequests();
                AskAiKeyboardView.hideAllContainers(controller.bodyBinding);
                controller.latinIme.mainKeyboardController.hidePanels();
                return;
            case 5:
                LatinIME latinIME = controller.latinIme;
                // ResourceUtils.getString reads kb_ai_limit_reached for showMessage; no flags or
                // views change.
                latinIME.mainKeyboardController.showMessage(ResourceUtils.getString(latinIME, R.string.kb_ai_limit_reached));
                return;
            default:
                AnalyticsTracker analytics = AnalyticsTracker.companion.getAnalytics();
                String closeEvent = controller.latinIme.getString(R.string.ai_click_close);
                Intrinsics.checkNotNullExpressionValue(closeEvent, "getString(...)");
                AnalyticsTracker.trackEvent(analytics, closeEvent, null, false, 6);
                controller.isGenerating = false;
                controller.isLoading = false;
                controller.isReady = false;
                controller.cancelRequests();
                AskAiKeyboardView.hideAllContainers(controller.bodyBinding);
                // Unlike index 4, closing also hides the top bar root and the theme root, taking
                // down the whole Ask AI UI.
                ConstraintLayout root = controller.topBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.hide(root);
                LatinIME latinIME2 = controller.latinIme;
                latinIME2.mainKeyboardController.hidePanels();
                ConstraintLayout tempFaceStickerLay = latinIME2.mainKeyboardController.getThemeRoot();
                Intrinsics.checkNotNullExpressionValue(tempFaceStickerLay, "getTempFaceStickerLay(...)");
                ViewUtils.hide(tempFaceStickerLay);
                return;
            // Index 7 leaves isLoading and isReady as they are and cancels nothing; it only clears
            // isGenerating, so a pending reply is dropped, and swaps the response area for the
            // list.
            case 7:
                controller.isGenerating = false;
                ConstraintLayout conResponseCommon = controller.bodyBinding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(conResponseCommon, "conResponseCommon");
                ViewUtils.hide(conResponseCommon);
                ConstraintLayout conAskAiList = (ConstraintLayout) controller.topBinding.askAiList;
                Intrinsics.checkNotNullExpressionValue(conAskAiList, "conAskAiList");
                ViewUtils.show(conAskAiList);
                controller.latinIme.mainKeyboardController.hidePanels();
                return;
        }
    }

    /**
     * Each index casts obj to the type its case expects, so an instance must be invoked with a
     * matching argument or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        AskAiKeyboardView controller = this.controller;
        switch (i) {
            case 0:
                Object resultValue = ((ResultUtils) obj).value;
                // responseIndex caps retries: at 0, 1 and 2 a retry sets isGenerating, initializes
                // the view model with latinIme when it exists and counts up; from 3 on the call
                // does nothing.
                if (controller.responseIndex < 3) {
                    controller.isGenerating = true;
                    AskAiViewModel askAiViewModel = controller.viewModel;
                    if (askAiViewModel != null) {
                        askAiViewModel.initialize(controller.latinIme);
                    }
                    controller.responseIndex++;
                }
                return unit;
            // Indexes 1 and 3 share invoke(Throwable), which tells them apart by index again.
            case 1:
                invoke((Throwable) obj);
                return unit;
            case 2:
                // A null or empty list leaves the list, the adapter and the views as they were.
                List list2 = (List) obj;
                Collection collection = list2;
                if (collection != null && !collection.isEmpty()) {
                    AppLogger.logDebug(String.valueOf(list2));
                    ArrayList arrayList = controller.historyList;
                    // historyList is the adapter's own list, so after the adapter's clear and add
                    // both hold only the new batch.
                    if (arrayList != null) {
                        Intrinsics.checkNotNull(list2);
                        arrayList.addAll(list2);
                    }
                    AvatarShareAdapter avatarShareAdapter = controller.historyAdapter;
                    if (avatarShareAdapter != null) {
                        Intrinsics.checkNotNull(list2);
                        ((List) avatarShareAdapter.items).clear();
                        ((List) avatarShareAdapter.items).addAll(list2);
                        // notifyDataSetChanged redraws every row, as the whole batch was replaced.
                        avatarShareAdapter.notifyDataSetChanged();
                    }
                    ArrayList arrayList2 = controller.historyList;
                    ScreenPackagesBinding screenPackagesBinding = controller.bodyBinding;
                    // Visibility follows historyList, which now holds the new batch.
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        z = true;
                    }
                    // Example: a batch of two entries shows rvHistory and hides unlockLayout; the
                    // else branch is reached only when historyList is null, since a non-empty
                    // batch was just added to it.
                    if (z) {
                        RecyclerView rvHistory = screenPackagesBinding.thumbnailList;
                        Intrinsics.checkNotNullExpressionValue(rvHistory, "rvHistory");
                        ViewUtils.show(rvHistory);
                        ConstraintLayout conNoDataFound = screenPackagesBinding.unlockLayout;
                        Intrinsics.checkNotNullExpressionValue(conNoDataFound, "conNoDataFound");
                        ViewUtils.hide(conNoDataFound);
                    } else {
                        RecyclerView rvHistory2 = screenPackagesBinding.thumbnailList;
                        Intrinsics.checkNotNullExpressionValue(rvHistory2, "rvHistory");
                        ViewUtils.hide(rvHistory2);
                        ConstraintLayout conNoDataFound2 = screenPackagesBinding.unlockLayout;
                        Intrinsics.checkNotNullExpressionValue(conNoDataFound2, "conNoDataFound");
                        ViewUtils.show(conNoDataFound2);
                    }
                }
                return unit;
            case 3:
                invoke((Throwable) obj);
                return unit;
            // Indexes 4, 5 and 7 and the default go to onViewClick, whose own switch picks the
            // action.
            case 4:
                onViewClick((View) obj);
                return unit;
            case 5:
                onViewClick((View) obj);
                return unit;
            case 6:
                // obj is a position in historyList and must be a valid index there, since get
                // throws otherwise.
                int intValue = ((Number) obj).intValue();
                InputConnection connection = controller.latinIme.getActiveInputConnection();
                LatinIME latinIME = controller.latinIme;
                String currentSentence = latinIME.currentComposingTextValue;
                Intrinsics.checkNotNullExpressionValue(currentSentence, "stCurrentSentence");
                // Characters 0 up to the length of currentComposingTextValue are selected and
                // removed with one key press, 67 being KeyEvent.KEYCODE_DEL; with "hello" the
                // range 0 to 5 is deleted.
                connection.setSelection(0, currentSentence.length());
                latinIME.sendDownUpKeyEvents(67);
                InputConnection currentInputConnection = latinIME.getActiveInputConnection();
                ArrayList arrayList3 = controller.historyList;
                AskAiHistoryEntity askAiHistoryEntity;
                String response;
                if (arrayList3 != null && (askAiHistoryEntity = (AskAiHistoryEntity) arrayList3.get(intValue)) != null) {
                    response = askAiHistoryEntity.getResponse();
                } else {
                    response = null;
                }
                // The chosen reply is committed with two trailing spaces, and newCursorPosition 1
                // leaves the cursor after it; a stored response "Hi" inserts "Hi  ".
                currentInputConnection.commitText(response + "  ", 1);
                latinIME.startSuggestionTimer();
                return unit;
            case 7:
                onViewClick((View) obj);
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }
}
