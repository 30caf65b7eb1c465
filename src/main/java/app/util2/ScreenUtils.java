/*
 * Converts between dp, sp and px with the display density, reads screen size from the default
 * display, and answers layout checks: small screen, aspect ratio, status bar height, cutout and
 * full screen. Some methods get their context from AppContextHolder rather than a parameter.
 * dpToPxApp returns 0 when that context is missing. screenHeightOverride affects only
 * getScreenAspectRatio.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 描述: 屏幕相关的参数计算工具类
 *
 */
public class ScreenUtils {

    /**
     * 0 means unset, and getScreenAspectRatio uses the value only when it is positive.
     */
    public static int screenHeightOverride;

    /**
     * 设置屏幕的高度
     */
    public static void setScreenHeightOverride(int screenHeightOverride){
        ScreenUtils.screenHeightOverride = screenHeightOverride;
    }

    /**
     * dp to px for app
     */
    public static int dpToPxApp(float dp) {
        if(AppContextHolder.getContext() == null){
            return 0;
        }
        float density = AppContextHolder.getContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds positive values half up. For example, 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * dp to px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * px to dp
     */
    public static int pxToDp(Context context, final float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dpToPx: 28 px at density 2.75 is 10.18 + 0.5, which truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp to px
     */
    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale. For example, 14 sp at 3.45 is 48.3 + 0.5,
        // which gives 48 px.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * Returns the height of your screen in pixels
     *
     * @param context the application or activity context
     * @return the height of screen in pixels
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int yPixels;
        WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wM == null)
            return 0;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The metrics follow the current rotation, so width and height swap in landscape.
        wM.getDefaultDisplay().getMetrics(displaymetrics);
        yPixels = displaymetrics.heightPixels;

        return yPixels;
    }

    /**
     * Returns the width of your screen in pixels
     *
     * @param context the application or activity context
     * @return the width of screen in pixels
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        int xPixels;
        WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wM == null)
            return 0;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        wM.getDefaultDisplay().getMetrics(displaymetrics);
        xPixels = displaymetrics.widthPixels;

        return xPixels;
    }

    /**
     * 获取屏幕大小
     */
    public static int[] getScreenSize(Context context) {
        // Stays {0, 0} when the context or WindowManager is missing. Index 0 is width and index 1
        // is height.
        int[] screenSize = new int[2];
        if (context == null) {
            return screenSize;
        }
        WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wM == null)
            return screenSize;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        wM.getDefaultDisplay().getMetrics(displaymetrics);

        screenSize[0] = displaymetrics.widthPixels;
        screenSize[1] = displaymetrics.heightPixels;

        return screenSize;
    }

    /**
     * 判断是否为小屏
     */
    public static boolean isSmallScreen() {

        Context context = AppContextHolder.getContext();

        int phoneHeight = getScreenHeight(context);
        // With a null context both sides are 0 and 0 < 0 is false, so the screen is not small. At
        // density 3 the threshold is 1920 px, so a height of 1800 px counts as small.
        if (phoneHeight < dpToPxApp(640f)) {
            return true;
        }
        return false;
    }

    /**
     * 获取屏幕比例
     */
    public static float getScreenAspectRatio(Context context) {
        // context must be non-null, because this method has no null guard unlike the size getters.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float heightPixels = outMetrics.heightPixels;
        float widthPixels = outMetrics.widthPixels;
        // Height over width, for example 2340 / 1080 ≈ 2.17 in portrait, and below 1 in landscape.
        float ratio = heightPixels / widthPixels;

        // Example: 1600 / 1080 ≈ 1.48 is below the threshold, so with an override of 900 the
        // result is 1600 / 900 ≈ 1.78. A 1920 × 1080 screen gives 1.78 and keeps its own ratio.
        if(ratio < 1.7337 && screenHeightOverride > 0){
            // 比例偏小且设置过屏幕高度时，改用设置的高度计算
            return heightPixels / screenHeightOverride;
        }
        return ratio;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        int height = 0;
        // Looks up the platform dimen by name at runtime. getIdentifier returns 0 when it is
        // absent, and then 0 is returned. AppContextHolder.getContext() must be non-null.
        int resid = AppContextHolder.getContext().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resid > 0) {
            height = AppContextHolder.getContext().getResources().getDimensionPixelSize(resid);

            Logger2.infoWithDefaultTag("状态栏高度。。。。。。。"+height);
        }
        return height;
    }

    /**
     * 是否刘海屏: the activity's window reports a display cutout (API 28+; its view must be attached)
     */
    public static boolean hasNotch(Activity activity) {
        // A null activity or an API level below 28 returns false before any window is touched.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 是否显示状态栏: the window is not full screen
     */
    public static boolean hasStatusBar(Activity activity) {
        // Checks only the window's FLAG_FULLSCREEN bit: 0 means the flag is clear and the method
        // returns true. activity must be non-null.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }
}
