/*
 * Holds direct references to the 34 views of one screen layout, so code can reach them without
 * lookups. Every reference is passed to the constructor, stored in a final field and never changes
 * afterwards. getRoot hands out rootLayout as the binding's top view. Nothing here inflates a
 * layout or finds views, so the binding is only as correct as the views its caller supplies.
 */
package com.selrabex.fotoaikeyboard.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ScreenLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot, which makes it the one view the ViewBinding contract exposes.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * The only list view in the binding; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final AppCompatImageView lockImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView starImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final ConstraintLayout toggleLayout;
    /**
     * The only SwitchCompat field; this class never touches its checked state or listeners.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView sizeText;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View separatorView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    public ScreenLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView countText, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout sectionLayout, @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout footerLayout, @NonNull CardView cardView, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView editImage, @NonNull AppCompatImageView lockImage, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView starImage, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView menuImage, @NonNull ConstraintLayout toggleLayout, @NonNull SwitchCompat toggleSwitch, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView sizeText, @NonNull View separatorView, @NonNull View dividerView, @NonNull ConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.closeImage = closeImage;
        this.sectionLayout = sectionLayout;
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.deleteImage = deleteImage;
        this.editImage = editImage;
        this.lockImage = lockImage;
        this.contentLayout = contentLayout;
        this.starImage = starImage;
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.menuImage = menuImage;
        this.toggleLayout = toggleLayout;
        this.toggleSwitch = toggleSwitch;
        this.timeText = timeText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.sizeText = sizeText;
        this.separatorView = separatorView;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
    }

    /**
     * Returns the stored rootLayout field each time, never a new view, so repeated calls give the
     * same object.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
