package com.norrira.games.common.view.wheel;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the rows of a WheelView as if they sat on a turning drum. The rows themselves are blank
 * views; drawBackground fills the centre slot first, then each data row is drawn by drawItem at its
 * place on the drum, smaller and fainter the further it has turned from the centre, and drawDivider
 * frames the centre slot.
 * centerItemPosition is the data position of the row nearest the centre.
 */
public abstract class WheelItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Padding rows before the first data row.
     */
    public final int paddingCount;
    /**
     * Degrees of the drum that one row takes.
     */
    public final float itemAngle;
    public final int itemSize;
    public final int gravity;
    public final double radius;
    public int centerItemPosition = RecyclerView.NO_POSITION;

    public WheelItemDecoration(int paddingCount, float itemAngle, int itemSize, int gravity) {
        this.paddingCount = paddingCount;
        this.itemAngle = itemAngle;
        this.itemSize = itemSize;
        this.gravity = gravity;
        this.radius = WheelLayoutUtils.calculateRadius(itemSize, itemAngle);
    }

    /**
     * @param upFlag   the row is in the centre slot
     * @param onRevise the row lies past the centre, below it or to its right
     */
    public abstract void drawItem(Canvas canvas, Rect bounds, int position, int alpha, boolean upFlag, boolean onRevise);

    public abstract void drawDivider(Canvas canvas, Rect bounds, boolean vertical);

    /**
     * Draws the band behind the centre slot, before the rows; nothing by default.
     */
    public void drawBackground(Canvas canvas, Rect bounds, boolean vertical) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean vertical = !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        float center = (vertical ? parent.getHeight() : parent.getWidth()) / 2f;
        int dataCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - paddingCount * 2;

        int half = itemSize / 2;
        Rect centerBounds = vertical
                ? new Rect(0, Math.round(center) - half, parent.getWidth(), Math.round(center) + half)
                : new Rect(Math.round(center) - half, 0, Math.round(center) + half, parent.getHeight());
        drawBackground(canvas, centerBounds, vertical);

        int nearest = RecyclerView.NO_POSITION;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            int position = adapterPosition - paddingCount;
            float childCenter = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            float offset = childCenter - center;
            if (Math.abs(offset) < nearestDistance) {
                nearestDistance = Math.abs(offset);
                nearest = position;
            }
            if (position < 0 || position >= dataCount) {
                continue;
            }
            // One row's length of scrolling turns the drum by itemAngle; a row turned a quarter
            // round or more faces away and is not drawn.
            double angle = Math.toRadians(offset / itemSize * itemAngle);
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            float projectedCenter = (float) (center + radius * Math.sin(angle));
            float projectedHalf = (float) (itemSize * Math.cos(angle) / 2);
            Rect bounds = vertical
                    ? new Rect(0, Math.round(projectedCenter - projectedHalf), parent.getWidth(), Math.round(projectedCenter + projectedHalf))
                    : new Rect(Math.round(projectedCenter - projectedHalf), 0, Math.round(projectedCenter + projectedHalf), parent.getHeight());
            int alpha = (int) (255 * Math.cos(angle));
            drawItem(canvas, bounds, position, alpha, Math.abs(offset) < itemSize / 2f, offset > 0);
        }
        centerItemPosition = nearest;

        drawDivider(canvas, centerBounds, vertical);
    }
}
