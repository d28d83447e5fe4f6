package com.selrabex.fotoaikeyboard.storeload;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Holds the list posted by the kaomoji load job; items is the same instance as _items, not a
 * separate copy.
 */
public final class AdStore extends BaseViewModel {
    public final MutableLiveData<List<Object>> _items = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> items = this._items;
    /** The same instance as _items, under the name the kaomoji panel observes. */
    public final MutableLiveData<List<Object>> itemsLiveData = this._items;
    /** Failure of the kaomoji load (the data folder could not be read). */
    public final MutableLiveData<Throwable> _error = new MutableLiveData<>();
}
