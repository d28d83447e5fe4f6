/*
 * Inflates the custom tab layout and binds its icon and name views, failing with the resource name
 * of the first one missing; getRoot and getLayout both return the tab's constraint root.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.util.ViewHolder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class TabItemBinding implements ViewBinding {
    public final int type;

    public final ConstraintLayout layout;

    public final AppCompatImageView icon;

    public final AppCompatTextView name;

    public TabItemBinding(ConstraintLayout layout, AppCompatImageView icon, AppCompatTextView name, int type) {
        this.type = type;
        this.layout = layout;
        this.icon = icon;
        this.name = name;
    }

    public ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }

    public static TabItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes get no LayoutParams until
        // whatever adds the view supplies them.
        View view = inflater.inflate(R.layout.custom_tab, null, false);

        // appNameId holds the id being checked, so each exception names the view that was missing:
        // first the icon, then the name.
        int appNameId = R.id.ivTabIcon;
        AppCompatImageView icon = (AppCompatImageView) ViewHolder.findView(R.id.ivTabIcon, view);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(appNameId));
        }
        appNameId = R.id.tvTabName;

        AppCompatTextView name = (AppCompatTextView) ViewHolder.findView(R.id.tvTabName, view);

        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(appNameId));
        }

        // Type is always 3 for bindings made here.
        return new TabItemBinding((ConstraintLayout) view, icon, name, 3);

    }
}
