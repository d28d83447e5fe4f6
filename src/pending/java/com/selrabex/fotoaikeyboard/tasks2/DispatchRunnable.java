/*
 * Pairs a target object with an integer selector, so one Runnable class can carry many unrelated
 * short UI, cache and ad actions. run() switches on taskId, casts target to the type that branch
 * expects and performs one action. Examples are settling a side sheet, delivering a cache
 * snapshot, saving a queue to SharedPreferences, diffing sticker packs into an adapter, choosing a
 * key effect or releasing ad objects. Both fields are final and set only by the constructor, so
 * each instance always repeats the same action. The caller must pair each id with a target of the
 * matching type, or run() throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.o00oO0o;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.effects.EffectManager;
import com.selrabex.fotoaikeyboard.diff.DiffResultTask;
import com.selrabex.fotoaikeyboard.cache.CacheHolder;
import com.selrabex.fotoaikeyboard.params.ViewParams;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;
import com.selrabex.fotoaikeyboard.binding3.HomeFragmentBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.binding5.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.binding6.PanelHost;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.dispatch3.EnumSwitchMap;
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleState;
import com.selrabex.fotoaikeyboard.diffcallback.DiffCallbackBase;
import com.selrabex.fotoaikeyboard.diffcallback.DiffListener;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.dialog2.AlertDialogBuilder;
import com.selrabex.fotoaikeyboard.sheet.SheetItem;
import com.selrabex.fotoaikeyboard.dropdown.ExpandableView;
import com.selrabex.fotoaikeyboard.dropdown.PopupHolder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.metadata.CacheEntry;
import com.selrabex.fotoaikeyboard.metadata.ResultCallback;
import com.selrabex.fotoaikeyboard.components.ComponentContainer;
import com.selrabex.fotoaikeyboard.tasks3.EmojiSearchListener;
import com.selrabex.fotoaikeyboard.listeners.ToggleTask;
import com.selrabex.fotoaikeyboard.collapse.CollapseHelper;
import com.selrabex.fotoaikeyboard.messaging.IntentTask;
import com.selrabex.fotoaikeyboard.effects.EffectRenderer;
import com.selrabex.fotoaikeyboard.effects.HeartBlinkEffectView;
import com.selrabex.fotoaikeyboard.effects.ParticleLensEffectView;
import com.selrabex.fotoaikeyboard.anim.AdFormat;
import com.selrabex.fotoaikeyboard.searchbar.ThemeHolder;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.drawables.CachedDrawable;
import com.selrabex.fotoaikeyboard.drawables.CacheRegistry;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.ads.AdLoader;
import com.selrabex.fotoaikeyboard.ads.AdRegistry;
import com.selrabex.fotoaikeyboard.adsession.AdSession;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackDiffCallback;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small deferred tasks on the given target, selected by taskId.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids with no case of their own fall to the default branch.
     */
    public final int taskId;
    /**
     * Cast inside run() to whatever type the chosen branch needs, so its real type must match
     * taskId.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then taskId, which is the reverse of the field order.
     */
    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }



    @Override
    public final void run() {
        switch (taskId) {
            // Calls o00Ooo on the CarouselLayoutManager target and nothing else.
            case 0 :((CarouselLayoutManager) target).o00Ooo();
                return;
            case 2 :
                SheetItem item = (SheetItem) target;
                // The pending flag is cleared before the checks below, so it ends up false even
                // when neither branch runs.
                item.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) item.sheetRef;
                LifecycleState printer = behavior.OyIbF7L6XB;
                // Keep settling while the helper is still active, otherwise commit the state.
                if (printer != null && printer.isActive()) {
                    item.showAt(item.position);
                } else if (behavior.SJowARcXwM == 2) {
                    behavior.OooOOOO(item.position);
                }
                return;
            case 3:
                ((ExpandableView) target).setExpanded(true);
                return;
            case 4 :
                PopupHolder holder = (PopupHolder) target;
                // The popup's current showing state is pushed to setPopupVisible and also stored
                // in wasPopupShowing, so later checks compare against the latest value.
                boolean val = holder.dropdown.isPopupShowing();
                holder.setPopupVisible(val);
                holder.wasPopupShowing = val;
                return;
            case 5:
                ((TextInputLayout) target).OoooOOO.requestLayout();
                return;
            case 6:
                CacheHolder holder2 = (CacheHolder) target;
                ((AtomicReference) holder2.pendingRef).set(null);
                Map<String, String> snapshot = null;
                CacheEntry cache;
                synchronized (holder2) {
                    // The mark on cacheRef means entries changed since the last delivery. The
                    // entries are copied into a new HashMap while holding the cache's own lock,
                    // then wrapped read-only, so later edits to cache.entries do not show up in
                    // the delivered map. The mark is then reset to false with the same reference,
                    // so each marked change is delivered once.
                    if (((AtomicMarkableReference) holder2.cacheRef).isMarked()) {
                        cache = (CacheEntry) ((AtomicMarkableReference) holder2.cacheRef).getReference();
                        synchronized (cache) {
                            snapshot = Collections.unmodifiableMap(new HashMap<String, String>(cache.entries));
                        }
                        ((AtomicMarkableReference) holder2.cacheRef).set((CacheEntry) ((AtomicMarkableReference) holder2.cacheRef).getReference(), false);
                    }
                }
                // Delivery happens outside the holder lock. An unmarked cache leaves snapshot null
                // and no callback is made; otherwise the callback's target gets the key, the
                // snapshot and holder2.version.
                if (snapshot != null) {
                    ComponentContainer snapshotCodec = (ComponentContainer) holder2.callback;
                    ((ResultCallback) snapshotCodec.target).deliver((String) snapshotCodec.key, snapshot, holder2.version);
                }
                return;
            case 7:
                ToggleTask task = (ToggleTask) target;
                boolean val2 = task.enabled;
                // Keeps enabled true only when it was true and locked is false. Trace: enabled
                // false gives false; enabled true with locked true gives false; enabled true with
                // locked false gives true.
                task.enabled = val2 && task.locked || !val2 ? false : true;
                return;
            case 8 :
                CollapseHelper collapseHelper = (CollapseHelper) target;
                Object obj = CollapseHelper.sentinel;
                // Only the collapse(false) call acts; the sentinel read has no effect on it.
                collapseHelper.collapse(false);
                return;
            case 9:
                NativeAdHolder holder3 = (NativeAdHolder) target;
                // Holds the deque's monitor for the whole join and write, so other code that also
                // locks the queue cannot change it midway.
                synchronized ((ArrayDeque) holder3.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) holder3.prefs).edit();
                    String key = (String) holder3.prefsKey;
                    StringBuilder builder = new StringBuilder();
                    // Every entry is followed by the separator, including the last. Example: queue
                    // ["a", "b"] with separator "," stores "a,b,". An empty queue stores the empty
                    // string.
                    for (String str : (ArrayDeque<String>) holder3.queue) {
                        builder.append(str);
                        builder.append((String) holder3.separator);
                    }
                    // commit() writes synchronously on this thread rather than in the background
                    // as apply() does; its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 10:
                IntentTask task2 = (IntentTask) target;
                // Logs the intent's action, then finishes the completion with a null result, so
                // anything waiting on it can proceed even though processing did not finish.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task2.intent.getAction() + " finishing.");
                task2.completion.trySetResult(null);
                return;
            case 11:
                CachedDrawable drawable = (CachedDrawable) target;
                HashMap wrapper = CacheRegistry.sharedCache;
                // A null target passes both casts and is skipped by the check below; otherwise
                // invalidateSelf asks the drawable to be redrawn.
                Drawable drawable2 = (Drawable) drawable;
                if (drawable2 != null) {
                    drawable2.invalidateSelf();
                }
                return;
            case 12:
                GifSearchPanel gifSearchPanel = (GifSearchPanel) target;
                // Throws if the panel is null; a panel with no adapter yet is simply left alone.
                Intrinsics.checkNotNullParameter(gifSearchPanel, "this$0");
                RecyclerView.Adapter<?> adapterCharSequence = gifSearchPanel.adapter;
                if (adapterCharSequence != null) {
                    // Rebinds every visible item, since no finer change information is available
                    // here.
                    adapterCharSequence.notifyDataSetChanged();
                    return;
                }
                return;
            case 13:
                AiStickerPanel aiStickerPanel = (AiStickerPanel) target;
                Intrinsics.checkNotNullParameter(aiStickerPanel, "this$0");
                StickerPackAdapter theme = aiStickerPanel.topTabAdapter;
                if (theme != null) {
                    // Colors and the layer drawable are applied before the diff, so items rebound
                    // by the diff already use the new style.
                    int tabTextColor = aiStickerPanel.tabTextColor;
                    int selectedTabColor = aiStickerPanel.selectedTabColor;
                    theme.textColor = tabTextColor;
                    theme.selectedColor = selectedTabColor;
                }
                if (theme != null) {
                    theme.layerDrawable = aiStickerPanel.tabLayerDrawable;
                }
                if (theme != null) {
                    ArrayList holders = aiStickerPanel.stickerPacks;
                    // The diff is computed against the adapter's old list before packs is
                    // replaced, because the callback needs both lists. A null stickerPacks counts
                    // as an empty list, so every old pack is reported as removed.
                    DiffResultTask resultTask = DiffCallbackBase.calculateDiff(new StickerPackDiffCallback(theme.packs, holders == null ? new ArrayList<>() : holders));
                    theme.packs = holders == null ? new ArrayList<>() : holders;
                    resultTask.dispatchTo(new DiffListener(theme));
                }
                StickerPackAdapter aiStickerAdapter = aiStickerPanel.topTabAdapter;
                // After the diff is dispatched, a non-empty adapter is also fully refreshed; an
                // empty one gets only the diff updates.
                if (aiStickerAdapter != null && !((Collection) aiStickerAdapter.packs).isEmpty()) {
                    aiStickerAdapter.notifyDataSetChanged();
                }
                return;
            case 14:
                Dialog dialog = (AlertDialogBuilder) target;
                int count = HomeActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$adProgressDialog");
                // Dismisses only a dialog that is still showing. Any exception from isShowing or
                // dismiss is caught and its message printed, so a failed dismiss does not
                // propagate out of run().
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    System.out.println((Object) message);
                }
                return;
            case 15:
                ProUnlockBinding unlockBinding = (ProUnlockBinding) target;
                int container = HomeActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(unlockBinding, "$this_with");
                ConstraintLayout layout = (ConstraintLayout) unlockBinding.layout;
                // The width is read and discarded; only the bounceIn call changes anything.
                layout.getWidth();
                ViewUtils.bounceIn(layout);
                return;
            case 16:
                SplashActivity activity = (SplashActivity) target;
                int value = SplashActivity.UNUSED_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Asks the subscription singleton whether the user has already purchased, passing
                // the activity's self field and a new o00oO0o instance.
                SubscriptionBuilder.Companion.getInstance().checkUserHaveAlreadyPurchased(activity.self, new o00oO0o());
                return;
            case 17:
                AiChatFragment fragment = (AiChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only clears the fragment's pending flag, after a null check.
                fragment.pending = false;
                return;
            case 18:
                AppCompatImageView imageView = ((CustomTabBinding) target).dotIcon;
                // Throws if the binding has no dot icon; otherwise plays the bounce-in animation
                // on it.
                Intrinsics.checkNotNullExpressionValue(imageView, "ivDot");
                ViewUtils.bounceIn(imageView);
                return;
            case 19:
                KeyboardKeyView keyboardKeyView = (KeyboardKeyView) target;
                EffectManager effectManager = keyboardKeyView.effectManager;
                LensEffectModel model = keyboardKeyView.lensEffectModel;
                effectManager.getClass();
                // Both the model and its animation type must be non-null, or these checks throw.
                Intrinsics.checkNotNull(model);
                String animationType = model.getAnimationType();
                Intrinsics.checkNotNull(animationType);
                // valueOf throws IllegalArgumentException unless the string matches an AdFormat
                // constant name exactly, including case.
                effectManager.adFormat = AdFormat.valueOf(animationType);
                AdFormat adFormat = effectManager.adFormat;
                // The switch map turns the enum's ordinal into a case number. Cases 1 to 7 build
                // one of three effect classes with a variant index; any constant with no mapped
                // case takes the default branch.
                switch (adFormat == null ? -1 : EnumSwitchMap.$SwitchMap$com$grow$fotoaikeyboard$o0OOoO00$OooOO0[adFormat.ordinal()])
                {
                    case 1:
                        effectManager.activeEffect = new ParticleLensEffectView(keyboardKeyView, model, 0);
                        return;
                    case 2:
                        effectManager.activeEffect = new ParticleLensEffectView(keyboardKeyView, model, 1);
                        return;
                    case 3:
                        effectManager.activeEffect = new EffectRenderer(keyboardKeyView, model, 0);
                        return;
                    case 4:
                        effectManager.activeEffect = new EffectRenderer(keyboardKeyView, model, 1);
                        return;
                    case 5:
                        effectManager.activeEffect = new HeartBlinkEffectView(keyboardKeyView, model);
                        return;
                    case 6:
                        effectManager.activeEffect = new ParticleLensEffectView(keyboardKeyView, model, 2);
                        return;
                    case 7:
                        effectManager.activeEffect = new EffectRenderer(keyboardKeyView, model, 2);
                        return;
                    default:
                        // Particles are cleared before the follow-up runnable is posted, so it
                        // starts from an empty list; the post runs later on the view's queue, and
                        // the active effect is set to null right away.
                        effectManager.particles.clear();
                        keyboardKeyView.post(new com.selrabex.fotoaikeyboard.dispatch3.DispatchRunnable(model, effectManager, keyboardKeyView, 0));
                        effectManager.activeEffect = null;
                        return;
                }
                case 20:
                ((MediaPlayer) target).start();
                return;
            case 21:
                // Leave search mode and restore the default panels.
                EmojiSearchListener listener = (EmojiSearchListener) target;
                ThemeHolder themeHolder = ((PanelHost) listener.host).searchView;
                // The search flag is cleared and the search views removed before the query text is
                // emptied.
                themeHolder.searchActive = false;
                themeHolder.removeAllViews();
                ((PanelHost) listener.host).searchView.getSearchTextField().getEditableText().clear();
                ((PanelHost) listener.host).keyboard.panels.getResultsView().setVisibility(8);
                ((PanelHost) listener.host).keyboard.setSearchMode(false);
                ((PanelHost) listener.host).keyboard.panels.refresh();
                ((PanelHost) listener.host).keyboard.panels.getSearchBar().setVisibility(8);
                ((PanelHost) listener.host).keyboard.panels.getTopBar().setVisibility(0);
                ((PanelHost) listener.host).keyboard.panels.getSuggestionsBar().setVisibility(0);
                return;
            case 22:
                HomeFragment homeFragment = (HomeFragment) target;
                int def = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeFragmentBinding homeBinding = homeFragment.binding;
                // A missing binding or empty layout leaves everything unchanged.
                if (homeBinding != null) {
                    ConstraintLayout layoutVar = homeBinding.emptyLayout;
                    if (layoutVar != null) {
                        // The empty layout is shown unless the scroll view exists and has scrolled
                        // 100 px or more. Example: scrollY 40 shows it, scrollY 150 hides it, and
                        // a missing scroll view shows it.
                        boolean z = true;
                        if (homeBinding != null) {
                            NestedScrollView scrollView = (NestedScrollView) homeBinding.actionView;
                            if (scrollView != null && scrollView.getScrollY() >= 100) {
                                z = false;
                            }
                        }
                        ViewUtils.setCardVisibility(layoutVar, z);
                    }
                }
                return;
            case 23:
                SearchActivity searchActivity = (SearchActivity) target;
                int value2 = SearchActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Only clears the activity's pending flag, after a null check.
                searchActivity.pending = false;
                return;
            case 24:
                StickerDetailActivity stickerDetailActivity = (StickerDetailActivity) target;
                int requestCode = StickerDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(stickerDetailActivity, "this$0");
                ThemeDetailsHolder detailsHolder = stickerDetailActivity.binding;
                RecyclerView recyclerView;
                ViewParams viewParams;
                // Runs only when the binding, the list and its layout params are all present;
                // otherwise nothing changes.
                if (detailsHolder != null && (recyclerView = (RecyclerView) detailsHolder.listLayout) != null && (viewParams = (ViewParams) recyclerView.getLayoutParams()) != null) {
                    viewParams.behavior = null;
                    viewParams.width = 0;
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Setting the params again makes
                    // the list apply the cleared behavior, zero width and wrapped height.
                    viewParams.height = -2;
                    recyclerView.setLayoutParams(viewParams);
                    return;
                }
                return;
            case 25:
                ThemeDetailsBinding detailsBinding = (ThemeDetailsBinding) target;
                int id = ThemeDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(detailsBinding, "$this_apply");
        // The variant and layoutId reads below are discarded.
        PackageItemBinding limit = (PackageItemBinding) detailsBinding.packageBinding1;
        int offset = limit.variant;
        ConstraintLayout layoutVar2 = limit.rootView;
        Intrinsics.checkNotNullExpressionValue(layoutVar2, "getRoot(...)");
        // Animates in the two package item roots and the theme item root, then slides in the apply
        // button root; each root must be non-null or the check throws.
        ViewUtils.bounceIn(layoutVar2);
        PackageItemBinding itemBinding = (PackageItemBinding) detailsBinding.packageBinding2;
        int count2 = itemBinding.variant;
        ConstraintLayout layoutVar3 = itemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(layoutVar3, "getRoot(...)");
        ViewUtils.bounceIn(layoutVar3);
        ConstraintLayout constraintLayoutSource = ((ThemeItemBinding) detailsBinding.itemBinding).asConstraintLayout();
        Intrinsics.checkNotNullExpressionValue(constraintLayoutSource, "getRoot(...)");
        ViewUtils.bounceIn(constraintLayoutSource);
        ApplyButtonBinding buttonBinding = (ApplyButtonBinding) detailsBinding.applyBinding;
        int viewId = buttonBinding.layoutId;
        ConstraintLayout layoutVar4 = buttonBinding.root;
        Intrinsics.checkNotNullExpressionValue(layoutVar4, "getRoot(...)");
        ViewUtils.slideIn(layoutVar4);
        return;
            case 26:
                // Passes the CountDownLatch target to IronSourceThreadManager.Wja3o2vx62.
                IronSourceThreadManager.Wja3o2vx62((CountDownLatch)target);
                return;
            case 27:
                // Passes the native ad target to LevelPlayNativeAd.eyd3OXAZgV.
                LevelPlayNativeAd.eyd3OXAZgV((LevelPlayNativeAd)target);
                return;
            case 28:
                // Passes the AdSession target to AdLoader.release.
                AdLoader.release((AdSession)target);
                return;
            default:
                // Every id without its own case, including 1 and anything above 28, ends here, so
                // its target must be an AdRegistry.
                AdRegistry.dispose((AdRegistry)target);
        }
    }
}
