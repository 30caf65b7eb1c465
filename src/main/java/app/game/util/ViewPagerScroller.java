/*
 * Swaps a ViewPager's private scroller by reflection so every page scroll lasts a fixed time, 2000
 * ms by default, whatever duration the pager requests. Call attachToPager once after construction;
 * setDuration only affects scrolls started afterwards.
 */
package app.game.util;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    public int duration = 2000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    /**
     * Depends on the private field name mScroller. If the field is missing or cannot be set, the
     * exception is printed and the pager keeps its own scroller.
     */
    public void attachToPager(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use the configured one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use the configured one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
