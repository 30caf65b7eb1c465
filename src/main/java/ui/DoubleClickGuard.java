/*
 * Click listener that drops a repeat click on the same view within a minimum delay and passes
 * every other click to onNoDoubleClick.
 */
package ui;

import android.view.View;

import java.util.Calendar;

public abstract class DoubleClickGuard implements View.OnClickListener {
    /** 最后一次点击的控件 */
    private View lastView;
    /** 最后一次点击的时间 */
    private long lastClickTime = 0;
    private long minClickDelayTime;
    /**
     * Default delay in milliseconds. It is read at construction, so init affects only guards built
     * afterwards.
     */
    public static int initDefaultMinClickDelayTime = 700;

    /**
     * @return the initDefaultMinClickDelayTime
     */
    public static int getInitDefaultMinClickDelayTime() {
        return initDefaultMinClickDelayTime;
    }

    public DoubleClickGuard() {
        this(getInitDefaultMinClickDelayTime());
    }

    public DoubleClickGuard(long minClickDelayTime) {
        this.minClickDelayTime = minClickDelayTime;
    }

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // Only a same-view click within the delay is dropped, and a dropped click leaves
        // lastClickTime unchanged. With 700 ms and a click at 1000, a click at 1600 is dropped and
        // one at 1701 passes.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        /** 判断是否为重复点击 */
        if (lastView == v
                && (currentTime - lastClickTime) <= minClickDelayTime) {
            return;
        } else {
            lastView = v;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }

    }

    /**
     * @param initDefaultMinClickDelayTime
     *            the initDefaultMinClickDelayTime to set
     */
    public static void init(int initDefaultMinClickDelayTime) {
        DoubleClickGuard.initDefaultMinClickDelayTime = initDefaultMinClickDelayTime;
    }


}
