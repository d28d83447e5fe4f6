/*
 * One class implements both callback interfaces, so the same object type can act as a tab strategy
 * or as a consent failure listener. Each callback acts only for its own modes and does nothing for
 * the others.
 */
package com.selrabex.fotoaikeyboard.tasks3

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse
import com.selrabex.emoji.artemoji.ArtmojiResponse

/**
 * Shared callback; [mode] says what [handler] and [data] are: 8 titles the advanced kaomoji tabs
 * and 9 the art emoji tabs with their category names (data is the loaded response list); 11 is
 * the consent update failure of the GDPR check, which goes on with startup (data is the Function0
 * to continue with).
 */
class ConsentRequestLambda(
    val mode: Int,
    val handler: Any?,
    val data: Any?
) : TabLayoutMediator.TabConfigurationStrategy, ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (mode) {
            // The title is the position-th category of the first response; a null entry leaves the
            // tab without text.
            8 -> tab.text = (data as List<AdvanceKamojiResponse.AdvanceKamojiResponseModel>)[0].data[position]?.category_name
            // Here the data list must be present, because the !! throws when it is null.
            9 -> tab.text = (data as List<ArtmojiResponse>)[0].data!![position].category_name
        }
    }

    /**
     * formError is not read; a failure only leads to the continuation being run.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        // Without consent information the consent form cannot be shown; startup goes on.
        if (mode == 11) (data as () -> Any?).invoke()
    }
}
