/*
 * Runs the no-argument steps of the keyboard languages screen, chosen by actionId. Id 0 closes the
 * screen. If the intent does not say the user came from onboarding, it first opens HomeActivity
 * when that is not already in the stack. Any other id builds the list. The first call creates the
 * LanguageListAdapter with a KeyboardLanguageBackHandler of id 3 for row toggles and wires up the
 * RecyclerView and search field. Later calls only refresh the list. Both list paths end by hiding
 * the progress view.
 */
package com.selrabex.fotoaikeyboard.keyboardLanguage;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.WindowUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

import java.util.ArrayList;

/**
 * No-argument steps of the keyboard language screen: 0 leaves the screen, any other id sets up the list.
 */
public final class KeyboardLanguageInitializer extends Lambda implements Function0 {
    public final int actionId;
    public final SettingKeyboardLanguagesActivity activity;

    public KeyboardLanguageInitializer(SettingKeyboardLanguagesActivity activity, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity;
    }

    public final void runStep() {
        int actionId = this.actionId;
        SettingKeyboardLanguagesActivity activity = this.activity;
        switch (actionId) {
            case 0:
                {
                    int flag = SettingKeyboardLanguagesActivity.companionFlag;
                    // coming from onboarding just closes; otherwise the home screen is opened when missing
                    Intent intent = activity.getIntent();
                    // With no intent, null is passed to BooleanHelper.isTrue instead of reading
                    // the extra; a missing extra reads as false.
                    if (BooleanHelper.isTrue(intent != null
                            ? Boolean.valueOf(intent.getBooleanExtra(ResourceUtils.getResourceString(activity,
                            R.string.key_is_from_onboarding_screen), false)) : null)) {
                        activity.finish();
                        // binding is cleared after finish, so the list steps below, which test
                        // binding for null, leave the views alone afterwards.
                        activity.binding = null;
                    } else {
                        if (!AppUtilsKt.isActivityInStack(activity, HomeActivity.class)) {
                            // A negative request code asks for no result, and HomeActivity is
                            // started only when it is not already in the activity stack.
                            activity.startActivityForResult(new Intent(activity, HomeActivity.class), -1, null);
                        }
                        activity.finish();
                        activity.binding = null;
                    }
                    return;
                }
            default:
                {
                    // A null adapter marks the first setup. The adapter is then stored on the
                    // activity, so later calls take the refresh branch.
                    if (activity.adapter == null) {
                        ArrayList languageList = activity.languageList;
                        activity.getViewModel().initSubtypes(activity);
                        KeyboardLanguageBackHandler setLanguage = new KeyboardLanguageBackHandler(activity, 3);
                        ActivityHolder activityHolder = new ActivityHolder(activity);
                        // Row toggles in the adapter go to KeyboardLanguageBackHandler case 3, and
                        // the activity itself is passed in through ActivityHolder.
                        activity.adapter = new LanguageListAdapter(activity, languageList, setLanguage, activityHolder);
                        SettingKeyboardLanguagesActivity.refreshList(activity);
                        MultiLayoutBinding binding = activity.binding;
                        if (binding != null) {
                            RecyclerView recyclerView = binding.recyclerView;
                            // Keeps 20 off-screen row views cached and turns off nested scrolling
                            // for the list.
                            recyclerView.setItemViewCacheSize(20);
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setAdapter(activity.adapter);
                            // Orientation 1 is vertical, and false keeps normal rather than
                            // reversed order.
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                            TextView searchView = (AppCompatEditText) binding.searchField;
                            Intrinsics.checkNotNullExpressionValue(searchView, "toolbarSearch");
                            // Text changes in the search field go to a WindowUtils watcher built
                            // with the activity and the binding.
                            searchView.addTextChangedListener(new WindowUtils(1, activity, binding));
                        }
                    } else {
                        MultiLayoutBinding binding = activity.binding;
                        RecyclerView recyclerView;
                        if (binding != null) {
                            recyclerView = binding.recyclerView;
                        } else {
                            recyclerView = null;
                        }
                        if (recyclerView != null) {
                            // The item animator is removed before refreshing, so rows change
                            // without change animations on later refreshes.
                            recyclerView.setItemAnimator(null);
                        }
                        SettingKeyboardLanguagesActivity.refreshList(activity);
                    }
                    MultiLayoutBinding binding = activity.binding;
                    if (binding != null) {
                        // Reached on both the first-setup and refresh paths, so the progress view
                        // is hidden whichever branch ran.
                        ProgressBar progressBar = (ProgressBar) binding.progressView;
                        if (progressBar != null) {
                            ViewUtils.hide(progressBar);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Both cases call runStep, which does its own switch on actionId, and both return Unit.
        switch (this.actionId) {
            case 0:
                this.runStep();
                return Unit.INSTANCE;
            default:
                this.runStep();
                return Unit.INSTANCE;
        }
    }
}
