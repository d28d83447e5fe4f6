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
}
