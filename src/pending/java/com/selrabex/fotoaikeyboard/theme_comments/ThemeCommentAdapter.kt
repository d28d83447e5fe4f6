/*
 * Binds theme comments from a diffed list into comment rows. Each row shows the author name, the
 * rating and a relative time parsed from a UTC timestamp. The current user id, read once when the
 * adapter is built, decides whether a row offers edit and delete or only the more button. Every
 * click is sent back to the owning ThemeDetailsActivity2.
 */
package com.selrabex.fotoaikeyboard.theme_comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.GetThemeCommentResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.base.DiffListAdapter
import com.selrabex.fotoaikeyboard.extensions.hide
import com.selrabex.fotoaikeyboard.extensions.onClick
import com.selrabex.fotoaikeyboard.extensions.show
import com.selrabex.fotoaikeyboard.formatting.NameFormatter
import com.selrabex.fotoaikeyboard.helpers.DiffCallbacks
import com.selrabex.fotoaikeyboard.mathutils.wholeUnits
import com.selrabex.fotoaikeyboard.res.ResourceHelper
import com.selrabex.fotoaikeyboard.session.getUserId
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsActivity2
import com.selrabex.fotoaikeyboard.time.TimeProvider
import com.selrabex.fotoaikeyboard.viewbinding.CommentBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.absoluteValue

class ThemeCommentAdapter(
    private val attachedActivity: ThemeDetailsActivity2,
) : DiffListAdapter<GetThemeCommentResponse.Data, RecyclerView.ViewHolder>(DiffCallbacks.COMMENT_DIFF_CALLBACK) {

    /**
     * Compared with each comment's user id to decide ownership; it is not refreshed if the
     * signed-in user changes while the adapter exists.
     */
    private var mCurrentUserId: String = ""

    init {
        // set current userId
        mCurrentUserId = attachedActivity.getUserId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeCommentViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val themeCommentViewHolder = holder as ThemeCommentViewHolder

        //get comment data
        currentList[position]?.let { mComment ->
            themeCommentViewHolder.mBinding.apply {

                // set user name
                userName.text = NameFormatter.formatName(
                    mComment.user?.name,
                    ResourceHelper.getString(R.string.enum_unknown, attachedActivity)
                )

                //set time
                time.text = mComment.updatedAt?.let { utc ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.getDefault()
                    ).apply {
                        // The server timestamp ends in a literal Z, so the parser is pinned to UTC
                        // instead of the device zone.
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.parse(utc)
                        ?.let { date ->
                            val diff =
                                abs((TimeProvider.now() - date.time).absoluteValue) / 1000

                            // For example, 90000 seconds gives 1500 minutes, 25 hours and 1 day,
                            // so the label is "Yesterday".
                            val minutes = diff / 60
                            val hours = minutes / 60
                            val days = hours / 24
                            val weeks = days / 7
                            // Months come from days divided by 30 through wholeUnits, and years
                            // from months divided by 12, both compared as Long values below.
                            val months = (days / 30.toDouble()).wholeUnits()
                            val years = (months / 12.toDouble()).wholeUnits()

                            // The first matching branch wins. For example, 10 days gives 1 week
                            // and shows "1 week ago"; 400 days gives about 13 months and 1 year,
                            // so "1 year ago".
                            when {
                                diff < 60 -> "now"
                                minutes < 60 -> "$minutes min${if (minutes > 1) "s" else ""} ago"
                                hours in 1 until 24 -> "$hours hr${if (hours > 1) "s" else ""} ago"
                                days == 1L -> "Yesterday"
                                days in 2 until 7 -> "$days day ago"
                                weeks == 1L -> "1 week ago"
                                weeks in 2 until 4 -> "$weeks week ago"
                                months == 1L -> "1 month ago"
                                months in 2 until 12 -> "$months month ago"
                                // From two years on, the label falls through to a plain
                                // day-month-year date.
                                years == 1L -> "1 year ago"
                                else -> SimpleDateFormat(
                                    "dd-MM-yyyy",
                                    Locale.getDefault()
                                ).format(date)
                            }

                        } ?: ""
                } ?: ""


                comment.text = mComment.comment
                // A missing rating shows as zero stars.
                ratingBar.rating = (mComment.rating ?: 0.0).toFloat()
                // Indicator mode makes the bar display-only, so users cannot change the rating
                // from the list.
                ratingBar.setIsIndicator(true)

                // A null user id becomes the string "null" before the case-sensitive comparison,
                // so it never matches a real user id.
                val now = mComment.user?.id.toString().equals(mCurrentUserId, false)

                userProfile.setUserData(mComment.user)

                //set more button and edit and delete
                val imageMore = themeCommentViewHolder.mBinding.imageMore
                val imageDelete = themeCommentViewHolder.mBinding.imageDelete
                val imageEdit = themeCommentViewHolder.mBinding.imageEdit
                // Every branch sets all three buttons explicitly, so a recycled row never keeps
                // the visibility from its previous comment.
                if (now) {
                    imageEdit.show()
                    imageDelete.show()
                    imageMore.hide()
                } else {
                    imageEdit.hide()
                    imageDelete.hide()
                    imageMore.show()
                }

                // on delete click
                imageDelete.onClick(
                    clickAction = {
                        attachedActivity.deleteComment()
                    }
                )

                // on edit click
                imageEdit.onClick(
                    clickAction = {
                        attachedActivity.onCommentMoreClick(mComment, true, it)
                    }
                )

                //on more button click
                imageMore.onClick(
                    clickAction = {
                        attachedActivity.onCommentMoreClick(mComment, false, it)
                    }
                )
            }
        }


    }
}
