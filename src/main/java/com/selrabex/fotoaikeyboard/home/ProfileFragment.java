/*
 * Shows the profile screen: a sign-in or sign-out panel above a tab strip and a three-page pager
 * holding a themes fragment and two sticker fragments. onCreateView inflates the layout, checks
 * the required children and stores them in binding. onViewCreated then builds the page list (once
 * per fragment instance), the adapter, the tab mediator and the sign-in helper, and calls
 * updateSignViews, which inflates the two stubs for the current view and shows the panel that fits
 * the stored user name. A stored redirection is consumed once and handed to a main-scope task, and
 * onStop and onDestroy dismiss the dialog and drop held references.
 */
package com.selrabex.fotoaikeyboard.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.callbacks2.ProfileSignInCallback;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding2;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.aiavatar.TabSelectionHandler;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks7.TabTitleStrategy;
import com.selrabex.fotoaikeyboard.viewpager.ProfilePageCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.adapters.TabPagerAdapter;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.rating.SignOutDialog;
import com.selrabex.fotoaikeyboard.user.DeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProfileFragment extends BaseFragment {
    /**
     * onStop dismisses this dialog if it is showing, and onDestroy clears it.
     */
    public SignOutDialog logoutDialog;
    /**
     * Created in onViewCreated only while an activity is attached, with a callback bound to this
     * fragment; cleared in onDestroy.
     */
    public SignInManager signInHelper;
    public MultiLayoutBinding2 binding;
    /**
     * Binding of the inflated sign-in stub; null means the stub of the current view has not been
     * inflated yet, and onCreateView resets it to null for each new view.
     */
    public StickerGridBinding signInView;
    public MultiLayoutBinding signOutView;
    /**
     * Rebuilt in each onViewCreated over the same pagerItems list; refreshFirstTab reads its
     * fragment manager.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * Supplies the view model returned by getViewModel.
     */
    public final Lazy storeTabsLazy;

    public static final int DEFAULT_TAB = 0;

    /**
     * Only prepares the lazy view model; nothing is created until getViewModel is first read.
     */
    public ProfileFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(this, 13);
        // LazyThreadSafetyMode.NONE does no locking, so the value must be read only from the main thread.
        storeTabsLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, ownerProvider, 13));
    }

    /**
     * Filled once per fragment instance in onViewCreated, so it outlives view recreation and a
     * later onViewCreated reuses the same three page fragments instead of adding them again.
     */
    public final ArrayList pagerItems = new ArrayList();

    /** The profile pager as the home screen reads it; null while the view does not exist. */
    public final PagerBinding getProfileBinding() {
        // A new wrapper is made on each call around the pager held in binding.
        return binding == null ? null : new PagerBinding((ViewPager2) binding.animation);
    }

    /** Called by the home screen when it regains focus on this tab. */
    public final void refreshProfile() {
        refreshFirstTab();
    }

    // Resumes a pending action of the themes fragment while the first tab is shown.
    public final void refreshFirstTab() {
        Fragment fragmentTab = null;
        ViewPager2 viewPager2;
        // With no binding the current item counts as -1, so the check below fails and nothing
        // happens.
        viewPager2 = binding != null ? (ViewPager2) binding.animation : null;
        if ((viewPager2 != null ? viewPager2.getCurrentItem() : -1) == 0) {
            TabPagerAdapter profilePagerAdapter = pagerAdapter;
            if (profilePagerAdapter != null) {
                // The first page's fragment is looked up by the tag "f0" in the adapter's fragment
                // manager; without an adapter it stays null and the instanceof check yields null.
                fragmentTab = profilePagerAdapter.fragmentManager.findFragmentByTag("f" + 0);
            }
            MyThemesFragment c = fragmentTab instanceof MyThemesFragment ? (MyThemesFragment) fragmentTab : null;
            if (c != null && c.isApplyPending) {
                if (AppNavigator.isConnected(ContextUtils.appContext(c.getContext()))
                        && AppNavigator.isAppForeground(ContextUtils.appContext(c.getContext()))) {
                    // The flag is cleared before the dialog opens, so a later refresh does not
                    // show it again; when offline or in the background the flag stays set and a
                    // later call tries again.
                    c.isApplyPending = false;
                    c.showSelectedCategoryDialog();
                }
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through storeTabsLazy; later calls return the same
        // instance.
        return (BaseViewModel) storeTabsLazy.getValue();
    }

    @Override
    public final void retryLoad() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bindingView = getLayoutInflater().inflate(R.layout.fragment_profile, container, false);

        int id = R.id.clSignInSignOutView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtil.findView(id, bindingView);
        // Each required child is checked in turn; a missing one throws NullPointerException naming
        // its resource, so a layout change fails at inflation instead of later.
        if (constraintLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.signInViewStub;
        ViewStub signInView = (ViewStub) ViewUtil.findView(id, bindingView);
        if (signInView == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.signOutViewStub;
        ViewStub signOutView = (ViewStub) ViewUtil.findView(id, bindingView);
        if (signOutView == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.tab_container;
        ConstraintLayout rootContainer = (ConstraintLayout) ViewUtil.findView(id, bindingView);
        if (rootContainer == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewUtil.findView(id, bindingView);
        if (tabLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.viewDivider;
        View vTabStart = ViewUtil.findView(id, bindingView);
        if (vTabStart == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.viewDividerOne;
        View vTabEnd = ViewUtil.findView(id, bindingView);
        if (vTabEnd == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        id = R.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewUtil.findView(id, bindingView);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(id)));

        CoordinatorLayout root = (CoordinatorLayout) bindingView;
        // Elsewhere in this class binding.animation is read as the pager, binding.frame as the tab
        // layout and binding.iconA and binding.iconB as the two stubs.
        this.binding = new MultiLayoutBinding2(root, constraintLayout, signInView, signOutView, rootContainer, tabLayout, vTabStart, viewPager, viewPager);
        // Reset so updateSignViews inflates the stubs of this new view; a ViewStub can be inflated
        // only once, so bindings from an earlier view must not be reused.
        this.signInView = null;
        this.signOutView = null;
        return root;
    }

    @Override
    public final void onDestroy() {
        // Releases the views, helper, adapter and dialog held by this fragment.
        this.signInView = null;
        this.signOutView = null;
        this.signInHelper = null;
        this.pagerAdapter = null;
        this.logoutDialog = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = logoutDialog;
        if (dialog != null) {
            // Only a showing dialog is dismissed, so it is not left on screen after the fragment
            // stops.
            if (dialog.isShowing()) {
                SignOutDialog logoutDialog = this.logoutDialog;
                if (logoutDialog != null) logoutDialog.dismiss();
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, Bundle bundle) {
        MultiLayoutBinding2 binding;
        super.onViewCreated(view, bundle);
        // Start and end of the profile screen are reported back to back under the same screen
        // name.
        ViewUtil.trackScreenStart(this.getContext(), R.string.screen_frag_profile);
        ViewUtil.trackScreenEnd(this.getContext(), R.string.screen_frag_profile);
        binding = this.binding;
        if (binding != null) {
            // Filled only on the first view; later views reuse the list and its fragments.
            if (this.pagerItems.isEmpty()) {
                MyThemesFragment d = new MyThemesFragment();
                int n = R.string.my_theme;
                // Pages go in as themes, face stickers, stickers, so index 0 is the
                // MyThemesFragment that refreshFirstTab expects; the second argument is 0 where
                // the store tabs pass an icon drawable.
                pagerItems.add(new PagerDataSource(n, 0, d, R.string.screen_frag_profile_theme));
                ProfileStickersFragment profileStickersFragment = new ProfileStickersFragment();
                // Both sticker fragments get the pager and differ only in stickerType.
                profileStickersFragment.viewPager = (ViewPager2) binding.animation;
                profileStickersFragment.stickerType = "face_sticker";
                n = R.string.face_sticker;
                pagerItems.add(new PagerDataSource(n, 0, profileStickersFragment, R.string.screen_frag_profile_face_sticker));
                ProfileStickersFragment profileStickersFragment1 = new ProfileStickersFragment();
                profileStickersFragment1.viewPager = (ViewPager2) binding.animation;
                profileStickersFragment1.stickerType = "sticker";
                pagerItems.add(new PagerDataSource(R.string.stickers, 0, profileStickersFragment1, R.string.screen_frag_profile_sticker));
            }
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            // The adapter uses the child fragment manager and the view lifecycle, so the page
            // fragments follow this fragment's view.
            pagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle, pagerItems);
            ((ViewPager2) binding.animation).setAdapter(this.pagerAdapter);
            ((ViewPager2) binding.animation).registerOnPageChangeCallback(new ProfilePageCallback(this));
        }
        TabLayoutMediator tabPagerLinker;
        binding = this.binding;
        if (binding != null) {
            // With autoRefresh true the mediator rebuilds the tabs when the adapter's data
            // changes; attach must come after setAdapter, since TabLayoutMediator throws if the
            // pager has no adapter when attached.
            tabPagerLinker = new TabLayoutMediator((TabLayout) binding.frame, (ViewPager2) binding.animation, true, new TabTitleStrategy(this, 23));
            tabPagerLinker.attach();
            TabLayout tabLayout = (TabLayout) binding.frame;
            if (tabLayout != null)
                tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 5));
        }
        // Created at most once per fragment and only while attached, since requireActivity would
        // throw otherwise.
        if (this.signInHelper == null) {
            if (this.getActivity() != null) {
                this.signInHelper = new SignInManager(this.requireActivity(), new ProfileSignInCallback(this));
            }
        }
        // Must run after binding is set, because updateSignViews reads the stubs from it without a
        // null check.
        updateSignViews();
        final String redirection = AppUtilsKt.getRedirection(ContextUtils.appContext(this.getContext()));
        // Only a non-empty redirection is acted on; the redirection preference is removed first so
        // the redirect is handled once.
        if (StringUtils.isNotEmpty(redirection)) {
            LinkedHashMap cache = PreferenceStore2.cache;
            PreferenceStore2.remove(ResourceUtils.getString(ContextUtils.appContext(this.getContext()), R.string.pref_key_redirection));
            // The tab choice is looked up on mainScope (the main thread); the task gets this fragment and the
            // redirection value.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SelectProfileTabTask(this, redirection, null), 3);
        }
    }

    // Inflates both stubs once, then shows the view matching the sign-in state.
    public final void updateSignViews() {

        View inflatedView;
        int id;

        if (this.signInView == null) {
            // Each stub is inflated only when its binding is null, which happens once per view
            // after onCreateView.
            inflatedView = ((ViewStub) binding.iconA).inflate();
            ConstraintLayout signInRoot = (ConstraintLayout) inflatedView;
            id = R.id.clSignInText;
            ConstraintLayout signInText = (ConstraintLayout) ViewUtil.findView(id, inflatedView);
            if (signInText == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.imgSignInProfile;
            AppCompatImageView signInProfile = (AppCompatImageView) ViewUtil.findView(id, inflatedView);
            if (signInProfile == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.ivGoToNotification;
            AppCompatImageView goToNotification = (AppCompatImageView) ViewUtil.findView(id, inflatedView);
            if (goToNotification == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.tvContent;
            AppCompatTextView content = (AppCompatTextView) ViewUtil.findView(id, inflatedView);
            if (content == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.tvTitle;
            AppCompatTextView title = (AppCompatTextView) ViewUtil.findView(id, inflatedView);
            if (title == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            signInView = new StickerGridBinding(signInRoot, signInRoot, signInText, signInProfile, (View) goToNotification, content, title, 6);
        }

        if (this.signOutView == null) {
            inflatedView = ((ViewStub) binding.iconB).inflate();
            id = R.id.btnLogOut;
            AppCompatTextView logOutButton = (AppCompatTextView) ViewUtil.findView(id, inflatedView);
            if (logOutButton == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            ConstraintLayout signOutRoot = (ConstraintLayout) inflatedView;
            id = R.id.clSignOutText;
            ConstraintLayout signOutText = (ConstraintLayout) ViewUtil.findView(id, inflatedView);
            if (signOutText == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.imgSignOutProfile;
            AppCompatImageView signOutProfile = (AppCompatImageView) ViewUtil.findView(id, inflatedView);
            if (signOutProfile == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            id = R.id.tvTitleSignOut;
            AppCompatTextView signOutTitle = (AppCompatTextView) ViewUtil.findView(id, inflatedView);
            if (signOutTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
            signOutView = new MultiLayoutBinding(signOutRoot, logOutButton, signOutRoot, signOutText, signOutProfile, signOutTitle);
        }

        // A non-empty stored user name counts as signed in: the sign-out panel shows the email and
        // gets a LogoutClickListener built with 0, while the sign-in panel is hidden with its
        // listener removed; otherwise the roles swap and the sign-in panel gets the listener built
        // with 1.
        if (StringUtils.isNotEmpty(DeviceInfo.getUserName(ContextUtils.appContext(this.getContext())))) {
            MultiLayoutBinding signOutView = this.signOutView;
            if (signOutView != null) {
                ((AppCompatTextView) signOutView.secondaryView).setText(DeviceInfo.getUserEmail(ContextUtils.appContext(this.getContext())));
                ViewUtils.show(signOutView.asConstraintLayout());
                signOutView.asConstraintLayout().setOnClickListener(new LogoutClickListener(this, 0));
            }
            StickerGridBinding signInView = this.signInView;
            if (signInView != null) {
                ViewUtils.hide(signInView.getRoot());
                signInView.getRoot().setOnClickListener(null);
            }
        } else {
            final StickerGridBinding signInView2 = this.signInView;
            if (signInView2 != null) {
                ViewUtils.show(signInView2.getRoot());
                signInView2.getRoot().setOnClickListener(new LogoutClickListener(this, 1));
            }
            final MultiLayoutBinding signOutView2 = this.signOutView;
            if (signOutView2 != null) {
                ViewUtils.hide(signOutView2.asConstraintLayout());
                signOutView2.asConstraintLayout().setOnClickListener(null);
            }
        }
    }
}
