package com.selrabex.fotoaikeyboard.facesticker4;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Holds the loading state for downloaded files; loadingStateRef is the same object as
 * loadingState, not a second stream.
 */
public final class DownloadStateViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData loadingStateRef = loadingState;
    /** Failures of the sub-pack request and of reading the downloaded files; the callers' other names share it. */
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData downloadErrorLive = errorLive;
    public final MutableLiveData errorSignal = errorLive;
    public final MutableLiveData loadingSignal = errorLive;

    public DownloadStateViewModel(ApiService apiService) {
        this.repository = apiService;
    }

    /** Runs the sticker limit request through the shared token check and retry path. */
    public final void runRequest(android.content.Context context, StickerLimitFetcher fetcher) {
        fetchWithRetry(context, (kotlin.jvm.functions.Function2) (scope, continuation) -> fetcher.fetch((kotlin.coroutines.Continuation) continuation));
    }

    /** Runs the sub-pack request through the shared token check and retry path. */
    public final void runRequest(android.content.Context context, StickerSubPackFetcher fetcher) {
        fetchWithRetry(context, (kotlin.jvm.functions.Function2) (scope, continuation) -> fetcher.fetch((kotlin.coroutines.Continuation) continuation));
    }
}
