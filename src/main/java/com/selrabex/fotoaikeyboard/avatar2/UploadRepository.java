/*
 * A view model that owns the StickerApi used by the upload tasks. errorFlow is created holding an
 * explicit null, so a new observer receives null at once, while promotionFlow starts with no value
 * set.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.StickerApi;

public final class UploadRepository extends BaseViewModel {
   public final StickerApi api;
   public final MutableLiveData errorFlow;
   public final MutableLiveData promotionFlow;
   /** The shared error stream of the screen (BaseViewModel.errorEvent), under the callbacks' name. */
   public final MutableLiveData failure = errorEvent;

   public UploadRepository(StickerApi api) {
      this.api = api;
      this.promotionFlow = new MutableLiveData();
      this.errorFlow = new MutableLiveData((Object)null);
   }
}
