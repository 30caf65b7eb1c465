/*
 * Single-method callback for a background notification, so it can be written as a lambda.
 */
package app.ui.lifecycle;

public interface BackgroundListener {

    void onBackground();
}
