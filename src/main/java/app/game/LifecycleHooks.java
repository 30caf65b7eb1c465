package app.game;

// No-op hooks.
public final class LifecycleHooks {

    /**
     * Every hook ignores its argument, so null is accepted and a call has no effect.
     */
    public static void onLoginHook(LifecycleListener listener) {}

    public static void onStartHook(LifecycleListener listener) {}

    public static void onResumeHook(LifecycleListener listener) {}

    public static void onPauseHook(LifecycleListener listener) {}

    public static void onRefreshHook(LifecycleListener listener) {}

    public static void onCreateHook(LifecycleListener listener) {}

    public static void onDestroyHook(LifecycleListener listener) {}

    public static void onConfigChangeHook(LifecycleListener listener) {}

    public static void onLogoutHook(LifecycleListener listener) {}

    public static void onInitHook(LifecycleListener listener) {}

}
