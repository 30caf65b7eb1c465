/*
 * Drives nested scrolling for one content view inside a scroll container. setFixedViews attaches
 * to the scrollable views found inside the content and, when fixed views are given, wraps the
 * content in a FrameLayout that overlays them. onTouch picks the view under the finger as scroll
 * target and gives that point to the shared TouchState, which answers the canScroll checks.
 * startScroll hands this handler out as an animator listener, so onAnimationUpdate can scroll the
 * target step by step, while translateHeaders moves headers, footers, content and fixed views by
 * the pull distance.
 */
package app.scroll.handler;

import themeServiceState.IgnoredView;
import themeServiceState.ScrollableView;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;

import scroll.ScrollChecker;
import scroll.ScrollContainer;
import scroll.ScrollingDelegate;
import scrollcallback.ScrollCallback;
import scrollutil.ScrollAttacher;
import scrollutil.ScrollUtils;

public class NestedScrollHandler implements ScrollingDelegate, ScrollCallback, ValueAnimator.AnimatorUpdateListener {
    /**
     * View returned by getView; starts as the constructor's view and becomes the wrapping
     * FrameLayout once setFixedViews adds fixed views.
     */
    public View wrapperView;
    /**
     * View that touch searches and animated scrolls act on; reassigned by wrapScrollParents and
     * onTouch.
     */
    public View scrollTarget;
    public View contentView;

    /**
     * Last animated value applied, so each update scrolls only by the change since the previous
     * one.
     */
    public int scrollOffset = 0;
    public boolean upEnabled = true;
    public boolean downEnabled = true;

    public TouchState touchState = new TouchState();
    public View fixedTopView;
    public View fixedBottomView;

    @Override
    public void setScrollEnabled(boolean up, boolean down) {
        this.upEnabled = up;
        this.downEnabled = down;
    }

    @Override
    public boolean canScrollUp() {
        // The pairing is crossed: canScrollUp asks touchState.canScrollDown of the wrapper, and
        // canScrollDown asks canScrollUp.
        return upEnabled && touchState.canScrollDown(wrapperView);
    }

    public NestedScrollHandler(@NonNull View scrollTarget) {
        this.scrollTarget = this.contentView = this.wrapperView = scrollTarget;
    }

    @Override
    public void setScrollChecker(ScrollChecker checker) {
        // A TouchState replaces the current one, dropping its stored touch point and enabled flag;
        // any other checker becomes the delegate and then answers both checks.
        if (checker instanceof TouchState) {
            touchState = (TouchState) checker;
        } else {
            touchState.delegate = checker;
        }
    }

    @Override
    public void setDispatchTouch(boolean enabled) {
        // Only the non-delegate canScrollUp path in TouchState reads this flag.
        touchState.enabled = enabled;
    }

    @Override
    public void onTouch(MotionEvent event) {
        PointF touchPoint = new PointF(event.getX(), event.getY());
        touchPoint.offset(-wrapperView.getLeft(), -wrapperView.getTop());
        // While the target is still the wrapper no search is done, so a handler without inner
        // scrollable views keeps scrolling the wrapper.
        if (scrollTarget != wrapperView) {
            scrollTarget = findTouchedChild(wrapperView, touchPoint, scrollTarget);
        }
        // A null point makes TouchState judge the whole view instead of the touch location.
        if (scrollTarget == wrapperView) {
            touchState.touchPoint = null;
        } else {
            touchState.touchPoint = touchPoint;
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener startScroll(int offset) {
        // A negative offset needs the target to scroll in direction 1 and a positive one in
        // direction -1; null means no listener is attached.
        if (scrollTarget == null || offset == 0 ||
                (offset < 0 && !ScrollUtils.canScroll(scrollTarget, 1))
                || (offset > 0 && !ScrollUtils.canScroll(scrollTarget, -1))
                ) {
            return null;
        } else {
            this.scrollOffset = offset;
            return this;
        }
    }

    @Override
    public void setFixedViews(ScrollContainer scrollContainer, View top, View bottom) {
        // Runs even without fixed views, so inner scrollable views are attached and the scroll
        // target found in every case.
        wrapScrollParents(wrapperView, scrollContainer);
        if (top == null && bottom == null) {
            return;
        }
        this.fixedTopView = top;
        this.fixedBottomView = bottom;

        // Wrap the content in a FrameLayout so the fixed views can be laid over it
        ViewGroup contentParent = new FrameLayout(wrapperView.getContext());

        // The FrameLayout takes the wrapper's index in the container layout so sibling order is
        // kept.
        int index = scrollContainer.getLayoutHolder().getLayout().indexOfChild(wrapperView);
        scrollContainer.getLayoutHolder().getLayout().removeView(wrapperView);
        contentParent.addView(wrapperView, 0, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup.LayoutParams lp = wrapperView.getLayoutParams();
        scrollContainer.getLayoutHolder().getLayout().addView(contentParent, index, lp);

        // From here getView returns the FrameLayout, while contentView still points at the
        // original view.
        wrapperView = contentParent;
        if (top != null) {
            top.setTag("fixed-top");
            lp = top.getLayoutParams();
            ViewGroup group = (ViewGroup) top.getParent();
            int idx = group.indexOfChild(top);
            group.removeView(top);
            // The placeholder gets the measured height so the original parent keeps its layout
            // while the view floats over the content.
            lp.height = ScrollUtils.measureHeight(top);
            // Keep a placeholder of the same height in the original parent
            group.addView(new Space(wrapperView.getContext()), idx, lp);
            contentParent.addView(top, 1, lp);
        }

        if (bottom != null) {
            bottom.setTag("fixed-bottom");
            lp = bottom.getLayoutParams();
            ViewGroup group = (ViewGroup) bottom.getParent();
            int i = group.indexOfChild(bottom);
            group.removeView(bottom);

            // Params are copied before the height is overwritten, so the overlaid bottom view
            // keeps its own height and sits at the bottom; only the placeholder gets the measured
            // one.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
            lp.height = ScrollUtils.measureHeight(bottom);
            group.addView(new Space(wrapperView.getContext()), i, lp);
            params.gravity = Gravity.BOTTOM;
            // Also inserted at index 1, so when both exist the bottom view lands before the top
            // view and the wrapped content stays first.
            contentParent.addView(bottom, 1, params);
        }
    }

    @Override
    public boolean canScrollDown() {
        return downEnabled && touchState.canScrollUp(wrapperView);
    }

    @Override
    public void translateHeaders(int tranction, int headerId, int footerId) {
        // When a header or footer absorbs the pull, the content is reset to zero instead of
        // moving.
        boolean translated = false;
        if (headerId != -1) {
            View header = contentView.findViewById(headerId);
            if (header != null) {
                // A positive pull moves the header; any other value clears a leftover downward
                // translation.
                if (tranction > 0) {
                    header.setTranslationY(tranction);
                    translated = true;
                } else {
                    if (header.getTranslationY() > 0) {
                        header.setTranslationY(0);
                    }
                }
            }
        }

        if (footerId != -1) {
            View footer = contentView.findViewById(footerId);
            if (footer != null) {
                if (tranction < 0) {
                    footer.setTranslationY(tranction);
                    translated = true;
                } else {
                    if (footer.getTranslationY() < 0) {
                        footer.setTranslationY(0);
                    }
                }
            }
        }

        // Example: tranction 30 with the header found gives header 30, content 0, fixed top 30,
        // fixed bottom 0; tranction -20 with no footer gives content -20 and fixed bottom -20.
        if (!translated) {
            contentView.setTranslationY(tranction);
        } else {
            contentView.setTranslationY(0);
        }

        // Fixed views follow the pull only in their own direction and are clamped at zero the
        // other way.
        if (fixedTopView != null) {
            fixedTopView.setTranslationY(Math.max(0, tranction));
        }

        if (fixedBottomView != null) {
            fixedBottomView.setTranslationY(Math.min(0, tranction));
        }
    }

    @Override
    @NonNull
    public View getView() {
        return wrapperView;
    }

    @Override
    @NonNull
    public View getScrollTarget() {
        return scrollTarget;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newOffset = (Integer) animation.getAnimatedValue();
        try {
            // Example: scrollOffset 100, animated value 60 and scaleY 1 scroll by -40; any
            // fraction is truncated by the int cast.
            float diffYScale = (newOffset - this.scrollOffset) * scrollTarget.getScaleY();
            if (scrollTarget instanceof AbsListView) {
                ScrollUtils.scrollListBy((AbsListView) scrollTarget, (int) diffYScale);
            } else {
                scrollTarget.scrollBy(0, (int) diffYScale);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // Advances even after a failed step, so the next update does not repeat that step's
        // distance.
        this.scrollOffset = newOffset;
    }

    /**
     * The first search may return the start view itself; each later one looks only below the last
     * found view, and only while that view is a ScrollableView and not an IgnoredView.
     */
    public void wrapScrollParents(View contentView, ScrollContainer scrollContainer) {
        boolean forEdit = wrapperView.isInEditMode();
        View last = null;
        while (last == null || (last instanceof ScrollableView && !(last instanceof IgnoredView))) {
            View parent = findScrollableView(contentView, last == null);
            // findScrollableView returns its own argument when nothing matches, so an unchanged
            // result ends the walk.
            if (parent == last) {
                break;
            }
            last = contentView = parent;
            if (!forEdit) {
                ScrollAttacher.attach(contentView, scrollContainer, this);
            }
        }

        // The deepest view found becomes the scroll target; with no scrollable view this is the
        // starting view.
        if (last != null) {
            scrollTarget = last;
        }
    }

    public View findTouchedChild(View root, PointF touchPoint, View defaultView) {
        if (root instanceof ViewGroup && touchPoint != null) {
            ViewGroup group = (ViewGroup) root;
            int count = group.getChildCount();
            PointF localPoint = new PointF();
            child_loop:
            for (int i = count; i > 0; --i) {
                View child = group.getChildAt(i - 1);
                if (ScrollUtils.isTouchInChild(group, child, touchPoint.x, touchPoint.y, localPoint)) {
                    // Pagers and non-scrollable children are searched deeper with the point moved
                    // by localPoint into the child's coordinates, then moved back; a hit on a
                    // plain leaf therefore yields defaultView, not the leaf.
                    if (child instanceof ViewPager || !ScrollUtils.isScrollable(child)) {
                        touchPoint.offset(localPoint.x, localPoint.y);
                        child = findTouchedChild(child, touchPoint, defaultView);
                        touchPoint.offset(-localPoint.x, -localPoint.y);
                        defaultView = child;
                        break child_loop;
                    }
                    defaultView = child;
                    break;
                }
            }
        }
        // With no child hit, a null point or a non-ViewGroup root, the given default comes back.
        return defaultView;
    }

    public View findScrollableView(View contentView, boolean checkSelf) {
        LinkedList<View> list = new LinkedList<>();
        list.add(contentView);
        View scrollableView = null;
        // Breadth-first search for the first scrollable view
        while (list.size() > 0 && scrollableView == null) {
            View target = list.poll();
            if (target == null) {
                continue;
            }
            // With checkSelf false the start view is skipped, so only descendants can match,
            // shallower ones first.
            if ((checkSelf || target != contentView) && ScrollUtils.isScrollable(target)) {
                scrollableView = target;
                break;
            }
            if (target instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) target;
                for (int i = 0; i < group.getChildCount(); i++) {
                    list.add(group.getChildAt(i));
                }
            }
        }
        // Never null for a non-null start; with no match the start view itself is returned.
        if (scrollableView == null) {
            scrollableView = contentView;
        }
        return scrollableView;
    }
}
