/*
 * Four-argument callback for a tapped background category that receives the category data, two
 * indexes and a name string. When the fragment's host is a DIYActivity, it runs DiyAdHelper's ad
 * step first and then hands the same values on to a CollectionDownloadAction.
 */
package com.selrabex.fotoaikeyboard.background;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.facebook.appevents.DiyAdHelper;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

public final class CategoryClickHandler extends Lambda implements Function4 {

    public final BackgroundFragment fragment;

    public CategoryClickHandler(BackgroundFragment backgroundFragment) {
        super(4);
        this.fragment = backgroundFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped in Function4 order: data, first index, second index, name. The
        // first index becomes rowIndex and the second becomes columnIndex.
        BgCollectionResponse.Category.Data data = (BgCollectionResponse.Category.Data) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        String str = (String) obj4;
        Intrinsics.checkNotNullParameter(data, "data");
        FragmentActivity activity = fragment.getActivity();
        // With no activity, or a host of another type, the click does nothing at all.
        DIYActivity dIYActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        if (dIYActivity != null) {
            DiyAdHelper.showAdThenContinue(dIYActivity, new CollectionDownloadAction(fragment, data, str, intValue, intValue2));
        }
        return Unit.INSTANCE;
    }
}
