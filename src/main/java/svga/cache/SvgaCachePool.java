/*
 * Routes SVGA animation entities to one of two stores by key. Keys that start with "http", contain
 * "app/frame_img" or point under the app cache directory go to the weak/LRU store, and all other
 * keys go to the strong HashMap store. cacheAnimation stores an entity only if shouldCache accepts
 * the key or the entity reports itself persistent. getAnimation reads back from whichever store
 * the same key rule selects. The recycle and evict methods act only on the HashMap store.
 */
package svga.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.Logger2;

/**
 * <p> description：--
 * 用来放所有的SVGA动画对象   带缓存策略
 */
public class SvgaCachePool {

    /**
     * Holds the shared pool; it is created the first time getInstance reads it.
     */
    public static class InstanceHolder {
        public static SvgaCachePool instance = new SvgaCachePool();
    }

    //普通的缓存区
    public CacheStore<SVGAVideoEntity> memoryStore = new MapCacheStore();
    //LRUCache缓存区
    public LruCacheStore<SVGAVideoEntity> lruStore = new WeakLruCacheStore();
    //额外需要缓存的key
    public List<String> pinnedKeys = new ArrayList<>();

    public SvgaCachePool() {
    }

    public static SvgaCachePool getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 判断路径是否在应用的缓存目录里面
     */
    public final boolean isAppFileCachePath(String key) {
        // Needs a non-null key; isRemoteKey checks for null before calling here. Compares by
        // string prefix against the cache directory path and logs every call.
        Context context = AppContextHolder.getContext();
        boolean startsWith = key.startsWith(context.getCacheDir().toString());
        Logger2.info("SVGACachePool", "isAppFileCachePath call result:" + startsWith + " key:" + key);
        return startsWith;
    }

    public void pinKey(String key) {
        pinnedKeys.add(key);
    }

    /**
     * Looks only in the HashMap store, so an unknown key, or a key held in the weak/LRU store,
     * leaves nothing to recycle.
     */
    public void recycleKey(String key) {
        SVGAVideoEntity svgaVideoItem = memoryStore.remove(key);
        if (svgaVideoItem != null) {
            svgaVideoItem.recycle();
        }
    }

    /**
     * Removes and recycles a fixed set of asset keys from the HashMap store; keys that are not
     * present are skipped.
     */
    public void recycleBattleAssets() {
        SVGAVideoEntity item = memoryStore.remove("battle_ludo/2ren.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_ludo/4ren.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_ludo/championship.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_ludo/ludo_title.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_ludo/ludo_vip.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_ludo/phone.svga");
        if (item != null) {
            item.recycle();
        }

        item = memoryStore.remove("battle_domino/2ren.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_domino/4ren.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_domino/domine_vip.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_domino/domino_title.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_domino/private.svga");
        if (item != null) {
            item.recycle();
        }

        item = memoryStore.remove("battle_jackaroo/jackaroo_enter_classic.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_jackaroo/jackaroo_enter_complex.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("battle_jackaroo/jackaroo_title.svga");
        if (item != null) {
            item.recycle();
        }

    }

    /**
     * Same pattern for the two match title assets.
     */
    public void recycleMatchAssets() {
        SVGAVideoEntity item = memoryStore.remove("match_title_svga.svga");
        if (item != null) {
            item.recycle();
        }
        item = memoryStore.remove("match_title_svga_bg.svga");
        if (item != null) {
            item.recycle();
        }
    }

    /**
     * The store is chosen by isRemoteKey, as in cacheAnimation, so a lookup finds what was cached
     * under the same key. From the weak/LRU store the result can be null once the entity is
     * collected or recycled.
     */
    public SVGAVideoEntity getAnimation(String key) {
        if (isRemoteKey(key)) {
            return lruStore.get(key);
        }
        return memoryStore.get(key);
    }

    /**
     * A fixed list of substring matches returns true first. The battle asset folders count only
     * while DeviceInfo2.isValidAppVersion() is false. Otherwise the key must equal one added by
     * pinKey. A null key returns false.
     */
    public final boolean shouldCache(String key) {
        if (key == null) {
            return false;
        }
        if (key.contains("app/royal/small/")) {
            return true;
        }
        if (key.contains("app/unique_id/level")) {
            return true;
        }
        if (key.contains("vip_knight_tag.svga") || key.contains("vip_baron_tag.svga")) {
            return true;
        }
        if ((key.contains("battle_ludo/") || key.contains("battle_domino/")
                || key.contains("battle_jackaroo/")) && !DeviceInfo2.isValidAppVersion()) {
            return true;
        }
        if (key.contains("match.svga") || key.contains("people_open") || key.contains("coin_open")) {
            return true;
        }
        if (key.contains("match_title_svga")) {
            return true;
        }
        if (key.contains("app/chat_img")) {
            return true;
        }
        if (key.contains("pass/pass_task_receive_bg.svga")) {
            return true;
        }
        if (key.contains("chest_star.svga")) {
            return true;
        }
        if (key.contains("royal_chest_star.svga")) {
            return true;
        }
        if (key.contains("reward_yellow_receive.svga")) {
            return true;
        }
        if (key.contains("reward_green_receive.svga")) {
            return true;
        }

        if (pinnedKeys.size() > 0) {
            return pinnedKeys.contains(key);
        }
        return false;
    }

    // 判断动画是否已经缓存
    public boolean containsAnimation(SVGAVideoEntity animation) {
        return memoryStore.contains(animation);
    }

    /**
     * Null-safe. The checks run left to right, so the cache-directory lookup, which needs the app
     * context, runs only when the first two checks fail.
     */
    public final boolean isRemoteKey(String key) {
        return (key != null && key.startsWith("http")) ||
                (key != null && key.contains("app/frame_img")) || (key != null && isAppFileCachePath(key));
    }

    //缓存资源
    public void cacheAnimation(String key, SVGAVideoEntity animation) {
        // Example: a remote key that shouldCache accepts is put into lruStore, where put keeps
        // only a weak reference, so the entity lasts only while something else holds it.
        if (shouldCache(key) || animation.isPersistent()) {
            if (isRemoteKey(key)) {
                lruStore.put(key, animation);
            } else {
                memoryStore.put(key, animation);
            }
        }
    }

    //缓存资源（放到临时缓存中）
    public void cacheTemporary(String key, SVGAVideoEntity animation) {
        // Skips shouldCache and the key rule; the entity goes straight into the bounded strong
        // part of the weak/LRU store.
        lruStore.putStrong(key, animation);
    }


    /**
     * Unpins the key so shouldCache stops matching it, then recycles any copy held in the HashMap
     * store.
     */
    public void evict(String key) {
        pinnedKeys.remove(key);
        recycleKey(key);
    }
}
