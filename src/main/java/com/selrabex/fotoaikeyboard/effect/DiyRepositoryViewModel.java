package com.selrabex.fotoaikeyboard.effect;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class DiyRepositoryViewModel extends BaseViewModel
{
    public final ApiService repository;
    public final MutableLiveData liveState;
    /** The failure of the last effects request (EffectFetchJob posts it). */
    public final MutableLiveData errorState = new MutableLiveData();

    public DiyRepositoryViewModel(ApiService repository)
    {
        this.repository = repository;
        // Created with no initial value, unlike a holder built with an explicit null.
        liveState = new MutableLiveData();
    }

    /** Runs the effects request through the token check and retry of BaseViewModel. */
    public final void fetchEffects(android.content.Context context, EffectFetchJob job)
    {
        fetchWithRetry(context, job);
    }
}
