/*
 * Holds the views of the add-clipboard-item dialog, all supplied through the public constructor.
 * The class looks nothing up and inflates nothing, so the caller must pass views that belong to
 * one inflated dialog_insert_to_pin tree.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Binding of dialog_insert_to_pin, the keyboard's "add a clipboard item" dialog: the text field,
 * the line under it, the cancel and save buttons and their row, the card and the title.
 */
public final class DialogInsertToPinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomLine;
    public final AppCompatEditText edtAddNewItem;
    public final LinearLayout llDialogBtn;
    public final RelativeLayout rlMain;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are matched only by position, and tvCancel, tvSave and tvTitle share one type.
     * Swapping them at a call site still compiles but binds the wrong view to each field.
     */
    public DialogInsertToPinBinding(ConstraintLayout root, View bottomLine, AppCompatEditText edtAddNewItem,
            LinearLayout llDialogBtn, RelativeLayout rlMain, AppCompatTextView tvCancel, AppCompatTextView tvSave,
            AppCompatTextView tvTitle) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.edtAddNewItem = edtAddNewItem;
        this.llDialogBtn = llDialogBtn;
        this.rlMain = rlMain;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
