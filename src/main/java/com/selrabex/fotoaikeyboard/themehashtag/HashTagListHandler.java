/*
 * Builds the horizontal hashtag strip from the list of tags the screen receives. It creates a
 * fresh hashtag adapter wired to HashTagDataHandler and finds the tag whose id matches the id
 * passed in the launching intent. It marks that tag as selected, attaches the adapter through a
 * new horizontal LinearLayoutManager, and smooth-scrolls to it. A null or empty list hides the
 * content layout instead.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeHashTagAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.widget.HashtagScrollListener;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class HashTagListHandler extends Lambda implements Function1 {
    public final ThemesHashtagActivity hostActivity;

    public HashTagListHandler(ThemesHashtagActivity themesHashtagActivity) {
        super(1);
        this.hostActivity = themesHashtagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = (ArrayList) obj;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        // The activity's adapter field is replaced on every call, even when the list turns out to
        // be empty and the adapter is never attached.
        themesHashtagActivity.hashTagAdapter = new ThemeHashTagAdapter(themesHashtagActivity, new HashTagDataHandler(themesHashtagActivity));
        if (arrayList != null && !arrayList.isEmpty()) {
            // The id list is built parallel to the tag list: a null entry contributes a null id,
            // so positions in both lists line up. The capacity equals the list's size.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ThemeHashTagResponse.ThemeHashTagData themeHashTagData = (ThemeHashTagResponse.ThemeHashTagData) it.next();
                arrayList2.add(themeHashTagData != null ? themeHashTagData.getId() : null);
            }
            String stringExtra = themesHashtagActivity.getIntent().getStringExtra(ResourceUtils.getStringRes(themesHashtagActivity, R.string.key_selected_id));
            // A missing intent extra is searched as "". indexOf gives -1 when no id matches; for
            // example, the extra "b" with ids [a, b, c] gives 1.
            int indexOf = arrayList2.indexOf(stringExtra == null ? "" : stringExtra);
            ThemeHashTagAdapter themeHashTagAdapter = themesHashtagActivity.hashTagAdapter;
            if (themeHashTagAdapter != null) {
                themeHashTagAdapter.items = arrayList;
                // The previously selected row is redrawn before the position changes, so it loses
                // its highlight, then the new row is redrawn as selected.
                themeHashTagAdapter.notifyItemChanged(themeHashTagAdapter.selectedPosition);
                themeHashTagAdapter.selectedPosition = indexOf;
                themeHashTagAdapter.notifyItemChanged(indexOf);
            }
            // Assigned to the activity field before it is used here and again by the scroll below.
            themesHashtagActivity.layoutManager = new LinearLayoutManager(themesHashtagActivity, RecyclerView.HORIZONTAL, false);
            ThemeDetailsHolder themeDetailsHolder = themesHashtagActivity.binding;
            if (themeDetailsHolder != null && (recyclerView = (RecyclerView) themeDetailsHolder.listLayout) != null) {
                recyclerView.setLayoutManager(themesHashtagActivity.layoutManager);
                recyclerView.setAdapter(themesHashtagActivity.hashTagAdapter);
            }
            // Scroll the hashtag strip to the preselected tag
            try {
                // Any exception from building or starting the scroll is printed and ignored, so
                // the strip stays shown either way.
                HashtagScrollListener hashtagScrollListener = new HashtagScrollListener(themesHashtagActivity);
                hashtagScrollListener.setTargetPosition(indexOf);
                RecyclerView.LayoutManager layoutManager = themesHashtagActivity.layoutManager;
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(hashtagScrollListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no tags, only the content layout is hidden. The new adapter stays unattached.
            ThemeDetailsHolder themeDetailsHolder2 = themesHashtagActivity.binding;
            if (themeDetailsHolder2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) themeDetailsHolder2.contentLayout;
                if (constraintLayout != null) {
                    ViewUtils.hideView(constraintLayout);
                }
            }
        }
        return unit;
    }
}
