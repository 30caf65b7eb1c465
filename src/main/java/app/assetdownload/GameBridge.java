/*
 * Adapts timer and lifecycle callbacks to the game layer. Each lifecycle method passes this object
 * to the matching static LifecycleHooks method. A timer tick instead sends a quit command to the
 * engine singleton, so every tick asks the game to quit.
 */
package app.assetdownload;

import app.engine.EngineManager;
import app.game.LifecycleHooks;
import app.game.timer.TimerListener;

public class GameBridge implements TimerListener {
    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    @Override
    public void onTimerTick() {
        try {
            // Each tick hands the engine the command string quitGame({"isBack":false}).
            // UnsatisfiedLinkError is an Error rather than an Exception, so it needs its own
            // catch; either failure is printed and the tick ends.
            EngineManager.getInstance().setChannelKey("quitGame({\"isBack\":" + false + "})");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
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
