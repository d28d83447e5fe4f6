/*
 * Holds the full description of a keyboard theme as one nested data model: key images,
 * backgrounds, colors, suggestion and top-bar styling, icons, and the names of effect, lens and
 * sound settings. Every property is mutable and has a default, so each class can be built with no
 * arguments and filled in field by field. The root class owns one instance of each nested settings
 * class, and these default to fresh empty objects rather than null. @Keep on each class keeps it
 * and its members from being removed or renamed by code shrinking, so the property names stay as
 * written at runtime.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model

import androidx.annotation.Keep

/**
 * The feature flags (is_effect_exist, is_sound_exist and the rest) sit beside the matching nested
 * data. key_icon is created as a mutable list but typed as List, so callers see it as read-only.
 */
@Keep
data class ThemeInfoModel(
    var android_version: String = "",
    var different_key_data: List<DifferentKeyData> = listOf(),
    var ios_version: String = "",
    var isPremiumTheme: Boolean = false,
    var is_effect_exist: Boolean = false,
    var is_lens_exist: Boolean = false,
    var is_sound_exist: Boolean = false,
    var is_swipe_exist: Boolean = false,
    var key_icon: List<String> = mutableListOf(),
    var piano_note_list:List<String> = listOf(),
    var keyboar_background_data: KeyboarBackgroundData = KeyboarBackgroundData(),
    var keyboard_effect_data: KeyboardEffectData = KeyboardEffectData(),
    var keyboard_key_data: KeyboardKeyData = KeyboardKeyData(),
    var keyboard_lens_data: KeyboardLensData = KeyboardLensData(),
    var keyboard_sound_data: KeyboardSoundData = KeyboardSoundData(),
    var keyboard_suggestion_data: KeyboardSuggestionData = KeyboardSuggestionData(),
    var keyboard_color_data: KeyboardColorData = KeyboardColorData(),
    var keyboard_top_icon: KeyboardTopIcon = KeyboardTopIcon(),
    var keyboard_topbar_data: KeyboardTopbarData = KeyboardTopbarData(),
    var theme_name: String = "",
    var theme_type: String = "",
    var theme_path: String = "",
    var land_theme_path: String = ""
) {
    /**
     * Three strings for a single differing key: its normal, hover and cap state. Each is empty by
     * default.
     */
    @Keep
    data class DifferentKeyData(
        var different_key_normal: String = "",
        var different_key_hover: String = "",
        var different_cap_key: String = "",
    )

    /**
     * Each background value is a string, and convenient_bg is paired with a type string. An empty
     * string means the value was never set.
     */
    @Keep
    data class KeyboarBackgroundData(
        var convenient_bg: String = "",
        var convenient_bg_type: String = "",
        var main_background: String = "",

        )
/**
 * All colors are kept as strings. stroke_color is the only one with a non-empty default, so a
 * theme that leaves it out still gets a stroke color.
 */
@Keep
    data class KeyboardColorData(
        var background_color: String = "",
        var selected_item_tint: String = "",
        var unselected_item_tint: String = "",
        var primary_color: String = "",
        var secondary_color: String = "",
        var secondary_varient: String = "",
        var stroke_color: String = "#EAF1F7" ,
    )


    /**
     * Holds just the name of the effect.
     */
    @Keep
    data class KeyboardEffectData(
        var effect_name: String = "",
    )


    /**
     * Most keys have a hover and a normal string. is_draw_key_text is the only flag that defaults
     * to true. key_brightness is a nullable Int, so readers must handle null as well as the
     * default 255.
     */
    @Keep
    data class KeyboardKeyData(
        var coma_key_hover: String = "",
        var coma_key_normal: String = "",
        var delete_key_hover: String = "",
        var delete_key_normal: String = "",
        var dot_key_hover: String = "",
        var dot_key_normal: String = "",
        var emoji_key_hover: String = "",
        var emoji_key_normal: String = "",
        var eLanguage_key_hover: String = "",
        var eLanguage_key_normal: String = "",
        var enter_key_hover: String = "",
        var enter_key_normal: String = "",
        var hover_key: String = "",
        var is_alphabet_key: Boolean = false,
        var is_draw_key_text: Boolean = true,
        var is_different_key: Boolean = false,
        var is_key_scale: Boolean = false,
        var is_top_icon: Boolean = false,
        var key_font_color: String = "",
        var key_popup: String = "",
        var key_popup_text_color: String = "",
        var keyboard_font_name: String = "",
        var normal_key: String = "",
        var num_pad_function_key_bg_color: String = "",
        var num_pad_key_bg_color: String = "",
        var shift_key_hover: String = "",
        var shift_key_normal: String = "",
        var space_key_hover: String = "",
        var space_key_normal: String = "",
        var symbol_key_hover: String = "",
        var symbol_key_normal: String = "",
        var symbol_popup_bg_color: String = "",
        var symbol_popup_hover_bg: String = "",
        var symbol_popup_hover_bg_type: String = "",
        var symbol_popup_text_color: String = "",
        var top_icon_type: String = "",
        var key_brightness: Int? = 255,
    )

    /**
     * Holds just the name of the lens.
     */
    @Keep
    data class KeyboardLensData(
        var lens_name: String = "",
    )


    /**
     * A single sound_name is kept next to the is_multiple_sound flag and the multiple_sound_list.
     */
    @Keep
    data class KeyboardSoundData(
        var is_multiple_sound: Boolean = false,
        var multiple_sound_list: MultipleSoundList = MultipleSoundList(),
        var sound_name: String = ""
    ) {
        // This class has no properties and is not a data class, so its equality is by identity.
        // Two KeyboardSoundData values that hold different MultipleSoundList instances therefore
        // compare unequal, even when their other fields match.
        @Keep
        class MultipleSoundList(
        )
    }


    /**
     * Three color strings for the suggestion strip: divider, hover background and text.
     */
    @Keep
    data class KeyboardSuggestionData(
        var suggestion_divider_color: String = "",
        var suggestion_hover_bg_color: String = "",
        var suggestion_text_color: String = ""
    )


    /**
     * Each icon is a list of strings that is empty by default, while top_icon_color is one string
     * shared by all of them.
     */
    @Keep
    data class KeyboardTopIcon(
       var icon_menu: List<String> = listOf(),
        var icon_sticker: List<String> = listOf(),
        var icon_insta_font: List<String> = listOf(),
        var icon_theme: List<String> = listOf(),
        var icon_voice: List<String> = listOf(),
        var icon_ai: List<String> = listOf(),
        var top_icon_color: String = "",
    )

    /**
     * Each top-bar background string is paired with a type string, the same pattern used in
     * KeyboarBackgroundData.
     */
    @Keep
    data class KeyboardTopbarData(
        var convienent_topbar_bg: String = "",
        var convienent_topbar_bg_type: String = "",
        var main_topbar_bg: String = "",
        var main_topbar_bg_type: String = ""
    )
}
