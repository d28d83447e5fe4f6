/*
 * Inflates the layout without a parent and fills the generic PageBinding positionally, one require
 * per view. The extension properties then give some of PageBinding's generic slots the names this
 * dialog uses, such as price, duration and back button.
 */
@file:JvmName("DiyPremiumPage")

package com.selrabex.fotoaikeyboard.diy

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding.PageBinding
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings.require

/**
 * The DIY premium dialog (dialog_diy_premium) bound as PageBinding's layout 2: groupItem is the
 * bottom sheet, scrollContainer the preview card, secondaryItem its shimmer, thumbnailItem the theme
 * preview, extraItem the back button, contentLayout the unlock button and the text fields the
 * package price, duration and description and the save-without-premium link.
 */
fun inflatePremiumPage(inflater: LayoutInflater): PageBinding {
    // With a null parent the root's own layout_ attributes are not applied; whoever shows the page
    // attaches the root.
    val root = inflater.inflate(R.layout.dialog_diy_premium, null, false)
    // require fails for any id missing from the layout. The argument order must match
    // PageBinding's constructor, since the getters below read fixed slots.
    return PageBinding(
        root as ConstraintLayout, require<AppCompatImageView>(root, R.id.imageView),
        require<ConstraintLayout>(root, R.id.bnUnlock), require<RoundCornerConstraintLayout>(root, R.id.clDiyPremiumSheet),
        require<AppCompatImageView>(root, R.id.ivDiyFrame), require<CardView>(root, R.id.cvDiyPreview),
        require<ConstraintLayout>(root, R.id.clDiyPremiumFooter), require<ConstraintLayout>(root, R.id.clDiyPremiumContent),
        require<AppCompatImageView>(root, R.id.btnBack), require<AppCompatImageView>(root, R.id.ivShimmer),
        require<RoundCornerConstraintLayout>(root, R.id.cardView), require<AppCompatImageView>(root, R.id.ivDiyThumbnail),
        require<ProgressBar>(root, R.id.pbDiyUnlock), require<RecyclerView>(root, R.id.recyclerView),
        require<AppCompatTextView>(root, R.id.titleText), require<AppCompatTextView>(root, R.id.textPackageDescription),
        require<AppCompatTextView>(root, R.id.textPackageDuration), require<AppCompatTextView>(root, R.id.textPackagePrice),
        require<AppCompatTextView>(root, R.id.tvSaveWithoutPremium)
    )
}

/**
 * These getters only rename slots; on a PageBinding built from another layout, the casts to
 * AppCompatTextView or View can throw ClassCastException.
 */
val PageBinding.textPackagePrice: AppCompatTextView get() = guideline as AppCompatTextView
val PageBinding.textPackageDuration: AppCompatTextView get() = footerImage as AppCompatTextView
val PageBinding.textPackageDescription: AppCompatTextView get() = subtitleText
val PageBinding.tvSaveWithoutPremium: View get() = guideline2
val PageBinding.btnBack: View get() = extraItem as View
val PageBinding.bnUnlock: View get() = contentLayout
