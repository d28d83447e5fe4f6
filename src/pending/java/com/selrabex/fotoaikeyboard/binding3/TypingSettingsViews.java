package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.binding.ToolbarBinding;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;

/**
 * Holds thirteen setting rows, a toolbar, twelve switches and four text views. Arguments must
 * follow the constructor order, which differs from the field declaration order. The first
 * argument, rowPrivacy, also serves as the root.
 */
public final class TypingSettingsViews implements ViewBinding { public final ConstraintLayout rowAbout, rowAutoCorrect, rowDark, rowEmoji, rowFeedback, rowLanguage, rowNotification, rowPrivacy, rowRate, rowShare, rowSound, rowTheme, rowUpdate; public final ToolbarBinding toolbar; public final Switch switchAds, switchAutoCorrect, switchDark, switchEmoji, switchHaptic, switchKeyPress, switchNight, switchNotify, switchPredict, switchSound, switchTheme, switchVibrate; public final AppCompatTextView footerView, subtitleView, titleView, versionView; public TypingSettingsViews(ConstraintLayout rowPrivacy, ConstraintLayout rowLanguage, ConstraintLayout rowNotification, ConstraintLayout rowSound, ConstraintLayout rowDark, ConstraintLayout rowAutoCorrect, ConstraintLayout rowEmoji, ConstraintLayout rowTheme, ConstraintLayout rowAbout, ConstraintLayout rowFeedback, ConstraintLayout rowShare, ConstraintLayout rowRate, ConstraintLayout rowUpdate, ToolbarBinding toolbar, Switch switchNotify, Switch switchVibrate, Switch switchSound, Switch switchAutoCorrect, Switch switchPredict, Switch switchEmoji, Switch switchTheme, Switch switchKeyPress, Switch switchDark, Switch switchAds, Switch switchHaptic, Switch switchNight, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView versionView, AppCompatTextView footerView) { this.rowPrivacy = rowPrivacy; this.rowLanguage = rowLanguage; this.rowNotification = rowNotification; this.rowSound = rowSound; this.rowDark = rowDark; this.rowAutoCorrect = rowAutoCorrect; this.rowEmoji = rowEmoji; this.rowTheme = rowTheme; this.rowAbout = rowAbout; this.rowFeedback = rowFeedback; this.rowShare = rowShare; this.rowRate = rowRate; this.rowUpdate = rowUpdate; this.toolbar = toolbar; this.switchNotify = switchNotify; this.switchVibrate = switchVibrate; this.switchSound = switchSound; this.switchAutoCorrect = switchAutoCorrect; this.switchPredict = switchPredict; this.switchEmoji = switchEmoji; this.switchTheme = switchTheme; this.switchKeyPress = switchKeyPress; this.switchDark = switchDark; this.switchAds = switchAds; this.switchHaptic = switchHaptic; this.switchNight = switchNight; this.titleView = titleView; this.subtitleView = subtitleView; this.versionView = versionView; this.footerView = footerView; }
   @Override
   public final View getRoot() {
      // There is no separate root field. The root is whatever layout was passed as the first
      // constructor argument.
      return this.rowPrivacy;
   }
}
