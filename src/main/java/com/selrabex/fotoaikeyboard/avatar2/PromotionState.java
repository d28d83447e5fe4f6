/*
 * A view model that holds an ApiService plus the LiveData fields that FetchPromotionTask writes
 * the promotion result into.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class PromotionState extends BaseViewModel {
   public ApiService service;
   public MutableLiveData promotionFlow;
   public MutableLiveData errorFlow;
}
