/*
 * A view model that exposes the feedback list and its response through LiveData holders and can
 * read a bundled fallback feedback JSON from assets. Each backing holder is published under more
 * than one name. lastQueue and firstQueue both point at _feedbackList, while feedbackListResponse
 * and firstResults both point at _feedbackListResponse. A value posted to one holder is therefore
 * seen through all of its aliases.
 */
package com.selrabex.fotoaikeyboard.feedback3;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FeedbackDataSource extends BaseViewModel {
    public final MutableLiveData _feedbackList;
    public final MutableLiveData _feedbackListResponse;
    public final ApiService host;
    public final MutableLiveData feedbackListResponse;
    public final MutableLiveData lastQueue;

    public FeedbackDataSource(ApiService apiService) {
        this.host = apiService;
        this._feedbackList = new MutableLiveData();
        // An alias is the same object, not a copy, so observers of either name receive identical
        // updates.
        this.lastQueue = this._feedbackList;
        this._feedbackListResponse = new MutableLiveData();
        this.feedbackListResponse = this._feedbackListResponse;
        this.firstQueue = this._feedbackList;
        this.firstResults = this._feedbackListResponse;
    }

    /**
     * What the feedback screen observes: the loaded categories response, the message of a failed
     * category request, and any other loading error (the first two are the holders above).
     */
    public final MutableLiveData firstQueue;
    public final MutableLiveData firstResults;
    public final MutableLiveData firstErrors = new MutableLiveData();

    /** Runs a feedback request in this view model's scope, retried like every other request. */
    public final void launchRequest(Context context, kotlin.jvm.functions.Function2 request) {
        fetchWithRetry(context, request);
    }

    /**
     * The instance is used only for the getClass call, which throws if it is null. The method
     * reads the asset into a buffer sized by available() and decodes it as UTF-8. On any
     * IOException it prints the stack trace and returns null.
     */
    public static final String readDefaultFeedbackJson(FeedbackDataSource feedbackDataSource, Context context) {
        feedbackDataSource.getClass();
        try {
            InputStream open = context.getAssets().open("default_feedback.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            return new String(bArr, charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
