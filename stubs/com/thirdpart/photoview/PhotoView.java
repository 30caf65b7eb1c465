/*
 * Stand-in for the PhotoView library (a renamed copy; the library is not on Maven Central): an
 * ImageView that zooms its picture. A double tap switches between scale 1 and 2 while zoomable;
 * a single tap is reported to the photo tap listener with its place in the photo (0..1 on each
 * axis), or to the outside tap listener when it misses the photo.
 */
package com.thirdpart.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import photoview.OutsidePhotoTapListener;
import photoview.PhotoTapListener;

public class PhotoView extends ImageView {

    private static final float ZOOMED_SCALE = 2.0f;

    private boolean zoomable = true;
    private float scale = 1.0f;
    private PhotoTapListener photoTapListener;
    private OutsidePhotoTapListener outsidePhotoTapListener;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF bounds = getDisplayRect();
                if (bounds != null && bounds.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - bounds.left) / bounds.width(),
                                (e.getY() - bounds.top) / bounds.height());
                    }
                } else if (outsidePhotoTapListener != null) {
                    outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomable) {
                    setScale(scale > 1.0f ? 1.0f : ZOOMED_SCALE, true);
                }
                return true;
            }
        });
    }

    /**
     * The photo's place in this view, as the view shows it, or null with no picture.
     */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        return new RectF(cx + (rect.left - cx) * scale, cy + (rect.top - cy) * scale,
                cx + (rect.right - cx) * scale, cy + (rect.bottom - cy) * scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScale(1.0f, false);
        }
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale, boolean animate) {
        this.scale = scale;
        if (animate) {
            animate().scaleX(scale).scaleY(scale).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }
}
