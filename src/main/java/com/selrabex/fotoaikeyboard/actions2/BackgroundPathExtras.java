/*
 * Acts as the extras builder for an intent: invoke takes the intent, reads the extra keys from the
 * fragment's string resources and writes three extras into it. requireContext throws if the
 * fragment is detached, so the fragment must still be attached when the intent is built.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the intent that opens the DIY screen with a picked background: the file path is copied
 * from the result's intent under the same key (null when there is none), and the background is
 * marked as neither from a collection nor premium.
 */
public final class BackgroundPathExtras implements Function1<Intent, Unit> {
    private final Fragment fragment;
    /**
     * The picker's result; its data intent may be null.
     */
    private final ActivityResult result;

    public BackgroundPathExtras(Fragment fragment, ActivityResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Unit invoke(Intent intent) {
        Context context = fragment.requireContext();
        Intent source = result.getData();
        String filePathKey = context.getString(R.string.mFilePath);
        // The same resource key is used both to read from the result and to write into the new
        // intent.
        intent.putExtra(filePathKey, source != null ? source.getStringExtra(filePathKey) : null);
        intent.putExtra(context.getString(R.string.isCollectionBg), false);
        intent.putExtra(context.getString(R.string.isPremiumBg), "");
        return Unit.INSTANCE;
    }
}
