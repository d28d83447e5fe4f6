/*
 * View model that gets the Room database singleton and exposes the text art table as live data.
 * The instance initializer fetches the database and its custom dao, then builds textArtsLiveData.
 * DeleteTextArtJob and InsertTextArtsJob reach the same database through roomAppSingleton.
 */
package com.selrabex.fotoaikeyboard.storeload;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.MyApp;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;

import java.util.List;

public final class ItemSource extends BaseViewModel {
    public final RoomAppSingleton roomAppSingleton;
    public final LiveData textArtsLiveData;

    public final MutableLiveData<List<Object>> _items = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> items = this._items;

    {
        RoomAppSingleton.Companion khq = RoomAppSingleton.MIGRATION_8_0;
        MyApp app = MyApp.instance;
        roomAppSingleton = khq.getInstance(app);
        KeyboardTheme m = roomAppSingleton.getCustomDao();
        // getClass throws NullPointerException here if the dao is null, before any query is built.
        m.getClass();
        // Sorts rows by number, highest first; the query object acquired here is reused on every
        // re-run.
        RoomSQLiteQuery m2 = RoomSQLiteQuery.acquire("SELECT * FROM  item_store_text_arts ORDER BY number DESC", 0);
        // Live data that re-runs the query whenever the table changes.
        textArtsLiveData = ((RoomDatabase) m.database).getInvalidationTracker().createLiveData(new String[]{"item_store_text_arts"}, () -> m.query(m2));
    }
}
