/*
 * Answers whether a view can scroll up or down; a set delegate takes over both answers, otherwise
 * ScrollUtils decides from the last touch point, and upward checks also pass the enabled flag.
 */
package app.scroll.handler;

import android.graphics.PointF;
import android.view.View;

import scroll.ScrollChecker;
import scrollutil.ScrollUtils;

public class TouchState implements ScrollChecker {
    public PointF touchPoint;
    public boolean enabled = true;
    public ScrollChecker delegate;

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        }
        return ScrollUtils.canScrollUp(view, touchPoint, enabled);
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        }
        return ScrollUtils.canScrollDown(view, touchPoint);
    }
}
