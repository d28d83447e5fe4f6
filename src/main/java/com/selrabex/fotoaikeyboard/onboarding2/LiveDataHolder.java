/*
 * View model for the onboarding chat. One MutableLiveData, starting as an empty list, holds the
 * messages. sendMessage launches AppendMessageCoroutine in this view model to add a message to
 * that list.
 */
package com.selrabex.fotoaikeyboard.onboarding2;

import android.content.Context;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class LiveDataHolder extends BaseViewModel {
    public final MutableLiveData _messages;
    public final MutableLiveData messages;
    /** The test keyboard screen's name for messages. */
    public final MutableLiveData stateLiveData;
    public final ApiService repository;

    public LiveDataHolder(ApiService feedbackApi, RoomAppSingleton roomAppSingleton) {
        this.repository = feedbackApi;
        this._messages = new MutableLiveData(EmptyList.INSTANCE);
        // messages and stateLiveData are the same object as _messages, not read-only wrappers, so
        // an observer of any of them sees every update and can also write to it.
        this.messages = this._messages;
        this.stateLiveData = this._messages;
    }

    public final void sendMessage(Context context, OnBoardingMessageResponse onBoardingMessageResponse) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onBoardingMessageResponse, "message");
        CoroutineLauncher.launch(this, null, null, new AppendMessageCoroutine(this, onBoardingMessageResponse, null), 3);
    }
}
