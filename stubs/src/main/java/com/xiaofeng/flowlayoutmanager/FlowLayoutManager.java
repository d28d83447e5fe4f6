// Stand-in for the FlowLayoutManager library's FlowLayoutManager (the library is not served here).
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in rows, left to right, starting a new row when the next item does not fit;
 * each row is aligned by the alignment. Scrolls vertically. Meant for short lists such as tags:
 * every layout pass measures all items and keeps only the visible ones attached.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private int scrollOffset;
    private int contentHeight;

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() { return true; }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int moved = target - scrollOffset;
        scrollOffset = target;
        onLayoutChildren(recycler, state);
        return moved;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int y = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = width(view);
            if (!row.isEmpty() && rowWidth + w > right - left) {
                placeRow(row, rowWidth, y, left, right);
                y += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(view);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, height(view));
        }
        placeRow(row, rowWidth, y, left, right);
        contentHeight = y + rowHeight + scrollOffset + getPaddingBottom();
        boolean unbounded = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (getDecoratedBottom(view) < 0 || (!unbounded && getDecoratedTop(view) > getHeight())) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    private void placeRow(List<View> row, int rowWidth, int top, int left, int right) {
        int x = alignment == Alignment.LEFT ? left
                : alignment == Alignment.RIGHT ? right - rowWidth : left + (right - left - rowWidth) / 2;
        for (View view : row) {
            int w = width(view);
            layoutDecoratedWithMargins(view, x, top, x + w, top + height(view));
            x += w;
        }
    }

    private int width(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }
}
