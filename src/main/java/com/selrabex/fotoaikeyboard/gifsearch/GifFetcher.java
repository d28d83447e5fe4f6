/*
 * ViewModel that wraps a GifRepository and starts GIF searches. loadGifs null-checks the API key
 * and category, then launches searchGifsCoroutine in the ViewModel's scope with every argument
 * passed through, including the page-load listener. The launch ties the search to this ViewModel's
 * lifetime.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import com.selrabex.fotoaikeyboard.listener.GifPageLoadListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

public final class GifFetcher extends ViewModel {
    public final GifRepository repository;

    public GifFetcher(GifRepository gifRepository) {
        Intrinsics.checkParameterIsNotNull(gifRepository, "repository");
        this.repository = gifRepository;
    }

    public final void loadGifs(String apiKey, String currentCat, boolean flag, long value, String text, int index, GifPageLoadListener listener) {
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        Intrinsics.checkParameterIsNotNull(currentCat, "currentCat");
        // The call returns at once. The search runs in the coroutine, and its outcome goes only to
        // the listener passed in.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, c) -> SearchGifsCoroutineKt.searchGifsCoroutine(this, apiKey, currentCat, flag, value, text, index, listener, (Continuation) c), 3);
    }
}
