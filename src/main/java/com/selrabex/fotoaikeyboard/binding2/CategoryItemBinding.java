/*
 * Binds a ConstraintLayout holding an image and a title, built from one of two layouts: the ask-AI
 * keyboard item, inflated against a parent, or the sticker store tab, inflated without one. Each
 * inflate path looks up both children in order and throws a NullPointerException naming the first
 * missing one. In both paths the root serves as rootLayout and container, and getRoot returns it.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;

public final class CategoryItemBinding implements ViewBinding {
    /**
     * Marks which path built the binding: 2 from the parent-taking inflate, 0 from the tab
     * inflate; getRoot returns rootLayout for either value.
     */
    public final int rootId;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;

    public CategoryItemBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout container,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            int rootId) {
        this.rootId = rootId;
        this.rootLayout = rootLayout;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Takes the image ahead of the container and no id argument, fixing rootId at 0.
     */
    public CategoryItemBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView imageView,
            ConstraintLayout container,
            AppCompatTextView titleView) {
        this.rootId = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the root take layout params from the
        // parent without being added to it by this call.
        View root = inflater.inflate(R.layout.item_ask_ai_keyboard, parent, false);
        ConstraintLayout container = (ConstraintLayout) root;
        // id follows each lookup so the message names the view that was missing: if imageView is
        // found but tvTitle is not, id is R.id.tvTitle when the throw runs.
        int id = R.id.imageView;
        AppCompatImageView imageView = (AppCompatImageView) CommonUtils.findChildViewById(R.id.imageView, root);
        if (imageView != null) {
            id = R.id.tvTitle;
            AppCompatTextView titleView = (AppCompatTextView) CommonUtils.findChildViewById(R.id.tvTitle, root);
            if (titleView != null) {
                return new CategoryItemBinding(container, container, imageView, titleView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container.
        View root = inflater.inflate(R.layout.custom_tabs_sticker_store, null, false);
        int id = R.id.icon_view;
        AppCompatImageView imageView = (AppCompatImageView) CommonUtils.findChildViewById(R.id.icon_view, root);
        if (imageView != null) {
            ConstraintLayout container = (ConstraintLayout) root;
            id = R.id.tab_title_text;
            AppCompatTextView titleView = (AppCompatTextView) CommonUtils.findChildViewById(R.id.tab_title_text, root);
            if (titleView != null) {
                return new CategoryItemBinding(container, imageView, container, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.rootId) {
            case 2:
                return this.rootLayout;

            default:
                return this.rootLayout;
        }
    }
}
