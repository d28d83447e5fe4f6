package com.selrabex.fotoaikeyboard.adapter;

import androidx.lifecycle.MutableLiveData;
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
    /** Failed font loads: the base view model's error event. */
    public final MutableLiveData errorState = errorEvent;

    /**
     * Each view model creates its own disposable store.
     */
    public DiyViewModel(ApiService apiService) {
        this.host = apiService;
        this.disposables = new DisposableStore();
    }

    /** Runs the font list request through the token check and retry of BaseViewModel. */
    public final void launch(android.content.Context context, FontFetchJob job) {
        fetchWithRetry(context, job);
    }
}
