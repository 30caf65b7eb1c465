package app.callback;

/**
 * An interface for an object that takes two arguments and returns a single value.
 */
public interface BiTransformer<T1, T2, R> {
    /**
     * Combines the two arguments, in the given order, into one result.
     */
    R apply(T1 first, T2 second);
}
