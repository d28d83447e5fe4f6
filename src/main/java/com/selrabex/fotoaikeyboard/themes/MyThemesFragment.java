/*
 * Shows the user's keyboard themes in three sections (customized, downloaded and default). Each
 * section has its own list, adapter and header. onCreateView builds the view binding.
 * onViewCreated fetches the Room singleton, wires the create-theme button, registers an
 * activity-result launcher and starts a first round of ThemeLoader work through CoroutineScopes,
 * and onResume starts three more rounds. Before showSelectedCategoryDialog runs, selectedCategory
 * and the matching entity field must be set; it then hands that entity's id, name and path to
 * showThemeDialog, which builds the per-theme action dialog. The lists and adapters are read by
 * updateSectionVisibility and notifyAllAdapters.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.callbacks3.ThemeEditClick;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.paywall.PaywallActionHandler;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.selrabex.fotoaikeyboard.ads3.DismissListener2;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import com.selrabex.fotoaikeyboard.rating.ConfirmDialog;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.actions2.ThemeRenewClick;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.callbacks7.ScreenResultCallback;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fragment's state lives in public mutable fields, so helper classes such as ThemeLoader,
 * ProfileClickAction and the click actions can read and change it directly.
 */
public final class MyThemesFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Null until onCreateView has inflated every required view; updateSectionVisibility does
     * nothing while it is null.
     */
    public ProUnlockBinding fragmentBinding;
    /**
     * savedTheme, customTheme and downloadedTheme are read only through selectedCategory in
     * showSelectedCategoryDialog, and whichever one it selects must be non-null at that point.
     * downloadedTheme is also read directly by showThemeDialog for the daily-paid lock.
     */
    public SavedThemeEntity savedTheme;
    public CustomThemeEntity customTheme;
    public DownloadedThemeEntity downloadedTheme;
    public SaveThemeController themePresenter;
    /**
     * Starts empty, so showSelectedCategoryDialog matches none of its three localized labels and
     * does nothing until the field is given one of them.
     */
    public String selectedCategory = "";
    /**
     * The three adapters may stay null; notifyAllAdapters skips any that are missing.
     */
    public ThemeAdapter customizedAdapter;
    public ThemeAdapter downloadedAdapter;
    public ThemeAdapter defaultAdapter;
    /**
     * Registered once in onViewCreated and unregistered and nulled in onDestroyView, so a new view
     * gets a fresh registration.
     */
    public ActivityResultLauncher activityLauncher;
    public Integer savedPosition;
    public Integer downloadedPosition;
    /**
     * The sizes of these three lists decide both section visibility and how many rows
     * notifyAllAdapters refreshes.
     */
    public ArrayList downloadedThemes = new ArrayList<>();
    public ArrayList defaultThemes = new ArrayList<>();
    public ArrayList customizedThemes = new ArrayList<>();
    /**
     * Set in onViewCreated from the application context and cleared in onDestroyView.
     */
    public RoomAppSingleton roomAppSingleton;
    /**
     * Cleared every time showSelectedCategoryDialog opens a dialog.
     */
    public boolean isApplyPending;
    public DownloadedThemeDao themeCallback;
    public RcAdsParamControl rcAdsParams = new RcAdsParamControl();

    // Shows each section header and list only when it has themes.
    public static final void updateSectionVisibility(MyThemesFragment myThemesFragment) {
        // Before onCreateView has run, the binding is null and every section keeps its laid-out
        // visibility.
        ProUnlockBinding proUnlockBinding = myThemesFragment.fragmentBinding;
        if (proUnlockBinding != null) {
            // The binding's field names differ from the layout IDs. The label strings passed to
            // the null checks are what appear in the exception message if a view is missing.
            AppCompatTextView appCompatTextView = (AppCompatTextView) proUnlockBinding.smallHeaderView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDefaultThemes");
            // Each header and its list are toggled by the same emptiness test. With no downloaded
            // themes and three customized ones, the downloaded pair hides and the customized pair
            // shows.
            ViewUtils.setVisible(appCompatTextView, !myThemesFragment.defaultThemes.isEmpty());
            RecyclerView recyclerView = (RecyclerView) proUnlockBinding.auxiliaryView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDownloadedTheme");
            ViewUtils.setVisible(recyclerView, !myThemesFragment.defaultThemes.isEmpty());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) proUnlockBinding.actionView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvDownloadedThemes");
            ViewUtils.setVisible(appCompatTextView2, !myThemesFragment.downloadedThemes.isEmpty());
            RecyclerView recyclerView2 = (RecyclerView) proUnlockBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvDownloadedTheme");
            ViewUtils.setVisible(recyclerView2, !myThemesFragment.downloadedThemes.isEmpty());
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) proUnlockBinding.headerView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvCustomizedThemes");
            ViewUtils.setVisible(appCompatTextView3, !myThemesFragment.customizedThemes.isEmpty());
            RecyclerView recyclerView3 = (RecyclerView) proUnlockBinding.primaryView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvCustomizedTheme");
            ViewUtils.setVisible(recyclerView3, !myThemesFragment.customizedThemes.isEmpty());
        }
    }

    /** The name the theme-delete callback (actions2.ActionCallback) uses for updateSectionVisibility. */
    public static void updateEmptyState(MyThemesFragment myThemesFragment) {
        // Delegates so both names have one behaviour; changing updateSectionVisibility changes
        // this too.
        updateSectionVisibility(myThemesFragment);
    }

    // Opens the theme dialog once both permissions are granted, otherwise asks for the missing one.
    public static final void onCreateThemeClicked(MyThemesFragment myThemesFragment) {
        Context requireBaseContext = ContextUtils.requireBaseContext(myThemesFragment.getContext());
        // Three outcomes: with both permissions the dialog opens at once; if storage is missing,
        // the ConfirmDialog is shown whether or not overlay is granted; if only overlay is
        // missing, the activity is asked for permissions.
        if (AppNavigator.hasStoragePermission(requireBaseContext) && AppNavigator.hasOverlayPermission(requireBaseContext)) {
            myThemesFragment.showSelectedCategoryDialog();
        } else if (!AppNavigator.hasStoragePermission(requireBaseContext)) {
            // The ConfirmDialog carries ThemeLoader code 0 as its callback, so its result comes
            // back to this fragment.
            new ConfirmDialog(requireBaseContext, new ThemeLoader(myThemesFragment, 0)).show();
        } else {
            // If the fragment is detached and has no activity, the overlay request is skipped
            // silently.
            FragmentActivity activity = myThemesFragment.getActivity();
            if (activity != null) {
                AppNavigator.requestPermissions(activity);
            }
        }
    }

    /**
     * Refreshes every row of each non-null adapter with a payload, so RecyclerView passes that
     * payload to the adapter's partial bind instead of a full rebind. With 3 customized themes,
     * rows 0, 1 and 2 are each notified with payloadFor(index). The list size is taken as the
     * adapter's item count.
     */
    public static final void notifyAllAdapters(MyThemesFragment myThemesFragment) {
        if (myThemesFragment.customizedAdapter != null) {
            int size = myThemesFragment.customizedThemes.size();
            for (int i = 0; i < size; i++) {
                // The adapter is re-read and null-checked on every index, so a refresh stops
                // notifying if the field is cleared partway through.
                RecyclerView.Adapter adapter = myThemesFragment.customizedAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(i, CharSplitter.payloadFor(Integer.valueOf(i)));
                }
            }
        }
        if (myThemesFragment.downloadedAdapter != null) {
            int size2 = myThemesFragment.downloadedThemes.size();
            for (int i2 = 0; i2 < size2; i2++) {
                RecyclerView.Adapter adapter2 = myThemesFragment.downloadedAdapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(i2, CharSplitter.payloadFor(Integer.valueOf(i2)));
                }
            }
        }
        if (myThemesFragment.defaultAdapter != null) {
            int size3 = myThemesFragment.defaultThemes.size();
            for (int i3 = 0; i3 < size3; i3++) {
                RecyclerView.Adapter adapter3 = myThemesFragment.defaultAdapter;
                if (adapter3 != null) {
                    adapter3.notifyItemChanged(i3, CharSplitter.payloadFor(Integer.valueOf(i3)));
                }
            }
        }
    }

    /**
     * Builds and shows the action dialog for one theme. str is the theme id compared with the
     * applied theme, str2 the displayed name, str3 the folder holding the preview image, str4 the
     * category label that picks which actions appear, and the boolean marks a premium theme.
     * themeLoader runs when the dialog is dismissed.
     */
    public final void showThemeDialog(String str, String str2, String str3, String str4, boolean z, ThemeLoader themeLoader) {
        // Inflated with no parent and attachToRoot false, because the dialog owns the view once
        // setView is called.
        View inflate = LayoutInflater.from(ContextUtils.requireBaseContext(getContext())).inflate(R.layout.profile_customized_theme_dialog, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception at the end names the first
        // missing view. If clEdit were absent, the message would carry clEdit's resource name.
        int i = R.id.clApplied;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.clApplied, inflate);
        if (constraintLayout != null) {
            i = R.id.clDelete;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(R.id.clDelete, inflate);
            if (constraintLayout2 != null) {
                i = R.id.clEdit;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(R.id.clEdit, inflate);
                if (constraintLayout3 != null) {
                    i = R.id.clMenus;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(R.id.clMenus, inflate);
                    if (constraintLayout4 != null) {
                        i = R.id.clPremium;
                        // The clPremium view is a text view. It serves as the premium button that
                        // replaces the menu for locked themes.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.clPremium, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.clShare;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findView(R.id.clShare, inflate);
                            if (constraintLayout5 != null) {
                                i = R.id.imgBigPreview;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.imgBigPreview, inflate);
                                if (shapeableImageView != null) {
                                    i = R.id.ivApplied;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.ivApplied, inflate);
                                    if (appCompatImageView != null) {
                                        i = R.id.ivDelete;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(R.id.ivDelete, inflate);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.ivEdit;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(R.id.ivEdit, inflate);
                                            if (appCompatImageView3 != null) {
                                                i = R.id.ivShare;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(R.id.ivShare, inflate);
                                                if (appCompatImageView4 != null) {
                                                    i = R.id.tvApplied;
                                                    TextView textView = (AppCompatTextView) ViewFinder.findView(R.id.tvApplied, inflate);
                                                    if (textView != null) {
                                                        i = R.id.tvDelete;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.tvDelete, inflate);
                                                        if (appCompatTextView2 != null) {
                                                            i = R.id.tvEdit;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(R.id.tvEdit, inflate);
                                                            if (appCompatTextView3 != null) {
                                                                i = R.id.tvShare;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findView(R.id.tvShare, inflate);
                                                                if (appCompatTextView4 != null) {
                                                                    i = R.id.tvThemeName;
                                                                    TextView textView2 = (AppCompatTextView) ViewFinder.findView(R.id.tvThemeName, inflate);
                                                                    if (textView2 != null) {
                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate;
                                                                        Context requireBaseContext = ContextUtils.requireBaseContext(getContext());
                                                                        // The builder is wrapped in the platform dialog
                                                                        // style so the dialog uses that theme rather than
                                                                        // the activity's.
                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(requireBaseContext, R.style.platformDialogTheme));
                                                                        builder.setView(constraintLayout6);
                                                                        final AlertDialog create = builder.create();
                                                                        // Back press and outside taps both cancel, and both
                                                                        // end in the dismiss listener, so themeLoader runs
                                                                        // however the dialog closes.
                                                                        create.setCancelable(true);
                                                                        create.setCanceledOnTouchOutside(true);
                                                                        Window window = create.getWindow();
                                                                        Intrinsics.checkNotNull(window);
                                                                        // A transparent window background leaves only the
                                                                        // inflated layout's own drawing visible.
                                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                        create.show();
                                                                        // DismissListener2 with code 2 forwards the dismiss
                                                                        // to the ThemeLoader that the caller passed in.
                                                                        create.setOnDismissListener(new DismissListener2(2, themeLoader));
                                                                        // Default state is unlocked: premium button hidden
                                                                        // and menu shown. The checks below may swap the two.
                                                                        ViewUtils.hide(appCompatTextView);
                                                                        ViewUtils.show(constraintLayout4);
                                                                        // Locked themes show the premium button instead of the menu.
                                                                        if (isVisible() && getContext() != null) {
                                                                            // Whenever the downloadedTheme field holds a
                                                                            // daily-paid theme, this branch alone decides the
                                                                            // lock and the premium flag is not consulted.
                                                                            // Subscribers are never locked here.
                                                                            if (this.downloadedTheme != null && this.downloadedTheme.isDailyPaidTheme()) {
                                                                                if (!AppUtilsKt.isSubscribed(ContextUtils.requireBaseContext(getContext()))) {
                                                                                    DownloadedThemeEntity downloadedThemeEntity = this.downloadedTheme;
                                                                                    long themeExpiryTime = downloadedThemeEntity != null ? downloadedThemeEntity.getThemeExpiryTime() : 0L;
                                                                                    Calendar calendar = Calendar.getInstance();
                                                                                    // Locked only once the current time is past the
                                                                                    // stored expiry. An expiry equal to the current
                                                                                    // millisecond still counts as unlocked, because the
                                                                                    // test is strictly greater.
                                                                                    if (calendar.getTimeInMillis() > themeExpiryTime) {
                                                                                        ViewUtils.show(appCompatTextView);
                                                                                        ViewUtils.hide(constraintLayout4);
                                                                                    }
                                                                                }
                                                                            } else if (z && !AppUtilsKt.isSubscribed(ContextUtils.requireBaseContext(getContext()))) {
                                                                                ViewUtils.show(appCompatTextView);
                                                                                ViewUtils.hide(constraintLayout4);
                                                                            }
                                                                        }
                                                                        // The premium button gets the dialog, so the renew
                                                                        // action can work with the open dialog.
                                                                        ViewUtils.setOnClickListener(appCompatTextView, new ThemeRenewClick(this, create));
                                                                        textView2.setText(str2);
                                                                        // The preview file is chosen by category. For
                                                                        // example, a customized theme at path P loads P/
                                                                        // followed by the small-banner file name, and every
                                                                        // other category loads the big-banner file name from
                                                                        // the same folder.
                                                                        ImageLoadUtils.loadBitmap(shapeableImageView, str3 + "/" + (Intrinsics.areEqual(str4, ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.customized_theme)) ? ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.small_banner_file_name) : ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.big_banner_file_name)), 512);
                                                                        // The apply icon is selected when this theme id
                                                                        // matches the currently applied theme.
                                                                        appCompatImageView.setSelected(StringUtils.isSameTheme(str, AppUtilsKt.getAppliedTheme(ContextUtils.requireBaseContext(getContext())), true));
                                                                        String string = ContextUtils.requireBaseContext(getContext()).getString(R.string.applied);
                                                                        // The label is resolved through a nullable step: the
                                                                        // applied text is kept only on a match and otherwise
                                                                        // replaced with the apply text. A theme already in
                                                                        // use reads as applied; any other reads as apply.
                                                                        if (!Boolean.valueOf(StringUtils.isSameTheme(str, AppUtilsKt.getAppliedTheme(ContextUtils.requireBaseContext(getContext())), true))) {
                                                                            string = null;
                                                                        }
                                                                        if (string == null) {
                                                                            string = ContextUtils.requireBaseContext(getContext()).getString(R.string.apply);
                                                                        }
                                                                        textView.setText(string);
                                                                        // Apply, delete and edit each receive the dialog
                                                                        // along with the ids and paths they act on. Delete
                                                                        // also gets the category label, and apply gets the
                                                                        // premium flag.
                                                                        ViewUtils.setOnClickListener(constraintLayout, new ThemeImportClickAction(this, str, str3, z, create));
                                                                        ViewUtils.setOnClickListener(constraintLayout2, new PaywallActionHandler(this, str4, str, str3, create, 1));
                                                                        ViewUtils.setOnClickListener(constraintLayout3, new ThemeEditClick(this, str3, create));
                                                                        Context requireBaseContext2 = ContextUtils.requireBaseContext(getContext());
                                                                        // The category label controls the menu. Customized
                                                                        // shows edit and delete (share code 2); downloaded
                                                                        // hides edit but keeps delete (code 3); default
                                                                        // hides both (code 4).
                                                                        if (Intrinsics.areEqual(str4, ResourceUtils.getString(requireBaseContext2, R.string.customized_theme))) {
                                                                            ViewUtils.show(constraintLayout3);
                                                                            ViewUtils.show(constraintLayout2);
                                                                            ViewUtils.setOnClickListener(constraintLayout5, new ProfileClickAction(this, 2));
                                                                            return;
                                                                        }
                                                                        if (Intrinsics.areEqual(str4, ResourceUtils.getString(requireBaseContext2, R.string.downloaded_theme))) {
                                                                            ViewUtils.hide(constraintLayout3);
                                                                            ViewUtils.show(constraintLayout2);
                                                                            ViewUtils.setOnClickListener(constraintLayout5, new ProfileClickAction(this, 3));
                                                                            return;
                                                                        }
                                                                        if (Intrinsics.areEqual(str4, ResourceUtils.getString(requireBaseContext2, R.string.default_theme))) {
                                                                            ViewUtils.hide(constraintLayout3);
                                                                            ViewUtils.hide(constraintLayout2);
                                                                            ViewUtils.setOnClickListener(constraintLayout5, new ProfileClickAction(this, 4));
                                                                            return;
                                                                        }
                                                                        // A label matching none of the three leaves edit and
                                                                        // delete as laid out and gives share no click
                                                                        // listener.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message uses the resource name of
        // the ID last stored in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // This fragment has no view model; anything in the base class that reads it gets null.
        return null;
    }

    @Override
    public final void retryLoad() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The fragment layout is inflated without attaching, because the fragment manager adds the
        // returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_themes, viewGroup, false);
        // Same lookup chain as the dialog: i tracks the ID being resolved so a missing view is
        // named in the exception.
        int i = R.id.clCreateCustomTheme;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.clCreateCustomTheme, inflate);
        if (constraintLayout != null) {
            i = R.id.ivSymbol;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.ivSymbol, inflate);
            if (appCompatImageView != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.progressBar, inflate);
                if (progressBar != null) {
                    i = R.id.rvCustomizedTheme;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.rvCustomizedTheme, inflate);
                    if (recyclerView != null) {
                        i = R.id.rvDefaultTheme;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(R.id.rvDefaultTheme, inflate);
                        if (recyclerView2 != null) {
                            i = R.id.rvDownloadedTheme;
                            RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(R.id.rvDownloadedTheme, inflate);
                            if (recyclerView3 != null) {
                                i = R.id.tvCreateTHemes;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.tvCreateTHemes, inflate);
                                if (appCompatTextView != null) {
                                    i = R.id.tvCustomizedThemes;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.tvCustomizedThemes, inflate);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.tvDefaultThemes;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(R.id.tvDefaultThemes, inflate);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.tvDownloadedThemes;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findView(R.id.tvDownloadedThemes, inflate);
                                            if (appCompatTextView4 != null) {
                                                // The binding is stored before its root is returned,
                                                // so onViewCreated and updateSectionVisibility can
                                                // find it.
                                                this.fragmentBinding = new ProUnlockBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, progressBar, recyclerView, recyclerView2, recyclerView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                ProUnlockBinding proUnlockBinding = this.fragmentBinding;
                                                return proUnlockBinding.getContainer();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // After the view is torn down, the downloaded list is emptied and the callback and
        // database references dropped. The launcher is unregistered before its field is nulled, so
        // no pending result is delivered to a dead view.
        super.onDestroyView();
        this.downloadedThemes.clear();
        this.themeCallback = null;
        ActivityResultLauncher activityLauncher = this.activityLauncher;
        if (activityLauncher != null) {
            activityLauncher.unregister();
        }
        this.activityLauncher = null;
        this.roomAppSingleton = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts three launches with code pairs (1,2), (5,6) and (3,4), so this work
        // repeats every time the user comes back to the screen.
        CoroutineScopes.launchInScope(new ThemeLoader(this, 1), new ThemeLoader(this, 2));
        CoroutineScopes.launchInScope(new ThemeLoader(this, 5), new ThemeLoader(this, 6));
        CoroutineScopes.launchInScope(new ThemeLoader(this, 3), new ThemeLoader(this, 4));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RoomAppSingleton.Companion roomProvider = RoomAppSingleton.Companion;
        MyApp app = MyApp.instance;
        // The database singleton is built from the application context rather than the fragment's,
        // so the fragment's context is not held by it.
        this.roomAppSingleton = roomProvider.getInstance(AppContextProvider.getAppContext());
        ProUnlockBinding proUnlockBinding = this.fragmentBinding;
        if (proUnlockBinding != null) {
            ConstraintLayout constraintLayout = proUnlockBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clCreateCustomTheme");
            // The create-custom-theme block is wired to ProfileClickAction code 0.
            ViewUtils.setOnClickListener(constraintLayout, new ProfileClickAction(this, 0));
        }
        // Registered only when no launcher exists; onDestroyView nulls it, so each new view
        // registers once.
        if (this.activityLauncher == null) {
            this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenResultCallback(this, 24));
        }
        // The first load pair (10,11) runs once per created view, in addition to the onResume
        // launches.
        CoroutineScopes.launchInScope(new ThemeLoader(this, 10), new ThemeLoader(this, 11));
    }

    // Opens the theme dialog for the theme of the selected category.
    public final void showSelectedCategoryDialog() {
        // Cleared before the dialog opens, so a pending apply does not carry over into the new
        // dialog.
        this.isApplyPending = false;
        String str = this.selectedCategory;
        // The default label maps to customTheme, shown with the default-theme label and a false
        // premium flag. That flag cannot lock it, and the daily-paid check in showThemeDialog
        // reads only the downloadedTheme field. Dismissal runs ThemeLoader code 7.
        String string = ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.__default);
        if (Intrinsics.areEqual(str, string)) {
            CustomThemeEntity customThemeEntity = this.customTheme;
            // Each checkNotNull throws a NullPointerException if the entity for the chosen
            // category was never set.
            Intrinsics.checkNotNull(customThemeEntity);
            String themeId0 = customThemeEntity.getThemeId();
            CustomThemeEntity customThemeEntity2 = this.customTheme;
            Intrinsics.checkNotNull(customThemeEntity2);
            String themeName0 = customThemeEntity2.getThemeName();
            CustomThemeEntity customThemeEntity3 = this.customTheme;
            Intrinsics.checkNotNull(customThemeEntity3);
            showThemeDialog(themeId0, themeName0, customThemeEntity3.getThemePath(), ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.default_theme), false, new ThemeLoader(this, 7));
            return;
        }
        String str2 = this.selectedCategory;
        String string2 = ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.downloaded);
        // The downloaded label maps to downloadedTheme, shown with the downloaded-theme label and
        // its own premium flag. Dismissal runs code 8.
        if (Intrinsics.areEqual(str2, string2)) {
            DownloadedThemeEntity downloadedThemeEntity = this.downloadedTheme;
            Intrinsics.checkNotNull(downloadedThemeEntity);
            String themeId = downloadedThemeEntity.getThemeId();
            DownloadedThemeEntity downloadedThemeEntity2 = this.downloadedTheme;
            Intrinsics.checkNotNull(downloadedThemeEntity2);
            String themeName = downloadedThemeEntity2.getThemeName();
            DownloadedThemeEntity downloadedThemeEntity3 = this.downloadedTheme;
            Intrinsics.checkNotNull(downloadedThemeEntity3);
            String themePath = downloadedThemeEntity3.getThemePath();
            String string3 = ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.downloaded_theme);
            DownloadedThemeEntity downloadedThemeEntity4 = this.downloadedTheme;
            Intrinsics.checkNotNull(downloadedThemeEntity4);
            showThemeDialog(themeId, themeName, themePath, string3, downloadedThemeEntity4.isPremiumTheme(), new ThemeLoader(this, 8));
            return;
        }
        String str3 = this.selectedCategory;
        String string4 = ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.saved);
        // The saved label maps to savedTheme, shown with the customized-theme label so edit and
        // delete appear. Dismissal runs code 9. A category matching none of the three labels opens
        // nothing.
        if (Intrinsics.areEqual(str3, string4)) {
            SavedThemeEntity savedThemeEntity = this.savedTheme;
            Intrinsics.checkNotNull(savedThemeEntity);
            String themeId2 = savedThemeEntity.getThemeId();
            SavedThemeEntity savedThemeEntity2 = this.savedTheme;
            Intrinsics.checkNotNull(savedThemeEntity2);
            String themeName2 = savedThemeEntity2.getThemeName();
            SavedThemeEntity savedThemeEntity3 = this.savedTheme;
            Intrinsics.checkNotNull(savedThemeEntity3);
            String themePath2 = savedThemeEntity3.getThemePath();
            String string5 = ResourceUtils.getString(ContextUtils.requireBaseContext(getContext()), R.string.customized_theme);
            SavedThemeEntity savedThemeEntity4 = this.savedTheme;
            Intrinsics.checkNotNull(savedThemeEntity4);
            Boolean isPremiumTheme = savedThemeEntity4.isPremiumTheme();
            // The saved entity's premium flag is a nullable Boolean; it must be non-null here
            // before it is unboxed for showThemeDialog.
            Intrinsics.checkNotNull(isPremiumTheme);
            showThemeDialog(themeId2, themeName2, themePath2, string5, isPremiumTheme, new ThemeLoader(this, 9));
        }
    }
}
