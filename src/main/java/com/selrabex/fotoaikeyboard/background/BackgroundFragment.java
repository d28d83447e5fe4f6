/*
 * Shows a paged list of background categories with camera and gallery buttons, and sends a chosen
 * image file on to ImageCropAct for cropping. onCreateView builds the PageLayoutBinding, and every
 * later method null-checks that binding before touching a view. onViewCreated must run before the
 * camera flow: it reads the FileProvider authority from the host intent, registers the five result
 * launchers, subscribes to EventBus and LiveData, and starts the first load through
 * loadBackgrounds. Results come back through DiyResultHandler and DiyClickHandler callbacks that
 * share this fragment's fields. onDestroy undoes the EventBus and launcher registrations. The
 * static selection cell is shared by every instance.
 */
package com.selrabex.fotoaikeyboard.background;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.extentions.EventDispatcher;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.contract.PermissionRequestContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;
import com.selrabex.fotoaikeyboard.listeners.ScrollChangeListener;
import com.selrabex.fotoaikeyboard.validation.StringChecks;
import com.selrabex.fotoaikeyboard.background2.BackgroundFetchJob;
import com.selrabex.fotoaikeyboard.background2.BackgroundViewModel;
import com.selrabex.fotoaikeyboard.backgroundlist.CategoryAdapter;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BackgroundFragment extends BaseFragment {
    public static boolean isAdShown;
    /**
     * Column of the selected cell, shared by all instances; -1 means nothing is selected, so
     * updateSelection skips the deselect step.
     */
    public static int selectedColumn = -1;
    public static int selectedRow = -1;
    public PageLayoutBinding binding;
    public int retryCount;
    /**
     * Adapter that draws the selection highlight; updateSelection does nothing while it is null.
     */
    public CategoryAdapter selectionListener;
    /**
     * FileProvider authority prefix taken from the host intent in onViewCreated; openCamera
     * appends ".provider" to it.
     */
    public String authority;
    /**
     * File the camera is told to write into; it is null when openCamera could not create it.
     */
    public File tempImageFile;
    public PermissionChecker permissionChecker;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher filePickerLauncher;
    public ActivityResultLauncher fallbackLauncher;
    public int pendingCode;
    /**
     * Uses LazyThreadSafetyMode.NONE, so the view model has no lock and must first be read from
     * one thread, the main thread in every shown call.
     */
    public final Lazy viewModelLazy;
    public final ArrayList pendingRequests;
    /**
     * Page number passed to BackgroundFetchJob; it starts at 1 and loadBackgrounds sends its
     * current value.
     */
    public int pageIndex;

    public BackgroundFragment() {
        FragmentProvider provider = new FragmentProvider(this, 5);
        viewModelLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 5));
        pendingRequests = new ArrayList<>();
        pageIndex = 1;
        // A new screen has no tile download under way: a guard left set by an earlier screen
        // (closed before its download ended) would otherwise ignore every tap.
        isAdShown = false;
    }

    /**
     * Static, and it reads selectedRow and selectedColumn as the old cell but never stores the new
     * row and column in them. For example, with the old cell at (2, 0) and a call with (3, 1), the
     * adapter gets selectItem(2, 0, false) and then selectItem(3, 1, true).
     */
    public static final void updateSelection(BackgroundFragment fragment, int row, int column) {
        // Deselect previous
        int previousRow = selectedRow;
        // Both indices must be set for a deselect; a -1 in either one skips it.
        if (previousRow != -1) {
            int previousColumn = selectedColumn;
            if (previousColumn != -1) {
                CategoryAdapter previousAdapter = fragment.selectionListener;
                if (previousAdapter != null) {
                    previousAdapter.selectItem(previousRow, previousColumn, false);
                }
            }
        }
        // Select new
        CategoryAdapter adapter = fragment.selectionListener;
        if (adapter != null) {
            adapter.selectItem(row, column, true);
        }
    }

    /** Camera permission is held: the capture flow goes on to the camera. */
    public final void onPermissionGranted() {
        openCamera();
    }

    /**
     * Does nothing if no app can handle ACTION_IMAGE_CAPTURE, so no temp file is created in that
     * case.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (intent.resolveActivity(ContextUtils.getApplicationContext(getContext()).getPackageManager()) == null) {
                return;
            }
            File file = null;
            // A failure here is swallowed; tempImageFile then becomes null and the camera is not
            // launched.
            try {
                file = File.createTempFile("main_background", ".png",
                        ContextUtils.getApplicationContext(getContext()).getFilesDir());
            } catch (Exception ignored) {
            }
            tempImageFile = file;
            if (file != null) {
                Context appContext = ContextUtils.getApplicationContext(getContext());
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(appContext, authority + ".provider", tempImageFile));
                // Sets the ad controller's prevent flag for system dialogs and sharing just before
                // the camera app takes over the screen.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                ActivityResultLauncher launcher = cameraLauncher;
                // If the launcher was already cleared by onDestroy, the temp file stays created
                // but nothing is launched.
                if (launcher != null) {
                    launcher.launch(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty path returns at once. The extra keys come from string resources, so the crop screen
     * must read the same resource names.
     */
    public final void openImageCrop(String filePath, boolean isUsingCamera) {
        if (!StringChecks.isNotEmpty(filePath)) {
            return;
        }
        FragmentActivity activity = getActivity();
        Intent intent = null;
        // Without a host activity no intent is built and the crop launcher is not called.
        if (activity != null) {
            intent = new Intent(activity, ImageCropAct.class);
            FragmentActivity pathActivity = getActivity();
            intent.putExtra(pathActivity != null ? ResourceUtils.getString(pathActivity, R.string.to_crop_filepath) : null,
                    String.valueOf(filePath));
            FragmentActivity cameraActivity = getActivity();
            String cameraKey = null;
            if (cameraActivity != null) {
                cameraKey = ResourceUtils.getString(cameraActivity, R.string.isUsingCamera);
            }
            intent.putExtra(cameraKey, isUsingCamera);
        }
        if (intent != null) {
            ActivityResultLauncher launcher = cropLauncher;
            if (launcher != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * Shows nothing on screen: it resolves the string resource and passes that text to
     * AnalyticsTracker.logEvent as the event.
     */
    public final void showMessage(int message) {
        Context appContext = ContextUtils.getApplicationContext(getContext());
        AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(),
                ResourceUtils.getString(appContext, message), null, false, 6);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through FragmentViewModelLazy; later calls return
        // the same object.
        return (BackgroundViewModel) viewModelLazy.getValue();
    }

    /**
     * Hides the empty-state layout and shows the progress bar before the fetch, so a retry after
     * an empty result clears the old message. The job carries the current pageIndex and the count
     * 10.
     */
    public final void loadBackgrounds() {
        PageLayoutBinding pageBinding = binding;
        if (pageBinding != null) {
            EmptyStateBinding stateHolder = (EmptyStateBinding) pageBinding.stateHolder;
            if (stateHolder != null) {
                ConstraintLayout rootLayout = stateHolder.rootLayout;
                if (rootLayout != null) {
                    ViewUtils.hide(rootLayout);
                }
            }
        }
        PageLayoutBinding progressBinding = binding;
        if (progressBinding != null) {
            ProgressBar progressBar = (ProgressBar) progressBinding.progressBar;
            if (progressBar != null) {
                ViewUtils.show(progressBar);
            }
        }
        BackgroundViewModel viewModel = (BackgroundViewModel) viewModelLazy.getValue();
        if (viewModel != null) {
            Context appContext = ContextUtils.getApplicationContext(getContext());
            viewModel.fetchBackgrounds(appContext, new BackgroundFetchJob(appContext, pageIndex, 10, viewModel, null));
        }
    }

    @Override
    public final void retryLoad() {
        // Once BooleanHelper.isMaxTries reports the limit of 3 for retryCount, the call returns
        // without loading, so a failing fetch cannot retry forever.
        if (BooleanHelper.isMaxTries(3, retryCount)) {
            return;
        }
        // The counter is raised before loading and is never reset in this class.
        retryCount++;
        loadBackgrounds();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment framework adds the root to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_background, container, false);
        // Holds the id of the view being looked up, for the error message
        int missingId = R.id.camera_button;
        // The lookups are nested in layout order, and missingId moves forward just before each
        // one. The exception therefore names the first missing view: if rvCollection is absent,
        // missingId is R.id.rvCollection when the chain stops.
        ConstraintLayout cameraButton = (ConstraintLayout) ViewHelper.findChildViewById(R.id.camera_button, root);
        if (cameraButton != null) {
            missingId = R.id.gallery_button;
            ConstraintLayout galleryButton = (ConstraintLayout) ViewHelper.findChildViewById(R.id.gallery_button, root);
            if (galleryButton != null) {
                missingId = R.id.icon_camera;
                AppCompatImageView iconCamera = (AppCompatImageView) ViewHelper.findChildViewById(R.id.icon_camera, root);
                if (iconCamera != null) {
                    missingId = R.id.icon_gallery;
                    AppCompatImageView iconGallery = (AppCompatImageView) ViewHelper.findChildViewById(R.id.icon_gallery, root);
                    if (iconGallery != null) {
                        missingId = R.id.layout_no_data_found;
                        View noDataView = ViewHelper.findChildViewById(R.id.layout_no_data_found, root);
                        if (noDataView != null) {
                            // The empty-state view is wrapped in its own EmptyStateBinding, which
                            // loadBackgrounds later reaches through stateHolder.
                            EmptyStateBinding stateHolder = EmptyStateBinding.bind(noDataView);
                            missingId = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewHelper.findChildViewById(R.id.nestedScrollView, root);
                            if (nestedScrollView != null) {
                                missingId = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewHelper.findChildViewById(R.id.progress_bar, root);
                                if (progressBar != null) {
                                    missingId = R.id.rvCollection;
                                    RecyclerView rvCollection = (RecyclerView) ViewHelper.findChildViewById(R.id.rvCollection, root);
                                    if (rvCollection != null) {
                                        missingId = R.id.static_button_container;
                                        ConstraintLayout buttonContainer = (ConstraintLayout) ViewHelper.findChildViewById(R.id.static_button_container, root);
                                        if (buttonContainer != null) {
                                            // The binding is stored in the field as it is
                                            // returned; the other methods read it from there.
                                            return (binding = new PageLayoutBinding((ConstraintLayout) root, cameraButton,
                                                    galleryButton, iconCamera, iconGallery, stateHolder, nestedScrollView,
                                                    progressBar, rvCollection, buttonContainer, 10)).getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The EventBus subscription lasts until onDestroy, not onDestroyView, so back events still
        // reach the fragment while its view is gone.
        EventBus.getDefault().unregister(this);
        // Each launcher is unregistered and then nulled, so the null checks in onViewCreated see
        // it as absent.
        if (permissionLauncher != null) {
            permissionLauncher.unregister();
        }
        permissionLauncher = null;
        if (cameraLauncher != null) {
            cameraLauncher.unregister();
        }
        cameraLauncher = null;
        if (cropLauncher != null) {
            cropLauncher.unregister();
        }
        cropLauncher = null;
        if (filePickerLauncher != null) {
            filePickerLauncher.unregister();
        }
        filePickerLauncher = null;
        if (fallbackLauncher != null) {
            fallbackLauncher.unregister();
        }
        fallbackLauncher = null;
    }

    /**
     * Delivered on the main thread, so calling finish and getActivity here needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFetch(EventDispatcher event) {
        // Events that arrive after the host activity is reported destroyed are dropped.
        if (AppUtilsKt.isContextDestroyed(getActivity())) {
            return;
        }
        String fromString = event.getFromString();
        FragmentActivity activity = getActivity();
        Boolean isBackEvent = null;
        // Only events whose source string equals the activity_test_keyboard resource are handled;
        // other sources fall through untouched.
        if (Objects.equals(fromString,
                activity != null ? ResourceUtils.getString(activity, R.string.activity_test_keyboard) : null)) {
            String type = event.getType();
            // isBackEvent stays null when the event has no type, and BooleanHelper.isTrue then
            // decides whether to finish.
            if (type != null) {
                FragmentActivity typeActivity = getActivity();
                String backType = null;
                if (typeActivity != null) {
                    backType = ResourceUtils.getString(typeActivity, R.string.event_type_back);
                }
                isBackEvent = StringUtils.equals(type, String.valueOf(backType), false);
            }
            if (BooleanHelper.isTrue(isBackEvent)) {
                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    // Finishes the whole host activity, not just this fragment.
                    hostActivity.finish();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewHelper.sendScreenView(activity, R.string.screen_diy_background);
            ViewHelper.sendScreenClose(activity, R.string.screen_diy_background);
        }
        // onViewCreated runs again each time the view is recreated while the instance lives, and
        // EventBus throws if the same subscriber registers twice, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Activity hostActivity = getActivity();
        Intent intent;
        String authorityExtra;
        // With no host activity or intent, authority falls back to the empty string.
        if (hostActivity != null && (intent = hostActivity.getIntent()) != null) {
            FragmentActivity keyActivity = getActivity();
            authorityExtra = intent.getStringExtra(String.valueOf(keyActivity != null
                    ? ResourceUtils.getString(keyActivity, R.string.key_authority) : null));
        } else {
            authorityExtra = null;
        }
        authority = authorityExtra == null ? "" : authorityExtra;
        // The null checks register each launcher only once per instance, even when the view is
        // created again. The int given to each DiyResultHandler selects which result that handler
        // deals with.
        if (permissionLauncher == null) {
            permissionLauncher = registerForActivityResult(new PermissionRequestContract(), new DiyResultHandler(this, 0));
        }
        if (cameraLauncher == null) {
            cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiyResultHandler(this, 1));
        }
        if (cropLauncher == null) {
            cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiyResultHandler(this, 2));
        }
        if (filePickerLauncher == null) {
            // The launcher named for the file picker uses the RequestMultiplePermissions contract,
            // so its handler receives a map of permission results.
            filePickerLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DiyResultHandler(this, 3));
        }
        if (fallbackLauncher == null) {
            fallbackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiyResultHandler(this, 4));
        }
        FragmentActivity checkerActivity = getActivity();
        if (checkerActivity != null) {
            permissionChecker = new PermissionChecker(checkerActivity);
        }
        PageLayoutBinding pageBinding = binding;
        if (pageBinding != null) {
            // Both buttons are wired through ViewUtils.setOnSingleClickListener; the int picks the
            // action inside DiyClickHandler.
            ConstraintLayout cameraButton = (ConstraintLayout) pageBinding.cameraButton;
            ViewUtils.setOnSingleClickListener(cameraButton, new DiyClickHandler(this, 2));
            ConstraintLayout galleryButton = (ConstraintLayout) pageBinding.galleryButton;
            ViewUtils.setOnSingleClickListener(galleryButton, new DiyClickHandler(this, 3));
        }
        NestedScrollView nestedScrollView = null;
        PageLayoutBinding scrollBinding = binding;
        if (scrollBinding != null) {
            nestedScrollView = (NestedScrollView) scrollBinding.nestedScrollView;
        }
        PermissionSettingsAction scrollHandler = new PermissionSettingsAction(this, 0);
        if (nestedScrollView != null) {
            // Scroll changes are passed to ScrollChangeListener together with the scroll view and
            // a PermissionSettingsAction handler.
            nestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(12, nestedScrollView, scrollHandler));
        }
        BackgroundViewModel viewModel = (BackgroundViewModel) viewModelLazy.getValue();
        if (viewModel != null) {
            LiveData currentState = viewModel.currentState;
            if (currentState != null) {
                // The observers are tied to the view lifecycle, so they are removed with the view
                // and added afresh on recreation without stacking up.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                CategoryLoadHandler stateObserver = new CategoryLoadHandler(this);
                currentState.observe(viewLifecycleOwner, new ObserverWrapper(16, stateObserver));
            }
        }
        BaseViewModel baseViewModel = (BackgroundViewModel) viewModelLazy.getValue();
        if (baseViewModel != null) {
            // errorEvent belongs to BaseViewModel; its values go to DiyClickHandler with code 1.
            LiveData pageState = baseViewModel.errorEvent;
            if (pageState != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                DiyClickHandler pageHandler = new DiyClickHandler(this, 1);
                pageState.observe(viewLifecycleOwner, new ObserverWrapper(16, pageHandler));
            }
        }
        // Starts a fetch on every view creation, using whatever pageIndex holds at that moment.
        loadBackgrounds();
        FragmentActivity adActivity = getActivity();
        if (adActivity != null) {
            // Shows the back ad through BackAdHelper, keyed by the activity_select_background
            // resource.
            BackAdHelper.showBackAd(adActivity, R.string.activity_select_background);
        }
    }
}
