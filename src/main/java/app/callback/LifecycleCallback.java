package app.callback;

/**
 * Callback bound to a lifecycle owner of type T, handed to the debug service by
 * DebugToolHelper.observe.
 */
public interface LifecycleCallback<T> {
}
