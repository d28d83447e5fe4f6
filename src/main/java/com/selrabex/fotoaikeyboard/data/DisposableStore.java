package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData of the DIY screen's view model, starting empty. */
public class DisposableStore<T> extends MutableLiveData<T> {
}
