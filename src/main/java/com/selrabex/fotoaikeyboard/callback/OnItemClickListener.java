/*
 * Callback that receives a clicked home item together with the position reported for it.
 */
package com.selrabex.fotoaikeyboard.callback;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;

public interface OnItemClickListener {
    void onItemClick(int position, ItemHomeScreenChildDataResponse item);
}
