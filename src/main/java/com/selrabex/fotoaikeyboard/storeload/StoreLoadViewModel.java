/*
 * Exposes the store tab's observable state: two fields that the loading code posts into, and a
 * Room-backed favourites list that refreshes itself.
 */
package com.selrabex.fotoaikeyboard.storeload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.holder.ApplicationHolder;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;

/**
 * The text-art tab of the store: the categories read from artmoji.json (textArtsLiveData, the
 * same object as textArtsState, filled by LoadTextArtsLambda), the load error (errorState), and
 * the text arts saved as favourites in the database, newest first (favoriteLiveData).
 */
public final class StoreLoadViewModel extends BaseViewModel {
    public final MutableLiveData textArtsState = new MutableLiveData();
    /**
     * This is an alias, not a copy, so observers of either field see the same values.
     */
    public final MutableLiveData textArtsLiveData = textArtsState;
    public final MutableLiveData errorState = new MutableLiveData();
    public final LiveData favoriteLiveData;

    public StoreLoadViewModel() {
        RoomAppSingleton database = RoomAppSingleton.getDatabase(ApplicationHolder.application);
        KeyboardTheme dao = database.getCustomDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM item_store_text_arts ORDER BY number DESC", 0);
        // The query is acquired once and reused on every recomputation. Room re-runs it whenever
        // item_store_text_arts changes while the LiveData has active observers.
        favoriteLiveData = database.getInvalidationTracker().createLiveData(new String[]{"item_store_text_arts"}, () -> dao.query(query));
    }
}
