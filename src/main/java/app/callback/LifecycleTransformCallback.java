package app.callback;

/**
 * Callback bound to a lifecycle owner of type T that receives values of type V, handed to the
 * debug service by DebugToolHelper.observeCustom.
 */
public interface LifecycleTransformCallback<T, V> {
}
