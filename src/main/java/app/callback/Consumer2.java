package app.callback;

/**
 * A simple no result consumer of a value.
 */
public interface Consumer2<T> {
    /** Called with a value to consume. */
    void call(T value);
}
