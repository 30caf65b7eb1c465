/*
 * Picks, downloads and looks up cached splash-screen images, keeping its records in Sputils
 * preferences. Image lists come from the server through fetchSplashImages or from stored royal
 * configs. For each screen one entry is chosen, by exact width and height or else the nearest
 * ratio, then cropped and written as a PNG into the splash_logo directory under the app files dir.
 * Preference keys record which URL and size were last written. Readers such as getCurrentLogoFile
 * accept a file only when those records match the current real screen size and the file exists.
 * Downloads clear their key first and set it again once the file is saved.
 */
package tracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.RoyalConfigInfo;
import com.norrira.games.common.entity.SplashImgData;
import com.norrira.games.common.entity.SplashLogoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import presenter.LoginPresenter;

import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;

import app.session.UserManager;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SplashLogoHelper
 *
 * 缓存、下载加载页图片，依赖：Sputils
 */
public class SplashLogoHelper {
    /**
     * Holds the JSON of the last default image list from saveDefaultLogos; getSplashLogoUrl parses
     * it back.
     */
    private static final String DEFAULT_SPLASH_LOGO_URL_LIST = "default_splash_logo_url_list";//默认加载页图片列表
    /**
     * Holds the level-1 URL with the buildSizeKey suffix appended; the cached file name is encoded
     * from this whole string.
     */
    private static final String ROYAL_1_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME = "royal_1_last_down_load_success_logo_url_file_name";
    /**
     * Level-3 counterpart of the key above, written by downloadRoyalLogo and read by
     * getRoyalLogoFile.
     */
    private static final String ROYAL_3_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME = "royal_3_last_down_load_success_logo_url_file_name";
    /**
     * Holds the plain URL of the default image last saved by downloadLogo; its file name is
     * encoded from this value.
     */
    private static final String LAST_DOWN_LOAD_SUCCESS_LOGO_URL = "last_down_load_success_logo_url";
    /**
     * Holds "w,h" of the screen the default image was cropped for, e.g. "1080,2400";
     * getCachedLogoFile rejects the file when it differs.
     */
    private static final String LAST_DOWN_LOAD_SUCCESS_W_H = "last_down_load_success_logo_w_h";
    /**
     * JSON list of RoyalConfigInfo read by getRoyalConfigList; nothing in this class writes it.
     */
    private static final String SP_ROYAL_STARTUP_USERINFO_LIST = "sp_royal_startup_userinfo_list";
    /**
     * Subdirectory of the app files dir that holds every cached image.
     */
    private static final String LOGO_DIR = "splash_logo";

    //加载页图片选择类型：0-默认图，1-等级1富豪图，2-等级3富豪图
    private static final String SP_ROYAL_STARTUP_IMG_SELECT = "sp_royal_startup_img_select_"; //加载页图片正展示类型

    /**
     * 获取最佳匹配的Logo url
     */
    public static String getSplashLogoUrl(int w, int h) {
        // 无效尺寸，直接返回
        if (w <= 0 || h <= 0) {
            return "";
        }

        // Stays null when nothing is stored, so the CollectionUtils2.isEmpty check below returns early.
        List<SplashLogoBean> splashLogoBeans = null;
        final String defaultSplashLogoUrlList = (String) Sputils.getValue(DEFAULT_SPLASH_LOGO_URL_LIST, "");
        if (!TextUtils.isEmpty(defaultSplashLogoUrlList)) {
            splashLogoBeans = JsonUtils.parseList(defaultSplashLogoUrlList, SplashLogoBean.class);
        }

        if (CollectionUtils2.isEmpty(splashLogoBeans)) {
            return "";
        }

        // 寻找最接近 wantRatio 的图片比例
        final float wantRatio = h * 1.0f / (w * 1.0f);
        // Starts at the first entry so the ratio scan has a baseline; an exact width/height match
        // overrides it, and when several match the last one wins.
        SplashLogoBean findObj = splashLogoBeans.get(0);
        boolean match = false;
        for (SplashLogoBean bean : splashLogoBeans) {
            if (bean.getWidth() == w && bean.getHeight() == h) {
                match = true;
                findObj = bean;
            }
        }
        // Without an exact match the entry whose getRatio() is closest to wantRatio is taken, and
        // the strict < keeps the earlier entry on ties. E.g. wantRatio 1.55 against ratios 1.33,
        // 1.50 and 1.78 gives differences 0.22, 0.05 and 0.23, so the second entry wins.
        if (!match) {
            float minRatio = Math.abs(wantRatio - findObj.getRatio());
            for (int i = 0; i < splashLogoBeans.size(); i++) {
                float abs = Math.abs(wantRatio - splashLogoBeans.get(i).getRatio());
                if (abs < minRatio) {
                    minRatio = abs;
                    findObj = splashLogoBeans.get(i);
                }
            }
        }

        // A chosen entry with an empty URL yields "" rather than falling back to another entry.
        if (!TextUtils.isEmpty(findObj.getImgUrl())) {
            return findObj.getImgUrl();
        }
        return "";
    }

    /**
     * 图片 url 对应的文件名
     */
    public static String fileNameOf(String key) {
        // The file name is CodeUtil.encode of the key, with null treated as an empty string by
        // hashUrl.
        return hashUrl(key);
    }

    /**
     * 缓存图片文件夹
     */
    public static String getLogoDir() {
        return getLogoDirPath();
    }

    /**
     * 缓存图片文件路径
     */
    public static String getLogoFilePath(String key) {
        return getLogoFilePathOf(key);
    }

    /**
     * 缓存默认logo
     */
    public static void saveLogos(List<SplashLogoBean> imgList) {
        saveDefaultLogos(imgList);
    }

    //更新富豪图片缓存
    public static void refreshRoyalLogos() {
        cacheRoyalLogos(false);
    }

    /**
     * Enqueues a call to the primary API with this app's version name and 1. A successful body
     * whose isSuccess() is true goes to saveLogos; errors are only printed and the cache stays as
     * it was.
     */
    public static void fetchSplashImages() {
        Address address = ApiClient.createPrimaryApi(Address.class);

        Call<SplashImgData> call = address.searchLoadPageImg(ServiceRegistry.getInstance().getPreferences().getVersionName(), 1);
        call.enqueue(new Callback<SplashImgData>() {
            @Override
            public void onResponse(Call<SplashImgData> call, Response<SplashImgData> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        List<SplashLogoBean> imgList = response.body().getImgList();
                        saveLogos(imgList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the previously stored list and files stay in use.
            @Override
            public void onFailure(Call<SplashImgData> call, Throwable t) {

            }
        });
    }

    /**
     * 缓存展示图片
     */
    public static void cacheRoyalLogos(boolean isNeedDownLoadImg) {
        // Work happens only when forced or when the current user has a royal image selected;
        // refreshRoyalLogos passes false, so with type 0 nothing is downloaded.
        if (isNeedDownLoadImg || getSelectedImgType() != 0) {
            // Uses the real full display size, matching the size suffix that getRoyalLogoFile
            // later checks.
            int w = getScreenWidth(AppContextHolder.getContext());
            int h = getScreenHeight(AppContextHolder.getContext());

            // 无效尺寸，直接返回
            if (w <= 0 || h <= 0) {
                return;
            }

            List<RoyalConfigInfo> royalConfigList = getRoyalConfigList();
            if (!CollectionUtils2.isNotEmpty(royalConfigList)) {
                return;
            }

            // 按类型分类，只处理等级 1 和 3
            List<RoyalConfigInfo> list1 = new ArrayList<>();
            List<RoyalConfigInfo> list3 = new ArrayList<>();
            // Only configType 1 entries count, and levels other than 1 and 3 are dropped.
            for (RoyalConfigInfo item : royalConfigList) {
                if (item.getConfigType() == 1) {
                    if (item.getRoyalLevel() == 1) {
                        list1.add(item);
                    } else if (item.getRoyalLevel() == 3) {
                        list3.add(item);
                    }
                }
            }

            // 处理等级 1：查找最佳Logo并下载缓存
            if (CollectionUtils2.isNotEmpty(list1)) {
                // downloadRoyalLogo does nothing when the file for this URL and size already
                // exists.
                String bestLogo1 = findBestLogoUrl(list1, w, h);
                downloadRoyalLogo(bestLogo1, w, h, ROYAL_1_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME);
            }

            // 处理等级 3：查找最佳Logo并下载缓存
            if (CollectionUtils2.isNotEmpty(list3)) {
                String bestLogo3 = findBestLogoUrl(list3, w, h);
                downloadRoyalLogo(bestLogo3, w, h, ROYAL_3_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME);
            }
        }
    }

    //刷新所有图片缓存
    public static void refreshAll() {
        // fetchSplashImages is asynchronous, so refreshRoyalLogos works from whatever royal
        // configs are already stored; neither step depends on the other.
        fetchSplashImages();
        refreshRoyalLogos();
    }


    /**
     * 获取logo图片文件
     */
    public static File getLastSuccessLogoFile() {
        // Default image lookup, using the URL key and "w,h" key that downloadLogo writes.
        return getCachedLogoFile(LAST_DOWN_LOAD_SUCCESS_LOGO_URL, LAST_DOWN_LOAD_SUCCESS_W_H);
    }

    /**
     * Null becomes "" so CodeUtil.encode always receives a string; every cached file name passes
     * through here.
     */
    public static String hashUrl(String url) {
        if (url == null) {
            url = "";
        }
        return CodeUtil.encode(url);
    }

    public static String getLogoDirPath() {
        // Sits under Context.getFilesDir(), so the files persist across restarts and are removed
        // with the app data.
        return AppContextHolder.getContext().getFilesDir() + File.separator + LOGO_DIR;
    }

    public static String getLogoFilePathOf(String url) {
        return getLogoDirPath() + File.separator + hashUrl(url);
    }

    /**
     * 获取logo图片文件
     */
    public static File getCachedLogoFile(String urlKey, String sizeKey) {
        // A file is returned only when a URL is stored, the stored size equals the current screen
        // as "w,h", and the file encoded from that URL exists; otherwise the result is null.
        String logoUrl = (String) Sputils.getValue(urlKey, "");
        int w = getScreenWidth(AppContextHolder.getContext());
        int h = getScreenHeight(AppContextHolder.getContext());

        // 无效尺寸，直接返回
        if (w <= 0 || h <= 0) {
            return null;
        }

        // URL为空，直接返回
        if (TextUtils.isEmpty(logoUrl)) {
            return null;
        }

        // 尺寸不匹配，直接返回
        String checkStr = "" + w + "," + h;
        // A file cropped for another screen size is ignored; the stored key is also empty while
        // downloadLogo runs, which makes this check fail too.
        if (!checkStr.equals(Sputils.getValue(sizeKey, ""))) {
            return null;
        }

        File ret = new File(getLogoFilePathOf(logoUrl));
        return ret.exists() ? ret : null;
    }

    /**
     * Suffix appended to a royal URL before encoding, e.g. 1080 by 2400 gives "cache_1080_2400";
     * it ties each royal file to one screen size.
     */
    public static String buildSizeKey(int width, int height) {
        return "cache_" + width + "_" + height;
    }


    /**
     * 根据富豪等级和尺寸获取logo URL
     * @param width 宽度
     * @param height 高度
     * @param type 富豪等级
     * @param royalConfigList 富豪配置列表
     * @return 最佳匹配的Logo URL
     */
    public static String getRoyalLogoUrl(int width, int height, int type, List<RoyalConfigInfo> royalConfigList) {
        if (width <= 0 || height <= 0) {
            return "";
        }

        if (!CollectionUtils2.isNotEmpty(royalConfigList)) {
            return "";
        }
        List<RoyalConfigInfo> list = new ArrayList<>();
        for (RoyalConfigInfo item : royalConfigList) {
            // Keeps configType 1 entries of the requested level; the list is passed in so
            // loadSplashLogos can parse the stored JSON once for both levels.
            if (item.getConfigType() == 1 && item.getRoyalLevel() == type) {
                list.add(item);
            }
        }

        if (!CollectionUtils2.isNotEmpty(list)) {
            return "";
        }
        return findBestLogoUrl(list, width, height);
    }

    /**
     * 查找最佳Logo URL
     * @param list 富豪配置列表
     * @param w 宽度
     * @param h 高度
     * @return 最佳匹配的Logo URL
     */
    public static String findBestLogoUrl(List<RoyalConfigInfo> list, int w, int h) {
        // Uses the same exact-then-nearest-ratio rule as getSplashLogoUrl over RoyalConfigInfo,
        // and returns getUrl() of the chosen entry with no emptiness check.
        if (CollectionUtils2.isEmpty(list)) {
            return "";
        }

        // 寻找最接近 wantRatio 的图片比例
        final float wantRatio = h * 1.0f / (w * 1.0f);
        RoyalConfigInfo findObj = list.get(0);
        boolean match = false;
        for (RoyalConfigInfo bean : list) {
            if (bean.getWidth() == w && bean.getHeight() == h) {
                match = true;
                findObj = bean;
            }
        }
        if (!match) {
            float minRatio = Math.abs(wantRatio - findObj.getRatio());
            for (int i = 0; i < list.size(); i++) {
                float abs = Math.abs(wantRatio - list.get(i).getRatio());
                if (abs < minRatio) {
                    minRatio = abs;
                    findObj = list.get(i);
                }
            }
        }

        return findObj.getUrl();
    }

    //查询本地图片
    public static File getRoyalLogoFile(int type) {
        int w = getScreenWidth(AppContextHolder.getContext());
        int h = getScreenHeight(AppContextHolder.getContext());

        // 无效尺寸，直接返回
        if (w <= 0 || h <= 0) {
            return null;
        }

        // Fast path: the stored key ends with the size suffix only when it was written for this
        // screen size, and the file name is encoded from the whole stored string, URL plus suffix.
        if (type == 1) {
            final String logoUrl = (String) Sputils.getValue(ROYAL_1_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME, "");
            // URL为空则跳过
            if (!TextUtils.isEmpty(logoUrl)) {
                // 尺寸不匹配则跳过
                final String checkStr = buildSizeKey(w, h);
                if (logoUrl.endsWith(checkStr)) {
                    File ret = new File(getLogoFilePathOf(logoUrl));
                    if (ret.exists()) return ret;
                }
            }
        } else if (type == 3) {
            // Same check for level 3 under its own key.
            final String logoUrl = (String) Sputils.getValue(ROYAL_3_LAST_DOWN_LOAD_SUCCESS_LOGO_URL_FILE_NAME, "");
            // URL为空则跳过
            if (!TextUtils.isEmpty(logoUrl)) {
                // 尺寸不匹配则跳过
                final String checkStr = buildSizeKey(w, h);
                if (logoUrl.endsWith(checkStr)) {
                    File ret = new File(getLogoFilePathOf(logoUrl));
                    if (ret.exists()) return ret;
                }
            }
        }

        //兜底：按配置查找
        List<RoyalConfigInfo> royalConfigList = getRoyalConfigList();
        // Reached for types other than 1 and 3, or when the stored key is empty, belongs to
        // another size, or its file is missing.
        if (!CollectionUtils2.isNotEmpty(royalConfigList)) {
            return null;
        }

        List<RoyalConfigInfo> list = new ArrayList<>();
        for (RoyalConfigInfo item : royalConfigList) {
            if (item.getConfigType() == 1) {
                if (item.getRoyalLevel() == type) {
                    list.add(item);
                } else if (item.getRoyalLevel() == type) {
                    list.add(item);
                }
            }
        }

        if (!CollectionUtils2.isNotEmpty(list)) {
            return null;
        }

        // Recomputes the best URL from the current configs and looks for the file
        // downloadRoyalLogo would have written for it; no download starts here.
        String urlName = findBestLogoUrl(list, w, h);
        File ret = new File(getLogoFilePathOf(urlName + buildSizeKey(w, h)));
        if (ret.exists()) return ret;
        return null;
    }

    /**
     * Returns null when nothing is stored; callers check with CollectionUtils2.
     */
    public static List<RoyalConfigInfo> getRoyalConfigList() {
        final String listStr = (String) Sputils.getValue(SP_ROYAL_STARTUP_USERINFO_LIST, "");
        List<RoyalConfigInfo> listData = null;
        if (!TextUtils.isEmpty(listStr)) {
            listData = JsonUtils.parseList(listStr, RoyalConfigInfo.class);
        }
        return listData;
    }

    /**
     * 146 dp in pixels, which loadSplashLogos uses as the preload height.
     */
    public static int getLogoHeightPx() {
        //px
        return ScreenUtils.dpToPxApp(146);
    }

    /**
     * 94 dp in pixels, which loadSplashLogos uses as the preload width.
     */
    public static int getSmallLogoHeightPx() {
        return ScreenUtils.dpToPxApp(94);
    }

    /**
     * Real display height from getRealMetrics, including areas under the system bars. It is 0 when
     * the context or window service is missing, and every caller treats that as an invalid size.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService("window");
        if (wm == null) {
            return 0;
        } else {
            DisplayMetrics screen = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(screen);
            return screen.heightPixels;
        }
    }

    /**
     * 获取加载页选择
     *
     * @return 0-默认图; 1-等级1富豪图; 2-等级3富豪图
     */
    public static int getSelectedImgType() {
        // Keyed per user by idx from UserManager's basic info; 0 when nothing is stored for this
        // user.
        return (int) Sputils.getValue(SP_ROYAL_STARTUP_IMG_SELECT + UserManager.getInstance().getBasicInfo().getIdx(), 0);
    }

    /**
     * Width counterpart of getScreenHeight, also 0 when the context or service is missing.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        } else {
            DisplayMetrics screen = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(screen);
            return screen.widthPixels;
        }
    }

    /**
     * 根据selectedType选择对应的文件
     */
    public static File getCurrentLogoFile() {
        // Type 2 maps to level 3; any other value, including the default 0, uses the default
        // image.
        int selectedType = getSelectedImgType();
        if (selectedType == 1) {
            return SplashLogoHelper.getRoyalLogoFile(1);
        } else if (selectedType == 2) {
            return SplashLogoHelper.getRoyalLogoFile(3);
        } else {
            return SplashLogoHelper.getLastSuccessLogoFile();
        }
    }

    /**
     * Takes the key before encoding, e.g. a royal URL plus its size suffix.
     */
    public static boolean isLogoCached(String fileName) {
        File file = new File(getLogoFilePathOf(fileName));
        return file.exists();
    }

    /**
     * Downloads url cropped to w by h and saves it as the cached default image, recording url
     * under urlKey and "w,h" under sizeKey.
     */
    public static void downloadLogo(String url, int w, int h, String urlKey, String sizeKey) {
        // 已经缓存好了logo，直接跳过
        final File ret = new File(getLogoFilePathOf(url));
        // Skipped only when the file for this url exists and the stored size equals w,h; a changed
        // screen size forces a fresh crop of the same URL.
        if (ret.exists()) {
            final String checkStr = "" + w + "," + h;
            if (checkStr.equals(Sputils.getValue(sizeKey, ""))) {
                return;
            }
        }

        final String lastShowLogoFileName = (String) Sputils.getValue(urlKey, "");
        final String lastShowLogoSize = (String) Sputils.getValue(sizeKey, "");
        // Clearing both keys first makes getCachedLogoFile return null while the new file is
        // written; the old values are kept so a failure can restore them.
        Sputils.putEncodedApply(urlKey, "");
        Sputils.putEncodedApply(sizeKey, "");
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // get() waits for the loaded, center-cropped bitmap, which is why this call
                    // sits inside the runnable and not on the caller's thread.
                    final Bitmap bitmap = ImageLoader.loadBitmap(AppContextHolder.getContext(), url)
                            .apply(LoginPresenter.LOAD_OPTION)
                            .centerCrop()
                            .submit(w, h)
                            .get();
                    if (bitmap != null) {
                        File file = new File(getLogoDir());
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        final String fileName = fileNameOf(url);
                        // Writing to a _temp file and renaming it afterwards means the final name
                        // never holds a partly written PNG.
                        File tempFile = new File(file, fileName + "_temp");
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        fos = new FileOutputStream(tempFile);
                        // PNG is lossless, so the quality value 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();

                        // The keys are set before the rename, and until it completes
                        // getCachedLogoFile finds no file and returns null.
                        Sputils.putEncodedApply(urlKey, url);
                        Sputils.putEncodedApply(sizeKey, "" + w + "," + h);

                        tempFile.renameTo(new File(file, fileName));

                        // 删除上次缓存的图片
                        if (!(TextUtils.isEmpty(lastShowLogoFileName)) && !(url.equals(lastShowLogoFileName))) {
                            String delFileName = getLogoFilePath(lastShowLogoFileName);
                            File delFile = new File(delFileName);
                            if (delFile.exists()) {
                                delFile.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the keys get back their earlier values, so the previous image
                    // becomes visible again if it is still on disk.
                    Sputils.putEncodedApply(urlKey, lastShowLogoFileName);
                    Sputils.putEncodedApply(sizeKey, lastShowLogoSize);
                } finally {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Preloads the default image and both royal image URLs through ImageLoader at 94 by 146 dp,
     * fit-centered; this method writes nothing to the splash_logo directory.
     */
    public static void loadSplashLogos() {
        //加载页默认图片
        int width = getSmallLogoHeightPx();
        int height = getLogoHeightPx();
        final String logoUrl = getSplashLogoUrl(width, height);
        if (!TextUtils.isEmpty(logoUrl)) {
            ImageLoader
                    .loadContextDrawable(AppContextHolder.getContext(), logoUrl)
                    .fitCenter()
                    .submit(width, height);
        }

        // Parsed once and shared by both getRoyalLogoUrl calls.
        final List<RoyalConfigInfo> royalConfigList = getRoyalConfigList();

        //加载页（等级1）
        final String royaLogoUrl1 = getRoyalLogoUrl(width, height, 1, royalConfigList);
        if (!TextUtils.isEmpty(royaLogoUrl1)) {
            ImageLoader
                    .loadContextDrawable(AppContextHolder.getContext(), royaLogoUrl1)
                    .fitCenter()
                    .submit(width, height);
        }

        //加载页（等级3）
        final String royaLogoUrl2 = getRoyalLogoUrl(width, height, 3, royalConfigList);
        if (!TextUtils.isEmpty(royaLogoUrl2)) {
            ImageLoader
                    .loadContextDrawable(AppContextHolder.getContext(), royaLogoUrl2)
                    .fitCenter()
                    .submit(width, height);
        }

        // Triggers when level 1 or level 3 has no usable URL for this size, even if the other
        // level does.
        if (TextUtils.isEmpty(royaLogoUrl1) || TextUtils.isEmpty(royaLogoUrl2)) {
            ServiceRegistry.getInstance().getPreferences().setStartupImgState(8);
        }
    }

    /**
     * 下载富豪Logo
     * @param url 下载的URL
     * @param width 图片宽度
     * @param height 图片高度
     * @param sizeKey 保存尺寸和URL的sp key
     */
    public static void downloadRoyalLogo(String url, int width, int height, String sizeKey) {
        // Each royal file is named from url followed by the size suffix, e.g. url plus
        // cache_1080_2400, so one URL cached for two screen sizes gives two files.
        String tempUrl = buildSizeKey(width, height);
        String appendUrl = url + tempUrl;
        // When that file already exists nothing happens, and the key is not rewritten.
        if (!isLogoCached(appendUrl)) {
            final String lastShowLogoFileName = (String) Sputils.getValue(sizeKey, "");
            // The key passed as sizeKey holds the combined url-plus-suffix string; it is cleared
            // during the download, so getRoyalLogoFile uses its config fallback meanwhile.
            Sputils.putEncodedApply(sizeKey, "");
            ThreadUtils.runOnCachedThread(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream fos = null;
                    try {
                        final Bitmap bitmap = ImageLoader.loadBitmap(AppContextHolder.getContext(), url)
                                .apply(LoginPresenter.LOAD_OPTION)
                                .centerCrop()
                                .submit(width, height)
                                .get();
                        if (bitmap != null) {
                            File file = new File(getLogoDir());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            final String fileName = fileNameOf(appendUrl);
                            File tempFile = new File(file, fileName + "_temp");
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                            fos = new FileOutputStream(tempFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();

                            // Stores the combined string, which getRoyalLogoFile checks with
                            // endsWith and encodes back into this file name.
                            Sputils.putEncodedApply(sizeKey, appendUrl);

                            tempFile.renameTo(new File(file, fileName));

                            // 删除上次缓存的图片
                            if (!(TextUtils.isEmpty(lastShowLogoFileName)) && lastShowLogoFileName.endsWith(tempUrl) && !(appendUrl.equals(lastShowLogoFileName))) {
                                String delFileName = getLogoFilePath(lastShowLogoFileName);
                                File delFile = new File(delFileName);
                                if (delFile.exists()) {
                                    delFile.delete();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // On failure the key stays empty, so getRoyalLogoFile uses its config
                        // fallback until a later download succeeds.
                        e.printStackTrace();
                    } finally {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public static void saveDefaultLogos(List<SplashLogoBean> logoBeans) {
        if (CollectionUtils2.isEmpty(logoBeans)) {
            return;
        }

        // Stored before the size check, so getSplashLogoUrl can use the list even when the screen
        // size is unknown and no download starts.
        Sputils.putEncodedApply(DEFAULT_SPLASH_LOGO_URL_LIST, JsonUtils.toJson(logoBeans));

        final int w = getScreenWidth(AppContextHolder.getContext());
        final int h = getScreenHeight(AppContextHolder.getContext());

        // 无效尺寸，直接返回
        if (w <= 0 || h <= 0) {
            return;
        }

        // 寻找最接近 wantRatio 的图片比例
        final float wantRatio = h * 1.0f / (w * 1.0f);
        SplashLogoBean findObj = logoBeans.get(0);
        boolean match = false;
        for (SplashLogoBean bean : logoBeans) {
            if (bean.getWidth() == w && bean.getHeight() == h) {
                match = true;
                findObj = bean;
            }
        }
        if (!match) {
            float minRatio = Math.abs(wantRatio - findObj.getRatio());
            for (int i = 0; i < logoBeans.size(); i++) {
                float abs = Math.abs(wantRatio - logoBeans.get(i).getRatio());
                if (abs < minRatio) {
                    minRatio = abs;
                    findObj = logoBeans.get(i);
                }
            }
        }

        if (!(TextUtils.isEmpty(findObj.getImgUrl()))) {
            // The result lands under the keys that getLastSuccessLogoFile reads.
            downloadLogo(findObj.getImgUrl(), w, h, LAST_DOWN_LOAD_SUCCESS_LOGO_URL, LAST_DOWN_LOAD_SUCCESS_W_H);
        }
    }

    //保存加载页图片选择
    public static void saveImgSelect(int type) {
        // Stored per user, under the prefix plus idx.
        Sputils.putEncodedApply(SP_ROYAL_STARTUP_IMG_SELECT + UserManager.getInstance().getBasicInfo().getIdx(), type);
    }

    //根据等级重置加载页图片选择
    public static void updateImgSelect(int selectType) {
        // Below 1 resets to the default image, and 1 or 2 resets only a level-3 selection (type
        // 2). E.g. selectType 1 with type 2 stored becomes 0, while 3 or more leaves the choice
        // unchanged.
        int isPic = selectType;
        if (isPic < 1) {
            saveImgSelect(0);
        } else if (isPic < 3) {
            if (getSelectedImgType() == 2) {
                saveImgSelect(0);
            }
        }
    }
}
