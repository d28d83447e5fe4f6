/*
 * A Runnable that finishes setting up the avatar creation screen after a delay; it holds the
 * activity and the view to animate. run wires the view model's two streams and all click and back
 * handlers first. Only then does it start the slide-in and choose between generating and the
 * offline state, so every handler is in place before any work begins.
 */
package com.selrabex.fotoaikeyboard.delayed;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedDispatcherKt;

import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.avatar.AvatarActionHandler;
import com.selrabex.fotoaikeyboard.avatar.FaceSwapResultHandler;
import com.selrabex.fotoaikeyboard.avatar2.UploadRepository;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.databinding.ActivityAvatarCreationBinding;
import com.selrabex.fotoaikeyboard.ext.ViewExtensions;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * The avatar creation screen's start (mode 10), run a moment after onCreate: the face-swap result
 * and error observers, the boost, retry, refresh and back handlers, the bottom view sliding in,
 * then the generation itself, or the no-internet panel when offline.
 */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final AvatarCreationActivity activity;
    public final View bottomView;

    public DelayedAction(int mode, AvatarCreationActivity activity, View bottomView) {
        this.mode = mode;
        this.activity = activity;
        this.bottomView = bottomView;
    }

    @Override
    public final void run() {
        AvatarCreationActivity activity = this.activity;
        ActivityAvatarCreationBinding binding = activity.binding;
        // A screen closed within the delay has no views left to set up.
        if (binding == null || activity.isFinishing()) {
            return;
        }
        UploadRepository viewModel = (UploadRepository) activity.getViewModel();
        viewModel.promotionFlow.observe(activity, new ObserverWrapper(10, new FaceSwapResultHandler(activity)));
        viewModel.errorFlow.observe(activity, new ObserverWrapper(10, new AvatarActionHandler(activity, 0)));
        // AvatarActionHandler is one class reused for several actions, and its second argument
        // selects which. Here 2 is for boost, 3 for retry, 4 for the empty state's continue
        // button, 1 for back and 0 for errors.
        ViewExtensions.setOnClick(binding.clBoostNow, new AvatarActionHandler(activity, 2));
        ViewExtensions.setOnClick(binding.tvRetry, new AvatarActionHandler(activity, 3));
        ViewExtensions.setOnClick(binding.layoutNoDataFound.getRoot().findViewById(R.id.clContinue), new AvatarActionHandler(activity, 4));
        // addCallback with the activity as owner and enabled set to true makes the handler receive
        // back presses in place of the default finish. It does so while the activity is started
        // and stops once it is destroyed.
        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, new AvatarActionHandler(activity, 1));
        bottomView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_to_top));
        if (AppUtilsKt.isNetworkConnected(activity)) {
            activity.startGeneration();
        } else {
            activity.showErrorState(true);
        }
    }
}
