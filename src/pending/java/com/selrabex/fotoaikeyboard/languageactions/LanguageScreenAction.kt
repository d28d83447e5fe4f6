/*
 * Handles the keyboard language screen's close and blocked cases as a callable picked by an
 * integer. Type 0 closes at once when the screen was opened from onboarding and otherwise asks for
 * exit confirmation, passing a type-1 action to run next. Type 1 finishes the activity, and any
 * other value shows a toast that the language cannot be set.
 */
package com.selrabex.fotoaikeyboard.languageactions

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.utils.ToastUtils
import com.selrabex.fotoaikeyboard.resources.ResourceHelper
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.KbLanguageActivity

class LanguageScreenAction(
    private val activity: KbLanguageActivity,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // A missing intent or extra counts as false, so only an explicit true skips the
                // confirmation.
                if (activity.intent?.getBooleanExtra(
                        ResourceHelper.getString(R.string.key_is_from_onboarding_screen, activity), false
                    ) == true
                ) {
                    activity.finish()
                } else {
                    BaseActivity.confirmExit(activity, LanguageScreenAction(activity, 1))
                }
            }

            1 -> {
                activity.finish()
            }

            else -> {
                ToastUtils.showToast(activity, R.string.you_are_not_able_to_set_this_language)
            }
        }
    }
}
