/*
 * One Function2 class serves three unrelated callbacks, chosen by caseId. Each callback casts the
 * two captured arguments to its own types. Case 0 forwards a clicked category item, with the
 * position of its NestedListViewHolder, to the owner of a HomeItemAdapter. Case 1 handles a
 * downloaded theme file. It updates the ThemeDetailsActivity screen, builds a
 * DownloadedThemeEntity and launches a SaveDownloadedThemeTask. Any other caseId stores a
 * coroutine context element into a shared array at the slot given by a shared counter. Every path
 * returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.ThemeDetailsDataResponse;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.assetsync.DownloadStatus;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine.ContextElement;
import com.selrabex.fotoaikeyboard.coroutine.CoroutineContextElement;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.strings.StringDefaults;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsAction;
import com.selrabex.fotoaikeyboard.themedetails.SaveDownloadedThemeTask;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import unnamed.ViewInflater;

public final class DispatchFunction2 extends Lambda implements Function2 {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    public DispatchFunction2(int caseId, Object arg1, Object arg2) {
        // Declares an arity of 2 to the Kotlin Lambda base class.
        super(2);
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        String str;
        int index = this.caseId;

        // The roles depend on caseId. Case 0 needs arg1 to be a HomeItemAdapter and arg2 a
        // NestedListViewHolder. Case 1 needs a ThemeDetailsActivity and a ThemeDetailsBinding.
        // Otherwise arg1 must be a ContextElement array and arg2 a Ref.IntRef. Other types throw
        // ClassCastException.
        Object obj1 = this.arg2;
        Object obj3 = this.arg1;

        switch (index) {
            case 0: {
                // Forwards the clicked category item together with the holder's position
                str = (String) obj;
                String str2 = (String) obj2;

                // The first parameter is null-checked but not used otherwise.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(str2, "categoryItem");

                HomeItemAdapter homeItemAdapter = (HomeItemAdapter) obj3;
                ((Function2) homeItemAdapter.owner).invoke(
                        ((NestedListViewHolder) obj1).getAdapterPosition(),
                        str2);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 1: {
                // Builds a downloaded-theme entry from the file and hands it to a background task
                String artPackName;
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                File categoryFile = (File) obj2;

                // The status is null-checked only; nothing else in this case reads it.
                Intrinsics.checkNotNullParameter(downloadStatus, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(categoryFile, "file");

                ThemeDetailsActivity activity = (ThemeDetailsActivity) obj3;

                int i = ThemeDetailsActivity.REQUEST_CODE;
                // The UI changes happen before the entity is built: loading on, progress layout
                // shown, apply button hidden, on-screen download count incremented.
                activity.setLoadingState(true);

                ThemeDetailsBinding themeDetailsBinding = (ThemeDetailsBinding) obj1;
                ConstraintLayout constraintLayout = ((ThemeItemBinding) themeDetailsBinding.progressLayout).asConstraintLayout();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                ViewUtils.showView(constraintLayout);

                ConstraintLayout constraintLayout2 = ((ApplyButtonBinding) themeDetailsBinding.applyButtonBinding).root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                ViewUtils.hideView(constraintLayout2);

                androidx.appcompat.widget.AppCompatTextView textView = themeDetailsBinding.multiLayoutBinding.downloadCountText;
                NavigationUtils.incrementCounter(textView);

                String stripExtension = StringUtils.stripExtension(categoryFile.getName());
                String str3 = "-";

                // The second dash-separated segment of the extension-stripped name is used as an
                // identifier. For example, "abc-xyz" splits into ["abc", "xyz"] and gives "xyz". A
                // name with no dash yields one element, and get(1) then throws
                // IndexOutOfBoundsException.
                List split = StringUtils.split(stripExtension, new String[]{str3}, 0, 6);

                String str5 = (String) split.get(1);

                String userName = activity.getThemeId();

                String orDefault = StringDefaults.orDefault(userName, "");

                ThemeDetailsDataResponse themeDetails = activity.themeData;
                // Missing theme data and a null name both fall back to "".
                if (themeDetails == null || (artPackName = themeDetails.getName()) == null)
                    artPackName = "";
                String str2 = StringDefaults.orDefault(artPackName, "");

                File parentFile = categoryFile.getParentFile();
                String absolutePath = parentFile != null ? parentFile.getAbsolutePath() : null;
                // Built from the parent directory path, the separator and the segment from the
                // file name; the parent path may be null when the file has no parent.
                String watermarkPath = ViewInflater.joinPath(
                        absolutePath,
                        File.separator,
                        str5
                );

                ThemeDetailsDataResponse next4 = activity.themeData;
                String downloadCount = StringDefaults.orDefault(
                        String.valueOf(next4 != null ? next4.getUserDownload() : null), "0");

                ThemeDetailsDataResponse themeDetails2 = activity.themeData;
                // Premium stays false when the theme data or its flag is null.
                boolean isPremium = false;
                if (themeDetails2 != null) {
                    Boolean premium = themeDetails2.isPremium();
                    if (premium != null) {
                        isPremium = premium;
                    }
                }

                boolean local = activity.isPaidFree;

                Calendar calendar;
                long timeInMillis;
                // Field 10 is Calendar.HOUR, so this is the current time plus 24 hours in
                // milliseconds; if that throws, the timestamp falls back to 0.
                try {
                    calendar = Calendar.getInstance();
                    calendar.add(10, 24);
                    timeInMillis = calendar.getTimeInMillis();
                } catch (Exception unused) {
                    timeInMillis = 0;
                }

                // Arguments in order: theme id, theme name, joined path, name segment, download
                // count, premium flag, the activity's isPaidFree flag and the timestamp.
                DownloadedThemeEntity downloadedThemeEntity = new DownloadedThemeEntity(
                        orDefault,
                        str2,
                        watermarkPath,
                        str5,
                        downloadCount,
                        isPremium,
                        local,
                        timeInMillis);

                SaveDownloadedThemeTask themeDetailsTask = new SaveDownloadedThemeTask(
                        activity,
                        downloadedThemeEntity);

                // The save runs through launchInScope rather than inline in this callback.
                CoroutineScopes.launchInScope(
                        new ThemeDetailsAction(activity, 10),
                        themeDetailsTask);

                unit = Unit.INSTANCE;
                return unit;
            }
        }

        // Stores each context element at the next free index of the array
        Unit unit2 = (Unit) obj;
        CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj2;
        Intrinsics.checkNotNullParameter(unit2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(coroutineContextElement, "element");

        // Post-increment: the current counter value picks the slot, and the counter advances for
        // the next call. For example, a counter at 0 writes slot 0 and is left at 1. The array
        // must be long enough for every element, or the store throws
        // ArrayIndexOutOfBoundsException.
        ContextElement[] contextElementArr = (ContextElement[]) obj3;
        Ref.IntRef objectRef = (Ref.IntRef) obj1;
        int i2 = objectRef.element;
        objectRef.element = i2 + 1;

        contextElementArr[i2] = coroutineContextElement;
        unit = Unit.INSTANCE;
        return unit;
    }
}
