/*
 * Handles a tap on an auto item, given the item and its position, and acts only when the
 * fragment's host is a DIYActivity. It first asks the activity to show an ad with a no-op
 * continuation, then branches on position. Positions 0 and 1 load bundled items from the auto
 * folder. Any other position downloads the item's zip there and hands the result to
 * AutoDownloadCallback.
 */
package com.selrabex.fotoaikeyboard.auto;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class AutoItemClickHandler extends Lambda implements Function2 {
    public final AutoFragment fragment;

    public AutoItemClickHandler(AutoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        com.example.basemodule.di.apiModels.AutoResponse.AutoModel data =
                (com.example.basemodule.di.apiModels.AutoResponse.AutoModel) o;
        int position = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(data, "data");

        AutoFragment autoFragment = this.fragment;
        FragmentActivity activity = autoFragment.getActivity();
        DIYActivity diyActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        if (diyActivity != null) {
            // The continuation does nothing, and the selection below is not chained to it, so the
            // selection runs once this call returns.
            com.facebook.appevents.DiyAdHelper.showAdThenContinue(diyActivity, NoOpAction.INSTANCE);
        }

        // Positions 0 and 1 match the bundled default and love entries whose previews the adapter
        // also sets from drawables. Both resolve a folder name and an item name from string
        // resources.
        if (position == 0) {
            // simple select
            FragmentActivity a = autoFragment.getActivity();
            DIYActivity diy = a instanceof DIYActivity ? (DIYActivity) a : null;
            if (diy != null) {
                diy.loadBundledItem(ResourceUtils.getString(ContextUtils.ensureContext(autoFragment.getContext()), R.string.folder_auto),
                        autoFragment.getString(R.string.diy_default),
                        new DefaultItemSelectAction(position, data, autoFragment));
            }
        } else if (position != 1) {
            // download + select
            FragmentActivity a = autoFragment.getActivity();
            DIYActivity diy = a instanceof DIYActivity ? (DIYActivity) a : null;
            if (diy != null) {
                String autoZip = data.getAutoZip();
                // Downloadable items must carry a zip path; a null one throws NullPointerException
                // here.
                Intrinsics.checkNotNull(autoZip);
                diy.downloadFile(autoZip,
                        ResourceUtils.getString(ContextUtils.ensureContext(autoFragment.getContext()), R.string.folder_auto),
                        new AutoDownloadCallback(position, data, autoFragment));
            }
        } else {
            // love select
            FragmentActivity a = autoFragment.getActivity();
            DIYActivity diy = a instanceof DIYActivity ? (DIYActivity) a : null;
            if (diy != null) {
                diy.loadBundledItem(ResourceUtils.getString(ContextUtils.ensureContext(autoFragment.getContext()), R.string.folder_auto),
                        autoFragment.getString(R.string.diy_love),
                        new AutoItemSelectAction(position, data, autoFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
