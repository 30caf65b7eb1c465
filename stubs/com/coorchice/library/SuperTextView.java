// Replacement of SuperTextView (com.coorchice.library), written from the project's calls: a TextView with rounded corners and
// a stroke, whose Adjusters may draw on it (before its text) and react to its touches.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class SuperTextView extends AppCompatTextView {
    private final List<Adjuster> adjusters = new ArrayList<>();
    private float strokeWidth;
    private final float[] corners = new float[8];

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        // The width is only stored and never drawn in this stub, while SuperTextView paints the
        // stroke itself.
        this.strokeWidth = strokeWidth;
        invalidate();
        return this;
    }

    /** The corner radii, two (x, y) per corner, clockwise from top-left. */
    public float[] getCorners() {
        return corners;
    }

    public SuperTextView setCorner(float corner) {
        for (int i = 0; i < corners.length; i++) {
            corners[i] = corner;
        }
        invalidate();
        return this;
    }

    public SuperTextView addAdjuster(Adjuster adjuster) {
        adjusters.add(adjuster);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn between the BEFORE_DRAWABLE and BEFORE_TEXT passes in this stub,
        // whereas SuperTextView paints its own drawable there.
        runAdjusters(canvas, Adjuster.Opportunity.BEFORE_DRAWABLE);
        runAdjusters(canvas, Adjuster.Opportunity.BEFORE_TEXT);
        super.onDraw(canvas);
        runAdjusters(canvas, Adjuster.Opportunity.AT_LAST);
    }

    private void runAdjusters(Canvas canvas, Adjuster.Opportunity opportunity) {
        for (Adjuster adjuster : adjusters) {
            if (adjuster.opportunity == opportunity) {
                adjuster.adjust(this, canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (Adjuster adjuster : adjusters) {
            handled |= adjuster.onTouch(this, event);
        }
        return super.onTouchEvent(event) || handled;
    }

    public abstract static class Adjuster {
        private Opportunity opportunity = Opportunity.BEFORE_TEXT;

        protected abstract void adjust(SuperTextView v, Canvas canvas);

        public boolean onTouch(SuperTextView v, MotionEvent event) {
            return false;
        }

        public Adjuster setOpportunity(Opportunity opportunity) {
            this.opportunity = opportunity;
            return this;
        }

        public enum Opportunity {
            BEFORE_DRAWABLE,
            BEFORE_TEXT,
            AT_LAST
        }
    }
}
