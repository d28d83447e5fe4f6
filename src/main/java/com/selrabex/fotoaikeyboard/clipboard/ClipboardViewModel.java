package com.selrabex.fotoaikeyboard.clipboard;

import android.app.Application;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.ClipBoardEntity;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.selrabex.fotoaikeyboard.roomdata.AppDatabase;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;

public final class ClipboardViewModel extends ViewModel {
    public final MutableLiveData clipboardItems;
    public final MutableLiveData clipboardItemsRef;
    public final RoomAppSingleton database;

    /** IO threads taken one at a time, so loads run and post in the order they were asked for. */
    private final CoroutineDispatcher loadDispatcher = Dispatchers.getIO().limitedParallelism(1);

    /**
     * Loads on ioScope (the IO dispatcher), one load at a time, so the list posted last is the one
     * asked for last; the final 3 is passed through to the launcher unchanged.
     */
    public final void loadClipboardItems() {
        CoroutineLauncher.launch(CoroutineScopes.ioScope, loadDispatcher, null, new LoadClipboardCoroutine(this, null), 3);
    }

    /**
     * Inserts only when the database reports it is available; otherwise the call does nothing.
     */
    public final void insertClipboardItem(int eventId, int itemId, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        RoomAppSingleton uRoomSingleton = this.database;
        if (CameraPermissions.isAvailable(uRoomSingleton)) {
            AppDatabase appDatabase = uRoomSingleton.getStickerDao();
            // The icon is 0.
            ClipBoardEntity userHistory = new ClipBoardEntity(eventId, itemId, content, 0);
            appDatabase.appDatabase.assertNotSuspendingTransaction();
            appDatabase.appDatabase.beginTransaction();
            // endTransaction in finally rolls the insert back if insert throws before
            // markSuccessful.
            try {
                appDatabase.askAiHistoryDao.insert(userHistory);
                appDatabase.appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.appDatabase.endTransaction();
            }
        }
    }

    public ClipboardViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Both fields below share one observable, so observers of either see the same updates.
        this.database = RoomAppSingleton.MIGRATION_8_0.getInstance(application);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.clipboardItems = mutableLiveData;
        this.clipboardItemsRef = mutableLiveData;
    }
}
