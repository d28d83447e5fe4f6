/*
 * A function object that runs one of many small UI actions, chosen by the integer `type` it was
 * built with. `invoke` is the single entry point. Types whose argument is a click route to
 * `clickWithLog`, and types 5 and 14 route to `fillIntent` with an Intent. Types 0, 12, 13 and 19,
 * plus a final catch-all, are handled inline. Neither `item` nor `subItem` is checked before use;
 * each branch casts them to the classes it expects, so a caller must pair a type with matching
 * objects or the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.actions2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ThemeDetailsTagResponse
import com.example.basemodule.room.db_entities.ItemInstaFont
import com.example.basemodule.utils.helpers.CustomRatingBar
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.SplashActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment
import com.selrabex.fotoaikeyboard.bindings.AskAiBinding
import com.selrabex.fotoaikeyboard.bindings.DialogBinding
import com.selrabex.fotoaikeyboard.bindings.ScreenBinding
import com.selrabex.fotoaikeyboard.callbacks.FontUpdateCallback
import com.selrabex.fotoaikeyboard.chat.ChatResponseAdapter
import com.selrabex.fotoaikeyboard.comments.CommentDialog
import com.selrabex.fotoaikeyboard.core.PreferenceStore
import com.selrabex.fotoaikeyboard.core.TaskExecutor
import com.selrabex.fotoaikeyboard.coroutines.AppScope
import com.selrabex.fotoaikeyboard.dialogs.RateUsDialog
import com.selrabex.fotoaikeyboard.dialogs.RatingDialog
import com.selrabex.fotoaikeyboard.dispatchers.HandlerDispatcher
import com.selrabex.fotoaikeyboard.feedback.FeedbackLauncher
import com.selrabex.fotoaikeyboard.fonts.FontViewModel
import com.selrabex.fotoaikeyboard.fragments.FontsFragment
import com.selrabex.fotoaikeyboard.fragments.ThemeListFragment
import com.selrabex.fotoaikeyboard.handlers.ResultHandler
import com.selrabex.fotoaikeyboard.insets.InsetsCompat
import com.selrabex.fotoaikeyboard.intents.IntentHolder
import com.selrabex.fotoaikeyboard.navigation.SeeAllNavigator
import com.selrabex.fotoaikeyboard.onboarding.ChatViewModel
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.screens.ScrollableFragment
import com.selrabex.fotoaikeyboard.tags.TagAdapter
import com.selrabex.fotoaikeyboard.tasks.BackgroundTask
import com.selrabex.fotoaikeyboard.text.StringHelper
import com.selrabex.fotoaikeyboard.themes.ThemeActionCallback
import com.selrabex.fotoaikeyboard.themes.ThemeDetailFragment
import com.selrabex.fotoaikeyboard.themetags.ThemeTagAdapter
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import com.selrabex.fotoaikeyboard.ui.ViewExt
import com.selrabex.fotoaikeyboard.misc.AppUtils
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.views.ChatInputBinding
import com.selrabex.fotoaikeyboard.views.InputBinding
import com.selrabex.fotoaikeyboard.views.ListBinding
import com.selrabex.fotoaikeyboard.views.RatingBinding
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// `type` selects which action this callback performs on the captured `item` and `subItem`.
class ViewActionCallback(val type: Int, val item: Any?, val subItem: Any?) : (Any?) -> Unit {

    /**
     * Fixes type to 14, stores the string as `item` and the context as `subItem`, so a later
     * `invoke` with an Intent lands in the else branch of `fillIntent`.
     */
    constructor(context: Context, value: String) : this(14, value, context)

    /**
     * Adds extras to the given Intent. Type 5 copies data from a ThemeDetailFragment and an
     * IntentHolder; every other type, in practice 14 from the secondary constructor, writes a
     * single string extra.
     */
    fun fillIntent(intent: Intent) {
        when (type) {
            5 -> {
                val fragment = item as ThemeDetailFragment
                // The same mFilePath resource string is both the key read from the source intent
                // and the key written to the target, so the value keeps its key across the two
                // intents.
                val filePathKey = ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.mFilePath)
                val sourceIntent = (subItem as IntentHolder).intent
                // If the holder's intent is null, or it lacks the extra, the safe call yields null
                // and a null string is stored under the key.
                intent.putExtra(
                    filePathKey,
                    sourceIntent?.getStringExtra(
                        ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.mFilePath)
                    )
                )
                intent.putExtra(
                    ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.isCollectionBg),
                    false
                )
                intent.putExtra(
                    ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.isPremiumBg),
                    ""
                )
            }

            else -> {
                // Uses the fancy-font-type preference key, read from the context in `subItem`, as
                // the extra name and the `item` string as its value.
                intent.putExtra((subItem as Context).getString(R.string.pref_key_fancy_font_type), item as String)
            }
        }
    }

    /**
     * Handles a click for the current type. No branch reads `view`. Any type with no branch of its
     * own, including 18 routed from `invoke`, falls into the final else branch and treats `item`
     * as a RatingDialog.
     */
    fun clickWithLog(view: View) {
        when (type) {
            1 -> {
                val adapter = item as ChatResponseAdapter
                // Acts only while the header is visible, and toggles by comparing its current text
                // with the localized re-generate label.
                if (adapter.headerView.visibility == View.VISIBLE) {
                    val headerView = adapter.headerView
                    val context = adapter.context
                    val askAiFragment = adapter.askAiFragment
                    if (headerView.text == context.getString(R.string.re_generate)) {
                        headerView.text = context.getString(R.string.stop_generating)
                        (subItem as AskAiBinding).secondaryLayout.performClick()
                        askAiFragment.setGenerating(true)
                    } else {
                        headerView.text = context.getString(R.string.re_generate)
                        // The stop path clears the adapter's pending-response flag as well as
                        // telling the fragment that generation has ended.
                        adapter.isResponsePending = false
                        askAiFragment.setGenerating(false)
                    }
                }
            }

            2 -> {
                val binding = item as ChatInputBinding
                // An empty message does nothing. Otherwise the send icon is swapped for the
                // progress bar and made non-clickable before the question is sent.
                if ((binding.messageInput as EditText).text.toString().isNotEmpty()) {
                    val loadingProgress = binding.loadingProgress as ProgressBar
                    ViewExt.visible(loadingProgress)
                    val imgSend = binding.imgSend
                    ViewExt.gone(imgSend)
                    imgSend.isClickable = false
                    val fragment = subItem as AiChatFragment
                    // The soft keyboard is hidden only while the fragment is visible; the question
                    // is sent either way.
                    if (fragment.isVisible) {
                        AppUtils.hideKeyboard(
                            ContextUtils.resolve(fragment.context),
                            binding.messageInput as EditText
                        )
                    }
                    // The text is read from the field again here, so sendQuestion receives the
                    // input as it stands after the keyboard is hidden.
                    AiChatFragment.sendQuestion(fragment, false, (binding.messageInput as EditText).text.toString())
                }
            }

            3 -> {
                val fragment = item as ScrollableFragment
                if (fragment.activity != null) {
                    val nestedScrollView = (subItem as ScreenBinding).primaryView as NestedScrollView
                    val activity = fragment.requireActivity()
                    val screenHeight: Int
                    val offset: Int
                    // On API 30 and above, the height comes from the window's current metrics
                    // minus the bottom system-bar inset. Older versions use the display metrics
                    // height minus the bottom inset read from the decor view's root insets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val windowMetrics: WindowMetrics =
                            activity.windowManager.currentWindowMetrics
                        val insets: Insets = windowMetrics.windowInsets
                            .getInsets(WindowInsets.Type.systemBars())
                        screenHeight = windowMetrics.bounds.height() - insets.bottom
                        offset = insets.top
                    } else {
                        val decorView = activity.window.decorView
                        val insets = InsetsCompat.fromWindowInsets(decorView, decorView.rootWindowInsets)
                        // 7 = status bars | navigation bars | caption bar
                        val barsInsets = insets.impl.getInsets(7)
                        val displayMetrics = activity.resources.displayMetrics
                        screenHeight = displayMetrics.heightPixels - barsInsets.bottom
                        offset = barsInsets.top
                    }
                    // Target is half the usable height. For example, a height of 2000 px with a
                    // top inset of 100 px gives (2000 - 100) / 2 = 950, smoothly scrolled to over
                    // 1000 ms.
                    val yOffset = (screenHeight - offset) / 2

                    nestedScrollView.smoothScrollTo(0, yOffset, 1000)
                }
            }

            4 -> {
                val binding = item as InputBinding
                // Only text that StringHelper accepts is handled, and only then is the field
                // cleared.
                if (StringHelper.isValidMessage((binding.textInput as AppCompatEditText).text.toString())) {
                    val activity = subItem as OnboardingTestKeyboardActivity
                    val viewModel = activity.viewModelLazy.value as ChatViewModel?
                    val input = binding.textInput
                    if (viewModel != null) {
                        // The text is copied into a local before the coroutine starts, because the
                        // field is cleared right after the launch and may already be empty when
                        // appendMessage runs.
                        val message = (input as AppCompatEditText).text.toString()
                        viewModel.launch {
                            viewModel.appendMessage(message)
                        }
                    }
                    (input as AppCompatEditText).setText("")
                }
            }

            6 -> {
                val logger = AnalyticsTracker.getInstance()
                val fragment = item as ThemeDetailFragment
                // The event is logged before the visibility check, so it is recorded even when no
                // activity is launched; the dialog in `subItem` is dismissed in every case.
                logger.logEvent(
                    ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.profile_dialogue_renew)
                )

                if (fragment.isVisible && fragment.activity != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // The launch name joins the theme_detail and _preview strings, and the
                        // fragment is passed to the callback along with the values 1 and 2.
                        ContextUtils.launchActivity(
                            activity,
                            ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string.theme_detail)
                                .plus(ResourceUtils.string(ContextUtils.resolve(fragment.context), R.string._preview)),
                            ThemeActionCallback(fragment, 1),
                            2
                        )
                    }
                }
                (subItem as AlertDialog).dismiss()
            }

            7 -> {
                (item as Function0<*>).invoke()
                val dialog = subItem as AlertDialog?
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            8 -> {
                val logger = AnalyticsTracker.getInstance()
                val activity = item as SearchActivity
                val seeMoreEvent = activity.getString(R.string.search_click_see_more)
                logger.logEvent(seeMoreEvent)
                // The trimmed search text becomes the keyword, and the literal "SearchActivity" is
                // passed along with the trending title and type strings.
                val keywordToSearch =
                    ((subItem as DialogBinding).searchInput as AppCompatEditText).editableText.toString().trim()
                SeeAllNavigator.open(
                    activity,
                    keywordToSearch,
                    ResourceUtils.string(activity, R.string.trending_themes),
                    ResourceUtils.string(activity, R.string.type_trending_see_all),
                    "SearchActivity"
                )
            }

            9 -> {
                val activity = item as SettingPreferencesActivity
                // Removes the stored long-press timeout, then refreshes that setting's summary by
                // passing 0 with the summary key, and closes the dialog if it is showing.
                PreferenceStore.remove(ResourceUtils.string(activity, R.string.pref_key_long_press_timeout))
                val summaryKey = ResourceUtils.string(activity, R.string.set_pref_keypress_lgpress_delay)
                activity.updateSummary(0, summaryKey)
                val dialog = subItem as Dialog?
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            10 -> {
                val binding = item as ScreenBinding
                // Toggles search mode based on the search field's visibility. When it is GONE, the
                // field is shown and focused, the title is hidden, the icon becomes a close icon
                // and the keyboard opens. Otherwise all of this is reversed and the field is
                // cleared. Analytics is logged only when search opens.
                val visibility = (binding.toolbarSearch as AppCompatEditText).visibility
                val searchIcon = binding.primaryView
                val title = binding.title
                val toolbarSearch = binding.toolbarSearch
                if (visibility == View.GONE) {
                    val logger = AnalyticsTracker.getInstance()
                    val activity = subItem as SettingKeyboardLanguagesActivity
                    logger.logEvent(activity.getString(R.string.set_keyboard_lang_search))
                    ViewExt.visible(toolbarSearch as AppCompatEditText)
                    toolbarSearch.requestFocus()
                    ViewExt.gone(title)
                    (searchIcon as AppCompatImageView).setImageResource(R.drawable.ic_close_round)
                    AppUtils.showKeyboard(activity, toolbarSearch)
                } else {
                    ViewExt.gone(toolbarSearch as AppCompatEditText)
                    ViewExt.visible(title)
                    (searchIcon as AppCompatImageView).setImageResource(R.drawable.ic_search)
                    AppUtils.hideKeyboard(subItem as SettingKeyboardLanguagesActivity, toolbarSearch)
                    toolbarSearch.setText("")
                }
            }

            11 -> {
                (item as TagAdapter).onTagClick.invoke(subItem as String)
            }

            15 -> {
                // Unchecked cast: the handler stored on the adapter must accept a
                // ThemeDetailsTagResponse, or the call fails at run time.
                @Suppress("UNCHECKED_CAST")
                ((item as ThemeTagAdapter).onTagClick as Function1<ThemeDetailsTagResponse, *>)
                    .invoke(subItem as ThemeDetailsTagResponse)
            }

            16 -> {
                val binding = item as InputBinding
                // The comment is normalized with an empty second argument and then trimmed, so
                // input made only of whitespace counts as empty and shows the required-field error
                // with focus.
                val comment: String =
                    StringHelper.normalize((binding.commentInput as AppCompatEditText).text.toString(), "").trim()
                if (comment.isEmpty()) {
                    val commentInput = binding.commentInput as AppCompatEditText
                    commentInput.error =
                        ResourceUtils.string((subItem as CommentDialog).dialogContext, R.string.comment_required)
                    commentInput.requestFocus()
                } else {
                    val dialog = subItem as CommentDialog
                    // The length limit is inclusive: a comment exactly maxLength long is
                    // submitted. Both submit and error run in an AppScope coroutine.
                    if (comment.length <= dialog.maxLength) {
                        AppScope.launch {
                            dialog.submitComment(binding, comment)
                        }
                    } else {
                        AppScope.launch {
                            dialog.showLengthError()
                        }
                    }
                }
            }

            17 -> {
                val binding = item as DialogBinding
                // A rating of 0.0 is treated as no selection, and the click is ignored with the
                // dialog left open.
                if ((binding.ratingBar as CustomRatingBar).rating != 0.0f) {
                    val dialog = subItem as RateUsDialog
                    val context = dialog.activityContext
                    if (dialog.trackEvents) {
                        val logger = AnalyticsTracker.getInstance()
                        val submitLabel = context.getString(R.string.set_rateus_dialog_submit_)
                        // When tracking is on, two events are sent: the submit label with the
                        // float rating appended (for example label + "4.0"), and a GA event whose
                        // bundle stores the rating string under the star tag.
                        logger.logEvent(
                            submitLabel + (binding.ratingBar as CustomRatingBar).rating,
                            firebaseOnly = true
                        )
                        AnalyticsTracker.getInstance()
                        val submitEvent = context.getString(R.string.set_rateus_dialog_submit)
                        val bundle = Bundle()
                        bundle.putString(
                            context.getString(R.string.tag_star),
                            (binding.ratingBar as CustomRatingBar).rating.toString()
                        )
                        AnalyticsTracker.logEventGA(bundle, submitEvent)
                    }

                    // The dialog is dismissed before either follow-up runs.
                    if (dialog.isShowing) dialog.dismiss()

                    // The follow-up is chosen by the submit button's text. If it equals the rate
                    // string, feedback opens; otherwise the store listing opens and
                    // markRatingShown is called with true.
                    if ((binding.submitButton as AppCompatTextView).text == context.getString(R.string.rate)) {
                        FeedbackLauncher.open(context, false)
                    } else {
                        AppUtils.openStoreListing(context)
                        AppUtils.markRatingShown(context, true)
                    }
                }
            }

            else -> {
                // With skipRating set, the dialog is just dismissed and its listener cleared.
                // Otherwise a zero rating shows an error toast and keeps the dialog open.
                val dialog = item as RatingDialog
                if (dialog.skipRating.not()) {
                    val binding = subItem as RatingBinding
                    val rating = (binding.ratingBar as CustomRatingBar).rating
                    val hostActivity = dialog.hostActivity
                    if (rating == 0.0f) {
                        ToastUtils.showErrorToast(hostActivity, R.string.error_no_rate_selected)
                    } else {
                        if (dialog.isShowing) dialog.dismiss()
                        dialog.listener = null
                        // Only an exact 5.0 opens the store listing. Any other nonzero rating,
                        // such as 4.5, just closes the dialog, and every nonzero rating calls
                        // markRatingShown with false.
                        if ((binding.ratingBar as CustomRatingBar).rating == 5.0f) {
                            AppUtils.openStoreListing(hostActivity)
                        }
                        AppUtils.markRatingShown(hostActivity, false)
                    }
                } else {
                    if (dialog.isShowing) dialog.dismiss()
                    dialog.listener = null
                }
            }
        }
    }

    /**
     * Single entry point; the meaning and required type of `p1` depend on `type`. It is a Boolean,
     * View, Intent, Exception, or string array, or it is ignored.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Runs the background task only when the ready flag is true and AppUtils reports
                // the splash activity as active; otherwise nothing happens.
                val isReady = p1 as Boolean
                val activity = item as SplashActivity
                if (AppUtils.isActive(activity) && isReady) {
                    val context = subItem as Context
                    val callback = SplashCallback(activity, 2)
                    TaskExecutor.execute(BackgroundTask(context, false, callback, 1))
                }
            }

            // 18 has no branch of its own in clickWithLog and reaches its RatingDialog else
            // branch.
            1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 15, 16, 17, 18 -> clickWithLog(p1 as View)

            5, 14 -> fillIntent(p1 as Intent)

            12 -> {
                // The exception may be null. The progress bar is hidden whenever the fragment's
                // binding and the bar are non-null, whatever the outcome.
                val error = p1 as Exception?
                val fragment = item as ThemeListFragment
                val binding = fragment.binding
                if (binding != null) {
                    val progressBar = binding.progressBar as ProgressBar?
                    if (progressBar != null) {
                        ViewExt.gone(progressBar)
                    }
                }
                // Only a visible fragment with an UnknownHostException or SocketTimeoutException
                // clears its items, hides the list and shows the error; other exceptions only hide
                // the progress bar.
                if (fragment.isVisible && error != null &&
                    (error is UnknownHostException || error is SocketTimeoutException)
                ) {
                    ThemeListFragment.clearItems(fragment)
                    val recyclerView = (subItem as ListBinding).recyclerView as RecyclerView
                    // The list is made invisible rather than gone, so it keeps its layout space
                    // while the error is shown.
                    ViewExt.invisible(recyclerView)
                    fragment.showError(true, error)
                }
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val previews = p1 as Array<String>?
                val fragment = item as FontsFragment
                val viewModel = fragment.viewModelLazy.value as FontViewModel
                val font = subItem as ItemInstaFont
                val updatedFont = font.copy(previewUrls = previews ?: arrayOf())
                val callback = FontUpdateCallback(29, fragment, font)
                viewModel.launch {
                    viewModel.updateFont(updatedFont, callback)
                }
            }

            19 -> {
                (item as HandlerDispatcher).handler.removeCallbacks(subItem as Runnable)
            }

            else -> {
                (item as ResultHandler).handle(subItem)
            }
        }
    }
}
