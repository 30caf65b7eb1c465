/*
 * Detects the system navigation bar on an Activity's default display and measures its height.
 * hasNavigationBar compares the real display metrics, which include system decorations, with the
 * app-usable metrics. isNavigationBarShown compares the real size with the content view width in
 * landscape, or with the visible frame bottom otherwise. getNavigationBarHeight reads the platform
 * dimen for the current orientation and reports it only when both checks pass.
 * getNavigationBarOffset subtracts that height from the real screen height.
 */
package app.vip.room;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

public class ScreenUtil {
    public static boolean hasNavigationBar(Activity activity) {

        boolean hasNavigationBar = false;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        display.getRealMetrics(displayMetrics);
        int heightWithNavigationBar = displayMetrics.heightPixels;
        int widthWithNavigationBar = displayMetrics.widthPixels;


        DisplayMetrics dm = new DisplayMetrics();

        display.getMetrics(dm);
        int heightWithoutNavigationBar = dm.heightPixels;
        int widthWithoutNavigationBar = dm.widthPixels;

        // A positive gap in either dimension counts, so a side bar (width gap) is caught as well
        // as a bottom bar (height gap); real height 2400 against usable 2274 gives a gap of 126,
        // so true.
        if (widthWithNavigationBar - widthWithoutNavigationBar > 0 || heightWithNavigationBar - heightWithoutNavigationBar > 0) {
            hasNavigationBar = true;
        }

        return hasNavigationBar;

    }

    /**
     * Gives the y pixel where the bar begins: a real height of 2400 minus a 126-pixel bar is 2274,
     * and with no shown bar the height is 0 and the full real height comes back.
     */
    public static int getNavigationBarOffset(Activity activity) {
        return getRealScreenHeight(activity) - getNavigationBarHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        final Resources resources = activity.getResources();
        final boolean portrait = isPortrait(activity);

        final String portraitResName = "navigation_bar_height";
        final String landscapeResName = "navigation_bar_height_landscape";

        final String resourceName = portrait
                ? portraitResName
                : landscapeResName;

        // getIdentifier returns 0 when the named resource does not exist, and the resId > 0 check
        // below then turns that into a height of 0.
        final int resId = resources
                .getIdentifier(resourceName, "dimen", "android");

        final int result = (resId > 0
                && hasNavigationBar(activity)
                && isNavigationBarShown(activity)
                ? resources.getDimensionPixelSize(resId) : 0);
        return result;
    }


    public static int getRealScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static boolean isPortrait(final Context context) {
        return context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    public static boolean isNavigationBarShown(Activity activity) {

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();

        Point realSize = new Point();

        display.getRealSize(realSize);

        View decorView = activity.getWindow().getDecorView();

        // In landscape the bar takes width from the content view; otherwise it shortens the visible frame
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {

            View contentView = decorView.findViewById(android.R.id.content);

            // Needs the content view to be laid out; before layout its width is 0, so any nonzero
            // real width reports the bar as shown.
            return realSize.x != contentView.getWidth();

        }

        Rect visibleFrame = new Rect();

        decorView.getWindowVisibleDisplayFrame(visibleFrame);

        return visibleFrame.bottom != realSize.y;
    }

}
