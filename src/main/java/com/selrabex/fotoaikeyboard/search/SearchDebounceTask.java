/*
 * Runs a search with the text field's contents once the typing delay set by SearchTextWatcher has
 * passed.
 */
package com.selrabex.fotoaikeyboard.search;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

import java.util.TimerTask;

public final class SearchDebounceTask extends TimerTask {
    public final Editable editable;
    public final SearchActivity activity;

    public SearchDebounceTask(Editable editable, SearchActivity searchActivity) {
        this.editable = editable;
        this.activity = searchActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Timer tasks run on the timer's own thread, so the search is posted to the main looper.
        // The Editable is read when the post runs, so the search uses the text as it is then.
        new Handler(Looper.getMainLooper()).post(() -> activity.searchThemes(String.valueOf(editable)));
    }
}
