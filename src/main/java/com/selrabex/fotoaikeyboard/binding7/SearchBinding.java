/*
 * Holds the views of a search layout: an outer root with top and bottom sections, a text input
 * with search, clear and back icons, a result RecyclerView, an emptyView and a title. Every field
 * is final and set once by either constructor, which fill the same ten fields. getRoot hands back
 * the outer layout so the whole hierarchy can be attached through the binding.
 */
package com.selrabex.fotoaikeyboard.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.decor.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final AppCompatImageView backIcon;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView clearIcon;
    public final View emptyView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;
    public final RecyclerView resultList;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final ConstraintLayout topLayout;

    /**
     * Takes emptyView ninth, after resultList and before titleView.
     */
    public SearchBinding(ConstraintLayout rootLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatEditText searchInput, AppCompatImageView searchIcon, AppCompatImageView clearIcon, AppCompatImageView backIcon, RecyclerView resultList, View emptyView, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.emptyView = emptyView;
        this.titleView = titleView;
    }

    /**
     * Same ten fields as the other constructor, but emptyView comes fifth, right after
     * searchInput; since the overloads differ only in where that View sits, a caller must follow
     * the order of the one it calls or views land in the wrong fields.
     */
    public SearchBinding(ConstraintLayout rootLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatEditText searchInput, View emptyView, AppCompatImageView searchIcon, AppCompatImageView clearIcon, AppCompatImageView backIcon, RecyclerView resultList, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
