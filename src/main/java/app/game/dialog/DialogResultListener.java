/*
 * Reports how a dialog closed: whether it was confirmed, plus an action id.
 */
package app.game.dialog;

public interface DialogResultListener {
    void onResult(boolean isConfirmed, int actionId);
}
