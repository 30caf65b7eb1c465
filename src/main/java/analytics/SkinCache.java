/*
 * Resolves skin metadata from a static list that is filled on demand from stored preferences or,
 * failing that, from the bundled skin_list.json asset. Lookups by id or by image URL go through
 * that list. Two static, unsynchronized maps hold decoded bitmaps keyed by URL, one for full
 * images and one for fragment images.
 */
package analytics;

import tracking.CollectionUtils2;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.ChatFrame;
import com.norrira.games.common.entity.SkinInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import render.AssetReader;

/**
 * 皮肤信息管理工具类：查找/缓存/加载皮肤列表
 */
public class SkinCache {

    /**
     * Null or empty both mean not loaded, which makes getSkinList try again.
     */
    public static List<SkinInfo> skinList;
    public static Map<String, Bitmap> imageBitmapCache = new HashMap<>();
    public static Map<String, Bitmap> fragmentBitmapCache = new HashMap<>();

    /**
     * Loads in order: memory, then the "sp_common_skin_list" preference, then the asset. The asset
     * result may be null and is stored anyway, so the next call retries the whole chain.
     */
    public static List<SkinInfo> getSkinList() {
        if (skinList != null && !skinList.isEmpty()) {
            return skinList;
        }
        try {
            String sp = (String) Sputils.getValue("sp_common_skin_list", "");
            if (!TextUtils.isEmpty(sp)) {
                skinList = app.util2.JsonUtils.parseList(sp, SkinInfo.class);
                if (CollectionUtils2.isNotEmpty(skinList)) {
                    return skinList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        skinList = loadSkinListFromAsset();
        return skinList;
    }

    /**
     * Returns null on any read or parse exception.
     */
    public static List<SkinInfo> loadSkinListFromAsset() {
        try {
            String json = AssetReader.readAsset("skin_list.json", app.util2.AppContextHolder.getContext().getResources());
            return app.util2.JsonUtils.parseList(json, SkinInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SkinInfo findSkinById(long skinId) {
        return findSkinInList(skinId, getSkinList());
    }

    public static SkinInfo findSkinInList(long skinId, List<SkinInfo> list) {
        if (CollectionUtils2.isNotEmpty(list)) {
            for (SkinInfo info : list) {
                // Returns the first entry with a matching id; duplicate ids after it are never
                // reached.
                if (info.getSkinId() == skinId) {
                    return info;
                }
            }
        }
        return null;
    }

    public static SkinInfo findSkinByUrl(boolean isImage, String url) {
        // An empty URL never matches, so it returns null even with a loaded list.
        if (skinList == null || skinList.isEmpty()) {
            skinList = getSkinList();
        }
        if (skinList != null && !skinList.isEmpty()) {
            for (SkinInfo info : skinList) {
                if (!TextUtils.isEmpty(url)) {
                    // isImage picks the full image URL; otherwise the fragment image URL is
                    // compared.
                    String u = isImage ? info.getImageUrl() : info.getFragmentImageUrl();
                    if (TextUtils.equals(u, url)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }


    public static String getChatFrameUrl(long skinId) {
        SkinInfo info = findSkinById(skinId);
        if (info == null) {
            return null;
        }
        return info.getChatFrameUrl();
    }

    /**
     * Returns null for an unknown id; otherwise builds a frame from the skin's Arabic and English
     * image URLs.
     */
    public static ChatFrame buildChatFrame(long skinId) {
        SkinInfo info = findSkinById(skinId);
        if (info == null) {
            return null;
        }
        ChatFrame frame = new ChatFrame();
        frame.setArUrl(info.getImgUrlArabic());
        frame.setEnUrl(info.getImgUrlEnglish());
        frame.setId(skinId);
        return frame;
    }

    public static void setSkinList(List<SkinInfo> list) {
        skinList = list;
    }

    public static Bitmap getImageBitmap(String url) {
        return imageBitmapCache.get(url);
    }

    public static void putImageBitmap(String url, Bitmap bitmap) {
        imageBitmapCache.put(url, bitmap);
    }

    public static Bitmap getFragmentBitmap(String url) {
        return fragmentBitmapCache.get(url);
    }

    public static void putFragmentBitmap(String url, Bitmap bitmap) {
        fragmentBitmapCache.put(url, bitmap);
    }

    /**
     * Clears only the full-image cache; fragment bitmaps are kept.
     */
    public static void clearImageCache() {
        imageBitmapCache.clear();
    }

    /**
     * Searches only the list passed in, not the cached one; because it calls url.equals, entries
     * with a null fragment URL never match.
     */
    public static SkinInfo findSkinByFragmentUrl(String url, List<SkinInfo> list) {
        if (!TextUtils.isEmpty(url) && CollectionUtils2.isNotEmpty(list)) {
            for (SkinInfo info : list) {
                if (url.equals(info.getFragmentImageUrl())) {
                    return info;
                }
            }
        }
        return null;
    }

}
