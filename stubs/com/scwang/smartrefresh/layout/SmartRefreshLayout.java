// Replacement of SmartRefreshLayout 1.1 (SmartRefreshLayout), written from the project's calls: a layout around one content
// view with a header above it and a footer below it. Pulling the content down past the header's height and letting go
// refreshes (OnRefreshListener); pulling it up past the footer, or scrolling the content to its end, loads more
// (OnLoadMoreListener). finishRefresh/finishLoadMore close the header or footer again.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int REBOUND_DURATION = 300;

    private RefreshInternal mRefreshHeader;
    private RefreshInternal mRefreshFooter;
    private View mRefreshContent;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mSpinner;
    private int mHeaderInitHeight;
    private int mFooterInitHeight;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mFooterNoMoreData = false;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mTouchY;
    private int mTouchSpinner;
    private boolean mIsBeingDragged;
    private ValueAnimator mReboundAnimator;
    /**
     * Headers and footers get a kernel that only hands back this layout; the library's kernel also
     * lets them move the spinner and change the state.
     */
    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (60 * density);
        setClipToPadding(false);
    }

    // ---- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshContent != null) {
            watchContentScroll(mRefreshContent);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A layout built in code (its child added with addView) takes that child as its content here.
        if (mRefreshContent == null && getChildCount() > 0) {
            mRefreshContent = getChildAt(0);
            watchContentScroll(mRefreshContent);
        }
        if (mRefreshHeader == null) {
            // When none was given, the progress-bar view below is added; the library instead
            // builds its default header and footer through creators that can be replaced with
            // setDefaultRefreshHeaderCreator and setDefaultRefreshFooterCreator.
            setRefreshHeader(new DefaultRefreshView(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new DefaultRefreshView(getContext()));
        }
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    /** Loads more when the content is scrolled to its end. */
    private void watchContentScroll(View content) {
        content.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mEnableAutoLoadMore && mEnableLoadMore && !mFooterNoMoreData && mState == RefreshState.None
                    && mRefreshFooter != null && !v.canScrollVertically(1) && v.canScrollVertically(-1)) {
                setStateLoading();
            }
        });
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        setInternal(mRefreshHeader, header);
        mRefreshHeader = header;
        mHeaderInitHeight = 0;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        setInternal(mRefreshFooter, footer);
        mRefreshFooter = footer;
        mFooterInitHeight = 0;
        return this;
    }

    private void setInternal(RefreshInternal old, RefreshInternal internal) {
        if (old != null) {
            removeView(old.getView());
        }
        View view = internal.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (internal.getSpinnerStyle() == SpinnerStyle.FixedFront) {
            super.addView(view, getChildCount(), lp);
        } else {
            super.addView(view, 0, lp);
        }
        if (mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
        requestLayout();
    }

    @Override
    public RefreshLayout setRefreshContent(@NonNull View content) {
        if (mRefreshContent != null) {
            removeView(mRefreshContent);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshContent = content;
        watchContentScroll(content);
        return this;
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int contentHeight = 0;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            measureChild(mRefreshContent, widthMeasureSpec, heightMeasureSpec);
            contentHeight = mRefreshContent.getMeasuredHeight();
        }
        mHeaderHeight = measureInternal(mRefreshHeader, width - padH, mHeaderHeight, true);
        mFooterHeight = measureInternal(mRefreshFooter, width - padH, mFooterHeight, false);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + padV;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && mRefreshContent != null) {
            width = mRefreshContent.getMeasuredWidth() + padH;
        }
        setMeasuredDimension(width, height);
    }

    private int measureInternal(RefreshInternal internal, int width, int defHeight, boolean header) {
        if (internal == null) {
            return defHeight;
        }
        View view = internal.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        int height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : defHeight;
        if (height != (header ? mHeaderInitHeight : mFooterInitHeight)) {
            if (header) {
                mHeaderInitHeight = height;
            } else {
                mFooterInitHeight = height;
            }
            // The maximum drag height passed on is fixed at twice the height, where the library
            // derives it from a settable max drag rate.
            internal.onInitialized(mKernel, height, height * 2);
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingRight();
        int contentBottom = top;
        if (mRefreshContent != null) {
            int contentTop = top + mSpinner;
            contentBottom = contentTop + mRefreshContent.getMeasuredHeight();
            mRefreshContent.layout(left, contentTop, left + mRefreshContent.getMeasuredWidth(), contentBottom);
        }
        // Header and footer always move with the content's offset, whatever their SpinnerStyle;
        // here the style only decides whether the view is added in front of or behind the others,
        // while the library keeps FixedBehind views still and stretches Scale views.
        if (mRefreshHeader != null) {
            View view = mRefreshHeader.getView();
            int headerTop = top + mSpinner - mHeaderHeight;
            view.layout(left, headerTop, width, headerTop + mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            View view = mRefreshFooter.getView();
            int footerTop = contentBottom;
            view.layout(left, footerTop, width, footerTop + mFooterHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // ---- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                // A pull is noticed only by intercepting touches while the content cannot scroll
                // further that way; this layout does not implement nested scrolling, unlike the
                // library's, which also follows drags handed up by a nested-scrolling child.
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop && canStartDrag(dy)) {
                    mIsBeingDragged = true;
                    mTouchY = ev.getY();
                    mTouchSpinner = mSpinner;
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    private boolean canStartDrag(float dy) {
        if (mRefreshContent == null || mState.isOpening()) {
            return false;
        }
        if (dy > 0) {
            return mEnableRefresh && mRefreshHeader != null && !mRefreshContent.canScrollVertically(-1);
        }
        return mEnableLoadMore && !mFooterNoMoreData && mRefreshFooter != null && !mRefreshContent.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mIsBeingDragged;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    return false;
                }
                // The offset follows the finger at a flat half rate with no limit, unlike the
                // library, which damps the pull more the further it goes past the header height
                // and stops at the maximum drag height. Example: a 300 px pull gives a 150 px
                // offset here.
                int spinner = mTouchSpinner + (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                if (spinner > 0 && !mEnableRefresh) {
                    spinner = 0;
                } else if (spinner < 0 && (!mEnableLoadMore || mFooterNoMoreData)) {
                    spinner = 0;
                }
                moveSpinner(spinner, true);
                if (spinner > 0) {
                    setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsBeingDragged) {
                    return false;
                }
                mIsBeingDragged = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    setStateRefreshing(true);
                } else if (mState == RefreshState.ReleaseToLoad) {
                    setStateLoading();
                } else {
                    if (mState == RefreshState.PullDownToRefresh) {
                        setState(RefreshState.PullDownCanceled);
                    } else if (mState == RefreshState.PullUpToLoad) {
                        setState(RefreshState.PullUpCanceled);
                    }
                    animSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return mIsBeingDragged;
        }
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 2);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            mRefreshFooter.onMoving(isDragging, -spinner / (float) mFooterHeight, -spinner, mFooterHeight, mFooterHeight * 2);
        }
        requestLayout();
    }

    private void animSpinner(int to, int duration, Runnable end) {
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        if (mSpinner == to) {
            mReboundAnimator = null;
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mReboundAnimator == animation) {
                    mReboundAnimator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mReboundAnimator = animator;
        animator.start();
    }

    // ---- states

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null && (state.isHeader() || oldState.isHeader() || state == RefreshState.None)) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null && (state.isFooter() || oldState.isFooter() || state == RefreshState.None)) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    private void setStateRefreshing(boolean notify) {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 2);
        }
        animSpinner(mHeaderHeight, REBOUND_DURATION, () -> {
            setState(RefreshState.Refreshing);
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
            }
            if (notify && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    private void setStateLoading() {
        setState(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, mFooterHeight * 2);
        }
        animSpinner(-mFooterHeight, REBOUND_DURATION, () -> {
            setState(RefreshState.Loading);
            if (mRefreshFooter != null) {
                mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    // ---- RefreshLayout

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** A load-more listener switches loading more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header closes with no wait here; the library's no-argument finishRefresh waits until
        // the header has been open for a short minimum time.
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** After delayed ms, shows the header's finished state for as long as it asks, then closes it. */
    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing || mRefreshHeader == null) {
                return;
            }
            int finishDelay = mRefreshHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None)), Math.max(finishDelay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, no minimum open time is kept here, unlike the library.
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading || mRefreshFooter == null) {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                return;
            }
            int finishDelay = mRefreshFooter.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            if (noMoreData) {
                setNoMoreData(true);
            }
            postDelayed(() -> animSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None)), Math.max(finishDelay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mSpinner != 0) {
            animSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
        }
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, REBOUND_DURATION, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, REBOUND_DURATION, 1f, false);
    }

    /** Opens the header as if pulled, then refreshes; animationOnly opens it without calling the listener. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullDownToRefresh);
            animSpinner((int) (mHeaderHeight * dragRate), Math.max(duration, 0), () -> {
                setState(RefreshState.ReleaseToRefresh);
                setStateRefreshing(!animationOnly);
            });
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        setStateLoading();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
            mReboundAnimator = null;
        }
    }

    /** The header or footer used when the layout has none: a spinning progress bar. */
    private static class DefaultRefreshView extends FrameLayout implements RefreshHeader, RefreshFooter {
        private final ProgressBar progressBar;

        DefaultRefreshView(Context context) {
            super(context);
            int size = (int) (28 * context.getResources().getDisplayMetrics().density);
            progressBar = new ProgressBar(context);
            addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (60 * context.getResources().getDisplayMetrics().density)));
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
        }

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            return 0;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        /**
         * The layout here never calls onHorizontalDrag, whatever this returns; the library
         * forwards sideways finger movement to headers that support it.
         */
        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            progressBar.setVisibility(newState == RefreshState.RefreshFinish || newState == RefreshState.LoadFinish
                    ? INVISIBLE : VISIBLE);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            progressBar.setVisibility(noMoreData ? GONE : VISIBLE);
            return true;
        }
    }
}
