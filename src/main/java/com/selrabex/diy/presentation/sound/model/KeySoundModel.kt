/*
 * Plain mutable data for one key sound, with an empty-string or null default on every field so
 * data that leaves fields out still builds an instance; @Keep on both classes stops app shrinking
 * from renaming or removing them and their members.
 */
package com.selrabex.diy.presentation.sound.model

import androidx.annotation.Keep

/**
 * A downloaded key sound: sound_name is the file played for every key, or multiple_sound_list
 * names one file per letter plus one for the function keys. basePath is the folder the files
 * were unpacked to.
 */
@Keep
data class KeySoundModel(
    var basePath: String = "",
    var sound_name: String = "",
    var multiple_sound_list: MultipleSoundList? = null,
    var is_multiple_sound: Boolean = false,
) {
    /**
     * Every entry is nullable and defaults to null, so a key with no file of its own stays null
     * rather than empty.
     */
    @Keep
    data class MultipleSoundList(
        var a: String? = null, var b: String? = null, var c: String? = null, var d: String? = null,
        var e: String? = null, var f: String? = null, var g: String? = null, var h: String? = null,
        var i: String? = null, var j: String? = null, var k: String? = null, var l: String? = null,
        var m: String? = null, var n: String? = null, var o: String? = null, var p: String? = null,
        var q: String? = null, var r: String? = null, var s: String? = null, var t: String? = null,
        var u: String? = null, var v: String? = null, var w: String? = null, var x: String? = null,
        var y: String? = null, var z: String? = null, var function: String? = null,
    )
}
