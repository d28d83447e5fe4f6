/*
 * Gives the text-arts screen LiveData of the stored table, which Room refreshes after each change
 * to item_store_text_arts.
 */
package com.selrabex.fotoaikeyboard.textarts

import com.example.basemodule.room.RoomAppSingleton
import com.selrabex.fotoaikeyboard.MyApp
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery

class TextArtsViewModel : BaseViewModel() {

    private val observers = MutableLiveData<Any?>()

    /**
     * Same mutable instance, not a read-only view, so callers can set values.
     */
    val observersLive = observers

    private val database = RoomAppSingleton.getDatabase(MyApp.getInstance())

    // All stored text arts, highest number first
    val likedListTextArtsLive = database.invalidationTracker.createLiveData(arrayOf("item_store_text_arts"), false) {
        // Re-runs while observed and after table invalidation; false skips a transaction; zero
        // bind arguments.
        database.customDao.query(RoomSQLiteQuery.acquire("SELECT * FROM item_store_text_arts ORDER BY number DESC", 0))
    }


}
