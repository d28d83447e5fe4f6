/*
 * Builds and runs a screen where the user types into a text field to try out the keyboard.
 * onCreate inflates the layout, checks that every required child view exists and wraps them in a
 * PageLayoutBinding. It then uses the launch intent's "opened from" extra to pick which buttons,
 * title and hint to show, and wires the back handling and click listeners. It also sizes the
 * content area by subscription and remote-config state and requests the back ad and native ad.
 * onStop and cleanup take down the shared handler, delayedRunnable and previewController, and the
 * two DialogActionListener callbacks start other screens.
 */
package com.selrabex.diy.presentation.diy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.base.Presenter;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.dialog2.DialogActionListener;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import com.selrabex.fotoaikeyboard.diy.TestKeyboardLambda;
import com.selrabex.fotoaikeyboard.diy.TestKeyboardLambda2;
import com.selrabex.fotoaikeyboard.diy.TestKeyboardTask;
import com.selrabex.fotoaikeyboard.diy.TestKeyboardTypeClickListener;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.helpers.ScreenHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.nativead.NativeAdCallback;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFactory;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

/**
 * Acts as the DialogActionListener for its own dialogs: onAccept and onCancel are the two
 * outcomes. BaseActivity calls initViews, getViewModel and cleanup as overrides.
 */
public final class TestKeyboardActivity extends BaseActivity implements DialogActionListener {
    /**
     * Kept as a public constant so that DEFAULT_STATE can be defined from it.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Same object as this, held as a typed field so code outside the class can reach the activity
     * through it; onCreate uses it for resource lookups.
     */
    public final TestKeyboardActivity activity = this;
    /** DEFAULT_VALUE and the activity itself under the names TestKeyboardTask reads. */
    public static final int DEFAULT_STATE = DEFAULT_VALUE;
    /**
     * Also points to this, typed as Context.
     */
    public final Context context = this;
    /**
     * Set once in onCreate after every required view is found, and cleared in cleanup. Later code
     * null-checks it before each use.
     */
    public PageLayoutBinding binding;


    /**
     * Built lazily by the ViewModelFactory on first getValue; LazyThreadSafetyMode.NONE adds no
     * locking, so the first access has to come from a single thread.
     */
    public final Lazy keyboardHelper = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 10));
    /**
     * Only cleared in cleanup or cancelled in onStop here; both places null-check it.
     */
    public ResponseJob previewController;
    /**
     * Filled in onCreate from RemoteConfigManager; its native-ad flag decides both the content
     * height and whether the native ad is enabled.
     */
    public RcAdsParamControl adsParamControl;
    /**
     * Holds the launch extra read in onCreate, or an empty string when the intent or the extra is
     * absent.
     */
    public String openedFrom = "";
    /**
     * Bound to the main looper so that tasks posted through it run on the UI thread. onStop and
     * cleanup set it to null after removing delayedRunnable.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable that onStop and cleanup remove from handler; it has to be the same instance for
     * removeCallbacks to match it.
     */
    public final TestKeyboardTask delayedRunnable = new TestKeyboardTask(this,0);

    @Override
    public final void onAccept() {
        // Opens feedback only when the application-start reference is non-null; otherwise the
        // accept action does nothing.
        if (com.facebook.appevents.AppGlobals.startedApplication != null) {
            Context context = activity;
            // context is the activity itself, so this non-null check passes here.
            Intrinsics.checkNotNullParameter(context, "mContext");
            // A failure to start FeedBackActivity is swallowed and the method returns quietly
            // instead of crashing the screen.
            try {
                Intent intent = new Intent(context, FeedBackActivity.class);
                context.startActivity(intent, null);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Drops every reference the activity holds, so later code that reads these fields has to
     * expect null.
     */
    @Override
    public final void cleanup() {
        previewController = null;
        // Copies the field to a local before the null check because onStop may already have set
        // handler to null; after onStop this step is skipped.
        Handler handlerOld = handler;
        if (handlerOld != null) {
            // Removing the pending runnable before dropping the handler stops it from running
            // after the activity has released its state.
            handlerOld.removeCallbacks(delayedRunnable);
        }
        handler = null;
        adsParamControl = null;
        binding = null;
    }

    @Override
    public final void initViews() {
    }


    @Override
    public final void onCancel() {
        // Declining the dialog calls AppUtilsKt.openPlayStore with this activity and true.
        AppUtilsKt.openPlayStore(this, true);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The lazy value is cast to Presenter and returned as a BaseViewModel. The
        // ViewModelFactory is only invoked on the first call, and later calls return the same
        // object.
        return  (Presenter) keyboardHelper.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_test_keyboard, null, false);
        // Records the id of the view being looked up, so the exception can name exactly the one
        // that was absent.
        int missingId;
        // The required views are checked one by one in this order, and the first one absent stops
        // onCreate. For example, if etTest is missing, the message is "Missing required view with
        // ID: " followed by its full resource name, and no binding is created.
        ConstraintLayout bnLove = (ConstraintLayout) ViewFinder.findChildViewById(missingId = R.id.bn_love, view);
        if (bnLove == null) {
            // getResourceName turns the numeric id into its package, type and entry name, so the
            // crash report points to the missing layout view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            ConstraintLayout bnMicrophone = (ConstraintLayout) ViewFinder.findChildViewById(missingId = R.id.bn_microphone, view);
            if (bnMicrophone == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            } else {
                ConstraintLayout contentContainer = (ConstraintLayout) ViewFinder.findChildViewById(missingId = R.id.contentContainer, view);
                if (contentContainer == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else {
                    AppCompatEditText etTest = (AppCompatEditText) ViewFinder.findChildViewById(missingId = R.id.etTest, view);
                    if (etTest == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    } else {
                        FrameLayout flNative = (FrameLayout) ViewFinder.findChildViewById(missingId = R.id.fl_native, view);
                        if (flNative == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        } else {
                            View headerView = ViewFinder.findChildViewById(missingId = R.id.header, view);
                            if (headerView == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                            } else {
                                // The header is a nested layout, so it gets its own
                                // HeaderBarBinding and the page binding holds that binding rather
                                // than a plain view.
                                HeaderBarBinding header = HeaderBarBinding.bind(headerView);
                                AppCompatImageView imLove = (AppCompatImageView) ViewFinder.findChildViewById(missingId = R.id.imLove, view);
                                if (imLove == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                } else {
                                    AppCompatImageView imMicro = (AppCompatImageView) ViewFinder.findChildViewById(missingId = R.id.imMicro, view);
                                    if (imMicro == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                    } else {
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(missingId = R.id.nestedScrollView, view);
                                        if (nestedScrollView == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                        } else {
                                            // Built only after all nine children are found, so
                                            // from here on binding is non-null for the rest of
                                            // onCreate.
                                            binding = new PageLayoutBinding((ConstraintLayout) view, bnLove, bnMicrophone, contentContainer, etTest, flNative, header, imLove, imMicro, nestedScrollView);
                                            // Also stored under the editText field, so code that
                                            // reads binding.editText gets the same test field.
                                            binding.editText = etTest;
                                            // The root of the binding becomes the activity
                                            // content, and the view lookups below go through
                                            // binding fields.
                                            setContentView(binding.asConstraintLayout());
                                            // Logs and sets the current screen under the same
                                            // preview-keyboard name.
                                            ScreenHelper.logScreenView(this, R.string.screen_preview_keyboard);
                                            ScreenHelper.setCurrentScreen(this, R.string.screen_preview_keyboard);
                                            // Read once per onCreate. If it is null, the native-ad
                                            // flag below is passed on as null.
                                            adsParamControl = RemoteConfigManager.getInstance().getAdsParamControl(this.activity);
                                            Intent intent = this.getIntent();
                                            // The extra's key is itself a string resource, so the
                                            // key and the compared values all come from resources
                                            // rather than literals.
                                            String checkDataOutofAppToActivity = intent != null ? intent.getStringExtra(ResourceUtils.getString(this, R.string.key_is_open_from)) : null;
                                            if (checkDataOutofAppToActivity == null) {
                                                checkDataOutofAppToActivity = "";
                                            }
                                            this.openedFrom = checkDataOutofAppToActivity;
                                            (new Handler(Looper.getMainLooper())).postDelayed(new TestKeyboardTask(this,1), 1000L);
                                            // areEqual compares by value and tolerates null. The
                                            // three branches cover a launch from the DIY screen, a
                                            // launch from the emoji-style screen, and every other
                                            // source.
                                            if (Intrinsics.areEqual(checkDataOutofAppToActivity, ResourceUtils.getString(this.activity, R.string.activity_diy))) {
                                                PageLayoutBinding pageLayoutBinding = this.binding;
                                                if (pageLayoutBinding != null) {
                                                    // The field cast here is the one that is later
                                                    // labelled bnMicrophone; it is shown only for the
                                                    // DIY launch.
                                                    ConstraintLayout microphoneButton = (ConstraintLayout)pageLayoutBinding.containerView;
                                                    if (microphoneButton != null) {
                                                        ViewUtils.visible(microphoneButton);
                                                    }
                                                }

                                                if (pageLayoutBinding != null) {
                                                    ConstraintLayout loveButton = (ConstraintLayout)pageLayoutBinding.sideView;
                                                    if (loveButton != null) {
                                                        ViewUtils.visible(loveButton);
                                                    }
                                                }

                                                // The labeled block falls back to null when the
                                                // binding or its header is absent, so the title is
                                                // only set when a text view was found.
                                                TextView titleView;
                                                titleLookup: {
                                                    if (pageLayoutBinding != null) {
                                                        HeaderBarBinding extraHolder = (HeaderBarBinding)pageLayoutBinding.extraHolder;
                                                        if (extraHolder != null) {
                                                            titleView = extraHolder.titleText;
                                                            break titleLookup;
                                                        }
                                                    }

                                                    titleView = null;
                                                }

                                                if (titleView != null) {
                                                    titleView.setText(ResourceUtils.getString(this.activity, R.string.test_keyboard));
                                                }

                                                // Only the DIY launch passes TestKeyboardLambda2
                                                // mode 1 to
                                                // ThemeDownloadHelper.runAfterDownloadLimit.
                                                ThemeDownloadHelper.runAfterDownloadLimit(this.activity, new TestKeyboardLambda2(this, 1));
                                            }
                                            else if (Intrinsics.areEqual(checkDataOutofAppToActivity, ResourceUtils.getString(this.activity, R.string.activity_emoji_style))) {
                                                // For the emoji-style launch, both extra buttons are
                                                // hidden and the input hint invites trying emojis.
                                                PageLayoutBinding pageLayoutBinding = this.binding;
                                                if (pageLayoutBinding != null) {
                                                    ConstraintLayout microphoneButton = (ConstraintLayout)pageLayoutBinding.containerView;
                                                    if (microphoneButton != null) {
                                                        ViewUtils.gone(microphoneButton);
                                                    }
                                                }

                                                if (pageLayoutBinding != null) {
                                                    ConstraintLayout loveButton = (ConstraintLayout)pageLayoutBinding.sideView;
                                                    if (loveButton != null) {
                                                        ViewUtils.gone(loveButton);
                                                    }
                                                }

                                                if (pageLayoutBinding != null) {
                                                    // headerView is cast to AppCompatEditText here, and
                                                    // the emoji hint is placed on it.
                                                    TextView testInput = (AppCompatEditText)pageLayoutBinding.headerView;
                                                    if (testInput != null) {
                                                        testInput.setHint(R.string.try_new_emojis);
                                                    }
                                                }

                                                TextView titleView;
                                                titleLookup: {
                                                    if (pageLayoutBinding != null) {
                                                        HeaderBarBinding extraHolder = (HeaderBarBinding)pageLayoutBinding.extraHolder;
                                                        if (extraHolder != null) {
                                                            titleView = extraHolder.titleText;
                                                            break titleLookup;
                                                        }
                                                    }

                                                    titleView = null;
                                                }

                                                if (titleView != null) {
                                                    // The emoji-style launch is the only branch with the
                                                    // test_emoji title; the other two both use
                                                    // test_keyboard.
                                                    titleView.setText(ResourceUtils.getString(this.activity, R.string.test_emoji));
                                                }
                                            }
                                            else {
                                                // The default branch hides both buttons like the
                                                // emoji branch, but keeps the default hint.
                                                PageLayoutBinding pageLayoutBinding = this.binding;
                                                if (pageLayoutBinding != null) {
                                                    ConstraintLayout microphoneButton = (ConstraintLayout)pageLayoutBinding.containerView;
                                                    if (microphoneButton != null) {
                                                        ViewUtils.gone(microphoneButton);
                                                    }
                                                }

                                                if (pageLayoutBinding != null) {
                                                    ConstraintLayout loveButton = (ConstraintLayout)pageLayoutBinding.sideView;
                                                    if (loveButton != null) {
                                                        ViewUtils.gone(loveButton);
                                                    }
                                                }

                                                TextView titleView;
                                                titleLookup: {
                                                    if (pageLayoutBinding != null) {
                                                        HeaderBarBinding extraHolder = (HeaderBarBinding)pageLayoutBinding.extraHolder;
                                                        if (extraHolder != null) {
                                                            titleView = extraHolder.titleText;
                                                            break titleLookup;
                                                        }
                                                    }

                                                    titleView = null;
                                                }

                                                if (titleView != null) {
                                                    titleView.setText(ResourceUtils.getString(this.activity, R.string.test_keyboard));
                                                }
                                            }

                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                            // Registers TestKeyboardLambda mode 0 with the
                                            // activity's back dispatcher, passing null and 3 to
                                            // BooleanHelper.addCallback as the remaining
                                            // arguments.
                                            BooleanHelper.addCallback(onBackPressedDispatcher, null, new TestKeyboardLambda(this, 0), 3);
                                            PageLayoutBinding viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                // The header's back icon gets TestKeyboardLambda
                                                // mode 1, a separate instance from the one the back
                                                // dispatcher holds.
                                                AppCompatImageView backIcon = ((HeaderBarBinding)viewBinding.extraHolder).backIcon;
                                                Intrinsics.checkNotNullExpressionValue(backIcon, "imBack");
                                                ViewUtils.setOnClick(backIcon, new TestKeyboardLambda(this, 1));
                                                ConstraintLayout loveButton = (ConstraintLayout)viewBinding.sideView;
                                                Intrinsics.checkNotNullExpressionValue(loveButton, "bnLove");
                                                // Both buttons share one listener class that
                                                // receives the binding. Index 0 goes to the love
                                                // button and index 1 to the microphone button.
                                                ViewUtils.setOnClick(loveButton, new TestKeyboardTypeClickListener(this, viewBinding, 0));
                                                ConstraintLayout microphoneButton = (ConstraintLayout)viewBinding.containerView;
                                                Intrinsics.checkNotNullExpressionValue(microphoneButton, "bnMicrophone");
                                                ViewUtils.setOnClick(microphoneButton, new TestKeyboardTypeClickListener(this, viewBinding, 1));
                                            }

                                            // The content area is shorter when the native ad is shown below it.
                                            viewBinding = this.binding;
                                            ViewGroup.LayoutParams layoutParams = null;
                                            if (viewBinding != null) {
                                                ConstraintLayout contentView = (ConstraintLayout)viewBinding.stateHolder;
                                                if (contentView != null) {
                                                    layoutParams = contentView.getLayoutParams();
                                                }
                                            }

                                            if (layoutParams != null) {
                                                float contentHeight;
                                                // The height has three outcomes. A subscriber gets
                                                // _230sdp. A non-subscriber gets _150sdp when the
                                                // remote flag is true, and _230sdp otherwise,
                                                // including when adsParamControl is null.
                                                if (!AppUtilsKt.isSubscribed(this)) {
                                                    RcAdsParamControl control = this.adsParamControl;
                                                    // A missing control produces a null Boolean, which
                                                    // is handed to isTrue unchanged rather than unboxed.
                                                    Boolean nativeEnabled = control != null ? Boolean.valueOf(control.getEnableNativeAtTestKbScreen()) : null;
                                                    if (BooleanHelper.isTrue(nativeEnabled)) {
                                                        contentHeight = this.getResources().getDimension(R.dimen._150sdp);

                                                    } else {
                                                        contentHeight = this.getResources().getDimension(R.dimen._230sdp);

                                                    }
                                                } else {
                                                    contentHeight = this.getResources().getDimension(R.dimen._230sdp);

                                                }
                                                // getDimension returns pixels as a float, and the
                                                // cast drops the fraction; for example, 150.7
                                                // becomes 150.
                                                layoutParams.height = (int)contentHeight;
                                            }

                                            PageLayoutBinding currentBinding = this.binding;
                                            ConstraintLayout contentView;
                                            if (currentBinding != null) {
                                                contentView = (ConstraintLayout)currentBinding.stateHolder;
                                            } else {
                                                contentView = null;
                                            }

                                            if (contentView != null) {
                                                // Changing the params object in place does not
                                                // relayout the view. Setting it back applies the new
                                                // height.
                                                contentView.setLayoutParams(layoutParams);
                                            }
                                            // Requests the back ad under the test-keyboard screen
                                            // key; the same key is used as the native ad
                                            // identifier below.
                                            BackAdHelper.showBackAd(this, R.string.activity_test_keyboard);
                                            viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                FrameLayout nativeAdContainer = (FrameLayout)viewBinding.dataHolder;
                                                if (nativeAdContainer != null) {
                                                    String adId = ResourceUtils.getString(this, R.string.activity_test_keyboard);
                                                    // Builds the ad layout with TestKeyboardLambda mode
                                                    // 2 and passes it to the native ad helper as the
                                                    // view to fill.
                                                    ConstraintLayout headerBinding = ViewFactory.createAdLayout(this, new TestKeyboardLambda(this, 2));
                                                    RcAdsParamControl control = this.adsParamControl;
                                                    Boolean nativeEnabled = control != null ? Boolean.valueOf(control.getEnableNativeAtTestKbScreen()) : null;
                                                    // The enabled flag is the same remote-config value
                                                    // used for the height, so the space reserved matches
                                                    // whether the native ad is requested. The other
                                                    // arguments are passed as literals.
                                                    AdDisplayHelper.showNativeAd(this, adId, nativeAdContainer, BooleanHelper.isTrue(nativeEnabled), headerBinding, null, false, new NativeAdCallback(), 208);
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

    @Override
    public final void onStop() {
        super.onStop();
        // Removes delayedRunnable and then nulls handler; within this class only the field
        // initializer assigns a handler, so after the first stop handler stays null.
        Handler handlerOld = handler;
        if (handlerOld != null) {
            handlerOld.removeCallbacks(delayedRunnable);
        }
        handler = null;
        // Read into a local before cancelling, so a null previewController is simply skipped.
        ResponseJob controller = this.previewController;
        if (controller != null) {
            controller.cancel();
        }
    }


}
