/*
 * Single-method, no-argument callback for an end notification, so it can be written as a lambda.
 */
package app.ui.lifecycle;

public interface EndListener {

    void onEnd();
}
