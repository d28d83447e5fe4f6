/*
 * Holds the Room singleton through which the sticker coroutines reach their DAO, plus two LiveData
 * that start at null. Each Ref field is the same object as the field above it, not a second
 * LiveData.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RoomStickerViewModel extends BaseViewModel {
    public final RoomAppSingleton roomSingleton;
    public final MutableLiveData packLive = new MutableLiveData(null);
    public final MutableLiveData packLiveRef = packLive;
    public final MutableLiveData errorLive = new MutableLiveData(null);

    public final MutableLiveData errorLiveRef = errorLive;

    public RoomStickerViewModel(RoomAppSingleton roomAppSingleton) {
        this.roomSingleton = roomAppSingleton;
    }

}
