/*
 * Wraps a kept, mutable data class of list options: include a default item (true by default) and
 * lead with dummy objects (off, count one).
 */
package com.selrabex.fotoaikeyboard.keyboardBase.keyboard.instaFont

import androidx.annotation.Keep

class InstaFontHelper {

    @Keep
    data class InstaFontDataController(
        var includeDefaultItem: Boolean = true,
        var makeDummyObjectAtFirstPosition: Boolean = false,
        var dummyObjectCount: Int = 1
    )

}
