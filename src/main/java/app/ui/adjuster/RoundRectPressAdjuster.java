/*
 * Draws a filled rounded rectangle behind a SuperTextView's content while it is pressed, and can
 * swap the text color during the press. Touch events set the pressed flag and request a redraw;
 * adjust paints the shape only while the flag is true. The text color at the first touch down is
 * saved and restored on up or cancel, so later changes to the normal color are not picked up.
 */
package app.ui.adjuster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.coorchice.library.SuperTextView;
import com.coorchice.library.SuperTextView.Adjuster;

public class RoundRectPressAdjuster extends Adjuster {
    /**
     * Path and rect are created on the first pressed draw and reused afterwards.
     */
    public Path path;
    public RectF rect;
    public Paint paint;
    /**
     * Fill color for the pressed shape; a change shows on the next draw.
     */
    public int fillColor;

    /**
     * 按下时的文本颜色，-99 表示未设置
     * {@link #normalTextColor}
     * <p>
     * 第一次按下时会自动获取当前文本颜色作为 {@link #normalTextColor}，
     * 抬起或取消时恢复为该颜色
     * <p>
     * Text color while pressed, -99 means not set.
     * The current text color is saved into {@link #normalTextColor} on the first touch down
     * and restored on touch up / cancel.
     */
    public int pressedTextColor = -99;
    /**
     * Saved once, at the first touch down, and not refreshed afterwards.
     */
    public int normalTextColor = -99;
    public boolean pressed = false;

    public RoundRectPressAdjuster(int fillColor) {
        this.fillColor = fillColor;
        // Runs adjust at the library's BEFORE_DRAWABLE stage of drawing.
        setOpportunity(Opportunity.BEFORE_DRAWABLE);
        // The paint must exist before adjust runs, since adjust uses it without a null check.
        initPaint();
    }

    /**
     * The paint's fill color
     */
    public Adjuster setFillColor(int fillColor) {
        // The view is not redrawn here; the new color appears on the next draw.
        this.fillColor = fillColor;
        return this;
    }

    /**
     * The text color when pressing
     */
    public Adjuster setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
        return this;
    }

    @Override
    public void adjust(SuperTextView superTextView, Canvas canvas) {
        // When not pressed nothing is drawn, so the view looks as usual.
        if (pressed) {
            if (path == null) {
                path = new Path();
            } else {
                path.reset();
            }
            if (rect == null) {
                rect = new RectF();
            } else {
                rect.setEmpty();
            }

            // Insetting by the stroke width keeps the fill inside the border; a 100x40 view with
            // stroke 2 gets a rect from (2,2) to (98,38).
            float strokeWidth = superTextView.getStrokeWidth();
            rect.set(strokeWidth, strokeWidth, superTextView.getWidth() - strokeWidth,
                    superTextView.getHeight() - strokeWidth
            );
            // Corner radii come from the view, so the fill follows its rounded outline.
            path.addRoundRect(rect, superTextView.getCorners(), Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouch(SuperTextView superTextView, MotionEvent event) {
        // Other actions such as MOVE change nothing but are still consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Restores only when a color was saved at an earlier down; the comparison skips a
                // redundant setTextColor.
                if (normalTextColor != -99) {
                    if (superTextView.getCurrentTextColor() != normalTextColor) {
                        superTextView.setTextColor(normalTextColor);
                    }
                }
                // update pressed status and redraw. pressed -> false
                pressed = false;
                // postInvalidate can be called from any thread and leads to adjust running on the
                // next draw.
                superTextView.postInvalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Capture happens only once, so a color set elsewhere later is not saved.
                if (normalTextColor == -99) {
                    normalTextColor = superTextView.getCurrentTextColor();
                }
                // With no pressed color set, the text color is left as is during the press.
                if (pressedTextColor != -99) {
                    if (superTextView.getCurrentTextColor() != pressedTextColor) {
                        superTextView.setTextColor(pressedTextColor);
                    }
                }
                // update pressed status and redraw. pressed -> true
                pressed = true;
                superTextView.postInvalidate();
                break;
        }
        // consume the event
        return true;
    }

    /**
     * Init the {@link Paint}
     */
    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        // Resetting clears earlier settings, so repeated calls start from a fresh paint.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }
}
