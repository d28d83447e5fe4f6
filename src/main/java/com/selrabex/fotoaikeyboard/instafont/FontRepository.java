/*
 * ViewModel wrapping the Room app database for insta fonts. fonts is a MutableLiveData that
 * FontLoadContinuation posts remote lists to, and fontsData refers to the same object. loadFonts
 * builds a LiveData over the item_store_insta_fonts table that Room re-queries when that table
 * changes, and FontInsertContinuation writes through the same database field.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.queries.RoomQueryCallable;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.utils.DialogHost;

public final class FontRepository extends BaseViewModel {
    public final RoomAppSingleton database;
    public final MutableLiveData fonts;
    public final MutableLiveData fontsData;


    public FontRepository(RoomAppSingleton database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.fonts = new MutableLiveData();
        // Same instance as fonts, so observers of either see every post.
        this.fontsData = fonts;
    }

    public final LiveData loadFonts() {
        RoomAppSingleton roomAppSingleton = this.database;
        DialogHost aiHistoryDao;
        LiveData liveData = null;
        try {
            aiHistoryDao = roomAppSingleton.getAiHistoryDao();

            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM  item_store_insta_fonts", 0);
            RoomDatabase appDatabase = (RoomDatabase) aiHistoryDao.database;
            // Room's invalidation tracker reruns the callable query each time
            // item_store_insta_fonts is invalidated while the LiveData has active observers.
            LiveData createLiveData = appDatabase.getInvalidationTracker().createLiveData(new String[]{"item_store_insta_fonts"}, new RoomQueryCallable(1, aiHistoryDao, acquire));
            // A closed database yields null instead of the built LiveData, so callers must check
            // for null.
            liveData = CameraPermissions.isOpen(roomAppSingleton) ? createLiveData : liveData;

        } catch (Exception e) {
            // on any failure the caller gets null
        }

        return liveData;
    }

}
