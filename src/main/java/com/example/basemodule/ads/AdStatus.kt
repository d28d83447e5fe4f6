/*
 * Enumerates four ad states; @Keep stops code shrinking from removing or renaming them.
 */
package com.example.basemodule.ads

import androidx.annotation.Keep

@Keep
enum class AdStatus {
    FREE_DISABLED,
    FAIL,
    LOAD,
    IMPRESSION
}
