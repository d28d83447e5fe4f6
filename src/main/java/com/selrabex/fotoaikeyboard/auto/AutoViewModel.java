package com.selrabex.fotoaikeyboard.auto;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import android.content.Context;

/**
 * Holds the repository and a single ObservableData for the auto list, created once per view model.
 */
public final class AutoViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData autoData;
    /** The list's state (the last fetched auto response); the same holder as autoData. */
    public final MutableLiveData stateHolder;
    /** Failures of the fetch: the base view model's error event under the screen's names. */
    public final MutableLiveData errors, errorState;

    public AutoViewModel(ApiService repository) {
        this.repository = repository;
        this.autoData = new MutableLiveData();
        this.stateHolder = autoData;
        this.errors = errorEvent;
        this.errorState = errorEvent;
    }

    /** Runs the fetch in this view model's scope, retried like every other request. */
    public final void fetchAutoResponses(Context context, AutoResponseFetcher fetcher) {
        fetchWithRetry(context, fetcher);
    }
}
