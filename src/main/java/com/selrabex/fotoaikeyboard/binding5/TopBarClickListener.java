/*
 * Routes each tap on the keyboard's top bar and side panels to one action, chosen by the integer
 * given at construction. onClick switches on that integer and calls into the shared
 * FontPanelController: it opens or closes the menu, Ask AI, sticker, theme and font panels,
 * switches one-handed mode, sets the font back to its default, opens app screens, and runs cut,
 * copy, paste and cursor moves on the editor. State is held by the host, not by this class: its
 * views and bindings, the static isOneHanded flag, and the isAnimating and inputFlag flags. Panels
 * are inflated from ViewStubs on first use and reused after that. Some actions come in pairs that
 * undo each other: 0 opens the menu and 19 closes it, and 7 and 10 choose the side for one-handed
 * mode that 16 reads back.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.askai3.AskAiCategoryAdapter;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;
import com.selrabex.fotoaikeyboard.inputmethod.InputMethodController;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.latinutil.AppStats;
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuAdapter;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

// View.OnClickListener partagé par les boutons de la barre du haut
// et des panneaux du clavier (stickers, theme, menu, clipboard…).
// Le bouton est identifié par l'entier `actionId` ; onClick exécute
// l'action correspondante sur le host.
public final class TopBarClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch onClick runs. Values 0 to 28 have their own cases and any other value falls
     * to the default cursor branch. In this file the value 24 is passed by openAskAi and 19 by
     * showKeyboardMenu.
     */
    public final int actionId;
    /**
     * Controller whose views, bindings, flags and LatinIME every action reads and changes; this
     * listener keeps no state of its own.
     */
    public final FontPanelController host;

    /**
     * The id is not checked, so an unknown id still builds a listener, and its taps go to the
     * default branch.
     */
    public TopBarClickListener(FontPanelController host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    /**
     * Puts the menu panel in place of layoutThird, styles it from the current theme, and fills its
     * list with a fresh KeyboardMenuAdapter. Action 19 reverses it.
     */
    private final void showKeyboardMenu() {
        AppStats.logEvent(host.latinIme, R.string.keyboard_menu_click);
        AnalyticsTracker.companion.getInstance().logEvent(host.latinIme.getString(R.string.kb_top_menu), null);
        host.refreshVisibility();
        host.hideThemePanels();
        // A ViewStub has a parent only until it is inflated. The stub is therefore inflated on the
        // first call only, and its root is cached in fontPanelRoot for later calls.
        if (((MainKeyboardBinding) host.viewHolder.extraView).stubTenth.getParent() != null) {
            ((MainKeyboardBinding) host.viewHolder.extraView).stubTenth.setOnInflateListener(new ViewStubBinder(host, 1));
            host.fontPanelRoot = ((MainKeyboardBinding) host.viewHolder.extraView).stubTenth.inflate();
        }
        ViewGroup.LayoutParams layoutParams = ((MainKeyboardBinding) host.viewHolder.extraView).stubTenth.getLayoutParams();
        ((ShapeableImageView) this.host.fontPanelListener.content).setVisibility(8);
        // layoutThird's height is read here, before that row is set to GONE below, so the menu
        // panel takes the size the row had on screen.
        layoutParams.height = ((MainKeyboardBinding) host.viewHolder.extraView).layoutThird.getHeight();
        layoutParams.width = host.getCardView().getWidth();
        ((MainKeyboardBinding) host.viewHolder.extraView).stubTenth.setLayoutParams(layoutParams);
        ((MainKeyboardBinding) host.viewHolder.extraView).layoutThird.setVisibility(8);
        View fontPanelRoot = host.fontPanelRoot;
        if (fontPanelRoot != null) {
            fontPanelRoot.setVisibility(0);
            // Styling is skipped when LatinIME has no theme model, but the values read inside come
            // from host.themeInfo.
            if (host.latinIme.themeModel != null) {
                // There are three cases. A non-DIY theme uses its convenient top-bar background. A
                // DIY theme with an empty main top-bar background gets a flat black_alpha colour.
                // Any other DIY theme falls back to the convenient top-bar background as well.
                if (!host.themeInfo.getTheme_type().equals(host.latinIme.getResources().getString(R.string.diy_theme_type))) {
                    ConstraintLayout topBarLayout = (ConstraintLayout) host.fontPanelListener.cardView;
                    DeviceInfo.applyBackground(host.latinIme, topBarLayout, host.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg_type(), host.themeInfo.getTheme_path(), host.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg());
                } else if (host.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg().equals("")) {
                    ((ConstraintLayout) host.fontPanelListener.cardView).setBackgroundColor(host.latinIme.getResources().getColor(R.color.black_alpha));
                } else {
                    ConstraintLayout topBarLayout2 = (ConstraintLayout) host.fontPanelListener.cardView;
                    DeviceInfo.applyBackground(host.latinIme, topBarLayout2, host.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg_type(), host.themeInfo.getTheme_path(), host.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg());
                }
                AppCompatImageView fontPanelTopBarImage = (AppCompatImageView) host.fontPanelListener.stub;
                DeviceInfo.applyBackground(host.latinIme, fontPanelTopBarImage, host.themeInfo.getKeyboar_background_data().getConvenient_bg_type(), host.themeInfo.getTheme_path(), host.themeInfo.getKeyboar_background_data().getConvenient_bg());
                ThemeInfoModel themeInfo = host.latinIme.themeModel;
                // With a DIY theme the icon and title are set to -1, which as an ARGB int is
                // opaque white. Other themes use their unselected-item tint.
                if (themeInfo != null && themeInfo.getTheme_type().equals(host.latinIme.getResources().getString(R.string.diy_theme_type))) {
                    ((AppCompatImageView) host.fontPanelListener.image).setColorFilter(-1);
                    ((AppCompatTextView) host.fontPanelListener.title).setTextColor(-1);
                } else {
                    ((AppCompatImageView) host.fontPanelListener.image).setColorFilter(ColorUtil.parseColor(host.themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
                    ((AppCompatTextView) host.fontPanelListener.title).setTextColor(ColorUtil.parseColor(host.themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
                }
            }
        }
        FontPanelController controller2 = host;
        // Wires the panel's image to action 19, which shows layoutThird again and hides
        // fontPanelRoot, closing what this method opened.
        MessageFormatter.setTopBarClickListener(controller2, 19, (AppCompatImageView) controller2.fontPanelListener.image);
        String secondaryColor = host.themeInfo.getKeyboard_color_data().getSecondary_color();
        String unselectedTint = host.themeInfo.getKeyboard_color_data().getUnselected_item_tint();
        // A new adapter is built on each open from host.pendingItems and the current theme
        // colours, so colour changes made between opens are picked up.
        KeyboardMenuAdapter menuAdapter = new KeyboardMenuAdapter(host.latinIme, host.pendingItems, secondaryColor, unselectedTint, new KeyboardPanelVisibility(host));
        ((RecyclerView) host.fontPanelListener.extra).setNestedScrollingEnabled(false);
        ((RecyclerView) host.fontPanelListener.extra).setAdapter(menuAdapter);
    }

    /**
     * Logs the voice tap. If the input controller and its helper are both present it calls
     * switchInputMethod; otherwise it shows an error toast.
     */
    private final void startVoiceRecognition() {
        AppStats.logEvent(host.latinIme, R.string.kb_top_voice);
        AnalyticsTracker.companion.getInstance().logEvent(host.latinIme.getString(R.string.kb_top_voice), null);
        try {
            LatinIME ime = host.latinIme;
            InputMethodController inputController = ime.inputMethodController;
            // A missing controller or helper gives the user a toast, not an exception.
            if (inputController == null || inputController.helper == null) {
                ToastUtils.showToast(ime, ime.getString(R.string.something_went_wrong));
            } else {
                inputController.switchInputMethod();
            }
        } catch (Exception e) {
            // Other failures are only logged, and the user sees nothing.
            Log.e("TAG", "allClick: Voice Recognition Error: " + e);
        }
    }

    /**
     * Opens the Ask AI panel when the editor has text and shows a "type something" toast when it
     * does not. On the first open it inflates the header, the body and AskAiKeyboardView; later
     * opens reuse them. It then picks a category, which depends on orientation.
     */
    private final void openAskAi() {
        AppStats.logEvent(host.latinIme, R.string.kb_top_ask_ai);
        AnalyticsTracker.companion.getInstance().logEvent(host.latinIme.getString(R.string.kb_top_ask_ai), null);
        FontPanelController controller2 = host;
        // One-time step: the first time Ask AI opens with text present, the flag is stored and the
        // attention animations on imageSecond and imageTenth are stopped.
        if (controller2.hasEditorText()) {
            LinkedHashMap map = PreferenceStore2.cache;
            Boolean bool = Boolean.FALSE;
            // getOrLoad takes the default first and the key second, so a flag that was never
            // stored reads as false.
            if (!((Boolean) PreferenceStore2.getOrLoad(bool, "is_askai_keyboard_new"))) {
                PreferenceStore2.write(Boolean.TRUE, "is_askai_keyboard_new");
                ((MainKeyboardBinding) controller2.viewHolder.extraView).imageSecond.clearAnimation();
                ((MainKeyboardBinding) controller2.viewHolder.extraView).imageTenth.clearAnimation();
                ViewUtils.clearAnimation(((MainKeyboardBinding) controller2.viewHolder.extraView).imageSecond);
            }
        }
        if (controller2.hasEditorText()) {
            if (AppUtilsKt.isPortrait(controller2.latinIme)) {
                // In portrait the theme root becomes a shortcut to action 24, which selects the
                // face-sticker category in the Ask AI adapter.
                controller2.getThemeRoot().setOnClickListener(new TopBarClickListener(controller2, 24));
            }
            // First-open path, taken only while stubFifth has not been inflated. The header, the
            // body stub and a new AskAiKeyboardView are created here.
            if (((MainKeyboardBinding) controller2.viewHolder.extraView).stubFifth.getParent() != null) {
                ((MainKeyboardBinding) controller2.viewHolder.extraView).stubFifth.setOnInflateListener(new ViewStubBinder(controller2, 2));
                controller2.emojiOverlayView = ((MainKeyboardBinding) controller2.viewHolder.extraView).stubFifth.inflate();
                if (controller2.emojiOverlayView != null) {
                    // Le champ Ask AI du clavier lui-même n'affiche pas l'indice.
                    if (controller2.latinIme.getCurrentInputEditorInfo() != null && controller2.latinIme.getCurrentInputEditorInfo().hintText != null && controller2.latinIme.getCurrentInputEditorInfo().hintText.equals(controller2.latinIme.getString(R.string.ask_photoai_anything))) {
                        ((View) controller2.headerBinding.contentLayout).setVisibility(8);
                    } else {
                        ((View) controller2.headerBinding.contentLayout).setVisibility(0);
                    }
                }
                // When the body view exists from an earlier inflation, its root is hidden before
                // the stub check below.
                if (controller2.fontOverlayView != null) {
                    controller2.panelBinding.rootView.setVisibility(8);
                }
                // The body is inflated only once, through the same ViewStub parent test used for
                // the header.
                if (controller2.getStubView().getParent() != null) {
                    controller2.getStubView().setOnInflateListener(new ViewStubBinder(controller2, 3));
                    controller2.fontOverlayView = controller2.getStubView().inflate();
                }
                LatinIME latinIME = controller2.latinIme;
                // backgroundStyler is replaced only on this first-inflation path. Later opens
                // reuse it through the else-if branch below.
                controller2.backgroundStyler = new AskAiKeyboardView(latinIME, controller2.headerBinding, controller2.panelBinding, latinIME.lifecycleRegistry, new DailyLimitCallback(controller2));
                controller2.backgroundStyler.setupViews();
            } else if (controller2.emojiOverlayView != null) {
                controller2.headerBinding.rootLayout.setVisibility(0);
                AskAiKeyboardView o = controller2.backgroundStyler;
                if (o != null) {
                    o.setupViews();
                }
                View view = controller2.fontInflatedView;
                if (view != null && view.getVisibility() == 0) {
                    controller2.fontInflatedView.setVisibility(8);
                }
            }
            // Category selection needs the Ask AI view. If it was never created the method ends
            // here.
            if (controller2.backgroundStyler != null) {
                controller2.applyThemeBackground();
                AskAiKeyboardView askAiKeyboardView = controller2.backgroundStyler;
                boolean z2 = AppUtilsKt.isPortrait(controller2.latinIme);
                ArrayList list = askAiKeyboardView.askAiData;
                // With no categories loaded, nothing is selected and the method returns.
                if (!list.isEmpty()) {
                    ConstraintLayout faceStickerLay = askAiKeyboardView.latinIme.fontPanel.getThemeRoot();
                    Intrinsics.checkNotNullExpressionValue(faceStickerLay, "getTempFaceStickerLay(...)");
                    ViewUtils.clearAnimation(faceStickerLay);
                    // Landscape: the first face-sticker category is removed from the shared list
                    // and the first remaining item is selected.
                    if (!z2) {
                        // Hors portrait, la catégorie des face stickers est retirée.
                        Iterator iterator = list.iterator();
                        // Linear search for the first entry whose category type matches
                        // face_stickers_; null entries never match. Example: [A, faceStickers, B]
                        // gives i = 1 and the list becomes [A, B]. With no match, i ends at -1 and
                        // nothing is removed.
                        int i = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                i = -1;
                                break;
                            }
                            AskAiTypeResponse.AskAiData data = (AskAiTypeResponse.AskAiData) iterator.next();
                            if (Intrinsics.areEqual(data != null ? data.getCategory_type() : null, ResourceUtils.getString(askAiKeyboardView.latinIme, R.string.face_stickers_))) {
                                break;
                            }
                            i++;
                        }
                        if (i != -1) {
                            list.remove(i);
                        }
                        askAiKeyboardView.onItemSelected(askAiKeyboardView.bodyBinding, 0);
                        return;
                    }
                    // Portrait: data is reloaded first, and the same search then runs on the list
                    // again.
                    askAiKeyboardView.loadAskAiData();
                    Iterator iterator2 = list.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        AskAiTypeResponse.AskAiData data2 = (AskAiTypeResponse.AskAiData) iterator2.next();
                        if (Intrinsics.areEqual(data2 != null ? data2.getCategory_type() : null, ResourceUtils.getString(askAiKeyboardView.latinIme, R.string.face_stickers_))) {
                            break;
                        }
                        i2++;
                    }
                    // When face stickers are found, the theme root is animated and the adapter
                    // highlights that category.
                    if (i2 != -1) {
                        ConstraintLayout tempFaceStickerLay = askAiKeyboardView.latinIme.fontPanel.getThemeRoot();
                        Intrinsics.checkNotNullExpressionValue(tempFaceStickerLay, "getTempFaceStickerLay(...)");
                        ViewUtils.startAnimation(tempFaceStickerLay);
                        AskAiCategoryAdapter categoryAdapter = askAiKeyboardView.categoryAdapter;
                        if (categoryAdapter != null) {
                            Object obj = list.get(i2);
                            String category_type = null;
                            if (!(obj == null)) {
                                category_type = ((AskAiTypeResponse.AskAiData) list.get(i2)).getCategory_type();
                            }
                            // A null category type is stored as an empty string, so the adapter
                            // never receives null.
                            if (category_type == null) {
                                category_type = "";
                            }
                            categoryAdapter.selectedType = category_type;
                            categoryAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    // With no face-sticker entry, the first item is selected instead.
                    askAiKeyboardView.onItemSelected(askAiKeyboardView.bodyBinding, 0);
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the editor has no text.
        FontPanelController controller5 = host;
        ToastUtils.showToast(controller5.latinIme, controller5.latinIme.getString(R.string.type_something));
    }

    /**
     * Dispatches on actionId. Cases 0 to 2 call the helper methods above; the others run inline.
     */
    @Override
    public final void onClick(View view) {
        switch(actionId) {
            case 0:
                showKeyboardMenu();
                break;
            case 1:
                startVoiceRecognition();
                break;
            case 2:
                openAskAi();
                break;
            case 3:
            // Sticker button: logs the tap, refreshes visibility, clears inputFlagEnabled, and
            // then uses performClick so imageEighth's own listener opens the sticker view.
            FontPanelController controller6 = host;
            AppStats.logEvent(controller6.latinIme, R.string.event_key_kb_top_sticker);
            AnalyticsTracker.companion.getInstance().logEvent(controller6.latinIme.getString(R.string.event_key_kb_top_sticker), null);
            controller6.refreshVisibility();
            controller6.latinIme.inputFlagEnabled = Boolean.FALSE;
            ((MainKeyboardBinding) controller6.viewHolder.extraView).imageEighth.performClick();
                break;
            case 4:
            FontPanelController controller7 = host;
            AppStats.logEvent(controller7.latinIme, R.string.kb_top_theme);
            AnalyticsTracker.companion.getInstance().logEvent(controller7.latinIme.getString(R.string.kb_top_theme), null);
            // Theme and font buttons only log the tap and hand over to the host's own open
            // methods.
            controller7.openThemes();
                break;
            case 5:
            FontPanelController controller8 = host;
            AppStats.logEvent(controller8.latinIme, R.string.kb_top_insta_font);
            AnalyticsTracker.companion.getInstance().logEvent(controller8.latinIme.getString(R.string.kb_top_insta_font), null);
            controller8.showFontPanel();
                break;
            case 6:
            FontPanelController controller9 = host;
            // Leaves one-handed mode. If the floating dialog is showing, only the keyboard height
            // is restored. Otherwise both side columns are hidden and the mode is turned off in
            // preferences, in the static flag and in the layout.
            if (controller9.floatingState.isDialogShowing()) {
                controller9.floatingState.restoreKeyboardHeight();
            } else {
                controller9.hidePanels();
                ((MainKeyboardBinding) controller9.viewHolder.extraView).layoutFourth.setVisibility(8);
                ((MainKeyboardBinding) controller9.viewHolder.extraView).layoutFifth.setVisibility(8);
                String oneHandedKey = ResourceUtils.getString(controller9.latinIme, R.string.pref_key_keyboard_one_handed);
                PreferenceStore2.write(Boolean.FALSE, oneHandedKey);
                // isOneHanded is static, so it is shared by every controller and is read by case
                // 16.
                FontPanelController.isOneHanded = false;
                controller9.applyOneHanded(false);
                ((MainKeyboardBinding) controller9.viewHolder.extraView).layoutEighteenth.getLayoutParams().width = ((MainKeyboardBinding) controller9.viewHolder.extraView).layoutThird.getWidth();
            }
                break;
            case 7:
            FontPanelController controller10 = host;
            ((MainKeyboardBinding) controller10.viewHolder.extraView).layoutFourth.setVisibility(8);
            ((MainKeyboardBinding) controller10.viewHolder.extraView).layoutFifth.setVisibility(0);
            String directionKey = ResourceUtils.getString(controller10.latinIme, R.string.pref_key_one_handed_direction);
            // Right-hand mode: shows layoutFifth, hides layoutFourth, and stores the right value
            // under the direction key. Case 10 does the same for the left side, so layoutFourth
            // pairs with left and layoutFifth with right.
            PreferenceStore2.write(ResourceUtils.getString(controller10.latinIme, R.string.pref_key_one_handed_right), directionKey);
                break;
            case 8:
            FontPanelController controller11 = host;
            // Closes the panels and updates the layout. Case 11 runs the same four steps, with
            // hideThemePanels moved to the end.
            controller11.hideThemePanels();
            controller11.hidePanels();
            controller11.updateLayout();
            ((MainKeyboardBinding) controller11.viewHolder.extraView).layoutEighteenth.setVisibility(8);
                break;
            case 9:
            FontPanelController controller12 = host;
            if (controller12.floatingState.isDialogShowing()) {
                controller12.floatingState.restoreKeyboardHeight();
            } else {
                controller12.hidePanels();
                ((MainKeyboardBinding) controller12.viewHolder.extraView).layoutFourth.setVisibility(8);
                ((MainKeyboardBinding) controller12.viewHolder.extraView).layoutFifth.setVisibility(8);
                String oneHandedKey2 = ResourceUtils.getString(controller12.latinIme, R.string.pref_key_keyboard_one_handed);
                PreferenceStore2.write(Boolean.FALSE, oneHandedKey2);
                FontPanelController.isOneHanded = false;
                controller12.applyOneHanded(false);
                ((MainKeyboardBinding) controller12.viewHolder.extraView).layoutEighteenth.getLayoutParams().width = ((MainKeyboardBinding) controller12.viewHolder.extraView).layoutThird.getWidth();
            }
                break;
            case 10:
            FontPanelController controller13 = host;
            ((MainKeyboardBinding) controller13.viewHolder.extraView).layoutFourth.setVisibility(0);
            ((MainKeyboardBinding) controller13.viewHolder.extraView).layoutFifth.setVisibility(8);
            String directionKey2 = ResourceUtils.getString(controller13.latinIme, R.string.pref_key_one_handed_direction);
            PreferenceStore2.write(ResourceUtils.getString(controller13.latinIme, R.string.pref_key_one_handed_left), directionKey2);
                break;
            case 11:
            FontPanelController controller14 = host;
            controller14.hidePanels();
            controller14.updateLayout();
            controller14.hideThemePanels();
            ((MainKeyboardBinding) controller14.viewHolder.extraView).layoutEighteenth.setVisibility(8);
                break;
            case 12:
            FontPanelController controller15 = host;
            ((MainKeyboardBinding) controller15.viewHolder.extraView).layoutSecond.setVisibility(8);
            // Hides layoutSecond and opens the paywall with the insta-font source.
            controller15.showPaywall(controller15.latinIme.getString(R.string.kb_insta_font));
                break;
            case 13:
            FontPanelController controller16 = host;
            // Sets the font back to its default: it clears the loaded flag, selects adapter
            // position 0, schedules a refresh, stores the font type "simple" with the default font
            // id, and highlights that id.
            controller16.fontInstaManager.loaded = false;
            controller16.fontAdapter.setSelectedPosition(0);
            controller16.scheduleFontRefresh(Boolean.FALSE);
            ((MainKeyboardBinding) controller16.viewHolder.extraView).layoutSecond.setVisibility(8);
            LinkedHashMap map = PreferenceStore2.cache;
            PreferenceStore2.write("simple", ResourceUtils.getString(controller16.latinIme, R.string.pref_key_fancy_font_type));
            String fontIdKey = ResourceUtils.getString(controller16.latinIme, R.string.pref_key_fancy_font_id);
            PreferenceStore2.write(ContextCompat.getString(controller16.latinIme, R.string.default_instafont_id), fontIdKey);
            String value = ContextCompat.getString(controller16.latinIme, R.string.default_instafont_id);
            controller16.highlightFont(Boolean.TRUE, value);
                break;
            case 14:
            FontPanelController controller17 = host;
            // Same reset as case 13, but the default is highlighted before the preferences are
            // written. A highlightFont that reads those preferences would see the old values here.
            controller17.fontInstaManager.loaded = false;
            controller17.fontAdapter.setSelectedPosition(0);
            controller17.scheduleFontRefresh(Boolean.FALSE);
            ((MainKeyboardBinding) controller17.viewHolder.extraView).layoutSecond.setVisibility(8);
            String value2 = ContextCompat.getString(controller17.latinIme, R.string.default_instafont_id);
            controller17.highlightFont(Boolean.TRUE, value2);
            LinkedHashMap map2 = PreferenceStore2.cache;
            String fontIdKey2 = ResourceUtils.getString(controller17.latinIme, R.string.pref_key_fancy_font_id);
            PreferenceStore2.write(ContextCompat.getString(controller17.latinIme, R.string.default_instafont_id), fontIdKey2);
            PreferenceStore2.write("simple", ResourceUtils.getString(controller17.latinIme, R.string.pref_key_fancy_font_type));
                break;
            case 15:
                // Closes the font view if it was inflated.
                View view2 = host.fontInflatedView;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                break;
            case 16:
            FontPanelController controller18 = host;
            LinkedHashMap map3 = PreferenceStore2.cache;
            String directionKey3 = ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_direction);
            // Shows the side column for the stored direction. Each getOrLoad passes its own side
            // as the default. Example: in one-handed mode with no stored direction, the first read
            // returns the left value and layoutFourth is shown. With "right" stored, the first
            // test fails and the second read shows layoutFifth.
            if (FontPanelController.isOneHanded && ((String) PreferenceStore2.getOrLoad(ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_left), directionKey3)).equals(ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_left))) {
                ((MainKeyboardBinding) controller18.viewHolder.extraView).layoutFourth.setVisibility(0);
            } else if (FontPanelController.isOneHanded) {
                String directionKey4 = ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_direction);
                if (((String) PreferenceStore2.getOrLoad(ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_right), directionKey4)).equals(ResourceUtils.getString(controller18.latinIme, R.string.pref_key_one_handed_right))) {
                    ((MainKeyboardBinding) controller18.viewHolder.extraView).layoutFifth.setVisibility(0);
                }
            }
            ((MainKeyboardBinding) controller18.viewHolder.extraView).layoutNinth.setVisibility(8);
            // The update banner is shown only while in one-handed mode.
            if (FontPanelController.isOneHanded) {
                controller18.showAppUpdateBanner(controller18.latinIme);
            }
                break;
            case 17:
                ((MainKeyboardBinding) host.viewHolder.extraView).layoutEighteenth.setVisibility(8);
                break;
            case 18:
            FontPanelController controller19 = host;
            ((MainKeyboardBinding) controller19.viewHolder.extraView).layoutEighteenth.setVisibility(8);
            // Hides the update row and opens HomeActivity with the update-available extra set to
            // true.
            Intent intent = new Intent(controller19.latinIme, HomeActivity.class);
            intent.putExtra(controller19.latinIme.getResources().getString(R.string.isUpDateAvailable), true);
            // The IME is a service, not an activity, so the new-task flag is needed to start an
            // activity from it.
            intent.addFlags(268435456);
            controller19.latinIme.startActivity(intent);
                break;
            case 19:
                // Close action for the menu opened by case 0: it shows layoutThird again and hides
                // fontPanelRoot.
                AppStats.logEvent(host.latinIme, R.string.keyboard_on_startup);
                ((MainKeyboardBinding) host.viewHolder.extraView).layoutThird.setVisibility(0);
                View fontPanelRoot2 = host.fontPanelRoot;
                if (fontPanelRoot2 != null) {
                    fontPanelRoot2.setVisibility(8);
                }
                break;
            case 20:
            FontPanelController controller20 = host;
            // Cases 20 to 23 answer the purchase and daily-paid dialogs. Each logs its button and
            // calls reloadAsync; only case 23 passes true.
            AnalyticsTracker.companion.getInstance().logEvent("kb_dlog_app_purchase_close", null);
            controller20.reloadAsync(false);
                break;
            case 21:
            FontPanelController controller21 = host;
            AnalyticsTracker.companion.getInstance().logEvent("kb_dlog_app_purchase_renew", null);
            controller21.reloadAsync(false);
            // Renew: reloads, then opens PaywallActivity from themeContext. The extras mark the
            // launch as coming from the keyboard and ask for the app to reload.
            Context context = controller21.themeContext;
            String string = context.getString(R.string.daily_paid_theme_renew);
            Bundle bundle = new Bundle();
            bundle.putString(controller21.latinIme.getString(R.string.app_purchase), controller21.latinIme.getString(R.string.tag_renew));
            Intent intent2 = new Intent(controller21.themeContext, PaywallActivity.class);
            intent2.putExtra(controller21.themeContext.getString(R.string.needToReloadApp), true);
            intent2.putExtra(controller21.themeContext.getString(R.string.key_from_keyboard), true);
            intent2.putExtra(controller21.themeContext.getString(R.string.open_from), string);
            intent2.setFlags(335544320);
            Context context2 = controller21.themeContext;
            // The transition options from ContextUtils are passed as the start bundle.
            context2.startActivity(intent2, ContextUtils.getTransitionOptions(context2).toBundle());
                break;
            case 22:
            FontPanelController controller22 = host;
            AnalyticsTracker.companion.getInstance().logEvent("kb_dlog_daily_paid_close", null);
            controller22.reloadAsync(false);
                break;
            case 23:
            FontPanelController controller23 = host;
            AnalyticsTracker.companion.getInstance().logEvent("kb_dlog_daily_paid_try_dif_theme", null);
            controller23.reloadAsync(true);
                break;
            case 24:
                AnalyticsTracker.companion.getInstance().logEvent(host.latinIme.getString(R.string.event_key_kb_top_sticker), null);
                AppStats.logEvent(host.latinIme, R.string.event_key_kb_top_sticker);
                // Selects the face-sticker category in the Ask AI adapter. backgroundStyler and
                // its adapter must already exist; this listener is registered in openAskAi for
                // that reason.
                host.backgroundStyler.categoryAdapter.selectedType = ResourceUtils.getString(host.latinIme, R.string.enum_face_stickers);
                host.backgroundStyler.categoryAdapter.notifyDataSetChanged();
                break;
            case 25:
                // Couper : relâche Maj (KeyEvent 59) puis exécute l'action du menu contextuel.
                try {
                    // Cut. An empty input is ignored silently. A missing connection gives a toast.
                    // With no selection the user is asked to select text first. Failures in the
                    // checks show a toast, while failures after the cut are only printed.
                    host.ensureKeyboardView();
                    if (!host.isInputEmpty()) {
                        if (host.latinIme.getCurrentInputConnection() != null) {
                            if (host.getSelectedTextLength() > 0) {
                                try {
                                    // The Shift release and meta clearing run before the cut so
                                    // the context-menu action is not sent while Shift is still
                                    // active.
                                    host.latinIme.getCurrentInputConnection().sendKeyEvent(new KeyEvent(1, 59));
                                    host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                                    host.latinIme.getCurrentInputConnection().performContextMenuAction(android.R.id.cut);
                                    // After the cut the toolbar icons are re-tinted from the
                                    // editor and clipboard state, isAnimating is cleared, and
                                    // image5 replaces image2.
                                    DeviceInfo.applyTint(host.hasEditorText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image1, host.fontPreviewHolder.image5);
                                    DeviceInfo.applyTint(host.hasClipboardText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image4);
                                    host.isAnimating = false;
                                    DeviceInfo.applyTintAll(host.keyTintCode, host.fontPreviewHolder.image3, host.fontPreviewHolder.image9, host.fontPreviewHolder.image6, host.fontPreviewHolder.image7, host.fontPreviewHolder.image8);
                                    host.fontPreviewHolder.image5.setVisibility(0);
                                    host.fontPreviewHolder.image2.setVisibility(8);
                                    host.fontPreviewHolder.titleView.setBackgroundDrawable(host.clipboardIconUnselected);
                                    host.fontPreviewHolder.titleView.setTextColor(host.unselectedTintColor);
                                    host.latinIme.inputFlag = Boolean.FALSE;
                                    host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                                    ExtractedText mExtractedText2 = host.currentExtractedText();
                                    // Collapses the selection to its start, leaving the cursor
                                    // where the cut text began.
                                    host.latinIme.getCurrentInputConnection().setSelection(mExtractedText2.selectionStart, mExtractedText2.selectionStart);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Toast.makeText(host.latinIme, R.string.select_text_first, 0).show();
                            }
                        } else {
                            Toast.makeText(host.latinIme, host.latinIme.getString(R.string.something_went_wrong_Please_Try_Again_Later), 0).show();
                        }
                    }
                } catch (Exception e2) {
                    Toast.makeText(host.latinIme, host.latinIme.getString(R.string.something_went_wrong_Please_Try_Again_Later), 0).show();
                }
                break;
            case 26:
                try {
                    // Paste. The clipboard icon is tinted first. An empty clipboard shows a toast;
                    // otherwise the text is pasted, the icons are updated, and the selection is
                    // collapsed. Exceptions are swallowed.
                    DeviceInfo.applyTint(host.hasClipboardText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image4);
                    if (!host.hasClipboardText()) {
                        Toast.makeText(host.latinIme, host.latinIme.getString(R.string.no_text_found_in_clipboard), 0).show();
                    } else {
                        host.ensureKeyboardView();
                        host.latinIme.inputFlag = Boolean.FALSE;
                        // getCurrentInputConnection is not checked here; a null connection ends up
                        // in the empty catch.
                        host.latinIme.getCurrentInputConnection().sendKeyEvent(new KeyEvent(1, 59));
                        host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                        host.latinIme.getCurrentInputConnection().performContextMenuAction(android.R.id.paste);
                        // image3's tint and the choice between image5 and image2 follow whether
                        // text is still selected after the paste.
                        DeviceInfo.applyTint(host.getSelectedTextLength() > 0, host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image3);
                        if (host.getSelectedTextLength() > 0) {
                            host.fontPreviewHolder.image5.setVisibility(8);
                            host.fontPreviewHolder.image2.setVisibility(0);
                        } else {
                            host.fontPreviewHolder.image5.setVisibility(0);
                            host.fontPreviewHolder.image2.setVisibility(8);
                        }
                        DeviceInfo.applyTint(host.hasEditorText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image1, host.fontPreviewHolder.image5);
                        DeviceInfo.applyTintAll(host.keyTintCode, host.fontPreviewHolder.image3, host.fontPreviewHolder.image9, host.fontPreviewHolder.image6, host.fontPreviewHolder.image7, host.fontPreviewHolder.image8);
                        host.fontPreviewHolder.titleView.setBackgroundDrawable(host.clipboardIconUnselected);
                        host.fontPreviewHolder.titleView.setTextColor(host.unselectedTintColor);
                        host.latinIme.inputFlag = Boolean.FALSE;
                        host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                        ExtractedText mExtractedText = host.currentExtractedText();
                        host.latinIme.getCurrentInputConnection().setSelection(mExtractedText.selectionStart, mExtractedText.selectionStart);
                        host.isAnimating = false;
                    }
                } catch (Exception e3) {
                }
                break;
            case 27:
                try {
                    host.ensureKeyboardView();
                    // Copy. Checks run in the first try and each failure returns early with its
                    // own toast. An empty input returns with no message.
                    if (host.isInputEmpty()) {
                        return;
                    }
                    if (host.latinIme.getCurrentInputConnection() == null) {
                        Toast.makeText(host.latinIme, host.latinIme.getString(R.string.something_went_wrong_Please_Try_Again_Later), 0).show();
                        return;
                    }
                    if (host.getSelectedTextLength() <= 0) {
                        Toast.makeText(host.latinIme, R.string.select_text_first, 0).show();
                        return;
                    }
                } catch (Exception e4) {
                    Toast.makeText(host.latinIme, host.latinIme.getString(R.string.something_went_wrong_Please_Try_Again_Later), 0).show();
                    return;
                }
                try {
                    host.latinIme.inputFlag = Boolean.FALSE;
                    host.latinIme.getCurrentInputConnection().sendKeyEvent(new KeyEvent(1, 59));
                    host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                    host.latinIme.getCurrentInputConnection().performContextMenuAction(android.R.id.copy);
                    // Confirms the copy with a toast, then refreshes the icons and the clipboard
                    // state the same way cut does.
                    Toast.makeText(host.latinIme, R.string.text_copied, 0).show();
                    DeviceInfo.applyTint(host.hasClipboardText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image4);
                    DeviceInfo.applyTint(host.hasEditorText(), host.secondaryUnselectedTint, host.keyTintCode, host.fontPreviewHolder.image1, host.fontPreviewHolder.image5);
                    host.isAnimating = false;
                    DeviceInfo.applyTintAll(host.keyTintCode, host.fontPreviewHolder.image3, host.fontPreviewHolder.image9, host.fontPreviewHolder.image6, host.fontPreviewHolder.image7, host.fontPreviewHolder.image8);
                    host.fontPreviewHolder.image5.setVisibility(0);
                    host.fontPreviewHolder.image2.setVisibility(8);
                    host.fontPreviewHolder.titleView.setBackgroundDrawable(host.clipboardIconUnselected);
                    host.fontPreviewHolder.titleView.setTextColor(host.unselectedTintColor);
                    host.latinIme.inputFlag = Boolean.FALSE;
                    host.latinIme.getCurrentInputConnection().clearMetaKeyStates(5);
                    ExtractedText mExtractedText3 = host.currentExtractedText();
                    // Collapses the selection to its start after the copy.
                    host.latinIme.getCurrentInputConnection().setSelection(mExtractedText3.selectionStart, mExtractedText3.selectionStart);
                } catch (Exception e5) {
                }
                break;
            case 28:
                // Hides the loading view, clears inputFlagEnabled, closes the panels, and drops
                // the selection observer.
                View view3 = host.loadingView;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                host.latinIme.inputFlagEnabled = Boolean.FALSE;
                host.hidePanels();
                host.latinIme.selectionObserver = null;
                break;
            default:
            FontPanelController controller24 = host;
            try {
                // Any other id moves the cursor. Non-empty input is required, and exceptions are
                // ignored.
                controller24.ensureKeyboardView();
                if (!controller24.isInputEmpty()) {
                    // While isAnimating is set and text is selected, the selection is collapsed to
                    // offset 0, isAnimating is cleared, and the title view's click handler runs.
                    if (controller24.latinIme.getCurrentInputConnection() != null && controller24.isAnimating && controller24.getSelectedTextLength() > 0) {
                        controller24.latinIme.getCurrentInputConnection().setSelection(0, 0);
                        controller24.isAnimating = false;
                        controller24.fontPreviewHolder.titleView.performClick();
                    } else if (controller24.getSelectedTextLength() > 0 || controller24.currentExtractedText().selectionStart > 0) {
                        // Déplace le curseur d'une ligne vers le haut (KEYCODE_DPAD_UP).
                        controller24.latinIme.sendDownUpKeyEvents(19);
                        // After the move, image3's tint and the choice between image5 and image2
                        // follow whether text is still selected.
                        DeviceInfo.applyTint(controller24.getSelectedTextLength() > 0, controller24.secondaryUnselectedTint, controller24.keyTintCode, controller24.fontPreviewHolder.image3);
                        if (controller24.getSelectedTextLength() > 0) {
                            controller24.fontPreviewHolder.image5.setVisibility(8);
                            controller24.fontPreviewHolder.image2.setVisibility(0);
                        } else {
                            controller24.fontPreviewHolder.image5.setVisibility(0);
                            controller24.fontPreviewHolder.image2.setVisibility(8);
                        }
                    }
                }
            } catch (Exception e6) {
            }
                break;
        }
    }
}
