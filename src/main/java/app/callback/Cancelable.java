package app.callback;

/**
 * A generic interface for canceling on an object.
 */
public interface Cancelable {
    /**
     * Causes this object to cancel (cleanup, release resources, interrupt etc.) something.
     */
    void cancel() throws Exception;
}
