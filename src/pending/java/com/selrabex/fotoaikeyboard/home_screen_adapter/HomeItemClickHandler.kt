/*
 * Acts as a click callback: when invoked with a view, it casts the child adapter's clickListener
 * to HomeScreenClickListener. It then reports the stored position and the response converted by
 * toModel, or null when there is no response. Both mode branches make the same call.
 */
package com.selrabex.fotoaikeyboard.home_screen_adapter

import android.view.View
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse
import com.selrabex.fotoaikeyboard.homechild.HomeScreenChildAdapter
import com.selrabex.fotoaikeyboard.homeclick.HomeScreenClickListener

class HomeItemClickHandler constructor(
    private val adapter: HomeScreenChildAdapter,
    private val position: Int,
    private val response: ItemHomeScreenChildDataResponse?,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> ( (adapter.clickListener as HomeScreenClickListener)
                .onItemClick(position, response?.let { HomeScreenChildAdapter.toModel(adapter, it) } ) )
            else -> ( (adapter.clickListener as HomeScreenClickListener)
                .onItemClick(position, response?.let { HomeScreenChildAdapter.toModel(adapter, it) } ) )
        }
    }

}
