/*
 * Handles taps that either return to the emoji panel or open the emoji search panel inside the
 * keyboard, chosen by the action fixed at construction. Everything it touches is reached through
 * the emoji view's searchListener, cast to EmojiSearchListener, whose panel is an
 * EmojiPanelController holding the LatinIME and its main keyboard controller. Opening search logs
 * an analytics event, hides an image and any open floating clipboard dialog, builds the search
 * panel on first use, then shows it and points keyboard input at its search field. The search
 * panel and its emoji database helper are created once per controller and reused on later taps.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.clicklistener.ThemeHolderDismissClick;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDatabaseHelper;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchAdapter;
import com.selrabex.fotoaikeyboard.emojisearch.SearchTextWatcher;
import com.selrabex.fotoaikeyboard.emojisearch.SpacingItemDecoration;
import com.selrabex.fotoaikeyboard.theme.ThemeConstants;
import com.selrabex.fotoaikeyboard.emojisearch.ThemeHolder;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.api3.ApiResponse;
import com.selrabex.fotoaikeyboard.tasks2.EmojiSearchCloseTask;
import com.selrabex.fotoaikeyboard.tasks3.EmojiSearchListener;
import com.selrabex.fotoaikeyboard.tree.AppUtils;

import java.util.ArrayList;

public final class EmojiSearchClickListener implements View.OnClickListener {
    /**
     * An action of 0 returns to the emoji panel; every other value opens search, because onClick
     * sends any non-zero action to the default branch.
     */
    public final int action;
    public final AXSingleEmojiView emojiView;

    public EmojiSearchClickListener(AXSingleEmojiView singleEmojiView, int action) {
        this.action = action;
        this.emojiView = singleEmojiView;
    }

    @Override
    public void onClick(View view) {
        switch(this.action) {
            case 0:
                ((EmojiPanelController) ((EmojiSearchListener) emojiView.searchListener).panel).showEmojiPanel();
                return;
            default:
                // The event name comes from a string resource. The same name is logged twice: once
                // with a bundle from AppUtils.newBundle through the provider's analytics object,
                // and once through trackEvent with a fresh empty bundle.
                String eventName = emojiView.getContext().getString(R.string.kb_emoji_serach);
                Bundle firebaseEvents = AppUtils.newBundle(emojiView.getContext());
                AnalyticsTracker.Companion analyticsProvider = AnalyticsTracker.provider;
                analyticsProvider.getAnalytics().logEvent(eventName, firebaseEvents);
                analyticsProvider.getAnalytics();
                AnalyticsTracker.trackEvent(new Bundle(), eventName);
                // Every later step goes through this listener's panel, which must be an
                // EmojiPanelController or the casts throw ClassCastException; the next statement
                // hides imageTenth with 8, which is View.GONE.
                EmojiSearchListener searchListener2 = (EmojiSearchListener) emojiView.searchListener;
                ((MainKeyboardBinding) ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.viewHolder.binding).imageTenth
                        .setVisibility(8);
                // The floating clipboard panel may be null; its dialog is dismissed only when
                // isDialogShowing reports it open.
                ClipboardPanel clipboardPanel = ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.floatingState;
                if (clipboardPanel != null && clipboardPanel.isDialogShowing()) {
                    // Hide the floating dialog if it's showing
                    FontPanelController dialogController = ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController;
                    ClipboardPanel panel = dialogController.floatingState;
                    if (panel != null) {
                        Dialog alertDialog = panel.dialog;
                        // The panel's dialog is copied into the controller's dialog field before
                        // the showing check, so the controller holds that reference even when it
                        // is null or already hidden, and the dismiss call goes through the
                        // controller's field.
                        dialogController.dialog = alertDialog;
                        if (alertDialog != null && alertDialog.isShowing()) {
                            dialogController.dialog.dismiss();
                        }
                    }
                }

                EmojiPanelController emojiPanelController = (EmojiPanelController) searchListener2.panel;
                // The search panel is built lazily. Only the first tap per controller creates the
                // ThemeHolder, wires its database helper and adds it to the content container, so
                // the container never receives a second copy.
                if (emojiPanelController.rapidFireView == null) {
                    LatinIME compositionImpl = emojiPanelController.ime;
                    AXSingleEmojiView singleEmojiView = compositionImpl.mainKeyboardController.getSingleEmojiView();
                    ThemeHolder rapidFireView = new ThemeHolder(compositionImpl);
                    // instanceof is also false for null, so a missing single emoji view ends in
                    // this exception before anything is attached.
                    if (!(singleEmojiView instanceof AXSingleEmojiView)) {
                        throw new RuntimeException("EmojiView must be an instance of AXEmojiView or AXSingleEmojiView.");
                    }
                    rapidFireView.singleEmojiView = singleEmojiView;
                    // The helper starts active with no database object yet. databaseFile is
                    // static, so every EmojiDatabaseHelper shares the path that getDatabasePath
                    // returns for emoji.db under the IME.
                    EmojiDatabaseHelper emojiDataManager = new EmojiDatabaseHelper(compositionImpl, "emoji.db", null, 1);
                    emojiDataManager.active = true;
                    emojiDataManager.database = null;
                    EmojiDatabaseHelper.databaseFile = compositionImpl.getDatabasePath("emoji.db");
                    emojiDataManager.context = compositionImpl;
                    rapidFireView.setDataAdapter(emojiDataManager);
                    emojiPanelController.rapidFireView = rapidFireView;
                    ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.getContentContainer()
                            .addView(((EmojiPanelController) searchListener2.panel).rapidFireView);
                }
                ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.getContentContainer().setVisibility(0);
                // The content container was just made visible (0 is View.VISIBLE), and this
                // happens on every tap, whether the panel is new or reused.
                ThemeHolder rapidFire = ((EmojiPanelController) searchListener2.panel).rapidFireView;
                bindViews: {
                    // Views inside the search panel are bound only once, guarded by initialized,
                    // which is set before the binding starts; later taps go straight to showing
                    // the panel.
                    if (!rapidFire.initialized) {
                        rapidFire.initialized = true;
                        rapidFire.removeAllViews();
                        Context context = rapidFire.getContext();
                        // The holder's singleEmojiView becomes the recycler's owner, so the
                        // recycler below is built as kind 0 with this grid manager.
                        ApiResponse owner = (ApiResponse) rapidFire.singleEmojiView;
                        rapidFire.getContext();
                        // Two spans with horizontal orientation give two rows of emoji that scroll
                        // sideways.
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
                        rapidFire.recyclerView = new EmojiRecyclerView(context, owner, layoutManager);
                        int screenHeight = AdSizeHelper.dpToPx(rapidFire.getContext(), 110.0F);
                        // Width -1 is MATCH_PARENT; the height and top margin are the values
                        // dpToPx returns for 110 and for 8.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, screenHeight);
                        layoutParams.topMargin = AdSizeHelper.dpToPx(rapidFire.getContext(), 8.0F);
                        View root = LayoutInflater.from(rapidFire.getContext())
                                .inflate(R.layout.layout_search_emoji_new, null, false);
                        // Look up each required child view; a missing one ends in the exception below
                        int missingId = R.id.clEmojiViewContainer;
                        ConstraintLayout clEmojiViewContainer = (ConstraintLayout) AppUtils.findChildViewById(R.id.clEmojiViewContainer, root);
                        if (clEmojiViewContainer != null) {
                            // Each step records the next id before its lookup, so at the first
                            // null lookup missingId names exactly that view. For example, if
                            // edtSearchEmoji is absent, the checks stop there and the exception
                            // message carries its resource name.
                            missingId = R.id.clSearchEmojiHeader;
                            ConstraintLayout clSearchEmojiHeader = (ConstraintLayout) AppUtils.findChildViewById(R.id.clSearchEmojiHeader, root);
                            if (clSearchEmojiHeader != null) {
                                missingId = R.id.constraintLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(R.id.constraintLayout, root);
                                if (constraintLayout != null) {
                                    missingId = R.id.edtSearchEmoji;
                                    AppCompatEditText edtSearchEmoji = (AppCompatEditText) AppUtils.findChildViewById(R.id.edtSearchEmoji, root);
                                    if (edtSearchEmoji != null) {
                                        missingId = R.id.flEmojiLayout;
                                        FrameLayout flEmojiLayout = (FrameLayout) AppUtils.findChildViewById(R.id.flEmojiLayout, root);
                                        if (flEmojiLayout != null) {
                                            missingId = R.id.ivClearSearchText;
                                            AppCompatImageView ivClearSearchText = (AppCompatImageView) AppUtils.findChildViewById(R.id.ivClearSearchText, root);
                                            if (ivClearSearchText != null) {
                                                missingId = R.id.ivSearchEmoji;
                                                AppCompatImageView ivSearchEmoji = (AppCompatImageView) AppUtils.findChildViewById(R.id.ivSearchEmoji, root);
                                                if (ivSearchEmoji != null) {
                                                    missingId = R.id.ivSearchEmojiBack;
                                                    AppCompatImageView ivSearchEmojiBack = (AppCompatImageView) AppUtils.findChildViewById(R.id.ivSearchEmojiBack, root);
                                                    if (ivSearchEmojiBack != null) {
                                                        // The root is cast to ConstraintLayout and passed to
                                                        // the holder twice, first as the root and again in a
                                                        // later slot.
                                                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                                                        missingId = R.id.tvNoDataFound;
                                                        AppCompatTextView tvNoDataFound = (AppCompatTextView) AppUtils.findChildViewById(R.id.tvNoDataFound, root);
                                                        if (tvNoDataFound != null) {
                                                            missingId = R.id.tvTitle;
                                                            AppCompatTextView tvTitle = (AppCompatTextView) AppUtils.findChildViewById(R.id.tvTitle, root);
                                                            if (tvTitle != null) {
                                                                missingId = R.id.viewDevider;
                                                                View viewDevider = AppUtils.findChildViewById(R.id.viewDevider, root);
                                                                if (viewDevider != null) {
                                                                    // The holder keeps all the bound views; the code
                                                                    // below reaches the search field and one button only
                                                                    // through its footerView and optionTwo fields.
                                                                    rapidFire.details = new ThemeDetailsHolder(constraintRoot,
                                                                            clEmojiViewContainer, clSearchEmojiHeader,
                                                                            constraintLayout, edtSearchEmoji, flEmojiLayout,
                                                                            ivClearSearchText, ivSearchEmoji, ivSearchEmojiBack,
                                                                            constraintRoot, tvNoDataFound, tvTitle, viewDevider);
                                                                    // The recycler sits inside flEmojiLayout with the
                                                                    // params computed above. The inflated root is added
                                                                    // to the holder only after the current theme has
                                                                    // been applied.
                                                                    flEmojiLayout.addView(rapidFire.recyclerView, layoutParams);
                                                                    rapidFire.setTheme(ThemeConstants.currentTheme);
                                                                    rapidFire.addView(rapidFire.details.getConstraintRoot());
                                                                    RecyclerView searchRecycler = rapidFire.recyclerView;
                                                                    // The adapter is linked back to the holder, given an
                                                                    // empty item list, run through updateFilter once,
                                                                    // and only then set on the recycler.
                                                                    EmojiSearchAdapter emojiSearchAdapter = new EmojiSearchAdapter();
                                                                    emojiSearchAdapter.adapterView = rapidFire;
                                                                    emojiSearchAdapter.items = new ArrayList<>();
                                                                    emojiSearchAdapter.updateFilter("");
                                                                    searchRecycler.setAdapter(emojiSearchAdapter);
                                                                    rapidFire.recyclerView.addItemDecoration(new SpacingItemDecoration());
                                                                    // Text changes in the search field go to a
                                                                    // SearchTextWatcher over the holder, and the
                                                                    // optionTwo view gets a ThemeHolderDismissClick
                                                                    // listener bound to the same holder.
                                                                    SearchTextWatcher searchTextWatcher = new SearchTextWatcher(rapidFire);
                                                                    ((AppCompatEditText) rapidFire.details.footerView)
                                                                            .addTextChangedListener(searchTextWatcher);
                                                                    ((AppCompatImageView) rapidFire.details.optionTwo)
                                                                            .setOnClickListener(new ThemeHolderDismissClick(rapidFire));
                                                                    // Leaving the labelled block here is the only way
                                                                    // past the throw; reaching the end of the nested
                                                                    // checks means one of the views was null.
                                                                    break bindViews;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // getResourceName gives the full package, type and entry name of the id
                        // that failed to resolve.
                        String message = "Missing required view with ID: "
                                .concat(root.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                }
                ((MainKeyboardBinding) ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.viewHolder.binding).layoutContainer
                        .setVisibility(0);
                ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.getKeyboardView().setVisibility(View.VISIBLE);
                ((EmojiPanelController) searchListener2.panel).ime.mainKeyboardController.getToolbarLayout().setVisibility(View.GONE);
                ((EmojiPanelController) searchListener2.panel).ime.setInputConnectionOverridden(true);
                ((EmojiPanelController) searchListener2.panel).rapidFireView.getSearchTextField().requestFocus();
                ((EmojiPanelController) searchListener2.panel).rapidFireView.getSearchTextField().getEditableText().clear();
                // By this point the layout container and keyboard view are shown, the toolbar is
                // hidden, the IME's input connection is overridden, and the search field is
                // focused and emptied. The themeSource is then attached to that same field before
                // the keyboard state is refreshed.
                EmojiPanelController emojiPanelController2 = (EmojiPanelController) searchListener2.panel;
                emojiPanelController2.themeSource.attachEditText(emojiPanelController2.rapidFireView.getSearchTextField());
                ((EmojiPanelController) searchListener2.panel).ime.refreshKeyboardState();
                EmojiPanelController emojiPanelController3 = (EmojiPanelController) searchListener2.panel;
                ThemeHolder emojiView2 = emojiPanelController3.rapidFireView;
                emojiPanelController3.ime.getInputConnectionForEdit();
                // Each tap assigns a new EmojiSearchCloseTask over the search listener to the
                // holder's onDismiss, so the holder keeps only the latest one.
                emojiView2.onDismiss = new EmojiSearchCloseTask(searchListener2);
                return;
        }
    }
}
