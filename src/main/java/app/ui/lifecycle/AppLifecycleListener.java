/*
 * Joins the background and foreground callbacks in one type and adds no methods.
 */
package app.ui.lifecycle;

public interface AppLifecycleListener extends BackgroundListener, ForegroundListener {

}
