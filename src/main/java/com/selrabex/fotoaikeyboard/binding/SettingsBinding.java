/*
 * Binds two settings-style screens through one class: each constructor stores a different set of
 * widgets in shared fields, while the static bind builds the preferences variant by looking up its
 * ten switches in an already inflated view. Fields that differ between the two screens are typed
 * ViewGroup, View or Object so both constructors can fill them. Each constructor also copies some
 * of them into named aliases that stay null under the other constructor. getRoot returns the view
 * given to bind when there is one, else rowLayout.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    /**
     * Root for instances made directly by either constructor; bind passes null here, so its
     * instances depend on rootView instead.
     */
    public final ConstraintLayout rowLayout;

    public final ConstraintLayout rowTheme;

    public final ConstraintLayout rowFont;

    public final ConstraintLayout rowSound;

    public final ConstraintLayout rowNotify;

    public final ConstraintLayout rowLanguage;

    public final ConstraintLayout rowPrivacy;

    public final ConstraintLayout rowAbout;

    public final ConstraintLayout rowHelp;

    public final ConstraintLayout rowRate;

    public final ConstraintLayout rowShare;

    public final ConstraintLayout rowBackup;

    public final ConstraintLayout rowRestore;

    public final ConstraintLayout rowReset;

    public final ConstraintLayout rowUpdate;

    public final ConstraintLayout rowFeedback;

    public final ConstraintLayout rowLicense;

    public final ConstraintLayout rowExtra;

    /**
     * A ConstraintLayout from the first constructor, a CardView from the second.
     */
    public final ViewGroup firstPanel;

    public final ViewGroup secondPanel;

    /**
     * Holds a ConstraintLayout under the first constructor and a ThemeItemBinding under the
     * second, hence the Object type; callers must cast according to which constructor ran.
     */
    public final Object included;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    /**
     * The ten option fields take image views, cards and layouts from the first constructor but
     * Switch widgets from the second, so only the second fills them with switches.
     */
    public final View firstOption;

    public final View secondOption;

    public final View thirdOption;

    public final View fourthOption;

    public final View fifthOption;

    public final View sixthOption;

    public final View seventhOption;

    public final View eighthOption;

    public final View ninthOption;

    public final View tenthOption;

    /**
     * A text view under both constructors; null on instances made by bind.
     */
    public final AppCompatTextView title;

    public final View firstDetail;

    public final View secondDetail;

    public final View thirdDetail;

    /**
     * A ThemeItemBinding from the first constructor, a text view from the second; the first also
     * aliases it as settingsModel.
     */
    public final Object footer;

    /** First constructor (photo upload screen): the included card binding and the root under the names it reads. */
    public Object settingsModel;
    public ConstraintLayout rootGroup;

    /** The ten preference switches of the second constructor, under their layout ids. */
    public View switchAutoCorrect, switchDarkMode, switchHaptics, switchNumberRow, switchEmoji, switchNotify,
            switchVibrate, switchSound, switchAnalytics, switchSuggest;

    /** The view passed to bind, used as the root when set. */
    private View rootView;

    /**
     * Leaves all ten switch aliases null. Its parameter order differs from the field order:
     * secondOption, a card, comes right after rowUpdate, and firstOption, a layout that also
     * becomes rootGroup, comes second to last.
     */
    public SettingsBinding(ConstraintLayout rowLayout, ConstraintLayout rowTheme,
                           ConstraintLayout rowFont, ConstraintLayout rowSound,
                           ConstraintLayout rowNotify, ConstraintLayout rowLanguage,
                           ConstraintLayout rowPrivacy, ConstraintLayout rowAbout,
                           ConstraintLayout rowHelp, ConstraintLayout rowRate,
                           ConstraintLayout rowShare, ConstraintLayout rowBackup,
                           ConstraintLayout rowRestore, ConstraintLayout rowReset,
                           ConstraintLayout rowUpdate, MaterialCardView secondOption,
                           ConstraintLayout rowFeedback, ConstraintLayout rowLicense,
                           ConstraintLayout rowExtra, ConstraintLayout firstPanel,
                           ConstraintLayout secondPanel, ConstraintLayout included,
                           ShapeableImageView thirdOption, ShapeableImageView fourthOption,
                           ShapeableImageView fifthOption, AppCompatImageView firstIcon,
                           AppCompatImageView secondIcon, AppCompatImageView ninthOption,
                           AppCompatImageView tenthOption, ShapeableImageView sixthOption,
                           ShapeableImageView seventhOption, ShapeableImageView eighthOption,
                           AppCompatImageView firstDetail, AppCompatImageView secondDetail,
                           AppCompatImageView thirdDetail, ThemeItemBinding footer,
                           ConstraintLayout firstOption, AppCompatTextView title) {
        this.rowLayout = rowLayout;
        this.rowTheme = rowTheme;
        this.rowFont = rowFont;
        this.rowSound = rowSound;
        this.rowNotify = rowNotify;
        this.rowLanguage = rowLanguage;
        this.rowPrivacy = rowPrivacy;
        this.rowAbout = rowAbout;
        this.rowHelp = rowHelp;
        this.rowRate = rowRate;
        this.rowShare = rowShare;
        this.rowBackup = rowBackup;
        this.rowRestore = rowRestore;
        this.rowReset = rowReset;
        this.rowUpdate = rowUpdate;
        this.secondOption = secondOption;
        this.rowFeedback = rowFeedback;
        this.rowLicense = rowLicense;
        this.rowExtra = rowExtra;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.included = included;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.footer = footer;
        this.firstOption = firstOption;
        this.title = title;
        // Only this constructor sets these aliases, so they are null on instances built by the
        // second constructor or by bind.
        settingsModel = footer;
        rootGroup = firstOption;
    }

    /**
     * Used by bind with every row, panel, icon and text argument null; takes the ten Switch
     * widgets in order and leaves settingsModel and rootGroup null.
     */
    public SettingsBinding(ConstraintLayout rowLayout, ConstraintLayout rowTheme,
                           ConstraintLayout rowFont, ConstraintLayout rowSound,
                           ConstraintLayout rowNotify, ConstraintLayout rowLanguage,
                           ConstraintLayout rowPrivacy, ConstraintLayout rowAbout,
                           ConstraintLayout rowHelp, ConstraintLayout rowRate,
                           ConstraintLayout rowShare, ConstraintLayout rowBackup,
                           ConstraintLayout rowRestore, ConstraintLayout rowReset,
                           ConstraintLayout rowUpdate, ConstraintLayout rowFeedback,
                           ConstraintLayout rowLicense, ConstraintLayout rowExtra,
                           CardView firstPanel, CardView secondPanel,
                           ThemeItemBinding included, AppCompatImageView firstIcon,
                           AppCompatImageView secondIcon, Switch firstOption,
                           Switch secondOption, Switch thirdOption, Switch fourthOption,
                           Switch fifthOption, Switch sixthOption, Switch seventhOption,
                           Switch eighthOption, Switch ninthOption, Switch tenthOption,
                           AppCompatTextView title, AppCompatTextView firstDetail,
                           AppCompatTextView secondDetail, AppCompatTextView thirdDetail,
                           AppCompatTextView footer) {
        this.rowLayout = rowLayout;
        this.rowTheme = rowTheme;
        this.rowFont = rowFont;
        this.rowSound = rowSound;
        this.rowNotify = rowNotify;
        this.rowLanguage = rowLanguage;
        this.rowPrivacy = rowPrivacy;
        this.rowAbout = rowAbout;
        this.rowHelp = rowHelp;
        this.rowRate = rowRate;
        this.rowShare = rowShare;
        this.rowBackup = rowBackup;
        this.rowRestore = rowRestore;
        this.rowReset = rowReset;
        this.rowUpdate = rowUpdate;
        this.rowFeedback = rowFeedback;
        this.rowLicense = rowLicense;
        this.rowExtra = rowExtra;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.included = included;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.title = title;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.footer = footer;
        // The aliases point at the same Switch objects as the numbered fields, so firstOption and
        // switchAutoCorrect are one widget; this order must match the ids array in bind.
        switchAutoCorrect = firstOption;
        switchDarkMode = secondOption;
        switchHaptics = thirdOption;
        switchNumberRow = fourthOption;
        switchEmoji = fifthOption;
        switchNotify = sixthOption;
        switchVibrate = seventhOption;
        switchSound = eighthOption;
        switchAnalytics = ninthOption;
        switchSuggest = tenthOption;
    }

    /**
     * Binds the keyboard preferences screen (activity_setting_preferences): its ten switches by id,
     * in the second constructor's order. That layout has none of the rows, so getRoot returns the passed view.
     */
    public static SettingsBinding bind(View view) {
        // Typed as ConstraintLayout so the null rows, together with the CardView cast below, make
        // the first constructor inapplicable and select the second.
        ConstraintLayout row = null;
        // Order matters: position i lands in the i-th Switch parameter, so ids[0] becomes
        // firstOption and switchAutoCorrect, and ids[9] becomes tenthOption and switchSuggest.
        int[] ids = {R.id.switchAutoCorrect, R.id.switchDarkMode, R.id.switchHaptics, R.id.switchNumberRow, R.id.switchEmoji,
                R.id.switchNotify, R.id.switchVibrate, R.id.switchSound, R.id.switchAnalytics, R.id.switchSuggest};
        Switch[] s = new Switch[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first id not found under view and throws before any binding
            // exists, for example when switchHaptics is absent; a view of another class under one
            // of these ids fails with a ClassCastException on this assignment instead.
            s[i] = view.findViewById(ids[i]);
            if (s[i] == null) {
                // getResourceName yields the full package:id/name form of the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Thirty-eight arguments: eighteen null rows, five null panel, include and icon slots, the
        // ten switches, then five null text views.
        SettingsBinding binding = new SettingsBinding(row, row, row, row, row, row, row, row, row, row, row, row, row, row, row, row, row, row,
                (CardView) null, null, null, null, null, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                null, null, null, null, null);
        // Without this, getRoot would fall back to rowLayout, which is null here.
        binding.rootView = view;
        return binding;
    }

    /**
     * Both constructors use rowLayout as the root; bind uses the view it was given.
     */
    @Override
    public View getRoot() {
        // rootView is set only by bind, so directly constructed instances always get rowLayout.
        return this.rootView != null ? this.rootView : this.rowLayout;
    }
}
