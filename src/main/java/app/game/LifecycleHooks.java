/*
 * Static hooks that each accept a LifecycleListener and ignore it; every body is empty, so calling
 * any of them changes nothing for the listener or for ServiceRegistry.
 */
package app.game;

// No-op hooks.
public final class LifecycleHooks {

    public static void onUserLogin(LifecycleListener listener) {}

    public static void onStart(LifecycleListener listener) {}

    public static void onResume(LifecycleListener listener) {}

    public static void onPause(LifecycleListener listener) {}

    public static void onRefresh(LifecycleListener listener) {}

    public static void onCreate(LifecycleListener listener) {}

    public static void onDestroy(LifecycleListener listener) {}

    public static void onConfigChange(LifecycleListener listener) {}

    public static void onLogout(LifecycleListener listener) {}

    public static void init(LifecycleListener listener) {}

}
