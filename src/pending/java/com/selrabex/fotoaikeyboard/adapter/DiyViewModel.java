package com.selrabex.fotoaikeyboard.adapter;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.DisposableStore;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * View model for the DIY screens, holding the API service it was created with.
 */
public final class DiyViewModel extends BaseViewModel {

    /**
     * The API service passed in is kept as host.
     */
    public final ApiService host;
    public final DisposableStore disposables;

    /**
     * Each view model creates its own disposable store.
     */
    public DiyViewModel(ApiService apiService) {
        this.host = apiService;
        this.disposables = new DisposableStore();
    }
}
