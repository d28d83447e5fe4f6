/*
 * Holds one of two unrelated states, chosen by the constructor, in the same untyped fields. The
 * Activity constructor walks an ad layout with bindViews, registers its asset views on a new
 * NativeAdView and wraps the layout in it; startShimmer and showContent then swap the loading
 * placeholder and the ad content. The SharedPreferences constructor, used through load, keeps a
 * deque of strings read from one preference entry and split on a separator, locking the deque
 * around each access; removeTopic deletes an entry and hands a TopicQueueSaveTask to the executor.
 * Each method casts fields to one state's types, so ad methods need an ad holder and queue methods
 * a queue holder.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;
import com.selrabex.fotoaikeyboard.tasks2.TopicQueueSaveTask;
import com.selrabex.fotoaikeyboard.shimmer.AdHandle;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class NativeAdHolder {
    /**
     * The Activity in ad mode, used to build the MediaView; the SharedPreferences in queue mode.
     */
    public final Object host;
    /**
     * In ad mode, whether the shimmer placeholder is shown and animated while loading; in queue
     * mode the constructor sets it false, and while it is false removeTopic schedules a save.
     */
    public boolean shimmerEnabled;
    /**
     * The NativeAdView in ad mode; in queue mode, the preference key the queue is read from.
     */
    public final Object adView;
    /**
     * In ad mode, the ad content container found by bindViews, or null if the layout has none; in
     * queue mode, the ArrayDeque of entries, which load and removeTopic also use as their lock.
     */
    public Object contentView;
    /**
     * In ad mode, the shimmer container found by bindViews; in queue mode, the separator string
     * used to split the stored value.
     */
    public Object shimmerView;
    /**
     * The Executor that runs queue saves in queue mode; in ad mode it stays unset until bindViews
     * finds the blurred media view.
     */
    public Object executor;
    /** The blurred media background of the ad layout (also kept in executor). */
    public Object imageView;

    /**
     * The layout is walked before it is added, so the asset views are registered first; the
     * NativeAdView then becomes the layout's parent, so the layout must not already have one.
     */
    public NativeAdHolder(Activity activity, ViewGroup constraintLayout, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
        this.host = activity;
        this.shimmerEnabled = z;
        this.adView = new NativeAdView(activity);
        bindViews(constraintLayout);
        NativeAdView nativeAdView = (NativeAdView) this.adView;
        if (nativeAdView != null) {
            nativeAdView.addView(constraintLayout);
        }
    }

    /**
     * Starts with an empty deque; load fills it from the stored value.
     */
    public NativeAdHolder(SharedPreferences sharedPreferences, Executor executor) {
        this.contentView = new ArrayDeque();
        this.shimmerEnabled = false;
        this.host = sharedPreferences;
        this.adView = "topic_operation_queue";
        this.shimmerView = ",";
        this.executor = executor;
    }

    /**
     * Builds a queue holder and fills it from the stored string. The value is split on the
     * separator with limit -1, so trailing empty pieces are kept, and then every empty piece is
     * dropped. For example "a,,b," splits to [a, "", b, ""] and yields the queue a, b. An absent
     * or empty value leaves the queue empty, and so does a value with no separator at all, such as
     * "a".
     */
    public static NativeAdHolder load(SharedPreferences sharedPreferences, Executor executor) {
        NativeAdHolder holder = new NativeAdHolder(sharedPreferences, executor);
        synchronized (((ArrayDeque) holder.contentView)) {
            ((ArrayDeque) holder.contentView).clear();
            String string = ((SharedPreferences) holder.host).getString((String) holder.adView, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) holder.shimmerView)) {
                String[] split = string.split((String) holder.shimmerView, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) holder.contentView).add(str);
                    }
                }
            }
        }
        return holder;
    }

    /**
     * Reveals the ad content and hides the placeholder; each view step is skipped when bindViews
     * found no matching container.
     */
    public final void showContent() {
        Object obj = this.contentView;
        if (obj != null) {
            AdViewHelper.show((View) obj);
        }
        // The animation is stopped only when shimmer is enabled and the container is an AdHandle,
        // but the container is hidden in every case.
        if (this.shimmerEnabled) {
            Object obj2 = this.shimmerView;
            AdHandle shimmerLayout = obj2 instanceof AdHandle ? (AdHandle) obj2 : null;
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
        }
        Object shimmerView = this.shimmerView;
        if (shimmerView != null) {
            AdViewHelper.hide((View) shimmerView);
        }
    }

    /** The ad loaders' names for showContent: the ad is about to be shown in place of the shimmer. */
    public final void release() {
        showContent();
    }

    public final void onAdAvailable() {
        showContent();
    }

    public final void reset() {
        showContent();
    }

    public final void showAd() {
        showContent();
    }

    public final void hidePlaceholder() {
        showContent();
    }

    /** The ad loaders' names for startShimmer: the placeholder shows while an ad loads. */
    public final void prepareAdView() {
        startShimmer();
    }

    public final void showLoading() {
        startShimmer();
    }

    public final void showPlaceholder() {
        startShimmer();
    }

    /**
     * Removes the first entry equal to topic and returns whether one was found. A save task is
     * queued on the executor only when something was removed and shimmerEnabled is false. It is
     * submitted while the deque is still locked, and it receives this holder.
     */
    public final boolean removeTopic(String topic) {
        synchronized (((ArrayDeque) this.contentView)) {
            boolean remove = ((ArrayDeque) this.contentView).remove(topic);
            if (remove && !this.shimmerEnabled) {
                ((Executor) this.executor).execute(new TopicQueueSaveTask(this));
            }
            return remove;
        }
    }

    // Walks the layout, remembering the content and shimmer containers and wiring the ad asset views
    // into the NativeAdView; the shimmer container itself is not searched further.
    public final void bindViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) childAt;
                // Only non-empty ViewGroups are treated as containers. An empty ViewGroup falls
                // through to the id checks below like a leaf view, so an empty FrameLayout with
                // the media id still receives a MediaView.
                if (viewGroup2.getChildCount() > 0) {
                    if (viewGroup2.getId() != -1) {
                        int id = viewGroup2.getId();
                        if (id == R.id.adLib_gnt_id_vg_adView_main) {
                            // The content container is recorded and then searched like any other
                            // group, since its children hold the asset views.
                            this.contentView = childAt;
                        } else if (id == R.id.adLib_gnt_id_vg_shimmer_main) {
                            this.shimmerView = childAt;
                            // The shimmer subtree is skipped, so asset ids inside it are never
                            // registered.
                            continue;
                        }
                    }
                    // Depth-first recursion; if an id appears twice, the later view in layout
                    // order replaces the earlier one.
                    bindViews(viewGroup2);
                    continue;
                }
            }
            // -1 is View.NO_ID; views without an id are ignored.
            if (childAt.getId() != -1) {
                int id = childAt.getId();
                // A shimmer container with no children is still recorded here.
                if (id == R.id.adLib_gnt_id_vg_shimmer_main) {
                    this.shimmerView = childAt;
                } else if (id == R.id.adLib_gnt_id_img_icon) {
                    NativeAdView nativeAdView = (NativeAdView) this.adView;
                    if (nativeAdView != null) {
                        nativeAdView.setIconView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_primary) {
                    NativeAdView nativeAdView2 = (NativeAdView) this.adView;
                    if (nativeAdView2 != null) {
                        nativeAdView2.setHeadlineView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_description) {
                    NativeAdView nativeAdView3 = (NativeAdView) this.adView;
                    if (nativeAdView3 != null) {
                        nativeAdView3.setBodyView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_cta) {
                    NativeAdView nativeAdView4 = (NativeAdView) this.adView;
                    if (nativeAdView4 != null) {
                        nativeAdView4.setCallToActionView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_rating) {
                    NativeAdView nativeAdView5 = (NativeAdView) this.adView;
                    if (nativeAdView5 != null) {
                        nativeAdView5.setStarRatingView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_price) {
                    NativeAdView nativeAdView6 = (NativeAdView) this.adView;
                    if (nativeAdView6 != null) {
                        nativeAdView6.setPriceView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_advertiser) {
                    NativeAdView nativeAdView7 = (NativeAdView) this.adView;
                    if (nativeAdView7 != null) {
                        nativeAdView7.setAdvertiserView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_txt_store) {
                    NativeAdView nativeAdView8 = (NativeAdView) this.adView;
                    if (nativeAdView8 != null) {
                        nativeAdView8.setStoreView(childAt);
                    }
                } else if (id == R.id.adLib_gnt_id_img_blur_media) {
                    this.executor = (ImageView) childAt;
                    this.imageView = childAt;
                } else if (id == R.id.adLib_gnt_id_fl_media) {
                    // Creates a MediaView with the host Activity, sizes it to match its parent in
                    // both directions (-1 is MATCH_PARENT) and adds it to the media container. The
                    // view with this id must be a FrameLayout or the cast fails.
                    MediaView mediaView = new MediaView((Activity) this.host);
                    mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    ((FrameLayout) childAt).addView(mediaView);
                    NativeAdView nativeAdView9 = (NativeAdView) this.adView;
                    if (nativeAdView9 != null) {
                        nativeAdView9.setMediaView(mediaView);
                    }
                }
            }
        }
    }

    /**
     * Hides the ad content, then either shows and animates the shimmer container or, with shimmer
     * disabled, keeps it hidden too, so nothing is visible until showContent runs.
     */
    public final void startShimmer() {
        Object obj = this.contentView;
        if (obj != null) {
            AdViewHelper.hide((View) obj);
        }
        if (this.shimmerEnabled) {
            Object shimmerView = this.shimmerView;
            if (shimmerView != null) {
                AdViewHelper.show((View) shimmerView);
            }
            Object obj2 = this.shimmerView;
            AdHandle shimmerLayout = obj2 instanceof AdHandle ? (AdHandle) obj2 : null;
            if (shimmerLayout != null) {
                shimmerLayout.startShimmer();
            }
        } else {
            Object shimmerView2 = this.shimmerView;
            if (shimmerView2 != null) {
                AdViewHelper.hide((View) shimmerView2);
            }
        }
    }
}
