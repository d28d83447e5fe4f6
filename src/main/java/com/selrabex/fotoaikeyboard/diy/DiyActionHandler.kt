/*
 * Runs the actions of the DIY screen from one callable class, with the branch picked by caseIndex.
 * The untyped invoke casts its argument to suit the branch. Case 0 builds the premium dialog from
 * a Bitmap, and case 3 builds the exit dialog. Cases 4 to 7 pass a String path to the String
 * overload, and every other index goes to onViewClicked. The dialogs it builds attach new handlers
 * with other indexes as their click listeners (10, 11 and 12 on the premium page, 8 on the exit
 * dialog). All shared state, such as the dialogs, bindings, download and ad flags and theme paths,
 * lives on the DIYActivity.
 */
package com.selrabex.fotoaikeyboard.diy

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.example.basemodule.payWall.activity.PaywallActivity
import com.foto.ai.keyboard.R
import com.selrabex.diy.presentation.diy.ui.DIYActivity
import com.selrabex.fotoaikeyboard.MyApp
import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter
import com.selrabex.fotoaikeyboard.ads.showInterstitialAd2
import com.selrabex.fotoaikeyboard.ads.BackAdHelper
import com.selrabex.fotoaikeyboard.app.AppHolder
import com.selrabex.fotoaikeyboard.common.CursorUtil
import com.selrabex.fotoaikeyboard.databinding.DiyExitDialogBinding as ExitDialogBinding
import com.selrabex.fotoaikeyboard.binding.PageBinding
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout
import com.selrabex.fotoaikeyboard.roundcorner.EdgePosition
import com.selrabex.fotoaikeyboard.data.ClickCallback
import com.selrabex.fotoaikeyboard.device.DeviceInfo as DialogHelper
import com.selrabex.fotoaikeyboard.dispatch2.DiyShineTask
import com.selrabex.fotoaikeyboard.extensions.isTrue
import com.selrabex.fotoaikeyboard.ClickHandler.BlurUtils
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.tree.setDescriptionText
import com.selrabex.fotoaikeyboard.tree.setPriceText
import com.selrabex.fotoaikeyboard.tree.showToast
import com.selrabex.fotoaikeyboard.utils.ToastUtils
import com.selrabex.fotoaikeyboard.extensions.hide as fadeOut
import com.selrabex.fotoaikeyboard.extensions.hide as hideView
import com.selrabex.fotoaikeyboard.extensions.setOnSafeClickListener as setOnClick
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import java.io.File
import kotlin.jvm.internal.Lambda

/** Runs one of the DIY screen actions, chosen by [caseIndex]. */
class DiyActionHandler(
    @JvmField val activity: DIYActivity,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The type of p1 depends on the case: a Bitmap for 0, a String for 4 to 7, and a View for any
     * other index except 3, which ignores it. Passing the wrong type throws ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?) {

        when (caseIndex) {
            0 -> {
                // The same bitmap is shown twice: sharp in the thumbnail and blurred as the
                // full-screen backdrop.
                val backgroundBitmap = p1 as Bitmap
                val bind = activity.panelBinding!!
                bind.btnHide.hideView()

                activity.itemMap.size

                // The dialog and its binding are stored on the activity, so the button handlers
                // (index 10 dismisses it) and prepareDialog can reach them later.
                activity.premiumDialog = Dialog(activity, R.style.FullScreenDialog)

                val pageBinding = inflatePremiumPage(activity.layoutInflater)
                activity.pageBinding = pageBinding
                activity.premiumDialog?.setContentView(pageBinding.root)

                // The layout is set after setContentView so the window fills the screen. A dim of
                // 0.1 only slightly darkens the screen behind it.
                activity.premiumDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                activity.premiumDialog?.window?.attributes?.dimAmount = 0.1f
                activity.premiumDialog?.setCancelable(true)

                activity.pageBinding?.let { binding ->
                    (binding.thumbnailItem as AppCompatImageView).setImageBitmap(backgroundBitmap)
                    // The blur uses radius 18 on the original bitmap, and the result goes to the
                    // background image view.
                    val blurredBackground = BlurUtils.blur(
                        activity,
                        backgroundBitmap,
                        18
                    )
                    binding.imageView.setImageBitmap(blurredBackground)

                    val slideUpAnimation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.anim_bottom_to_top
                    )

                    (binding.groupItem as RoundCornerConstraintLayout).apply {
                        // Only the top corners are rounded, with radius 65, and the card slides up
                        // from the bottom.
                        setCornerRadius(65f, EdgePosition.TOP)
                        startAnimation(slideUpAnimation)
                    }

                    // Posting to secondaryItem defers this work until that view has been laid out.
                    // DiyShineTask then plays the card's pulse and shimmer sweep.
                    (binding.secondaryItem as View).post(
                        DiyShineTask(
                            binding,
                            activity
                        )
                    )

                    // The price line is built only when a price exists. For example, price "4.99"
                    // and duration "week" give "4.99/week", and an empty duration gives just
                    // "4.99". The separate duration view is then hidden because the price line
                    // already carries the duration.
                    if (CursorUtil.getPrice(activity).isNotEmpty()) {
                        binding.textPackagePrice.setPriceText(
                            buildString {
                                append(CursorUtil.getPrice(activity))
                                append(
                                    if (StringUtils.isNotNullOrEmpty(CursorUtil.getDuration(activity))) {
                                        "/${CursorUtil.getDuration(activity)}"
                                    } else ""
                                )
                            }
                        )
                        binding.textPackageDuration.fadeOut()
                    }

                    // In a free trial, the description is extended with the free-trial string, but
                    // only when a description exists; otherwise the view is left untouched.
                    // Without a trial, the VIP premium string is always shown.
                    if (CursorUtil.isFreeTrial(activity)) {
                        if (CursorUtil.getDescription(activity).isNotEmpty()) {
                            binding.textPackageDescription.setDescriptionText(
                                CursorUtil.getDescription(activity) + " " + activity.getString(
                                    R.string.free_trial
                                )
                            )
                        }
                    } else {
                        binding.textPackageDescription.setDescriptionText(activity.getString(R.string.vip_premium))
                    }

                    binding.recyclerView.apply {
                        // FlowLayoutManager wraps items into centred rows. The adapter gets a new
                        // ArrayList of the itemMap values, so later changes to the map do not
                        // reach this list.
                        layoutManager = FlowLayoutManager().apply {
                            setAlignment(Alignment.CENTER)
                            isAutoMeasureEnabled = true
                        }
                        val adapter = HomeItemAdapter(activity, ArrayList(activity.itemMap.values))
                        setAdapter(adapter)
                    }

                    // Each button gets its own handler whose index selects a branch of
                    // onViewClicked: 10 closes the dialog, 11 opens the paywall, and 12 falls into
                    // the save branch.
                    binding.btnBack.setOnClick(DiyActionHandler(activity, 10))
                    binding.bnUnlock.setOnClick(DiyActionHandler(activity, 11))
                    binding.tvSaveWithoutPremium.setOnClick(DiyActionHandler(activity, 12))

                    // The dismiss listener receives the binding and the source bitmap, so work
                    // after dismissal can use them.
                    activity.premiumDialog?.setOnDismissListener(
                        DIYThemeDismissListener(binding, activity, backgroundBitmap)
                    )
                }

                // The dialog is shown only if the activity is not finishing and the dialog is not
                // already visible. prepareDialog runs just before show.
                if (!activity.isFinishing && activity.premiumDialog?.isShowing == false) {
                    activity.prepareDialog()
                    activity.premiumDialog!!.show()
                }
            }

            3 -> {
                activity.exitDialog = Dialog(activity)
                val binding = ExitDialogBinding.inflate(activity.layoutInflater)

                activity.exitDialog?.setContentView(binding.root)
                // Both non-null assertions throw if the dialog has no window. The transparent
                // window background lets the layout's own shape show through.
                val window = activity.exitDialog!!.window!!
                DialogHelper.applyWindowStyle(activity.exitDialog, WindowLambda.FULLSCREEN_DIALOG)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                activity.exitDialog?.setCancelable(true)

                // Leave uses index 8, which shows an interstitial and then runs DiyActionTask 8.
                binding.bnLeave.setOnClick(DiyActionHandler(activity, 8))
                binding.bnCancel.setOnClick(ClickCallback(20, activity, binding))

                // Any exception from show is printed instead of being thrown out of this handler.
                try {
                    if (!activity.isFinishing && activity.exitDialog?.isShowing.isTrue.not()) {
                        activity.exitDialog?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Each of these indexes casts p1 and calls the String overload, which branches again
            // on the same caseIndex.
            4 -> invoke(p1 as String)
            5 -> invoke(p1 as String)
            6 -> invoke(p1 as String)
            7 -> invoke(p1 as String)

            else -> onViewClicked(p1 as View)
        }
    }

    /**
     * The meaning of path differs by case: a file for 4 and 5, a background or typeface path for
     * 6, and a directory holding default.ttf for the rest.
     */
    fun invoke(path: String) {

        when (caseIndex) {
            4 -> {
                // The download has finished, so the flag is cleared even when the file is missing.
                // Once the default keys are there, the bundled love auto theme is put on the preview.
                activity.isDownloading = false
                val file = File(path)
                if (file.exists()) {
                    val title = ResourceUtils.getString(activity, R.string.folder_auto)
                    val message = ResourceUtils.getString(activity, R.string.diy_love)
                    // The confirm dialog receives UnitSupplier.INSTANCE as its callback.
                    activity.showConfirmDialog(title, message, UnitSupplier.INSTANCE)
                }

            }
            5 -> {
                val file = File(path)
                // A missing file does nothing. Otherwise the options layout is hidden, and
                // imagePath is assigned before loadBackground is called.
                if (!file.exists()) {}
                else {
                    activity.panelBinding?.layoutOptions?.fadeOut()
                    activity.apply {
                        imagePath = path

                        loadBackground()
                    }
                }
            }
            6 -> {
                // DIYActivityTask 6 is posted to the UI thread. Then the key id is cleared and
                // alpha is reset to 255, the top of the 0 to 255 range, before the background path
                // is stored and applyTypeface is called.
                activity.runOnUiThread(DIYActivityTask(activity, 6))
                activity.themeIds?.keyId = ""
                activity.themeAlpha = 255
                activity.backgroundPath = path

                activity.applyTypeface(path)
            }
            else -> {
                // For example, path "/themes/f1" gives "/themes/f1/default.ttf", which is stored
                // on the activity and then applied.
                activity.fontPath = "$path/default.ttf"
                activity.applyFontPath(activity.fontPath)
            }

        }


    }

    /**
     * The view argument is not read; only caseIndex decides the action.
     */
    fun onViewClicked(view: View) {

        when (caseIndex) {
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                // While a download is running, the ad flow is blocked and a wait message is shown
                // instead.
                if (activity.isDownloading) {
                    ToastUtils.show(
                        activity,
                        ResourceUtils.getString(
                            activity,
                            R.string.wait_while_download
                        )
                    )
                } else {
                    // Both flags are set before any ad is requested. With no app instance or with
                    // ads disabled, onWindowFocusChanged(true) is called directly instead.
                    activity.waitingForAd = true
                    activity.adFinished = false
                    val app = AppHolder.instance
                    if (app != null && !(app as MyApp).isAdsDisabled()) {
                        (AppHolder.instance as MyApp?)?.showAd(
                            activity,
                            DiyActionTask(activity, 1)
                        )
                    } else activity.onWindowFocusChanged(true)
                }
            }

            8 -> {
                // The same task is passed in all three callback slots, so task 8 runs whichever
                // one the ad helper invokes. backAdEnabled is passed as the helper's flag.
                val task = DiyActionTask(activity, 8)
                showInterstitialAd2(
                    activity,
                    ResourceUtils.getString(activity, R.string.activity_diy),
                    ResourceUtils.getString(activity, R.string.ads_map_back_capping),
                    false,
                    BackAdHelper.backAdEnabled,
                    { task() },
                    { task() },
                    { task() },
                    72
                )
            }

            9 -> {
                // Cancel shows a toast and closes the exit dialog.
                showToast(activity, R.string.diy_exit_cancel)
                activity.exitDialog?.dismiss()
            }

            10 -> {
                // The dialog is dismissed only while it is showing. Dismissal fires the listener
                // attached in case 0.
                if (activity.premiumDialog?.isShowing == true) {
                    activity.premiumDialog?.dismiss()
                }
            }

            11 -> {
                // Nothing happens if paywallLauncher is null. Otherwise the paywall opens with two
                // extras whose keys are string resources, marking the launch as coming from the
                // DIY premium screen.
                activity.paywallLauncher?.launch(
                    Intent(activity, PaywallActivity::class.java).apply {
                        putExtra(
                            ResourceUtils.getString(activity, R.string.open_from),
                            ResourceUtils.getString(activity, R.string.diy_premium_screen)
                        )
                        putExtra(ResourceUtils.getString(activity, R.string.isFromDIY), true)
                    },
                    ContextUtils.getLaunchOptions(activity)
                )
            }

            else -> {
                // This branch handles index 12 and any index not matched above. prepareSave runs
                // first, then the interstitial is shown with the remote-config save flag, and
                // DiyActionTask 9 runs from whichever callback the helper invokes.
                activity.prepareSave()
                val saveWithoutPremiumEnabled = activity.remoteConfig.diySaveWithoutPremiumItemEnabled
                val pendingTask = DiyActionTask(activity, 9)
                showInterstitialAd2(
                    activity,
                    ResourceUtils.getString(activity, R.string.activity_diy),
                    activity.getString(R.string.ADLIB_CONST_APP),
                    false,
                    saveWithoutPremiumEnabled,
                    { pendingTask() },
                    { pendingTask() },
                    { pendingTask() },
                    92
                )
            }


        }
    }

}
