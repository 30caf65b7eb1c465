/*
 * Single-method callback for a foreground notification, so it can be written as a lambda.
 */
package app.ui.lifecycle;

public interface ForegroundListener {

    void onForeground();
}
