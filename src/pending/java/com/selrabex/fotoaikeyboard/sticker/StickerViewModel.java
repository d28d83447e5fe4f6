package com.selrabex.fotoaikeyboard.sticker;

import android.app.Application;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.data.ObservableValue;
import com.selrabex.fotoaikeyboard.dispatch.ActionDispatcher;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

/**
 * Holds the shared Room database and the observable values the sticker panel watches.
 */
public final class StickerViewModel extends BaseViewModel {
    public final RoomAppSingleton appDatabase;
    public final ObservableValue stickerPacks;
    public final ObservableValue recentStickers;
    public final ObservableValue stickerPacksAlias;
    public final ObservableValue recentStickersAlias;

    public StickerViewModel() {
        AppLogger companion = RoomAppSingleton.Companion;
        Application application = ViewFactory.application;
        // The application must be set before construction; when it is null, this check fails.
        Intrinsics.checkNotNull(application);
        this.appDatabase = companion.getInstance(application);
        this.stickerPacks = new ObservableValue(null);
        // The alias fields point to the same objects, so setting one is seen through the other.
        this.stickerPacksAlias = this.stickerPacks;
        this.recentStickers = new ObservableValue(null);
        this.recentStickersAlias = this.recentStickers;
    }

    public final void loadStickers() {
        CoroutineScopes.launchInScope(new ActionDispatcher(this, 27), NoOpUnitAction.instance);
    }
}
