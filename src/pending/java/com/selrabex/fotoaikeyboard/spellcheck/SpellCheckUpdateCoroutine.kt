/*
 * Sends one typed word to either the data helper or the spell checker, depending on settings,
 * after skipping disabled checks and invalid words. The single suspend method runs as an extension
 * on CoroutineScopeRef. It bounds the data helper update to 2500 ms and reports any exception
 * through AppSettings.onCrash instead of throwing.
 */
package com.selrabex.fotoaikeyboard.spellcheck

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopeRef
import com.selrabex.fotoaikeyboard.textutils.WordFilter
import com.selrabex.fotoaikeyboard.textutils.WordNormalizer
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.withTimeoutOrNull

class SpellCheckUpdateCoroutine(
    private val wordManipulation: WordManipulation,
    private val text: String
) {

    suspend fun CoroutineScopeRef.updateListInSpellChecker() {
            try {
                if (AppSettings.spellCheckDisabled || !WordFilter.isValidWord(text))
                    return
                if (AppSettings.useDataHelper) {
                    if (AppSettings.preferenceModel?.bCorrectionEnable == true
                        || AppSettings.preferenceModel?.bSuggestionEnable == true
                    ) {
                        // The let only checks that dataHelper exists. The inner safe call reads it
                        // again; if it has become null, the block yields null, which also counts
                        // as not acquired.
                        wordManipulation.dataHelper?.let {
                            // Update the data helper, giving up after 2500 ms
                            val lockAcquired = withTimeoutOrNull<Unit>(2500L) {
                                wordManipulation.dataHelper?.update(text)
                            } != null

                            // withTimeoutOrNull cancels only at suspension points, so an update
                            // that never suspends can run past 2500 ms.
                            if (!lockAcquired) {
                                println("[Mutex] Failed to acquire lock within 2500 ms")
                            }
                        }
                    }
                } else {
                    // In this branch only the correction flag matters, so suggestions alone
                    // trigger no check. The text is normalized before checking.
                    if (AppSettings.preferenceModel?.bCorrectionEnable == true)
                        wordManipulation.mSpellChecker.check(
                            WordNormalizer.normalize(
                                text
                            )
                        )
                }
            } catch (e: Exception) {
                // Errors are logged with the class and method name and then swallowed, so callers
                // never see a failure.
                AppSettings.onCrash(
                    "TAG_4",
                    javaClass.simpleName,
                    "updateListInSpellChecker",
                    e
                )
            }
        }
}
