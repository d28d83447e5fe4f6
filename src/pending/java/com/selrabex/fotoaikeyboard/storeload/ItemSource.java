package com.selrabex.fotoaikeyboard.storeload;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.queries.QueryCallable;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.persistence.AppDatabase;
import com.selrabex.fotoaikeyboard.persistence.RoomQuery;
import com.selrabex.fotoaikeyboard.persistence.TrackingLiveData;
import com.selrabex.fotoaikeyboard.singleton.AppLogger;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.appcontext.AppContextProvider;

import java.util.List;

/**
 * Exposes the text arts table as live data and gives the insert and delete jobs the database
 * singleton.
 */
public final class ItemSource extends BaseViewModel {
    public final RoomAppSingleton roomAppSingleton;
    public final TrackingLiveData textArtsLiveData;

    public final MutableLiveData<List<Object>> _items = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> items = this._items;

    {
        // The database singleton is built from the application context, so the view model holds no
        // shorter-lived context.
        AppLogger khq = RoomAppSingleton.MIGRATION_8_0;
        MyApp app = MyApp.instance;
        roomAppSingleton = khq.getInstance(AppContextProvider.getAppContext());
        KeyboardTheme m = roomAppSingleton.getCustomDao();
        // Throws a NullPointerException early if the dao is null.
        m.getClass();
        // The query takes no bind arguments, hence the count of 0; rows are newest first by
        // number.
        RoomQuery m2 = RoomQuery.acquire(0, "SELECT * FROM  item_store_text_arts ORDER BY number DESC");
        // Live data that re-runs the query whenever the table changes.
        textArtsLiveData = ((AppDatabase) m.database).invalidationTracker.createLiveData(new String[]{"item_store_text_arts"}, new QueryCallable(2, m, m2));
    }
}
