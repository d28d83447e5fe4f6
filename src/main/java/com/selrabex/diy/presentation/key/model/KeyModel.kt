/*
 * Holds a keyboard theme as nested data classes: KeyModel carries a list of key icon strings plus
 * four optional sections for key appearance, top-bar icons, top-bar backgrounds and
 * suggestion-strip colors. Every property has a default, so an instance can be built with no
 * arguments and filled in part.
 */
package com.selrabex.diy.presentation.key.model

import androidx.annotation.Keep

@Keep
data class KeyModel(
    var key_icon: List<String>? = emptyList(),
    var keyboard_key_data: KeyboardKeyData? = null,
    var keyboard_top_icon: KeyboardTopIcon? = null,
    var keyboard_topbar_data: KeyboardTopbarData? = null,
    var keyboard_suggestion_data: KeyboardSuggestionData? = null
) {

    /**
     * Flags are nullable Booleans that default to false, except is_draw_key_text, which defaults
     * to true. Most keys come as hover/normal string pairs. key_brightness defaults to 255, and
     * only the eLanguage pair is non-null.
     */
    @Keep
    data class KeyboardKeyData(
        val is_alphabet_key: Boolean? = false,

        val is_draw_key_text: Boolean? = true,

        val is_different_key: Boolean? = false,

        val is_key_scale: Boolean? = false,

        val is_top_icon: Boolean? = false,

        val coma_key_hover: String? = "",
        val coma_key_normal: String? = "", // , key
        val delete_key_hover: String? = "",
        val delete_key_normal: String? = "",
        val dot_key_hover: String? = "",
        val dot_key_normal: String? = "", // .key
        val emoji_key_hover: String? = "", // 이모지 Icon
        val emoji_key_normal: String? = "", // 이모지 Icon

        var eLanguage_key_hover: String = "",
        var eLanguage_key_normal: String = "",

        val enter_key_hover: String? = "",
        val enter_key_normal: String? = "",

        val hover_key: String? = "",

        var key_brightness : Int? = 255,

        var key_font_color: String? = "",

        val key_popup: String? = "",

        val key_popup_text_color: String? = "",

        var keyboard_font_name: String? = "",

        val normal_key: String? = "", // 기본 키

        var num_pad_function_key_bg_color: String? = "",
        var num_pad_key_bg_color: String? = "",

        val shift_key_hover: String? = "",
        val shift_key_normal: String? = "",
        val space_key_hover: String? = "",
        val space_key_normal: String? = "",
        val symbol_key_hover: String? = "",
        val symbol_key_normal: String? = "",

        val symbol_popup_bg_color: String? = "",

        val symbol_popup_hover_bg: String? = "",

        val symbol_popup_hover_bg_type: String? = "",

        val symbol_popup_text_color: String? = "",
    )

    /**
     * Icon lists default to empty, and only icon_ai is mutable. top_icon_color defaults to a
     * single space rather than an empty string, so an isEmpty check on the default returns false.
     */
    @Keep
    data class KeyboardTopIcon(
        val icon_insta_font: List<String> = emptyList(),
        val icon_menu: List<String> = emptyList(),
        val icon_sticker: List<String> = emptyList(),  // topbar sticker Icon
        val icon_theme: List<String> = emptyList(),
        val icon_voice: List<String> = emptyList(), // microphone
        val icon_drop_down: List<String> = emptyList(),
        var icon_ai: List<String> = emptyList(),
        val top_icon_color: String? = " ",
    )

    /**
     * Each background string is paired with a matching _type string, and all of them default to
     * empty.
     */
    @Keep
    data class KeyboardTopbarData(
        val convienent_topbar_bg: String? = "",
        val convienent_topbar_bg_type: String? = "",
        val main_topbar_bg: String? = "",
        val main_topbar_bg_type: String? = "",
    )

    /**
     * Unlike the other sections, these colors are non-null, mutable strings that default to empty.
     */
    @Keep
    data class KeyboardSuggestionData(
        var suggestion_divider_color: String = "",
        var suggestion_hover_bg_color: String = "",
        var suggestion_text_color: String = "",
    )
}
