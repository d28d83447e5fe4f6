package com.selrabex.fotoaikeyboard.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;

public abstract class BaseFragment extends Fragment {
    public abstract BaseViewModel getViewModel();

    /** Loads again once the session has been renewed; a fragment with nothing to reload keeps it empty. */
    public void retryLoad() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null view model means no error observer is attached.
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData errorEvent = viewModel.errorEvent;
            if (errorEvent != null) {
                ErrorHandlerLambda errorHandler = new ErrorHandlerLambda(this, 1);
                // This fragment is passed as the observer's owner. Doing it in onCreate registers
                // the observer once per fragment instance.
                errorEvent.observe(this, new ObserverWrapper(2, errorHandler));
            }
        }
    }
}
