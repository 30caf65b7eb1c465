/*
 * Two-level store for SVGA entities. putStrong holds up to eight entities strongly in an LruCache,
 * put keeps only a weak reference, and get moves a strong entry into the weak map when it reads
 * it. Recycling happens in entryRemoved, so an entity is recycled on size eviction or on
 * replacement, not on a plain remove.
 */
package svga.cache;

import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class WeakLruCacheStore implements LruCacheStore<SVGAVideoEntity> {

    public Map<String, WeakReference<SVGAVideoEntity>> weakEntries = new HashMap<>();
    /**
     * Capacity 8 with sizeOf 1 allows at most eight entries. entryRemoved recycles the old value
     * and drops its weak entry when it was evicted for space, or when a different entity with the
     * same non-empty getKey() replaces it. Example: a ninth putStrong evicts and recycles the
     * least recently used entity.
     */
    public LruCache<String, SVGAVideoEntity> lruEntries = new LruCache<String, SVGAVideoEntity>(8) {
        @Override
        public void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            if ((oldValue != null && evicted) ||
                    (oldValue != null && newValue != null && newValue != oldValue
                            && !TextUtils.isEmpty(newValue.getKey()) && TextUtils.equals(newValue.getKey(), oldValue.getKey()))
            ) {
                oldValue.recycle();
                weakEntries.remove(key);
            }
        }

        @Override
        public int sizeOf(String key, SVGAVideoEntity value) {
            return 1;
        }
    };

    @Override
    public SVGAVideoEntity remove(String key) {
        SVGAVideoEntity remove = lruEntries.remove(key);
        if (remove != null) {
            weakEntries.remove(key);
            return remove;
        } else {
            WeakReference<SVGAVideoEntity> weakRef = weakEntries.remove(key);
            return weakRef != null ? weakRef.get() : null;
        }
    }

    @Override
    public SVGAVideoEntity get(String key) {
        // This removal fires entryRemoved with evicted false and no new value, so nothing is
        // recycled. The entity is then held only weakly, and a second get succeeds only while it
        // has not been collected.
        SVGAVideoEntity itemStrong = lruEntries.remove(key);
        if (itemStrong != null && !itemStrong.isRecycled()) {
            weakEntries.put(key, new WeakReference<>(itemStrong));
            return itemStrong;
        } else {
            WeakReference<SVGAVideoEntity> weakRef = weakEntries.get(key);
            if (weakRef != null) {
                SVGAVideoEntity itemWeak = weakRef.get();
                if (itemWeak != null && !itemWeak.isRecycled()) {
                    return itemWeak;
                }
            }
        }
        return null;
    }

    @Override
    public boolean contains(SVGAVideoEntity svgaVideoItem) {
        return false;
    }

    @Override
    public void put(String key, SVGAVideoEntity value) {
        weakEntries.put(key, new WeakReference<>(value));
    }


    @Override
    public void putStrong(String key, SVGAVideoEntity value) {
        // Drops any weak entry first, so the key lives in only one map.
        weakEntries.remove(key);
        lruEntries.put(key, value);

    }
}
