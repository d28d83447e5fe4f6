package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.jvm.functions.Function2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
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
    /** Failures of a recommended-theme fetch. */
    public final MutableLiveData recommendedThemeChannel = new MutableLiveData();
    /** Failures of any theme fetch; the hashtag screen shows its error view for them. */
    public final MutableLiveData themeErrorChannel = new MutableLiveData();
    public final MutableLiveData themeError = themeErrorChannel;

    public ThemeHashTagViewModel(ApiService repository) {
        this.repository = repository;
        this.hashTagsChannel = new MutableLiveData(null);
        // Same instance as hashTagsChannel, not a copy.
        this.hashTagsResult = hashTagsChannel;
        this.hashTagsFlow = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        this.errorChannel = new MutableLiveData(null);
        this.errorResult = errorChannel;
    }

    /**
     * Posts the hashtags saved in preferences to hashTagsChannel and refreshes that cache for the
     * next time; with nothing cached yet, fetches them, caches them and posts them.
     */
    public final void loadHashTags(Context context) {
        boolean cached = !String.valueOf(PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, R.string.theme_hashtag_list))).isEmpty();
        this.loadJob = CoroutineLauncher.launch(this, null, null, cached ? new LoadHashTagsFromCacheCoroutine(context, this, null) : new ReloadHashTagsCoroutine(context, this, null), 3);
        if (cached) {
            CoroutineLauncher.launch(this, null, null, new CacheHashTagsCoroutine(context, this, null), 3);
        }
    }

    /** Runs a hashtag request body (CacheHashTagsTask, ReloadHashTagsTask) once the API token is fresh. */
    public final void launchTask(Context context, Function2 task) {
        fetchWithRetry(context, task);
    }

    /** Runs a hashtag update request body (such as UpdateThemeHashTagCoroutine) in this model's scope. */
    public final void launchUpdate(Context context, UpdateThemeHashTagCoroutine update) {
        CoroutineLauncher.launch(this, null, null, ThemeFetchTaskKt.hashTagUpdateTask(update), 3);
    }

    /**
     * Fetches the theme page that hashTagsFlow's parameters describe (the recommended themes when
     * recommended is set); the page goes to errorChannel, failures to the error channels.
     */
    public final void fetchThemes(Context context, boolean recommended) {
        CoroutineLauncher.launch(this, null, null, ThemeFetchTaskKt.themeFetchTask(this, context, recommended), 3);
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
