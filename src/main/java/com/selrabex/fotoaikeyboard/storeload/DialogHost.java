package com.selrabex.fotoaikeyboard.storeload;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class DialogHost extends BaseViewModel {

    /**
     * Creates a live data that nothing references; the class holds no state of its own.
     */
    public DialogHost() {
        // The live data instance is created but not kept.
        new MutableLiveData<>();
    }
}
