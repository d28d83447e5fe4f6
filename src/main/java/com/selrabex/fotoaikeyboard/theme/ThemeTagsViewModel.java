package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

/**
 * Exposes hashtag data and errors for observers. Loading runs through launchTask with a fetch
 * continuation.
 */
public final class ThemeTagsViewModel extends BaseViewModel {
    public final ApiService repository;

    public final MutableLiveData hashTagsChannel;

    public final MutableLiveData hashTagsResult;

    public final MutableLiveData errorChannel;

    /**
     * Failures of a theme page fetch, and the timeout once retries give up (timeoutEvent itself);
     * the themes screen shows the error or empty view for them.
     */
    public final MutableLiveData retryChannel = timeoutEvent;

    /** Failures of any fetch, for screens that only need to stop waiting. */
    public final MutableLiveData fetchErrorChannel = new MutableLiveData();

    public final MutableStateFlow hashTagsFlow;

    public ThemeTagsViewModel(ApiService repository) {
        this.repository = repository;
        this.hashTagsChannel = new MutableLiveData();
        this.hashTagsResult = new MutableLiveData();
        // The error channel starts as null, meaning no error yet.
        this.errorChannel = new MutableLiveData(null);
        this.hashTagsFlow = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
    }

    /**
     * Each call starts a new task, and earlier loads are not cancelled here.
     */
    public final void loadHashTags(Context context) {
        fetchWithRetry(context
                , new ThemeColorAndCategoryFetchContinuation(this, context, null));
    }

    /** Runs a theme fetch body (such as ThemeFetchContinuation) through launchTask. */
    public final void fetchHashTags(Context context, Function2 fetch) {
        fetchWithRetry(context, fetch);
    }

    /** Fetches the theme page that hashTagsFlow's parameters describe. */
    public final void fetchThemes(Context context) {
        fetchHashTags(context, new ThemeFetchContinuation(this, context, null));
    }

    @Override
    public final void onCleared() {
        // Clears the last hashtag value before the base class tears down.
        hashTagsChannel.setValue(null);
        super.onCleared();
    }
}
