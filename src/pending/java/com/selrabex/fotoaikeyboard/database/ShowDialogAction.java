/*
 * Builds and shows a dialog listing a language's subtypes when a language row is tapped, either in
 * the keyboard's language panel or on the keyboard language settings screen. Instances are Kotlin
 * function objects: invoke casts its argument to View, runs onClick and returns Unit, and onClick
 * picks the branch by mode. Both branches first dismiss any subtype dialog already showing from
 * the panel or activity. Each then builds a fresh dialog from the same binding, attaches it to the
 * tapped row's window and shows it. Only after that does it fill the dialog's list with a
 * LanguageSubtypeAdapter.
 */
package com.selrabex.fotoaikeyboard.database;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.SubtypeListDialogBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.drawable.DrawableCompat;
import com.selrabex.fotoaikeyboard.inputmethod.RichInputMethodManager;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageAdapter;
import com.selrabex.fotoaikeyboard.languageadapter.SectionViewHolder;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageSubtypeAdapter;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageViewHolder;
import com.selrabex.fotoaikeyboard.languagepanel.KeyboardSubtypeListener;
import com.selrabex.fotoaikeyboard.languagepanel.LanguagePanel;
import com.selrabex.fotoaikeyboard.languagepanel.SubtypeClickAction;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;

import java.util.List;

/**
 * Click handler that opens a language row's subtype list. The mode also fixes the types of owner
 * and callback. Mode 1 (the settings list) and any other mode (the keyboard panel) both expect a
 * LanguageListAdapter and a LanguageViewHolder. A mismatched pair fails with ClassCastException on
 * click.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    /**
     * owner, language, subTypes and callback are held as Object and cast inside each branch; in
     * both branches language must be a KeyboardLanguageDataModel and subTypes a List.
     */
    public final Object owner;
    public final Object language;
    public final Object subTypes;
    public final Object callback;
    /**
     * mode picks the branch in onClick; index is passed unchanged to SubtypeClickAction.
     */
    public final int mode;
    public final int index;

    public ShowDialogAction(
        androidx.recyclerview.widget.RecyclerView.Adapter adapter,
        KeyboardLanguageDataModel keyboardLanguageDataModel,
        List list,
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
        int i,
        int i1
    ) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(
            1
        );
        this.mode = i1;
        this.owner = adapter;
        this.language = keyboardLanguageDataModel;
        this.subTypes = list;
        this.callback = holder;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a View fails here with ClassCastException.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    // Keyboard panel: shows the subtype list styled with the panel's colours
    private final void showKeyboardSubtypeDialog(View view) {
        // The holder's binding provides the row view whose window token will host the dialog.
        LanguageListAdapter languageListAdapter = (LanguageListAdapter) this.owner;
        KeyboardSubtypeListener subtypeListener = languageListAdapter.subtypeListener;
        KeyboardLanguageDataModel languageModel = (KeyboardLanguageDataModel) this.language;
        RichInputMethodManager richImm = languageListAdapter.richImm;
        List subTypeList = (List) this.subTypes;
        MultiLayoutBinding languageLayoutName = ((LanguageViewHolder) this.callback).binding;
        LanguagePanel panel = subtypeListener.panel;
        Dialog dialog = panel.subtypeDialog;
        // Only one subtype dialog per panel: a showing dialog is dismissed before
        // panel.subtypeDialog is overwritten, so it is not left on screen with nothing referring
        // to it.
        if (BooleanHelper.isTrue(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null)) {
            Dialog showingDialog = panel.subtypeDialog;
            if (showingDialog != null) {
                showingDialog.dismiss();
            }
        }
        Context context = subtypeListener.context;
        // The dialog is built on the listener's context and stored in the panel straight away;
        // every later step reads it back through panel.subtypeDialog.
        Dialog newDialog = new Dialog(context, R.style.EnableKeyboardDialogTheme);
        panel.subtypeDialog = newDialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // is called.
        newDialog.requestWindowFeature(1);
        newDialog.setCancelable(true);
        newDialog.setCanceledOnTouchOutside(true);
        SubtypeListDialogBinding binding = SubtypeListDialogBinding.inflate(LayoutInflater.from(context));
        Dialog contentDialog = panel.subtypeDialog;
        if (contentDialog != null) {
            contentDialog.setContentView(binding.getRoot());
        }
        ((AppCompatTextView) binding.title).setTextColor(panel.textColor);
        // The container's bordered background is tinted with the panel's tintColor.
        Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.bg_white_gray_border);
        DrawableCompat.setTint(drawable, panel.tintColor);
        ((ConstraintLayout) binding.container).setBackground(drawable);
        // The window attributes are changed in place and then set back on the same window further
        // down.
        Dialog attachedDialog = panel.subtypeDialog;
        Window window;
        WindowManager.LayoutParams attributes;
        if (attachedDialog != null && (window = attachedDialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // Attach the dialog to the window of the tapped language row
            IBinder windowToken = ((AppCompatTextView) languageLayoutName.languageName).getWindowToken();
            attributes.token = windowToken != null ? windowToken : null;
            Dialog ownerDialog = panel.subtypeDialog;
            Window ownerWindow;
            WindowManager.LayoutParams ownerAttributes;
            if (ownerDialog != null && (ownerWindow = ownerDialog.getWindow()) != null) {
                ownerAttributes = ownerWindow.getAttributes();
            } else {
                ownerAttributes = null;
            }
            attributes.copyFrom(ownerAttributes);
            // Type 1003 is TYPE_APPLICATION_ATTACHED_DIALOG, a sub-window that relies on the
            // parent token set just above.
            attributes.type = 1003;
        }
        Dialog styledDialog = panel.subtypeDialog;
        if (styledDialog != null) {
            Window dialogWindow = styledDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setAttributes(attributes);
                // 131072 is FLAG_ALT_FOCUSABLE_IM, which inverts how the window interacts with the
                // input method; the transparent background lets the bound layout's own background
                // show instead.
                dialogWindow.addFlags(131072);
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        Dialog shownDialog = panel.subtypeDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
        // The list adapter is set after show(); the dialog is read back from the panel so that
        // SubtypeClickAction gets the same instance that was shown.
        Dialog subtypeDialog = panel.subtypeDialog;
        RecyclerView subtypeList = (RecyclerView) binding.subtypeList;
        // Orientation 1 is vertical, and the list is not reversed.
        subtypeList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Context themedContext = panel.themedContext;
        String languageLocalCode = languageModel.languageLocalCode;
        Integer textColor = panel.textColor;
        // With useDefaultColors the text colour is dropped and 0 is passed instead; otherwise
        // panel.textColor is passed, and it also becomes 0 when it is null.
        if (panel.useDefaultColors) {
            textColor = null;
        }
        Integer selectedTextColor = textColor != null ? textColor.intValue() : 0;
        Integer highlightColor = panel.highlightColor;
        // The click action receives the panel, this row's index and the dialog that was just
        // shown.
        SubtypeClickAction clickAction = new SubtypeClickAction(panel, this.index, subtypeDialog);
        subtypeList.setAdapter(new LanguageSubtypeAdapter(themedContext, languageLocalCode, richImm, subTypeList,
            selectedTextColor, highlightColor, "keyboard", clickAction));
    }


    // Settings screen: shows the subtype list over the languages activity
    private final void showSettingsSubtypeDialog(View view) {
        LanguageListAdapter languageAdapter = (LanguageListAdapter) this.owner;
        KeyboardLanguageDataModel languageModel = (KeyboardLanguageDataModel) this.language;
        // In this branch the adapter's displayLocale SubtypeManager goes into the subtype adapter,
        // where the keyboard branch passes a RichInputMethodManager.
        SubtypeManager richImm = languageAdapter.displayLocale;
        List subTypeList = (List) this.subTypes;
        MultiLayoutBinding languageLayoutName = ((LanguageViewHolder) this.callback).binding;
        // The adapter's activity must be a SettingKeyboardLanguagesActivity, or this cast throws.
        SettingKeyboardLanguagesActivity activity = (SettingKeyboardLanguagesActivity) languageAdapter.activity;
        Dialog dialog = activity.subtypeDialog;
        if (BooleanHelper.isTrue(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null)) {
            Dialog showingDialog = activity.subtypeDialog;
            if (showingDialog != null) {
                showingDialog.dismiss();
            }
        }
        // The new dialog is stored even when the activity is finishing; in that case it is never
        // configured or shown, so nothing appears for a closing activity.
        activity.subtypeDialog = new Dialog(activity, R.style.applicationDialog);
        if (!activity.isFinishing()) {
            Dialog newDialog = activity.subtypeDialog;
            if (newDialog != null) {
                newDialog.requestWindowFeature(1);
                newDialog.setCancelable(true);
                newDialog.setCanceledOnTouchOutside(true);
            }
            SubtypeListDialogBinding binding = SubtypeListDialogBinding.inflate(LayoutInflater.from(activity));
            Dialog contentDialog = activity.subtypeDialog;
            if (contentDialog != null) {
                contentDialog.setContentView(binding.getRoot());
            }
            Dialog attachedDialog = activity.subtypeDialog;
            Window window;
            WindowManager.LayoutParams attributes;
            if (attachedDialog != null && (window = attachedDialog.getWindow()) != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            // Unlike the keyboard branch, the token is read from contentLayout and assigned even
            // when it is null.
            if (attributes != null) {
                // Attach the dialog to the window of the tapped language row
                attributes.token = ((AppCompatTextView) languageLayoutName.contentLayout).getWindowToken();
                Dialog ownerDialog = activity.subtypeDialog;
                Window ownerWindow;
                WindowManager.LayoutParams ownerAttributes;
                if (ownerDialog != null && (ownerWindow = ownerDialog.getWindow()) != null) {
                    ownerAttributes = ownerWindow.getAttributes();
                } else {
                    ownerAttributes = null;
                }
                attributes.copyFrom(ownerAttributes);
                attributes.type = 1003;
            }
            Dialog styledDialog = activity.subtypeDialog;
            if (styledDialog != null) {
                Window dialogWindow = styledDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setAttributes(attributes);
                    dialogWindow.addFlags(131072);
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    // Width is the screen width minus 50, and -2 is WRAP_CONTENT for the height;
                    // for example, a reported width of 1080 gives a dialog 1030 wide.
                    dialogWindow.setLayout(AdSizeHelper.getScreenWidth(activity) - 50, -2);
                }
            }
            Dialog shownDialog = activity.subtypeDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
            Dialog subtypeDialog = activity.subtypeDialog;
            RecyclerView subtypeList = (RecyclerView) binding.subtypeList;
            subtypeList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            String languageLocalCode = languageModel.languageLocalCode;
            // The argument order here is activity, dialog, index, unlike the panel form, which
            // takes panel, index, dialog.
            SubtypeClickAction clickAction = new SubtypeClickAction(activity, subtypeDialog, this.index);
            // No theme colours are used on this screen: both colour arguments are 0, and the
            // string argument is null where the keyboard branch passes "keyboard".
            Integer zero = 0;
            subtypeList.setAdapter(new LanguageSubtypeAdapter(activity, languageLocalCode, richImm, subTypeList,
                zero, zero, null, clickAction));
        }
    }


    public final void onClick(View view) {
        // Only mode 1 opens the settings dialog; every other value, including 0, goes to the
        // keyboard panel.
        switch (this.mode) {
            case 1:
                showSettingsSubtypeDialog(view);
                return;
            default:
                showKeyboardSubtypeDialog(view);
                return;

        }
    }
}
