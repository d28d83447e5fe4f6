/*
 * Holds drawer state in one MutableLiveData that starts as null. HomeResumeTask sets the built
 * entry list through primaryState.
 */
package com.selrabex.fotoaikeyboard.drawer;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends BaseViewModel {

    public final MutableLiveData primaryState;
    public final MutableLiveData secondaryState;

    public HomeViewModel() {
        MutableLiveData state = new MutableLiveData(null);
        this.primaryState = state;
        // Both fields share the same holder.
        this.secondaryState = state;
    }
}
