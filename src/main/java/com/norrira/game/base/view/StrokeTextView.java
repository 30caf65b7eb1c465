/*
 * Draws text with a solid outline by pairing this view with a second view, outlineTextView, that
 * holds the same text and is drawn first with a stroke-style paint, so this view's fill lands on
 * top of it. Many text and layout setters are overridden to forward the same value to the outline
 * view, and onMeasure and onLayout give it the same measure specs and bounds, so both lay the text
 * out the same way. The fill can also use a linear gradient rebuilt on every gradient draw, a
 * shadow drawn through the outline view, a gray multiply filter while pressed, and uniform
 * auto-sizing applied to both views with one configuration. The constructor reads all of these
 * from XML attributes and must create the outline view before init() runs, because init()
 * configures its paint.
 */
package com.norrira.game.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import app.font.AppFonts;

import com.norrira.games.base.R;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Second view whose paint is set to STROKE style by init(); onDraw draws it onto this view's
     * canvas before the fill. Field initializers run only after the superclass constructor
     * returns, so overrides that the superclass constructor calls see null here, which is why most
     * forwarding setters check it.
     */
    protected OutTextView outlineTextView = null;
    public static final int ORIENTATION_VERTICAL=0;//线性渐变为竖直方向
    public static final int ORIENTATION_HORIZONTAL=1;//线性渐变为水平方向
    private int mSlop;
    /**
     * Stroke is configured only when this is above zero and mStrokeColor is non-zero; onDraw draws
     * the outline only when this is above zero.
     */
    private float mStrokeWidth = 0;
    private int mStrokeColor = 0;
    /**
     * Holds this view's own paint, fetched again on every gradient draw.
     */
    private Paint mPaint;
    /**
     * Last gradient built by onDraw; kept so the non-gradient path can remove it by identity and
     * leave any other shader on the paint alone.
     */
    private LinearGradient mLinearGradient;
    /**
     * A multiply filter darkens every channel by the same gray factor, so fill and outline dim
     * together while pressed.
     */
    private PorterDuffColorFilter mGrayColorFilter = new PorterDuffColorFilter(Color.parseColor("#b2b2b2"), PorterDuff.Mode.MULTIPLY);
    private boolean hasRelayout;
    private Context mContext;
    /**
     * Shadow values are used only in gradient mode, and only when shadowDx or shadowDy is
     * non-zero; a radius alone does not trigger the shadow.
     */
    private int shadowColor;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;
    private int orientation;
    private boolean needPressStatus;
    private boolean isGradient;
    /**
     * Auto-size bounds in pixels; nothing is applied to either view until autoSizeMin is positive,
     * and the values are cut to int, so 12.7 becomes 12.
     */
    private float autoSizeMax;
    private float autoSizeMin;
    private float autoSizeStep;
    /**
     * Two-stop gradient colors, both white when the attributes are absent, used only while
     * gradientColor is null.
     */
    private int startColor,endColor;

    /**
     * When non-null, replaces startColor and endColor as the gradient's color list.
     */
    private int[] gradientColor;
    /**
     * Passed straight to LinearGradient, which spaces the colors evenly when this is null and
     * throws IllegalArgumentException when its length differs from the color count.
     */
    private float[] gradientPositions;

    private int mViewWidth = 0;
    private Rect mTextBound = new Rect();

    /**
     * When false, setText hands the outline view a plain string so spans such as color spans do
     * not change the stroke.
     */
    private boolean enableStrokeSpan = false;



    public StrokeTextView(Context context) {
        this(context, null);
    }

    /**
     * Only acts when need_press_status was set in XML; the filter goes on both paints so outline
     * and fill change together, and is cleared when the press ends.
     */
    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);

        if (!needPressStatus) return;

        if (pressed) {
            if (outlineTextView != null) {
                outlineTextView.getPaint().setColorFilter(mGrayColorFilter);
            }
            getPaint().setColorFilter(mGrayColorFilter);
        } else {
            if (outlineTextView != null) {
                outlineTextView.getPaint().setColorFilter(null);
            }
            getPaint().setColorFilter(null);
        }
    }

    /**
     * Affects only later setText calls; text already in the outline view is not changed.
     */
    public void enableStrokeSpan(boolean value) {
        enableStrokeSpan = value;
    }

    public int getTextStrokeColor() {
        return mStrokeColor;
    }

    public float getTextStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Configures the outline paint for stroking and copies the current text size, stroke color and
     * gravity into the outline view. The early return leaves whatever stroke settings the outline
     * paint already had, so calling setStrokeWidth(0) or setStrokeColor(0) does not reset them.
     */
    public void init() {
        mSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        if (mStrokeWidth <= 0 || mStrokeColor == 0) return;
        Paint paint = outlineTextView.getPaint();
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(getTextSize());
        outlineTextView.setTextColor(mStrokeColor);
        outlineTextView.setGravity(getGravity());
    }

    /**
     * The outline is drawn first and the fill second, so the fill covers the inner half of the
     * stroke and only the outer half shows.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制空心
        if (mStrokeWidth > 0) {
            outlineTextView.draw(canvas);
        }
        // Without a gradient, a gradient left on the paint by an earlier gradient draw is removed,
        // so turning the gradient off takes effect on the next frame.
        if (!isGradient) {
            Paint paint = getPaint();
            if (paint != null && paint.getShader() == mLinearGradient) {
                paint.setShader(null);
            }
            super.onDraw(canvas);
            return;
        }


        mViewWidth = getMeasuredWidth();
        // 绘制文字
        mPaint = getPaint();

        // A new gradient is built from the measured size on every draw. Horizontal runs along the
        // middle row from x = 0 to the width, so on a 200 px wide view two colors blend from x = 0
        // to x = 200; REPEAT tiles it beyond those ends.
        if (orientation == ORIENTATION_HORIZONTAL) {
            int[] colors = gradientColor == null ? new int[]{startColor, endColor} : gradientColor;

            mLinearGradient = new LinearGradient(0, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2, colors, gradientPositions, Shader.TileMode.REPEAT);
            //设置渐变色
        } else {
            int[] colors = gradientColor == null ? new int[]{startColor, endColor} : gradientColor;
            mLinearGradient = new LinearGradient(getMeasuredWidth() / 2, 0, getMeasuredWidth() / 2, getMeasuredHeight(), colors, gradientPositions, Shader.TileMode.REPEAT);
        }
        mPaint.setShader(mLinearGradient);
        // The outline view is drawn a second time with the shadow layer, whatever the stroke
        // width; the shadow layer stays set on the outline paint after this draw.
        if (shadowDx != 0 || shadowDy != 0) {
            outlineTextView.getPaint().setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            outlineTextView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    /**
     * The outline view is not a child, so it is laid out by hand with this view's bounds; that
     * gives it the same width and height, so its text wraps and aligns the same as this view's.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    /**
     * The text is compared as plain strings, so spans alone never count as a difference, and any
     * difference is fixed by copying this view's text without spans. The outline view is then
     * measured with the same specs so its layout matches.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        hasRelayout = false;
        String sString = null;
        CharSequence siString = outlineTextView.getText();
        CharSequence sourceString = this.getText();

        if (siString != null) {
            sString = siString.toString();
        }

        String sString1 = null;
        if (sourceString != null) {
            sString1 = sourceString.toString();
        }

        if (!TextUtils.equals(sString, sString1)) {
            outlineTextView.setText(sString1);
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Redraws when the window becomes visible, so gradient and outline are drawn with the current
     * state.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            postInvalidate();
        }
    }

    public void setAutoSizeMax(float autoSizeMax) {
        this.autoSizeMax = autoSizeMax;
        if (this.autoSizeMin <= 0) {
            return;
        }
        // Each setter reapplies the whole config to both views so they pick the same size. A
        // partial config, such as a minimum above the maximum before setAutoSizeMax runs, is rejected by
        // TextView; the exception is swallowed and a later complete call succeeds.
        try {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineTextView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A zero or negative minimum returns without applying anything and does not turn off
     * auto-sizing that was set before.
     */
    public void setAutoSizeMin(float autoSizeMin) {
        this.autoSizeMin = autoSizeMin;
        if (this.autoSizeMin <= 0) {
            return;
        }
        try {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineTextView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAutoSizeStep(float autoSizeStep) {
        this.autoSizeStep = autoSizeStep;
        if (this.autoSizeMin <= 0) {
            return;
        }
        try {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineTextView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the pressed state here goes through dispatchSetPressed, which also removes the gray
     * filter when press status is enabled.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (clickable) {
            setPressed(false);
            postInvalidate();
        }
    }

    @Override
    public void setElegantTextHeight(boolean elegant) {
        super.setElegantTextHeight(elegant);
        if(outlineTextView!=null)
            outlineTextView.setElegantTextHeight(elegant);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
        if(outlineTextView!=null)
            outlineTextView.setEllipsize(where);
    }
    /**
     * Shows only in gradient mode while gradientColor is null; the gradient is rebuilt on the next
     * draw.
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
        postInvalidate();
    }

    /**
     * Only a flag change; the shader is built or removed in onDraw.
     */
    public void setGradient(boolean gradient) {
        isGradient = gradient;
        postInvalidate();
    }

    public void setGradientColor(int[] gradientColor) {
        this.gradientColor = gradientColor;
        postInvalidate();
    }

    public void setGradientPositions(float[] gradientPositions) {
        this.gradientPositions = gradientPositions;
        postInvalidate();
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        if(outlineTextView!=null)
            outlineTextView.setGravity(gravity);
    }
    @Override
    public void setIncludeFontPadding(boolean includepad) {
        super.setIncludeFontPadding(includepad);
        if(outlineTextView!=null)
            outlineTextView.setIncludeFontPadding(includepad);
    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
        if(outlineTextView!=null)
            outlineTextView.setLayoutDirection(layoutDirection);
    }

    /**
     * Unlike the other forwarding setters this one has no null check, and it also copies the
     * current layout direction to the outline view.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
        outlineTextView.setLayoutDirection(getLayoutDirection());
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if(outlineTextView!=null)
            outlineTextView.setMaxLines(maxlines);
    }

    /**
     * Only ORIENTATION_HORIZONTAL selects a horizontal gradient; every other value draws
     * vertically.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        postInvalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if(outlineTextView!=null)
            outlineTextView.setPadding(left, top, right, bottom );
    }
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end,  bottom);
        if(outlineTextView!=null)
            outlineTextView.setPaddingRelative(start, top, end, bottom);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        postInvalidate();
    }

    /**
     * Reapplies the stroke setup through init(); zero turns off the setup in init() but not the
     * stroke already on the outline paint.
     */
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        init();
        postInvalidate();
    }

    /**
     * Reapplies the stroke setup through init(), which also copies the current text size and
     * gravity.
     */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        init();
        postInvalidate();
    }

    /**
     * Only a SpannableString is flattened; other spanned types such as SpannedString or
     * SpannableStringBuilder reach the outline view with their spans.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (outlineTextView != null) {
            CharSequence c = text;
            if (text instanceof SpannableString && !enableStrokeSpan)
                c = text.toString();
            outlineTextView.setText(c, type);
        }
    }
    @Override
    public void setTextDirection(int textDirection) {
        super.setTextDirection(textDirection);
        if(outlineTextView!=null)
            outlineTextView.setTextDirection(textDirection);
    }
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if(outlineTextView!=null)
            outlineTextView.setTextSize( unit, size);
    }
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if(outlineTextView!=null)
            outlineTextView.setTextSize(size);
    }


    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each color attribute is resolved first as a resource reference and otherwise as a literal
     * color. Stroke, start and end default to white, so any positive stroke_width enables the
     * outline without a stroke_color; shadow defaults to transparent.
     */
    @SuppressLint("RestrictedApi")
    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        int resourceId = ta.getResourceId(R.styleable.StrokeTextView_stroke_color, 0);
        if (resourceId != 0) {
            mStrokeColor = context.getResources().getColor(resourceId);
        } else {
            mStrokeColor = ta.getColor(R.styleable.StrokeTextView_stroke_color, Color.WHITE);
        }

        resourceId = ta.getResourceId(R.styleable.StrokeTextView_start_color, 0);
        if (resourceId != 0) {
            startColor = context.getResources().getColor(resourceId);
        } else {
            startColor = ta.getColor(R.styleable.StrokeTextView_start_color, Color.WHITE);
        }

        resourceId = ta.getResourceId(R.styleable.StrokeTextView_end_color, 0);
        if (resourceId != 0) {
            endColor = context.getResources().getColor(resourceId);
        } else {
            endColor = ta.getColor(R.styleable.StrokeTextView_end_color, Color.WHITE);
        }


        resourceId = ta.getResourceId(R.styleable.StrokeTextView_shadowColor, 0);
        if (resourceId != 0) {
            shadowColor = context.getResources().getColor(resourceId);
        } else {
            shadowColor = ta.getColor(R.styleable.StrokeTextView_shadowColor, Color.TRANSPARENT);
        }
        shadowDx = ta.getFloat(R.styleable.StrokeTextView_shadowDx, 0);
        shadowDy = ta.getFloat(R.styleable.StrokeTextView_shadowDy, 0);
        shadowRadius = ta.getFloat(R.styleable.StrokeTextView_shadowRadius, 0);
        orientation = ta.getInteger(R.styleable.StrokeTextView_gradient_orientation, 0);
        needPressStatus = ta.getBoolean(R.styleable.StrokeTextView_need_press_status, false);
        isGradient = ta.getBoolean(R.styleable.StrokeTextView_gradient, false);
        mStrokeWidth = ta.getDimension(R.styleable.StrokeTextView_stroke_width, 0);

        autoSizeMax = ta.getDimensionPixelSize(R.styleable.StrokeTextView_strokeAutoSizeMaxTextSize, 0);
        autoSizeMin = ta.getDimensionPixelSize(R.styleable.StrokeTextView_strokeAutoSizeMinTextSize, 0);
        // Step granularity defaults to 1 px when the attribute is absent.
        autoSizeStep = ta.getDimensionPixelSize(R.styleable.StrokeTextView_strokeAutoSizeStepGranularity, 1);

        // The outline view is built with the same attributes and style, so it starts with the same
        // text, size and TextView settings; the calls below then override some of them.
        outlineTextView = new OutTextView(context, attrs, defStyle);
        // The app's bold typeface is skipped in the layout editor preview, where isInEditMode() is
        // true.
        if (!isInEditMode()) {
            setTypeface(AppFonts.boldTypeface);
            outlineTextView.setTypeface(AppFonts.boldTypeface);
        }
        outlineTextView.setIncludeFontPadding(false);
        outlineTextView.setLayoutDirection(getLayoutDirection());
        outlineTextView.setEllipsize(getEllipsize());
        outlineTextView.setBackground(null);
        // Both views get the same auto-size configuration so they settle on the same text size;
        // with no positive minimum neither view is auto-sized.
        if (autoSizeMin > 0) {
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(outlineTextView, (int) autoSizeMin, (int) autoSizeMax, (int) autoSizeStep, TypedValue.COMPLEX_UNIT_PX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        outlineTextView.setTextDirection(getTextDirection());
        outlineTextView.setPaddingRelative(getPaddingStart(),getPaddingTop(),getPaddingEnd(),getPaddingBottom());
        setIncludeFontPadding(false);
        ta.recycle();
        // Must run after the outline view exists, since init() dereferences it when a stroke is
        // configured.
        init();

        // Called after the outline view exists, so the override already forwards it; the extra
        // call on the outline view sets the same value again.
        setElegantTextHeight(false);
        outlineTextView.setElegantTextHeight(false);

    }


}
