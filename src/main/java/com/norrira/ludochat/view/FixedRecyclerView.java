/*
 * Extends RecyclerView with an optional size cap and with touch handling that decides, per
 * gesture, whether the parent may intercept. The constructors build a GestureDetector first and,
 * when attributes are given, read maxWidth and maxHeight from the RoomMaxHeightRecyclerView
 * styleable. dispatchTouchEvent feeds every event to that detector before normal dispatch, and
 * onMeasure turns a positive cap into an AT_MOST spec. setMaxWidth changes the width cap at
 * runtime, while the height cap only comes from XML.
 */
package com.norrira.ludochat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger2;

import com.norrira.ludochat.R;

public class FixedRecyclerView extends RecyclerView {
    private int mMaxWidth;
    private int mMaxHeight;

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoomMaxHeightRecyclerView);
        // The current field value, still 0 here, is the default when the attribute is absent;
        // match_parent or wrap_content yield negative values, which onMeasure treats as no cap.
        mMaxWidth = a.getLayoutDimension(R.styleable.RoomMaxHeightRecyclerView_maxWidth, mMaxWidth);
        mMaxHeight = a.getLayoutDimension(R.styleable.RoomMaxHeightRecyclerView_maxHeight, mMaxHeight);
        // Recycling hands the TypedArray back, so it must come after both reads.
        a.recycle();
    }

    /** Caps the measured width at maxWidth px from the next layout on; 0 or less lifts the cap. */
    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        requestLayout();
    }

    private GestureDetector gestureDetector;

    private void initHelper() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each gesture starts by blocking parent interception, so the parent cannot take
                // the stream before the direction is known; returning false leaves touch handling
                // to normal dispatch.
                getParent().requestDisallowInterceptTouchEvent(true);


                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                //这里要判断是Y轴还是X轴，这里的x，y代表滚动距离，不是坐标。
                if (Math.abs(e2.getRawX() - e1.getRawX()) > Math.abs(e2.getRawY() - e1.getRawY())) {
                    //横向滑动时允许父布局拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    Logger2.info("onScroll", "x = " + (e2.getRawX() - e1.getRawX()) + "    y = " + (e2.getRawY() - e1.getRawY()) + "横滑");
                } else {
                    //否则禁止父布局拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    Logger2.info("onScroll", "x = " + (e2.getRawX() - e1.getRawX()) + "    y = " + (e2.getRawY() - e1.getRawY()) + "竖滑");
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A fling keeps the parent from intercepting, whatever direction earlier scrolling
                // took.
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    public FixedRecyclerView(@NonNull Context context) {
        super(context);
        initHelper();
    }

    public FixedRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
        initAttrs(context, attrs);
    }

    public FixedRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
        initAttrs(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The detector sees every event before RecyclerView handles it, and its result is ignored
        // so the view's own handling is unchanged.
        gestureDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int width;
        int height;
        // AT_MOST replaces the parent's mode, capped by the parent's size when it gives one. For example, a 300px cap under an EXACTLY
        // 500px spec measures at most 300px.
        if (mMaxWidth > 0) {
            // Under UNSPECIFIED there is no parent size to compare, so the cap itself is the
            // limit: a 300px cap measures at most 300px.
            width = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                    ? mMaxWidth : Math.min(mMaxWidth, MeasureSpec.getSize(widthSpec)), MeasureSpec.AT_MOST);
        } else {
            width = widthSpec;
        }
        if (mMaxHeight > 0) {
            // Height follows the same rules as width, using the cap read from XML.
            height = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                    ? mMaxHeight : Math.min(mMaxHeight, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST);
        } else {
            height = heightSpec;
        }
        super.onMeasure(width, height);
    }


}
