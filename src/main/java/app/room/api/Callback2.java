/*
 * Generic result callback: onResult receives the value, onError signals failure without details.
 */
package app.room.api;

public interface Callback2<T> {
    void onResult(T roomResp);

    void onError();
}
