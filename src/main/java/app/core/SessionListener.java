/*
 * Callbacks that SessionHub's dispatch methods invoke on every registered component.
 */
package app.core;

public interface SessionListener {

    void onPause();

    void init();

    void onLogout();

    void onStart();

    void onSave();

    void onStop();

    void onResume();

    void onRefresh();

    void onConfigChanged();

    void onUserLogin();
}
