/*
 * Stand-in for the guide-view library (not served by a registry): the layer a GuideView adds. It
 * dims its area, leaves the target's bounds (plus padding; rectangle with rounded corners or
 * circle) clear, and lays each piece out on its anchor side of the target.
 */
package com.common.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MaskView extends ViewGroup {
    private final GuideBuilder builder;
    private final ViewGroup host;
    private final List<AssetFileReader> components = new ArrayList<>();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF target = new RectF();

    MaskView(Context context, GuideBuilder builder, ViewGroup host) {
        super(context);
        this.builder = builder;
        this.host = host;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int color = builder.highlightColorRes != 0 ? ContextCompat.getColor(context, builder.highlightColorRes) : Color.BLACK;
        dimPaint.setColor(color);
        dimPaint.setAlpha(builder.alpha);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void addComponent(AssetFileReader component, View view) {
        components.add(component);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void updateTarget() {
        Rect r = new Rect();
        builder.targetView.getGlobalVisibleRect(r);
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        r.offset(-origin[0], -origin[1]);
        int p = builder.highlightPadding;
        target.set(r.left - p, r.top - p, r.right + p, r.bottom + p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        updateTarget();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            AssetFileReader c = components.get(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int fit = c.getFitPosition();
            int xOffset = c.getXOffset();
            if (builder.mirrored) {
                fit = fit == AssetFileReader.FIT_START ? AssetFileReader.FIT_END
                        : fit == AssetFileReader.FIT_END ? AssetFileReader.FIT_START : fit;
                xOffset = -xOffset;
            }
            float x;
            float y;
            switch (c.getAnchor()) {
                case AssetFileReader.ANCHOR_LEFT:
                case AssetFileReader.ANCHOR_RIGHT:
                    x = c.getAnchor() == AssetFileReader.ANCHOR_LEFT ? target.left - w : target.right;
                    y = fit == AssetFileReader.FIT_START ? target.top
                            : fit == AssetFileReader.FIT_END ? target.bottom - h : target.centerY() - h / 2f;
                    break;
                default:
                    x = fit == AssetFileReader.FIT_START ? target.left
                            : fit == AssetFileReader.FIT_END ? target.right - w : target.centerX() - w / 2f;
                    y = c.getAnchor() == AssetFileReader.ANCHOR_TOP ? target.top - h
                            : c.getAnchor() == AssetFileReader.ANCHOR_BOTTOM ? target.bottom : target.centerY() - h / 2f;
                    break;
            }
            int left = (int) x + xOffset;
            int top = (int) y + c.getYOffset();
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (builder.highlightStyle == 1) {
            canvas.drawCircle(target.centerX(), target.centerY(), Math.max(target.width(), target.height()) / 2f, clearPaint);
        } else {
            canvas.drawRoundRect(target, builder.highlightCorner, builder.highlightCorner, clearPaint);
        }
    }
}
