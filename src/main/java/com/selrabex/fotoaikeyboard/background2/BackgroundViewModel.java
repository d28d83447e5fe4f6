package com.selrabex.fotoaikeyboard.background2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class BackgroundViewModel extends BaseViewModel
{
    public final ApiService repository;
    public final MutableLiveData liveState;
    public final MutableLiveData currentState;
    /** Failed page loads: the base view model's error event. */
    public final MutableLiveData errorState = errorEvent;

    public BackgroundViewModel(ApiService repository)
    {
        this.repository = repository;
        // Starts with a null value until something is posted.
        liveState = new MutableLiveData(null);
        // currentState is the same object as liveState, so a value posted to one is seen through
        // the other.
        currentState = liveState;
    }

    /** Loads a page of backgrounds in this view model's scope, retried like every other request. */
    public final void fetchBackgrounds(Context context, BackgroundFetchJob job) {
        fetchWithRetry(context, job);
    }
}
