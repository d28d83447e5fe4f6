/*
 * Handles a click on one theme row. The object holds the fragment, theme id, theme path, premium
 * flag and dialog. A click does nothing unless three things hold: the fragment is visible, the
 * theme is not the one already applied, and a data.json file exists under the theme path. When
 * they all hold, it builds an ImportThemeClickListener from the same values and passes it to
 * AdDisplayHelper.showAd, which is switched by a remote ads flag. If any check fails, invoke just
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions.ImportThemeClickListener;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.tree.FileUtils;

import java.io.File;

public final class ThemeImportClickAction extends Lambda implements Function1 {
    public final MyThemesFragment fragment;
    public final AlertDialog dialog;
    public final boolean premium;
    public final String themeId;
    public final String themePath;

    public ThemeImportClickAction(MyThemesFragment myThemesFragment, String str, String str2, boolean z, AlertDialog alertDialog) {
        super(1);
        this.fragment = myThemesFragment;
        this.themeId = str;
        this.themePath = str2;
        this.premium = z;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        MyThemesFragment myThemesFragment = this.fragment;
        // Only themes other than the current one, whose data file exists, go through the apply flow
        if (myThemesFragment.isVisible() && !StringsKt.equals(this.themeId, AppUtilsKt.getAppliedTheme(ContextUtils.safeContext(myThemesFragment.getContext())), true)) {
            // The file path is made by simple concatenation, so the theme path "themes/abc" gives
            // "themes/abc/data.json".
            File dataFile = FileUtils.getFile(this.themePath + "/data.json");
            // A null result or a file that is missing ends the click with no message shown.
            if (dataFile != null && dataFile.exists()) {
                ImportThemeClickListener importThemeClickListener = new ImportThemeClickListener(myThemesFragment, this.themePath, this.themeId, this.premium, this.dialog);
                // The fragment is checked again here and its activity null-checked, because
                // requireActivity throws IllegalStateException when the fragment is not attached.
                if (myThemesFragment.isVisible() && myThemesFragment.getActivity() != null) {
                    FragmentActivity requireActivity = myThemesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The same listener is passed three times, so the same apply logic runs
                    // whichever of those callbacks showAd invokes.
                    AdDisplayHelper.showAd(requireActivity, ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment.getContext()), R.string.my_theme_frag), null, false, myThemesFragment.rcAdsParams.getProfileThemeApplyEnabled(), importThemeClickListener, importThemeClickListener, importThemeClickListener, 92);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
