package com.selrabex.fotoaikeyboard.textarts

import com.example.basemodule.room.RoomAppSingleton
import com.selrabex.fotoaikeyboard.MyApp
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.lifecycle.ObserverMap

class TextArtsViewModel : BaseViewModel() {

    private val observers = ObserverMap()

    /**
     * This is the same ObserverMap object as observers, so changes made through either name are
     * shared.
     */
    val observersLive = observers

    private val database = RoomAppSingleton.getDatabase(MyApp.getInstance())

    // All stored text arts, highest number first
    val likedListTextArtsLive = database.getDao().getListTextArts()


}
