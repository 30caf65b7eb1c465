/*
 * Extends the cache store with a second insert method, putStrong, beside put.
 */
package svga.cache;

public interface LruCacheStore<T> extends CacheStore<T> {

    void putStrong(String key, T value);
}
