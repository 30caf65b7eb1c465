/*
 * Lifecycle listener for room events such as start, end, roll, hint, undo, restart, seat changes
 * and item clicks. Its boolean queries are canPause, canUndo, isReady and isPlaying, and onTimeout
 * returns a boolean for a given time.
 */
package app.game.room;

import android.view.View;

import app.game.LifecycleListener;

public interface RoomEventListener extends LifecycleListener {
    boolean canPause();

    boolean canUndo();

    void onDismiss();

    void onGameEnd();

    void onGameStart();

    void onHint();

    void onItemClick(View view, long id);

    void onMuteChanged(boolean muted);

    void onPause2();

    void onResume2();

    void onRestart();

    void onRoll();

    void onSeatChanged(int seat);

    void onStop();

    boolean onTimeout(long time);

    void onUndo();

    boolean isReady();

    boolean isPlaying();
}
