/*
 * Turns a tap on a home item into an onItemClick call, carrying the position fixed when the row
 * was bound. For a non-null item with a redirect mode, a copy of the item is changed before it is
 * sent, so the adapter's own item stays untouched.
 */
package com.selrabex.fotoaikeyboard.clipboard

import android.content.Context
import android.view.View
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener
import org.json.JSONObject

/**
 * A tap on a home screen item (KeyboardMenuClickHandler kinds 8 to 13): the item goes to the
 * adapter's listener with its bind-time position. [redirect] AVATAR forwards a copy whose id is
 * the JSON of the original id, name and preview and that redirects to the avatar screen; STICKER
 * a copy that redirects to the sticker screen; NONE the item unchanged (null included).
 */
class HomeItemClickAction @JvmOverloads constructor(
    @JvmField val listener: OnItemClickListener,
    @JvmField val position: Int,
    @JvmField val item: ItemHomeScreenChildDataResponse?,
    @JvmField val context: Context? = null,
    @JvmField val redirect: Int = NONE,
) : (View) -> Unit {

    override fun invoke(view: View) {
        var response = item
        // A null item or NONE skips the copy, and the listener gets exactly what was bound.
        if (item != null && redirect != NONE) {
            // If building the JSON fails, a plain copy with the original id is forwarded.
            response = try {
                item.copy().also {
                    if (redirect == AVATAR) {
                        val json = JSONObject()
                        // toString turns a null field into the text "null" rather than leaving it
                        // out.
                        json.put("_id", item.id.toString())
                        json.put("name", item.name.toString())
                        json.put("preview", item.preview.toString())
                        it.id = json.toString()
                    }
                    it.internalRedirection = true
                    // With a null context, !! throws NullPointerException, which the catch below
                    // handles. The listener then gets a new plain copy, without the JSON id the
                    // first copy was given.
                    it.internalRedirectionValue = context!!.getString(
                        if (redirect == AVATAR) R.string.enum_avatar_id else R.string.enum_sticker_id
                    )
                }
            } catch (e: Exception) {
                item.copy()
            }
        }
        // The position is the one from bind time, not the row's current place.
        listener.onItemClick(position, response)
    }

    companion object {
        /**
         * Redirect modes: NONE forwards unchanged, AVATAR rewrites the id as JSON, and STICKER
         * only marks the redirect.
         */
        const val NONE = 0
        const val AVATAR = 1
        const val STICKER = 2
    }
}
