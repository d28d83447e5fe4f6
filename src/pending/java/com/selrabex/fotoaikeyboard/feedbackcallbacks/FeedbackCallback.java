/*
 * Bundles five unrelated two-argument callbacks into one Function2, where switchId picks the body
 * that runs and receiver and extra carry the objects that body needs. Case 0 handles the result of
 * sending feedback by launching a success or failure task on TaskRunner.scope. Case 1 fills an
 * emoji variant grid inside a popup window, and case 2 forwards a category click together with the
 * holder's adapter position. Case 3 resets the theme details screen after a download and builds a
 * DownloadedThemeEntity to save, while any other id stores an element into an array at a shared
 * running index. Each id fixes the runtime types of p1, p2, receiver and extra, so a mismatch
 * fails with ClassCastException at the casts.
 */
package com.selrabex.fotoaikeyboard.feedbackcallbacks;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.ThemeDetailsDataResponse;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.emoji.emojiview.helper.EmojiVariantsHelper;
import com.selrabex.fotoaikeyboard.adapters.CategoryAdapter;
import com.selrabex.fotoaikeyboard.adapters.CategoryViewHolder;
import com.selrabex.fotoaikeyboard.ads.BannerAdUtils;
import com.selrabex.fotoaikeyboard.async.TaskRunner;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.base.ValueHolder;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.collections.ListDefaults;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.databinding.StateLayoutBinding;
import com.selrabex.fotoaikeyboard.databinding.ThemeDetailsLayoutBinding;
import com.selrabex.fotoaikeyboard.download.DownloadRequest;
import com.selrabex.fotoaikeyboard.elements.BaseElement;
import com.selrabex.fotoaikeyboard.elements.Element;
import com.selrabex.fotoaikeyboard.emoji.EmojiItem;
import com.selrabex.fotoaikeyboard.emojipopup.EmojiVariantPopup;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.helpers.AppUtils;
import com.selrabex.fotoaikeyboard.popupcallbacks.PopupSwitchCallback;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.runtime.IntHolder;
import com.selrabex.fotoaikeyboard.scopes.TaskScope;
import com.selrabex.fotoaikeyboard.strings.StringOps;
import com.selrabex.fotoaikeyboard.tasks.SwitchTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.ActivityTask;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public final class FeedbackCallback extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 takes the element-collecting
     * default branch.
     */
    public final int switchId;
    /**
     * Typed only by the branch that reads it: a FeedBackActivity, EmojiVariantPopup,
     * CategoryAdapter, ThemeDetailsActivity or BaseElement array.
     */
    public final Object receiver;
    /**
     * Second object for the branch: the submitted feedback text, a Context, a CategoryViewHolder,
     * a ThemeDetailsLayoutBinding or an IntHolder used as a cursor.
     */
    public final Object extra;

    public FeedbackCallback(int switchId, Object receiver, Object extra) {
        // Arity 2 matches the two parameters that invoke takes.
        super(2);
        this.switchId = switchId;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                // p1 is unboxed, so a null success flag throws NullPointerException before the
                // message check runs.
                boolean success = (Boolean) p1;
                String message = (String) p2;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    TaskScope mainCoroutineContext = TaskRunner.scope;
                    FeedBackActivity feedbackActivity = (FeedBackActivity) receiver;
                    String feedbackText = (String) extra;
                    // The sent task receives both the message from the result and the feedback
                    // text held in extra.
                    CoroutineLauncher.launch(mainCoroutineContext, null, null, new FeedbackSentTask(feedbackActivity, message, feedbackText, null), 3);
                } else {
                    TaskScope mainCoroutineContext = TaskRunner.scope;
                    FeedBackActivity feedbackActivity = (FeedBackActivity) receiver;
                    // The failure path ignores the message, so only the activity reaches the
                    // failed task.
                    CoroutineLauncher.launch(mainCoroutineContext, null, null, new FeedbackFailedTask(feedbackActivity, null), 3);
                }
                return unit;
            }
            case 1: {
                PopupWindow showPopupWindow = (PopupWindow) p1;
                GridLayout binding = (GridLayout) p2;
                Intrinsics.checkNotNullParameter(showPopupWindow, "$this$showPopupWindow");
                Intrinsics.checkNotNullParameter(binding, "it");
                EmojiVariantPopup popup = (EmojiVariantPopup) receiver;
                // Stores the window on the popup; the same window is also given to the variant
                // click callback below.
                popup.popupWindow = showPopupWindow;
                Context context = (Context) extra;
                EmojiVariantsHelper variantsHelper = new EmojiVariantsHelper(context);
                View view = popup.anchorView;
                // The anchor's measured size goes to the helper, so the anchor should already be
                // measured, since an unmeasured view reports 0 for both.
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                EmojiItem emojiItem = popup.emojiItem;
                List list = emojiItem != null ? emojiItem.variants : null;
                // A missing emoji item or a null variants list falls back to ListDefaults.EMPTY,
                // so showVariants never receives null.
                if (list == null) {
                    list = ListDefaults.EMPTY;
                }
                // The click callback is built with id 2 and holds both the popup and the window.
                variantsHelper.showVariants(binding, measuredWidth, measuredHeight, list, new PopupSwitchCallback(2, popup, showPopupWindow));
                return unit;
            }
            case 2: {
                String it = (String) p1;
                String it2 = (String) p2;
                // The first string is only null-checked and is otherwise ignored; the category
                // comes from p2.
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(it2, "categoryItem");
                CategoryAdapter listener = (CategoryAdapter) receiver;
                CategoryViewHolder viewHolder = (CategoryViewHolder) extra;
                // The position is read from the holder at click time, not captured when the holder
                // was bound.
                listener.onCategoryClick.invoke(viewHolder.getAdapterPosition(), it2);
                return unit;
            }
            case 3: {
                DownloadRequest res = (DownloadRequest) p1;
                File file = (File) p2;
                // Only the downloaded file is used; the request is null-checked and then dropped.
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(file, "file");
                ThemeDetailsActivity themeDetailsActivity = (ThemeDetailsActivity) receiver;
                int requestCode = ThemeDetailsActivity.requestCode;
                // The screen is reset before the entity is built: download state set to true,
                // loading overlay hidden, no-internet layout gone and the banner ad removed.
                themeDetailsActivity.updateDownloadState(true);
                ThemeDetailsLayoutBinding binding = (ThemeDetailsLayoutBinding) extra;
                ConstraintLayout root = binding.loadingLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensions.hide(root);
                StateLayoutBinding themeNoInternetLayout = binding.noInternetLayout;
                int i = themeNoInternetLayout.layoutType;
                ConstraintLayout root2 = themeNoInternetLayout.rootLayout;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewExtensions.makeGone(root2);
                BannerAdUtils.removeAd(binding.bannerLayout.adContainer);
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String substring = StringOps.baseName(name);
                // A base name with no dash leaves no second part, and get(1) then fails. For
                // example, base name abc-42 splits into abc and 42, giving themeId 42.
                String[] strArr = {"-"};
                // The theme id is the second dash-separated part of the file name
                String themeId = (String) StringOps.split(substring, strArr, 0, 6).get(1);
                // Missing user and theme names become empty strings, not null, in the entity.
                String userName = StringUtils.orDefault(themeDetailsActivity.getUserName(), "");
                ThemeDetailsDataResponse details = themeDetailsActivity.themeDetails;
                String themeName = StringUtils.orDefault(details != null ? details.getName() : null, "");
                File parentFile = file.getParentFile();
                // The pieces passed are the parent directory's absolute path, File.separator and
                // themeId; a file with no parent passes null as the first piece.
                String imgUrl = com.facebook.internal.OooOOO0.SJowARcXwM(parentFile != null ? parentFile.getAbsolutePath() : null, File.separator, themeId);
                ThemeDetailsDataResponse details2 = themeDetailsActivity.themeDetails;
                String noOfDownloads = StringUtils.orDefault(String.valueOf(details2 != null ? details2.getUserDownload() : null), "0");
                ThemeDetailsDataResponse details3 = themeDetailsActivity.themeDetails;
                Boolean isPremium = details3 != null ? details3.isPremium() : null;
                // Premium is false when the details or the flag are missing.
                boolean z = isPremium != null ? isPremium.booleanValue() : false;
                // Whether this theme is the selected one is copied as it stands when the download
                // finishes.
                boolean z2 = themeDetailsActivity.isSelectedTheme;
                ValueHolder holder = AppUtils.holder;
                // Expiry is 24 hours from now, or 0 if the calendar fails
                long expiryTime = 0L;
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Field 10 is Calendar.HOUR, so adding 24 moves the time forward one day and
                    // rolls the date as needed.
                    calendar.add(10, 24);
                    expiryTime = calendar.getTimeInMillis();
                } catch (Exception e) {
                }
                // Argument order must match the entity constructor: user, theme name, image path,
                // id, downloads, premium, selected and expiry.
                DownloadedThemeEntity downloadedThemeEntity = new DownloadedThemeEntity(userName, themeName, imgUrl, themeId, noOfDownloads, z, z2, expiryTime);
                // The entity goes into a SwitchTask with id 14, and TaskRunner.execute receives it
                // wrapped in a SwitchCallback together with an ActivityTask for the same activity.
                SwitchTask saveTask = new SwitchTask(14, themeDetailsActivity, downloadedThemeEntity);
                TaskRunner.execute(new ActivityTask(themeDetailsActivity, 10), new SwitchCallback(8, saveTask));
                return unit;
            }
            default: {
                Unit it3 = (Unit) p1;
                Element element = (Element) p2;
                // The Unit argument is only null-checked.
                Intrinsics.checkNotNullParameter(it3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(element, "element");
                BaseElement[] elements = (BaseElement[]) receiver;
                IntHolder index = (IntHolder) extra;
                // Post-increment: the element goes into the current slot and the shared cursor
                // then advances, so repeated calls fill the array in call order. Starting from 0,
                // the first call writes index 0 and leaves the cursor at 1. The array needs a slot
                // for every call, or the write throws ArrayIndexOutOfBoundsException.
                int i2 = index.value;
                index.value = i2 + 1;
                elements[i2] = element;
                return unit;
            }
        }
    }
}
