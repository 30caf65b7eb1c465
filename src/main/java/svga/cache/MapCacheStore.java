package svga.cache;

import java.util.HashMap;
import java.util.Map;

import svgaitem.SvgaVideoItem;

/**
 * Holds items strongly until removed; contains scans every value, so its cost grows with the map.
 */
public class MapCacheStore implements CacheStore<SvgaVideoItem> {

    public Map<String, SvgaVideoItem> entries = new HashMap<>();

    @Override
    public boolean contains(SvgaVideoItem svgaVideoItem) {

        return entries.containsValue(svgaVideoItem);
    }

    @Override
    public void put(String key, SvgaVideoItem value) {

        entries.put(key, value);
    }

    @Override
    public SvgaVideoItem get(String key) {

        return entries.get(key);
    }

    @Override
    public SvgaVideoItem remove(String key) {

        return entries.remove(key);
    }
}
