/*
 * Keeps the skin catalogue and skin bitmaps in static memory. loadSkinList fills the list lazily,
 * trying the cached copy first, then a JSON value in preferences, then a bundled asset. The lookup
 * methods scan that list for a matching id or image URL. Two separate maps hold bitmaps keyed by
 * URL, one for frames and one for fragments.
 */
package tracking;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.ChatFrame;
import com.norrira.games.common.entity.SkinInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import render.AssetReader;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;

/**
 * 皮肤列表与位图缓存管理
 */
public class SkinFrameCache {
    /**
     * Keyed by image URL. clearFrameBitmaps empties only this map and leaves fragmentBitmaps
     * untouched.
     */
    public static Map<String, Bitmap> frameBitmaps = new HashMap<>();
    public static Map<String, Bitmap> fragmentBitmaps = new HashMap<>();

    public static Bitmap getFrameBitmap(String url) {
        return frameBitmaps.get(url);
    }

    public static void cacheFrameBitmap(String url, Bitmap bitmap) {
        frameBitmaps.put(url, bitmap);
    }

    public static Bitmap getFragmentBitmap(String url) {
        return fragmentBitmaps.get(url);
    }

    public static void cacheFragmentBitmap(String url, Bitmap bitmap) {
        fragmentBitmaps.put(url, bitmap);
    }

    public static void clearFrameBitmaps() {
        frameBitmaps.clear();
    }

    public static List<SkinInfo> skinList;

    /**
     * An empty list set here is treated as unloaded, so the next loadSkinList call reloads from
     * storage.
     */
    public static void setSkinList(List<SkinInfo> list) {
        skinList = list;
    }
    public static SkinInfo findSkinById(long skinId) {
        List<SkinInfo> list = loadSkinList();
        return findSkinInList(skinId, list);
    }

    /**
     * Linear scan that returns the first entry with a matching id. A null or empty list, or no
     * match, gives null.
     */
    public static SkinInfo findSkinInList(long skinId, List<SkinInfo> list) {
        if (CollectionUtils2.isNotEmpty(list)) {
            for (SkinInfo item : list) {
                if (item.getSkinId() == skinId) {
                    return item;
                }
            }
        }

        return null;
    }

    public static List<SkinInfo> loadSkinList() {
        // A non-empty cached list is returned without touching storage.
        if (skinList != null && !skinList.isEmpty()){
            return skinList;
        }
        try {
            String skinSp = (String) Sputils.getValue("sp_common_skin_list", "");
            if (!TextUtils.isEmpty(skinSp)) {
                // A parse exception is printed and falls through to the asset, and so does a list
                // that parses empty.
                skinList = JsonUtils.parseList(skinSp, SkinInfo.class);
                if (CollectionUtils2.isNotEmpty(skinList)){
                    return skinList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The asset result is cached even when it is null. An empty or null cache makes later
        // calls run the whole chain again.
        skinList = loadSkinListFromAsset();
        return skinList;
    }

    public static List<SkinInfo> loadSkinListFromAsset() {
        try {
            String json = AssetReader.readAsset("skin_list.json", AppContextHolder.getContext().getResources());
            return JsonUtils.parseList(json, SkinInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A read or parse failure yields null, not an empty list.
            return null;
        }
    }

    /**
     * Copies the Arabic and English image URLs and the id into a new frame. Returns null when no
     * skin matches.
     */
    public static ChatFrame buildChatFrame(long skinId) {
        SkinInfo skin = findSkinById(skinId);
        if (skin == null) {
            return null;
        }

        ChatFrame frame = new ChatFrame();
        frame.setArUrl(skin.getImgUrlArabic());
        frame.setEnUrl(skin.getImgUrlEnglish());
        frame.setId(skinId);

        return frame;
    }

    public static String getChatFrameUrl(long headDressId){
        SkinInfo skinInfo = findSkinById(headDressId);
        if (skinInfo == null) return null;

        return skinInfo.getChatFrameUrl();
    }

    /**
     *  根据头像框url查找当前头像框对应的SkinInfo对象
     */
    public static SkinInfo findSkinByUrl(boolean isFrame, String imgUrl) {
        if (skinList == null || skinList.isEmpty()) {
            skinList = loadSkinList();
        }
        if (skinList == null || skinList.isEmpty()) {
            return null;
        }

        for (SkinInfo skinInfo : skinList) {
            // An empty imgUrl skips every entry, so the method ends by returning null.
            if (TextUtils.isEmpty(imgUrl)) {
                continue;
            }
            // With isFrame set, the main image URL is compared; otherwise the fragment image URL
            // is. TextUtils.equals tolerates nulls on either side.
            String url = isFrame
                    ? skinInfo.getImageUrl()
                    : skinInfo.getFragmentImageUrl();
            if (TextUtils.equals(url, imgUrl)) {
                return skinInfo;
            }
        }

        return null;
    }

    /**
     * Searches only the list passed in, never the cached catalogue.
     */
    public static SkinInfo findSkinByFragmentUrl(String fragmentUrl,
                                                 List<SkinInfo> skinInfoList) {
        if (TextUtils.isEmpty(fragmentUrl)){
            return null;
        }

        if (!CollectionUtils2.isNotEmpty(skinInfoList)) {
            return null;
        }
        for (SkinInfo item : skinInfoList) {
            String itemFragmentUrl = item.getFragmentImageUrl();
            if (fragmentUrl.equals(itemFragmentUrl)) {
                return item;
            }
        }

        return null;
    }
}
