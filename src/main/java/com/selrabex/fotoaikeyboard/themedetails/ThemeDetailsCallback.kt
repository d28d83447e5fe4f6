/*
 * Routes every callback of the theme details screen through one function object, where the
 * switchId fixed at construction picks the branch that runs. The untyped invoke(Any?) casts its
 * argument to match switchId and forwards it to a typed method: Boolean login results, View
 * clicks, Intents to fill with extras, or API responses for theme details, recommendations, tag
 * clicks, comments, likes and reports. Several branches build new instances with other switchIds
 * and hand them to the activity, so one callback often arms the next; for example, switchId 4
 * gives requireLogin a switchId 3 instance. The class keeps no state of its own. It reads and
 * writes the wrapped ThemeDetailsActivity's fields, such as themeData, binding, footerBinding, the
 * adapters and the comment paging values.
 */
package com.selrabex.fotoaikeyboard.themedetails

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.basemodule.di.apiModels.AddCommentReportResponse
import com.example.basemodule.di.apiModels.ThemeCommentResponse
import com.example.basemodule.di.apiModels.ThemeDetailsCategoryResponse
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedResponse
import com.example.basemodule.di.apiModels.ThemeDetailsResponse
import com.example.basemodule.di.apiModels.ThemeDetailsTagResponse
import com.example.basemodule.di.apiModels.ThemeLikeUpdateResponse
import com.facebook.internal.ShareLinks
import com.foto.ai.keyboard.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.api2.GetRecommendedThemeCoroutine
import com.selrabex.fotoaikeyboard.api2.UpdateThemeCoroutine
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding
import com.selrabex.fotoaikeyboard.binding3.ItemRowBinding
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding
import com.selrabex.fotoaikeyboard.binding5.ReportMessageTask
import com.selrabex.fotoaikeyboard.callbacks4.RecommendedThemeClick
import com.selrabex.fotoaikeyboard.themedialogs.CommentUserIdMapper
import com.selrabex.fotoaikeyboard.common.CursorUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.ext.AppExtensions
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper
import com.selrabex.fotoaikeyboard.facesticker.DialogDismissAction
import com.selrabex.fotoaikeyboard.tree.ViewHelper as ViewHelpers
import com.selrabex.fotoaikeyboard.home2.StickerListAdapter
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.getAppliedTheme
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.startThemesHashtagActivity
import com.selrabex.fotoaikeyboard.navigation.incrementCounter
import com.selrabex.fotoaikeyboard.navigation.decrementCounter
import com.selrabex.fotoaikeyboard.navigation.ThemeFetchCallbacks
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity
import com.selrabex.fotoaikeyboard.share.ShareUtils
import com.selrabex.fotoaikeyboard.text.StringChecks
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.views.ViewUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implements the Kotlin function type (Any?) -> Unit so that one instance can be passed wherever
 * the activity, an adapter or the navigation helpers expect a plain callback, while switchId
 * decides what the call means.
 */
class ThemeDetailsCallback(
    private val activity: ThemeDetailsActivity,
    private val switchId: Int
) : (Any?) -> Unit {

    /**
     * Casts p1 by switchId alone, so a call with the wrong argument type throws
     * ClassCastException; for example, switchId 3 expects a Boolean and switchId 12 a View. Any id
     * not listed, including 29 and above or a negative id, falls into the else branch and is
     * treated as an AddCommentReportResponse.
     */
    override fun invoke(p1: Any?) {
        when (switchId) {
            // Ids 0, 3, 5, 7 and 9 carry a Boolean. Id 0 is a login result and the others are the
            // reaction callbacks that the click ids 4, 6, 8 and 10 hand to requireLogin.
            0 -> invoke(p1 as Boolean)
            1 -> onClick((p1 as View))
            2 -> onClick((p1 as View))
            3 -> invoke(p1 as Boolean)
            4 -> onClick((p1 as View))
            5 -> invoke(p1 as Boolean)
            6 -> onClick((p1 as View))
            7 -> invoke(p1 as Boolean)
            8 -> onClick((p1 as View))
            9 -> invoke(p1 as Boolean)
            10 -> onClick((p1 as View))
            11 -> onClick((p1 as View))
            12 -> onClick((p1 as View))
            13 -> onClick((p1 as View))
            14 -> onClick((p1 as View))
            15 -> onClick((p1 as View))
            16 -> onClick((p1 as View))
            17 -> onClick((p1 as View))
            18 -> onClick((p1 as View))
            // Ids 19 and 21 receive an Intent that is about to launch, and addLaunchExtras decides
            // from switchId which extras to add.
            19 -> addLaunchExtras(p1 as Intent)
            20 -> {
                // Id 20 is the tag adapter's item callback created in the details handler below,
                // so p1 is the tapped tag.
                invoke(p1 as ThemeDetailsTagResponse?)
            }

            21 -> addLaunchExtras(p1 as Intent)
            // Id 22 is the footer's see-more click, and onClick has no branch for 22. It therefore
            // reaches onClick's else branch, which opens the recommended themes list.
            22 -> onClick((p1 as View))
            23 -> {
                // Id 23 handles the theme details response that fills the whole screen.
                invoke(p1 as ThemeDetailsResponse?)
            }

            24 -> {
                invoke(p1 as ThemeDetailsRecommendedResponse?)
            }

            // Both comment ids share handleCommentResult. Id 25 takes the add or edit path and id
            // 26 takes the else path, which decrements the counter and prunes the list.
            25 -> handleCommentResult(p1 as ThemeCommentResponse?)
            26 -> handleCommentResult(p1 as ThemeCommentResponse?)
            27 -> {
                val response = p1 as ThemeLikeUpdateResponse?
                if (BooleanHelper.isTrue(response?.status)) {
                    activity.refreshReactions()
                }
            }

            28 -> {
                val error = p1 as Throwable?
                if (error != null && (error is SocketTimeoutException || error is UnknownHostException)) {
                    activity.showErrorLayout(true, error)
                }
            }

            else -> invoke(p1 as AddCommentReportResponse?)
        }
    }

    /**
     * Only id 0 reads isLoggedIn. The reaction ids 3, 5, 7 and the else branch ignore it and
     * always send their reaction, because requireLogin is the step that gates them.
     */
    fun invoke(isLoggedIn: Boolean) {
        when (switchId) {
            0 -> {
                // Launched on the IO scope for every login result, successful or not, with
                // isLoggedIn passed into the coroutine.
                CoroutineLauncher.launch(
                    CoroutineScopes.ioScope,
                    block = LoginResultToastCoroutine(isLoggedIn, activity, null)
                )
                if (isLoggedIn) {
                    // On success, shows the login toast and then calls loginCallback with true; a
                    // failed login shows no toast here and never calls loginCallback.
                    ToastUtils.showToast(activity, R.string.login_success)
                    activity.loginCallback?.invoke(true)
                }
            }

            3 -> {
                // selectedReaction is set even when getViewModel returns null, in which case no
                // update request is sent.
                activity.selectedReaction = ResourceUtils.getString(activity, R.string.enum_like)
                // Each reaction branch sets exactly one of the four flags: isLike here, isCrushOn,
                // isBigFan or isIWant in the others.
                activity.getViewModel()?.updateReaction(
                    activity.mContext,
                    activity.getThemeId(),
                    isLike = true
                )
            }

            5 -> {
                activity.selectedReaction = ResourceUtils.getString(activity, R.string.enum_crush_on)
                activity.getViewModel()?.updateReaction(
                    activity.mContext,
                    activity.getThemeId(),
                    isCrushOn = true
                )
            }

            7 -> {
                activity.selectedReaction = ResourceUtils.getString(activity, R.string.enum_big_fan)
                activity.getViewModel()
                    ?.updateReaction(
                        activity.mContext,
                        activity.getThemeId(), isBigFan = true
                    )
            }

            else -> {
                // The else branch serves id 9, which the id 10 click passes to requireLogin, and
                // any other id that reaches this method.
                activity.selectedReaction = ResourceUtils.getString(activity, R.string.enum_i_want)
                activity.getViewModel()
                    ?.updateReaction(
                        activity.mContext,
                        activity.getThemeId(), isIWant = true
                    )
            }
        }
    }

    /**
     * The clicked view is never read. The instance's switchId alone selects the action, so one
     * listener type can be attached to many views.
     */
    fun onClick(view: View) {
        when (switchId) {
            1 -> {
                // The share task is launched on the IO scope before the theme id is checked, so it
                // runs even when nothing is shared.
                CoroutineLauncher.launch(
                    CoroutineScopes.ioScope,
                    block = ShareThemeTask(activity, null)
                )
                val id = activity.getThemeId()
                // Shares only when the theme id is non-null and non-empty. The text is the theme
                // link, a newline, then the share_theme string.
                if (id != null) {
                    try {
                        if (id.length != 0) {
                            ShareUtils.shareText(
                                activity,
                                ShareLinks.getThemeShareLink(activity, id) + "\n" +
                                        ResourceUtils.getString(activity, R.string.share_theme),
                            )
                        }
                    } catch (ex: Exception) {
                        // Any exception from building the link or starting the share is printed
                        // and swallowed, so a failure leaves the screen as it was.
                        ex.printStackTrace()
                    }
                }
            }

            // Builds the purchase or apply preview dialog. Each required child is looked up in a
            // fixed order and wrapped in its binding, and the dialog is filled only if all seven
            // lookups succeed.
            2 -> {
                val dialog = Dialog(activity)
                var previewBinding: ItemRowBinding? = null
                val rootView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_theme_details_preview, null, false)
                // Id of the view being bound, reported when it is missing
                var missingId = R.id.image_preview
                // Each step stores the next id in missingId before its lookup, so the exception at
                // the end names the first view that could not be found.
                val imageView =
                    ViewHelpers.findChildViewById(R.id.image_preview, rootView) as AppCompatImageView?
                if (imageView != null) {
                    missingId = R.id.inc_apply
                    val incApply = ViewHelpers.findChildViewById(R.id.inc_apply, rootView)
                    if (incApply != null) {
                        val applyBinding = ApplyButtonBinding.bind(incApply)
                        missingId = R.id.inc_free_layout
                        val incFree = ViewHelpers.findChildViewById(R.id.inc_free_layout, rootView)
                        if (incFree != null) {
                            val freeBinding = PackageItemBinding.bindDownload(incFree)
                            missingId = R.id.inc_paid_layout
                            val incPaid = ViewHelpers.findChildViewById(R.id.inc_paid_layout, rootView)
                            if (incPaid != null) {
                                val paidBinding = PackageItemBinding.bindUnlockAll(incPaid)
                                missingId = R.id.inc_progress_layout
                                val incProgress =
                                    ViewHelpers.findChildViewById(R.id.inc_progress_layout, rootView)
                                if (incProgress != null) {
                                    val progressBinding = ThemeItemBinding.bind(incProgress)
                                    missingId = R.id.ivClose
                                    val ivClose = ViewHelpers.findChildViewById(
                                        R.id.ivClose,
                                        rootView
                                    ) as AppCompatImageView?
                                    if (ivClose != null) {
                                        missingId = R.id.material_card_view
                                        // The card view is only checked for presence and is not
                                        // kept in ItemRowBinding.
                                        if (ViewHelpers.findChildViewById(
                                                R.id.material_card_view,
                                                rootView
                                            ) as MaterialCardView? != null
                                        ) {
                                            // The root must be a ConstraintLayout. Any other root
                                            // type throws ClassCastException here, not the
                                            // NullPointerException below.
                                            val layout = rootView as ConstraintLayout
                                            previewBinding = ItemRowBinding(
                                                layout,
                                                imageView,
                                                applyBinding,
                                                freeBinding,
                                                paidBinding,
                                                progressBinding,
                                                ivClose
                                            )

                                            // Sets the content first, then sizes the window. The
                                            // value -1 is MATCH_PARENT for both width and height,
                                            // and ColorDrawable(0) is transparent, so only the
                                            // inflated layout's own background shows.
                                            dialog.apply {
                                                setContentView(layout)
                                                window?.setLayout(-1, -1)
                                                window?.setBackgroundDrawable(ColorDrawable(0))
                                                // Both the back press (through DialogDismissAction
                                                // with id 2) and a touch outside the dialog dismiss
                                                // it.
                                                AppExtensions.setOnBackPressed(
                                                    dialog,
                                                    DialogDismissAction(dialog, 2)
                                                )
                                                setCanceledOnTouchOutside(true)
                                                // Clears the captured binding on dismiss so the
                                                // dialog's views are no longer referenced from this
                                                // scope.
                                                setOnDismissListener {
                                                    previewBinding = null
                                                }
                                                // The dialog is shown before its contents are
                                                // filled, so the price, visibility and image updates
                                                // below are applied to a visible dialog.
                                                show()
                                            }

                                            val preview = previewBinding
                                            if (preview != null) {
                                                // Close button
                                                ViewUtils.setClickAction(
                                                    preview.badgeView,
                                                    DialogDismissAction(dialog, 3) as (View) -> Unit
                                                )
                                                val previewLayout = previewBinding!!
                                                // Price texts are written only when a package price
                                                // exists. For example, with price "4.99" and
                                                // duration "month", the paid item shows "4.99/month"
                                                // and the free item shows "4.99 /month", with a
                                                // space before the slash. With no duration, they
                                                // show "4.99" and "4.99 ".
                                                val priceLength =
                                                    CursorUtil.getPackagePrice(activity).length
                                                val freeItem = previewLayout.secondItem
                                                val paidItem = previewLayout.thirdItem
                                                if (priceLength > 0) {
                                                    ViewHelpers.applyText(
                                                        paidItem.durationText,
                                                        CursorUtil.getPackagePrice(activity) +
                                                                (if (StringChecks.hasText(
                                                                        CursorUtil.getPackageDuration(activity)
                                                                    )
                                                                ) "/" + CursorUtil.getPackageDuration(activity)
                                                                else "")
                                                    )
                                                    // When a price is shown, the paid item's description
                                                    // and the free item's duration are hidden, so each
                                                    // card shows a single price line.
                                                    ViewUtils.gone(paidItem.descriptionText)
                                                    ViewHelpers.applyText(
                                                        freeItem.priceText,
                                                        CursorUtil.getPackagePrice(activity) + " " +
                                                                (if (StringChecks.hasText(
                                                                        CursorUtil.getPackageDuration(activity)
                                                                    )
                                                                ) "/" + CursorUtil.getPackageDuration(activity)
                                                                else "")
                                                    )
                                                    ViewUtils.gone(freeItem.durationText)
                                                }
                                                // With a free trial enabled and a day count such as
                                                // "3", both descriptions read "3 " followed by the
                                                // free_trial string. An enabled trial with an empty
                                                // day count leaves both descriptions untouched.
                                                if (CursorUtil.isFreeTrialEnabled(activity)) {
                                                    if (CursorUtil.getFreeTrialDays(activity).length > 0) {
                                                        ViewHelpers.setTextSafely(
                                                            paidItem.descriptionText,
                                                            CursorUtil.getFreeTrialDays(activity) + " " +
                                                                    activity.getString(R.string.free_trial)
                                                        )
                                                        ViewHelpers.setTextSafely(
                                                            freeItem.descriptionText,
                                                            CursorUtil.getFreeTrialDays(activity) + " " +
                                                                    activity.getString(R.string.free_trial)
                                                        )
                                                    }
                                                } else {
                                                    paidItem.descriptionText.text =
                                                        activity.getString(R.string.vip_premium)
                                                    freeItem.descriptionText.text =
                                                        activity.getString(R.string.vip_premium)
                                                }

                                                // The first slot is the activity's own free layout,
                                                // or null when the activity has no binding, and the
                                                // second slot is the dialog's free item, so
                                                // updatePackageViews updates both.
                                                val paidButtonHolders = arrayOfNulls<PackageItemBinding>(2)
                                                val activityBinding = activity.binding
                                                paidButtonHolders[0] =
                                                    if (activityBinding != null) activityBinding.freeLayout as PackageItemBinding
                                                    else null
                                                val secondItem = preview.secondItem
                                                paidButtonHolders[1] = secondItem
                                                activity.updatePackageViews(paidButtonHolders)

                                                // Theme data
                                                val holder = preview.holder
                                                val firstItem = preview.firstItem
                                                val thirdItem = preview.thirdItem
                                                // Mirrors the package rules of the details handler.
                                                // The second item is the free card, the third the
                                                // paid card and the first the apply button, and the
                                                // progress holder is always hidden.
                                                if (activity.downloadedTheme != null) {
                                                    ViewUtils.gone(secondItem.rootView)
                                                    ViewUtils.gone(holder.asConstraintLayout())
                                                    // A downloaded premium theme shows the paid card to
                                                    // users without a subscription; everyone else gets
                                                    // the apply button.
                                                    if (activity.downloadedTheme!!.isPremiumTheme && !activity.isSubscribed()) {
                                                        ViewUtils.visible(thirdItem.rootView)
                                                        ViewUtils.gone(firstItem.root)
                                                    } else {
                                                        ViewUtils.gone(thirdItem.rootView)
                                                        ViewUtils.visible(firstItem.root)
                                                    }
                                                } else {
                                                    // Subscribers see the free card with its package
                                                    // section hidden and no paid card.
                                                    if (activity.isSubscribed()) {
                                                        ViewUtils.visible(secondItem.rootView)
                                                        ViewUtils.gone(secondItem.packageLayout)
                                                        ViewUtils.gone(thirdItem.rootView)
                                                    } else {
                                                        ViewUtils.setVisible(
                                                            secondItem.rootView,
                                                            activity.themeData?.isPremium == false
                                                        )
                                                        ViewUtils.visible(secondItem.packageLayout)
                                                        ViewUtils.setVisible(
                                                            thirdItem.rootView,
                                                            activity.themeData?.isPremium == true
                                                        )
                                                    }
                                                    // These calls run for subscribers and
                                                    // non-subscribers alike. When themeData or its
                                                    // isPremium is null, neither comparison matches and
                                                    // both cards are hidden.
                                                    ViewUtils.setVisible(
                                                        secondItem.rootView,
                                                        activity.themeData?.isPremium == false
                                                    )
                                                    ViewUtils.setVisible(
                                                        thirdItem.rootView,
                                                        activity.themeData?.isPremium == true
                                                    )
                                                    ViewUtils.gone(holder.asConstraintLayout())
                                                    ViewUtils.gone(firstItem.root)
                                                }
                                                // Each of the five ThemeDetailsClickAction instances
                                                // gets this dialog and its own id from 1 to 5, which
                                                // selects what its click does.
                                                ViewUtils.setClickAction(
                                                    secondItem.buttonLayout,
                                                    ThemeDetailsClickAction(
                                                        dialog, activity, 1
                                                    ) as (View) -> Unit
                                                )
                                                ViewUtils.setClickAction(
                                                    secondItem.packageLayout,
                                                    ThemeDetailsClickAction(
                                                        dialog, activity, 2
                                                    ) as (View) -> Unit
                                                )
                                                ViewUtils.setClickAction(
                                                    thirdItem.buttonLayout,
                                                    ThemeDetailsClickAction(
                                                        dialog, activity, 3
                                                    ) as (View) -> Unit
                                                )
                                                ViewUtils.setClickAction(
                                                    thirdItem.packageLayout,
                                                    ThemeDetailsClickAction(
                                                        dialog, activity, 4
                                                    ) as (View) -> Unit
                                                )
                                                // A null theme id turns into the text "null" before
                                                // the comparison. The comparison ignores case, so id
                                                // "abc" against an applied theme "ABC" shows the
                                                // applied label; otherwise the apply label is used.
                                                val themeId = activity.getThemeId().toString()
                                                val appliedText = ResourceUtils.getString(activity, R.string.applied)
                                                    .takeIf {
                                                        themeId.equals(activity.mContext.getAppliedTheme(), true)
                                                    }
                                                firstItem.textButton.text =
                                                    appliedText ?: ResourceUtils.getString(activity, R.string.apply)
                                                ViewUtils.setClickAction(
                                                    firstItem.constraintBtnApply,
                                                    ThemeDetailsClickAction(
                                                        dialog, activity, 5
                                                    ) as (View) -> Unit
                                                )
                                                // Theme Image
                                                ImageLoadUtils.loadImage(
                                                    preview.imageView,
                                                    activity.themeData?.bigImg
                                                )
                                            }
                                            // Returning here skips the exception, which is reached
                                            // only when one of the required views is missing.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the stored id into its full resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                )
            }

            4 -> {
                // Reaction clicks go through requireLogin with the theme detail tag. The callback
                // passed has an id one lower (3, 5, 7 or 9), which records the matching reaction
                // when invoked.
                activity.requireLogin(
                    ResourceUtils.getString(activity, R.string.tag_theme_detail),
                    ThemeDetailsCallback(activity, 3)
                )
            }

            6 -> {
                activity.requireLogin(
                    ResourceUtils.getString(activity, R.string.tag_theme_detail),
                    ThemeDetailsCallback(activity, 5)
                )
            }

            8 -> {
                activity.requireLogin(
                    ResourceUtils.getString(activity, R.string.tag_theme_detail),
                    ThemeDetailsCallback(activity, 7)
                )
            }

            10 -> {
                activity.requireLogin(
                    ResourceUtils.getString(activity, R.string.tag_theme_detail),
                    ThemeDetailsCallback(activity, 9)
                )
            }

            // Logs the emoji style redirection event with the "from" key set to the theme detail
            // top string before starting the activity.
            11 -> {
                val tracker = AnalyticsTracker.getInstance()
                val eventName =
                    ResourceUtils.getString(activity, R.string.event_key_emoji_style_redirection)
                val bundle = ViewHelpers.createBundle()
                bundle.putString(
                    ResourceUtils.getString(activity, R.string.key_from),
                    ResourceUtils.getString(activity, R.string.event_key_theme_detail_top)
                )
                tracker.logEvent(eventName, bundle)
                val intent = Intent(activity, EmojiStyleActivity::class.java)
                // ThemeDetailsSelector.LAUNCH_INTENT is applied to the Intent before launch so it
                // can add its extras.
                ThemeDetailsSelector.LAUNCH_INTENT.invoke(intent)
                // A negative request code starts the activity without expecting a result.
                activity.startActivityForResult(intent, -1, null)
            }

            // Id 12 only reloads comments, using whatever page and refresh values the activity
            // holds.
            12 -> activity.fetchComments()
            13 -> {
                // The download starts only with a network connection; offline, a network-error
                // toast is shown instead.
                if (activity.isNetworkConnected()) {
                    activity.onDownloadClicked()
                } else {
                    ToastUtils.showToastText(
                        activity,
                        activity.getString(R.string.error_network_connection)
                    )
                }
            }

            // All three premium ids pass the same theme_detail source; only id 14 passes true as
            // the second argument.
            14 -> activity.openPremium(ResourceUtils.getString(activity, R.string.theme_detail), true)
            15 -> activity.openPremium(ResourceUtils.getString(activity, R.string.theme_detail), false)
            16 -> activity.openPremium(ResourceUtils.getString(activity, R.string.theme_detail), false)
            // Id 17 starts a request-coded launch whose result is handled by ThemeDetailsAction
            // with id 0.
            17 -> activity.launchWithRequest(102, ThemeDetailsAction(activity, 0))
            18 -> activity.openComments()
            else -> {
                // Reached by id 22 (the recommended see-more click) and any other unlisted id. It
                // logs the see-more event and opens the recommended list for the current theme.
                AnalyticsTracker.getInstance()
                    .logEvent(activity.getString(R.string.theme_recommed_see_more))
                // A null themeData sends an empty theme id. The id 21 callback receives the launch
                // Intent and adds the category and tag extras.
                startThemesHashtagActivity(
                    activity,
                    activity.themeData?.id ?: "",
                    ResourceUtils.getString(activity, R.string.recommended_themes),
                    ResourceUtils.getString(activity, R.string.type_recommended_see_all),
                    "ThemeDetailsActivity",
                    ThemeDetailsCallback(activity, 21)
                )
            }
        }
    }

    /**
     * Id 19 flags a launch as coming from the recommended list. Id 21 and any other id attach the
     * current theme's categories and tags instead.
     */
    fun addLaunchExtras(intent: Intent) {
        when (switchId) {
            19 -> intent.putExtra(activity.getString(R.string.is_from_recommended), true)
            else -> {
                // Keeps only entries whose isActive is true (false and null are dropped), maps
                // each with the selector, and joins them with ", ". For example, two active
                // categories mapped to "a" and "b" give "a, b". With themeData or its list null,
                // the extra is null.
                val categories = activity.themeData?.category
                    ?.filter { it.isActive == true }
                    ?.joinToString(", ", transform = ThemeDetailsSelector.CATEGORY_ID as (ThemeDetailsCategoryResponse) -> CharSequence)
                val tags = activity.themeData?.tag
                    ?.filter { it.isActive == true }
                    ?.joinToString(", ", transform = ThemeDetailsSelector.TAG_ID as (ThemeDetailsTagResponse) -> CharSequence)
                intent.putExtra(ResourceUtils.getString(activity, R.string.key_category), categories)
                intent.putExtra(ResourceUtils.getString(activity, R.string.key_tags), tags)
            }
        }
    }

    /**
     * Handles a tap on a tag chip. The tag update request is sent only when a view model exists
     * and the device is online, but navigation to the tag's theme list happens in every case
     * except a null tag.
     */
    private operator fun invoke(recommendTheme: ThemeDetailsTagResponse?) {
        recommendTheme?.apply {
            activity.getViewModel()?.let { viewModel ->
                val context = activity.mContext
                if (context.isNetworkConnected()) {
                    // Starts from the base tag params built around the device's Android id, then
                    // adds the tag id (empty when null) under the api_key_tag key.
                    val params = ColorUtil.buildTagParams(getAndroidId(context)) as HashMap<String, Any>
                    params[ResourceUtils.getString(context, R.string.api_key_tag)] = id ?: ""
                    viewModel.launchRequest(
                        context,
                        UpdateThemeCoroutine(context, viewModel, params)
                    )
                }
            }
            // A null id or name is passed as an empty string, and the tags type marks the list as
            // a tag listing.
            startThemesHashtagActivity(
                activity.mContext,
                id ?: "",
                name ?: "",
                ResourceUtils.getString(activity, R.string.type_tags),
                "ThemeDetailsActivity",
                ThemeFetchCallbacks.LAUNCH_ACTIVITY_3 as (Intent) -> Unit
            )
        }
    }

    /**
     * Fills the details screen from the first theme in the response. A null response does nothing.
     * A false or null status shows the error layout with a bare Throwable, but a missing binding
     * or empty data returns silently.
     */
    private operator fun invoke(themeDetailsResponse: ThemeDetailsResponse?) {
        if (themeDetailsResponse == null) return

        // Read before the status check; the value defaults to false when data is empty or
        // isPremium is null.
        val isPremium = themeDetailsResponse.data?.firstOrNull()?.isPremium ?: false

        if (themeDetailsResponse.status == true) {
            val binding = activity.binding ?: return
            val details = themeDetailsResponse.data?.firstOrNull() ?: return
            // Stored before any view work so the helpers and the later dialog read the same theme.
            activity.themeData = details

            // Free themes preload the full screen ad
            if (details.isPremium == false) {
                val screenName = ResourceUtils.getString(activity, R.string.activity_theme_detail)
                val adType = activity.adsParamControl?.themeAdType.toString()
                val simpleThemeDownload = activity.adsParamControl?.simpleThemeDownload == true
                val adMapKey =
                    ResourceUtils.getString(activity, R.string.ads_map_theme_and_sticker_ad_type)
                try {
                    AdModuleController.with().preLoadFullScreenAd(
                        activity,
                        screenName,
                        adType,
                        adMapKey,
                        simpleThemeDownload
                    )
                } catch (e: OutOfMemoryError) {
                    println(e.message)
                } catch (e: Exception) {
                    println(e.message)
                }
            }

            // Theme Details Holder
            val header = binding.header as MultiLayoutBinding
            activity.savedReaction = when {
                details.isLike == true -> ResourceUtils.getString(activity, R.string.enum_like)
                details.isCrushOn == true -> ResourceUtils.getString(activity, R.string.enum_crush_on)
                details.isBigFan == true -> ResourceUtils.getString(activity, R.string.enum_big_fan)
                details.isIWant == true -> ResourceUtils.getString(activity, R.string.enum_i_want)
                else -> ""
            }
            val themeName = details.name.toString()
            activity.themeName = themeName
            // Name, first category (empty when there are none) and download count are written in
            // white through the activity helper.
            activity.setTextAndColor(header.themeNameText, themeName, R.color.white)
            activity.setTextAndColor(
                header.categoryText,
                details.category?.firstOrNull()?.name ?: "",
                R.color.white
            )
            activity.setTextAndColor(
                header.downloadCountText,
                details.userDownload.toString(),
                R.color.white
            )

            // The premium tag shows only for non-subscribers and only on premium themes;
            // subscribers never see it.
            if (!activity.isSubscribed()) {
                val premiumTag = header.imagePremiumTag as AppCompatImageView
                ViewUtils.setVisible(premiumTag, isPremium)
                ViewUtils.setClickAction(premiumTag, ThemeDetailsClickHandler(activity, 1) as (View) -> Unit)
            } else {
                ViewUtils.gone(header.imagePremiumTag as AppCompatImageView)
            }

            // Image views
            if (isPremium) {
                val themeImage = header.themeImage as ShapeableImageView
                themeImage.strokeWidth = activity.resources?.getDimension(R.dimen._2sdp) ?: 0f
                themeImage.setStrokeColorResource(R.color.color_app)
            }
            val context = activity.mContext
            // The full image is requested only while online, and the bitmap goes to
            // ThemeImageLoadCallback, which receives the header, details, binding and premium
            // flag.
            if (context.isNetworkConnected()) {
                val request = Glide.with(context)
                    .`as`(Bitmap::class.java)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(details.bigImg)
                request.into(
                    ThemeImageLoadCallback(header, details, binding, isPremium, activity)
                )
            }

            // Tags
            header.themeTagText.text = details.getThemeTagText(context)
            header.themeTagText.background = details.getThemeTagDrawable(context)

            // Reaction counts
            activity.setTextAndColor(
                (header.likeOption as OptionItemBinding).descriptionText,
                details.likeCount.toString(),
                R.color.white
            )
            activity.setTextAndColor(
                (header.crushOnOption as OptionItemBinding).descriptionText,
                details.crushOnCount.toString(),
                R.color.white
            )
            activity.setTextAndColor(
                (header.bigFanOption as OptionItemBinding).descriptionText,
                details.bigFanCount.toString(),
                R.color.white
            )
            activity.setTextAndColor(
                (header.iWantOption as OptionItemBinding).descriptionText,
                details.iWantCount.toString(),
                R.color.white
            )

            // View
            val reactionContainer = header.reactionContainer as ConstraintLayout
            // The reaction container gets a rectangle with 8sdp corners. Premium themes add a 1sdp
            // stroke and use a different fill from free themes.
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = context.resources.getDimension(R.dimen._8sdp)
            if (isPremium) {
                background.setStroke(
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    Color.parseColor("#FCEAC1")
                )
                background.setColor(Color.parseColor("#59000000"))
            } else {
                background.setColor(Color.parseColor("#33FFFFFF"))
            }
            reactionContainer.background = background

            // Theme packages
            if (activity.downloadedTheme != null) {
                ViewUtils.gone((binding.freeLayout as PackageItemBinding).rootView)
                ViewUtils.gone((binding.progressLayout as ThemeItemBinding).asConstraintLayout())
                // A downloaded premium theme shows the paid card to non-subscribers; otherwise the
                // apply button replaces it.
                if (activity.downloadedTheme!!.isPremiumTheme && !activity.isSubscribed()) {
                    ViewUtils.visible((binding.paidLayout as PackageItemBinding).rootView)
                    ViewUtils.gone((binding.applyLayout as ApplyButtonBinding).root)
                } else {
                    ViewUtils.gone((binding.paidLayout as PackageItemBinding).rootView)
                    ViewUtils.visible((binding.applyLayout as ApplyButtonBinding).root)
                }
            } else {
                // Subscribers get the free card without its package section and never the paid
                // card.
                if (activity.isSubscribed()) {
                    val freeLayout = binding.freeLayout as PackageItemBinding
                    ViewUtils.visible(freeLayout.rootView)
                    ViewUtils.gone(freeLayout.packageLayout)
                    ViewUtils.gone((binding.paidLayout as PackageItemBinding).rootView)
                } else {
                    val freeLayout = binding.freeLayout as PackageItemBinding
                    ViewUtils.setVisible(freeLayout.rootView, activity.isUnlocked || !isPremium)
                    ViewUtils.visible(freeLayout.packageLayout)
                    ViewUtils.setVisible(
                        (binding.paidLayout as PackageItemBinding).rootView,
                        !activity.isUnlocked && isPremium
                    )
                }
                // Before a download, both the progress view and the apply button are hidden.
                ViewUtils.gone((binding.progressLayout as ThemeItemBinding).asConstraintLayout())
                ViewUtils.gone((binding.applyLayout as ApplyButtonBinding).root)
            }

            // Tags
            if (activity.tagAdapter == null) {
                val activityBinding = activity.binding
                if (activityBinding != null) {
                    val tagHeader = activityBinding.header as MultiLayoutBinding?
                    if (tagHeader != null) {
                        activity.tagAdapter = StickerListAdapter(
                            context,
                            ThemeDetailsCallback(activity, 20)
                        )
                        val tagRecyclerView = tagHeader.root.findViewById<RecyclerView>(R.id.recycler_tags)!!
                        tagRecyclerView.layoutManager = LinearLayoutManager(
                            tagRecyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        tagRecyclerView.adapter = activity.tagAdapter
                    }
                }
            }
            // Shows at most the first four active tags. For example, six tags with five active
            // show the first four of those five.
            activity.tagAdapter?.apply {
                items = details.tag?.filter { it.isActive == true }?.take(4)
                this.showFreeTag = isPremium
                notifyDataSetChanged()
            }

            // Comments are loaded as part of every successful details load.
            activity.fetchComments()

            // Recommended
            activity.getViewModel()?.let { viewModel ->
                val id = activity.getThemeId()
                val hashtagsList = details.tag?.filter { it.isActive == true }
                val data = ColorUtil.buildRecommendedParams(getAndroidId(context)) as HashMap<String, Any>
                if (!hashtagsList.isNullOrEmpty()) {
                    val hashtagKey = ResourceUtils.getString(context, R.string.api_key_tag)
                    val hashtagsIds = hashtagsList.map { it.id ?: "" }
                    data[hashtagKey] = hashtagsIds.toList()
                }
                data[ResourceUtils.getString(context, R.string.api_key_id)] = id ?: ""
                viewModel.launchRequest(
                    context,
                    GetRecommendedThemeCoroutine(context, viewModel, data)
                )
            }

            // The reaction views are refreshed after savedReaction was set from the flags above.
            activity.refreshReactions()

            // Comments
            activity.setupFooter()
            activity.footerBinding?.let { footer ->
                (footer.optionThree as AppCompatTextView).text =
                    (activity.themeData?.commentCount ?: 0).toString()
                ViewUtils.setVisible(
                    footer.constraintOuterComment as ConstraintLayout,
                    activity.themeData?.isCommented == false
                )
            }
        } else {
            activity.showErrorLayout(true, Throwable())
        }
    }

    /**
     * Shows the recommended row only for a successful response with data; otherwise it is hidden.
     * The loaded job is launched on mainScope (the main thread) for every non-null response, even when no footer
     * exists.
     */
    private operator fun invoke(getResponse: ThemeDetailsRecommendedResponse?) {
        if (getResponse == null) return
        // Without a footer binding, the recommended row is not touched, but the loaded job below
        // still runs.
        activity.footerBinding?.let { footer ->
            val isSuccess = getResponse.status == true
            val recyclerView = footer.extraThemeRecyclerView
            val headerContainer = footer.homeHeaderContainer
            // Requires a true status and at least one recommended theme. With a false or null
            // status or empty data, the header and list are hidden.
            if (isSuccess && !getResponse.data.isNullOrEmpty()) {
                activity.setupFooter()
                ViewUtils.visible(headerContainer as ConstraintLayout)
                ViewUtils.visible(recyclerView as RecyclerView)
                // The adapter is created once; RecommendedThemeClick handles item taps and the
                // list scrolls horizontally.
                if (activity.recommendedAdapter == null) {
                    activity.setupFooter()
                    activity.footerBinding?.let { footerBinding ->
                        activity.recommendedAdapter = AvatarShareAdapter(
                            activity,
                            RecommendedThemeClick(activity)
                        )
                        val extraThemeRecyclerView =
                            footerBinding.extraThemeRecyclerView as RecyclerView
                        extraThemeRecyclerView.layoutManager = LinearLayoutManager(
                            extraThemeRecyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        extraThemeRecyclerView.adapter = activity.recommendedAdapter
                    }
                }
                activity.recommendedAdapter?.apply {
                    items = getResponse.data
                    notifyDataSetChanged()
                }
                // The see-more text gets an id 22 callback, which onClick routes to its else
                // branch to open the recommended list.
                ViewUtils.setClickAction(
                    footer.textHeaderSeeMore as AppCompatTextView,
                    ThemeDetailsCallback(activity, 22)
                )
            } else {
                activity.setupFooter()
                ViewUtils.gone(headerContainer as ConstraintLayout)
                ViewUtils.gone(recyclerView as RecyclerView)
            }
        }
        CoroutineLauncher.launch(
            CoroutineScopes.mainScope,
            block = ThemeDetailsActionCoroutine(activity, null)
        )
    }

    /**
     * Posts ReportMessageTask to the UI thread only when the report succeeded and carries a
     * non-empty message. The task receives the response itself, and every other case is ignored.
     */
    private operator fun invoke(addCommentReportResponse: AddCommentReportResponse?) {
        addCommentReportResponse?.apply {
            if (status == true) {
                val reportMessage = message
                if (reportMessage != null && reportMessage.length > 0) {
                    activity.runOnUiThread(ReportMessageTask(activity, this))
                }
            }
        }
    }

    /**
     * Updates the comment UI after a comment call. Both paths reset paging to page 1 with the
     * refreshing flag set before fetchComments, so the reload starts from the first page.
     */
    fun handleCommentResult(
        response: ThemeCommentResponse?,
    ) {
        when (switchId) {
            25 -> {
                // A null response does nothing. Otherwise the message is always toasted, even when
                // the status is not true.
                response?.let {
                    ToastUtils.showToastText(activity, it.message.toString())
                    activity.setupFooter()
                    if (it.status == true) {
                        // An edit only clears the edit flag; only a new comment increments the
                        // counter shown on the footer.
                        if (activity.isEditComment) {
                            activity.isEditComment = false
                        } else {
                            incrementCounter(
                                activity.footerBinding?.optionThree as AppCompatTextView?
                            )
                        }
                        // After a successful comment, the add-comment box is hidden and
                        // isCommented is set to true, the reverse of the else path.
                        activity.footerBinding?.let { footer ->
                            (footer.constraintOuterComment as ConstraintLayout?)?.let { view ->
                                ViewUtils.gone(view)
                            }
                        }
                        activity.isRefreshingComments = true
                        activity.commentPage = 1
                        activity.commentAdapter?.apply {
                            // currentUserId is refreshed from the stored user id so the adapter
                            // can tell which comments belong to this user.
                            currentUserId = ColorUtil.getUserId(activity)
                        }
                        activity.fetchComments()
                        activity.themeData?.isCommented = true
                    }
                }
            }

            else -> {
                // Runs on a null response or any status other than false, including a null status;
                // only an explicit false skips the whole block.
                if (response == null || response.status != false) {
                    ToastUtils.showToastText(activity, response?.message.toString())
                    activity.footerBinding?.let { footer ->
                        (footer.optionThree as AppCompatTextView?)?.let {
                            // Lowers the footer comment count and shows the add-comment box again,
                            // since the user no longer has a comment.
                            decrementCounter(it)
                        }
                    }
                    activity.footerBinding?.let { footer ->
                        (footer.constraintOuterComment as ConstraintLayout?)?.let {
                            ViewUtils.visible(it)
                        }
                    }
                    activity.commentAdapter?.apply {
                        currentUserId = ColorUtil.getUserId(activity)
                    }
                    activity.isRefreshingComments = true
                    activity.commentPage = 1
                    activity.commentAdapter?.let { adapter ->
                        val comments = ArrayList(adapter.differ.currentList)
                        comments.removeAll { CommentUserIdMapper(adapter).invoke(it) as Boolean }
                        adapter.submitList(comments)
                    }
                    activity.fetchComments()
                    // Cleared after the reload is requested, so isCommented is false once this
                    // path finishes.
                    activity.themeData?.isCommented = false
                }
            }
        }
    }
}
