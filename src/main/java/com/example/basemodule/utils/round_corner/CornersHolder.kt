/*
 * Holds four mutable float corner radii, listed clockwise from the top-left corner.
 */
package com.example.basemodule.utils.round_corner

import androidx.annotation.Keep

@Keep
data class CornersHolder(
    var topLeftCornerRadius: Float,
    var topRightCornerRadius: Float,
    var bottomRightCornerRadius: Float,
    var bottomLeftCornerRadius: Float,
)
