/*
 * Decides from a stored per-device config whether density adaptation runs, then measures the
 * activity window and chooses small-screen or large-screen handling. For large screens it derives
 * an adapted width and a target DPI, and it pushes window sizes and a 360 by 640 design size into
 * the ActivityTracker units manager. All state lives in public static fields shared across calls:
 * the last window size and largeScreenApplied detect changes, smallScreenWidth carries the last
 * small-screen width into the next large-screen pass, and two flags limit one-off report events.
 * The config should be loaded through initAdaptConfig or setAdaptConfig first; while it is null
 * every check treats adaptation as enabled.
 */
package analytics;

import tracking.CollectionUtils2;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.DeviceAdaptConfig;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.bannerpager.BannerPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.SessionHub;

import screen.ActivityTracker;

import org.json.JSONObject;

/**
 * 屏幕适配工具类。
 * <p>
 * 负责动态屏幕密度适配、WebView 刷新策略以及相关配置管理。
 */
public class ScreenAdapter {
    /**
     * Serves both as the baseline target DPI and as the design width passed to setDesignSize
     * together with 640.
     */
    private static final int BASE_DENSITY_DPI = 360;
    /**
     * 目标 DPI
     */
    public static int targetDpi;

    /**
     * True when the latest applyScreenAdapt pass took the large-screen branch; a flip in either
     * direction marks the pass as changed.
     */
    public static boolean largeScreenApplied = false;
    /**
     * Starts at 0, so the first pass with a valid window always counts as a size change.
     */
    public static int lastWidthPixels = 0;
    public static int lastHeightPixels = 0;
    /**
     * Window width recorded on the most recent small-screen pass; it stays 0 until such a pass
     * runs and seeds the large-screen width calculation.
     */
    public static int smallScreenWidth = 0;

    /**
     * These flags are set only inside the report completion callbacks, so a large-screen pass
     * sends the event again until one report completes.
     */
    public static boolean largeScreenEventSent = false;
    public static boolean notPhoneEventSent = false;

    /**
     * When this is null, isAdaptEnabled returns true, so adaptation is on by default.
     */
    public static DeviceAdaptConfig adaptConfig;

    /**
     * Written only by applyScreenAdapt; callers reading it before the first pass see false.
     */
    public static boolean isLargeScreen = false;
    /**
     * These four fields are refreshed by isLargeScreenSize only when all measurements are
     * positive, and they feed the report parameters.
     */
    public static int screenWidthDp = 0;
    public static int screenHeightDp = 0;
    public static int widthPixels = 0;
    public static int heightPixels = 0;
    /**
     * Holds the width chosen on a large-screen pass and is reset to 0 on small-screen passes.
     */
    public static int adaptedWidth;

    /**
     * 判断当前设备是否启用屏幕自适应。
     *
     * @return {@code true} 表示需要做屏幕自适应
     */
    public static boolean isAdaptEnabled() {
        // Mode -1 disables adaptation and mode 0 enables it. Mode 1 enables it unless Build.MODEL
        // appears in the model list, and mode 2 enables it only if the model is listed. Any other
        // mode falls through to true. Example: mode 2 with an empty list returns false.
        if (adaptConfig != null) {
            int mode = adaptConfig.getMode();
            if (mode == -1) {
                return false;
            }
            if (mode == 0) {
                return true;
            }
            if (mode == 1) {
                // 默认全量
                List<DeviceAdaptConfig.DeviceModel> models = adaptConfig.getModelList();
                if (CollectionUtils2.isNotEmpty(models)) {
                    for (DeviceAdaptConfig.DeviceModel model : models) {
                        // Matches on exact equality of the configured name with Build.MODEL;
                        // partial names do not match.
                        if (TextUtils.equals(model.getName(), Build.MODEL)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            if (mode == 2) {
                // 默认不全量
                List<DeviceAdaptConfig.DeviceModel> models = adaptConfig.getModelList();
                if (CollectionUtils2.isNotEmpty(models)) {
                    for (DeviceAdaptConfig.DeviceModel model : models) {
                        if (TextUtils.equals(model.getName(), Build.MODEL)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 获取目标 DPI
     */
    public static int getTargetDpi() {
        return targetDpi;
    }

    /**
     * 获取适配宽度与当前屏幕宽度（dp）的缩放比例（用于 View 尺寸适配）
     */
    public static float getScaleRatio(int asFactor) {
        // Applies only when adaptation is on, asFactor exceeds 1 and the units manager is not
        // disabled. The result is the tracker's design width in dp over the current
        // configuration's screenWidthDp, so for example 360 / 400 = 0.9; otherwise the ratio is 1.
        if (isAdaptEnabled() && asFactor > 1 && !ActivityTracker.getInstance().getUnitsManager().isDisabled()) {
            return 1.0F * ActivityTracker.getInstance().getDesignWidthInDp()
                    / app.util2.AppContextHolder.getContext().getResources().getConfiguration().screenWidthDp;
        }
        return 1f;
    }

    public static void initAdaptConfig() {
        // Reads a JSON string stored under "device_adapt_config"; an empty value leaves any
        // previous adaptConfig in place.
        String devicesStr = (String) Sputils.getValue("device_adapt_config", "");
        if (!TextUtils.isEmpty(devicesStr)) {
            adaptConfig = app.util2.JsonUtils.fromJson(devicesStr, DeviceAdaptConfig.class);
        }
    }

    /**
     * 是否是宽屏
     */
    public static boolean isLargeScreen() {
        return isLargeScreen;
    }

    /**
     * 是否处于多窗口模式
     */
    public static boolean isInMultiWindow() {
        if (!isAdaptEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Multi-window state is read from the lobby view's activity, and only on API 24 or
            // higher; older systems always get false.
            return SessionHub.getInstance().getLobbyView().getHostActivity().isInMultiWindowMode();
        }
        return false;
    }

    /**
     * 检测是否需要修改布局
     */
    public static boolean shouldAdaptLayout() {
        if (!isAdaptEnabled()) {
            return false;
        }
        return !ActivityTracker.getInstance().getUnitsManager().isDisabled();
    }

    public static boolean shouldAdaptWindow() {
        if (!isAdaptEnabled()) {
            return false;
        }
        // Unlike shouldAdaptLayout, this also returns true in multi-window mode even when the
        // units manager is disabled.
        return isInMultiWindow() || !ActivityTracker.getInstance().getUnitsManager().isDisabled();
    }

    /**
     * 判断屏幕尺寸是否符合宽屏/平板条件
     */
    public static boolean isLargeScreenSize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int curWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int curHeightPixels = context.getResources().getDisplayMetrics().heightPixels;
        int curWidthDp = configuration.screenWidthDp;
        int curHeightDp = configuration.screenHeightDp;
        // Any non-positive measurement returns false before the cached dp and pixel fields are
        // overwritten.
        if (curWidthDp <= 0 || curHeightDp <= 0 || curWidthPixels <= 0 || curHeightPixels <= 0) {
            return false;
        }

        screenWidthDp = curWidthDp;
        screenHeightDp = curHeightDp;
        widthPixels = curWidthPixels;
        heightPixels = curHeightPixels;

        // Both the dp and the pixel height-to-width ratios must be under 1.7337, and the pixel
        // width must be at least 550. Example: 1200x1920 px gives 1.6 and width 1200, so it counts
        // as large; 1080x2340 gives about 2.17 and does not.
        if (curHeightDp * 1f / (curWidthDp * 1f) < 1.7337 && curHeightPixels * 1f / (curWidthPixels * 1f) < 1.7337) {
            return curWidthPixels >= 550;
        } else {
            // 竖屏
            return false;
        }
    }

    /**
     * 执行屏幕适配（非强制模式），适配状态或尺寸发生变化时返回 true。
     */
    public static boolean shouldRelayout(Activity activity, boolean isOrientationEvent) {
        // Returns true only for code 1; a skipped pass (-1) and an unchanged pass (0) both give
        // false.
        return applyScreenAdapt(false, activity, isOrientationEvent) == 1;
    }

    /**
     * Returns -1 when nothing is applied: adaptation off, a null activity, a forced pass whose
     * real width is at most 500, or a window narrower than 360 or with non-positive height.
     * Otherwise it returns 1 if the size or the large-screen state changed and 0 if neither did.
     */
    public static int applyScreenAdapt(boolean force, Activity curRoomActivity, boolean isOrientationEvent) {
        if (!isAdaptEnabled()) {
            return -1;
        }

        if (curRoomActivity == null) {
            return -1;
        }

        // 方向变化后尺寸改变时，通知 WebView 重新布局
        int oldWebViewScreenWidth = 0;
        int oldWebViewScreenHeight = 0;
        int newWebViewScreenWidth = 0;
        int newWebViewScreenHeight = 0;
        // The stored window size from the previous pass is compared with the current metrics
        // here, before it is overwritten further down; if this check moved later, old and
        // new would always match. A stored value of 0 means no earlier pass and triggers no
        // resize.
        if (isOrientationEvent) {
            oldWebViewScreenWidth = lastWidthPixels;
            newWebViewScreenWidth = curRoomActivity.getResources().getDisplayMetrics().widthPixels;
            oldWebViewScreenHeight = ActivityTracker.getInstance().getScreenHeight();
            newWebViewScreenHeight = curRoomActivity.getResources().getDisplayMetrics().heightPixels;
            if ((oldWebViewScreenWidth > 0 && oldWebViewScreenWidth != newWebViewScreenWidth)
                    || (oldWebViewScreenHeight > 0 && oldWebViewScreenHeight != newWebViewScreenHeight)) {
                // Copied into locals so the Runnable can capture them; only the widths are sent to
                // the page.
                int oldScreenWidth = oldWebViewScreenWidth;
                int newScreenWidth = newWebViewScreenWidth;
                // After a 2000 ms delay on the main thread, calls the room's JavaScript resizeView
                // with JSON such as {"oldScreenWidth":1080,"newScreenWidth":2340}; any exception
                // is only printed.
                util.MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("oldScreenWidth", oldScreenWidth);
                            jsonObject.put("newScreenWidth", newScreenWidth);
                            String json = jsonObject.toString();
                            SessionHub.getInstance().getRoomManager().callJs("resizeView(" + json + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000L);
                // Clears the ViewResourceManager cache at once rather than after the delay.
                ViewResourceManager.getInstance().clear();
            }

        }

        boolean isChanged = false;
        int[] windowSize = new int[2];
        windowSize[0] = curRoomActivity.getResources().getDisplayMetrics().widthPixels;
        windowSize[1] = curRoomActivity.getResources().getDisplayMetrics().heightPixels;

        // Filled only in forced mode; otherwise both entries stay 0, and those zeros are what the
        // tracker receives as the real screen size.
        int[] screenSize = new int[2];
        if (force) {
            // 强制模式下读取真实屏幕尺寸，宽度不超过 500 时不做适配
            int[] realSize = util.DensityUtils.getRealScreenSize(app.util2.AppContextHolder.getContext());
            screenSize[0] = realSize[0];
            screenSize[1] = realSize[1];
            if (screenSize[0] <= 500) {
                return -1;
            }
        }

        util.Logger.i("onAdaptScreenBefore", "windowSize" + windowSize[0] + "," + windowSize[1]);
        // This check follows the forced real-size check, so a forced pass on a narrow real screen
        // returns before anything is logged.
        if (windowSize[0] < 360 || windowSize[1] <= 0) {
            // 窗口过窄或高度异常，不做处理
            return -1;
        }

        // 检查尺寸是否变化
        if (lastWidthPixels != windowSize[0] || lastHeightPixels != windowSize[1]) {
            // Stored at once, so a second call with the same window reports no size change.
            isChanged = true;
            lastWidthPixels = windowSize[0];
            lastHeightPixels = windowSize[1];
        }

        //宽屏平板适配
        if (isLargeScreenSize(curRoomActivity)) {
            isLargeScreen = true;
            // The first large-screen pass, or the first one after a small-screen pass, counts as a
            // change even if the pixel size stayed the same.
            if (!largeScreenApplied) {
                isChanged = true;
                largeScreenApplied = true;
            }

            // 上报宽屏
            if (!largeScreenEventSent) {
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put("wDp", String.valueOf(screenWidthDp));
                    params.put("hDp", String.valueOf(screenHeightDp));
                    params.put("w", String.valueOf(widthPixels));
                    params.put("h", String.valueOf(heightPixels));
                    params.put("model", Build.MODEL);
                    params.put("version", String.valueOf(android.os.Build.VERSION.SDK_INT));
                    EventReporter.reportLogEventWithCallback("LargeScreen", params, new EventReporter.ReportCallback() {
                        @Override
                        public void onComplete() {
                            largeScreenEventSent = true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            int newWidth = 1080;
            try {
                // Phones move to resource level 2 only when height over width is at least 0.7 and
                // the width exceeds 1080 (for example 1200x1920 gives 1.6); non-phones always get
                // level 2. Errors here are only printed.
                if (util.DeviceUtil.isPhone()) {
                    double k = windowSize[1];
                    if (k / windowSize[0] >= 0.7f && windowSize[0] > 1080) {
                        SessionHub.getInstance().getLobbyView().setResourceLevel(2);
                    }
                } else {
                    SessionHub.getInstance().getLobbyView().setResourceLevel(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            util.Logger.i("onAdaptScreenBefore", "isLargeScreen");
            util.Logger.i("onAdaptScreenBefore", "宽屏-竖屏");

            // Starts from the last small-screen width and falls back to the window width capped at
            // 1080. For example, with no small-screen pass and a 1200 px window the start is 1080.
            int sourceWidth = smallScreenWidth;
            if (sourceWidth <= 0) {
                // 未记录小屏宽度时取窗口宽度，最大 1080
                sourceWidth = windowSize[0];
                if (sourceWidth >= 1080) {
                    sourceWidth = 1080;
                }
            }

            // On phones the width is raised to at least 720. A remembered small-screen width
            // larger than the current window is replaced by the window width clamped to 720
            // through 1080: remembered 1080 in a 900 px window gives 900, and remembered 1440 in a
            // 1200 px window gives 1080.
            if (util.DeviceUtil.isPhone()) {
                if (sourceWidth < 720) {
                    sourceWidth = 720;
                } else {
                    if (sourceWidth == smallScreenWidth) {
                        // 小屏宽度大于当前窗口宽度时，按当前宽度取值并限制在 720～1080
                        if (sourceWidth > windowSize[0]) {
                            int width = windowSize[0];
                            if (width <= 1080 && width >= 720) {
                                sourceWidth = width;
                            } else if (width < 720) {
                                sourceWidth = 720;
                            } else {
                                sourceWidth = 1080;
                            }
                        }
                    }
                }
                newWidth = sourceWidth;
            } else {
                // On other devices the width is capped at the shorter side divided by 1.7 and
                // floored at 500. Example: 2560x1600 gives 1600 / 1.7 = 941, below 1080, so 941;
                // 1280x800 gives 470, which is then raised to 500.
                float minSide = Math.min((float) windowSize[0], (float) windowSize[1]);
                int adapterW = (int) (minSide / 1.7f);
                util.Logger.d("适配的宽度。。。。。" + adapterW + "    " + minSide);
                if (adapterW < sourceWidth) {
                    sourceWidth = adapterW;
                }
                if (sourceWidth < 500) {
                    sourceWidth = 500;
                }
                newWidth = sourceWidth;
                if (!notPhoneEventSent) {
                    try {
                        Map<String, String> params = new HashMap<>();
                        params.put("wDp", String.valueOf(screenWidthDp));
                        params.put("hDp", String.valueOf(screenHeightDp));
                        params.put("w", String.valueOf(widthPixels));
                        params.put("h", String.valueOf(heightPixels));
                        params.put("adaptW", String.valueOf(newWidth));
                        params.put("model", Build.MODEL);
                        params.put("version", String.valueOf(android.os.Build.VERSION.SDK_INT));
                        EventReporter.reportLogEventWithCallback("LargeScreenNotPhone", params, new EventReporter.ReportCallback() {
                            @Override
                            public void onComplete() {
                                notPhoneEventSent = true;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // When the adapted width is narrower than the window, targetDpi scales 360 by window
            // over adapted width. Example: 360 * 2560 / 941 = 979.4, truncated to 979. Otherwise
            // it stays 360.
            adaptedWidth = newWidth;
            util.DensityUtils.setAdaptWidth(adaptedWidth);
            if (adaptedWidth < windowSize[0]) {
                targetDpi = (int) (BASE_DENSITY_DPI * ((float) windowSize[0] / adaptedWidth));
            } else {
                targetDpi = BASE_DENSITY_DPI;
            }
            // 设计尺寸为 360 * 640
            ActivityTracker.getInstance()
                    .setScreenWidth(adaptedWidth)
                    .setScreenHeight(windowSize[1])
                    .setRealScreenWidth(screenSize[0])
                    .setRealScreenHeight(screenSize[1])
                    .getUnitsManager().setSupportDp(true)
                    .setSupportSp(true)
                    .setDesignSize(BASE_DENSITY_DPI, 640);
        } else {
            // 适配小屏
            isLargeScreen = false;
            // Small screens get no adapted width, and passing 0 to setAdaptWidth signals that.
            adaptedWidth = 0;
            if (largeScreenApplied) {
                isChanged = true;
                largeScreenApplied = false;
            }
            // Remembered so that a later large-screen pass, for example after a window resize, can
            // start from this width.
            smallScreenWidth = windowSize[0];

            util.DensityUtils.setAdaptWidth(adaptedWidth);

            if (util.DeviceUtil.isPhone()) {
                try {
                    // Only phones are set back to resource level 1; other devices keep whatever
                    // level they had.
                    SessionHub.getInstance().getLobbyView().setResourceLevel(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            targetDpi = BASE_DENSITY_DPI;
            util.Logger.i("onAdaptScreenBefore", "小屏-竖屏");
            ActivityTracker.getInstance()
                    .setScreenWidth(windowSize[0])
                    .setScreenHeight(windowSize[1])
                    .setRealScreenWidth(screenSize[0])
                    .setRealScreenHeight(screenSize[1])
                    .getUnitsManager().setSupportDp(true)
                    .setSupportSp(true)
                    .setDesignSize(BASE_DENSITY_DPI, 640);
        }
        if (isChanged) {
            // 尺寸或宽屏状态变化时，重新获取当前 Activity 的资源
            SessionHub.getInstance().getLobbyView().getHostActivity().getResources();
        }
        return isChanged ? 1 : 0;
    }

    /**
     * 将弹窗设置为全屏显示
     */
    public static void configDialogWithCreate(AppCompatDialog dialog) {
        if (!isAdaptEnabled()) {
            return;
        }
        // A null dialog, or a state where neither multi-window nor the units manager calls for
        // window adaptation, leaves the window untouched.
        if (!shouldAdaptWindow() || dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretches the dialog window to match its parent in both directions and centres it.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
        }
    }

    public static void setAdaptConfig(DeviceAdaptConfig deviceAdaptConfig) {
        adaptConfig = deviceAdaptConfig;
    }

    public static void adaptBannerHeight(BannerPager pager, int screenAspectRatio) {
        if (isAdaptEnabled()) {
            // Scales the screen width in pixels by getScaleRatio and truncates the result; for
            // example 1080 * 0.9 = 972 is passed as the item width. Nothing is set on the pager
            // when adaptation is off.
            int density = (int) (util.DensityUtils.getScreenWidth(app.util2.AppContextHolder.getContext())
                    * getScaleRatio(screenAspectRatio));
            pager.setBannerHighByItemWight(density);
        }
    }
}
