/*
 * Shows one theme's reviews in a bottom sheet. The fragment's arguments hold the theme id, the
 * review count and the expanded flag. When the view is created, the code fills the header and
 * sends add-review clicks to the host activity and close clicks to dismiss. It then asks the view
 * model to load comments for that theme and rebuilds the list each time they arrive. Views are
 * reached only through binding, which onCreateView sets, so header and list updates need the view
 * to exist.
 */
package com.selrabex.fotoaikeyboard.themecomments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.foto.ai.keyboard.R
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.selrabex.fotoaikeyboard.themedialogs.CommentAdapter as CommentsAdapter
import com.selrabex.fotoaikeyboard.databinding.BottomsheetUserThemeCommentBinding
import com.selrabex.fotoaikeyboard.extensions.setSafeClickListener
import com.selrabex.fotoaikeyboard.extensions.setVisible
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity
import com.selrabex.fotoaikeyboard.viewmodel.ThemeCommentsViewModel
import com.selrabex.fotoaikeyboard.themecomments.load
import java.util.Locale

/**
 * Bottom sheet listing the user reviews for one theme, with a header showing the review count and
 * an add-review row that hides once expanded is true. Its values live in its arguments and its
 * host is the activity it is attached to, so the framework can recreate it (after a rotation or a
 * restored process) through the no-argument constructor.
 */
class CommentsBottomSheet() : BaseBottomSheetFragment() {

    /**
     * This constructor only packs its values into the arguments bundle. attachedActivity is not
     * stored; the getter below reads whatever activity the fragment is later attached to.
     */
    constructor(attachedActivity: ThemeDetailsActivity, currentThemeId: String, reviewCount: Int, expanded: Boolean) : this() {
        arguments = bundleOf("currentThemeId" to currentThemeId, "reviewCount" to reviewCount, "expanded" to expanded)
    }

    /**
     * Throws if the fragment is not attached, or if its activity is not a ThemeDetailsActivity.
     */
    val attachedActivity get() = requireActivity() as ThemeDetailsActivity
    /**
     * Read from the arguments on every access. The !! throws when the fragment was built without
     * the secondary constructor and no theme id was put in.
     */
    val currentThemeId get() = requireArguments().getString("currentThemeId")!!
    val reviewCount get() = requireArguments().getInt("reviewCount")
    /**
     * Writes go back into the arguments bundle, so a changed value survives recreation.
     * updateReviewsHeader must run again for the header row to reflect the change.
     */
    var expanded
        get() = requireArguments().getBoolean("expanded")
        set(value) = requireArguments().putBoolean("expanded", value)

    companion object {
        const val STATE_INITIAL = 0
    }

    var binding: BottomsheetUserThemeCommentBinding? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var commentsAdapter: CommentsAdapter

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives the
     * fragment's view. NONE skips locking, which assumes every access comes from the main thread.
     */
    private val viewModel: ThemeCommentsViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ThemeCommentsViewModel::class.java]
    }

    fun updateReviewsHeader() {
        // Returns without touching any view when the fragment is detached. Before onCreateView,
        // binding is still null and the safe calls skip the update.
        val context = context ?: return
        binding?.textUserReview?.let {
            // The count, for example 12, is formatted into the string first, and only that
            // formatted result is parsed as HTML.
            it.text = String.format(
                Locale.getDefault(),
                ResourceUtils.getString(context, R.string.user_s_reviews_html_format),
                reviewCount
            ).let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }
        binding?.constraintOuterComment?.run { // Shown only while not expanded
            setVisible(
                this,
                expanded != true
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog(requireContext(), R.style.application_bottom_sheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.bottomsheet_user_theme_comment, null)
        // binding stays set after the view is destroyed. The rest of the class reaches views only
        // through it, always with safe calls.
        binding = BottomsheetUserThemeCommentBinding.bind(view)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BaseBottomSheetDialog)?.run {
            // An automatic peek height lets the collapsed sheet size itself from the layout's
            // content.
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }

        updateReviewsHeader()

        binding?.constraintOuterComment?.let {
            setSafeClickListener(it) { attachedActivity.showAddReviewDialog() }
        }
        binding?.imageClose?.let {
            setSafeClickListener(it) { dismiss() }
        }

        // Loading for currentThemeId starts before the observer is added. Observing with
        // viewLifecycleOwner ties updates to the view, while the view model outlives it.
        viewModel?.load(attachedActivity, attachedActivity.getCommentRepository(), currentThemeId)
        viewModel?.comments?.observe(viewLifecycleOwner) { comments ->
            layoutManager = LinearLayoutManager(requireContext())
            commentsAdapter = CommentsAdapter(attachedActivity).apply { submitList(comments) }
            binding?.recyclerComment?.layoutManager = layoutManager
            binding?.recyclerComment?.adapter = commentsAdapter
        }
    }
}
