package app.callback;

/**
 * A simple no parameters and no result action interface.
 */
public interface VoidAction {
    /** Called when the action is invoked. */
    void call();
}
