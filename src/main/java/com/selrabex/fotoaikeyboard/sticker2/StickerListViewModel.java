/*
 * Holds state for the sticker list screen: the API service, the Room database, and LiveData for
 * the sticker list and the download status.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class StickerListViewModel extends BaseViewModel{
    public final ApiService repository;
    public final RoomAppSingleton database;
    public final MutableLiveData stickers;
    public final MutableLiveData stickersAlias;
    public final MutableLiveData downloadStatus;
    public final MutableLiveData downloadStatusAlias;

    public StickerListViewModel(ApiService apiService, RoomAppSingleton roomAppSingleton) {
        this.repository = apiService;
        this.database = roomAppSingleton;
        this.stickers = new MutableLiveData(null);
        // Each alias points at the same object as its partner. MarkDownloadedStickersJob fills
        // stickers with the list once its downloaded flags are set.
        this.stickersAlias = stickers;
        this.downloadStatus = new MutableLiveData(null);
        this.downloadStatusAlias = downloadStatus;
    }
}
