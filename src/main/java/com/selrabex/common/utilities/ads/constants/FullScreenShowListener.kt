/*
 * Combines the display lifecycle callbacks with the click and impression callbacks, and adds
 * nothing new.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

@Keep
interface FullScreenShowListener:AdShownListener,AdBaseListener{

}
