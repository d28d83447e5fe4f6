/*
 * Shows the subcategories of one feedback category as a vertical list in a dialog pinned near the
 * bottom of the screen. Tapping a row passes that row's name and id to the caller's callback and
 * then closes the dialog. onCreate sets up the window before setContentView, inflates the binding,
 * and only then fills the list, so the binding is ready when setRecyclerView uses it.
 */
package com.selrabex.fotoaikeyboard.feedback2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodule.di.apiModels.FeedbackCategoryData
import com.foto.ai.keyboard.R
import com.foto.ai.keyboard.databinding.DialogHelpBinding
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter
import com.example.basemodule.di.apiModels.FeedbackSubCategoryData
import com.selrabex.fotoaikeyboard.feedback.TitleMessageFunction
import com.selrabex.fotoaikeyboard.misc.dpToPx

class HelpDialog(
    ctx: FeedBackActivity,
    private val category: FeedbackCategoryData,
    private val callback: TitleMessageFunction
) : Dialog(ctx, R.style.LibCommonDialog) {
    private lateinit var binding: DialogHelpBinding
    /**
     * The same context, typed as an Activity for the adapter and the dp conversion.
     */
    private val activity = ctx as Activity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val windowParams = window!!.attributes
        // With bottom gravity, y lifts the dialog 10 dp above the bottom edge, converted to
        // pixels.
        windowParams.y =activity.dpToPx(10).toInt()
        window!!.attributes = windowParams
        binding = DialogHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.text = context.resources.getString(R.string.lib_feedback_please_select)
        setRecyclerView()

    }

    private fun setRecyclerView() {
        binding.rvHelpDialog.layoutManager = LinearLayoutManager(context)
        // A null subcategory list becomes an empty list, so the dialog opens with no rows.
        val adapter = AvatarShareAdapter(activity, category.subCategories ?: ArrayList<FeedbackSubCategoryData>()) { name: Any?, id: Any? ->
            // The callback gets the tapped item's name and id before the dialog is dismissed.
            callback.apply {
                this(name, id)
                dismiss()
            }
        }
        binding.rvHelpDialog.adapter = adapter
    }

}
