/*
 * Shows a scrollable list of background images loaded through a view model, plus camera and
 * gallery buttons for adding a user's own picture. onCreateView inflates the layout and builds the
 * binding by hand. onViewCreated then registers with the event bus, registers the activity-result
 * launchers, wires clicks and scrolling, observes the view model's items and errors, and starts
 * the first load through showBackgrounds. openCamera sends a capture to a private temp file
 * through cameraLauncher, and launchCrop hands a path to ImageCropAct through cropLauncher.
 * onDestroy undoes the bus and launcher registrations and clears the shared isActive flag.
 */
package com.selrabex.fotoaikeyboard.diybackground

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.utils.extentions.EventDispatcher
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.diy.presentation.diy.ui.ImageCropAct
import com.selrabex.fotoaikeyboard.result.KeyboardStateListener
import com.selrabex.fotoaikeyboard.contracts.EnableKeyboardResultContract
import com.selrabex.fotoaikeyboard.contracts.PickMediaContract
import com.selrabex.fotoaikeyboard.contracts.TakePictureContract
import com.selrabex.fotoaikeyboard.listeners.ScrollChangeListener
import com.selrabex.fotoaikeyboard.binding.ViewFinder
import com.selrabex.fotoaikeyboard.lifecycle.ObserverWrapper
import com.selrabex.fotoaikeyboard.imagepicker.ImagePicker
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.databinding.EmptyStateBinding
import com.selrabex.fotoaikeyboard.databinding.FragmentBackgroundBinding
import com.selrabex.fotoaikeyboard.tracking.Tracker
import com.selrabex.fotoaikeyboard.ui.ToastUtils
import com.selrabex.fotoaikeyboard.utils.ContextUtils
import com.selrabex.fotoaikeyboard.utils.ActivityUtils
import com.selrabex.fotoaikeyboard.callbacks.CommentsCallback
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.selrabex.fotoaikeyboard.formatting.NameFormatter
import com.selrabex.fotoaikeyboard.resources.ResourceHelper
import com.selrabex.fotoaikeyboard.extensions.ViewUtils
import com.selrabex.fotoaikeyboard.core.BaseViewModel
import com.selrabex.fotoaikeyboard.fragment.BaseFragment
import com.selrabex.fotoaikeyboard.viewmodel.ViewModelTask
import com.selrabex.fotoaikeyboard.viewmodel.BackgroundViewModel
import com.selrabex.fotoaikeyboard.repository.BackgroundRepository
import com.selrabex.fotoaikeyboard.eventbus.EventBusHolder
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackgroundFragment : BaseFragment() {
    /**
     * Set in onCreateView and null before it. Every use is null-safe, so calls made before the
     * view exists do nothing.
     */
    private var binding: FragmentBackgroundBinding? = null
    private var backgroundRepo: BackgroundRepository? = null
    private var imagePicker: ImagePicker? = null
    /**
     * LazyThreadSafetyMode.NONE creates the view model on first access without locking, so that
     * first access must come from a single thread. getViewModel hands out the same instance.
     */
    private val backgroundViewModel: BackgroundViewModel? by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, CommentsCallback(this, 5), 5)
    )
    private val items = ArrayList<Any>()
    /**
     * Passed into every ViewModelTask built by showBackgrounds, so changing it before that call
     * changes which category is loaded.
     */
    private var categoryId = 1
    private var photoLauncher: KeyboardStateListener? = null
    private var cameraLauncher: KeyboardStateListener? = null
    private var galleryLauncher: KeyboardStateListener? = null
    private var cropLauncher: KeyboardStateListener? = null
    private var pickMediaLauncher: KeyboardStateListener? = null
    private var sourceType = 0
    /**
     * Held in a field rather than a local so the file the camera writes to is still reachable
     * after the launch returns.
     */
    private var tempPhotoFile: File? = null
    override fun onAdShown() {
    }

    override fun onAdHidden() {
    }

    /**
     * Does nothing unless NameFormatter.isValidPath accepts the path. Both extra keys come from
     * string resources looked up through the host activity. No intent is launched when the
     * fragment is detached or cropLauncher has not been registered yet.
     */
    fun launchCrop(path: String?, isUsingCamera: Boolean) {
        if (NameFormatter.isValidPath(path)) {
            val intent = activity?.let { host ->
                Intent(host, ImageCropAct::class.java).apply {
                    putExtra(activity?.let { ResourceHelper.getString(R.string.to_crop_filepath, it) }, path.toString())
                    putExtra(activity?.let { ResourceHelper.getString(R.string.isUsingCamera, it) }, isUsingCamera)
                }
            }
            if (intent != null) {
                cropLauncher?.launch(intent)
            }
        }
    }

    fun openCamera() {
        // If no installed activity handles ACTION_IMAGE_CAPTURE, the method returns silently and
        // shows no toast.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(ContextUtils.getContext(context).packageManager) != null) {
            tempPhotoFile = context?.let {
                try {
                    // createTempFile adds a generated part between the "main_background" prefix
                    // and the ".png" suffix, so repeated captures get distinct files in internal
                    // storage. Any exception here becomes null, which leads to the toast branch
                    // below.
                    File.createTempFile("main_background", ".png", it.filesDir)
                } catch (ex: Exception) {
                    null
                }
            }
            val photoFile = tempPhotoFile
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest whose
                // paths cover filesDir. Otherwise getUriForFile throws IllegalArgumentException.
                val photoUri: Uri = FileProvider.getUriForFile(
                    ContextUtils.getContext(context),
                    "com.foto.ai.keyboard.provider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Keep the app-open ad from showing while the system camera is in front
                val appConfig = AppConfig.getInstance()
                // Both flags are set before the launch so they are already in place when the app
                // goes to the background for the camera.
                appConfig.isSystemDialogShown = true
                AdModuleController.with()
                    .setControlOnPreventOpenAdForSystemDialogAndShare(true)
                cameraLauncher?.launch(cameraIntent)
            } else {
                activity?.let { ToastUtils.showToast(it, "Failed to create temporary file for photo") }
            }
        }
    }

    /**
     * Only starts a request. The fixed arguments are categoryId and 10, and the items arrive later
     * through the loadedItems observer registered in onViewCreated. If the view model is null, the
     * progress bar stays visible.
     */
    fun showBackgrounds() {
        binding?.emptyState?.root?.let { ViewUtils.hide(it) }
        binding?.progressBar?.let { ViewUtils.show(it) }
        backgroundViewModel?.let {
            val context = ContextUtils.getContext(context)
            it.load(context, ViewModelTask(context, categoryId, 10, it, null))
        }
    }

    fun showMessage(message: Int) {
        // Passes the integer unchanged, with no call-specific data.
        AnalyticsLogger.showMessage(ContextUtils.getContext(context), message, null)
    }


    override fun onAdStateChanged(isAppInForeground: Boolean) {
        // Loads the ad for screen_diy_bg into adFrameContainer. If the view is already gone, null
        // is passed as the container.
        BaseFragment.loadAd(activity, this, R.string.screen_diy_bg, isAppInForeground, binding?.adFrameContainer, PageChangeCallback(this, 1))
    }

    override fun getViewModel(): BaseViewModel? {
        return backgroundViewModel
    }

    /**
     * Each lookup that finds nothing throws a NullPointerException carrying the resource name of
     * the id. A view of the wrong type fails the cast with a ClassCastException instead, because a
     * non-null value cast with as T? is still checked.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_background, container, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val adFrameContainer = ViewFinder.findChild(R.id.ad_frame_container, view) as FrameLayout?
            ?: throw missingView(R.id.ad_frame_container)
        val cameraButton = ViewFinder.findChild(R.id.camera_button, view) as ConstraintLayout?
            ?: throw missingView(R.id.camera_button)
        val galleryButton = ViewFinder.findChild(R.id.gallery_button, view) as ConstraintLayout?
            ?: throw missingView(R.id.gallery_button)
        val iconCamera = ViewFinder.findChild(R.id.icon_camera, view) as AppCompatImageView?
            ?: throw missingView(R.id.icon_camera)
        val iconGallery = ViewFinder.findChild(R.id.icon_gallery, view) as AppCompatImageView?
            ?: throw missingView(R.id.icon_gallery)
        val layoutNoDataFound = ViewFinder.findChild(R.id.layout_no_data_found, view)
            ?: throw missingView(R.id.layout_no_data_found)
        // The included empty-state layout gets its own binding, which the rest of the class
        // reaches as emptyState.
        val layoutNoDataFoundBinding = EmptyStateBinding.bind(layoutNoDataFound)
        val nestedScrollView = ViewFinder.findChild(R.id.nestedScrollView, view) as NestedScrollView?
            ?: throw missingView(R.id.nestedScrollView)
        val progressBar = ViewFinder.findChild(R.id.progress_bar, view) as ProgressBar?
            ?: throw missingView(R.id.progress_bar)
        val rvCollection = ViewFinder.findChild(R.id.rvCollection, view) as RecyclerView?
            ?: throw missingView(R.id.rvCollection)
        val staticButtonContainer = ViewFinder.findChild(R.id.static_button_container, view) as ConstraintLayout?
            ?: throw missingView(R.id.static_button_container)
        val newBinding = FragmentBackgroundBinding(
            view as ConstraintLayout,
            adFrameContainer,
            cameraButton,
            galleryButton,
            iconCamera,
            iconGallery,
            layoutNoDataFoundBinding,
            nestedScrollView,
            progressBar,
            rvCollection,
            staticButtonContainer
        )
        binding = newBinding
        return newBinding.root
    }


    /**
     * Runs with the fragment instance, not the view. Each launcher is unregistered and then
     * nulled, so the null checks in onViewCreated would register fresh ones on a new instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHolder.getInstance().unregister(this)
        // A companion field, so clearing it here affects every instance of this fragment.
        isActive = false
        photoLauncher?.unregister()
        photoLauncher = null
        cameraLauncher?.unregister()
        cameraLauncher = null
        cropLauncher?.unregister()
        cropLauncher = null
        pickMediaLauncher?.unregister()
        pickMediaLauncher = null
        galleryLauncher?.unregister()
        galleryLauncher = null
    }

    /**
     * Delivered on the main thread. Events whose fromString differs from activity_test_keyboard,
     * or whose type differs from event_type_back, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFetch(event: EventDispatcher) {
        // Stops here when the host activity is gone, before any resource lookup that needs it.
        if (ActivityUtils.isActivityGone(activity)) return
        when {
            event.fromString == activity?.let { ResourceHelper.getString(R.string.activity_test_keyboard, it) } -> {
                if (event.type?.equals(activity?.let { ResourceHelper.getString(R.string.event_type_back, it) }.toString()) == true) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = activity
        host?.let {
            // Start and end are logged back to back, right as the view appears.
            AnalyticsLogger.logScreenStart(R.string.screen_diy_background, it)
            AnalyticsLogger.logScreenEnd(R.string.screen_diy_background, it)
        }
        EventBusHolder.getInstance().register(this)
        // Fields outlive view recreation, so these null checks keep each launcher from being
        // registered twice on the same fragment instance.
        if (photoLauncher == null) {
            photoLauncher = registerForActivityResult(
                TakePictureContract(),
                ResultCallback(this, 0)
            )
        }
        if (cameraLauncher == null) {
            cameraLauncher = registerForActivityResult(
                EnableKeyboardResultContract(),
                ResultCallback(this, 1)
            )
        }
        if (cropLauncher == null) {
            cropLauncher = registerForActivityResult(
                EnableKeyboardResultContract(),
                ResultCallback(this, 2)
            )
        }
        if (pickMediaLauncher == null) {
            pickMediaLauncher = registerForActivityResult(
                PickMediaContract(),
                ResultCallback(this, 3)
            )
        }
        if (galleryLauncher == null) {
            galleryLauncher = registerForActivityResult(
                EnableKeyboardResultContract(),
                ResultCallback(this, 4)
            )
        }
        // Created only while attached. Otherwise imagePicker keeps whatever value it had before.
        activity?.let { ImagePicker(it) }
            ?.let { imagePicker = it }
        binding?.let {
            // Both buttons share one callback type and differ only in the index passed.
            ViewUtils.setOnClick(it.cameraButton, OptionCallback(this, 2))
            ViewUtils.setOnClick(it.galleryButton, OptionCallback(this, 3))
        }
        val nestedScrollView = binding?.nestedScrollView
        val onPageChanged = PageChangeCallback(this, 0)
        nestedScrollView?.setOnScrollChangeListener(
            ScrollChangeListener(19, nestedScrollView, onPageChanged)
        )
        // When there is no item LiveData, the progress bar, list and empty state are all hidden,
        // leaving only the buttons.
        val loadedItems = backgroundViewModel?.loadedItems
        if (loadedItems != null) {
            loadedItems.observe(viewLifecycleOwner, ObserverWrapper(20, OptionCallback(this, 0)))
        } else {
            binding?.progressBar?.let { ViewUtils.hide(it) }
            binding?.rvCollection?.let { ViewUtils.hide(it) }
            binding?.emptyState?.root?.let { ViewUtils.hide(it) }
        }
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed, even
        // though the fragment may live on.
        backgroundViewModel?.errorMessage?.observe(viewLifecycleOwner, ObserverWrapper(20, OptionCallback(this, 1)))
        // Called after the observers are attached, so the load result has somewhere to go.
        showBackgrounds()
        if (activity != null) {
            Tracker.trackScreen()
        }
    }

    /**
     * Companion fields are shared by all instances and persist across fragment recreation.
     */
    companion object {
        private var lastScrollPosition = -1
        private var lastPosition = -1
        var isActive = false

    }

}
