/*
 * Observer callback whose argument must be a Throwable. binding.rootView is the load-more progress
 * bar and dataView is the grid. Any other error, or any error while the fragment is not visible,
 * leaves the list untouched.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import com.selrabex.fotoaikeyboard.adapters3.TagSelectionHandler;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.instafont2.GifFragment;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the GIF fetch errors: the load-more progress bar is hidden for every result; only a
 * network failure on a visible fragment clears the list, hides the grid and shows the error view.
 */
public final class GifErrorObserver implements Function1<Object, Unit> {
    private final GifFragment fragment;
    private final MultiLayoutBinding binding;

    public GifErrorObserver(GifFragment fragment, MultiLayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object value) {
        // A null value passes the cast and then fails both instanceof tests, so only the progress
        // bar is hidden.
        Throwable error = (Throwable) value;
        // The progress bar view may be null in this binding, hence the guard.
        if (binding.rootView != null) {
            binding.rootView.setVisibility(View.GONE);
        }
        if (fragment.isVisible() && (error instanceof UnknownHostException || error instanceof SocketTimeoutException)) {
            // The fragment and the adapter each hold their own list, so both are cleared, and the
            // adapter is notified so it redraws empty.
            fragment.gifList.clear();
            TagSelectionHandler adapter = fragment.gifAdapter;
            if (adapter != null) {
                adapter.gifList.clear();
                adapter.notifyDataSetChanged();
            }
            ((View) binding.dataView).setVisibility(View.INVISIBLE);
            fragment.updateEmptyState(true, error);
        }
        return Unit.INSTANCE;
    }
}
