package app.room.ui;

/**
 * Callback for operation result.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
    /**
     * Takes no argument, unlike onSuccess.
     */
    void onComplete();
}
