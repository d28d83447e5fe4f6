/*
 * Handles the sound-list response for DiySoundsFragment. On every call it resets the retry count
 * and the item list and shows the content view. It then builds the list only when the fragment is
 * visible with a context, the response status is TRUE and the data is non-empty. The list is a
 * localized "none" entry followed by the server sounds. A new SoundsAdapter wired to
 * SoundSelectionHandler gets the sound id saved in DIYActivity's theme ids as its selection and is
 * attached to the recycler view. A null response, a false or null status, or empty data shows the
 * no-data state instead.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public final class SoundListResponseHandler extends Lambda implements Function1 {

    public final DiySoundsFragment fragment;

    public SoundListResponseHandler(DiySoundsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SoundResponse soundResponse = (SoundResponse) obj;
        // These resets run before the visibility check, so a response that arrives after the
        // fragment is hidden still zeroes retries and empties the items.
        this.fragment.retryCount = 0;
        this.fragment.items = new ArrayList();
        this.fragment.showContent();
        if (this.fragment.isVisible() && this.fragment.getContext() != null) {
            if (soundResponse == null || !Intrinsics.areEqual(soundResponse.getStatus(), Boolean.TRUE)) {
                this.fragment.showNoData(true);
            } else {
                List list = (List) soundResponse.getData();
                if (list == null || list.isEmpty()) {
                    this.fragment.showNoData(true);
                } else {
                    // "None" entry shown first in the list
                    SoundResponse.SoundModel noneSound = new SoundResponse.SoundModel();
                    Context context1 = this.fragment.getContext();
                    noneSound.setName(String.valueOf(context1 != null ? ResourceUtils.getString(context1, R.string.none) : null));
                    // Inserting at index 0 makes position 0 the entry that SoundSelectionHandler
                    // applies without a download. For example, 5 server sounds give 6 items, and
                    // server sound i sits at position i+1.
                    this.fragment.items.add(0, noneSound);
                    List<SoundResponse.SoundModel> soundList = soundResponse.getData();
                    Intrinsics.checkNotNull(soundList);
                    this.fragment.items.addAll(soundList);
                    // Each successful response replaces any earlier adapter. The callbacks reach
                    // the new adapter through fragment.soundsAdapter.
                    this.fragment.soundsAdapter = new SoundsAdapter(ContextUtils.getAppContext(this.fragment.getContext()), this.fragment.items, new SoundSelectionHandler(this.fragment));
                    SoundsAdapter soundsAdapter = this.fragment.soundsAdapter;
                    DIYActivity dIYActivity = this.fragment.diyActivity;
                    DIYThemeIDs diyThemeIds;
                    String soundId = (dIYActivity == null || (diyThemeIds = dIYActivity.themeIds) == null) ? null : diyThemeIds.getSoundId();
                    if (soundId == null) {
                        // With no activity, no theme ids or no saved id, the selection becomes the
                        // empty string.
                        soundId = "";
                    }
                    soundsAdapter.setSelectedId(soundId);
                    RecyclerFragmentBinding recyclerFragmentBinding = this.fragment.binding;
                    RecyclerView recyclerView;
                    // The adapter is attached only when the binding and its recycler view exist;
                    // otherwise the items and adapter are still set but nothing shows them.
                    if (!(recyclerFragmentBinding == null || (recyclerView = recyclerFragmentBinding.recyclerView) == null)) {
                        recyclerView.setAdapter(this.fragment.soundsAdapter);
                    }
                    this.fragment.showNoData(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
