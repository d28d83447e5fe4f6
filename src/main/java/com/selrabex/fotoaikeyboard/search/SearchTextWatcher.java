/*
 * Debounces typing in the search field: each text change restarts a 300 ms timer, and only the
 * last change within that window triggers a search. The other two callbacks are left empty.
 */
package com.selrabex.fotoaikeyboard.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrabex.fotoaikeyboard.misc.TimerHolder;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

import java.util.Timer;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A cancelled Timer cannot accept new tasks, so a new one is created. Typing "cat" quickly
        // cancels the pending tasks for "c" and "ca", and only the task for "cat" runs.
        // TimerHolder.timer must already be non-null on the first change.
        TimerHolder.timer.cancel();
        TimerHolder.timer = new Timer();
        TimerHolder.timer.schedule(new SearchDebounceTask(editable, this.activity), 300L);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
