// Replacement of StackLayoutManager (me.simple.lm), written from the project's calls: lays the items out one after the other
// along its orientation (from the end when reverseLayout is set), each at its measured size and margins, so that items
// with negative margins overlap like a stack; subclasses choose which one is drawn on top.
package me.simple.lm;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StackLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final boolean reverseLayout;

    public StackLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int offset = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (orientation == HORIZONTAL) {
                int left = getPaddingLeft() + offset + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                if (reverseLayout) {
                    left = getWidth() - getPaddingRight() - offset - lp.rightMargin - width;
                }
                layoutDecorated(child, left, top, left + width, top + height);
                offset += lp.leftMargin + width + lp.rightMargin;
            } else {
                int left = getPaddingLeft() + lp.leftMargin;
                int top = getPaddingTop() + offset + lp.topMargin;
                if (reverseLayout) {
                    top = getHeight() - getPaddingBottom() - offset - lp.bottomMargin - height;
                }
                layoutDecorated(child, left, top, left + width, top + height);
                offset += lp.topMargin + height + lp.bottomMargin;
            }
        }
    }
}
