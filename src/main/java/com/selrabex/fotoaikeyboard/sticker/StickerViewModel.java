/*
 * Holds the app's Room database and the LiveData for sticker packs and recent stickers; the
 * coroutines in this package read the database through it and publish their results on these
 * fields.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.app.Application;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.dispatch.StickerPacksLoadAction;
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

public final class StickerViewModel extends BaseViewModel {
    public final RoomAppSingleton appDatabase;
    public final MutableLiveData stickerPacks;
    public final MutableLiveData recentStickers;
    /**
     * stickerPacksAlias and stickers refer to the same LiveData instance as stickerPacks, and
     * recentStickersAlias to recentStickers, so a value set through one is seen through the
     * others.
     */
    public final MutableLiveData stickerPacksAlias, stickers;
    public final MutableLiveData recentStickersAlias;

    public StickerViewModel() {
        RoomAppSingleton.Companion companion = RoomAppSingleton.Companion;
        Application application = ApplicationHolder.application;
        // Construction throws NullPointerException if ApplicationHolder.application has not been
        // set yet.
        Intrinsics.checkNotNull(application);
        this.appDatabase = companion.getInstance(application);
        this.stickerPacks = new MutableLiveData(null);
        this.stickerPacksAlias = this.stickers = this.stickerPacks;
        this.recentStickers = new MutableLiveData(null);
        this.recentStickersAlias = this.recentStickers;
    }

    public final void loadStickers() {
        CoroutineScopes.launchInScope(new StickerPacksLoadAction(this), NoOpUnitAction.instance);
    }
}
