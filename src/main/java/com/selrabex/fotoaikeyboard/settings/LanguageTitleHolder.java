/*
 * Holds the views of one language-title row in a RecyclerView. inflate builds the row from its
 * layout, finds the title text view inside it and fails at once if that child is absent. The row
 * is created with view type 4. getRoot hands the ConstraintLayout root back to whatever binds or
 * attaches the row.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinder;

public final class LanguageTitleHolder implements ViewBinding {
    public final int viewType;
    public final ConstraintLayout layout;
    public final AppCompatTextView title;

    public LanguageTitleHolder(ConstraintLayout layout, AppCompatTextView title,int viewType) {
        this.viewType=viewType;
        this.layout = layout;
        this.title = title;
    }

    public static LanguageTitleHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing false with the parent lets the parent supply layout params while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.setting_item_language_title, parent, false);
        int i = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBinder.findChildViewById(i, view);
        if (title == null) {
            // The message carries the full resource name of the missing id, so a layout lacking
            // the title view is easy to trace.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new LanguageTitleHolder((ConstraintLayout) view, title,4);
    }

    @Override
    public View getRoot() {
        // Both branches return the same layout, so the root is the same whatever viewType holds.
        switch (this.viewType){
            case 0: return (ConstraintLayout) this.layout;
            default: return (ConstraintLayout) this.layout;
        }
    }
}
