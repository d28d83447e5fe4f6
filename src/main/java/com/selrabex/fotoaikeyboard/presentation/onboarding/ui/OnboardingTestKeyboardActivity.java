/*
 * Runs the onboarding screen where the user tries the keyboard in a chat-style message box.
 * onCreate sets up the window and status bar, inflates the layout, and builds the binding only if
 * every required view is present. It then pads the root below the status bar and animates a hint
 * into the message field. It also wires the back, Done and send handlers, observes the
 * LiveDataHolder state, and starts the onboarding message task in the view model's own scope. The
 * hint animation runs as one Job kept in the static TypingHolder.typingJob, which is cancelled
 * before a new one starts and again in onDestroy. navigateToHome hides the keyboard, opens
 * HomeActivity and finishes the onboarding task.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.actions2.TestKeyboardSendClick;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.lifecycle.ActivityHelper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.TypeHintTaskKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.adapters2.MessageAdapter;
import com.selrabex.fotoaikeyboard.onboarding2.OnboardingMessageTaskKt;
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder;
import com.selrabex.fotoaikeyboard.onboarding.ActivityLauncher;
import com.selrabex.fotoaikeyboard.onboarding.OnboardingTestKeyboardHandler;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.typing.TypingHolder;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;

/**
 * Onboarding test keyboard screen activity
 * 
 * Shows a text input field where users can try the new keyboard.
 * 
 */
public final class OnboardingTestKeyboardActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public EmptyStateBinding binding;
    public MessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Alias of this, used where the activity is handed to a lambda or to hideKeyboard.
     */
    public final OnboardingTestKeyboardActivity self = this;
    /**
     * Built in the constructor with LazyThreadSafetyMode.NONE, so it must be resolved on the main
     * thread; every getValue call returns the same LiveDataHolder.
     */
    public final Lazy holderLazy;

    public OnboardingTestKeyboardActivity() {
        this.holderLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 18));
    }

    /**
     * Returns the lazily created LiveDataHolder to the base class.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (LiveDataHolder) holderLazy.getValue();
    }

    @Override
    public final void initViews() {
        // View initialization happens in onCreate
    }

    /**
     * Window and status bar setup run before the layout is inflated; each required view is then
     * looked up in turn, and any missing one ends in the exception at the bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure window
        ActivityHelper.configureWindow(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();


        // Light-status-bar appearance draws dark status bar icons, so they stay readable on a
        // light background.
        androidx.core.view.WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);


        // Inflated with no parent and attachToRoot false; setContentView below attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_onboarding_test_keyboard, null, false);
        // id tracks the view currently being looked up, so the final exception names exactly the
        // missing one. For example, if the toolbar is missing, id is R.id.toolbar at the throw.
        int id = R.id.buttonDone;
        AppCompatTextView doneButton = (AppCompatTextView) ViewLookup.findChildViewById(R.id.buttonDone, view);
        if (doneButton != null) {
            id = R.id.buttonSend;
            AppCompatImageView sendButton = (AppCompatImageView) ViewLookup.findChildViewById(R.id.buttonSend, view);
            if (sendButton != null) {
                id = R.id.containerMessageBox;
                ConstraintLayout messageBox = (ConstraintLayout) ViewLookup.findChildViewById(R.id.containerMessageBox,
                        view);
                if (messageBox != null) {
                    id = R.id.editTextMessage;
                    AppCompatEditText messageEdit = (AppCompatEditText) ViewLookup.findChildViewById(
                            R.id.editTextMessage, view);
                    if (messageEdit != null) {
                        id = R.id.lottie_animation;
                        LottieAnimationView lottieView = (LottieAnimationView) ViewLookup.findChildViewById(
                                R.id.lottie_animation, view);
                        if (lottieView != null) {
                            id = R.id.messagesRecyclerView;
                            RecyclerView messagesList = (RecyclerView) ViewLookup.findChildViewById(
                                    R.id.messagesRecyclerView, view);
                            if (messagesList != null) {
                                id = R.id.toolbar;
                                ConstraintLayout toolbar = (ConstraintLayout) ViewLookup.findChildViewById(R.id.toolbar,
                                        view);
                                if (toolbar != null) {
                                    // The inflated root is the ConstraintLayout, which becomes
                                    // both the binding root and the content view.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    binding = new EmptyStateBinding(rootLayout, doneButton, sendButton, messageBox,
                                            messageEdit, lottieView, messagesList, toolbar);
                                    setContentView(rootLayout);

                                    // Set screen tracking
                                    ViewLookup.setScreenTitle(this, R.string.screen_onboarding_test_keyboard);
                                    ViewLookup.setScreenName(this, R.string.screen_onboarding_test_keyboard);

                                    // Setup activity background
                                    View root = binding != null ? binding.rootLayout : null;
                                    if (root != null) {
                                        root.setBackground(ResourceUtils.getDrawable(this,
                                                R.drawable.bg_onboarding_test_keyboard));
                                    }

                                    if (binding != null && binding.rootLayout != null) {
                                        View rs = binding.rootLayout;
                                        // Only the top padding changes, to the status bar height,
                                        // and the other three sides keep their values. For a
                                        // 24-pixel status bar the top padding becomes 24, so
                                        // content starts below the bar.
                                        int padding = AppUtilsKt.getStatusBarHeight(this);
                                        rs.setPadding(rs.getPaddingLeft(), padding, rs.getPaddingRight(),
                                                rs.getPaddingBottom());
                                    }

                                    // Setup input field
                                    if (binding != null) {
                                        // secondaryLayout is the message input; the hint animation
                                        // is skipped when it is null.
                                        AppCompatEditText editText = (AppCompatEditText) binding.secondaryLayout;
                                        if (editText != null) {
                                            String hint = ResourceUtils.getString(this,
                                                    R.string.message_hint_for_onboarding_test_keyboard);
                                            // typingJob is static and shared by every instance, so
                                            // any earlier animation is cancelled first to keep two
                                            // jobs from typing into fields at once.
                                            Job job = TypingHolder.typingJob;
                                            if (job != null) {
                                                job.cancel(null);
                                            }

                                            // Passed to typeHintTask as its delay value, in
                                            // milliseconds.
                                            long delay = 100L;
                                            // The job is launched on mainScope (the main thread);
                                            // TypeHintTask also switches to the main thread
                                            // before it changes the EditText.
                                            TypingHolder.typingJob = CoroutineLauncher.launch(
                                                    CoroutineScopes.mainScope,
                                                    null,
                                                    null,
                                                    (scope, continuation) -> TypeHintTaskKt.typeHintTask(hint, delay, editText, continuation),
                                                    3
                                            );
                                            // Calling start on a job that is already running does
                                            // nothing and returns false, so this line is harmless
                                            // either way.
                                            TypingHolder.typingJob.start();
                                        }
                                    }

                                    // The back callback is enabled and not tied to a lifecycle
                                    // owner; variant 1 of the handler handles back presses.
                                    androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true,
                                            new OnboardingTestKeyboardHandler(this, 1));

                                    EmptyStateBinding currentBinding = binding;
                                    if (currentBinding != null) {
                                        // The Done button uses handler variant 2, debounced so
                                        // that rapid repeated taps are filtered.
                                        AppCompatTextView appCompatTextView = currentBinding.buttonDone;
                                        ViewUtils.setDebouncedClick(appCompatTextView,
                                                new OnboardingTestKeyboardHandler(this, 2));

                                        // The send click receives the whole binding, so it can
                                        // reach the input field and the message list together.
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) currentBinding.imageView;
                                        ViewUtils.setDebouncedClick(appCompatImageView,
                                                new TestKeyboardSendClick(currentBinding, this));

                                        LottieAnimationView lottieAnimation = (LottieAnimationView) currentBinding.contentText;
                                    }

                                    LiveDataHolder viewModel = (LiveDataHolder) holderLazy.getValue();
                                    if (viewModel != null) {
                                        LiveData statusLiveData = viewModel.stateLiveData;
                                        if (statusLiveData != null) {
                                            OnboardingTestKeyboardHandler handler = new OnboardingTestKeyboardHandler(this, 0);
                                            // State changes reach handler variant 0 through the
                                            // DispatchWrapper, only while the activity is active.
                                            statusLiveData.observe(this, new DispatchWrapper(2, handler));
                                        }
                                    }

                                    // This returns the same lazily created instance as the lookup
                                    // above; LazyThreadSafetyMode.NONE does no locking, so it is safe only on
                                    // the main thread.
                                    LiveDataHolder emptyStateActivity = (LiveDataHolder) holderLazy.getValue();

                                    if (emptyStateActivity != null) {

                                        // Captured in a local so the lambda passes this activity
                                        // to the message task.
                                        OnboardingTestKeyboardActivity mContext = self;
                                        // The view model itself is passed as the coroutine scope,
                                        // so the message task is tied to the view model and not to
                                        // ioScope.
                                        CoroutineLauncher.launch(
                                                emptyStateActivity,
                                                null,
                                                null,
                                                (scope, continuation) -> OnboardingMessageTaskKt.showOnboardingMessages(emptyStateActivity, mContext, continuation),
                                                3
                                        );
                                    }
                                    // Returning here is the only path that avoids the exception
                                    // below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }



    /**
     * Static, so callers pass the activity; the keyboard is hidden before leaving so it does not
     * stay up during the transition.
     */
    public static final void navigateToHome(OnboardingTestKeyboardActivity activity) {
        EmptyStateBinding binding = activity.binding;
        if (binding != null) {
            AppCompatEditText editText = (AppCompatEditText) binding.secondaryLayout;

            // Hide the keyboard
            if (editText != null) {
                // Uses the activity alias and the edit field as the focus target to hide the
                // keyboard.
                AppUtilsKt.hideKeyboard(activity.self, editText);
            }
        }

        // The shared HOME_LAUNCHER is invoked with the intent before the activity is started, so
        // it acts on that same Intent object.
        ActivityLauncher launcher = ActivityLauncher.HOME_LAUNCHER;
        Intent intent = new Intent(activity, HomeActivity.class);

        launcher.invoke(intent);

        // A negative request code makes this behave like a plain startActivity, with no result
        // delivered back.
        activity.startActivityForResult(intent, -1, null);
        // Finishes this activity and every activity below it with the same affinity, so Back from
        // HomeActivity does not return to onboarding.
        activity.finishAffinity();
    }



    /**
     * Nothing is released here; the binding stays set until the activity is gone.
     */
    @Override
    public final void cleanup() {


    }

    /**
     * The typing job is static and outlives the activity, so it is cancelled here if still active,
     * keeping it from writing to a destroyed view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        Job task = TypingHolder.typingJob;
        Boolean result = task != null ? Boolean.valueOf(task.isActive()) : null; // null if job is null (instead of crash)

        if (BooleanHelper.isTrue(result)) {
            // Read again from the static field and null-checked before cancelling.
            Job job = TypingHolder.typingJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }



}
