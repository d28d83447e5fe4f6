/*
 * Holds two int ids, an icon and a title resource, both defaulting to 0.
 */
package com.example.commons.model

import androidx.annotation.Keep

@Keep
data class ItemUploadPhotos(var icon:Int=0,var titleResId:Int=0)
