/*
 * Puts a 100×100 SeeLogView in a root laid out to the view's screen size and feeds it a down, two
 * moves and an up. It then idles 500 ms so that the snap can finish, and reads the final left edge
 * as getLeft() plus translationX.
 */
package com.norrira.games.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dragged floating view snaps, on release, to the screen edge its left side is nearer. */
@RunWith(RobolectricTestRunner.class)
public class SlideFingerViewTest {

    /**
     * Each event is handed straight to onTouchEvent rather than dispatched through the view tree,
     * and is recycled afterwards.
     */
    private static void touch(SlideFingerView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Builds a fresh activity and view for every call, so the two drags in the test do not affect
     * each other. The movement that counts is dx, taken after the move from x 50 to 70.
     */
    private static SeeLogView dragBy(float dx) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        SeeLogView view = new SeeLogView(activity, null);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // measure(0, 0) and a layout to the full screen size give the view real bounds before it
        // is touched.
        root.measure(0, 0);
        root.layout(0, 0, view.getScreenWidth(), view.getScreenHeight());
        shadowOf(Looper.getMainLooper()).idle();

        touch(view, MotionEvent.ACTION_DOWN, 50, 200);
        // The move that first passes the touch slop only starts the drag; later moves carry it.
        touch(view, MotionEvent.ACTION_MOVE, 70, 200);
        touch(view, MotionEvent.ACTION_MOVE, 70 + dx, 200);
        touch(view, MotionEvent.ACTION_UP, 70 + dx, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return view;
    }

    @Test
    public void releaseSnapsToTheNearerEdge() {
        // After 180 px the left side is nearer the right edge, so it should end at screen width
        // minus the view's width. After 40 px it is nearer the left edge and should end at 0. Both
        // checks allow 0.5 px.
        SeeLogView right = dragBy(180);
        int end = right.getScreenWidth() - right.getMeasuredWidth();
        assertEquals(end, right.getLeft() + right.getTranslationX(), 0.5f);

        SeeLogView left = dragBy(40);
        assertEquals(0f, left.getLeft() + left.getTranslationX(), 0.5f);
    }
}
