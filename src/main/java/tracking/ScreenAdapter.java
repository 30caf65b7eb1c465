/*
 * Decides from a cached adaptation config whether screen adaptation applies to this device. If it
 * does, adaptScreen measures the activity window, classifies it as large or not, picks a target
 * layout width and derives an integer scale factor against a 360-wide design. The results go into
 * ScreenState, a preference config flag and public static fields. Large-screen detection also
 * sends analytics events until a send completes. The other methods read that shared state to size
 * banners, compute a column layout scale and stretch dialog windows. Until a config is loaded or
 * set, adaptation counts as enabled.
 */
package tracking;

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

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import org.json.JSONObject;

import screen.ScreenState;

/**
 * 屏幕适配工具类
 */
public class ScreenAdapter {
    /**
     * Null until loadAdaptConfig or setAdaptConfig supplies one. While null, isAdaptEnabled
     * returns true.
     */
    public static DeviceAdaptConfig adaptConfig;

    /**
     * Window size in pixels seen by the previous adaptScreen pass. Both start at 0, so the first
     * pass always counts as a change.
     */
    public static int lastWindowWidth,lastWindowHeight;
    /**
     * Set on each adaptScreen pass from the large-screen test. isLargeScreen reads it.
     */
    public static boolean largeScreen;
    /**
     * Tracks the last large/not-large result. A flip either way makes adaptScreen return 1.
     */
    public static boolean largeScreenFirstSeen;
    /**
     * Last positive measurements taken by isLargeScreenDevice, reused as the analytics report
     * values.
     */
    public static int screenWidthDp, screenHeightDp;
    public static int screenWidthPx, screenHeightPx;
    /**
     * Stays 0 until adaptScreen runs. After that it is 360 when no scaling is needed, and larger
     * when the window is wider than the adapted width.
     */
    public static int scaleFactor;
    /**
     * Set to the window width on each non-large pass. A later large pass prefers it as the target
     * width.
     */
    public static int fixedAdaptWidth = 0;
    /**
     * The adapted width chosen on a large pass, reset to 0 on a non-large pass.
     */
    public static int adaptedWidthDp = 0;

    /**
     * Each flag is set only inside its report's completion callback. Until that runs, every large
     * pass reports again.
     */
    public static boolean largeScreenNotPhoneSent  = false;
    public static boolean largeScreenSent = false;

    /**
     * 加载适配配置
     */
    public static void loadAdaptConfig() {
        // The config is cached as a JSON string under the device_adapt_config preference key.
        String cacheStr = (String) Sputils.getValue("device_adapt_config","");
        if (!TextUtils.isEmpty(cacheStr)) {
            // An empty cache leaves the current adaptConfig as it was, including a value set
            // earlier through setAdaptConfig.
            adaptConfig = JsonUtils.fromJson(cacheStr, DeviceAdaptConfig.class);
        }
    }

    /**
     * 是否已开启适配
     * mode: -1 关闭，0 开启，1 排除列表中的机型，2 仅列表中的机型
     * @return
     */
    public static boolean isAdaptEnabled() {
        // A null config or any mode other than -1, 0, 1 or 2 enables adaptation.
        if (adaptConfig != null) {
            int mode = adaptConfig.getMode();
            if (mode == -1) {
                return false;
            } else if (mode == 0) {
                return true;
            } else if (mode == 1) {
                // Mode 1 is a deny list. For example, with the list [A, B], model B is disabled
                // and any other model is enabled, as is every model when the list is empty.
                List<DeviceAdaptConfig.DeviceModel> modelList = adaptConfig.getModelList();
                if (CollectionUtils2.isNotEmpty(modelList)) {
                    for (DeviceAdaptConfig.DeviceModel deviceModel : modelList) {
                        // TextUtils.equals compares exact, case-sensitive names and tolerates null
                        // names.
                        if (TextUtils.equals(deviceModel.getName(), Build.MODEL)) return false;
                    }
                }
                return true;
            } else if (mode == 2) {
                // Mode 2 is an allow list, so an empty or null list disables adaptation for every
                // model.
                List<DeviceAdaptConfig.DeviceModel> modelList = adaptConfig.getModelList();
                if (CollectionUtils2.isNotEmpty(modelList)) {
                    for (DeviceAdaptConfig.DeviceModel deviceModel : modelList) {
                        if (TextUtils.equals(deviceModel.getName(), Build.MODEL)) return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 获取缩放因子
     */
    public static int getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Layout scale: window width divided by the configuration's screen width in dp.
     * Only applies with more than one column and when not in full-screen mode.
     *
     * @param columnCount column count
     * @return scale factor (1.0 if no scaling needed)
     */
    public static float getLayoutScale(int columnCount) {
        // Each guard returns the neutral 1.0, so callers can multiply by the result
        // unconditionally.
        if (!isAdaptEnabled()) return 1.0f;
        if (columnCount <= 1) {
            return 1.0f;
        }
        // adaptScreen sets full screen in both of its branches, so after it runs this returns 1.0
        // while that flag stays set.
        if(ScreenState.getInstance().getConfig().isFullScreen()){
            return 1.0f;
        }
        // Divides ScreenState's window width by the configuration's dp width. For example, 1200 /
        // 600 gives 2.0.
        return  ((ScreenState.getInstance().getWindowWidth()*1.0f) / (AppContextHolder.getContext().getResources().getConfiguration().screenWidthDp));
    }


    /**
     * 检测屏幕尺寸变化并在需要时重新适配
     * @param activity
     * @param notify
     * @return
     */
    public static  boolean adaptScreenIfChanged(Activity activity,boolean notify) {
        // Runs a non-test pass. Both -1 (skipped) and 0 (unchanged) map to false.
        return adaptScreen(false,activity,notify) == 1;
    }


    /**
     * 按当前窗口尺寸适配屏幕
     * @return -1 未适配，1 窗口尺寸或大屏状态有变化，0 无变化
     */
    public static  int adaptScreen(boolean test,Activity activity,boolean notify) {
        // -1 means nothing was measured or written, and the static fields keep their previous
        // values.
        if (!isAdaptEnabled()) {
            return -1;
        }
        if (activity == null) {
            return -1;
        }

        // The locals below shadow the static fields of the same names. They compare ScreenState's
        // recorded size, not this class's, with the current display metrics.
        if(notify){
            int lastWindowWidth = ScreenState.getInstance().getLastWindowWidth();
            int windowWidth  = activity.getResources().getDisplayMetrics().widthPixels;

            int lastWindowHeight= ScreenState.getInstance().getLastWindowHeight();
            int windowHeight  = activity.getResources().getDisplayMetrics().heightPixels;
            // A recorded size of 0 counts as unknown, so the first measurement never triggers the
            // resize notice.
            if(
                    (lastWindowWidth > 0 && lastWindowWidth != windowWidth) ||
                    (lastWindowHeight > 0 && lastWindowHeight != windowHeight)
            ){
                //做了多窗口处理
                ThreadUtils.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("oldScreenWidth", lastWindowWidth);
                            jsonObject.put("newScreenWidth", windowWidth);
                            // Sends the primary handler a resizeView(...) string wrapping the old
                            // and new widths. It fires 2000 ms later on the main thread, using the
                            // values captured now.
                            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("resizeView(" + jsonObject + ")");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, 2000);
                // The view resource cache is cleared at once, before the delayed notice runs.
                ViewResourceManager.getInstance().clear();
            }
        }


        // Filled only in test mode. Otherwise it stays {0, 0}, and those zeros are what
        // ScreenState receives as last width and height below.
        int[] screenSize = new int[2];
        if (test) {
            screenSize = ScreenUtils.getScreenSize(AppContextHolder.getContext());
            int lastWC = screenSize[0];

            // Test mode gives up when the reported screen width is 500 or less.
            if (lastWC <= 500) {
                return -1;
            }
        }

        int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int windowHeight = activity.getResources().getDisplayMetrics().heightPixels;


        Logger2.info("onAdaptScreenBefore", "windowSize"+windowWidth + "," + windowHeight);


        // 容错处理：检查屏幕尺寸是否有效
        if (windowWidth < 360 || windowHeight <= 0) {
            // Windows narrower than 360 px or with no height are skipped and leave the state
            // untouched.
            return -1;
        }

        // Both sizes are recorded before the large-screen test, so a skipped or repeated pass
        // compares against this pass's size.
        boolean needRelayout = false;
        // 检查窗口是否发生变化
        if (lastWindowWidth != windowWidth || lastWindowHeight != windowHeight) {
            lastWindowWidth = windowWidth;
            lastWindowHeight = windowHeight;
            needRelayout = true;
        }

        // 判断是否需要适配大屏（dp与像素的高宽比都小于1.7337且像素宽度 >= 550）
        boolean isLargeScreen = isLargeScreenDevice(activity);

        boolean settingChanged = false;
        if(isLargeScreen){
            // 标记为大屏设备
            largeScreen = true;
            // 首次识别到大屏则标记
            if (!largeScreenFirstSeen) {
                // settingChanged is raised only on the not-large to large transition, not on every
                // large pass.
                largeScreenFirstSeen = true;
                settingChanged = true;
            }
            if (!largeScreenSent) {
                //上报大屏
                try {
                    // These values come from the static fields that isLargeScreenDevice refreshed
                    // just before this branch.
                    Map<String, String> params = new HashMap<>();
                    params.put("wDp", String.valueOf(screenWidthDp));
                    params.put("hDp",String.valueOf(screenHeightDp));
                    params.put("w",String.valueOf(screenWidthPx));
                    params.put("h",String.valueOf(screenHeightPx));
                    params.put("model",Build.MODEL);
                    params.put("version",String.valueOf(Build.VERSION.SDK_INT));
                    EventReporter.reportEventWithCallback("LargeScreen", params, new EventReporter.CompleteCallback() {
                        @Override
                        public void onComplete() {
                            largeScreenSent = true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 非手机，或手机高宽比 >= 0.7 且宽度 > 1080 时切换适配模式 2
            try {
                // For example, a phone window of 1200x1800 has a ratio of 1.5 and is wider than
                // 1080, so it switches to flag 2, while 1000x1800 does not.
                if (!DeviceInfo2.isPhoneDevice() || ((double) windowHeight / windowWidth >= 0.7f && windowWidth > 1080)) {
                    ServiceRegistry.getInstance().getPreferences().updateConfigFlag(2);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            Logger2.info("onAdaptScreenBefore", "isLargeScreen");
            Logger2.info("onAdaptScreenBefore", "\u5bbd\u5c4f-\u7ad6\u5c4f");


            // 计算目标适配宽度：优先固定宽度，没有固定宽度的按(windowWidth > 的时候宽度按1080显示，小于1080按windowWidth显示)
            int targetAdaptWidth = fixedAdaptWidth > 0 ? fixedAdaptWidth :
                (windowWidth >= 1080 ? 1080 : windowWidth);


            // The starting target is fixedAdaptWidth when positive. Otherwise it is the window
            // width capped at 1080, so a 1440 window with no fixed width starts at 1080.
            if (DeviceInfo2.isPhoneDevice()){
                int maxWidth = 1080;
                int minWidth = 720;
                if (targetAdaptWidth >= minWidth) {
                    // This only applies when the fixed width was chosen. For example, fixed 1200
                    // with a 900 window gives 900, a 600 window gives 720, and a 1300 window gives
                    // 1080.
                    if (targetAdaptWidth == fixedAdaptWidth) { //已固定宽度 动态修改
                        int trueWidth = windowWidth;
                        if (targetAdaptWidth > trueWidth) {
                            if (trueWidth <= maxWidth && trueWidth >= minWidth) { //720~1080 之间用windowWidth
                                targetAdaptWidth = trueWidth;
                            }else if(  trueWidth < minWidth){//windows < 720 修改为  720
                                targetAdaptWidth = minWidth;
                            }else{//windows > 1080 修改为  1080
                                targetAdaptWidth = maxWidth;
                            }
                        }
                    }
                }else{//小于720 改成720
                    // Phone targets under 720 are raised to 720. For example, a 650 window gives
                    // 720.
                    targetAdaptWidth = minWidth;
                }
            }else{
                // 平板：宽度不超过短边/1.7，最小为500
                float shortSide = Math.min(windowWidth, windowHeight);
                // For example, a 1600x2560 tablet has a short side of 1600, so the limit is 941,
                // and a 1080 target is lowered to 941.
                int limitWidth = (int) (shortSide / 1.7f);
                Logger2.infoWithDefaultTag("\u9002\u914d\u7684\u5bbd\u5ea6\u3002\u3002\u3002\u3002\u3002" + limitWidth + "    " + shortSide);
                //大屏格式化  limitWidth 最大宽度 targetAdaptWidth  目标宽度 取最小
                if (limitWidth < targetAdaptWidth) {
                    targetAdaptWidth = limitWidth;
                }
                if(targetAdaptWidth < 500){
                    // Tablet targets never go below 500, even when the short-side limit is
                    // smaller.
                    targetAdaptWidth = 500;
                }

                // The tablet report also carries the final adapted width.
                if (!largeScreenNotPhoneSent) {
                    //上报大屏平板
                    try {
                        Map<String, String> params = new HashMap<>();
                        params.put("wDp", String.valueOf(screenWidthDp));
                        params.put("hDp",String.valueOf(screenHeightDp));
                        params.put("w",String.valueOf(screenWidthPx));
                        params.put("h",String.valueOf(screenHeightPx));
                        params.put("adaptW",String.valueOf(targetAdaptWidth));
                        params.put("model",Build.MODEL);
                        params.put("version",String.valueOf(Build.VERSION.SDK_INT));
                        EventReporter.reportEventWithCallback("LargeScreenNotPhone", params, new EventReporter.CompleteCallback() {
                            @Override
                            public void onComplete() {
                                largeScreenNotPhoneSent = true;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            adaptedWidthDp = targetAdaptWidth;
            // ScreenUtils gets the adapted width here. The non-large branch resets it to 0.
            ScreenUtils.setScreenHeightOverride(targetAdaptWidth);

            // 按窗口宽度与适配宽度之比计算缩放因子
            if (targetAdaptWidth < windowWidth) {
                // For example, a 1600 window with a 941 target gives 1600 / 941 × 360 ≈ 612.1,
                // truncated to 612. A target at least as wide as the window keeps 360.
                scaleFactor = (int) (windowWidth * 1.0f / targetAdaptWidth * 360);
            }else{
                scaleFactor = 360;
            }

            // 更新 ScreenState（FULL_SCREEN 居中，设计尺寸固定 360x640）
            ScreenState.getInstance()
                .setAdaptedWidth(targetAdaptWidth)
                .setWindowHeight(windowHeight)
                .setLastWidth(screenSize[0])
                .setLastHeight(screenSize[1]);

            // Both branches set the same layout config: full screen, centered and a 360x640 design
            // size.
            ScreenState.getInstance().getConfig()
                .setFullScreen(true)
                .setCentered(true)
                .setDesignSize(360f, 640f);

        }else{
            // The not-large branch undoes the large-screen values: no adapted width, no height
            // override, scale 360.
            largeScreen = false;
            adaptedWidthDp = 0;
            // Leaving large-screen mode also counts as a settings change.
            if (largeScreenFirstSeen) {
                largeScreenFirstSeen = false;
                settingChanged = true;
            }
            // The next large pass starts from this width.
            fixedAdaptWidth = windowWidth;
            ScreenUtils.setScreenHeightOverride(0);

            //手机状态修复切换模式
            if (DeviceInfo2.isPhoneDevice()){
                try {
                    // Phones leaving large-screen mode set flag 1, mirroring the flag 2 set in the
                    // large branch.
                    ServiceRegistry.getInstance().getPreferences().updateConfigFlag(1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            scaleFactor = 360;
            Logger2.info("onAdaptScreenBefore", "\u5c0f\u5c4f-\u7ad6\u5c4f");

            // The adapted width here is the raw window width, unlike the large branch's computed
            // target.
            ScreenState.getInstance()
                    .setAdaptedWidth(windowWidth)
                    .setWindowHeight(windowHeight)
                    .setLastWidth(screenSize[0])
                    .setLastHeight(screenSize[1]);

            ScreenState.getInstance().getConfig()
                    .setFullScreen(true)
                    .setCentered(true)
                    .setDesignSize(360f, 640f);
        }

        // Only touches the activity's resources when something changed.
        if (needRelayout || settingChanged) {
            ServiceRegistry.getInstance().getPreferences().getActivity().getResources();
        }

        // 1 means the window size changed or the large-screen state flipped. 0 means neither did.
        return needRelayout || settingChanged ? 1 : 0;
    }


    /**
     * 判断是否为大屏设备（使用dp判断优先）
     * @param context
     * @return
     */
    public static boolean isLargeScreenDevice(Context context) {
        // Side effect: when every dimension is positive, the four screen static fields are
        // overwritten even if the result is false.
        Configuration configuration = context.getResources().getConfiguration(); // 获取配置
        int widthDp;  //获取dp宽度
        int heightDp; //获取dp高度
        int width =  0;   //获取像素宽度
        int height = 0;   //获取像素高度
        widthDp = configuration.screenWidthDp;
        heightDp = configuration.screenHeightDp;
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
        // A zero in any dp or pixel value returns false and keeps the previously stored
        // dimensions.
        if (widthDp> 0 && heightDp > 0 && width > 0 && height > 0) { //高宽比小于1.7337且宽度 >= 550 视为大屏
                screenWidthDp = widthDp;
                screenHeightDp = heightDp;
                screenWidthPx = width;
                screenHeightPx = height;
            // Both the dp and pixel height-to-width ratios must be under 1.7337 and the pixel
            // width at least 550. For example, 1080x2400 has a ratio of about 2.22 and fails,
            // while 1768x2208 has about 1.25 and passes.
            if(heightDp * 1f/(widthDp * 1f) < 1.7337 && height * 1f/(width * 1f) < 1.7337 && width >= 550) {
                return true;
            }
        }
        return false;
    }
    public static boolean isLargeScreen(){
        // Returns false until adaptScreen has run a full pass, then reflects the last pass.
        return largeScreen;
    }


    /**
     * 设置适配配置
     */
    public static void setAdaptConfig(DeviceAdaptConfig config) {
        // Replaces the config outright. A null config re-enables adaptation for every device.
        adaptConfig = config;
    }

    /**
     * Check if multi-window mode is currently active.
     */
    public static boolean isMultiWindowActive() {
        // isInMultiWindowMode exists only from API 24 (N). Short-circuiting keeps it from being
        // called on older versions.
        return isAdaptEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && ServiceRegistry.getInstance().getPreferences().getActivity().isInMultiWindowMode();
    }

    /**
     * Whether adaptation is enabled and the layout is not in full-screen mode.
     */
    public static boolean isScaledMode() {
        if (!isAdaptEnabled()) return false;
        // True only when adaptation is on and the layout is not in full-screen mode.
        return !ScreenState.getInstance().getConfig().isFullScreen();
    }

    /**
     * Whether a centered layout is needed: adaptation is enabled and
     * either multi-window mode is active or the layout is not in full-screen mode.
     */
    public static boolean needsCenteredLayout() {
        if (!isAdaptEnabled()) return false;
        // Non-full-screen layouts always need centering. Otherwise the multi-window state decides.
        if(!ScreenState.getInstance().getConfig().isFullScreen()){
            return true;
        }
        return isMultiWindowActive() || !ScreenState.getInstance().getConfig().isFullScreen();
    }


    /**
     * 按屏幕宽度与布局缩放设置 Banner 高度
     * @param bannerPager 目标 BannerPager
     * @param columnCount 列数
     */
    public static void applyBannerHeight(BannerPager bannerPager, int columnCount) {
        if (!isAdaptEnabled()) return;

        int screenWidth = app.util2.ScreenUtils.getScreenWidth(AppContextHolder.getContext());
        // Height equals screen width times the layout scale. For example, one column gives a scale
        // of 1.0, so the height equals the width.
        int bannerHeight = (int) (screenWidth * getLayoutScale(columnCount));

        // The computed value is handed to BannerPager as the basis for its height.
        bannerPager.setBannerHighByItemWight(bannerHeight);

    }


    /**
     * When a centered layout is needed, makes the window match its parent and centers it.
     *
     * @param activity the owner of the window to resize
     */
    public static void applyFullScreenWindow(AppCompatDialog activity) {
        if (!isAdaptEnabled()) return;
        // Leaves the dialog untouched unless the layout is in multi-window mode or not full
        // screen.
        if (!needsCenteredLayout()) return;
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        // The dialog window is stretched to match its parent on both axes and centered, then the
        // attributes are written back.
        window.setAttributes(lp);
    }
}
