/*
 * Groups static notify methods, one for each SessionListener callback, each taking a listener.
 * Every body is empty, so a call does not touch the listener or SessionHub, and any argument,
 * including null, is accepted.
 */
package app.core;

public final class SessionNotifier {

    public static void notifyPause(SessionListener listener) {
    }

    public static void notifyLogout(SessionListener listener) {
    }

    public static void notifyStart(SessionListener listener) {
    }

    public static void notifySave(SessionListener listener) {
    }

    public static void notifyStop(SessionListener listener) {
    }

    public static void notifyResume(SessionListener listener) {
    }

    public static void notifyRefresh(SessionListener listener) {
    }

    public static void notifyConfigChanged(SessionListener listener) {
    }

    public static void notifyUserLogin(SessionListener listener) {
    }

    public static void notifyInit(SessionListener listener) {
    }

    public static void attach(SessionListener listener) {
    }

    public static void register(SessionListener listener) {
    }

    public static void unregister(SessionListener listener) {
    }
}
