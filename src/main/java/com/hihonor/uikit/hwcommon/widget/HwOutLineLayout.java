/*
 * A FrameLayout that keeps at most one child. It turns off child and padding clipping on itself
 * and, once attached, on its immediate parent, so content can draw past its bounds. After each
 * child draws normally, a child that implements OutlineDrawer gets a second callback with the
 * canvas moved to its own top-left corner. The unclipped parent is what lets that extra drawing
 * show outside the child.
 */
package com.hihonor.uikit.hwcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HwOutLineLayout extends FrameLayout {

    public interface OutlineDrawer {
        void drawOutline(Canvas canvas);
    }

    public HwOutLineLayout(@NonNull Context context) {
        this(context, null);
    }

    public HwOutLineLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwOutLineLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed to super, so this constructor styles the view the same way as
        // the two-argument one.
        super(context, attrs);
        disableClipping();
    }

    public final void disableClipping() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Only the direct parent changes; ancestors higher up keep their own clipping.
     */
    public final void disableParentClipping(ViewParent parent) {
        if (parent == null) {
            return;
        }

        if (parent instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) parent;
            vg.setClipChildren(false);
            vg.setClipToPadding(false);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads also end here, so any second child is dropped
        // without an exception.
        if (getChildCount() > 0) {
            // do not add view if already have child.
            return;
        }
        super.addView(child, index, params);
    }

    // Children implementing the interface draw on top of themselves, in their own coordinates.
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (canvas == null || child == null) {
            return false;
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child instanceof OutlineDrawer) {
            // The save and restore pair keeps this translation from affecting how the next child
            // is drawn.
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            OutlineDrawer outlineDrawer = (OutlineDrawer) child;
            outlineDrawer.drawOutline(canvas);
            canvas.restore();
        }
        return more;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on attach because getParent() is null until the view joins a hierarchy, and
        // disableParentClipping returns early on null.
        disableParentClipping(this.getParent());
    }
}
