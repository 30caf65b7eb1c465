/*
 * Lifecycle listener extended with a single callback fired on each timer tick.
 */
package app.game.timer;

import app.game.LifecycleListener;

public interface TimerListener extends LifecycleListener {
    void onTimerTick();
}
