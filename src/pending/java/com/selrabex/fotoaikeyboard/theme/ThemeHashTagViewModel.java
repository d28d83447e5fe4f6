package com.selrabex.fotoaikeyboard.theme;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import kotlinx.coroutines.Job;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

import java.util.LinkedHashMap;

/**
 * The result fields are the same objects as their channels, so values posted to either are seen
 * through both names.
 */
public final class ThemeHashTagViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData hashTagsChannel;
    public final MutableLiveData hashTagsResult;
    public final MutableStateFlow hashTagsFlow;
    public final MutableLiveData errorChannel;
    public final MutableLiveData errorResult;
    public Job loadJob;

    public ThemeHashTagViewModel(ApiService repository) {
        this.repository = repository;
        this.hashTagsChannel = new MutableLiveData(null);
        // Same instance as hashTagsChannel, not a copy.
        this.hashTagsResult = hashTagsChannel;
        this.hashTagsFlow = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        this.errorChannel = new MutableLiveData(null);
        this.errorResult = errorChannel;
    }

    @Override
    public final void onCleared() {
        // Cancels any load still running, so it cannot post results after the view model is
        // cleared.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Drops the job reference so a finished or cancelled job is not kept.
        this.loadJob = null;
        super.onCleared();
    }
}
