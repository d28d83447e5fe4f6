/*
 * Runs one of two theme actions, chosen by which constructor built the object; the generic
 * context, payload, data and extra fields hold different types per variant. Variant 0 works on
 * DIYActivity: when showPreview is set it puts the payload's bitmap into the panel's iconShare
 * image, then posts an ActivityRunnable carrying the theme file, save model and premium flag onto
 * that view. Variant 1 works on MyThemesFragment: it builds a ThemeInfoModel from the theme
 * folder, stores its JSON in preferences, marks the theme as applied, dismisses the dialog and
 * opens the test keyboard.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.internal.AdHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.launch.ActivityLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.themes.TestKeyboardLauncher;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.runnable.ActivityRunnable;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SaveThemeTask extends Lambda implements Function0 {
   public final int variant;
   /**
    * Types depend on the variant: DIYActivity, AdHolder, File and SaveDIYThemeModel for 0;
    * MyThemesFragment, theme folder String, theme id String and AlertDialog for 1.
    */
   public final Object context;
   public final Serializable payload;
   public final Object data;
   public final Object extra;
   public final boolean premium;

   public SaveThemeTask(DIYActivity context, AdHolder payload, File data, SaveDIYThemeModel extra, boolean premium) {
      super(0);
      this.variant = 0;
      this.context = context;
      this.payload = payload;
      this.data = data;
      this.extra = extra;
      this.premium = premium;
   }

   /**
    * Selects variant 1, storing the theme id in data and the dialog in extra.
    */
   public SaveThemeTask(MyThemesFragment myThemesFragment, String str, String str2, boolean z, AlertDialog alertDialog) {
      super(0);
      this.variant = 1;
      this.context = myThemesFragment;
      this.payload = str;
      this.data = str2;
      this.premium = z;
      this.extra = alertDialog;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            this.perform();
            break;
         default:
            this.perform();
      }

      return unit;
   }

   public final void perform() {
      switch (this.variant) {
         case 0:
            DIYActivity diyActivity = (DIYActivity)this.context;
            if (diyActivity.showPreview) {
               PanelLayoutBinding previewBinding = diyActivity.binding;
               // A null binding or view skips the preview image but not the posting step below.
               if (previewBinding != null) {
                  AppCompatImageView previewImage = previewBinding.iconShare;
                  if (previewImage != null) {
                     // The AdHolder's value must be a Bitmap, or the cast throws.
                     previewImage.setImageBitmap((Bitmap)((AdHolder)this.payload).value);
                  }
               }
            }

            PanelLayoutBinding panelBinding = diyActivity.binding;
            if (panelBinding != null) {
               View shareView = panelBinding.iconShare;
               if (shareView != null) {
                  File themeFile = (File)this.data;
                  SaveDIYThemeModel themeModel = (SaveDIYThemeModel)this.extra;
                  boolean isPremium = this.premium;
                  // Posting runs the runnable later on the view's UI thread, after the preview
                  // image set above.
                  shareView.post(new ActivityRunnable(diyActivity, themeFile, themeModel, isPremium, 9));
               }
            }
            break;
         default:
            MyThemesFragment fragment = (MyThemesFragment)this.context;
            String themeDir = (String)this.payload;
            String themeId = (String)this.data;
            AlertDialog dialog = (AlertDialog)this.extra;
            // Throws if no dialog was passed.
            Intrinsics.checkNotNullExpressionValue(dialog, "$dialog");
            boolean isPremiumTheme = this.premium;
            int defaultPosition = MyThemesFragment.DEFAULT_POSITION;
            // Its only effect is to throw if fragment is null.
            fragment.getClass();
            // Example: themeDir /a/t1 reads /a/t1/data.json and gives paths /a/t1/key/drawable/
            // and /a/t1/key/drawable-land/.
            ThemeInfoModel themeInfo = AppNavigator.loadThemeInfo(themeDir + "/data.json");
            themeInfo.setTheme_path(themeDir + "/key/drawable/");
            themeInfo.setLand_theme_path(themeDir + "/key/drawable-land/");
            themeInfo.setPremiumTheme(isPremiumTheme);
            LinkedHashMap preferences = PreferenceStore2.cache;
            String prefKey = ResourceStrings.getResString(ContextUtils.ensureContext(fragment.getContext()), R.string.pref_key_theme_model);
            String themeJson = ThemeDownloadHelper.threadHelper.toJson(themeInfo);
            Intrinsics.checkNotNullExpressionValue(themeJson, "toJson(...)");
            // Saves the theme's JSON along with the key taken from pref_key_theme_model.
            PreferenceStore2.write(themeJson, prefKey);
            AppUtilsKt.setAppliedTheme(ContextUtils.ensureContext(fragment.getContext()), themeId);
            // The dialog is dismissed only while it is still showing.
            if (dialog.isShowing()) {
               dialog.dismiss();
            }

            FragmentActivity hostActivity = fragment.getActivity();
            // A detached fragment has no activity, so the test keyboard is then not opened.
            if (hostActivity != null) {
               ActivityLauncher.launchTestKeyboard(0, hostActivity, TestKeyboardLauncher.INSTANCE);
            }
      }

   }
}
