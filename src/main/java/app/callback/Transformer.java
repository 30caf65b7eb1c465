package app.callback;

/**
 * Transforms the argument T by invoking
 * the function and returning its result.
 */
public interface Transformer<T, R> {
    /**
     * Maps one input value to a result through a single call.
     */
    R call(T v);
}
