/*
 * Holds string settings, each a mutable field defaulting to empty, with social links grouped in a
 * nested holder, so an instance can be built with no arguments.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.model

import androidx.annotation.Keep

@Keep
data class RCCommonDetailsModel(
    var base_url: String = "",
    var gif_api_key: String = "",
    var social_media_link: SocialMediaLink = SocialMediaLink(),
    var privacy_policy_url: String = "",
    var terms_condition_url: String = "",
    var faq_url: String = "",
    var ask_ai_open_api_token: String = "",
    var gamezone_url: String = "",
    var zip_password: String = "",
){
    /**
     * Each link defaults to empty, so an unset link reads as an empty string, not null.
     */
    @Keep
    data class SocialMediaLink(
        var facebook: String = "",
        var instagram: String = "",
        var youtube: String = ""
    )
}
