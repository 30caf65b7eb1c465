/*
 * Lifecycle listener extended with a single callback that receives two int values.
 */
package app.game.board;

import app.game.LifecycleListener;

public interface BoardEventListener extends LifecycleListener {
    void onValuesChanged(int value1, int value2);
}
