/*
 * Runs when a language row's layout name is tapped. It dismisses any showing subtype dialog, puts
 * a new one in the activity's subtypeDialog field and, unless the activity is finishing, sets it
 * up, shows it and fills its list with the language's subtypes. That one field holds the current
 * dialog, so each tap replaces the last, and the subtype click handler receives the same dialog.
 * The list adapter's activity and SubtypeManager both come from the language adapter.
 */
package com.selrabex.fotoaikeyboard.database;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.SubtypeListDialogBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageSubtypeAdapter;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageViewHolder;
import com.selrabex.fotoaikeyboard.languagepanel.SubtypeClickAction;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a language row's layout name in the keyboard-languages settings: shows that language's
 * subtype list in a dialog over the activity (ShowDialogAction mode 1).
 */
public final class SubtypeListDialogAction implements Function1<View, Unit> {
    public final LanguageListAdapter adapter;
    public final KeyboardLanguageDataModel language;
    public final List subTypes;
    public final LanguageViewHolder holder;
    /**
     * Position handed on to SubtypeClickAction together with the activity and the dialog.
     */
    public final int index;

    public SubtypeListDialogAction(LanguageListAdapter adapter, KeyboardLanguageDataModel language, List subTypes,
            LanguageViewHolder holder, int index) {
        this.adapter = adapter;
        this.language = language;
        this.subTypes = subTypes;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        LanguageListAdapter languageAdapter = this.adapter;
        KeyboardLanguageDataModel languageModel = this.language;
        // The language adapter's displayLocale is the SubtypeManager the subtype list adapter
        // gets.
        SubtypeManager richImm = languageAdapter.displayLocale;
        List subTypeList = this.subTypes;
        MultiLayoutBinding languageLayoutName = this.holder.binding;
        // The cast throws unless the language adapter was built with a
        // SettingKeyboardLanguagesActivity.
        SettingKeyboardLanguagesActivity activity = (SettingKeyboardLanguagesActivity) languageAdapter.activity;
        Dialog dialog = activity.subtypeDialog;
        // The Boolean is null when no dialog exists, and isTrue counts that as not showing, so
        // only a visible dialog is dismissed.
        if (BooleanHelper.isTrue(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null)) {
            Dialog showingDialog = activity.subtypeDialog;
            if (showingDialog != null) {
                showingDialog.dismiss();
            }
        }
        // The old reference is replaced whether or not it was showing.
        activity.subtypeDialog = new Dialog(activity, R.style.applicationDialog);
        // If the activity is finishing, the new dialog is stored but never configured or shown.
        if (!activity.isFinishing()) {
            Dialog newDialog = activity.subtypeDialog;
            if (newDialog != null) {
                newDialog.requestWindowFeature(1);
                // A back press or a touch outside both close the dialog.
                newDialog.setCancelable(true);
                newDialog.setCanceledOnTouchOutside(true);
            }
            // Inflated with no parent; its root becomes the dialog's content view.
            SubtypeListDialogBinding binding = SubtypeListDialogBinding.inflate(LayoutInflater.from(activity));
            Dialog contentDialog = activity.subtypeDialog;
            if (contentDialog != null) {
                contentDialog.setContentView(binding.getRoot());
            }
            Dialog attachedDialog = activity.subtypeDialog;
            Window window;
            WindowManager.LayoutParams attributes;
            // attributes stays null when there is no dialog or no window yet, and the token step
            // below is then skipped.
            if (attachedDialog != null && (window = attachedDialog.getWindow()) != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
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
                    // The edited attributes are written back before the flags, background and size
                    // are set.
                    dialogWindow.setAttributes(attributes);
                    dialogWindow.addFlags(131072);
                    // A transparent window background means only the inflated layout draws.
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    // Width is the screen width minus 50 pixels, and -2 is WRAP_CONTENT for the
                    // height. For example, a 1080-pixel-wide screen gives a 1030-pixel-wide
                    // dialog.
                    dialogWindow.setLayout(AdSizeHelper.getScreenWidth(activity) - 50, -2);
                }
            }
            Dialog shownDialog = activity.subtypeDialog;
            if (shownDialog != null) {
                // Shown before the list is filled; the RecyclerView lays its rows out once the
                // adapter below is set.
                shownDialog.show();
            }
            // The click action gets the dialog now in the field, the one just shown.
            Dialog subtypeDialog = activity.subtypeDialog;
            RecyclerView subtypeList = (RecyclerView) binding.subtypeList;
            subtypeList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            String languageLocalCode = languageModel.languageLocalCode;
            SubtypeClickAction clickAction = new SubtypeClickAction(activity, subtypeDialog, this.index);
            // The settings list uses no custom colours. Both colour arguments are 0, and null is
            // passed where the keyboard panel passes "keyboard".
            Integer zero = 0;
            subtypeList.setAdapter(new LanguageSubtypeAdapter(activity, languageLocalCode, richImm, subTypeList,
                zero, zero, null, clickAction));
        }
        // Returns Unit whether the dialog was shown or skipped.
        return Unit.INSTANCE;
    }
}
