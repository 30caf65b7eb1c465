/*
 * Board event listener that hands each lifecycle callback to the matching LifecycleHooks method,
 * passing itself as the argument. Value changes skip the hooks and go straight to the shared
 * championship presenter.
 */
package app.bridge;

import app.game.board.BoardEventListener;
import app.game.LifecycleHooks;

public class HostBridge implements BoardEventListener {

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    @Override
    public void onValuesChanged(int first, int second) {
        // Both values are passed on unchanged and in the same order as the operation request.
        ChampionshipPresenter.getInstance().requestOperation(first, second);
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }
}
