/*
 * Ten lifecycle callbacks, one for each notify method of ServiceRegistry to call on every
 * registered object.
 */
package app.game;

public interface LifecycleListener {
   void init();

   void onStart();

   void onResume();

   void onRefresh();

   void onPause();

   void onCreate();

   void onDestroy();

   void onConfigChange();

   void onUserLogin();

   void onLogout();
}
