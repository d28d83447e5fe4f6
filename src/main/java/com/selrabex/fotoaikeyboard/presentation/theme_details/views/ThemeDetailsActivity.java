/*
 * Theme details screen whose steps are mostly run by helper objects (ThemeDetailsAction,
 * ThemeDetailsCallback, ThemeResultCallback, ThemeDetailsClickHandler) that are constructed with
 * this activity and an int id and that read and write its public fields. onCreate inflates the
 * binding, reads the two boolean extras, wires back and retry, runs the setup action, defers the
 * downloaded-copy check to the main thread and then starts loadThemeDetails. Many public methods
 * are aliases of one another (loadThemeDetails, requireLogin, openPremium, launchWithRequest,
 * updatePackageViews), so the helpers can call whichever name they hold. Two flows wait on the
 * outside: sign-in parks its action in loginCallback, and the keyboard-setup flow parks its action
 * in pendingAction until the window regains focus.
 */
package com.selrabex.fotoaikeyboard.presentation.theme_details.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.example.basemodule.di.apiModels.ThemeDetailsDataResponse;
import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.foto.ai.keyboard.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.common.CursorUtil;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.home2.StickerListAdapter;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.themecomments.CommentsBottomSheet;
import com.selrabex.fotoaikeyboard.themedetails.CommentTagHandler;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsCallback;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsClickHandler;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsAction;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsRetryTask;
import com.selrabex.fotoaikeyboard.themedetails.ThemeResultCallback;
import com.selrabex.fotoaikeyboard.themedialogs.CommentAdapter;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Theme details screen, opened with the theme id in the R.string.key_theme_id extra: a collapsing
 * header with the preview, reactions and tags; download, unlock or apply; rating and comments;
 * recommended themes. Most of its steps live in themedetails.* (ThemeDetailsAction by id,
 * ThemeDetailsCallback by switch id); this class holds the state they share.
 */
public final class ThemeDetailsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int CLASS_INIT = 0;
    public static final int classInitMarker = 0;
    /** Request code of the apply step: it waits until the keyboard is enabled and selected. */
    public static final int REQUEST_CODE = 102;

    /**
     * Three names for the same instance; helpers may use any of them.
     */
    public final ThemeDetailsActivity context = this, mContext = this, hostActivity = this;
    /**
     * NONE means the lazy is not synchronized, which is only correct while it is read on the main
     * thread; the factory with id 27 must yield a CommentRepository or getViewModel throws
     * ClassCastException.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 27));
    /**
     * Computed on first getThemeId call and then cached for the life of the screen.
     */
    public final Lazy themeId = LazyKt.lazy(new ThemeDetailsAction(this, 11));
    public final Lazy signInManager = LazyKt.lazy(new ThemeDetailsAction(this, 2));
    /** Paywall results: kind 1 after the free package's unlock, kind 2 after the paid one. */
    public final ActivityResultLauncher<Intent> freeUnlockLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ThemeResultCallback(this, 1));
    /**
     * Both launchers are registered as field initializers, that is during construction, before the
     * activity is started, which AndroidX requires.
     */
    public final ActivityResultLauncher<Intent> paidUnlockLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ThemeResultCallback(this, 2));

    public ThemeDetailsBinding binding;
    /** Comments and recommended themes below the packages; bound on first use by setupFooter. */
    public ThemeDetailsHolder footerBinding;
    /**
     * Stays null until a theme response arrives; openComments and other readers must allow for
     * that.
     */
    public ThemeDetailsDataResponse themeData;
    public String themeName;
    public RcAdsParamControl adsParamControl;
    public RoomAppSingleton roomDatabase;
    public DownloadedThemeDao downloadedThemeDao;
    public DownloadedThemeEntity downloadedTheme;
    public CommentAdapter commentAdapter;
    public StickerListAdapter tagAdapter;
    public AvatarShareAdapter recommendedAdapter;
    public Dialog dialog, loadingDialog, ratingDialog, editDialog, reviewDialog, reportDialog;
    /** Reaction the server holds for this user, and the one just sent (null when none is pending). */
    public String savedReaction, selectedReaction;
    /**
     * Only the last stored action is kept; a second requireLogin before sign-in ends replaces the
     * first.
     */
    public Function1 loginCallback;
    /** Action waiting for the keyboard to be enabled and selected (launchWithRequest). */
    public Function0 pendingAction;
    /**
     * Next comment page to ask for; fetchComments post-increments it, so after reloadComments page
     * 1 is requested and the field becomes 2.
     */
    public int commentPage = 1;
    public boolean isRefreshingComments, isEditComment, isToolbarCollapsed, isUnlocked, isPaidFree, isRecommended;

    @Override
    public final CommentRepository getViewModel() {
        // Read through the lazy, so the first call creates the view model.
        return (CommentRepository) viewModel.getValue();
    }

    public final CommentRepository getCommentRepository() {
        return getViewModel();
    }

    public final String getThemeId() {
        return (String) themeId.getValue();
    }

    public final String getThemeKey() {
        return getThemeId();
    }

    public final String getThemeName() {
        return themeName;
    }

    /** Display name of the signed-in user, or null when nobody is signed in. */
    public final String getUserName() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Both null cases give null: nobody signed in, or a user with no display name.
        return user != null ? user.getDisplayName() : null;
    }

    public final boolean isSubscribed() {
        return AppUtilsKt.isSubscribed(this);
    }

    public final boolean isNetworkConnected() {
        return AppUtilsKt.isNetworkConnected(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeDetailsBinding.inflateDetails(getLayoutInflater());
        // rootView must be set as content before any binding view is used, including in the action
        // run below.
        setContentView(binding.rootView);
        adsParamControl = RemoteConfigManager.getInstance().getAdsParamControl(this);
        Intent intent = getIntent();
        // The extra keys come from string resources, so senders must use the same resources; a
        // missing intent or extra gives false.
        isRecommended = intent != null && intent.getBooleanExtra(getString(R.string.is_from_recommended), false);
        isPaidFree = intent != null && intent.getBooleanExtra(getString(R.string.key_is_paid_for_free), false);
        // Registered with this as lifecycle owner and enabled, so it takes the system back press
        // for as long as the screen lives.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ThemeDetailsClickHandler(this, 0));
        // Retry runs action 3, not loadThemeDetails directly; the listener returns Unit because
        // ViewUtils takes a Kotlin function.
        ViewUtils.setClickListener(binding.buttonRetry, v -> {
            new ThemeDetailsAction(this, 3).invoke();
            return Unit.INSTANCE;
        });
        // Views, click listeners and observers, then the downloaded copy (deferred on the main thread).
        new ThemeDetailsAction(this, 6).invoke();
        ThemeDownloadHelper.deferOnMainThread(new ThemeDetailsAction(this, 10));
        // Started last, after views and observers exist, so the first response has somewhere to
        // go.
        loadThemeDetails(this);
    }

    /** Comments section: bound once, the first time any step needs it. */
    @Override
    public final void initViews() {
        setupFooter();
    }

    public final void setupFooter() {
        // Binds at most once; a call before binding exists does nothing and a later call will bind
        // it.
        if (footerBinding == null && binding != null) {
            footerBinding = ThemeDetailsHolder.bindFooter(binding.footerLayout);
        }
    }

    /** The view model's timeouts show the error layout, like a failed theme request. */
    public final void initObservers() {
        // Observing with this as owner stops delivery once the screen is destroyed.
        getCommentRepository().timeoutEvent.observe(this, new DispatchWrapper(13, new ThemeDetailsCallback(this, 28)));
    }

    /** Loads the theme again (details, then comments, tags and recommended themes follow). */
    public static void loadThemeDetails(ThemeDetailsActivity activity) {
        // The error layout is hidden first, so a retry from the error screen shows the content
        // area while the request runs.
        activity.showErrorLayout(false, null);
        new ThemeDetailsRetryTask(activity, activity.getThemeId()).invoke();
    }

    public static void onNetworkAvailable(ThemeDetailsActivity activity) {
        loadThemeDetails(activity);
    }

    public static void retryLoad(ThemeDetailsActivity activity) {
        loadThemeDetails(activity);
    }

    public static void refreshData(ThemeDetailsActivity activity) {
        loadThemeDetails(activity);
    }

    public final void refreshThemeDetails() {
        loadThemeDetails(this);
    }

    public final void refreshContent() {
        loadThemeDetails(this);
    }

    /** Drops the shown comments and loads them again from page 1. */
    public static void reloadComments(ThemeDetailsActivity activity) {
        // The flag is set before the fetch so the code that handles the page sees it and replaces
        // the list instead of adding to it.
        activity.isRefreshingComments = true;
        activity.commentPage = 1;
        activity.fetchComments();
    }

    /** Requests the next page of comments; CommentListUpdater shows it. */
    public final void fetchComments() {
        // Post-increment: the current page is sent and the counter moves on, e.g. page 3 is
        // requested and commentPage becomes 4.
        getCommentRepository().fetchComments(this, getThemeId(), commentPage++);
    }

    /** Runs action at once when signed in, else after a successful sign-in (loginCallback). */
    public final void requireLogin(String from, Function1 action) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // Signed in already, so the action runs at once with true.
            action.invoke(true);
        } else if (!isNetworkConnected()) {
            // Offline: only a toast is shown and the action is dropped, not kept for later.
            ToastUtils.showToast(this, R.string.error_network_connection);
        } else {
            // Stored before sign-in starts so the sign-in result can find it.
            loginCallback = action;
            ((SignInManager) signInManager.getValue()).launchSignIn(from);
        }
    }

    public static void showRatingDialog(ThemeDetailsActivity activity, String from, Function1 action) {
        activity.requireLogin(from, action);
    }

    public static void showReviewDialog(ThemeDetailsActivity activity, String from, Function1 action) {
        activity.requireLogin(from, action);
    }

    /** The comments sheet's call: the review is always for the theme shown here. */
    public final void showAddReviewDialog(String themeId) {
        // The themeId argument is not used; getThemeId of this screen is used instead.
        showAddReviewDialog();
    }

    /** Rating dialog; its result goes through CommentTagHandler (sign-in, then the comment is sent). */
    public final void showAddReviewDialog() {
        // Showing a dialog on a finishing activity can fail with a bad window token, so nothing is
        // shown then.
        if (!isFinishing()) {
            ratingDialog = new RateThemeDialog(this, null, new CommentTagHandler(this));
            ratingDialog.show();
        }
    }

    public final void openComments() {
        // A missing response or comment count gives 0.
        int count = themeData != null && themeData.getCommentCount() != null ? themeData.getCommentCount() : 0;
        new CommentsBottomSheet(this, String.valueOf(getThemeId()), count, true).show(getSupportFragmentManager(), "comments");
    }

    /** Paywall opened from source; fromFree tells which package asked (see the two launchers). */
    public final void openPremium(String source, boolean fromFree) {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra(getString(R.string.open_from), source);
        (fromFree ? freeUnlockLauncher : paidUnlockLauncher).launch(intent);
    }

    public final void openPremiumScreen(String source, boolean fromFree) {
        openPremium(source, fromFree);
    }

    public final void navigateTo(String source, boolean fromFree) {
        openPremium(source, fromFree);
    }

    /** Free download: the theme zip is fetched and saved (ThemeDetailsAction 1). */
    public final void onDownloadClicked() {
        new ThemeDetailsAction(this, 1).invoke();
    }

    /**
     * Runs action once this keyboard is enabled and selected; until then it waits in pendingAction
     * while the input method settings or picker are shown, and runs when the screen gets focus back.
     */
    public final void launchWithRequest(int requestCode, Function0 action) {
        // Both must hold: enabled in system settings and selected as the current input method.
        if (AppNavigator.isKeyboardEnabled(this) && AppNavigator.isDefaultInputMethod(this)) {
            // Clears any earlier waiting action so it cannot also run later.
            pendingAction = null;
            action.invoke();
            return;
        }
        // Replaces any earlier waiting action; only the latest runs.
        pendingAction = action;
        // Not enabled yet opens the input method settings; enabled but not selected shows the
        // picker instead.
        if (!AppNavigator.isKeyboardEnabled(this)) {
            ContextUtils.openInputMethodSettings(this);
        } else {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
        }
    }

    public final void requestPermission(int requestCode, Function0 action) {
        launchWithRequest(requestCode, action);
    }

    public final void showDialogAt(int requestCode, Function0 action) {
        launchWithRequest(requestCode, action);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Returning from settings or the picker gives the window focus back; the checks are
        // repeated because the user may have backed out without finishing.
        if (hasFocus && pendingAction != null && AppNavigator.isKeyboardEnabled(this) && AppNavigator.isDefaultInputMethod(this)) {
            Function0 action = pendingAction;
            // Cleared before invoking so the action runs only once, and an action that itself
            // calls launchWithRequest can park a new one without it being wiped.
            pendingAction = null;
            action.invoke();
        }
    }

    /** Download progress: false shows the progress row from 0, true hides it again. */
    public final void setLoadingState(boolean done) {
        if (binding == null) return;
        // The casts assume the layout binds these sub-bindings; a different binding type would
        // throw ClassCastException.
        ThemeItemBinding progress = (ThemeItemBinding) binding.progressLayout;
        ((ProgressBar) progress.extraView).setProgress(done ? 100 : 0);
        if (done) ViewUtils.hideView(progress.getRoot()); else ViewUtils.showView(progress.getRoot());
    }

    /** Price, duration and trial text of the premium package on each given package row. */
    public final void updatePackageViews(PackageItemBinding[] items) {
        String duration = CursorUtil.getPackageDuration(this);
        // For price "$4.99" and duration "month" this gives "$4.99/month"; with an empty duration
        // it is just "$4.99".
        String price = CursorUtil.getPackagePrice(this) + (duration.length() > 0 ? "/" + duration : "");
        String trialDays = CursorUtil.getFreeTrialDays(this);
        // Trial off gives the premium label; trial on with days "7" gives "7 " plus the free-trial
        // text; trial on with no days gives null and the rows keep their text.
        String description = !CursorUtil.isFreeTrialEnabled(this) ? getString(R.string.vip_premium)
                : trialDays.length() > 0 ? trialDays + " " + getString(R.string.free_trial) : null;
        for (PackageItemBinding item : items) {
            // Null entries are skipped, so callers may pass rows that are not bound.
            if (item == null) continue;
            // An empty price leaves the row's current text instead of showing "/month" alone.
            if (CursorUtil.getPackagePrice(this).length() > 0) item.priceText.setText(price);
            if (description != null) item.descriptionText.setText(description);
        }
    }

    /** Price ("price/duration") and trial text of a chosen plan on the paid package row. */
    public final void bindPlanInfo(String price, String duration, String trialPeriod) {
        PackageItemBinding item = (PackageItemBinding) binding.paidLayout;
        // For price "$9.99" and duration "year" this gives "$9.99/year"; an empty trial period
        // keeps the current description.
        item.priceText.setText(duration.length() > 0 ? price + "/" + duration : price);
        if (trialPeriod.length() > 0) item.descriptionText.setText(trialPeriod);
    }

    public final void refreshItemBindings(PackageItemBinding[] items) {
        updatePackageViews(items);
    }

    public final void showPackages(PackageItemBinding[] items) {
        updatePackageViews(items);
    }

    /** Package rows and progress hidden, apply button shown with "applied" when this theme is on. */
    public final void showDefaultState() {
        if (binding == null) return;
        ViewUtils.hideView(((PackageItemBinding) binding.freeLayout).rootView);
        ViewUtils.hideView(((PackageItemBinding) binding.paidLayout).rootView);
        ViewUtils.hideView(((ThemeItemBinding) binding.progressLayout).getRoot());
        ApplyButtonBinding apply = (ApplyButtonBinding) binding.applyLayout;
        ViewUtils.showView(apply.rootView);
        // String.valueOf makes a null id the text "null"; the match ignores case.
        boolean applied = String.valueOf(getThemeId()).equalsIgnoreCase(AppUtilsKt.getAppliedTheme(this));
        apply.textButton.setText(ResourceUtils.getString(this, applied ? R.string.applied : R.string.apply));
    }

    /** The error layout (with its retry button) in place of the content, or the content back. */
    public final void showErrorLayout(boolean show, Throwable error) {
        if (binding == null) return;
        // Loading is dismissed in both branches, so either outcome ends the loading state.
        hideLoading();
        if (show) {
            ViewUtils.showView(binding.errorLayout);
            ViewUtils.hideView(binding.contentContainer);
        } else {
            ViewUtils.hideView(binding.errorLayout);
            ViewUtils.showView(binding.contentContainer);
        }
    }

    public final void hideLoading() {
        dismissDialog();
    }

    public final void setTextAndColor(TextView view, String text, int color) {
        view.setText(text);
        // color is a color resource id, resolved here against the current theme.
        view.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * After a reaction was sent (selectedReaction set) the theme is loaded again for the new counts;
     * otherwise the option of the saved reaction is marked selected.
     */
    public final void refreshReactions() {
        // A pending reaction means counts on screen are stale, so the theme is reloaded and the
        // flag is cleared first so the reply does not reload again.
        if (selectedReaction != null) {
            selectedReaction = null;
            loadThemeDetails(this);
            return;
        }
        if (binding == null) return;
        MultiLayoutBinding header = (MultiLayoutBinding) binding.header;
        Object[] options = {header.likeOption, header.crushOnOption, header.bigFanOption, header.iWantOption};
        int[] names = {R.string.enum_like, R.string.enum_crush_on, R.string.enum_big_fan, R.string.enum_i_want};
        for (int i = 0; i < options.length; i++) {
            ((OptionItemBinding) options[i]).rootView.setSelected(ResourceUtils.getString(this, names[i]).equals(savedReaction));
        }
    }

    /** Called after the screen finished on its way home: its dialogs go with it. */
    public final void onNavigatedHome() {
        // Same as cleanup, exposed under the name the navigation step calls.
        cleanup();
    }

    @Override
    public final void cleanup() {
        // Any of the six may be null or already closed; only showing dialogs are dismissed.
        for (Dialog d : new Dialog[]{dialog, loadingDialog, ratingDialog, editDialog, reviewDialog, reportDialog}) {
            if (d != null && d.isShowing()) d.dismiss();
        }
    }
}
