/*
 * Profile screen fragment that lists downloaded stickers in one of two modes: face-sticker mode
 * when stickerType equals a database type string, and plain sticker mode otherwise. onCreateView
 * finds every required child view and packs them into a PageBinding kept in binding. onViewCreated
 * then sets the mode's texts, visibility and margins, attaches StickerListController observers to
 * the lazily built RoomStickerViewModel, starts loading and wires the create-sticker click
 * targets. updateLayoutVisibility switches between the empty state and the content, setInputLocked
 * freezes list, scroll and pager input, and the create action sends an Intent of string extras
 * through EventTracker. A ProfileStickerReceiver is registered only between onResume and onPause,
 * and a showing dialog is closed in onStop.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.extentions.EventDispatcher;
import com.example.basemodule.utils.helper.LockableNestedScrollView;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.broadcast.ProfileStickerReceiver;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadedStickersCoroutine;
import com.selrabex.fotoaikeyboard.facesticker4.LoadDownloadedStickersTask;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import com.selrabex.fotoaikeyboard.ext.ResultKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Dispatchers;

public final class ProfileStickersFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public boolean isRefreshing;
    /**
     * isFaceSticker compares this with a string resource, so its value when onViewCreated runs
     * decides which layout and observers are set up. loadStickers passes it unchanged to
     * LoadDownloadedStickersTask.
     */
    public String stickerType;
    /**
     * A raw ArrayList, so no element type is enforced on what is stored in it.
     */
    public List items;

    /**
     * Only touched in onStop, which dismisses it if it is showing; the reference is kept
     * afterwards.
     */
    public Dialog dialog;
    public ItemTouchHelper helper;
    public HomeItemAdapter stickerTypeListener;
    public FaceStickerAdapter adapter;
    /**
     * Assigned in onCreateView. Every read of it in this class checks for null first, so a method
     * called while no view exists skips its view steps instead of throwing.
     */
    public PageBinding binding;

    /**
     * A Kotlin Lazy in NONE mode takes no lock, so the first access should come from a single
     * thread, normally the main thread; getStickerViewModel and getViewModel both read through it.
     */
    public final Lazy viewModelLazy;
    /**
     * Only used by setInputLocked, which skips it while it is null; nothing in this class assigns
     * it.
     */
    public ViewPager2 viewPager;
    /**
     * Registered in onResume and unregistered in onPause on LocalBroadcastManager, so it only
     * receives broadcasts while the fragment is resumed.
     */
    public final ProfileStickerReceiver stickerReceiver;

    /**
     * The view model is created lazily with LazyThreadSafetyMode.NONE, so it is built on first access from
     * getStickerViewModel. Items start empty and stickerType starts as the empty string.
     */
    public ProfileStickersFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this, 3);
        Lazy lazyViewModel = ViewUtils.createLazy(
                LazyThreadSafetyMode.NONE,
                new FragmentViewModelLazy(this, fragmentProvider, 3));
        this.viewModelLazy = lazyViewModel;
        List list = new ArrayList();
        this.items = list;
        this.stickerType = "";

        // The receiver is built once per fragment and holds a reference to it; the same instance
        // is registered and unregistered on every resume and pause cycle.
        this.stickerReceiver = new ProfileStickerReceiver(this);
    }

    /** The empty state's action button (StickerListController kinds 2 and 3): same as openCreateStickers. */
    public static void handleActionClick(ProfileStickersFragment fragment) {
        openCreateStickers(fragment);
    }

    public static final void openCreateStickers(ProfileStickersFragment faceStickerProfileFragment) {
        // getClass() throws a NullPointerException when the argument is null, before any analytics
        // event is logged.
        faceStickerProfileFragment.getClass();

        AnalyticsTracker analyticsTracker = AnalyticsTracker.companion.getInstance();

        // getContext() may return null once the fragment is detached, so it goes through
        // ContextUtils.resolve before the analytics string is read.
        Context context = faceStickerProfileFragment.getContext();
        AnalyticsTracker.logEvent(
                analyticsTracker,
                ResourceUtils.getString(ContextUtils.resolve(context), R.string.profile_face_sticker_create),
                null,
                false,
                6);

        // The Intent has no action or target component; it only carries string extras. Both flags
        // below get the text "true", and one more extra names the mode.
        Intent intent2 = new Intent();

        // requireContext() throws IllegalStateException when the fragment is not attached, so
        // building the extras needs an attached fragment even though the analytics step above does
        // not.
        Context context2 = faceStickerProfileFragment.requireContext();
        intent2.putExtra(ResourceUtils.getString(context2, R.string.key_from_application), "true");

        Context context3 = faceStickerProfileFragment.requireContext();
        intent2.putExtra(ResourceUtils.getString(context3, R.string.key_is_internal_redirect), "true");

        // Both branches use the same key, key_internal_external_value, and differ only in the
        // value: enum_face_stickers in face-sticker mode and enum_stickers otherwise.
        if (faceStickerProfileFragment.isFaceSticker()) {

            Context context4 = faceStickerProfileFragment.requireContext();
            String key = ResourceUtils.getString(context4, R.string.key_internal_external_value);

            Context context5 = faceStickerProfileFragment.requireContext();
            String value = ResourceUtils.getString(context5, R.string.enum_face_stickers);

            intent2.putExtra(key, value);
        } else {

            Context context6 = faceStickerProfileFragment.requireContext();
            String key2 = ResourceUtils.getString(context6, R.string.key_internal_external_value);
            Context context7 = faceStickerProfileFragment.requireContext();
            String value2 = ResourceUtils.getString(context7, R.string.enum_stickers);

            intent2.putExtra(key2, value2);
        }

        // The title and the event type identify this screen to EventDispatcher, and the Intent is
        // passed as its last argument; the two nulls stay unset.
        String title = faceStickerProfileFragment.getString(
                R.string.fragment_profile_sticker);

        Context context8 = faceStickerProfileFragment.getContext();
        String eventType = ResourceUtils.getString(ContextUtils.resolve(context8), R.string.const_type_profile_face_sticker);

        // Every argument is passed; the empty message is EventDispatcher's own default.
        EventDispatcher eventDispatcher = new EventDispatcher(title, null, null, eventType, "",
                intent2);

        EventTracker.dispatch(faceStickerProfileFragment, eventDispatcher);
    }

    /**
     * z true shows the empty state: the content group is hidden, the empty-state root is shown,
     * the create layout is hidden, the guideline's margins become (10sdp, 0, 0, 0) and the footer
     * text is hidden. z false reverses each step, but the create layout and footer text return
     * only in face-sticker mode.
     */
    public static final void updateLayoutVisibility(
            ProfileStickersFragment profileStickersFragment,
            boolean z) {

        int i15;

        if (z) {

            // Every view is reached through a fresh read of binding, with a null check at each
            // level, so a missing binding or view skips only that one step.
            PageBinding liveData = profileStickersFragment.binding;
            if (liveData != null) {
                Group groupExchangeRoleOptions2 = (Group) liveData.contentView;
                if (groupExchangeRoleOptions2 != null) {
                    ViewUtils.hide(groupExchangeRoleOptions2);
                }
            }

            PageBinding liveData2 = profileStickersFragment.binding;
            if (liveData2 != null) {
                EmptyStateBinding shimmerViewGroup = (EmptyStateBinding) liveData2.groupItem;
                if (shimmerViewGroup != null) {
                    ConstraintLayout btnTallMaleBoyFishManFish = shimmerViewGroup.getRootLayout();
                    if (btnTallMaleBoyFishManFish != null) {
                        ViewUtils.show(btnTallMaleBoyFishManFish);
                    }
                }
            }

            PageBinding liveData3 = profileStickersFragment.binding;
            if (liveData3 != null) {
                ConstraintLayout clCreateStickers = liveData3.contentLayout;
                if (clCreateStickers != null) {
                    ViewUtils.hide(clCreateStickers);
                }
            }

            PageBinding pageBinding = profileStickersFragment.binding;
            AppCompatTextView textView = null;
            if (pageBinding == null) {
                textView = null;
            } else {
                textView = (AppCompatTextView) pageBinding.guideline;
            }
            if (textView != null) {
                // getDimension returns pixels as a float, and the int cast truncates it; for
                // example, 26.75 px becomes 26.
                int i3 = (int) profileStickersFragment.getResources().getDimension(
                        R.dimen._10sdp);
                ResultKt.setMargins(
                        textView,
                        i3,
                        0,
                        0,
                        0);
            }

            PageBinding liveData4 = profileStickersFragment.binding;
            if (liveData4 != null) {
                AppCompatTextView guideView = (AppCompatTextView) liveData4.footerImage;
                if (guideView != null) {
                    ViewUtils.hide(guideView);
                }
            }
        } else {

            PageBinding rvHome22 = profileStickersFragment.binding;
            if (rvHome22 != null) {
                Group groupExchangeRoleOptions = (Group) rvHome22.contentView;
                if (groupExchangeRoleOptions != null) {
                    ViewUtils.show(groupExchangeRoleOptions);
                }
            }

            PageBinding rvHome23 = profileStickersFragment.binding;
            if (rvHome23 != null) {
                EmptyStateBinding shimmerViewGroup = (EmptyStateBinding) rvHome23.groupItem;
                if (shimmerViewGroup != null) {
                    ConstraintLayout btnTallMaleBoyFishManFish = shimmerViewGroup.getRootLayout();
                    if (btnTallMaleBoyFishManFish != null) {
                        ViewUtils.hide(btnTallMaleBoyFishManFish);
                    }
                }
            }

            PageBinding liveData5 = profileStickersFragment.binding;
            if (liveData5 != null) {
                ConstraintLayout clCreateStickers = liveData5.contentLayout;
                if (clCreateStickers != null) {
                    // setVisible ties visibility to the mode, so in plain sticker mode the create
                    // layout stays hidden even when the content is showing.
                    ViewUtils.setVisible(
                            clCreateStickers,
                            profileStickersFragment.isFaceSticker());
                }
            }

            PageBinding liveData6 = profileStickersFragment.binding;
            if (liveData6 != null) {
                AppCompatTextView guideView2 = (AppCompatTextView) liveData6.guideline;
                if (guideView2 != null) {

                    int i6 = (int) profileStickersFragment.getResources().getDimension(
                            R.dimen._10sdp);
                    int i7 = (int) profileStickersFragment.getResources().getDimension(
                            R.dimen._18sdp);

                    // Worked case: in face-sticker mode this is setMargins(guide, 10sdp, 18sdp, 0,
                    // 0). In plain mode it is setMargins(guide, 10sdp, 0, 0, 0), the same as the
                    // empty-state branch.
                    if (profileStickersFragment.isFaceSticker()) {
                        i15 = i7;
                    } else {
                        i15 = 0;
                    }
                    ResultKt.setMargins(
                            guideView2,
                            i6,
                            i15,
                            0,
                            0);
                }
            }

            PageBinding liveData7 = profileStickersFragment.binding;
            if (liveData7 != null) {
                AppCompatTextView guideView3 = (AppCompatTextView) liveData7.footerImage;
                if (guideView3 != null) {
                    // In plain sticker mode the footer text stays hidden here, which matches the
                    // hide done in onViewCreated.
                    ViewUtils.setVisible(
                            guideView3,
                            profileStickersFragment.isFaceSticker());
                }
            }
        }
    }

    /**
     * Sends the sticker-strip event at most once per stored flag. Sticker generation must have
     * started, the flag must still be unset, and the stored status must equal const_completed; if
     * any check fails, the method returns without changing anything.
     */
    public final void notifyStickerStripIfNeeded() {
        Context context = getContext();
        // getContext() can be null, so every stored-state call below uses the resolved context
        // instead.
        Context context2 = ContextUtils.resolve(context);

        if (!AppUtilsKt.isStickerGenerationStarted(context2)) {
            return;
        }

        if (AppUtilsKt.isStickerStripNotified(context2)) {
            return;
        }

        String status = AppUtilsKt.getStickerStatus(context2);
        String completed = ResourceUtils.getString(context2, R.string.const_completed);

        // Intrinsics.areEqual is null-safe and uses equals, so a missing status does not throw,
        // and only an exact string match counts as completed.
        boolean completed2 = Intrinsics.areEqual(status, completed);
        if (!completed2) {
            return;
        }

        // The flag is saved before dispatching, so later calls stop at the second check even if
        // the dispatch below throws.
        AppUtilsKt.setStickerStripNotified(context2, true);

        String title = context2.getString(
                R.string.fragment_profile_sticker);

        String eventType = context2.getString(
                R.string.event_bus_type_notify_sticker_strip);

        // Unlike the create action's event, this one carries no Intent. The title comes from the
        // same fragment_profile_sticker string, and the type marks it as the strip notification.
        EventDispatcher eventDispatcher = new EventDispatcher(
                title,
                null,
                null,
                eventType,
                "",
                null);

        EventTracker.dispatch(this, eventDispatcher);
    }

    /**
     * z true locks interaction: the sticker list stops laying out, the nested scroll view stops
     * scrolling and the pager ignores swipes. z false undoes all three.
     */
    public final void setInputLocked(boolean z) {
        try {
            PageBinding rvHome2 = this.binding;
            if (rvHome2 != null) {
                RecyclerView rvStickers = (RecyclerView) rvHome2.scrollContainer;
                if (rvStickers != null) {
                    // suppressLayout(true) holds back layout passes on the list while it is
                    // locked; passing false lets them run again.
                    rvStickers.suppressLayout(z);
                }
            }

            PageBinding rvHome22 = this.binding;
            if (rvHome22 != null) {
                LockableNestedScrollView nestedScrollView2 = (LockableNestedScrollView) rvHome22.containerLayout;
                if (nestedScrollView2 != null) {
                    // true ^ z is the same as !z, so scrolling is enabled only while the screen is
                    // unlocked.
                    nestedScrollView2.setScrollingEnabled(true ^ z);
                }
            }

            ViewPager2 pager = this.viewPager;
            if (pager != null) {
                pager.setUserInputEnabled(!z);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed. A failure part way through leaves the
            // earlier steps applied and skips the later ones, so the three views can end up in
            // mixed states.
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the view model through the Lazy, and later calls return that same
     * instance.
     */
    public final RoomStickerViewModel getStickerViewModel() {
        Lazy viewModelHolder = this.viewModelLazy;
        RoomStickerViewModel roomStickerViewModel = (RoomStickerViewModel) viewModelHolder.getValue();
        return roomStickerViewModel;
    }

    /**
     * Starts the shimmer and makes it visible, then launches the loads on the view model. Results
     * come back through the LiveData observed in onViewCreated, not through a return value.
     */
    public final void loadStickers() {

        PageBinding loadingBinding = this.binding;
        if (loadingBinding != null) {

            ShimmerFrameLayout profileBinding = (ShimmerFrameLayout) loadingBinding.loadingView;
            if (profileBinding != null) {

                profileBinding.startShimmer();
            }
        }

        PageBinding loadingBinding2 = this.binding;
        if (loadingBinding2 != null) {

            ShimmerFrameLayout profileBinding = (ShimmerFrameLayout) loadingBinding2.loadingView;
            if (profileBinding != null) {
                ViewUtils.show(profileBinding);
            }
        }

        // Face-sticker mode also launches DownloadedStickersCoroutine before the type-based load;
        // plain mode runs only the type-based load below.
        if (isFaceSticker()) {

            RoomStickerViewModel stickerViewModel2 = this.getStickerViewModel();
            stickerViewModel2.getClass();
            CoroutineLauncher.launch(
                    stickerViewModel2,
                    null,
                    null,
                    new DownloadedStickersCoroutine(stickerViewModel2, null),
                    3);
        }

        RoomStickerViewModel stickerViewModel = this.getStickerViewModel();
        ContextUtils.resolve(getContext());
        String type = this.stickerType;
        stickerViewModel.getClass();

        // Unlike the launch above, this passes Dispatchers.getIO() where that one passes null, and
        // it hands the current stickerType to the task.
        CoroutineLauncher.launch(
                stickerViewModel,
                Dispatchers.getIO(),
                null,
                new LoadDownloadedStickersTask(stickerViewModel, type, null),
                3);
    }

    /**
     * The base class receives the same lazily built RoomStickerViewModel that getStickerViewModel
     * returns, so both share one instance and its LiveData.
     */
    @Override
    public final BaseViewModel getViewModel() {
        RoomStickerViewModel roomStickerViewModel = this.getStickerViewModel();
        return roomStickerViewModel;
    }

    /**
     * True only when stickerType exactly equals const_type_face_sticker_for_database. Any
     * difference in case or spacing selects plain sticker mode.
     */
    public final boolean isFaceSticker() {
        String type = this.stickerType;
        // The context is resolved because getContext() may be null; the resource string is read
        // again on every call, and nothing is cached.
        Context context = ContextUtils.resolve(getContext());

        String faceSticker = ResourceUtils.getString(
                context,
                R.string.const_type_face_sticker_for_database);
        return Intrinsics.areEqual(type, faceSticker);
    }

    @Override
    public final void retryLoad() {
    }

    /**
     * Inflates without attaching to the container, then looks up each required child by ID. The
     * first missing ID throws a NullPointerException whose message is "Missing required view with
     * ID: " followed by that ID's resource name, so a broken layout fails at creation rather than
     * later.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        int viewId2;
        String str2;

        View rootView = inflater.inflate(
                R.layout.fragment_profile_stickers,
                container,
                false);

        viewId2 = R.id.clCreateStickers;

        ConstraintLayout shimmerLayout = (ConstraintLayout) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerLayout == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.clMiddleView;

        ConstraintLayout clMiddleView = (ConstraintLayout) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (clMiddleView == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.content_group;

        Group shimmerViewGroup = (Group) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerViewGroup == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.downloadingQueueRecyclerView;

        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (recyclerView == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.ivBgb;

        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (imageView == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.ivSymbol;

        AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (imageView2 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.layoutNoData;

        View view = ViewFinder.findChildViewById(viewId2,
                rootView);
        if (view == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }
        // The no-data include gets its own EmptyStateBinding, built from the view found above.
        EmptyStateBinding homeBinding1 = EmptyStateBinding.bind(view);

        viewId2 = R.id.nested_scroll_view;

        LockableNestedScrollView homeBinding = (LockableNestedScrollView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (homeBinding == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.rvStickers;

        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (recyclerView2 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.shimmer_item_01;

        View shimmerView = ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerView == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }
        // Each of the four shimmer placeholder items is wrapped in its own StickerGridBinding
        // before being handed to PageBinding.
        StickerGridBinding pageBinding3 = StickerGridBinding.bind(shimmerView);

        viewId2 = R.id.shimmer_item_02;

        View shimmerView2 = ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerView2 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }
        StickerGridBinding shimmerViewItem2 = StickerGridBinding.bind(shimmerView2);

        viewId2 = R.id.shimmer_item_03;

        View shimmerView3 = ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerView3 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }
        StickerGridBinding shimmerViewItem3 = StickerGridBinding.bind(shimmerView3);

        viewId2 = R.id.shimmer_item_04;

        View shimmerView4 = ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerView4 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }
        StickerGridBinding shimmerViewItem4 = StickerGridBinding.bind(shimmerView4);

        viewId2 = R.id.shimmer_layout;

        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (shimmerFrameLayout2 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvContent;

        AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvCreateTHemes;

        AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView2 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvHeading;

        AppCompatTextView textView6 = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView6 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvLine1;

        AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView4 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvLine2;

        AppCompatTextView textView5 = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView5 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        viewId2 = R.id.tvTitle;

        AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildViewById(viewId2,
                rootView);
        if (textView3 == null) {
            str2 = rootView.getResources().getResourceName(viewId2);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(str2));
        }

        ConstraintLayout rootLayout;
        // The arguments are positional and must follow the order of PageBinding's constructor.
        // Swapping two views of the same type, such as the AppCompatTextViews, still compiles but
        // wires the wrong view to each field.
        this.binding = new PageBinding(
                rootLayout = (ConstraintLayout) rootView,

                shimmerLayout,
                clMiddleView,
                shimmerViewGroup,

                recyclerView,
                imageView2,
                homeBinding1,

                homeBinding,
                recyclerView2,
                pageBinding3,
                shimmerViewItem2,

                shimmerViewItem3,
                shimmerViewItem4,
                shimmerFrameLayout2,
                textView,

                textView2,
                textView6,
                textView4,
                textView5);

        // This returns the same object as rootView, cast to ConstraintLayout, so a layout whose
        // root is some other type throws a ClassCastException above.
        return rootLayout;
    }

    /**
     * Pairs with onResume: the receiver is removed when the fragment leaves the resumed state, so
     * it never receives while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();

        Context context = getContext();
        LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(ContextUtils.resolve(context));
        // unregisterReceiver removes every filter registered for this receiver.
        broadcastHelper.unregisterReceiver(this.stickerReceiver);
    }

    /**
     * Runs on every resume, so each registration is matched by the unregister in the next onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Context context = getContext();
        LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(ContextUtils.resolve(context));

        Context context2 = getContext();
        String action = ResourceUtils.getString(
                ContextUtils.resolve(context2),
                R.string.intent_filter_action_sticker);

        // Only local broadcasts whose action equals intent_filter_action_sticker reach the
        // receiver.
        IntentFilter filter = new IntentFilter(action);

        broadcastHelper.registerReceiver(
                this.stickerReceiver,
                filter);
    }

    /**
     * A dialog still showing here is dismissed when the fragment stops. The field is not cleared,
     * so a later onStop checks isShowing again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog22 = this.dialog;
            if (dialog22 != null) {
                dialog22.dismiss();
            }
        }
    }

    /**
     * Sets the mode's look once, based on isFaceSticker(), then attaches observers, starts
     * loading, checks the sticker-strip event and wires the click targets. It relies on binding
     * having been set in onCreateView.
     */
    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState) {

        AppCompatImageView iconView;
        TextView textView;
        ConstraintLayout clCreateStickers;
        AppCompatTextView guideView;
        AppCompatTextView textView2;
        EmptyStateBinding emptyStateBinding;

        super.onViewCreated(view, savedInstanceState);
        Context context2 = getContext();
        Context context = ContextUtils.resolve(context2);

        // Plain sticker mode: the empty state asks the user to go to stickers, the create layout
        // is hidden, the guideline gets (10sdp, 0, 0, 0), and the footer text is set to
        // sticker_pack but left hidden.
        if (!isFaceSticker()) {
            PageBinding rvHome2 = this.binding;
            if (rvHome2 != null) {
                emptyStateBinding = (EmptyStateBinding) rvHome2.groupItem;
                if (emptyStateBinding != null) {
                    int iconRes = R.drawable.ic_profile_face_sticker;
                    iconView = (AppCompatImageView) emptyStateBinding.iconView;
                    iconView.setImageResource(iconRes);
                    // setPadding takes raw pixels, so the icon gets 8 px on each side at every
                    // screen density; both modes use the same icon and padding.
                    iconView.setPadding(8, 8, 8, 8);

                    String str = ResourceUtils.getString(
                            context,
                            R.string.go_to_stickers);
                    emptyStateBinding.titleText.setText(str);
                }
            }

            PageBinding rvHome22 = this.binding;
            if (rvHome22 != null) {
                clCreateStickers = rvHome22.contentLayout;
                if (clCreateStickers != null) {
                    ViewUtils.hide(
                            clCreateStickers);
                }
            }

            PageBinding guideBinding = this.binding;
            if (guideBinding == null) {
                guideView = null;
            } else {
                guideView = (AppCompatTextView) guideBinding.guideline;
            }
            if (guideView != null) {
                int i2 = (int) context.getResources().getDimension(
                        R.dimen._10sdp);
                ResultKt.setMargins(
                        guideView,
                        i2,
                        0,
                        0,
                        0);
            }

            PageBinding rvHome23 = this.binding;
            if (rvHome23 != null) {
                textView = (AppCompatTextView) rvHome23.footerImage;
                if (textView != null) {
                    String str3 = ResourceUtils.getString(
                            context,
                            R.string.sticker_pack);
                    // The text is set even though the view is hidden just below;
                    // updateLayoutVisibility also keeps it hidden in this mode.
                    textView.setText(str3);
                }
            }

            PageBinding rvHome24 = this.binding;
            if (rvHome24 == null) {
                textView2 = null;
            } else {
                textView2 = (AppCompatTextView) rvHome24.footerImage;
            }
            if (textView2 != null) {
                ViewUtils.hide(textView2);
            }
        } else {
            // Face-sticker mode: the empty state points to face stickers, the create layout is
            // shown, the guideline gets (10sdp, 18sdp, 0, 0), and the footer shows
            // ai_generated_sticker_pack. This matches what updateLayoutVisibility(false) restores.
            PageBinding rvHome25 = this.binding;
            if (rvHome25 != null) {
                emptyStateBinding = (EmptyStateBinding) rvHome25.groupItem;
                if (emptyStateBinding != null) {
                    int iconRes2 = R.drawable.ic_profile_face_sticker;
                    iconView = (AppCompatImageView) emptyStateBinding.iconView;
                    iconView.setImageResource(iconRes2);
                    iconView.setPadding(8, 8, 8, 8);

                    String str4 = ResourceUtils.getString(
                            context,
                            R.string.go_to_face_stickers);
                    emptyStateBinding.titleText.setText(str4);
                }
            }

            PageBinding rvHome26 = this.binding;
            if (rvHome26 != null) {
                ConstraintLayout clCreateStickers2 = rvHome26.contentLayout;
                if (clCreateStickers2 != null) {
                    ViewUtils.show(
                            clCreateStickers2);
                }
            }

            PageBinding liveData = this.binding;
            AppCompatTextView guideView3 = null;
            if (liveData == null) {
                guideView3 = null;
            } else {
                guideView3 = (AppCompatTextView) liveData.guideline;
            }
            if (guideView3 != null) {
                int i5 = (int) context.getResources().getDimension(
                        R.dimen._10sdp);
                int i6 = (int) context.getResources().getDimension(
                        R.dimen._18sdp);

                ResultKt.setMargins(
                        guideView3,
                        i5,
                        i6,
                        0,
                        0);
            }

            PageBinding liveData2 = this.binding;
            AppCompatTextView guideView4 = null;
            if (liveData2 == null) {
                guideView4 = null;
            } else {
                guideView4 = (AppCompatTextView) liveData2.footerImage;
            }
            if (guideView4 != null) {
                String str6 = ResourceUtils.getString(
                        context,
                        R.string.ai_generated_sticker_pack);
                guideView4.setText(str6);
            }

            PageBinding liveData3 = this.binding;
            AppCompatTextView guideView5 = null;
            if (liveData3 == null) {
                guideView5 = null;
            } else {
                guideView5 = (AppCompatTextView) liveData3.footerImage;
            }
            if (guideView5 != null) {
                ViewUtils.show(guideView5);
            }
        }

        // Observers are bound to the view's lifecycle owner, so they stop when the view is
        // destroyed and are added again with each new view. Face-sticker mode observes both the
        // pack and error LiveData; plain mode observes only the error LiveData.
        if (this.isFaceSticker()) {

            RoomStickerViewModel liveData4 = this.getStickerViewModel();
            LiveData liveData5 = liveData4.packLiveRef;
            LifecycleOwner view2 = getViewLifecycleOwner();
            // Controller kind 0 handles pack updates, and kind 1 below handles errors;
            // ObserverWrapper adapts each controller to the LiveData observer.
            StickerListController packController = new StickerListController(
                    this,
                    0);

            ObserverWrapper observerWrapper2 = new ObserverWrapper(
                    13,
                    packController);
            liveData5.observe(view2, observerWrapper2);

            RoomStickerViewModel stickerViewModel = this.getStickerViewModel();
            LiveData errorLiveData = stickerViewModel.errorLiveRef;
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            errorLiveData.observe(
                    viewLifecycleOwner4,
                    new ObserverWrapper(
                            13,
                            new StickerListController(
                                    this,
                                    1)));
        } else {

            RoomStickerViewModel liveData6 = this.getStickerViewModel();
            LiveData liveData7 = liveData6.errorLiveRef;
            LifecycleOwner view4 = getViewLifecycleOwner();
            StickerListController errorController = new StickerListController(
                    this,
                    1);

            ObserverWrapper observerWrapper2 = new ObserverWrapper(
                    13,
                    errorController);
            liveData7.observe(view4, observerWrapper2);
        }

        // Loading starts only after the observers are attached. The strip check runs on every new
        // view, but its stored flag limits the event to one dispatch.
        this.loadStickers();
        this.notifyStickerStripIfNeeded();

        PageBinding liveData8 = this.binding;

        if (liveData8 != null) {
            ConstraintLayout guideView6;

            guideView6 = liveData8.contentLayout;

            // Each click target gets its own controller: kind 2 for the create-sticker layout and
            // kind 3 for the empty state's inner layout.
            StickerListController clickController = new StickerListController(
                    this,
                    2);
            ViewUtils.setOnClick(guideView6, clickController);

            guideView6 = (ConstraintLayout) ((EmptyStateBinding) liveData8.groupItem).contentLayout;

            clickController = new StickerListController(
                    this,
                    3);
            ViewUtils.setOnClick(guideView6, clickController);
        }
    }
}
