/*
 * HashMap-backed store that holds every SVGA entity strongly until it is removed. put replaces an
 * old value under the same key without recycling it, and get or remove return null for an unknown
 * key.
 */
package svga.cache;

import java.util.HashMap;
import java.util.Map;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class MapCacheStore implements CacheStore<SVGAVideoEntity> {

    public Map<String, SVGAVideoEntity> entries = new HashMap<>();

    @Override
    public boolean contains(SVGAVideoEntity svgaVideoItem) {

        // Scans all values, so its cost grows with the number of entries.
        return entries.containsValue(svgaVideoItem);
    }

    @Override
    public void put(String key, SVGAVideoEntity value) {

        entries.put(key, value);
    }

    @Override
    public SVGAVideoEntity get(String key) {

        return entries.get(key);
    }

    @Override
    public SVGAVideoEntity remove(String key) {

        return entries.remove(key);
    }
}
