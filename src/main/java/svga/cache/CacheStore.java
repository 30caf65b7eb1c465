/*
 * Generic store: put, get and remove work by string key, while contains checks by value.
 */
package svga.cache;

public interface CacheStore<T> {

    boolean contains(T animation);

    void put(String key, T animation);

    T get(String key);

    T remove(String key);
}
