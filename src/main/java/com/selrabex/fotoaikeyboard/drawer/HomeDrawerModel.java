/*
 * An immutable value describing one drawer entry: an icon, a title, an optional badge with its
 * tint, a highlight flag, an event string and a redirection string. The constructor takes a bit
 * mask that can reset the trailing arguments to zero or false, so callers can pass placeholders.
 * Equality, hashing and text form all cover the same seven fields.
 */
package com.selrabex.fotoaikeyboard.drawer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrabex.fotoaikeyboard.util.HashUtils;

import unnamed.ViewInflater;

public final class HomeDrawerModel {
    public final @DrawableRes int icon;
    public final @StringRes int titleRes;
    public final @StringRes int badgesTextRes;
    public final @ColorRes int badgesTintColor;
    public final boolean highlightItem;
    public final @StringRes int event;
    public final @StringRes int enumRedirection;

    /**
     * Each set bit of {@code defaultsMask} (4, 8, 16, 32, 64) replaces the matching argument,
     * from {@code badgesTextRes} on, with its default value.
     */
    public HomeDrawerModel(
        @DrawableRes int icon,
        @StringRes int titleRes,
        @StringRes int badgesTextRes,
        @ColorRes int badgesTintColor,
        boolean highlightItem,
        @StringRes int event,
        @StringRes int enumRedirection,
        int defaultsMask) {
        // Bits 1 and 2 are never checked, so icon and titleRes are always stored as passed.
        this.icon = icon;
        this.titleRes = titleRes;
        // Example mask 92 = 4 + 8 + 16 + 64: the badge text, tint, highlight and redirection are
        // reset, and only the event argument is kept.
        this.badgesTextRes = (defaultsMask & 4) != 0 ? 0 : badgesTextRes;
        this.badgesTintColor = (defaultsMask & 8) != 0 ? 0 : badgesTintColor;
        this.highlightItem = (defaultsMask & 16) != 0 ? false : highlightItem;
        this.event = (defaultsMask & 32) != 0 ? 0 : event;
        this.enumRedirection = (defaultsMask & 64) != 0 ? 0 : enumRedirection;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The fields are compared one by one, and the first mismatch returns false. Any field
        // added here must also be added to hashCode.
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeDrawerModel)) {
            return false;
        }
        HomeDrawerModel other = (HomeDrawerModel) o;
        if (this.icon != other.icon) {
            return false;
        }
        if (this.titleRes != other.titleRes) {
            return false;
        }
        if (this.badgesTextRes != other.badgesTextRes) {
            return false;
        }
        if (this.badgesTintColor != other.badgesTintColor) {
            return false;
        }
        if (this.highlightItem != other.highlightItem) {
            return false;
        }
        if (this.event != other.event) {
            return false;
        }
        return this.enumRedirection == other.enumRedirection;
    }

    @Override
    public int hashCode() {
        // Starts from icon times 31 and folds in titleRes through highlightItem and event, in
        // field order, with HashUtils.combineHash and multiplier 31. It then adds the hash of
        // enumRedirection, so it reads the same seven fields that equals compares.
        return Integer.hashCode(this.enumRedirection) + HashUtils.combineHash(this.event, HashUtils.combineHash(this.highlightItem, HashUtils.combineHash(this.badgesTintColor, HashUtils.combineHash(this.badgesTextRes, HashUtils.combineHash(this.titleRes, Integer.hashCode(this.icon) * 31, 31), 31), 31), 31), 31);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HomeDrawerModel(icon=").append(this.icon).append(", titleRes=").append(this.titleRes).append(", badgesTextRes=").append(this.badgesTextRes).append(", badgesTintColor=").append(this.badgesTintColor).append(", highlightItem=").append(this.highlightItem).append(", event=").append(this.event).append(", enumRedirection=");
        // ViewInflater.appendAndBuild receives the builder, the last field and the closing
        // parenthesis to finish the text.
        return ViewInflater.appendAndBuild(builder, this.enumRedirection, ")");
    }
}
