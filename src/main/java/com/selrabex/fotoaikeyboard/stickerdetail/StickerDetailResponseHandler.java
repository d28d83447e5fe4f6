/*
 * Handles a sticker-detail API response for StickerDetailActivity: it stores the response data on
 * the activity, logs a view analytics event, writes the pack name into a text view, and builds or
 * reveals the preview grid. The grid path also starts StickerFileCheckCoroutine on the IO scope,
 * and gives StickerPreviewPopupHandler to a PreviewAdapter so that taps on a preview open a popup.
 * All state is shared through activity fields: stickerData, downloadCache, columnCount and
 * binding. A null response, a status that is not true, or an empty preview list hides the title
 * and the grid. The shimmer is stopped only when a response object arrived.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.tasks2.StickerListResizeTask;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.stickerpreview.PreviewAdapter;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

import java.util.Collection;
import java.util.List;

import unnamed.ViewInflater;

public final class StickerDetailResponseHandler extends Lambda implements Function1 {
    public final StickerDetailActivity activity;

    public StickerDetailResponseHandler(StickerDetailActivity activity) {
        // Arity one matches the single response argument that invoke receives.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast lets null through, and every later use of the response is guarded, so a null
        // input goes straight to the hide-only block near the end.
        ItemStickerDetailsResponse itemStickerDetailsResponse = (ItemStickerDetailsResponse) obj;
        Unit result = null;
        ItemStickerDetailsResponse.Data data = itemStickerDetailsResponse != null ? itemStickerDetailsResponse.getData() : null;
        StickerDetailActivity activity = this.activity;
        // stickerData is overwritten even for a null response, so a failed load also clears the
        // data that the preview popup reads later.
        activity.stickerData = data;
        Unit unit = Unit.INSTANCE;
        if (itemStickerDetailsResponse != null) {
            ItemStickerDetailsResponse.Data data2 = itemStickerDetailsResponse.getData();
            String eventName;
            // Premium packs and other packs use different format strings from resources, and each
            // takes the pack name as its argument, which may be null.
            if (BooleanHelper.isTrue(data2 != null ? Boolean.valueOf(data2.isPremium()) : null)) {
                eventName = ViewInflater.format(ResourceUtils.getString(activity, R.string.p_), data2 != null ? data2.getName() : null);
            } else {
                eventName = ViewInflater.format(ResourceUtils.getString(activity, R.string.s_), data2 != null ? data2.getName() : null);
            }
            // Entry from the recommended list only changes the event key; both branches send the
            // same name parameter and the same trailing arguments to logEvent.
            if (activity.isOpenFromRecommended) {
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                String eventKey = ResourceUtils.getString(activity, R.string.event_key_sticker_recommend_view);
                Bundle bundle = ViewHelper.newBundle();
                bundle.putString(ResourceUtils.getString(activity, R.string.event_key_name), eventName);
                AnalyticsTracker.logEvent(tracker, eventKey, bundle, false, 4);
            } else {
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                String eventKey = ResourceUtils.getString(activity, R.string.event_key_sticker_view);
                Bundle bundle = ViewHelper.newBundle();
                bundle.putString(ResourceUtils.getString(activity, R.string.event_key_name), eventName);
                AnalyticsTracker.logEvent(tracker, eventKey, bundle, false, 4);
            }
            ThemeDetailsHolder themeDetailsHolder = activity.binding;
            TextView textView;
            // Each binding access is null-checked, so a missing binding or view skips that update
            // instead of throwing.
            if (themeDetailsHolder != null) {
                textView = (AppCompatTextView) themeDetailsHolder.optionThree;
            } else {
                textView = null;
            }
            if (textView != null) {
                ItemStickerDetailsResponse.Data data3 = itemStickerDetailsResponse.getData();
                // String.valueOf turns a null name into the text "null" rather than throwing.
                textView.setText(String.valueOf(data3 != null ? data3.getName() : null));
            }
            // Leaving this block by break skips the hide steps at its end; falling out of it, when
            // the status is not true or there are no previews, runs them.
            previewsShown:
            {
                if (BooleanHelper.isTrue(itemStickerDetailsResponse.getStatus())) {
                    ItemStickerDetailsResponse.Data data4 = itemStickerDetailsResponse.getData();
                    Collection previewCollection = (Collection) (data4 != null ? data4.getPreview() : null);
                    if (previewCollection != null && !previewCollection.isEmpty()) {
                        ItemStickerDetailsResponse.Data data5 = itemStickerDetailsResponse.getData();
                        String stickerName = String.valueOf(data5 != null ? data5.getName() : null);
                        // The file check runs on the IO scope without being awaited; its answer
                        // reaches activity.isFirstLoad later, possibly after the grid is already
                        // visible.
                        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new StickerFileCheckCoroutine(activity, stickerName, null), 3);
                        ItemStickerDetailsResponse.Data data6 = itemStickerDetailsResponse.getData();
                        // The adapter and layout manager are built only once per activity, so a
                        // later response goes straight to showing the existing list.
                        if (activity.downloadCache == null) {
                            List preview;
                            if (data6 == null || (preview = data6.getPreview()) == null) {
                                // A null preview list becomes an empty list, so the adapter never
                                // receives null.
                                preview = EmptyList.INSTANCE;
                            }
                            StickerPreviewPopupHandler popupHandler = new StickerPreviewPopupHandler(activity);
                            activity.downloadCache = new PreviewAdapter(preview, popupHandler);
                            ThemeDetailsHolder themeDetailsHolder2 = activity.binding;
                            int columnCount = activity.columnCount;
                            if (themeDetailsHolder2 != null) {
                                RecyclerView recyclerView = (RecyclerView) themeDetailsHolder2.listLayout;
                                if (recyclerView != null) {
                                    // Orientation 1 is GridLayoutManager.VERTICAL, with
                                    // columnCount spans and no reversed layout.
                                    recyclerView.setLayoutManager(new GridLayoutManager(activity, columnCount, 1, false));
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setNestedScrollingEnabled(true);
                                    recyclerView.setAdapter(activity.downloadCache);
                                }
                            }
                            if (data6 != null) {
                                // Rows are a ceiling division, for example 10 stickers in 4
                                // columns gives (10 + 3) / 4 = 3 rows, and a count of 0 gives 0
                                // without dividing; columnCount must be non-zero whenever
                                // stickerCount is not.
                                int stickerCount = data6.getStickerCount();
                                // number of grid rows needed for all stickers
                                if (BooleanHelper.isAtLeast(3, stickerCount != 0 ? (stickerCount + columnCount - 1) / columnCount : 0)) {
                                    ThemeDetailsHolder themeDetailsHolder3 = activity.binding;
                                    if (themeDetailsHolder3 != null) {
                                        View listView = (RecyclerView) themeDetailsHolder3.listLayout;
                                        if (listView != null) {
                                            // Posting queues the resize on the view's message
                                            // queue, so it runs after this handler returns rather
                                            // than during the current pass.
                                            listView.post(new StickerListResizeTask(activity));
                                        }
                                    }
                                }
                            }
                        }
                        // The list is made visible on every successful pass, including when the
                        // adapter already existed.
                        ThemeDetailsHolder themeDetailsHolder4 = activity.binding;
                        if (themeDetailsHolder4 != null) {
                            RecyclerView recyclerView2 = (RecyclerView) themeDetailsHolder4.listLayout;
                            if (recyclerView2 != null) {
                                ViewUtils.show(recyclerView2);
                            }
                        }
                        break previewsShown;
                    }
                }
                // Reached when the status is not true or the preview list is null or empty.
                ThemeDetailsHolder themeDetailsHolder4 = activity.binding;
                if (themeDetailsHolder4 != null) {
                    AppCompatTextView titleText = themeDetailsHolder4.titleText;
                    if (titleText != null) {
                        ViewUtils.hide(titleText);
                    }
                }
                ThemeDetailsHolder themeDetailsHolder5 = activity.binding;
                if (themeDetailsHolder5 != null) {
                    RecyclerView recyclerView3 = (RecyclerView) themeDetailsHolder5.listLayout;
                    if (recyclerView3 != null) {
                        ViewUtils.hide(recyclerView3);
                    }
                }
            }
            // The shimmer is hidden and stopped for any non-null response, whether or not previews
            // were shown.
            ThemeDetailsHolder themeDetailsHolder6 = activity.binding;
            if (themeDetailsHolder6 != null) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) themeDetailsHolder6.optionOne;
                // Throws if the optionOne view of a non-null binding is null.
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
                ViewUtils.hide(shimmerFrameLayout);
                shimmerFrameLayout.stopShimmer();
            }
            result = unit;
        }
        // result stays null only when the response itself was null; the title and list are then
        // hidden and the shimmer is left running.
        if (result == null) {
            ThemeDetailsHolder themeDetailsHolder7 = activity.binding;
            if (themeDetailsHolder7 != null) {
                AppCompatTextView titleText2 = themeDetailsHolder7.titleText;
                if (titleText2 != null) {
                    ViewUtils.hide(titleText2);
                }
            }
            ThemeDetailsHolder themeDetailsHolder8 = activity.binding;
            if (themeDetailsHolder8 != null) {
                RecyclerView recyclerView4 = (RecyclerView) themeDetailsHolder8.listLayout;
                if (recyclerView4 != null) {
                    ViewUtils.hide(recyclerView4);
                }
            }
        }
        // Unit is returned on every path, since Function1 must produce a value.
        return unit;
    }
}
