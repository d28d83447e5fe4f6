/*
 * Builds a small centered loading dialog for the ad flow and lets the shared AdRegistry map
 * restyle it. In onCreate the layout is inflated and its title, icon and progress bar are looked
 * up. For each of these, a value stored under the matching key in AdRegistry.adModelsByKey
 * replaces the default color, drawable or text style. Keys come from string resources, and values
 * are used as Android resource ids.
 */
package com.selrabex.fotoaikeyboard.dialog3

import android.app.Activity
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.foto.ai.keyboard.R
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.selrabex.fotoaikeyboard.tree.ViewUtil

/**
 * Themed with R.style.Ad_Lib_Theme_Dialog; the activity is kept so colors, drawables and strings
 * resolve against it.
 */
class LoadingDialog(val activity: Activity) :
    AlertDialog(activity, R.style.Ad_Lib_Theme_Dialog) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All setup lives inside this block, so with no window nothing is styled and no content
        // view is set.
        window?.also {
            val adE = AdRegistry.adsEnabled
            val adModellTest = AdRegistry.adModelsByKey
            // The transparent window background leaves only the card's own background visible, and
            // WRAP_CONTENT keeps the window as small as its content.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Back press and a touch outside both cancel the dialog, which fires any cancel
            // listener a caller has set.
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            // Inflating with no parent means the root's layout_* attributes are ignored, so the
            // setLayout call above decides the size.
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.ads_lib_dialog_ad_loading, null, false)

            // Every child view is required; a missing one is reported by its resource name
            val dialogTitle = ViewUtil.findChildViewById(R.id.dialogTitle, dialogView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.dialogTitle)
                )
            val libAdsVideoIcon = ViewUtil.findChildViewById(R.id.lib_ads_video_icon, dialogView) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.lib_ads_video_icon)
                )
            val progressBar = ViewUtil.findChildViewById(R.id.progressBar, dialogView) as ProgressBar?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.progressBar)
                )
            // The layout root must be a CardView, or this cast throws ClassCastException.
            val dialogRoot = dialogView as CardView

            // A value under the root-color key is read as a color resource id and must be an Int
            // or the cast throws; with no value the card falls back to ads_lib_white.
            if (adModellTest?.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)) != null) {
                dialogRoot.setCardBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        adModellTest.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)) as Int
                    )
                )
            } else {
                dialogRoot.setCardBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.ads_lib_white
                    )
                )
            }

            // Only the indeterminate tint is set; a configured color id wins over
            // ads_dialog_progressbar.
            if (adModellTest?.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR)) != null) {
                progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        adModellTest.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR)) as Int
                    )
                )
            } else {
                progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.ads_dialog_progressbar
                    )
                )
            }

            // A configured drawable resource id replaces the video icon; otherwise
            // ads_lib_img_ads_video_icon is used.
            if (adModellTest?.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null) {
                libAdsVideoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        adModellTest.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) as Int
                    )
                )
            } else if (adModellTest?.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null) {
                libAdsVideoIcon.colorFilter =
                    PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
            } else {
                libAdsVideoIcon.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ads_lib_img_ads_video_icon)
                )
            }

            // The value under the text-style key is a style resource id applied to the title; with
            // no value the layout's own appearance stays.
            if (adModellTest?.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)) != null) {
                dialogTitle.setTextAppearance(
                    adModellTest.get(activity.resources.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)) as Int
                )
            }

            // The CardView is the inflated root itself, so passing it installs the whole layout.
            setContentView(dialogRoot)
        }

    }
}
