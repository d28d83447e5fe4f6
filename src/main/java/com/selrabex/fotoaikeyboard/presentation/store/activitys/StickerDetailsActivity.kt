/*
 * Shows the details screen for one sticker pack, built from intent extras. onCreate first seeds an
 * empty contents.json under filesDir/Stickers/stickerPacks if that folder is missing, then reads
 * the extras into the public fields. It loads the banner through Glide and switches the share area
 * between a sticker style and a default style. It then lays the window out edge to edge with a
 * hand-computed status-bar offset and routes toolbar, share and back events to listener classes
 * built with this activity and a number. updateBottomBar toggles a bottom bar between a ready
 * state and a pending state.
 */
package com.selrabex.fotoaikeyboard.presentation.store.activitys

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.stickerpreview.StickerPreviewAdapter
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker as Analytics
import com.selrabex.fotoaikeyboard.animation.fadeTo
import androidx.activity.addCallback
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.base.BaseViewModel as StickerDetailsDelegate
import com.selrabex.fotoaikeyboard.clicklisteners.ActivityClickListener
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.databinding.ActivityStickerDetailsBinding
import com.selrabex.fotoaikeyboard.databinding.BottomBarBinding
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener
import com.selrabex.fotoaikeyboard.resources.getLocalizedString
import com.selrabex.fotoaikeyboard.stickerdetails.ActionClickListener
import com.selrabex.fotoaikeyboard.stickerdetails.ImageLoadListener
import com.selrabex.fotoaikeyboard.emojisearch.SpacingItemDecoration as ItemSpacingDecoration
import com.selrabex.fotoaikeyboard.extensions.setOnSafeClickListener as setClickAction
import androidx.core.view.ViewCompat
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel as StickerDetailsState
import androidx.core.view.WindowCompat
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import kotlin.math.ceil

class StickerDetailsActivity : BaseActivity() {

    /**
     * Set from the intent in onCreate; it chooses the share container and turns light status-bar
     * appearance off when true.
     */
    var isStickerType = false
    var bannerImageUrl = ""
    var packName = ""
    var stickerId = ""
    var zipUrl = ""
    /**
     * Starts empty, and this same list instance is handed to StickerPreviewAdapter in onCreate.
     */
    val stickers = ArrayList<Any>()

    /**
     * Lazy, so layoutInflater is only read on first access of binding, which happens at
     * setContentView after the activity is attached.
     */
    private val bindingLazy = lazy {
        ActivityStickerDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access and cast to StickerDetailsState; a factory result of another type
     * throws ClassCastException here, and getViewModel hands out this same instance.
     */
    val activityDelegate: StickerDetailsState by lazy { ViewModelFactory(this, 24).invoke() as StickerDetailsState }

    override fun getViewModel(): StickerDetailsDelegate = activityDelegate

    val binding: ActivityStickerDetailsBinding?
        get() = bindingLazy.value

    var retryCount = 0

    override fun initViews() {
        // Counts initViews calls but stops at MAX_RETRIES, so after three or more calls it stays
        // at 3.
        if (retryCount < MAX_RETRIES) retryCount++
    }

    /**
     * When ready, shows the ready views, hides the pending ones, sets the yellow bar background
     * and fades icon and label to full opacity; otherwise it does the reverse and fades them to
     * 0.5.
     */
    fun updateBottomBar(isReady: Boolean, bar: BottomBarBinding) = with(bar) {
        if (isReady) {
            titleText.text = getString(R.string.almost_there)
            actionBar.background = ContextCompat.getDrawable(this@StickerDetailsActivity, R.drawable.bg_yellow_bottom_bar)
            readyLabel.visibility = View.VISIBLE
            readyIcon.visibility = View.VISIBLE
            readyCheck.visibility = View.VISIBLE
            readyHint.visibility = View.VISIBLE
            pendingProgress.visibility = View.GONE
            pendingIcon.visibility = View.GONE
            pendingHint.visibility = View.GONE
            barIcon.fadeTo(1f)
            barLabel.fadeTo(1f)
        } else {
            titleText.text = getString(R.string.just_a_sec)
            actionBar.background = ContextCompat.getDrawable(this@StickerDetailsActivity, R.drawable.share_sticker_round_corner)
            pendingProgress.visibility = View.VISIBLE
            pendingIcon.visibility = View.VISIBLE
            pendingHint.visibility = View.VISIBLE
            readyIcon.visibility = View.GONE
            readyLabel.visibility = View.GONE
            readyCheck.visibility = View.GONE
            readyHint.visibility = View.GONE
            barIcon.fadeTo(0.5f)
            barLabel.fadeTo(0.5f)
        }
    }

    override fun cleanup() {}

    companion object {

        private const val MAX_RETRIES = 3
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is looked up only for request code 200 when the result is RESULT_CANCELED and
        // data is non-null.
        if (requestCode == 200 && resultCode == RESULT_CANCELED &&
            data != null
        ) {
            data.getStringExtra(getString(R.string._validation_error))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing binding here inflates the layout, so every later binding use refers to these
        // attached views.
        setContentView(binding?.root)

        // The event name is the localized prefix and screen name joined directly, with no
        // separator.
        Analytics.getInstance().logEvent(
            getLocalizedString(R.string.screen_visit_prefix) + getLocalizedString(R.string.screen_sticker_detail)
        )

        val stickerPacks = File(
            this.filesDir.absolutePath + "/Stickers/stickerPacks/"
        )
        // The seed file is written only when this call creates the folder, so an existing folder
        // without contents.json is left as it is.
        if (!stickerPacks.exists()) {
            if (stickerPacks.mkdirs()) {
                try {
                    val writer = PrintWriter(
                        this.filesDir.absolutePath + "/Stickers/stickerPacks/contents.json"
                    )
                    writer.write("{\"androidPlayStoreLink\": \"\",\"iosAppStoreLink\": \"\",\"stickerPacks\": [ ]}")
                    writer.close()
                } catch (e: FileNotFoundException) {
                }
            }
        }

        // Missing extras fall back to false or empty strings, so later code never sees null here.
        isStickerType = intent.getBooleanExtra(getString(R.string.key_sticker_type), false)
        stickerId = intent.getStringExtra(getString(R.string.key_sticker_id)) ?: ""
        bannerImageUrl = intent.getStringExtra(getString(R.string.key_sticker_banner_image_url)) ?: ""
        packName = intent.getStringExtra(getString(R.string.key_sticker_pack_name)) ?: ""
        zipUrl = intent.getStringExtra(getString(R.string.key_stickers_zip_url)) ?: ""

        binding?.let {
            val previewRecycler = it.previewRecycler
            previewRecycler.setHasFixedSize(false)
            // The decoration is added once per onCreate, so a recreated activity starts with a
            // fresh list that has one spacing decoration.
            previewRecycler.addItemDecoration(ItemSpacingDecoration())
        }

        val ctx = this@StickerDetailsActivity

        binding?.run {
            // The placeholder shows while loading and also on error, for example when
            // bannerImageUrl is empty.
            val request = Glide.with(ctx)
                .asDrawable()
                .load(bannerImageUrl)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
            // The target receives both the activity and this binding, so it can reach the screen's
            // views when the image arrives.
            request.into(
                ImageLoadListener(ctx, this), // the current binding object
            )


            val isSticker = isStickerType
            val imgShare = imgShare
            val shareContainerSticker = shareContainerSticker
            val shareContainerDefault = shareContainerDefault
            val shareCard = shareCard

            // Sticker packs get the sticker container, a colored card border and a white share
            // icon; other packs get the default container, a transparent border and a black icon.
            if (isSticker) {
                shareContainerDefault.visibility = View.GONE
                shareContainerSticker.visibility = View.VISIBLE
                shareCard.strokeColor = getColor(R.color.sticker_rv_border)
                imgShare.setImageResource(R.drawable.ic_white_share)
            } else {
                shareContainerSticker.visibility = View.GONE
                shareContainerDefault.visibility = View.VISIBLE
                shareCard.strokeColor = getColor(android.R.color.transparent)

                // setVerticalScrollbarThumbDrawable exists only from API 29, so older devices keep
                // the default thumb.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    previewRecycler.verticalScrollbarThumbDrawable = getDrawable(
                        android.R.color.transparent
                    )
                }
                imgShare.setImageResource(R.drawable.ic_black_share)
            }
        }

        this.window?.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)

        // Content now draws under the system bars, which is why the padding and margin below are
        // applied by hand.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        val window = this.window
        val decorView = window.decorView

        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)

        windowInsetsController.setAppearanceLightStatusBars(!isStickerType)

        // The insets listener is attached only on API 30 and above; older devices rely on the
        // fixed padding alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(binding?.root as View, InsetsListener(19))
        }


        val metrics = resources.displayMetrics
        // Converts 25dp to pixels and rounds up, for example a density of 2.75 gives 68.75, which
        // becomes 69 px.
        val statusBarPadding = ceil(
            (25 * metrics.density).toDouble()
        ).toFloat().toInt()

        // Apply padding to the content below the status bar
        binding?.let {
            // The same pixel value is used as the content's top padding and as the toolbar's top
            // margin.
            it.contentFrame.setPadding(
                /* left = */ 0,
                /* top = */ statusBarPadding,
                /* right = */ 0,
                /* bottom = */ 0
            )

            // Apply margin to toolbar to ensure it's below status bar
            val toolbarLayoutParams = it.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            toolbarLayoutParams.topMargin = statusBarPadding
            it.toolbar.layoutParams = toolbarLayoutParams
        }

        // Toolbar FOR Collapsing

        binding?.run {
            val toolbar = toolbar

            val navigationIcon = toolbar.navigationIcon

            // The toolbar may have no navigation icon, so tinting is skipped in that case.
            if (navigationIcon != null) {
                // Tint the navigation icon white
                navigationIcon.setTint(ContextCompat.getColor(ctx, R.color.white))
            }

            // Both titles are set so the pack name shows whether the toolbar is collapsed or
            // expanded.
            toolbar.title = packName
            collapsingToolbar.title = packName

            toolbar.setNavigationOnClickListener(ActivityClickListener(ctx, 7))

            val adapter = StickerPreviewAdapter(
                this@StickerDetailsActivity,
                stickers,
            )

            previewRecycler.adapter = adapter

            imgShare.setClickAction(ActionClickListener(ctx, 2))

            // see more adapter

            val seeMoreRecycler = header.seeMoreRecycler as RecyclerView

            val textHeaderSeeMore = header.textHeaderSeeMore as AppCompatTextView
        }

        // Registers an enabled callback with no lifecycle owner, so the ActionClickListener
        // handles back presses instead of the default finish.
        onBackPressedDispatcher.addCallback(onBackPressed = ActionClickListener(ctx, 5))
    }
}
