/*
 * Reports load success or failure for a position, passing an AdDataModel that may be null.
 */
package com.selrabex.common.utilities.ads.constants

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
interface CommonAdModelListener {
    fun onFailedData(dataModel: AdDataModel?, position: Int):Unit?
    fun onLoadData(dataModel: AdDataModel?, position: Int):Unit?
}
