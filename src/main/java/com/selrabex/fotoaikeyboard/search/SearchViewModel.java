/*
 * Holds the search screen's state as LiveData and starts its loads through the base class's
 * fetchWithRetry, with fetchTags sending a FetchThemeTagContinuation bound to this view model and
 * the context.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class SearchViewModel extends BaseViewModel {
    public Job currentJob;

    public final MutableLiveData itemsAlias;

    public final MutableLiveData items;

    public final MutableLiveData loadingState;

    /** Failures of the tag and search requests, for the screen's error view. */
    public final MutableLiveData<Object> errorState = new MutableLiveData<>();

    public SearchViewModel(ApiService repository) {
        this.repository = repository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.items = mutableLiveData;
        // items and itemsAlias are the same LiveData, so observers of either see every value set
        // through the other.
        this.itemsAlias = mutableLiveData;
        this.loadingState = new MutableLiveData();
    }

    public final ApiService repository;

    /** Loads the search screen's first answer (tags, trending themes...) into items. */
    public final void fetchTags(Context context) {
        fetchWithRetry(context, new FetchThemeTagContinuation(this, context));
    }

    @Override
    public final void onCleared() {
        // loadingState is reset to null before the base class's cleanup runs.
        loadingState.setValue(null);
        super.onCleared();
    }
}
