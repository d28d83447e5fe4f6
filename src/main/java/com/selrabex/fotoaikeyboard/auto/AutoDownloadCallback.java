/*
 * Handles the end of an item's download and is called with a status string and the downloaded
 * file. It ignores the result if the fragment is no longer visible or has no context. Otherwise, a
 * status other than the success string clears the row's downloading state. On success, it applies
 * the item to the fragment and marks its row selected in the adapter.
 */
package com.selrabex.fotoaikeyboard.auto;

import android.content.Context;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class AutoDownloadCallback extends Lambda implements Function2 {
    public final AutoFragment fragment;
    public final com.example.basemodule.di.apiModels.AutoResponse.AutoModel model;
    public final int position;

    public AutoDownloadCallback(int position, com.example.basemodule.di.apiModels.AutoResponse.AutoModel model, AutoFragment fragment) {
        super(2);
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String fileStatus = (String) o;
        File file = (File) o1;
        Intrinsics.checkNotNullParameter(fileStatus, "mFileStatus");
        Intrinsics.checkNotNullParameter(file, "downloadFile");

        AutoFragment autoFragment = this.fragment;
        // Returning here leaves the row's downloading flag as it was, since neither branch below
        // runs.
        if (!autoFragment.isVisible()) return Unit.INSTANCE;
        Context context = autoFragment.getContext();
        if (context == null) return Unit.INSTANCE;

        // Success is a plain string match against the localized success resource, so any other
        // status, including an error message, takes the failure branch.
        boolean success = Intrinsics.areEqual(fileStatus, String.valueOf(context != null ? ResourceUtils.getString(context, R.string.success) : null));

        if (!success) {
            AutoAdapter autoAdapter = autoFragment.adapter;
            if (autoAdapter != null) {
                autoAdapter.downloadInProgress = false;
                autoAdapter.items.get(this.position).setDownloading(false);
                autoAdapter.notifyItemChanged(this.position);
            }
            return Unit.INSTANCE;
        }

        String name = this.model.getName();
        // A missing name is passed on as empty, and a null premium flag counts as not premium.
        if (name == null) {
            name = "";
        }

        boolean isPremium = this.model.isPremium() != null && this.model.isPremium();

        AutoFragment.applyAutoSelection(autoFragment, name, isPremium);
        AutoAdapter autoAdapter = autoFragment.adapter;
        if (autoAdapter != null) {
            autoAdapter.selectItem(this.position);
        }
        return Unit.INSTANCE;
    }
}
