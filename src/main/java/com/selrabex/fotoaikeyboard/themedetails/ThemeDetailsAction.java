/*
 * Runs one of the theme details screen's actions, chosen by the id fixed at construction, against
 * the ThemeDetailsActivity it holds. invoke goes through invokeDetails, which returns a
 * SignInManager for id 2 and the theme id extra for ids outside 0 to 10; for the other ids it runs
 * invokeInternal and returns Unit. The actions share state only through fields of the activity.
 * The lookup branch fills roomDatabase, downloadedThemeDao and downloadedTheme, and the apply
 * branch writes preferences only when downloadedTheme is set. The wiring branch attaches click
 * callbacks to the binding and observers to the repository.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.foto.ai.keyboard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.api2.ThemeDownloadLoader;
import com.selrabex.fotoaikeyboard.askai3.DispatchFunction2;
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper;
import com.selrabex.fotoaikeyboard.assetsync.DownloadSource;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.ActivityCallback;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The theme details screen's actions, selected by id: 0 apply the theme, 1 download it, 2 build
 * the sign-in manager, 3 retry loading, 4 show the free package, 5 show the loading dialog, 6 wire
 * the views and observers, 7 go home, 8 open the main screen, 9 reload, 10 look up the downloaded
 * copy; any other id returns the theme id extra.
 */
public final class ThemeDetailsAction extends Lambda implements Function0 {
    public final ThemeDetailsActivity activity;
    /**
     * Chosen once, so one instance always repeats the same action on every call.
     */
    public final int id;

    public ThemeDetailsAction(ThemeDetailsActivity activity, int id) {
        // Arity 0, matching Function0: the action takes no arguments, and the id alone decides its
        // result.
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 3 to 10 give back Unit; id 2 and every other id return an object.
        return invokeDetails();
    }

    // Runs the details-screen action selected by id.
    public final void invokeInternal() {
        // Used only by the go-home branch.
        Intent launch;
        // Each case reads this.activity afresh; the task holds no state of its own beyond the
        // activity and the id fixed at construction.
        switch (this.id) {
            case 0: {
                ThemeDetailsActivity activity = this.activity;
                // The applied theme is read through activity.context, while the preference writes
                // below go through the activity itself.
                ThemeDetailsActivity context = activity.context;
                // String.valueOf turns a null key into the text "null", which is then compared
                // like any other key.
                String themeKey = String.valueOf(activity.getThemeKey());
                // Throws NullPointerException for a null context; this sits before the try, so the
                // error reaches the caller.
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Applying the theme that is already applied is a no-op apart from resetting the
                // screen state; the key comparison ignores case, so "Neon" and "neon" count as the
                // same theme.
                if (StringsKt.equals(themeKey, AppUtilsKt.getAppliedTheme(context), true)) {
                    activity.showDefaultState();
                    return;
                }
                // The catch at the end covers reading the theme files, the preference writes, the
                // analytics event and the dialog.
                try {
                    // With no downloaded entity, nothing is written to preferences and the applied
                    // theme is not changed, yet the label, analytics and rating prompt below still
                    // run.
                    if (activity.downloadedTheme != null) {
                        // The theme directory must contain data.json; portrait and landscape key
                        // drawables are expected under key/drawable/ and key/drawable-land/ of
                        // that same directory.
                        ThemeInfoModel themeModel = AppNavigator.loadThemeInfo(activity.downloadedTheme.getThemePath() + "/data.json");
                        // Reached only when loading data.json returned; if that load throws, the
                        // catch ends the action before any preference is written.
                        themeModel.setTheme_path(activity.downloadedTheme.getThemePath() + "/key/drawable/");
                        themeModel.setLand_theme_path(activity.downloadedTheme.getThemePath() + "/key/drawable-land/");
                        // The premium flag comes from the downloaded entity and overrides whatever
                        // data.json supplied.
                        themeModel.setPremiumTheme(activity.downloadedTheme.isPremiumTheme());
                        // The model is stored as JSON before the applied-theme id changes, so
                        // anything reading the applied id finds the matching model already saved.
                        PreferenceStore2.write(new Gson().toJson(themeModel), ResourceUtils.getString(activity, R.string.pref_key_theme_model));
                        AppUtilsKt.setAppliedTheme(activity, activity.downloadedTheme.getThemeId());
                    }
                    TextView buttonText = null;
                    ThemeDetailsBinding binding = activity.binding;
                    ApplyButtonBinding applyButtonBinding;
                    // buttonText stays null when the binding or its apply layout is missing, and
                    // the label step is then skipped.
                    if (binding != null && (applyButtonBinding = (ApplyButtonBinding) binding.applyLayout) != null) {
                        buttonText = applyButtonBinding.textButton;
                    }
                    if (buttonText != null) {
                        // For example, when the applied theme after the write is "neon" and the
                        // key is "Neon", the label reads applied; when the applied theme is some
                        // other one, the label reads apply.
                        String appliedText = ResourceUtils.getString(activity, R.string.applied);
                        ThemeDetailsActivity currentContext = activity.context;
                        String currentKey = String.valueOf(activity.getThemeKey());
                        Intrinsics.checkNotNullParameter(currentContext, "<this>");
                        // The label is recomputed from the applied theme rather than set to
                        // "applied" outright, because the write above is skipped when
                        // downloadedTheme is null.
                        if (!StringsKt.equals(currentKey, AppUtilsKt.getAppliedTheme(currentContext), true)) {
                            appliedText = null;
                        }
                        buttonText.setText(appliedText == null ? ResourceUtils.getString(activity, R.string.apply) : appliedText);
                    }
                    AnalyticsTracker analytics = AnalyticsTracker.Companion.getInstance();
                    // The event name depends on whether the screen was opened as a recommendation;
                    // the bundle carries only the theme name.
                    String string = activity.isRecommended ? activity.getString(R.string.theme_recommed_apply) : activity.getString(R.string.theme_apply);
                    Intrinsics.checkNotNull(string);
                    Bundle bundle = new Bundle();
                    bundle.putString(activity.getString(R.string.key_name), activity.getThemeName());
                    analytics.logEvent(string, bundle);
                    // The paid-free id, expiry and in-use flag are written one after another, with
                    // the in-use flag last.
                    if (activity.isPaidFree) {
                        // String.valueOf of a null id stores the text "null", and the expiry slot
                        // receives null, when no downloaded entity exists.
                        PreferenceStore2.write(String.valueOf(activity.downloadedTheme != null ? activity.downloadedTheme.getThemeId() : null), ResourceUtils.getString(activity, R.string.pref_key_paid_free_theme_id));
                        // Long.valueOf boxes the expiry so that the same write call can also
                        // receive null.
                        PreferenceStore2.write(activity.downloadedTheme != null ? Long.valueOf(activity.downloadedTheme.getThemeExpiryTime()) : null, ResourceUtils.getString(activity, R.string.pref_key_paid_free_expire_time));
                        PreferenceStore2.write(Boolean.TRUE, ResourceUtils.getString(activity, R.string.pref_key_paid_free_in_use));
                    }
                    // Only an explicit FALSE from isCommented() shows the rating dialog; a null
                    // value is treated like already commented and falls through to the default
                    // state.
                    if (activity.themeData != null && Intrinsics.areEqual(activity.themeData.isCommented(), Boolean.FALSE)) {
                        // When the activity is finishing the dialog is skipped and
                        // showDefaultState() is not called either.
                        if (!activity.isFinishing()) {
                            // After the dialog is shown, the branch returns without calling
                            // showDefaultState.
                            activity.ratingDialog = new RateThemeDialog(activity, null, new CommentTagHandler(activity));
                            activity.ratingDialog.show();
                            return;
                        }
                        return;
                    }
                    activity.showDefaultState();
                    return;
                } catch (Exception e) {
                    // Any exception is only logged and ends the action; the screen is not reset to
                    // its default state.
                    e.printStackTrace();
                    return;
                }
            }

            // Switches the screen to its downloading layout: both package views hidden, the
            // progress layout shown and the apply button hidden.
            case 1: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                // A null binding skips the whole branch, including the download.
                if (binding != null) {
                    // Unlike case 4, these bindings are not null-checked; the package and apply
                    // bindings must exist whenever the details binding does.
                    PackageItemBinding freePackageBinding = (PackageItemBinding) binding.freeLayout;
                    ConstraintLayout freeRoot = freePackageBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(freeRoot, "getRoot(...)");
                    ViewUtils.hideView(freeRoot);
                    freePackageBinding = (PackageItemBinding) binding.paidLayout;
                    ConstraintLayout paidRoot = freePackageBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(paidRoot, "getRoot(...)");
                    ViewUtils.hideView(paidRoot);
                    ConstraintLayout themeItemRoot = (ConstraintLayout) ((ThemeItemBinding) binding.progressLayout).getRoot();
                    Intrinsics.checkNotNullExpressionValue(themeItemRoot, "getRoot(...)");
                    ViewUtils.showView(themeItemRoot);
                    ApplyButtonBinding applyButtonBinding = (ApplyButtonBinding) binding.applyLayout;
                    ConstraintLayout applyRoot = applyButtonBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(applyRoot, "getRoot(...)");
                    ViewUtils.hideView(applyRoot);
                    try {
                        // The views are switched to the downloading layout before checking for a
                        // zip, so with an empty zip url the package and apply views stay hidden.
                        activity.setLoadingState(false);
                        // A null themeData or a null or empty zip url skips both the server
                        // request and the download.
                        if (StringUtils.isNotEmpty(activity.themeData != null ? activity.themeData.getThemeZip() : null)) {
                            CommentRepository repository = activity.getCommentRepository();
                            if (repository != null) {
                                String key = activity.getThemeKey();
                                // The query starts from the parameters built for the Android id,
                                // and only the theme key is added.
                                HashMap<String, String> myQueries = ColorUtil.createParams(AppUtilsKt.getAndroidId(activity));
                                // A missing theme key is sent as an empty string rather than
                                // omitted from the query map.
                                myQueries.put(ResourceUtils.getString(activity, R.string.api_key_theme), key != null ? key : "");
                                // The download below does not use this request's result.
                                repository.launch(activity, new ThemeDownloadLoader(activity, repository, myQueries));
                            }
                            String themeZip = activity.themeData != null ? activity.themeData.getThemeZip() : null;
                            // The zip url is read a second time from themeData; if it has become
                            // null since the check above, checkNotNull throws and the catch logs
                            // it.
                            Intrinsics.checkNotNull(themeZip);
                            // The download starts even when no comment repository is available;
                            // only the server request above depends on it.
                            BackPressHelper.startDownload(activity, DownloadSource.THEMES, themeZip, true, new DispatchFunction2(1, activity, binding));
                        }
                    } catch (Exception e2) {
                        // A failure while setting up the request or starting the download is only
                        // logged, and the views stay in the downloading layout.
                        e2.printStackTrace();
                    }
                }
                return;
            }
            // Retries only when AppUtilsKt.isNetworkConnected reports a connection; otherwise it
            // shows the network error toast and changes nothing else.
            case 3: {
                ThemeDetailsActivity activity = this.activity;
                if (AppUtilsKt.isNetworkConnected(activity)) {
                    ThemeDetailsActivity.retryLoad(activity);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.error_network_connection));
                    return;
                }
            }

            // Shows the free package's outer view but hides its inner package layout, so only the
            // root's other children become visible.
            case 4: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                if (binding != null) {
                    PackageItemBinding packageLayoutBinding = (PackageItemBinding) binding.freeLayout;
                    if (packageLayoutBinding != null) {
                        ConstraintLayout constraintLayout = packageLayoutBinding.rootView;
                        if (constraintLayout != null) {
                            ViewUtils.showView(constraintLayout);
                        }
                    }
                }
                // The binding is read again for the second step; both steps guard every level
                // against null, so a partly inflated layout is skipped quietly.
                binding = activity.binding;
                if (binding != null) {
                    PackageItemBinding packageLayoutBinding2 = (PackageItemBinding) binding.freeLayout;
                    if (packageLayoutBinding2 != null) {
                        ConstraintLayout constraintLayout2 = packageLayoutBinding2.packageLayout;
                        if (constraintLayout2 != null) {
                            ViewUtils.hideView(constraintLayout2);
                        }
                    }
                }
                return;
            }
            case 5: {
                ThemeDetailsActivity activity = this.activity;
                // An existing loading dialog is dismissed first so that at most one is held by the
                // activity.
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                // The new dialog is stored before it is shown, so a later call can dismiss it.
                activity.loadingDialog = new ResponseJob(activity, new ActivityCallback(activity, 1));
                activity.loadingDialog.show();
                return;
            }

            // Wires the screen once its binding exists: the app-bar offset listener, header and
            // package clicks and the apply label, then the repository observers.
            case 6: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                if (binding != null) {
                    // The header binding and its option bindings are used without null checks,
                    // unlike case 4; the offset listener receives the header, the whole binding
                    // and the activity.
                    MultiLayoutBinding headerContent = (MultiLayoutBinding) binding.header;
                    ((AppBarLayout) binding.appBar).addOnOffsetChangedListener(new ThemeDetailsAppBarListener(headerContent, binding, activity));
                    AppCompatImageView imageView = (AppCompatImageView) headerContent.headerView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageButtonShare");
                    // Each ThemeDetailsCallback gets its own id, which selects what that click
                    // does; the ids wired here are 1, 2, 4, 6, 8, 10, 11 and 12 to 17.
                    ViewUtils.setClickListener(imageView, new ThemeDetailsCallback(activity, 1));
                    // Found with findViewById on the header root; if it is absent, the not-null
                    // check throws NullPointerException, and with no try in this branch the
                    // remaining wiring does not run.
                    ShapeableImageView imageView2 = (ShapeableImageView) headerContent.getRoot().findViewById(R.id.image_header_preview);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageHeaderPreview");
                    ViewUtils.setClickListener(imageView2, new ThemeDetailsCallback(activity, 2));
                    OptionItemBinding optionItemBinding = headerContent.likeOption;
                    ConstraintLayout optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 4));
                    optionItemBinding = headerContent.crushOnOption;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 6));
                    optionItemBinding = headerContent.bigFanOption;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 8));
                    optionItemBinding = headerContent.iWantOption;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 10));
                    View view = binding.emptyView;
                    Intrinsics.checkNotNullExpressionValue(view, "emptyView");
                    ViewUtils.setClickListener(view, new ThemeDetailsCallback(activity, 11));
                    // initViews() runs after the header listeners and before the comment holder is
                    // read, so commentsHolder is expected to be set by it; if it is still null the
                    // comment clicks are not wired.
                    activity.initViews();
                    ThemeDetailsHolder commentsHolder = activity.footerBinding;
                    if (commentsHolder != null) {
                        AppCompatTextView view1 = commentsHolder.titleText;
                        Intrinsics.checkNotNullExpressionValue(view1, "buttonExploreMoreComments");
                        ViewUtils.setClickListener(view1, new ThemeDetailsCallback(activity, 12));
                        ConstraintLayout constraintLayout = (ConstraintLayout) commentsHolder.rootGroup;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintOuterComment");
                        // A click on the outer comment container runs ShowDialogAction rather than
                        // a numbered callback.
                        ViewUtils.setClickListener(constraintLayout, new ShowDialogAction(activity));
                    }
                    // Download (13) and free-package (14) clicks come from the free package
                    // binding, and unlock (15) and paid-package (16) clicks from the paid one.
                    PackageItemBinding freePackagePack = (PackageItemBinding) binding.freeLayout;
                    ConstraintLayout downloadBtn = freePackagePack.buttonLayout;
                    Intrinsics.checkNotNullExpressionValue(downloadBtn, "constraintBtnDownload");
                    ViewUtils.setClickListener(downloadBtn, new ThemeDetailsCallback(activity, 13));
                    ConstraintLayout freePackageLayout = freePackagePack.packageLayout;
                    Intrinsics.checkNotNullExpressionValue(freePackageLayout, "constraintFreePackageLayout");
                    ViewUtils.setClickListener(freePackageLayout, new ThemeDetailsCallback(activity, 14));
                    PackageItemBinding paidPackageLayoutBinding = (PackageItemBinding) binding.paidLayout;
                    ConstraintLayout buyBtn = paidPackageLayoutBinding.buttonLayout;
                    Intrinsics.checkNotNullExpressionValue(buyBtn, "constraintBtnUnlockAll");
                    ViewUtils.setClickListener(buyBtn, new ThemeDetailsCallback(activity, 15));
                    ConstraintLayout freeLayoutClick = paidPackageLayoutBinding.packageLayout;
                    Intrinsics.checkNotNullExpressionValue(freeLayoutClick, "constraintPaidPackageLayout");
                    ViewUtils.setClickListener(freeLayoutClick, new ThemeDetailsCallback(activity, 16));
                    ApplyButtonBinding applyBtnBinding = (ApplyButtonBinding) binding.applyLayout;
                    TextView applyText = applyBtnBinding.textButton;
                    String appliedText = ResourceUtils.getString(activity, R.string.applied);
                    String themeKey = String.valueOf(activity.getThemeKey());
                    ThemeDetailsActivity context = activity.context;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    String buttonLabel = null;
                    // The apply label here follows the same case-insensitive rule as case 0.
                    if (StringsKt.equals(themeKey, AppUtilsKt.getAppliedTheme(context), true)) {
                        buttonLabel = appliedText;
                    }
                    // For example, with applied theme "neon", a key of "Neon" shows the applied
                    // text; a null key reads as "null" and shows the apply text unless "null" is
                    // the applied value.
                    applyText.setText(buttonLabel == null ? ResourceUtils.getString(activity, R.string.apply) : buttonLabel);
                    ConstraintLayout applyClickLayout = applyBtnBinding.constraintBtnApply;
                    Intrinsics.checkNotNullExpressionValue(applyClickLayout, "constraintBtnApply");
                    ViewUtils.setClickListener(applyClickLayout, new ThemeDetailsCallback(activity, 17));
                }
                // The observers are attached whenever the repository exists, even when the binding
                // was null.
                CommentRepository commentRepository = activity.getCommentRepository();
                if (commentRepository != null) {
                    // Each observer is bound to the activity's lifecycle, so LiveData removes it
                    // when the activity is destroyed; the DispatchWrapper id 13 and the callback
                    // ids 23 to 29 select the handling.
                    commentRepository.themeDetails.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 23)));
                    commentRepository.recommendedResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 24)));
                    LiveData listData = commentRepository.commentResult;
                    // CommentNameFormatter turns each comment list value into what the activity
                    // receives, including the initial value below.
                    CommentNameFormatter comments = new CommentNameFormatter(activity);
                    Intrinsics.checkNotNullParameter(listData, "<this>");
                    MediatorLiveData mediator;
                    // When listData already holds a value, the mediator starts with the formatted
                    // value at once instead of waiting for the first emission; otherwise it starts
                    // unset.
                    if (listData.isInitialized()) {
                        // MediatorLiveData(value) starts with that value set, so the first active
                        // observer receives the formatted list at once.
                        mediator = new MediatorLiveData(comments.invoke(listData.getValue()));
                    } else {
                        mediator = new MediatorLiveData();
                    }
                    // The source observer's handler holds both the mediator and the formatter.
                    ClickCallback sceneCopy = new ClickCallback(0, mediator, comments);
                    // A MediatorLiveData listens to its sources only while it has an active
                    // observer, so formatting runs only while the activity is at least started.
                    mediator.addSource(listData, new ObserverWrapper(0, sceneCopy));
                    // The activity observes only the formatted mediator, never listData directly.
                    mediator.observe(activity, new DispatchWrapper(13, new CommentListUpdater(activity)));
                    commentRepository.addCommentResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 25)));
                    commentRepository.themeComment.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 26)));
                    commentRepository.themeLikeUpdateResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 27)));
                    commentRepository.detailsError.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 28)));
                    commentRepository.addCommentReportResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 29)));
                }
                // initObservers() runs last, after the repository observers are attached, and also
                // runs when the repository is null.
                activity.initObservers();
                return;
            }
            // Finishes the screen, first starting HomeActivity unless it is already on top.
            case 7: {
                ThemeDetailsActivity activity = this.activity;
                // Home is started only when it is not already on top, so returning does not stack
                // a second home screen.
                if (!AppUtilsKt.isActivityOnTop(activity, HomeActivity.class)) {
                    launch = new Intent(activity, HomeActivity.class);
                    ThemeDetailsSelector.ALT_LAUNCH_INTENT.invoke(launch);
                    // The request code -1 asks for no result back.
                    activity.startActivityForResult(launch, -1, null);
                }
                // The activity finishes in every case, whether or not home was launched.
                activity.finish();
                // onNavigatedHome runs in the same call, right after finish has been requested.
                activity.onNavigatedHome();
                return;
            }

            // Opens the main screen from activity.context rather than from the activity itself.
            case 8:
                AppNavigator.openMainScreen(this.activity.context);
                return;

            // Hands off to the activity's static refreshData.
            case 9:
                ThemeDetailsActivity.refreshData(this.activity);
                return;

            // Reached by id 10 through invokeDetails; this lookup fills the downloadedTheme that
            // the apply branch depends on.
            default: {
                ThemeDetailsActivity activity = this.activity;
                try {
                    // A fresh database reference clears the cached dao and entity so they are not
                    // reused from an earlier database.
                    if (activity.roomDatabase == null) {
                        activity.downloadedThemeDao = null;
                        activity.downloadedTheme = null;
                        RoomAppSingleton.Companion databaseHolder = RoomAppSingleton.Companion;
                        // Opened with the context from AppContextProvider rather than the
                        // activity.
                        activity.roomDatabase = databaseHolder.getDatabase(AppContextProvider.getAppContext());
                    }
                    // A dao is fetched only when none is cached, which includes right after the
                    // reset above.
                    if (activity.downloadedThemeDao == null) {
                        // A null database leaves the dao null, and the entity lookup below then
                        // stores null too.
                        activity.downloadedThemeDao = activity.roomDatabase != null ? activity.roomDatabase.getClipboardDao() : null;
                    }
                    // Each level is loaded only when still null, so repeated runs cost one lookup
                    // at most; a missing theme key looks up the empty string.
                    if (activity.downloadedTheme == null) {
                        DownloadedThemeDao dao = activity.downloadedThemeDao;
                        DownloadedThemeEntity noEntity = null;
                        activity.downloadedTheme = dao != null ? dao.getThemeById(StringUtils.orDefault(activity.getThemeKey(), "")) : noEntity;
                    }
                    return;
                } catch (Exception e3) {
                    // Any failure is logged, and the fields already set before it stay as they
                    // are.
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }

    /** The body of a task built for the details screen: 2 builds the sign-in manager, 0 to 10 run invokeInternal, others return the theme id extra. */
    public final Object invokeDetails() {
        // Only id 2 is answered without invokeInternal; id 10 has no case of its own there, so it
        // runs the default lookup branch.
        Unit unit = Unit.INSTANCE;
        ThemeDetailsActivity activity;
        switch (this.id) {
            // Ids 0, 1 and 3 to 10 all run invokeInternal and return Unit; invokeInternal then
            // branches on the same id.
            case 0:
                invokeInternal();
                return unit;

            case 1:
                invokeInternal();
                return unit;

            case 2:
                // A new SignInManager is built on every call, with ThemeDetailsCallback id 0 as
                // its callback.
                activity = this.activity;
                // Id 2 returns the SignInManager itself instead of Unit.
                return new SignInManager(activity, new ThemeDetailsCallback(activity, 0));

            case 3:
                invokeInternal();
                return unit;

            case 4:
                invokeInternal();
                return unit;

            case 5:
                invokeInternal();
                return unit;

            case 6:
                invokeInternal();
                return unit;

            case 7:
                invokeInternal();
                return unit;

            case 8:
                invokeInternal();
                return unit;

            case 9:
                invokeInternal();
                return unit;

            case 10:
                invokeInternal();
                return unit;

            default:
                // The extra's key comes from the key_theme_id string resource, and every id above
                // 10 or below 0 ends here.
                activity = this.activity;
                // Any id other than 0 to 10 returns the theme id string extra, which is null when
                // the intent lacks it.
                return activity.getIntent().getStringExtra(ResourceUtils.getString(activity, R.string.key_theme_id));
        }
    }
}
