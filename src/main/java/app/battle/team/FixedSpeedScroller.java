/*
 * Swaps a ViewPager's internal Scroller for this one by reflection, so every page scroll runs for
 * a fixed duration rather than the length the pager asks for.
 */
package app.battle.team;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/***
 * 修改Scroller的动画速度
 */
public class FixedSpeedScroller extends Scroller {

    public int duration = 2000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void attachToPager(ViewPager viewPager) {
        try {
            // If the private mScroller field is missing or inaccessible, the exception is printed
            // and the pager keeps its own scroller.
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
        // Ignores the requested duration and uses the field, 2000 ms by default; setDuration
        // affects only scrolls started afterwards.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
