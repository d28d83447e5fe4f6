/*
 * Holds the settings of a user-built keyboard theme as one mutable data class tree: top-level
 * flags, names and paths, plus nested data for effect, lens, sound and colors, alongside key,
 * background, icon, suggestion and topbar models from the presentation layer. Every constructor
 * parameter has a default, so a no-argument call gives a complete object.
 */
package com.selrabex.diy.model

import androidx.annotation.Keep
import com.selrabex.diy.presentation.diy.model.KeyboardBgModel
import com.selrabex.diy.presentation.key.model.KeyModel

@Keep
data class SaveDIYThemeModel(
    var android_version: String = "",
    var ios_version: String = "",
    var is_effect_exist: Boolean = false,
    var is_lens_exist: Boolean = false,
    var is_sound_exist: Boolean = false,
    var is_swipe_exist: Boolean = false,
    var key_icon: List<String> = KeyModel().key_icon!!,
    var keyboar_background_data: KeyboardBgModel = KeyboardBgModel(),
    var keyboard_effect_data: KeyboardEffectData = KeyboardEffectData(),
    var keyboard_key_data: KeyModel.KeyboardKeyData? = null,
    var keyboard_top_icon: KeyModel.KeyboardTopIcon = KeyModel.KeyboardTopIcon(),
    var keyboard_lens_data: KeyboardLensData = KeyboardLensData(),
    var keyboard_sound_data: KeyboardSoundData = KeyboardSoundData(),
    var keyboard_suggestion_data: KeyModel.KeyboardSuggestionData = KeyModel.KeyboardSuggestionData(),
    var keyboard_color_data: KeyboardColorData = KeyboardColorData(),
    var keyboard_topbar_data: KeyModel.KeyboardTopbarData = KeyModel.KeyboardTopbarData(),
    var diy_themes_ids: DIYThemeIDs? = DIYThemeIDs(),
    var theme_name: String = "",
    var theme_type: String = "",
    var theme_path: String = "",
    var land_theme_path: String = "",
    var isPremiumTheme: Boolean = false,
) {

    @Keep
    data class KeyboardEffectData(
        var effect_name: String = "",
    )

    @Keep
    data class KeyboardLensData(
        var lens_name: String = "",
    )

    @Keep
    data class KeyboardSoundData(
        var is_multiple_sound: Boolean = false,
        var multiple_sound_list: MultipleSoundList = MultipleSoundList(),
        var sound_name: String = "",
    ) {

        /**
         * This is a plain class with no properties, so it compares by reference. Two
         * KeyboardSoundData built with defaults are therefore unequal, because each one gets its
         * own MultipleSoundList instance.
         */
        @Keep
        class MultipleSoundList
    }

    /**
     * Colors are kept as plain strings that default to empty, and nothing here checks their
     * format.
     */
    @Keep
    data class KeyboardColorData(
        var background_color: String = "",
        var selected_item_tint: String = "",
        var unselected_item_tint: String = "",
        var primary_color: String = "",
        var secondary_color: String = "",
        var secondary_varient: String = "",
        var stroke_color: String = "",
    )
}
