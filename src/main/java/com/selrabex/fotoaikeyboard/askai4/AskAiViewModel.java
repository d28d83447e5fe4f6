/*
 * Holds the state of an ask-AI screen. askOpenAi builds a chat request body from a system prompt
 * and a user query and launches AskAiCompletionCoroutine with it; initialize launches
 * InitAskAiLambda. Results reach observers through the answer, history, error, status and
 * exception LiveData fields. The Room singleton kept here is the one that InsertHistoryLambda and
 * LoadHistory read through this view model.
 */
package com.selrabex.fotoaikeyboard.askai4;

import android.content.Context;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.tasks.OpenAiApiService;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AskAiViewModel extends BaseViewModel {

    public final ApiService config;

    /**
     * Created with no initial value, so observers get nothing until the first post; the other
     * LiveData fields start holding null.
     */
    public final MutableLiveData answerLiveData;
    public RoomAppSingleton roomSingleton;

    public final MutableLiveData historyLiveData;

    public final MutableLiveData errorLiveData;
    /**
     * Overwritten by each askOpenAi or initialize call, so it only refers to the most recently
     * launched job.
     */
    public Job currentJob;
    public final MutableLiveData statusLiveData;
    /** Failures of the requests, posted along with statusLiveData. */
    public final MutableLiveData exceptionLiveData = new MutableLiveData((Object) null);

    public final OpenAiApiService apiServices;

    public AskAiViewModel(OpenAiApiService openAiApiService, ApiService apiService) {
        Intrinsics.checkNotNullParameter(openAiApiService, "openAiApiServices");
        this.apiServices = openAiApiService;
        this.config = apiService;
        this.answerLiveData = new MutableLiveData();
        RoomAppSingleton.Companion provider = RoomAppSingleton.Companion;
        MyApp app = MyApp.instance;
        this.roomSingleton = provider.getInstance(AppContextProvider.getContext());
        this.historyLiveData = new MutableLiveData((Object) null);
        this.errorLiveData = new MutableLiveData((Object) null);
        this.statusLiveData = new MutableLiveData((Object) null);
        this.roomSingleton = provider.getInstance(AppContextProvider.getContext());
    }

    public final void askOpenAi(Context mContext, String query, int maxTokens, String prompt, double temperature, String tag, boolean flag) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        // LinkedHashMap keeps the keys in insertion order: model, messages, max_tokens,
        // temperature.
        Map map = new LinkedHashMap();
        map.put("model", "gpt-3.5-turbo");
        // The system message carrying the prompt comes first in the list, followed by the user
        // message carrying the query.
        map.put("messages", CollectionsKt.listOf(new Map[]{
                MapsKt.mapOf(new Pair("role", "system"), new Pair("content", prompt)),
                MapsKt.mapOf(new Pair("role", "user"), new Pair("content", query))}));
        map.put("max_tokens", maxTokens);
        map.put("temperature", temperature);
        // The coroutine receives the finished body together with the context, tag, flag and the
        // raw query.
        this.currentJob = CoroutineLauncher.launch(this, null, null, new AskAiCompletionCoroutine(this, map, mContext, tag, flag, query, null), 3);
    }

    public final void initialize(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.currentJob = CoroutineLauncher.launch(this, null, null, new InitAskAiLambda(this, mContext, null), 3);
    }
}
