/*
 * Holds direct references to the views of the DIY panel layout. The static bind method looks up
 * every view under a given root and passes most of them to the constructor. It then fills the
 * non-final option-row, button and progress fields afterwards, so those fields are set only when
 * bind is used. getRoot hands back the root ConstraintLayout the binding was built from.
 */
package com.selrabex.fotoaikeyboard.binding4;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class PanelLayoutBinding implements ViewBinding {
    public final View divider;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconClose;
    public final AppCompatImageView iconDelete;
    public final AppCompatImageView iconEdit;
    public final AppCompatImageView iconLock;
    public final AppCompatImageView iconSave;
    public final AppCompatImageView iconShare;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutOptions;
    public final ConstraintLayout layoutPreview;
    public final ConstraintLayout layoutTitle;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;
    public final CardView cardContainer;
    public final MyView customView;
    public final SeekBar seekBarAlpha;
    public final SeekBar seekBarBlue;
    public final SeekBar seekBarGreen;
    /**
     * When the binding is built through bind, this holds the view with ID progressBar rather than
     * a view with its own red ID, and the progressBar field below is set to the same object.
     */
    public final SeekBar seekBarRed;
    /** The DIY option rows, back/hide buttons, key brightness bar and loading overlay; set by bind. */
    public ConstraintLayout llKey, llSound, llBlur, llBrightnessKey, llBrightnessLens, llVolume, loadingContainer;
    /**
     * Filled only by bind; findViewById returns null for either ID when no such view sits under
     * the root.
     */
    public View backButton, btnHide;
    /**
     * Set by bind to the same SeekBar object as seekBarRed, so listeners or progress set through
     * either field act on one view.
     */
    public SeekBar progressBar;

    public PanelLayoutBinding(ConstraintLayout rootView, AppCompatImageView iconBack,
                               AppCompatImageView iconClose, AppCompatTextView titleText, ConstraintLayout layoutTitle,
                               ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, View divider,
                               AppCompatImageView iconShare, AppCompatImageView iconLock, AppCompatImageView iconEdit,
                               AppCompatImageView iconDelete, AppCompatImageView iconSave, ConstraintLayout layoutPreview,
                               ConstraintLayout layoutOptions, ConstraintLayout layoutFooter, ConstraintLayout layoutHeader,
                               ConstraintLayout layoutContent, MyView customView, SeekBar seekBarRed,
                               SeekBar seekBarGreen, SeekBar seekBarBlue, SeekBar seekBarAlpha, CardView cardContainer,
                               TabLayout tabLayout, ViewPager2 viewPager) {
        // The root is stored as rootLayout and returned by getRoot, so it must be the top view of
        // the layout.
        this.rootLayout = rootView;
        this.iconBack = iconBack;
        this.iconClose = iconClose;
        this.titleText = titleText;
        this.layoutTitle = layoutTitle;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.divider = divider;
        this.iconShare = iconShare;
        this.iconLock = iconLock;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.iconSave = iconSave;
        this.layoutPreview = layoutPreview;
        this.layoutOptions = layoutOptions;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.customView = customView;
        this.seekBarRed = seekBarRed;
        this.seekBarGreen = seekBarGreen;
        this.seekBarBlue = seekBarBlue;
        this.seekBarAlpha = seekBarAlpha;
        this.cardContainer = cardContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Binds activity_diy from its root view. */
    public static PanelLayoutBinding bind(View root) {
        // findViewById returns null for an ID not present under root, and nothing here checks for
        // it, so a missing view leaves its field null. A view of the wrong class fails with
        // ClassCastException at the inferred cast, and root itself must be a ConstraintLayout.
        PanelLayoutBinding binding = new PanelLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.iconBack),
                root.findViewById(R.id.iconClose), root.findViewById(R.id.titleText), root.findViewById(R.id.layoutTitle),
                root.findViewById(R.id.layoutMiddle), root.findViewById(R.id.layoutBottom), root.findViewById(R.id.divider),
                root.findViewById(R.id.iconShare), root.findViewById(R.id.iconLock), root.findViewById(R.id.iconEdit),
                root.findViewById(R.id.iconDelete), root.findViewById(R.id.iconSave), root.findViewById(R.id.layoutPreview),
                root.findViewById(R.id.layoutOptions), root.findViewById(R.id.layoutFooter), root.findViewById(R.id.layoutHeader),
                root.findViewById(R.id.layoutContent), root.findViewById(R.id.customView), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.seekBarGreen), root.findViewById(R.id.seekBarBlue), root.findViewById(R.id.seekBarAlpha),
                root.findViewById(R.id.cardContainer), root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
        // These fields are not constructor parameters, so they are assigned after construction; a
        // binding made with the constructor alone leaves all of them null.
        binding.llKey = root.findViewById(R.id.llKey);
        binding.llSound = root.findViewById(R.id.llSound);
        binding.llBlur = root.findViewById(R.id.llBlur);
        binding.llBrightnessKey = root.findViewById(R.id.llBrightnessKey);
        binding.llBrightnessLens = root.findViewById(R.id.llBrightnessLens);
        binding.llVolume = root.findViewById(R.id.llVolume);
        binding.loadingContainer = root.findViewById(R.id.loadingContainer);
        binding.backButton = root.findViewById(R.id.backButton);
        binding.btnHide = root.findViewById(R.id.btnHide);
        // Must run after construction, because it copies the seekBarRed reference, which is the
        // progressBar view passed in above.
        binding.progressBar = binding.seekBarRed;
        return binding;
    }

    /**
     * Returns the rootView given to the constructor, which under bind is the same view bind
     * received.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
