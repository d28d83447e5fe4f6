/*
 * Builds the outer clipboard list, with one row for each non-empty section such as recents, pinned
 * or tips. Each row binds a title and an inner RecyclerView. That inner list gets a
 * ClipboardContentAdapter holding this adapter's shared settings. Clip-row actions flow back
 * through a ClipboardItemForwarder to the panel's itemListener. Rows are counted and picked from
 * the filtered list, so getItemCount and onBindViewHolder must agree on which sections are
 * skipped.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.clipboardcallback.ClipboardItemListener;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardSwipeCallback;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.selrabex.fotoaikeyboard.ui.UiUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import unnamed.ViewInflater;

public final class ClipboardSectionAdapter extends RecyclerView.Adapter {
    /**
     * Passed to each new content adapter at bind time, so a change shows only on rows bound
     * afterwards.
     */
    public boolean checkEnabled;
    public final Context context;
    public final ClipboardItemListener itemListener;
    public final ClipboardViewModel repository;
    public final ResultCallback resultCallback;
    /**
     * Adapter positions index into the non-empty sections of this list, not into the list itself.
     */
    public ArrayList<ClipBoardMainList> sections;
    /**
     * Forwarded to ClipboardContentAdapter; the inner grid built in onBindViewHolder always has
     * two columns, whatever this value is.
     */
    public int spanCount;
    public int textColor;
    /**
     * Stored from the first ClipboardPanel argument; the second one becomes itemListener.
     */
    public final ClipboardPanel clickListener;

    public ClipboardSectionAdapter(Context context, ArrayList<ClipBoardMainList> arrayTitle, ClipboardPanel clipboardPanel, ClipboardPanel clipboardPanel2, ResultCallback adapterCallback, ClipboardViewModel clipboardViewModel, int i, int i2) {
        Intrinsics.checkNotNullParameter(arrayTitle, "arrayTitle");
        this.context = context;
        this.sections = arrayTitle;
        this.clickListener = clipboardPanel;
        this.itemListener = clipboardPanel2;
        this.resultCallback = adapterCallback;
        this.repository = clipboardViewModel;
        this.spanCount = i;
        this.textColor = i2;
    }

    // Counts only the sections that hold at least one clip.
    @Override
    public final int getItemCount() {
        ArrayList<ClipBoardMainList> arrayList = this.sections;
        int i = 0;
        if (!arrayList.isEmpty()) {
            Iterator<ClipBoardMainList> it = arrayList.iterator();
            while (it.hasNext()) {
                // The ++i < 0 test catches int overflow of the counter and throws instead of
                // returning a negative count.
                if (!it.next().getClipList().isEmpty() && ++i < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
        Iterable<ClipBoardMainList> iterable = this.sections;
        // Rebuilds the non-empty subset on every bind; for example, with sections recents (3
        // clips), pinned (0) and tips (2), getItemCount returns 2 and position 1 maps to tips.
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (!((ClipBoardMainList) next).getClipList().isEmpty()) {
                arrayList.add(next);
            }
        }
        Integer flag = ((ClipBoardMainList) arrayList.get(i)).getFlag();
        // The section is looked up again by flag in the full list, so when two sections share a
        // flag the first one wins; if that one is empty, the row is hidden below.
        Iterator<ClipBoardMainList> it = this.sections.iterator();
        ClipBoardMainList clipBoardMainList = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ClipBoardMainList next2 = it.next();
            if (Intrinsics.areEqual(next2.getFlag(), flag)) {
                clipBoardMainList = next2;
                break;
            }
        }
        Collection<ClipboardItem> collection = null;
        if (clipBoardMainList != null) {
            collection = clipBoardMainList.getClipList();
        }
        ThemeItemBinding primaryView = sectionViewHolder.binding;
        // A hidden row still holds a position in the count; only its layout is hidden.
        if (collection == null || collection.isEmpty()) {
            ConstraintLayout constraintLayout = (ConstraintLayout) primaryView.extraView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "linearLayoutMain");
            ViewUtils.hide(constraintLayout);
            return;
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) primaryView.extraView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "linearLayoutMain");
        ViewUtils.show(constraintLayout2);
        // A non-empty section whose flag is null matches itself by flag in the lookup above, then
        // fails at this check.
        Intrinsics.checkNotNull(flag);
        int intValue = flag.intValue();
        Intrinsics.checkNotNull(clipBoardMainList);
        TextView primaryView2 = (AppCompatTextView) primaryView.tabLayout;
        ClipboardSectionAdapter clipboardSectionAdapter = sectionViewHolder.adapter;
        primaryView2.setTextColor(clipboardSectionAdapter.textColor);
        Context context2 = clipboardSectionAdapter.context;
        String str = "";
        // Flag 0 titles the row recents, 1 pinned and 2 tips; any other flag leaves the title
        // string empty, and the hasText check below then decides whether the title is hidden.
        if (intValue == 0) {
            str = ResourceUtils.getString(context2, R.string.const_tag_recents);
        } else if (intValue == 1) {
            str = ResourceUtils.getString(context2, R.string.const_tag_pinned);
        } else if (intValue == 2) {
            str = ResourceUtils.getString(context2, R.string.const_tag_tips);
        }
        if (StringUtils.hasText(str)) {
            primaryView2.setText(str);
        } else {
            Intrinsics.checkNotNullExpressionValue(primaryView2, "tvTitle");
            ViewUtils.hide(primaryView2);
        }
        RecyclerView primaryView3 = (RecyclerView) primaryView.primaryView;
        // A new layout manager, inner adapter and ItemTouchHelper are made each time a row is
        // bound, so whatever a recycled holder showed before is replaced.
        primaryView3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Context context3 = clipboardSectionAdapter.context;
        ArrayList<ClipboardItem> clipList = clipBoardMainList.getClipList();
        boolean z = clipboardSectionAdapter.checkEnabled;
        ClipboardViewModel clipboardViewModel = clipboardSectionAdapter.repository;
        int i3 = clipboardSectionAdapter.spanCount;
        int i4 = clipboardSectionAdapter.textColor;
        ResultCallback adapterCallback = clipboardSectionAdapter.resultCallback;
        // ClipboardItemBinder receives both this adapter and the holder being bound.
        ClipboardItemBinder itemCallback = new ClipboardItemBinder(clipboardSectionAdapter, sectionViewHolder);
        ClipboardContentAdapter clipboardContentAdapter = new ClipboardContentAdapter(context3, clipList, z, clipboardViewModel, i3, i4, adapterCallback, itemCallback);
        // Must be set before any inner switch fires, because ClipboardCheckListener throws while
        // this listener is still null.
        clipboardContentAdapter.listener = new ClipboardItemForwarder(clipboardSectionAdapter);
        ClipboardSwipeCallback clipboardSwipeCallback = new ClipboardSwipeCallback();
        // 12 is the ItemTouchHelper value for LEFT (4) plus RIGHT (8), which allows horizontal
        // swipes, while 0 turns dragging off.
        clipboardSwipeCallback.swipeDirs = 12;
        clipboardSwipeCallback.dragDirs = 0;
        ItemTouchHelper recyclerBinder = new ItemTouchHelper(clipboardSwipeCallback);
        recyclerBinder.attachToRecyclerView(primaryView3);
        primaryView3.setAdapter(clipboardContentAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_clipboard_recent_pinned_list, parent, false);
        // i2 tracks the ID being looked up, so the exception below names whichever required child
        // was not found first.
        int i2 = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) UiUtils.findChildViewById(R.id.recyclerView, view);
        if (recyclerView != null) {
            i2 = R.id.tvTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) UiUtils.findChildViewById(R.id.tvTitle, view);
            if (appCompatTextView != null) {
                // The inflated root layout is passed twice to ThemeItemBinding, along with the two
                // required children.
                return new SectionViewHolder(this, new ThemeItemBinding((ConstraintLayout) view, (ConstraintLayout) view, recyclerView, appCompatTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
