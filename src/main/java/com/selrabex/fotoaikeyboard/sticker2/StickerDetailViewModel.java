/*
 * Holds state for the sticker detail screen: the API service, the Room database, and the LiveData
 * that ApplyStickerAction and DownloadResultHandler write into.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class StickerDetailViewModel extends BaseViewModel{
    public final ApiService repository;
    public final RoomAppSingleton database;
    public final MutableLiveData stickers;
    public final MutableLiveData stickersAlias;
    public final MutableLiveData downloadStatus;
    public final MutableLiveData downloadStatusAlias;
    public final MutableLiveData message;
    public final MutableLiveData messageAlias;
    public int insertedId;

    public StickerDetailViewModel(ApiService apiService, RoomAppSingleton roomAppSingleton) {
        this.repository = apiService;
        this.database = roomAppSingleton;
        this.stickers = new MutableLiveData(null);
        // Each alias field refers to the same LiveData object as its partner, so a value set
        // through one is seen through the other.
        this.stickersAlias = stickers;
        this.downloadStatus = new MutableLiveData(null);
        this.downloadStatusAlias = downloadStatus;
        this.message = new MutableLiveData(null);
        this.messageAlias = message;
        // Stays -1 until ApplyStickerAction stores an inserted row id.
        this.insertedId = -1;
    }
}
