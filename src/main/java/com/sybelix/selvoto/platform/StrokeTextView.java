/*
 * Draws text with an outline and an optional gradient fill by pairing the view with a second
 * OutTextView held in a field, which this class measures, lays out and draws onto its own canvas
 * before drawing itself. Most overridden setters forward the same value to that copy so both
 * produce the same text layout. init() turns the copy's paint into a stroke in the outline colour
 * once both a width and a colour are set. onMeasure keeps the copy's text in step, and onDraw
 * paints the outline first and the fill on top, with a LinearGradient shader when the gradient is
 * enabled. When the press filter is on, pressing tints both paints.
 */
package com.sybelix.selvoto.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class StrokeTextView extends AppCompatTextView {
    public int touchSlop;
    public Context viewContext;
    /**
     * The explicit null initializer runs after the superclass constructor, so setters that
     * constructor calls see null here, which is why the overrides check before forwarding.
     */
    public OutTextView outlineView = null; //textview to store outline
    public Paint gradientPaint;
    public LinearGradient gradient;
    public boolean pressFilterEnabled;
    public boolean gradientEnabled;
    public float strokeWidth = 0; //outline width
    public int orientation;
    public int strokeColor = 0; //outline color
    /**
     * Multiplying by grey darkens each channel to about 70%: a white channel of 255 becomes 255 *
     * 0xb2 / 255 = 178.
     */
    public PorterDuffColorFilter pressedFilter =
            new PorterDuffColorFilter(Color.parseColor("#b2b2b2"), PorterDuff.Mode.MULTIPLY);
    public int startColor;
    public int endColor;
    public int lastWidth = 0;
    public Rect bounds = new Rect();
    /**
     * When false, setText hands the outline copy a plain string, so spans such as colours or sizes
     * affect only the fill.
     */
    public boolean keepSpannable = false;
    /**
     * When non-null, this array replaces the startColor/endColor pair as the gradient's colours.
     */
    public int[] gradientColors;
    /**
     * Null lets LinearGradient space the colours evenly; otherwise its length must match the
     * colour count, or the gradient constructor in onDraw throws.
     */
    public float[] gradientPositions;
    public boolean measured;

    /**
     * The shadow fields are applied to the outline paint only on the gradient path of onDraw, and
     * only when dx or dy is nonzero.
     */
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public float shadowRadius;

    /**
     * The autosize bounds are in pixels and are truncated to int before use; nothing is applied
     * until autoSizeMin is positive.
     */
    public float autoSizeMax;
    public float autoSizeMin;
    public float autoSizeStep;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewContext = context;
        // Built from the same attrs and style so the copy starts with the same XML text, size and
        // other attributes as this view.
        outlineView = new OutTextView(context, attrs, defStyle);
        // Skips loading the bold typeface in the layout editor preview.
        if (!isInEditMode()) {
            setTypeface(BoldTypefaceHolder.Companion.getTypeface());
            outlineView.setTypeface(BoldTypefaceHolder.Companion.getTypeface());
        }
        outlineView.setIncludeFontPadding(false);
        outlineView.setLayoutDirection(getLayoutDirection());
        outlineView.setEllipsize(getEllipsize());
        outlineView.setBackground(null);
        if (autoSizeMin > 0) {
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        outlineView.setTextDirection(getTextDirection());
        // The copy receives this view's padding so its text is placed at the same offsets.
        outlineView.setPaddingRelative(getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        setIncludeFontPadding(false);
        // The stroke paint is only set up once strokeWidth and strokeColor are both nonzero, which
        // the stroke setters supply by calling init() again.
        init();
        setElegantTextHeight(false);
        outlineView.setElegantTextHeight(false);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // With the filter disabled, any colour filters already on the paints are left as they are.
        if (!pressFilterEnabled) {
            return;
        }
        if (pressed) {
            if (outlineView != null) {
                outlineView.getPaint().setColorFilter(pressedFilter);
            }
            getPaint().setColorFilter(pressedFilter);
        } else {
            if (outlineView != null) {
                outlineView.getPaint().setColorFilter(null);
            }
            getPaint().setColorFilter(null);
        }
    }

    public int getTextStrokeColor() {
        return strokeColor;
    }

    public float getTextStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Runs from the constructor and from both stroke setters. A STROKE paint centres its width on
     * the glyph edge, and the fill drawn on top hides the inner half, so a width of 4 shows about
     * 2 px of outline.
     */
    public void init() {
        touchSlop = ViewConfiguration.get(viewContext).getScaledTouchSlop();
        if (strokeWidth > 0 && strokeColor != 0) {
            Paint paint = outlineView.getPaint();
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setTextSize(getTextSize());
            outlineView.setTextColor(strokeColor);
            outlineView.setGravity(getGravity());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline goes first so the fill covers its inner half. A width of 0 or less skips it,
        // even though the paint keeps its stroke style.
        if (strokeWidth > 0) {
            outlineView.draw(canvas);
        }
        if (!gradientEnabled) {
            Paint textPaint = getPaint();
            // Clears only the shader this class installed, so a shader set on the paint by other
            // code survives.
            if (textPaint != null && textPaint.getShader() == gradient) {
                textPaint.setShader(null);
            }
            super.onDraw(canvas);
            return;
        }
        lastWidth = getMeasuredWidth();
        gradientPaint = getPaint();
        // Orientation 1 runs the gradient left to right along the vertical centre; a 200x60 view
        // goes from (0,30) to (200,30). Any other value runs top to bottom along the horizontal
        // centre. Halves use integer division, and REPEAT tiles the colours beyond the ends.
        if (orientation == 1) {
            gradient = new LinearGradient(0, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2, gradientColors == null ? new int[]{startColor, endColor} : gradientColors, gradientPositions, Shader.TileMode.REPEAT);
        } else {
            gradient = new LinearGradient(getMeasuredWidth() / 2, 0, getMeasuredWidth() / 2, getMeasuredHeight(), gradientColors == null ? new int[]{startColor, endColor} : gradientColors, gradientPositions, Shader.TileMode.REPEAT);
        }
        gradientPaint.setShader(gradient);
        if (shadowDx != 0 || shadowDy != 0) {
            // The shadow layer stays on the outline paint afterwards, so later outline draws,
            // including those on the non-gradient path, keep the shadow.
            outlineView.getPaint().setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            outlineView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the copy the same size as this view; onDraw draws it directly onto this view's
        // canvas.
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measured = false;
        // Compares plain string content, so a change that only alters spans does not re-sync the
        // copy.
        CharSequence outlineText = outlineView.getText();
        CharSequence text = getText();
        String outlineStr = outlineText != null ? outlineText.toString() : null;
        String str = text != null ? text.toString() : null;
        if (!TextUtils.equals(outlineStr, str)) {
            outlineView.setText(str);
            postInvalidate();
        }
        // Measured with the same specs so the copy wraps and sizes its lines exactly like this
        // view.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // Redraws on becoming visible so the outline and gradient reflect any changes made
            // while hidden.
            postInvalidate();
        }
    }

    /**
     * Each autosize setter reapplies all three current values to both views. TextViewCompat
     * rejects invalid settings, such as a maximum not above the minimum or a step of 0. If the
     * minimum is set first while the maximum is still 0, that call throws and is only logged, and
     * the later maximum call applies the configuration.
     */
    public void setAutoSizeMax(float size) {
        autoSizeMax = size;
        if (autoSizeMin > 0) {
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setAutoSizeMin(float size) {
        autoSizeMin = size;
        if (autoSizeMin > 0) {
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setAutoSizeStep(float step) {
        autoSizeStep = step;
        if (autoSizeMin > 0) {
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setClickable(boolean value) {
        super.setClickable(value);
        // Clears any pressed state, along with its colour filter, when the view becomes clickable.
        if (value) {
            setPressed(false);
            postInvalidate();
        }
    }

    @Override
    public void setElegantTextHeight(boolean elegantTextHeight) {
        super.setElegantTextHeight(elegantTextHeight);
        if (outlineView != null) {
            outlineView.setElegantTextHeight(elegantTextHeight);
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
        if (outlineView != null) {
            outlineView.setEllipsize(where);
        }
    }

    /**
     * Used only while gradientColors is null; the change takes effect when postInvalidate triggers
     * the next draw.
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
        postInvalidate();
    }

    /**
     * Turning the gradient off makes the next draw remove this class's shader from the paint.
     */
    public void setGradient(boolean set) {
        this.gradientEnabled = set;
        postInvalidate();
    }

    public void setGradientColor(int[] colors) {
        this.gradientColors = colors;
        postInvalidate();
    }

    public void setGradientPositions(float[] positions) {
        this.gradientPositions = positions;
        postInvalidate();
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        if (outlineView != null) {
            outlineView.setGravity(gravity);
        }
    }

    @Override
    public void setIncludeFontPadding(boolean includepad) {
        super.setIncludeFontPadding(includepad);
        if (outlineView != null) {
            outlineView.setIncludeFontPadding(includepad);
        }
    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
        if (outlineView != null) {
            outlineView.setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Also reapplies the layout direction to the copy, since new params can change how the
        // text is mirrored.
        outlineView.setLayoutParams(params);
        outlineView.setLayoutDirection(getLayoutDirection());
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if (outlineView != null) {
            outlineView.setMaxLines(maxlines);
        }
    }

    /**
     * 1 means horizontal; every other value gives a vertical gradient.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        postInvalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (outlineView != null) {
            outlineView.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        if (outlineView != null) {
            outlineView.setPaddingRelative(start, top, end, bottom);
        }
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        postInvalidate();
    }

    /**
     * Calls init() again so the outline paint picks up the new colour once a width is also set.
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
        init();
        postInvalidate();
    }

    /**
     * Calls init() so the new width reaches the stroke paint; setting 0 hides the outline through
     * the check in onDraw.
     */
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        init();
        postInvalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (outlineView != null) {
            // Only SpannableString is flattened; other Spanned types reach the copy with their
            // spans intact.
            if (text instanceof SpannableString && !keepSpannable) {
                text = text.toString();
            }
            outlineView.setText(text, type);
        }
    }

    @Override
    public void setTextDirection(int textDirection) {
        super.setTextDirection(textDirection);
        if (outlineView != null) {
            outlineView.setTextDirection(textDirection);
        }
    }

    @Override
    public void setTextScaleX(float size) {
        super.setTextScaleX(size);
        if (outlineView != null) {
            outlineView.setTextScaleX(size);
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if (outlineView != null) {
            outlineView.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (outlineView != null) {
            outlineView.setTextSize(unit, size);
        }
    }
}
